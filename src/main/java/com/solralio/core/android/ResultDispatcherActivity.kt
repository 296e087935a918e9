/*
 * Base activity that reports outcomes through systemEventPipelines: subclasses call sendResult,
 * and every finish also sends a cancel entity built from their event and requestCode.
 */
package com.solralio.core.android

import android.app.Activity

import com.solralio.core.entity.PresentationResultEntity
import com.solralio.core.pipelines.SystemEventPipelines

abstract class ResultDispatcherActivity : Activity() {

    /**
     * Subclasses must assign this before sendResult or finish runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var systemEventPipelines: SystemEventPipelines

    override fun finish() {
        cancelResult()
        super.finish()
    }

    fun sendResult(resultEntity: PresentationResultEntity) {
        systemEventPipelines.sendPresentationResults(resultEntity)
    }

    open fun cancelResult(){
        systemEventPipelines.sendPresentationResults(
                PresentationResultEntity(event, requestCode, 0, null))
    }

    abstract val event : String
    abstract val requestCode : Int
}
