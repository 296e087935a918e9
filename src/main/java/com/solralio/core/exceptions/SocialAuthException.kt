package com.solralio.core.exceptions

/**
 * A social sign-in found no account for its email: the screens offer to register instead.
 */
class SocialAuthException(message: String) : Throwable(message)
