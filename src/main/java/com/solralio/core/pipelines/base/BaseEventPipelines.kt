/*
 * Typed event bus contract where each event and subscription is scoped by a string tag.
 */
package com.solralio.core.pipelines.base

import io.reactivex.Observable

interface BaseEventPipelines<T> {

    fun defaultTag(): String

    fun observe(tag: String = defaultTag()): Observable<T>

    fun sendEvent(entity: T, tag: String = defaultTag())
}
