package com.solralio.presentation.ui

import androidx.annotation.IdRes
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Single

/**
 * Subclasses map a selected menu item id to a destination id.
 */
abstract class BottomNavigationViewModel : BaseViewModel() {
    /**
     * @param itemId selected bottom navigation item
     * @return stream with the id of the destination to navigate to, or an error
     */
    abstract fun navigationItemSelected(@IdRes itemId: Int): Single<Int>
}
