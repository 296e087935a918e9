/*
 * Hosts the client's bottom-navigation screen and routes push notifications and Firebase dynamic
 * links to offer or post details, the map, or login. It also keeps the notifications tab badge in
 * step with the unread count. onCreate first waits for the view model's minimum-version check, and
 * only when no update message comes back does continueCreate handle the launch intent and deep
 * link, add the destination listener and register the push receiver. onNewIntent repeats the
 * intent and deep-link handling for intents that arrive later. Notification payloads come either
 * as a serialized object, read through a class-name filter, or as plain string extras keyed by
 * "type".
 */
package com.solralio.presentation.ui.client

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import com.solralio.core.persistent.UserType
import com.solralio.core.push.BanClientData
import com.solralio.core.push.OfferCommentMentionData
import com.solralio.core.push.OfferPushData
import com.solralio.core.push.PostCommentMentionData
import com.solralio.core.push.PushNotificationData
import com.solralio.core.tools.Logger
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.SupportUnauthorizedScreen
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.BottomNavigationActivity
import com.solralio.presentation.ui.client.auth.ClientAuthFragment
import com.solralio.presentation.ui.client.map.ClientMapViewModel
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailBundle
import com.solralio.presentation.ui.common.posts.details.PostDetailsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class ClientHomeActivity : BottomNavigationActivity<ClientHomeViewModel>(), Injectable,
    SupportUnauthorizedScreen {

    companion object {
        /**
         * Used as an intent extra key, and getStartDestination only checks whether it is present,
         * never its value.
         */
        const val OPEN_FROM_ONBOARDING = "open from onboarding"

        /**
         * The package of PushNotificationData plus a trailing dot, for example
         * "com.solralio.core.push.". Any class whose name starts with it, including classes in
         * subpackages, passes the filter in readPushData.
         */
        private val PUSH_DATA_PACKAGE_PREFIX =
            PushNotificationData::class.java.name.substringBeforeLast('.') + "."

        /**
         * These are the only classes outside the push package that the filter accepts. Boxed
         * primitives, Number and Enum cover field values and superclasses that may appear in a
         * serialized stream; Optional holds the offer pushes' pivot id.
         */
        private val PUSH_DATA_VALUE_TYPES = setOf(
            java.lang.String::class.java.name,
            java.lang.Number::class.java.name,
            java.lang.Integer::class.java.name,
            java.lang.Long::class.java.name,
            java.lang.Short::class.java.name,
            java.lang.Byte::class.java.name,
            java.lang.Double::class.java.name,
            java.lang.Float::class.java.name,
            java.lang.Boolean::class.java.name,
            java.lang.Character::class.java.name,
            java.lang.Enum::class.java.name,
            com.solralio.core.tools.Optional::class.java.name
        )

        /**
         * Marks the intent so that the home screen opens on registration instead of the map.
         */
        fun startFromOnBoarding(context: Context) {
            context.startActivity(
                Intent(context, ClientHomeActivity::class.java)
                    .putExtra(OPEN_FROM_ONBOARDING, true)
            )
        }
    }

    override fun getContentView(): Int = R.layout.activity_client_home

    /**
     * With the onboarding extra present the graph starts at registration, and otherwise it starts
     * at the places (map) screen.
     */
    override fun getStartDestination(): Int? {
        return if (intent.hasExtra(OPEN_FROM_ONBOARDING)) {
            R.id.clientRegistrationFragment
        } else {
            R.id.clientPlacesFragment
        }
    }

    override fun getNavGraph(): Int? = R.xml.nav_client_home

    override fun getViewModelClass(): Class<ClientHomeViewModel> = ClientHomeViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getBottomNavigationView(): BottomNavigationView {
        return findViewById(R.id.bottomNavigationView)
    }

    override fun getNavigationId(): Int = R.id.nav_client_host_fragment

    /**
     * Login, reset-password and registration have no tab of their own, so they map to the profile
     * item to keep that tab highlighted. Every other destination uses the base mapping.
     */
    override fun findBottomNavigationMenu(navigationView: BottomNavigationView, destinationId: Int): MenuItem? {
        return when (destinationId) {
            R.id.clientLoginFragment,
            R.id.clientResetPasswordFragment,
            R.id.clientRegistrationFragment -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.findItem(
                    R.id.clientProfileFragment
                )
            }
            else -> super.findBottomNavigationMenu(navigationView, destinationId)
        }
    }

    /**
     * The new intent is routed first, then the dynamic-link check runs.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        handleDeepLink()
    }

    /**
     * Without a warning, navigation happens at once; with one, navigation to login happens only
     * from the dialog's callback.
     */
    override fun moveToAuth(showWarning: Boolean) {
        if (!showWarning) {
            navigateTo(R.id.clientLoginAction)
        } else {
            showDialogMessage(R.string.not_authorized_warning) {
                navigateTo(R.id.clientLoginAction)
            }
        }
    }

    /**
     * An "auth-failed" flag sends the user to login but does not return, so notification extras in
     * the same intent are still acted on. A serialized "notification-data" extra takes precedence,
     * and the "type" extras are read only when it is absent.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        } else if (intent.getBooleanExtra("auth-failed", false)) {
            moveToAuth(false)
        }

        if (intent.hasExtra("notification-data")) {
            val data = intent.getByteArrayExtra("notification-data")
            // Any failure while reading becomes a logged Result failure, whether a filter
            // rejection, corrupt bytes or a failed cast. A missing byte array gives a successful
            // null, and either way the when below reaches else and nothing navigates.
            val pushData = runCatching {
                data?.let { readPushData(it) }
            }
            if (pushData.isFailure) {
                Logger.e(pushData.exceptionOrNull())
            }

            when (val push = pushData.getOrNull()) {
                is OfferPushData -> navController.navigate(
                    R.id.clientOfferDetailActivityFromHome,
                    ClientOfferDetailBundle.createBundleByNotification(push)
                )
                is PostCommentMentionData -> navController.navigate(
                    R.id.postDetailsActivityFromClient,
                    PostDetailsActivity.createBundle(push.id, UserType.CLIENT)
                )
                is OfferCommentMentionData -> navController.navigate(
                    R.id.clientOfferDetailActivityFromHome,
                    ClientOfferDetailBundle.createBundle(null, push.id)
                )
                is BanClientData -> navigateTo(R.id.clientPlacesFragment)
                else -> {}
            }
        } else if (intent.hasExtra("type")) {
            // String payload: an unknown or missing type does nothing.
            when (intent.getStringExtra("type")) {
                "used",
                "offer_from_owner",
                "new_offer_for_subscribers" -> {
                    // Any of the three ids may be null if the extra is absent; they are passed to
                    // the bundle as they are.
                    navController.navigate(
                        R.id.clientOfferDetailActivityFromHome,
                        ClientOfferDetailBundle.createBundle(
                            intent.getStringExtra("location_id"),
                            intent.getStringExtra("offer_id"),
                            intent.getStringExtra("pivot_id")
                        )
                    )
                }
                "comment_mention_client" -> {
                    val id = intent.getStringExtra("id")
                    // For "offer" the id is passed even if null, while "post" navigates only when
                    // the id is present.
                    when (intent.getStringExtra("type_entity")) {
                        "offer" -> {
                            navController.navigate(
                                R.id.clientOfferDetailActivityFromHome,
                                ClientOfferDetailBundle.createBundle(null, id)
                            )
                        }
                        "post" -> {
                            id?.let {
                                navController.navigate(
                                    R.id.postDetailsActivityFromClient,
                                    PostDetailsActivity.createBundle(id, UserType.CLIENT)
                                )
                            }
                        }
                    }
                }
                "ban_client" -> navigateTo(R.id.clientPlacesFragment)
            }
        }
    }

    /**
     * Deserializes the bytes, checking every class descriptor in the stream by name before it is
     * loaded. For example, a push class under the push package passes by prefix, java.lang.Integer
     * passes through the value-type set, and java.util.ArrayList fails with InvalidClassException,
     * which stops the whole read. The cast throws ClassCastException if the top-level object is
     * not a PushNotificationData.
     */
    private fun readPushData(bytes: ByteArray): PushNotificationData =
        ByteArrayInputStream(bytes).use { input ->
            object : ObjectInputStream(input) {
                // Called once for each non-primitive class descriptor read from the stream,
                // including superclasses and field types; array descriptors, whose names start
                // with "[", do not match the prefix or the set.
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    val name = desc.name
                    if (!name.startsWith(PUSH_DATA_PACKAGE_PREFIX) && name !in PUSH_DATA_VALUE_TYPES) {
                        throw InvalidClassException(name, "Unexpected class in notification data")
                    }
                    return super.resolveClass(desc)
                }
            }.use {
                it.readObject() as PushNotificationData
            }
        }

    /**
     * Looks up a pending Firebase dynamic link for the activity's current intent and acts only on
     * links whose "type" query parameter is "share_offer". The listeners are registered with this
     * activity, so Play services drops them when the activity stops.
     */
    private fun handleDeepLink() {
        val pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        pendingDynamicLinkData.addOnSuccessListener(this) { pendingDynamicLinkData ->
            if (pendingDynamicLinkData != null) {
                pendingDynamicLinkData.link?.let { link ->
                    if ("share_offer" == link.getQueryParameter("type")) {
                        val offerId = link.getQueryParameter("offer_id")
                        val locationId = link.getQueryParameter("location_id")

                        // A nullable result; only an explicit true counts as logged in, and null
                        // falls through to the login branch.
                        val isLogged = viewModel.isUserLoggedIn()

                        if (isLogged == true) {
                            navController.navigate(
                                R.id.clientOfferDetailActivityFromHome,
                                ClientOfferDetailBundle.createBundle(locationId, offerId)
                            )
                            // When this activity was started only to serve the link and is the
                            // task root, it finishes once the detail screen has been launched.
                            if (isTaskRoot) {
                                finish()
                            }
                        } else if (offerId != null && locationId != null) {
                            navigateTo(
                                R.id.clientLoginAction,
                                ClientAuthFragment.createBundleForOfferDynamicLink(offerId, locationId)
                            )
                        }
                    }
                }
            }
        }.addOnFailureListener(this) { e -> Logger.w("getDynamicLink:onFailure", e) }
    }

    /**
     * Any "receive_push" local broadcast triggers a count refresh; the broadcast's own contents
     * are ignored.
     */
    private val pushNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getUnViewedCount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The rest of the setup is deferred until this emits. A non-empty message shows a blocking
        // dialog whose callback opens the store and finishes, so continueCreate never runs in that
        // case.
        viewModel.checkMinAppVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->

                if (it != null && it.text.isEmpty().not()) {
                    showDialogMessage(it.text) {
                        viewModel.openStoreToUpdate()
                        finish()
                    }
                } else {
                    continueCreate()
                }

            }.addTo(destroyDisposable)

    }

    /**
     * Holds the setup that runs only after the version check passes.
     */
    private fun continueCreate() {
        handleIntent(intent)
        handleDeepLink()

        // This local navController shadows the inherited property within this method.
        val navController = Navigation.findNavController(this, getNavigationId())
        // Each time the places screen is shown, its search and filters are cleared through the
        // activity-scoped provider, reaching whichever ClientMapViewModel is stored for this
        // activity.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.clientPlacesFragment) {
                ViewModelProviders.of(this, viewModelFactory.get())
                    .get(ClientMapViewModel::class.java)
                    .clearSearchAndFilters()
            }
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(pushNotificationReceiver, IntentFilter("receive_push"))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume so the badge reflects notifications viewed on other screens.
        getUnViewedCount()
    }

    override fun onDestroy() {
        // Unregisters before super so no broadcast reaches the receiver during or after teardown.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushNotificationReceiver)
        super.onDestroy()
    }

    private fun getUnViewedCount() {
        // The request runs on the io scheduler and the badge is updated on the main thread. Each
        // call adds a subscription that is disposed with destroyDisposable.
        viewModel.getNotificationUnViewedCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                setNotificationBadge(it)
            }.addTo(destroyDisposable)
    }

    fun setNotificationBadge(count: Int) {
        val badge = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .getOrCreateBadge(R.id.clientNotificationsFragment)
        // A count of 0 hides the badge, while 3 shows it with "3"; the number is set even while
        // hidden.
        badge.isVisible = count != 0
        badge.number = count
    }
}
