/*
 * Bundles an event name, request and result codes, and an untyped payload that receivers must
 * cast.
 */
package com.solralio.core.entity

data class PresentationResultEntity(
        val event: String,
        val requestCode: Int,
        val resultCode: Int,
        val data: Any?
)
