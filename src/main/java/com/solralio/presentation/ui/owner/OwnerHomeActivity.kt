/*
 * Owner-side home screen with bottom navigation. It first checks the app version and only goes on
 * to handle intents and branch events if no update text comes back. onCreated subscribes to the
 * view model's version check: non-empty text shows a dialog whose callback opens the store and
 * finishes, and otherwise continueCreate runs. Both launch and new intents go through
 * handleIntent, which routes either a serialized push payload or a set of string extras to a
 * destination in the owner navigation graph. Subscriptions are added to onDestroyViewDisposable,
 * so they are disposed together with the screen.
 */
package com.solralio.presentation.ui.owner

import android.content.Intent
import android.os.Bundle

import androidx.navigation.Navigation

import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.core.push.BanLocationData
import com.solralio.core.push.OfferCommentMentionData
import com.solralio.core.push.OfferNewCommentData
import com.solralio.core.push.OwnerOfferExpiresData
import com.solralio.core.push.PostNewCommentData
import com.solralio.core.push.PushNotificationData
import com.solralio.core.tools.Logger
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.ui.BottomNavigationActivity
import com.solralio.presentation.ui.owner.branches.posts.OwnerBranchPostsActivity
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

import javax.inject.Inject

class OwnerHomeActivity : BottomNavigationActivity<OwnerHomeViewModel>(), Injectable {

    /**
     * Holds the persisted flag that stops the first-branch popup from appearing more than once.
     */
    @Inject
    lateinit var currentUserPersistent: CurrentUserPersistent

    /**
     * Source of app-wide events; continueCreate takes only the first BRANCH_CREATED event whose
     * data is a branch entity.
     */
    @Inject
    lateinit var systemEventPipelines: SystemEventPipelines

    override fun getContentView() = R.layout.activity_owner_home

    override fun getViewModelClass() = OwnerHomeViewModel::class.java

    override fun getBottomNavigationView() = findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!

