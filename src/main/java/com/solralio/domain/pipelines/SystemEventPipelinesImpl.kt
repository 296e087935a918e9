/*
 * Relays PresentationResultEntity values from sendPresentationResults to current subscribers of
 * observePresentationResults through one PublishSubject. Because the class is @Singleton, all
 * injection points share that subject.
 */
package com.solralio.domain.pipelines

import com.solralio.core.entity.PresentationResultEntity
import com.solralio.core.pipelines.SystemEventPipelines

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SystemEventPipelinesImpl @Inject constructor() : SystemEventPipelines {

    /**
     * A PublishSubject keeps no history, so a subscriber receives only results sent after it
     * subscribed.
     */
    private val presentationResultSubject: PublishSubject<PresentationResultEntity> = PublishSubject.create<PresentationResultEntity>()

    override fun observePresentationResults(): Observable<PresentationResultEntity> {
        return presentationResultSubject
    }

    override fun sendPresentationResults(result: PresentationResultEntity) {
        presentationResultSubject.onNext(result)
    }

}
