/*
 * Holds one reuse option with a title, a reusable flag and selection state.
 */
package com.solralio.core.entity

import com.solralio.core.tools.Selectable

data class ReusePolicyEntity(
        val title: String,
        val isReusable: Boolean,
        override var isSelected: Boolean
) : Selectable
