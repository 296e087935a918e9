/*
 * Pairs a condition title and typeAutomate flag with mutable selection state.
 */
package com.solralio.core.entity

import com.solralio.core.tools.Selectable

data class OfferConditionEntity(
    val title: String,
    val typeAutomate: Boolean,
    override var isSelected: Boolean
) : Selectable
