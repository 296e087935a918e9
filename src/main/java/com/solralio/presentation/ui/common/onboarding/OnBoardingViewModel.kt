/*
 * Empty view model with no dependencies, used as OnBoardingActivity's view model type.
 */
package com.solralio.presentation.ui.common.onboarding

import com.solralio.presentation.base.BaseViewModel
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor() : BaseViewModel()
