/*
 * Gson body of client credentials and profile fields, each defaulting to null; instagramNickname
 * goes out as instagram_url.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class ClientAuthRequest(
		@SerializedName("password")
		val password: String? = null,
		@SerializedName("name")
		val name: String? = null,
		@SerializedName("email")
		val email: String? = null,
		@SerializedName("instagram_url")
		val instagramNickname: String? = null
)
