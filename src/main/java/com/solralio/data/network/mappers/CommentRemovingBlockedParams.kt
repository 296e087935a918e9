package com.solralio.data.network.mappers

/**
 * Используется для дополнительного default
 * параметра
 */
object CommentRemovingBlockedParams : CommentParams()
