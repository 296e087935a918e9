/*
 * Exposes the CompositeDisposable that subscribeState adds each subscription to.
 */
package com.solralio.presentation.base

import io.reactivex.disposables.CompositeDisposable

interface DisposablePresentation  {

    val onDestroyViewDisposable: CompositeDisposable
}
