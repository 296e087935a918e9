/*
 * Common JSON envelope for QR payloads: a type tag, a typed data body and an optional timestamp.
 */
package com.solralio.data.qr.dto

import com.google.gson.annotations.SerializedName

open class BaseData<T>(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("time")
    val time: Long? = null
)
