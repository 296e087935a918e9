/*
 * Carries presentation results from senders to observers, apart from the tagged event pipelines.
 */
package com.solralio.core.pipelines

import com.solralio.core.entity.PresentationResultEntity
import io.reactivex.Observable

interface SystemEventPipelines {

    fun sendPresentationResults(result: PresentationResultEntity)

    fun observePresentationResults(): Observable<PresentationResultEntity>
}
