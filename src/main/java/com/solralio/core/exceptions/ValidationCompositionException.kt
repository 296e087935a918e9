/*
 * Groups validation exceptions; the message joins their texts with commas and is null when blank.
 */
package com.solralio.core.exceptions

class ValidationCompositionException(val list: List<ValidationException>) : Throwable() {
    override val message: String?
        get() = list.joinToString { it.message ?: "" }.takeIf { it.isNotBlank() }
}
