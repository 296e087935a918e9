/*
 * Dagger component that field-injects the Facebook and Instagram result dispatcher activities,
 * taking its objects only from the application-level provider.
 */
package com.solralio.data.social.di

import com.solralio.data.social.facebook.FacebookResultDispatcherActivity
import com.solralio.data.social.insta.InstagramResultDispatcherActivity
import com.solralio.di.App
import com.solralio.di.component.ApplicationProvider
import dagger.Component

@Component(
    dependencies = [ApplicationProvider::class]
)
interface SocialDispatcherComponent {

    fun inject(facebookResultDispatcherActivity: FacebookResultDispatcherActivity)

    fun inject(facebookResultDispatcherActivity: InstagramResultDispatcherActivity)

    object Initializer {

        // This builds a new component on every call, so callers that need one shared instance must
        // keep the result.
        fun init(app: App): SocialDispatcherComponent {
            return DaggerSocialDispatcherComponent.builder()
                .applicationProvider(app.applicationProvider())
                .build()
        }

    }
}
