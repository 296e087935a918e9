/*
 * Stores the chosen language code and exposes it as a one-shot value, a Locale and change streams.
 */
package com.solralio.core.persistent

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

interface LanguagePersistent {

    fun observeLangChanges(): Observable<String>

    fun setCurrentLanguage(langCode: String)

    fun getCurrentLanguage(): Single<String>

    fun getCurrentLocale(): Locale

    fun observeLanguage(): Observable<String>
}
