/*
 * Story item data whose seen flag can change after creation.
 */
package com.solralio.core.entity

data class StoryEntity(
    val id: String,
    val pictureUrl: String?,
    val companyName: String,
    var isSeen: Boolean
)
