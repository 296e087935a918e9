/*
 * Envelope whose data is a bare string token and whose time stays null.
 */
package com.solralio.data.qr.dto

class EmployeeRegistrationDto(
    type: String? = null,
    data: String? = null
) : BaseData<String>(type, data)
