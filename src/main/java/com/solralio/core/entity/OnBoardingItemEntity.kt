/*
 * Groups three Int values per onboarding item for title, description and image.
 */
package com.solralio.core.entity

data class OnBoardingItemEntity(
        val title: Int,
        val description: Int,
        val image: Int
)
