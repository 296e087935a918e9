/*
 * Lets callers handle validation errors from either one ValidationException or a composite,
 * reporting whether any was handled.
 */
@file:JvmName("ValidationCompositionExceptionKt")

package com.solralio.core.exceptions

fun Throwable.handleValidationErrors(action: (ValidationException) -> Boolean): Boolean {
    var isHandled = false
    when (this) {
        is ValidationCompositionException -> list.forEach {
            if (action(it)) {
                isHandled = true
            }
        }
        is ValidationException -> {
            if (action(this)) {
                isHandled = true
            }
        }
        else -> isHandled = false
    }
    return isHandled
}
