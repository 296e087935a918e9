/*
 * Exposes two SocialClient instances told apart by @SocialInstagram and @SocialFacebook;
 * ApplicationProvider does not extend this interface.
 */
package com.solralio.di.component

import com.solralio.core.di.SocialFacebook
import com.solralio.core.di.SocialInstagram
import com.solralio.core.domain.SocialClient

interface SocialProvider {

    @SocialInstagram
    fun provideInstagram(): SocialClient

    @SocialFacebook
    fun provideFacebook(): SocialClient
}
