/*
 * Gives client offers a comments interactor type that adds nothing to CommentsInteractor.
 */
package com.solralio.core.domain.client.offers

import com.solralio.core.domain.common.comments.CommentsInteractor

interface ClientOfferCommentsInteractor : CommentsInteractor
