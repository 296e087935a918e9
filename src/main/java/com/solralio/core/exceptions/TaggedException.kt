/*
 * Exception base carrying an optional tag alongside its nullable message.
 */
package com.solralio.core.exceptions

open class TaggedException(message: String?, val tag: String? = null) : Exception(message)
