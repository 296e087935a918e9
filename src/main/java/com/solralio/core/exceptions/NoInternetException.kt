/*
 * Throwable subtype built with no message or cause of its own.
 */
package com.solralio.core.exceptions

class NoInternetException : Throwable()
