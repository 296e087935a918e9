/*
 * Pairs an employee's identity and position with their API token.
 */
package com.solralio.core.entity

data class EmployeeEntity(
        val id: String,
        val position: String,
        val fullName: String,
        val apiToken: String
)
