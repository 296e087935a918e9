/*
 * Serves the client's profile screen: it reads and edits the profile, avatar, password, account,
 * language and linked social networks. Most flows call the profile API client on the io scheduler.
 * Whenever a call yields a ClientEntity, updateCurrentUserAndEmitEvent saves it to the
 * current-user store and pushes it into the update pipeline. getAndObserveProfile reads that
 * pipeline, led by a fresh fetch, so its subscribers see each later edit made here. Password
 * change and account removal both end by logging out through the auth interactor.
 */
package com.solralio.domain.interactor.client.profile

import com.solralio.core.Const
import com.solralio.core.di.SocialFacebook
import com.solralio.core.di.SocialInstagram
import com.solralio.core.domain.SocialClient
import com.solralio.core.domain.Validator
import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.auth.SocialType
import com.solralio.core.domain.client.profile.ClientProfileApiClient
import com.solralio.core.domain.client.profile.ClientProfileInteractor
import com.solralio.core.domain.settings.SettingsApiClient
import com.solralio.core.dto.ProfileUpdateDto
import com.solralio.core.entity.ClientEntity
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.persistent.saveFromClient
import com.solralio.core.pipelines.ClientProfileUpdateEventPipelines
import com.solralio.core.system.Converter
import com.solralio.core.system.IntentActions
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class ClientProfileInteractorImpl @Inject constructor(
        private val clientProfileApiClient: ClientProfileApiClient,
        private val currentUserPersistent: CurrentUserPersistent,
        private val authInteractor: AuthInteractor,
        @SocialFacebook private val socialFacebookClient: SocialClient,
        @SocialInstagram private val socialInstaClient: SocialClient,
        private val clientProfileUpdateEventPipelines: ClientProfileUpdateEventPipelines,
        private val intentActions: IntentActions,
        private val validator: Validator,
        private val converter: Converter,
        private val languagePersistent: LanguagePersistent,
        private val settingsApiClient: SettingsApiClient
) : ClientProfileInteractor {

    override fun observeCurrentLanguage(): Observable<String> = languagePersistent.observeLanguage()

    /**
     * The remote language update is started and left to run on its own, and the local store is set
     * right away, so local language observers switch without waiting for the server.
     */
    override fun setCurrentLanguage(langCode: String) {
        settingsApiClient.updateLanguage(langCode).subscribe()
        languagePersistent.setCurrentLanguage(langCode)
    }

    override fun getCurrentLanguage(): Single<String> = languagePersistent.getCurrentLanguage()

    /**
     * Emits the freshly fetched profile first, then every entity that this class's update methods
     * later send through the pipeline.
     */
    override fun getAndObserveProfile(): Observable<ClientEntity> {
        return clientProfileUpdateEventPipelines.observe()
                .startWith(getCurrentProfile().toObservable())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Each validator must succeed; zipWith pairs their results as (name, email), and these replace
     * userName and email in the copy that is sent. A failing validator errors the Single, so
     * update is never called and nothing is saved.
     */
    override fun updateProfile(profileUpdateDto: ProfileUpdateDto): Completable {
        return validator.run {
            isValidFullName(profileUpdateDto.userName, "TAG_FULL_NAME", trimResult = true).zipWith(isValidEmail(profileUpdateDto.email, "TAG_EMAIL", trimResult = true))
        }.flatMap {
            clientProfileApiClient.update(profileUpdateDto.copy(userName = it.first, email = it.second, instagramNickname = profileUpdateDto.instagramNickname))
        }
                .subscribeOn(Schedulers.io())
                .doOnSuccess(updateCurrentUserAndEmitEvent())
                .ignoreElement()
    }

    /**
     * logout(true) is subscribed only after the password change completes; a validation or API
     * error ends the chain before logout.
     */
    override fun changePassword(email: String) =
            validator.run { isValidEmail(email, "TAG_EMAIL", trimResult = true) }.flatMapCompletable {
                clientProfileApiClient.changePassword(it)
            }
                    .subscribeOn(Schedulers.io())
                    .andThen(authInteractor.logout(true))

    /**
     * The image is resized to the avatar width and height constants before upload, and the entity
     * returned by the server is stored and emitted.
     */
    override fun uploadAvatar(file: File): Completable {
        return converter.resizeImage(file, Const.Image.AVATAR_SIZE_WIDTH, Const.Image.AVATAR_SIZE_HEIGHT)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    clientProfileApiClient.uploadPhoto(it)
                }
                .doOnSuccess(updateCurrentUserAndEmitEvent())
                .ignoreElement()
    }


    /**
     * The profile is fetched before deletion so the local copy can be rebuilt from it without a
     * second request afterwards.
     */
    override fun deleteAvatar(): Completable {
        return getCurrentProfile().flatMapCompletable { entity ->
            clientProfileApiClient.deletePhoto().doOnComplete {
                // Store the current profile with its avatar cleared
                updateCurrentUserAndEmitEvent().accept(entity.copy(previewImage = ""))
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun openOwnerApp(): Completable {
        return intentActions.openUrl("https://play.google.com/store/apps/details?id=com.smap.owner")
    }

    override fun removeAccount() = clientProfileApiClient.removeAccount()
            .subscribeOn(Schedulers.io())
            .andThen(authInteractor.logout(true))

    /**
     * Works as a toggle: an empty link for the chosen network means bind, otherwise unbind. For
     * UNKNOWN the Maybe is empty, so nothing is saved and the Completable simply completes.
     */
    override fun addOrRemoveSocialNetwork(socialType: SocialType) =
            getCurrentProfile()
                    .subscribeOn(Schedulers.io())
                    .flatMapMaybe {
                        when (socialType) {
                            SocialType.FACEBOOK -> if (it.socialFacebook.isEmpty) addFacebook() else removeFacebook()
                            SocialType.INSTAGRAM -> if (it.socialInsta.isEmpty) addInsta() else removeInsta()
                            SocialType.UNKNOWN -> Maybe.empty()
                        }
                    }
                    .doOnSuccess(updateCurrentUserAndEmitEvent())
                    .ignoreElement()

    /**
     * When the Maybe from getAuthToken completes without a token, no bind request is made and the
     * toggle finishes without saving.
     */
    private fun addFacebook() = socialFacebookClient.getAuthToken()
            .flatMapSingleElement {
                clientProfileApiClient.bindSocialNetwork(SocialType.FACEBOOK, it)
            }

    /**
     * The Single is turned into a Maybe so both branches of the when in addOrRemoveSocialNetwork
     * share one type.
     */
    private fun removeFacebook() = clientProfileApiClient.unbindSocialNetwork(SocialType.FACEBOOK)
            .toMaybe()

    private fun addInsta() = socialInstaClient.getAuthToken()
            .flatMapSingleElement {
                clientProfileApiClient.bindSocialNetwork(SocialType.INSTAGRAM, it)
            }

    private fun removeInsta() = clientProfileApiClient.unbindSocialNetwork(SocialType.INSTAGRAM)
            .toMaybe()

    /**
     * Blocks the calling thread until the open action completes.
     */
    override fun openUrl(url: String) {
        intentActions.openUrl(url).blockingAwait()
    }

    private fun getCurrentProfile(): Single<ClientEntity> {
        return clientProfileApiClient.get()
    }

    /**
     * Shared by every path that gets a new entity; it saves first and emits second, so a listener
     * that reads the store sees the new data.
     */
    private fun updateCurrentUserAndEmitEvent(): Consumer<ClientEntity> {
        return Consumer { entity ->
            currentUserPersistent.saveFromClient(entity)
            clientProfileUpdateEventPipelines.sendEvent(entity)
        }
    }

}
