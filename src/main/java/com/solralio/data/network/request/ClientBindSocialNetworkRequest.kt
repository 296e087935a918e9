/*
 * Gson body pairing an app value with a social token, sent as social_token.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class ClientBindSocialNetworkRequest(
		@SerializedName("app")
		val app: String? = null,
		@SerializedName("social_token")
		val socialToken: String? = null
)
