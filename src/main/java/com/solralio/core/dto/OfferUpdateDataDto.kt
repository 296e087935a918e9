/*
 * Plain data class carrying offer fields for an update.
 */
package com.solralio.core.dto

import com.solralio.core.entity.DateEntity

/**
 * Three flags are required Booleans; isEndless may be null, and numPoints is held as text.
 */
data class OfferUpdateDataDto(
    val branchId: String?,
    val categoryId: String?,
    val title: String?,
    val description: String?,
    val isReusable: Boolean,
    val startDate: DateEntity?,
    val endDate: DateEntity?,
    val startDateGetting: DateEntity?,
    val endDateGetting: DateEntity?,
    val isPublic: Boolean,
    val numPoints: String?,
    val clientId: String?,
    val isAuto: Boolean,
    val isEndless: Boolean?
)
