/*
 * Subscribes to a stream of UiState and forwards the loading flag on every emission. Error states
 * go to the presentation's showError and success data to the callback, while null success data is
 * only logged. Stream errors also reach showError, and the subscription is added to
 * onDestroyViewDisposable.
 */
@file:JvmName("BasePresentationKt")

package com.solralio.presentation.base

import com.solralio.core.states.UiState
import com.solralio.core.tools.Logger
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

inline fun <T : Any, M> Observable<UiState<T>>.subscribeState(
        presentation: M,
        crossinline loading: (Boolean) -> Unit,
        crossinline success: (T) -> Unit
) where M : BasePresentation, M : DisposablePresentation {
    subscribe(Consumer {
        loading(it.isLoading)
        if (it.isError) {
            presentation.showError(it.throwable)
        } else if (it.isSuccess) {
            it.data?.let(success) ?: Logger.e("UiState data is null, $it, class: ${this::class.java}")
        }
    }, presentation::showError).addTo(presentation.onDestroyViewDisposable)
}
