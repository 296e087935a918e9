/*
 * Holds one company branch for display and selection; isSelected is mutable and, as a constructor
 * property, counts in equals and hashCode.
 */
package com.solralio.core.entity

import com.solralio.core.tools.Selectable

data class CompanyBranchEntity(
        val id: String = "",
        val name: String = "",
        val address: String = "",
        val preview: String = "",
        val previewWidth: Int = 0,
        val previewHeight: Int = 0,
        override var isSelected: Boolean = false
) : Selectable
