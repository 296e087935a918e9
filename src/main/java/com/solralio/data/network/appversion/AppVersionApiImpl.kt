/*
 * Fetches the minimum client and owner app versions from a JSON stub and picks the update message
 * by the stored language. The network Single is zipped with the current-language Single, so the
 * mapping runs only after both succeed.
 */
package com.solralio.data.network.appversion

import com.solralio.core.domain.AppVersionApi
import com.solralio.core.entity.AppVersionEntity
import com.solralio.core.persistent.LanguagePersistent
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class AppVersionApiImpl @Inject constructor(
    private val appVersionApiService: AppVersionApiService,
    private val languagePersistent: LanguagePersistent
) : AppVersionApi {
    override fun getRequiredAppVersionData(): Single<AppVersionEntity> {
        // The URL is the solralio.external.url system property plus the stub path when that
        // property is set, otherwise a fixed stub host.
        return appVersionApiService.getAppVersionRequiredData(System.getProperty("solralio.external.url")?.let { it + "stubs/androidmobVersion.json" } ?: "https://stubs-host.example/stubs/androidmobVersion.json")
            .zipWith(languagePersistent.getCurrentLanguage())
            .map {
                // Only "uk" selects the ua text; any other language falls back to ru.
                val message = if (it.second == "uk") {
                    it.first.updateText.ua
                } else {
                    it.first.updateText.ru
                }

                AppVersionEntity(
                    it.first.minClientAppVersion,
                    it.first.minOwnerAppVersion,
                    message
                )
            }
            .onErrorResumeNext { e: Throwable -> Single.error<AppVersionEntity>(e) }
    }
}
