/*
 * Enumerates the kinds of category, with UNKNOWN alongside points, percent and gift.
 */
package com.solralio.core.entity

enum class CategoryType{
    UNKNOWN,
    POINTS,
    PERCENT,
    GIFT
}
