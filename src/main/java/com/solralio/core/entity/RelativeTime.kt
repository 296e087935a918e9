/*
 * Pairs a raw Long time with a relative span string; nothing here derives one from the other.
 */
package com.solralio.core.entity

data class RelativeTime(
        val time: Long,
        val relativeSpan: String
)
