/*
 * Connects the shared language screen to the owner side by naming the view model class and the
 * dependency component that BaseLanguageFragment works with.
 */
package com.solralio.presentation.ui.owner.profile

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.common.language.BaseLanguageFragment
import com.solralio.presentation.ui.owner.OwnerComponent

/**
 * Language handling lives in BaseLanguageFragment; OwnerProfileViewModel also sends the choice to
 * the server.
 */
class OwnerProfileChangeLangFragment : BaseLanguageFragment<OwnerProfileViewModel>(), Injectable {

    /**
     * The same view model class also backs the profile and change password screens.
     */
    override fun getViewModelClass(): Class<OwnerProfileViewModel> = OwnerProfileViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) = OwnerComponent.Initializer.init(appProvider).inject(this)

}
