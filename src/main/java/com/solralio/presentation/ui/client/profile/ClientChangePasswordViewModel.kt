/*
 * Empty injectable view model for password change; every behavior it has comes from BaseViewModel.
 */
package com.solralio.presentation.ui.client.profile

import com.solralio.presentation.base.BaseViewModel

import javax.inject.Inject

class ClientChangePasswordViewModel @Inject constructor() : BaseViewModel()
