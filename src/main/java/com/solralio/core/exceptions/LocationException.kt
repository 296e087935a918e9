/*
 * Location failure carrying a nullable message, extending Throwable directly.
 */
package com.solralio.core.exceptions

class LocationException(message: String?) : Throwable(message)
