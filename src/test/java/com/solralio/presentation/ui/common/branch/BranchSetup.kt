package com.solralio.presentation.ui.common.branch

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solralio.TestBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Preconditions set up through the backend replacement's HTTP API: an owner, a branch, its posts and offers.
 * The backend lives as long as the test JVM, so each test uses its own e-mail addresses.
 */
object BranchSetup {

    fun api(method: String, path: String, token: String?, json: String? = null): JsonObject {
        val request = Request.Builder().url(TestBackend.start() + "api/" + path)
                .method(method, json?.toRequestBody("application/json".toMediaType()))
                .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { JsonParser().parse(it.body!!.string()).asJsonObject }
    }

    fun owner(email: String): String = api("POST", "owner/register", null,
            """{"email":"$email","password":"secret12","password_confirmation":"secret12"}""")["result"].asJsonObject["token"].asString

    /** A branch of the owner with a phone, a site and a place; returns its id. */
    fun branch(owner: String, name: String = "Blue Cafe"): String = api("POST", "owner/locations", owner,
            """{"name":"$name","category_id":"1","phone":"+380441234567","site":"https://cafe.example","address":"Main st 1","latitude":"50.45","longitude":"30.52","description":"Coffee"}""")["result"].asJsonObject["id"].asString

    fun post(owner: String, branch: String, text: String): String =
            api("POST", "owner/posts", owner, """{"location_id":"$branch","text":"$text"}""")["result"].asJsonObject["data"].asJsonObject["id"].asString

    fun offer(owner: String, branch: String, title: String) {
        api("POST", "owner/offers", owner, """{"location_id":"$branch","category_id":"1","title":"$title","text":"For you","public":true,"is_endless":true}""")
    }

    /** Adds a picture (PNG bytes) to the branch's gallery, as the owner's gallery screen uploads it. */
    fun galleryPicture(owner: String, branch: String, png: ByteArray) {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("clear_schedules", "0")
                .addFormDataPart("category_id", "1")
                .addFormDataPart("gallery[0]", "a.png", png.toRequestBody("image/png".toMediaType())).build()
        OkHttpClient().newCall(Request.Builder().url(TestBackend.start() + "api/owner/locations/$branch").post(form)
                .header("Authorization", "Bearer $owner").build()).execute().close()
    }

    fun subscribe(client: String?, branch: String) {
        api("POST", "client/subscriptions", client, """{"location_id":"$branch"}""")
    }
}
