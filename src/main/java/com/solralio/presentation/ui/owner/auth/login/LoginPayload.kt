/*
 * Data holder pairing the optional email and password typed at login.
 */
package com.solralio.presentation.ui.owner.auth.login

data class LoginPayload(
    val email: CharSequence?,
    val password: CharSequence?
)
