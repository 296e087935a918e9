/*
 * Reuses the shared language screen for the client profile. Layout and behavior come from
 * BaseLanguageFragment, backed by ClientProfileViewModel and injected through
 * ClientProfileComponent.
 */
package com.solralio.presentation.ui.client.profile

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.common.language.BaseLanguageFragment

class ClientProfileChangeLanguageFragment : BaseLanguageFragment<ClientProfileViewModel>(), Injectable {

  override fun getViewModelClass(): Class<ClientProfileViewModel> = ClientProfileViewModel::class.java

  override fun inject(appProvider: ApplicationProvider) = ClientProfileComponent.Initializer.init(appProvider).inject(this)

}
