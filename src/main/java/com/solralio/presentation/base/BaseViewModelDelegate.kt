/*
 * Declares the onCleared hook that BaseViewModel implements by clearing its subscriptions.
 */
package com.solralio.presentation.base

interface BaseViewModelDelegate {

    fun onCleared()
}
