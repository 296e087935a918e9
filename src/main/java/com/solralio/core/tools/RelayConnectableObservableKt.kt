/*
 * Adds relayConnectable, which wraps any Single through RelayConnectableObservable's Single
 * constructor.
 */
@file:JvmName("RelayConnectableObservableKt")

package com.solralio.core.tools

import io.reactivex.Single

fun <T> Single<T>.relayConnectable(): RelayConnectableObservable<T> =
    RelayConnectableObservable(this)
