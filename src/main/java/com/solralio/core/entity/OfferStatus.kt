/*
 * Pairs each offer state with its string code and an optional sort rank.
 */
package com.solralio.core.entity

enum class OfferStatus(val status: String, val sort: Int? = null) {

    NEW("new", 1),
    ACTIVATED("activated", 0),
    USED("used", 3),

    NOT_RELEVANT("notRelevant"),
    RELEVANT("relevant", 2),

    UNKNOWN("")
}
