/*
 * Carries the name, email, password and instagramNickname for sign-up as an AuthPayload.
 */
package com.solralio.presentation.ui.client.auth

class RegistrationAuthPayload(val name: CharSequence, val email: CharSequence,
                              val password: CharSequence,
                              val instagramNickname: CharSequence)
    : AuthPayload()
