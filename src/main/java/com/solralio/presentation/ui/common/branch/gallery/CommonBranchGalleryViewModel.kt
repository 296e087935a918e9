package com.solralio.presentation.ui.common.branch.gallery

import com.solralio.presentation.base.BaseViewModel

/**
 * Holds no state. It exists only to supply viewModelClass for BaseFragment.
 */
class CommonBranchGalleryViewModel : BaseViewModel()
