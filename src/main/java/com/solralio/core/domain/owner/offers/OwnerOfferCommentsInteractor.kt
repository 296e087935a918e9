/*
 * Adds no members, so the type is CommentsInteractor under a separate name.
 */
package com.solralio.core.domain.owner.offers

import com.solralio.core.domain.common.comments.CommentsInteractor

interface OwnerOfferCommentsInteractor : CommentsInteractor