    override fun getNavigationId() = R.id.nav_owner_host_fragment

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent
            .Initializer.init(appProvider)
            .inject(this)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)


        // The rest of setup waits on this Single. A result with empty text means the version is
        // accepted and continueCreate runs. Otherwise the user only sees the update dialog.
        viewModel.checkMinAppVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                if (it != null && it.text.isNotEmpty()) {
                    // The callback opens the store and then finishes the activity, so
                    // continueCreate is never reached on this path.
                    showDialogMessage(it.text) {
                        viewModel.openStoreToUpdate()
                        finish()
                    }
                } else {
                    continueCreate()
                }
            }
            .addTo(onDestroyViewDisposable)

    }

    /**
     * Routes the launch intent, then waits for a branch-created event. firstElement ends the
     * subscription after one matching event, so each activity instance reacts at most once.
     */
    internal fun continueCreate() {
        intent?.let(::handleIntent)

        systemEventPipelines
            .observePresentationResults()
            .filter { it.event == "BRANCH_CREATED" }
            .filter { it.data is CompanyBranchDetailEntity }
            .firstElement()
            .map { it.data as CompanyBranchDetailEntity }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { branchEntity ->
                if (currentUserPersistent.isBranchAddedFirstTime) {
                    return@subscribe
                }

                // Set before the dialog is shown, so the flag stays true even if the dialog is
                // never answered.
                currentUserPersistent.isBranchAddedFirstTime = true
                AppAlertDialog(
                    this
                ).run {
                    setTitle(R.string.branch_added_first_time_popup_text)
                    // OK is set as the negative text and Cancel as the positive; the No handler
                    // below starts offer creation and the Yes handler only dismisses.
                    setNegativeButtonText(R.string.ok)
                    setPositiveButtonText(R.string.cancel)
                    setCancelable(false)
                    setButtonNoClickLister {
                        // Pops the current destination before navigating, so going back from the
                        // offer form skips the screen that was on top when the branch was created.
                        Navigation.findNavController(this@OwnerHomeActivity, getNavigationId()).apply {
                            popBackStack()
                            navigate(
                                R.id.createOfferAction,
                                CreateOfferFragment.addOffer(branchEntity.id)
                            )
                        }
                        this.dismiss()
                    }
                    setButtonYesClickLister {
                        this.dismiss()
                    }

                    this.show()
                }
            }
            .addTo(onDestroyViewDisposable)

    }

    /**
     * Called when this activity receives a new intent while it already exists; the same routing
     * applies as at launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let(::handleIntent)
    }

    /**
     * The push payload takes precedence over the type extra; an intent with neither is ignored.
     */
    private fun handleIntent(intent: Intent) {

        if (intent.hasExtra("notification-data")) {
            // Push payload is passed as a serialized PushNotificationData
            val data = runCatching {
                // A missing byte array yields null data, which falls to the else branch. A read
                // failure is logged and then rethrown by getOrThrow.
                intent.getByteArrayExtra("notification-data")?.inputStream()?.use {
                    readPushNotificationData(it)
                }
            }.onFailure(Logger::e).getOrThrow()
            // New comments and mentions on offers both open offer detail by id, expiry uses
            // offerId, a ban opens the branches tab, and a post comment opens the branch posts
            // screen.
            when (data) {
                is OfferNewCommentData -> {
                    navController.navigate(
                        R.id.ownerOfferDetailActivity,
                        OwnerOfferDetailActivity.createBundle(offerId = data.id)
                    )
                }
                is OfferCommentMentionData -> {
                    navController.navigate(
                        R.id.ownerOfferDetailActivity,
                        OwnerOfferDetailActivity.createBundle(offerId = data.id)
                    )
                }
                is OwnerOfferExpiresData -> {
                    navController.navigate(
                        R.id.ownerOfferDetailActivity,
                        OwnerOfferDetailActivity.createBundle(offerId = data.offerId)
                    )
                }
                is BanLocationData -> {
                    navigateTo(R.id.ownerBranchesFragment)
                }
                is PostNewCommentData -> {
                    navController.navigate(
                        R.id.ownerBranchPostsActivity,
                        OwnerBranchPostsActivity.createBundle(postId = data.id)
                    )
                }
                else -> {}
            }
        } else if (intent.hasExtra("type")) {
            handleTypedIntent(intent)
        }
    }

    /**
     * Every class named in the stream passes through resolveClass, so any class rejected by
     * isNotificationDataType aborts the read with InvalidClassException. A permitted root of
     * another type, such as a String, still fails at the cast with ClassCastException.
     */
    private fun readPushNotificationData(input: InputStream): PushNotificationData =
        object : ObjectInputStream(input) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                val type = super.resolveClass(desc)
                if (!isNotificationDataType(type)) {
                    throw InvalidClassException(desc.name, "Unexpected class in notification data")
                }
                return type
            }
        }.use { it.readObject() as PushNotificationData }

    /**
     * Accepts PushNotificationData and its subclasses, primitives, enums and a fixed set of basic
     * types. Number and Enum are listed because the stream also describes superclasses, for
     * example Number for a boxed Integer. A payload holding, say, an ArrayList fails to read.
     */
    private fun isNotificationDataType(type: Class<*>): Boolean =
        PushNotificationData::class.java.isAssignableFrom(type) ||
            type.isPrimitive ||
            type.isEnum ||
            type in setOf(
                String::class.java,
                Number::class.java,
                Enum::class.java,
                Boolean::class.javaObjectType,
                Char::class.javaObjectType,
                Byte::class.javaObjectType,
                Short::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Float::class.javaObjectType,
                Double::class.javaObjectType
            )

    /**
     * Fallback routing from plain string extras: type selects the event kind, and type_entity or
     * offer_id supplies the target.
     */
    private fun handleTypedIntent(intent: Intent) {
        run {
            when (intent.getStringExtra("type")) {
                "comment", "comment_mention_owner" -> {
                    // For offers the id is passed on even when it is null, while for posts a
                    // missing id skips navigation.
                    when (intent.getStringExtra("type_entity")) {
                        "offer" -> {
                            navController.navigate(
                                R.id.ownerOfferDetailActivity,
                                OwnerOfferDetailActivity.createBundle(offerId = intent.getStringExtra("id"))
                            )
                        }
                        "post" -> {
                            intent.getStringExtra("id")
                                ?.also {
                                    navController.navigate(
                                        R.id.ownerBranchPostsActivity,
                                        OwnerBranchPostsActivity.createBundle(postId = it)
                                    )
                                }
                        }
                        else -> {}
                    }
                }
                "owner_offer_expires" -> {
                    // Expiry notifications carry the id under offer_id rather than id; nothing
                    // happens when it is absent.
                    intent.getStringExtra("offer_id")?.also {
                        navController.navigate(
                            R.id.ownerOfferDetailActivity,
                            OwnerOfferDetailActivity.createBundle(offerId = it)
                        )
                    }

                }

                else -> {}
            }

        }
    }

}
