/*
 * Records a count of views tied to a single java.util.Date.
 */
package com.solralio.core.entity

import java.util.Date

data class BranchViewsEntity(val views: Int,
                             val date: Date)
