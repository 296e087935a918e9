/*
 * Exception subtype whose message is required and cannot be null.
 */
package com.solralio.core.exceptions

class PushNotificationException(message: String) : Exception(message)
