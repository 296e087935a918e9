/*
 * Generic envelope that lets Gson unwrap a single payload of type T.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the payload under "data", "location", "offer", "post" or "employee".
 */
data class DataResponse<T>(
        @SerializedName("data", alternate = ["location", "offer", "post", "employee"])
        val data: T? = null
)
