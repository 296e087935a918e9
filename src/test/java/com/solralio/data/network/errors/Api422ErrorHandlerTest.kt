/*
 * Each test builds a 422 body with parse and error, runs it through Api422ErrorHandler.execute and
 * checks the exception it returns. ValidationCompositionException entries carry a tag and a
 * message, and the Google login route gives a SocialAuthException. The last test instead goes
 * through the call adapter factory's parse with an empty 500 body.
 */
package com.solralio.data.network.errors

import com.google.gson.JsonParser
import com.solralio.core.exceptions.ApiException
import com.solralio.core.exceptions.SocialAuthException
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.data.network.RxErrorHandlingCallAdapterFactory
import com.solralio.presentation.R
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/**
 * A 422 body becomes field errors tagged for the form, with the special routes the screens rely on.
 * An error body that is no JSON object still becomes an ApiException.
 */
@RunWith(RobolectricTestRunner::class)
class Api422ErrorHandlerTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    /**
     * Wraps the given error objects in {"errors":[...]} and passes a bare RuntimeException as the
     * cause. Each test casts the result, so a result of the wrong type fails with
     * ClassCastException.
     */
    private fun parse(vararg errors: String) = Api422ErrorHandler().execute(
            RuntimeException(), JsonParser.parseString("""{"errors":[${errors.joinToString()}]}""").asJsonObject, resources)

    /**
     * Writes one error object by string templating, so messages and routes must hold no quotes.
     * With no reasons the reasons array is empty.
     */
    private fun error(parameter: String, message: String, route: String, vararg reasons: String) =
            """{"parameter":"$parameter","reasons":[${reasons.joinToString { "\"$it\"" }}],"message":"$message","route":"$route"}"""

    @Test
    fun fieldReasonsAreTaggedByParameter() {
        // phone_company maps to TAG_COMPANY_PHONE and password to TAG_PASSWORD, and the entries
        // keep the body's order.
        val result = parse(error("phone_company", "Phone is wrong", "api/owner/locations", "Too short", "Digits only"),
                error("password", "Password is wrong", "api/owner/register", "Too short")) as ValidationCompositionException
        assertEquals(listOf("TAG_COMPANY_PHONE", "TAG_PASSWORD"), result.list.map { it.tag })
        // A parameter's reasons are joined with newlines into one message.
        assertEquals("Too short\nDigits only", result.list[0].message)
    }

    @Test
    fun theGenericMessageGoesUnderInvalidData() {
        // When the message is this generic text, the tag is TAG_INVALID_DATA instead of the
        // parameter's tag, and the message comes from the reason.
        val result = parse(error("email", "The given data was invalid.", "api/client/login", "Wrong credentials")) as ValidationCompositionException
        assertEquals("TAG_INVALID_DATA", result.list.single().tag)
        assertEquals("Wrong credentials", result.list.single().message)
    }

    @Test
    fun aTakenEmailOnRegistrationShowsTheLocalisedMessage() {
        // On the register route, this taken-email reason is replaced by the app's localised
        // string.
        val result = parse(error("email", "Taken", "api/client/register", "The email has already been taken.")) as ValidationCompositionException
        assertEquals(resources.getString(R.string.client_register_not_available_email), result.list.single().message)
        assertEquals("TAG_INVALID_DATA", result.list.single().tag)
    }

    @Test
    fun anUnknownGoogleAccountAsksToRegister() {
        // Two errors on the owner Google login route give one SocialAuthException rather than a
        // list of field errors.
        val result = parse(error("token", "Not found", "api/owner/login/google", "No user"), error("email", "x", "api/owner/login/google"))
        assertTrue(result is SocialAuthException)
        assertEquals(resources.getString(R.string.client_google_login_email_not_found), result!!.message)
    }

    @Test
    fun anErrorWithAnEmptyBodyIsAnApiException() {
        // Trampoline runs on the calling thread, and the cast exposes parse on the concrete
        // factory.
        val factory = RxErrorHandlingCallAdapterFactory.create(Schedulers.trampoline(), resources) as RxErrorHandlingCallAdapterFactory
        // An empty body is no JSON object, so the 500 falls back to a plain ApiException.
        val result = factory.parse(HttpException(Response.error<Any>(500, "".toResponseBody())))
        assertTrue(result is ApiException)
    }
}
