/*
 * Gson fills this data class from one condition JSON object, matching each field to the snake_case
 * key in its annotation.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class ConditionResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name_ru")
        val nameRu: String,
        @SerializedName("name_en")
        val nameEn: String,
        @SerializedName("alias")
        val alias: String,
        @SerializedName("type_automate")
        val typeAutomate: Int
)
