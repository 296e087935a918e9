/*
 * Hosts the language screen as a standalone activity: it injects through the owner component, uses
 * LanguageViewModel and inflates its layout, while onCreated does no setup of its own.
 */
package com.solralio.presentation.ui.common.language

import android.os.Bundle
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent

class ChangeLanguageActivity : BaseActivity<LanguageViewModel>(), Injectable {

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getViewModelClass(): Class<LanguageViewModel> = LanguageViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {

    }

    override fun getContentView(): Int  = R.layout.activity_owner_language
}
