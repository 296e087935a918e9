/*
 * Binds the Facebook and Instagram implementations to the shared SocialClient type, and the
 * qualifiers let consumers request either client by annotation instead of by an ambiguous type.
 */
package com.solralio.data.social.di

import com.solralio.core.di.SocialFacebook
import com.solralio.core.di.SocialInstagram
import com.solralio.core.domain.SocialClient
import com.solralio.data.social.facebook.FacebookClient
import com.solralio.data.social.insta.InstagramClient
import dagger.Binds
import dagger.Module

@Module
interface SocialModule {

    @Binds
    @SocialFacebook
    fun bindFacebook(impl: FacebookClient): SocialClient

    @Binds
    @SocialInstagram
    fun bindInstagram(impl: InstagramClient): SocialClient

}
