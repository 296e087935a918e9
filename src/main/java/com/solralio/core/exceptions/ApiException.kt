/*
 * API failure carrying message, cause, detail text and per-key error strings.
 */
package com.solralio.core.exceptions

data class ApiException(
    override val message: String?,
    override val cause: Throwable?,
    val detailMessage: String = "",
    val errors: Map<String, String> = emptyMap()
) : Throwable(message, cause)
