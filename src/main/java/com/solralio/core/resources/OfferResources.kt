/*
 * Declares string lookups for offer checks and display: messages for invalid fields, labels for
 * creation options and conditions, headers, and texts built from a point count, a days-left number
 * or a start or end date. Every member returns a String, and the implementer decides where the
 * text comes from.
 */
package com.solralio.core.resources

import java.util.Date

interface OfferResources {

    fun getWrongTitleMessage(): String

    fun getWrongTextMessage(): String

    fun getWrongConditionsMessage(): String

    fun getWrongActionMessage(): String

    fun getWrongCategoryMessage(): String

    fun getWrongDateMessage(): String

    fun getWrongEndDateMessage(): String

    fun getWrongDatesMessage(): String

    fun getWrongPointsCountMessage(): String

    fun getWrongPercentsMessage(): String

    fun getWrongActionIfTypeGiftMessage(): String

    fun getWrongActionIfConditionAutoMessage(): String

    fun getWrongActionIfConditionAutoMessageAndPrivate(): String

    fun getWrongDateGettingMessage(): String

    /**
     * numPoints may be null, so implementations must handle a missing count.
     */
    fun getPointsTitle(numPoints: Int?): String

    fun getPointsHeaderMessage(): String

    fun getPercentHeaderMessage(): String

    fun getCreateOfferSingleOption(): String

    fun getCreateOfferMultipleOption(): String

    fun getOfferEndlessMessage(): String

    fun getDaysLeftMessage(daysLeft: Int): String

    fun getCreateOfferConditionCustom(): String

    fun getCreateOfferConditionAutomate(): String

    fun getStartDateFormat(date: Date): String

    fun getEndDateFormat(date: Date): String
}
