/*
 * Stores the chosen language code in a PreferenceStore and mirrors it into two BehaviorSubjects.
 * One subject is seeded from storage when observed; the other is fed only by explicit
 * setCurrentLanguage calls. Reads go to the store and fall back to a code derived from the device
 * locale.
 */
package com.solralio.domain.persistent

import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.storage.PreferenceStore

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

import javax.inject.Inject

private const val USER_LANGUAGE = "USER_LANGUAGE"

class LanguagePersistentImpl @Inject constructor(private val preferenceStore: PreferenceStore) :
    LanguagePersistent {

    private val langCodeSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val changedLangCodeSubject: BehaviorSubject<String> = BehaviorSubject.create()

    private fun defaultLang(): String {
        // A device language of "uk" gives "uk"; anything else, such as "en", gives "ru".
        return if (Locale.getDefault().language != "uk") {
            "ru"
        } else {
            "uk"
        }
    }

    override fun setCurrentLanguage(langCode: String) {
        preferenceStore.putValue(USER_LANGUAGE, langCode)
        // Each subject emits only when the code differs from its last value, so setting the same
        // language twice produces no second event.
        if (langCodeSubject.value != langCode) {
            langCodeSubject.onNext(langCode)
        }
        if (changedLangCodeSubject.value != langCode) {
            changedLangCodeSubject.onNext(langCode)
        }

    }

    override fun getCurrentLanguage(): Single<String> {
        // Single.just takes the value when this method is called, not when the returned Single is
        // subscribed.
        return Single.just(preferenceStore.getString(USER_LANGUAGE, defaultLang()))
    }

    override fun observeLangChanges(): Observable<String> {
        return changedLangCodeSubject
    }

    override fun observeLanguage(): Observable<String> {
        return getCurrentLanguage().flatMapObservable {
            // Seed the subject with the stored language so new observers get a value
            if (langCodeSubject.value != it) {
                langCodeSubject.onNext(it)
            }
            return@flatMapObservable langCodeSubject
        }
    }

    override fun getCurrentLocale(): Locale {
        return Locale(getCurrentLanguage().blockingGet())
    }
}
