/*
 * Keeps one hot subject per instance; sendEvent wraps each payload with its tag, and observe
 * filters by tag and unwraps it.
 */
package com.solralio.core.pipelines.base

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseEventPipelinesImpl<T> : BaseEventPipelines<T> {

    /**
     * No replay: late subscribers miss earlier events.
     */
    private val subject: PublishSubject<EventPipeline<T>> by lazy { PublishSubject.create<EventPipeline<T>>() }

    override fun sendEvent(entity: T, tag: String) {
        subject.onNext(EventPipeline(tag, entity))
    }

    override fun observe(tag: String): Observable<T> {
        return subject
            .filter { it.tag == tag }
            .map { it.data }
    }

    abstract override fun defaultTag(): String
}
