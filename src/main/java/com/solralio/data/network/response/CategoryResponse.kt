/*
 * Category titles in three languages, with an alias and id, parsed by Gson.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Each title also accepts a matching "name_" key; titleUa reads "title_uk" or "name_uk", and id is
 * kept as a string.
 */
data class CategoryResponse(
    @SerializedName(value = "title_ru", alternate = ["name_ru"])
    val titleRu: String? = null,
    @SerializedName(value = "title_uk", alternate = ["name_uk"])
    val titleUa: String? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName(value = "title_en", alternate = ["name_en"])
    val titleEn: String? = null,
    @SerializedName("id")
    val id: String? = null
)
