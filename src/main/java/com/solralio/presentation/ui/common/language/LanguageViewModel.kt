/*
 * Passes language reads, writes and change notifications straight through to LanguagePersistent.
 */
package com.solralio.presentation.ui.common.language

import com.solralio.core.persistent.LanguagePersistent
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

open class LanguageViewModel @Inject constructor(
    private val languagePersistent: LanguagePersistent
) : BaseViewModel() {

    open fun observeLangChanges(): Observable<String> = languagePersistent.observeLangChanges()

    open fun selectLanguage(langCode: String) {
        languagePersistent.setCurrentLanguage(langCode)
    }

    /**
     * blockingGet makes this call wait on the calling thread until the stored language is
     * available.
     */
    open fun getCurrentLanguage(): String = languagePersistent.getCurrentLanguage().blockingGet()

}
