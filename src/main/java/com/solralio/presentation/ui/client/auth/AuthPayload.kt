/*
 * Declares an empty sealed class with no members or state.
 */
package com.solralio.presentation.ui.client.auth

sealed class AuthPayload
