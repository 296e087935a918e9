/*
 * Authorization failure for a banned user; its message defaults to null.
 */
package com.solralio.core.exceptions

class ApiUserWasBannedException(message: String? = null) : ApiAuthException(message)
