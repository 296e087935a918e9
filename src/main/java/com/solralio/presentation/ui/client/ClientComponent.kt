/*
 * Builds the client-side Dagger object graph from an ApplicationProvider plus the ViewModelModule
 * and ClientModule bindings, and lets each client activity and fragment have its injectable
 * members filled from that graph. Callers get a graph through Initializer.init, which creates a
 * new component on every call.
 */
package com.solralio.presentation.ui.client

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule
import com.solralio.presentation.ui.client.auth.ClientAuthFragment
import com.solralio.presentation.ui.client.auth.ClientLoginFragment
import com.solralio.presentation.ui.client.auth.ClientRegistrationFragment
import com.solralio.presentation.ui.client.auth.ClientResetPasswordFragment
import com.solralio.presentation.ui.client.map.ClientMapCategoriesFragment
import com.solralio.presentation.ui.client.map.ClientMapFragment
import com.solralio.presentation.ui.client.notifications.ClientNotificationsFragment
import com.solralio.presentation.ui.client.offers.ClientOffersFragment
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailFragment
import com.solralio.presentation.ui.client.offers.rating.ClientOfferRatingFragment
import com.solralio.presentation.ui.client.onboarding.ClientOnBoardingFragment
import com.solralio.presentation.ui.client.posts.ClientPostsFragment
import com.solralio.presentation.ui.client.profile.ClientProfileChangePasswordFragment
import com.solralio.presentation.ui.common.onboarding.OnBoardingActivity
import dagger.Component

/**
 * Types that ApplicationProvider exposes become available to the graph, alongside the bindings
 * that the two listed modules contribute.
 */
@Component(
    dependencies = [ApplicationProvider::class],
    modules = [ViewModelModule::class, ClientModule::class]
)
interface ClientComponent {

    /**
     * Dagger picks the inject overload by the argument's static type, so only members visible on
     * the declared class are injected.
     */
    fun inject(activity: ClientSplashActivity)
    fun inject(activity: ClientHomeActivity)

    fun inject(fragment: ClientAuthFragment)
    fun inject(fragment: ClientLoginFragment)
    fun inject(fragment: ClientRegistrationFragment)
    fun inject(fragment: ClientResetPasswordFragment)

    fun inject(fragment: ClientMapFragment)
    fun inject(fragment: ClientMapCategoriesFragment)

    fun inject(fragment: ClientOffersFragment)
    fun inject(activity: ClientOfferDetailActivity)
    fun inject(fragment: ClientOfferDetailFragment)
    fun inject(fragment: ClientOfferRatingFragment)

    /**
     * OnBoardingActivity sits in the common package but is still injected from this client graph.
     */
    fun inject(activity: OnBoardingActivity)
    fun inject(fragment: ClientOnBoardingFragment)

    fun inject(fragment: ClientPostsFragment)

    fun inject(fragment: ClientProfileChangePasswordFragment)

    fun inject(fragment: ClientNotificationsFragment)

    object Initializer {
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): ClientComponent = DaggerClientComponent.builder()
            .applicationProvider(applicationProvider)
            .build()
    }
}
