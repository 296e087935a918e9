/*
 * Pairs a payload with the tag it was sent under.
 */
package com.solralio.core.pipelines.base

data class EventPipeline<out T>(val tag: String, val data: T)
