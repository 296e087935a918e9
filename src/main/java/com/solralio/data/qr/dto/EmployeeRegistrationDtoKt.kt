/*
 * Converts employee registration QR data to and from its envelope; a missing token reads back as
 * an empty string.
 */
@file:JvmName("EmployeeRegistrationDtoKt")

package com.solralio.data.qr.dto

import com.solralio.core.tools.EmployeeRegistrationQrData

fun EmployeeRegistrationQrData.mapTo() = EmployeeRegistrationDto(
    type = DataType.EMPLOYEE_REGISTRATION.value,
    data = token
)

fun EmployeeRegistrationDto.mapReverse() = EmployeeRegistrationQrData(token = data ?: "")
