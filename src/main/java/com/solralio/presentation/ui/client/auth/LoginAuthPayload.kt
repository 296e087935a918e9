/*
 * Carries the email and password used for a login as an AuthPayload.
 */
package com.solralio.presentation.ui.client.auth

class LoginAuthPayload(
    val email: CharSequence,
    val password: CharSequence
) : AuthPayload()
