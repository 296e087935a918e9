/*
 * Holds the three raw registration field values, each possibly null.
 */
package com.solralio.presentation.ui.owner.auth.registration

internal data class RegistrationPayload(
    val ownerEmail: CharSequence?,
    val ownerPassword: CharSequence?,
    val ownerConfirmPassword: CharSequence?
)
