/*
 * Type tags written into the envelope's type field; the wire strings differ from the constant
 * names.
 */
package com.solralio.data.qr.dto

enum class DataType(val value: String) {
    EMPLOYEE_REGISTRATION("employee_registration"),
    OFFER_ACTIVATE("offer_store"),
    OFFER_WRITE_OFF("offer_update")
}
