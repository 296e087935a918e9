/*
 * Data class holding one token string as a QrCodeData subtype.
 */
package com.solralio.core.tools

data class EmployeeRegistrationQrData(val token: String) : QrCodeData()
