/*
 * Empty view model that only fills the base fragment's view model type.
 */
package com.solralio.presentation.ui.common.branch.gallery

import com.solralio.presentation.base.BaseViewModel
import javax.inject.Inject

class CommonBranchGalleryViewModel @Inject constructor() : BaseViewModel()
