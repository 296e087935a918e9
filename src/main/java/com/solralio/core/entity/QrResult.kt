/*
 * Pairs a success flag with a message string.
 */
package com.solralio.core.entity

data class QrResult(val isSuccess: Boolean, val message: String)
