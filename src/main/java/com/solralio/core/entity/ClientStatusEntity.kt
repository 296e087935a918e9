/*
 * Holds two flags for a client: personal and used.
 */
package com.solralio.core.entity

data class ClientStatusEntity(val personal: Boolean,
                              val used: Boolean)
