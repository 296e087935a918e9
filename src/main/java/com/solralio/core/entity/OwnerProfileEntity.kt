/*
 * Carries an owner's id, full name, email and phone as plain strings.
 */
package com.solralio.core.entity

data class OwnerProfileEntity(
        val id: String,
        val fullName: String,
        val email: String,
        val phone: String
)
