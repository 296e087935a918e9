/*
 * Pairs a numeric id, which may be null, with an API token string.
 */
package com.solralio.core.entity

data class AuthEntity(val id: Int?,
                      val apiToken: String)
