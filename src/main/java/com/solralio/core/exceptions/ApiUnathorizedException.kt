/*
 * Authorization failure subtype that takes a nullable message.
 */
package com.solralio.core.exceptions

class ApiUnathorizedException(message: String?) : ApiAuthException(message)
