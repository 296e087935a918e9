/*
 * Supplies the shared language picker screen with its dependencies through the owner component,
 * and names LanguageViewModel as its view model type.
 */
package com.solralio.presentation.ui.common.language

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent

class AuthChangeLanguageFragment : BaseLanguageFragment<LanguageViewModel>(), Injectable {

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getViewModelClass(): Class<LanguageViewModel> =
        LanguageViewModel::class.java

}
