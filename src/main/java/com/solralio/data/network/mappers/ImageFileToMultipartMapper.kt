/*
 * Wraps an image File as a multipart form part under the field name given at construction, always
 * labelled image/jpeg and named after the current time in milliseconds.
 */
package com.solralio.data.network.mappers

import com.solralio.core.tools.Mapper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageFileToMultipartMapper(private val field: String) : Mapper<MultipartBody.Part, File>() {

    override fun map(from: File, params: Any?): MultipartBody.Part {
        return MultipartBody.Part.createFormData(field, "${System.currentTimeMillis()}.jpeg", from.asRequestBody("image/jpeg".toMediaTypeOrNull()))
    }
}
