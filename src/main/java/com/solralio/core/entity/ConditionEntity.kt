/*
 * Describes a condition with Russian and English names, alias and automation type.
 */
package com.solralio.core.entity

data class ConditionEntity(
        val id: Int,
        val nameRu: String,
        val nameEn: String,
        val alias: String,
        val typeAutomate: Int
)
