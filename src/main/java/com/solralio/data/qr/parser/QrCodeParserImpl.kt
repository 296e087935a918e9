/*
 * Turns QR payload strings into typed QrCodeData and back, using a JSON envelope whose "type"
 * field selects the DTO class. deserializeQrCode checks the text step by step. Each failed step
 * ends in a ValidationException that carries the generic invalid-code message unless a more
 * specific one is passed. serializeQrCode maps each data kind to its DTO and writes it with the
 * injected Gson. Activation codes also carry a "time" field that is checked for freshness.
 */
package com.solralio.data.qr.parser

import com.solralio.core.domain.qr.QrCodeParser
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.resources.SystemResources
import com.solralio.core.tools.EmployeeRegistrationQrData
import com.solralio.core.tools.Logger
import com.solralio.core.tools.OfferActivateQrData
import com.solralio.core.tools.OfferWriteOffQrData
import com.solralio.core.tools.QrCodeData
import com.solralio.data.qr.dto.BaseData
import com.solralio.data.qr.dto.DataType
import com.solralio.data.qr.dto.DataType.EMPLOYEE_REGISTRATION
import com.solralio.data.qr.dto.DataType.OFFER_ACTIVATE
import com.solralio.data.qr.dto.DataType.OFFER_WRITE_OFF
import com.solralio.data.qr.dto.EmployeeRegistrationDto
import com.solralio.data.qr.dto.OfferActivateDto
import com.solralio.data.qr.dto.OfferWriteOffDto
import com.solralio.data.qr.dto.mapReverse
import com.solralio.data.qr.dto.mapTo
import com.google.gson.Gson
import com.google.gson.JsonParser

import io.reactivex.Single

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class QrCodeParserImpl @Inject constructor(
    private val systemResources: SystemResources,
    private val gson: Gson,
) : QrCodeParser {

    companion object {
        private const val FIELD_TYPE = "type"
        private const val FIELD_TIME = "time"
    }

    override fun deserializeQrCode(data: String): Single<QrCodeData> {
        // Each check below calls fail and then returns, so at most one step emits a result. fail
        // emits nothing once the subscriber has disposed.
        return Single.create<QrCodeData> { emitter ->
            val fail = { message: String? ->
                if (!emitter.isDisposed) {
                    emitter.onError(
                        ValidationException(
                            message = message ?: systemResources.getInvalidQrCodeMessage()
                        )
                    )
                }
            }
            val jsonObject = try {
                JsonParser().parse(data)
            } catch (throwable: Exception) {
                fail(null)
                return@create
            }

            // A JSON primitive, an array, or an object without "type" is rejected as an invalid
            // code.
            if (!jsonObject.isJsonObject || !jsonObject.asJsonObject.has(FIELD_TYPE)) {
                fail(null)
                return@create
            }

            val jsonObjectBase = jsonObject.asJsonObject

            val stringType = try {
                jsonObjectBase.get(FIELD_TYPE).asString
            } catch (throwable: Exception) {
                fail(null)
                return@create
            }

            // Matching is exact against each DataType value. An unknown type string is logged and
            // then rejected.
            val dataType = DataType.values().firstOrNull { it.value == stringType }
            if (dataType == null) {
                Logger.e("Current type is not valid $stringType")
                fail(null)
                return@create
            }

            // Any exception from a missing field or from Gson mapping is captured here and turned
            // into the generic failure below.
            val result = runCatching {
                when (dataType) {
                    OFFER_ACTIVATE -> {
                        // If the time field is missing, get returns null, so this line throws and
                        // ends as the generic failure.
                        val validTime = jsonObjectBase.get(FIELD_TIME).asLong
                        if (!isDateValid(validTime)) {
                            // This does not return, so mapping still runs, but the error has
                            // already terminated the emitter.
                            fail(systemResources.getOldBonusQrCodeMessage())
                        }
                        gson.fromJson(jsonObjectBase, OfferActivateDto::class.java).mapReverse()
                    }
                    OFFER_WRITE_OFF -> gson.fromJson(jsonObjectBase, OfferWriteOffDto::class.java)
                        .mapReverse()
                    EMPLOYEE_REGISTRATION -> gson.fromJson(
                        jsonObjectBase,
                        EmployeeRegistrationDto::class.java
                    ).mapReverse()
                }
            }

            // After onError the RxJava emitter reports itself disposed, so this check stops an
            // expired activation code from also emitting success.
            if (emitter.isDisposed) {
                return@create
            }

            if (result.isSuccess) {
                emitter.onSuccess(result.getOrThrow())
            } else {
                Logger.e(result.exceptionOrNull())
                fail(null)
            }
        }
    }

    // Accepts codes created no more than 10 minutes ago (time is in UTC seconds).
    private fun isDateValid(timeUtc: Long): Boolean {
        val expirationDate = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val longExpirationDate = expirationDate.timeInMillis / 1000
        // The difference is truncated to whole minutes. With now at 1000 s and time at 341 s, the
        // gap is 659 s, which gives 10 minutes and is still valid. With time at 340 s, the gap is
        // 660 s, which gives 11 minutes and is rejected.
        val days = TimeUnit.SECONDS.toMinutes(longExpirationDate - timeUtc)
        return days <= 10
    }

    /**
     * This runs on the subscribing thread, unlike QR generation, which switches to the IO
     * scheduler.
     */
    override fun serializeQrCode(data: QrCodeData): Single<String> = Single.fromCallable {
        val jsonElement: BaseData<*> = when (data) {
            is OfferActivateQrData -> data.mapTo()
            is OfferWriteOffQrData -> data.mapTo()
            is EmployeeRegistrationQrData -> data.mapTo()
        }
        gson.toJson(jsonElement)
    }

}
