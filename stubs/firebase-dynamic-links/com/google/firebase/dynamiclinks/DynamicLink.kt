// Stand-in for com.google.firebase:firebase-dynamic-links (DynamicLink and its builders), which no
// registry serves. Only the members the app calls are here.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink private constructor() {

    class Builder internal constructor() {
        private var link: Uri? = null
        private var domainUriPrefix: String? = null
        private var androidParameters: AndroidParameters? = null
        private var iosParameters: IosParameters? = null
        private var socialMetaTagParameters: SocialMetaTagParameters? = null

        fun setLink(link: Uri): Builder = apply { this.link = link }

        fun setDomainUriPrefix(domainUriPrefix: String): Builder = apply { this.domainUriPrefix = domainUriPrefix }

        fun setAndroidParameters(parameters: AndroidParameters): Builder = apply { androidParameters = parameters }

        fun setIosParameters(parameters: IosParameters): Builder = apply { iosParameters = parameters }

        fun setSocialMetaTagParameters(parameters: SocialMetaTagParameters): Builder =
            apply { socialMetaTagParameters = parameters }

        /**
         * There is no shortening service: the result is the long dynamic link, built from the
         * parameters set here as the service documents it: the domain prefix with the link (`link`),
         * the Android package (`apn`), the iOS bundle id (`ibi`) and the preview's picture, title and
         * description (`si`, `st`, `sd`). Without a link or a prefix the task fails. The suffix
         * option is ignored.
         */
        fun buildShortDynamicLink(suffix: Int): Task<ShortDynamicLink> {
            val link = link ?: return Tasks.forException(IllegalStateException("Link must be set"))
            val prefix = domainUriPrefix ?: return Tasks.forException(IllegalStateException("Domain must be set"))
            val longLink = Uri.parse(prefix).buildUpon()
                .path("/")
                .appendQueryParameter("link", link.toString())
                .apply {
                    androidParameters?.let { appendQueryParameter("apn", it.packageName) }
                    iosParameters?.let { appendQueryParameter("ibi", it.bundleId) }
                    socialMetaTagParameters?.imageUrl?.let { appendQueryParameter("si", it.toString()) }
                    socialMetaTagParameters?.title?.let { appendQueryParameter("st", it) }
                    socialMetaTagParameters?.description?.let { appendQueryParameter("sd", it) }
                }
                .build()
            return Tasks.forResult(ShortDynamicLink(longLink))
        }
    }

    class AndroidParameters private constructor(val packageName: String) {
        class Builder(private val packageName: String) {
            fun build(): AndroidParameters = AndroidParameters(packageName)
        }
    }

    class IosParameters private constructor(val bundleId: String) {
        class Builder(private val bundleId: String) {
            fun build(): IosParameters = IosParameters(bundleId)
        }
    }

    class SocialMetaTagParameters private constructor(
        val imageUrl: Uri?,
        val title: String?,
        val description: String?
    ) {
        class Builder {
            private var imageUrl: Uri? = null
            private var title: String? = null
            private var description: String? = null

            fun setImageUrl(imageUrl: Uri?): Builder = apply { this.imageUrl = imageUrl }

            fun setTitle(title: String?): Builder = apply { this.title = title }

            fun setDescription(description: String?): Builder = apply { this.description = description }

            fun build(): SocialMetaTagParameters = SocialMetaTagParameters(imageUrl, title, description)
        }
    }
}
