/*
 * Holds the minimum client and owner app versions, plus update text per locale, parsed from JSON
 * by Gson.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
        @SerializedName("minVersion_client")
        val minClientAppVersion: Int,
        @SerializedName("minVersion_business")
        val minOwnerAppVersion: Int,
        @SerializedName("updateText")
        val updateText: UpdatedText
) {
    /**
     * Update message text with one string per locale, read from the "ru" and "ua" keys.
     */
    data class UpdatedText(
            @SerializedName("ru")
            val ru: String,
            @SerializedName("ua")
            val ua: String
    )
}
