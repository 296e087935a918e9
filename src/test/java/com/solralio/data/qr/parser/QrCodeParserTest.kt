/*
 * Gets the QR parser from the application graph and checks its Rx results. Serialising and then
 * deserialising gives back an object with the same text. Bad or stale input ends in an error whose
 * message is one of the app's strings.
 */
package com.solralio.data.qr.parser

import com.solralio.core.tools.EmployeeRegistrationQrData
import com.solralio.core.tools.OfferActivateQrData
import com.solralio.presentation.R
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QrCodeParserTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val parser get() = app.applicationProvider.provideQrCodeParser()

    /**
     * Waits for the first event and reads the single error's message; a success fails on single().
     */
    private fun error(text: String) = parser.deserializeQrCode(text).test().awaitCount(1).errors().single().message

    // S15, O26, E2, E3: the QR rules: what the app writes reads back; non-JSON, no, null or unknown type is invalid; an offer QR
    // older than ten minutes is old
    @Test
    fun qrRules() {
        // The QR time is in seconds since the epoch, so milliseconds are divided by 1000.
        val now = System.currentTimeMillis() / 1000
        val offer = OfferActivateQrData("7", "12")
        // Objects are compared by their toString text.
        assertEquals(offer.toString(), parser.deserializeQrCode(parser.serializeQrCode(offer).blockingGet()).blockingGet().toString())
        val employee = EmployeeRegistrationQrData("token-1")
        assertEquals(employee.toString(), parser.deserializeQrCode(parser.serializeQrCode(employee).blockingGet()).blockingGet().toString())

        assertEquals(app.getString(R.string.invalid_qr_code), error("hello"))
        assertEquals(app.getString(R.string.invalid_qr_code), error("""{"data":"token-1"}"""))
        assertEquals(app.getString(R.string.invalid_qr_code), error("""{"type":"coupon","data":"x"}"""))
        assertEquals(app.getString(R.string.invalid_qr_code), error("""{"type":null,"data":"x"}"""))
        // 11 * 60 = 660 seconds is past the ten-minute limit, so the error is old_bonus_qr_code.
        assertEquals(app.getString(R.string.old_bonus_qr_code),
                error("""{"type":"offer_store","data":{"client_id":"7","offer_id":"12"},"time":${now - 11 * 60}}"""))
        // 9 * 60 = 540 seconds is within the limit, so the offer reads back with offerId 12.
        assertEquals("12", (parser.deserializeQrCode(
                """{"type":"offer_store","data":{"client_id":"7","offer_id":"12"},"time":${now - 9 * 60}}""").blockingGet() as OfferActivateQrData).offerId)
    }
}
