package com.solralio.data.social.insta

import com.solralio.core.domain.SocialClient
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.di.App
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Instagram sign-in through InstagramResultDispatcherActivity. The token or profile link is the
 * String data of a RESULT_OK result; any other result (the user cancelled) gives an empty Maybe.
 */
class InstagramClient @Inject constructor(
    private val app: App,
    private val systemEventPipelines: SystemEventPipelines
) : SocialClient {

    override fun getProfileUrl(): Maybe<String> = requestResult(InstagramResultDispatcherActivity.REQUEST_PROFILE_URL)

    override fun getAuthToken(): Maybe<String> = requestResult(InstagramResultDispatcherActivity.REQUEST_AUTH_TOKEN)

    override fun subscribe(id: String): Completable =
        Completable.error(UnsupportedOperationException("Instagram subscriptions are not supported"))

    /**
     * Nothing is kept after a login, so there is nothing to clear.
     */
    override fun logout() {
    }

    private fun requestResult(requestCode: Int): Maybe<String> {
        // Subscribed before the activity starts, so its result cannot be missed.
        return systemEventPipelines.observePresentationResults()
            .filter { it.event == InstagramResultDispatcherActivity.EVENT && it.requestCode == requestCode }
            .firstElement()
            .flatMap { result ->
                val data = result.data
                if (result.resultCode == android.app.Activity.RESULT_OK && data is String) {
                    Maybe.just(data)
                } else {
                    Maybe.empty()
                }
            }
            .doOnSubscribe { InstagramResultDispatcherActivity.start(app.applicationContext(), requestCode) }
    }
}
