/*
 * Looks up localized text for creating and showing offers: option and condition labels, start and
 * end date labels, validation error messages, a remaining-days line and field headers. Each method
 * reads a string or plural resource through the injected App's application context on every call.
 * Nothing is cached or shared between calls, so the methods need no particular order. Only the
 * date, days-left and points methods take arguments. All the others return fixed text.
 */
package com.solralio.data.system.resources

import com.solralio.core.resources.OfferResources
import com.solralio.data.repo.R
import com.solralio.di.App

import java.util.Date

import javax.inject.Inject

class OfferResourcesImpl @Inject constructor(
        private val app: App
) : OfferResources {
    /**
     * The single and multiple option labels form a pair of choices for the offer-creation screen.
     */
    override fun getCreateOfferSingleOption(): String {
        return app.applicationContext().getString(R.string.create_offer_option_single)
    }

    override fun getCreateOfferMultipleOption(): String {
        return app.applicationContext().getString(R.string.create_offer_option_multiple)
    }

    override fun getCreateOfferConditionAutomate(): String {
        return app.applicationContext().getString(R.string.create_offer_type_automate)
    }

    /**
     * The custom condition label is read from the create_offer_type_default resource.
     */
    override fun getCreateOfferConditionCustom(): String {
        return app.applicationContext().getString(R.string.create_offer_type_default)
    }

    override fun getStartDateFormat(date: Date): String {
        // The Date is passed as a format argument, so the specifier inside offer_date_from decides
        // how it is rendered. A plain %s would fall back to Date.toString().
        return app.applicationContext().getString(R.string.offer_date_from, date)
    }

    override fun getEndDateFormat(date: Date): String {
        // Works like getStartDateFormat, using the offer_date_to pattern instead.
        return app.applicationContext().getString(R.string.offer_date_to, date)
    }

    /**
     * Each validation message from here down is a fixed string with no format arguments.
     */
    override fun getWrongCategoryMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_category_message)
    }

    override fun getWrongPointsCountMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_points_count_message)
    }

    override fun getWrongPercentsMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_percents_message)
    }

    override fun getWrongDatesMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_dates_message)
    }

    override fun getWrongTextMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_text_message)
    }

    override fun getWrongTitleMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_title_message)
    }

    override fun getWrongActionMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_action_message)
    }

    override fun getWrongConditionsMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_conditions_message)
    }

    override fun getWrongActionIfTypeGiftMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_action_type_gift_message)
    }

    override fun getWrongActionIfConditionAutoMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_action_condition_auto_message)
    }

    /**
     * This is the private-offer version of getWrongActionIfConditionAutoMessage and uses its own
     * resource.
     */
    override fun getWrongActionIfConditionAutoMessageAndPrivate(): String {
        return app.applicationContext()
                .getString(R.string.create_private_offer_wrong_action_condition_auto_message)
    }

    override fun getWrongDateMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_date_message)
    }

    override fun getWrongDateGettingMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_date_getting_message)
    }

    override fun getWrongEndDateMessage(): String {
        return app.applicationContext().getString(R.string.create_offer_wrong_end_date_message)
    }

    override fun getDaysLeftMessage(daysLeft: Int): String {
        // Zero days gets a dedicated "ends today" string instead of a plural form. For example, 0
        // returns offers_ends_today, while 3 picks the plural quantity for 3 and substitutes 3
        // into it.
        return if (daysLeft == 0) {
            app.applicationContext().getString(R.string.offers_ends_today)
        } else {
            // Any non-zero value, including a negative one, takes this branch.
            app.applicationContext().resources.getQuantityString(R.plurals.offer_days_left, daysLeft, daysLeft)
        }
    }

    override fun getOfferEndlessMessage(): String {
        return app.applicationContext().getString(R.string.offer_live_endless)
    }

    override fun getPointsHeaderMessage(): String {
        // Context.getString delegates to its Resources, so reading through resources here gives
        // the same result as the other methods.
        return app.applicationContext().resources.getString(R.string.create_offer_points_count_header)
    }

    override fun getPercentHeaderMessage(): String {
        return app.applicationContext().resources.getString(R.string.create_offer_percent_count_header)
    }

    override fun getPointsTitle(numPoints: Int?): String {
        // numPoints is forwarded unchanged, so the string's format specifier alone decides how a
        // null value appears.
        return app.applicationContext().getString(R.string.create_offer_points_title, numPoints)
    }

}
