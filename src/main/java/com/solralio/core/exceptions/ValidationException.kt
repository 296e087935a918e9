/*
 * Tagged exception for validation failures; message required, tag optional.
 */
package com.solralio.core.exceptions

class ValidationException(message: String, tag: String? = null) : TaggedException(message, tag)
