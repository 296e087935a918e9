/*
 * Sealed base type extended by the CommentRemovingBlockedParams object.
 */
package com.solralio.data.network.mappers

sealed class CommentParams
