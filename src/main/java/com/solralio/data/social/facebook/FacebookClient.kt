package com.solralio.data.social.facebook

import com.solralio.core.domain.SocialClient
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.di.App
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Facebook sign-in through FacebookResultDispatcherActivity. The token or profile link is the
 * String data of a RESULT_OK result; any other result (the user cancelled) gives an empty Maybe.
 */
class FacebookClient @Inject constructor(
    private val app: App,
    private val systemEventPipelines: SystemEventPipelines
) : SocialClient {

    override fun getProfileUrl(): Maybe<String> = requestResult(FacebookResultDispatcherActivity.REQUEST_PROFILE_URL)

    override fun getAuthToken(): Maybe<String> = requestResult(FacebookResultDispatcherActivity.REQUEST_AUTH_TOKEN)

    override fun subscribe(id: String): Completable =
        Completable.error(UnsupportedOperationException("Facebook subscriptions are not supported"))

    /**
     * Nothing is kept after a login, so there is nothing to clear.
     */
    override fun logout() {
    }

    private fun requestResult(requestCode: Int): Maybe<String> {
        // Subscribed before the activity starts, so its result cannot be missed.
        return systemEventPipelines.observePresentationResults()
            .filter { it.event == FacebookResultDispatcherActivity.EVENT && it.requestCode == requestCode }
            .firstElement()
            .flatMap { result ->
                val data = result.data
                if (result.resultCode == android.app.Activity.RESULT_OK && data is String) {
                    Maybe.just(data)
                } else {
                    Maybe.empty()
                }
            }
            .doOnSubscribe { FacebookResultDispatcherActivity.start(app.applicationContext(), requestCode) }
    }
}
