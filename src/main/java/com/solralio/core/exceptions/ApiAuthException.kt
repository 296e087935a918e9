/*
 * Base type for authorization failures, carrying only a nullable message.
 */
package com.solralio.core.exceptions

open class ApiAuthException(message: String?) : Throwable(message)
