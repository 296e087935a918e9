/*
 * Builds analytics events for the profile, search, notification, news, branch, offer and
 * permission screens and hands them to the Analytics object. Callers use the nested objects, whose
 * methods pick an event name, build a JSONObject of properties with the json helper or the two
 * branch helpers, and pass it through private wrappers that call Analytics. Several methods also
 * send separate events through logFbEvent and logFirebaseEvent. The profile methods set or clear
 * the user id and write user properties with Identify. The object keeps no fields of its own, so
 * each call is independent of earlier ones.
 */
package com.example.analytics.anatylics

import com.amplitude.api.Identify
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.tools.Optional
import org.json.JSONException
import org.json.JSONObject

object AnalyticsClient {

    /**
     * Names the screen an action started from. The value text goes into event properties under
     * "from" in most methods, but under "screen" in Offer.getOffer.
     */
    enum class From(val value: String) {

        MAP_SEARCH("поиск карта"),
        MAP_LIST("поиск список"),
        YOUR_BRANCHES("ваши заведения"),
        NOTIFICATIONS_SCREEN("уведомления"),
        OFFER_SCREEN("экран акции"),
        BRANCH_SCREEN("экран заведения")

    }

    /**
     * Builds the base property set for branch events from the name, the place address under the
     * "city" key, the formatted rating and the category title. Callers chain put onto the result,
     * which adds keys to the same object because JSONObject.put returns it.
     */
    private fun getBranchJson(branchEntity: CompanyBranchDetailEntity): JSONObject {
        return json(
            "name", branchEntity.name,
            "city", branchEntity.place.address,
            "rating", branchEntity.ratingFormatted,
            "type", branchEntity.category.title
        )
    }

    /**
     * Holds the same branch properties as getBranchJson, but the branch name goes under "company"
     * instead of "name", and the offer title and id are added. Offer events and branch events
     * therefore use different keys for the branch name.
     */
    private fun getBranchJsonForOffer(
        branchEntity: CompanyBranchDetailEntity,
        offerEntity: OfferEntity
    ): JSONObject {
        return json(
            "company", branchEntity.name,
            "city", branchEntity.place.address,
            "rating", branchEntity.ratingFormatted,
            "type", branchEntity.category.title,
            "discount_name", offerEntity.title,
            "discount_id", offerEntity.id
        )
    }

    /**
     * json defaults to null, so events without properties, such as most MapSearch ones, can pass
     * only a name.
     */
    private fun logEvent(eventName: String, json: JSONObject? = null) {
        Analytics.logEvent(eventName, json)
    }

    private fun logFbEvent(event: String) {
        Analytics.logFbEvent(event)
    }

    private fun logFirebaseEvent(event: String) {
        Analytics.logFirebaseEvent(event)
    }

    private fun identify(identify: Identify) {
        Analytics.identify(identify)
    }

    private fun setUserId(userId: String?) {
        Analytics.setUserId(userId)
    }

    object Profile {

        fun openLogin() {
            logEvent("pageview", json("screen", "Профиль - Вход"))
        }

        fun openRegistration() {
            logEvent(
                "pageview",
                json("screen", "Профиль - Регистрация")
            )
        }

        /**
         * The user id is cleared before the logout event is sent, so that event is logged after
         * the id is reset.
         */
        fun logout() {
            setUserId(null)
            logEvent("Профиль - Выйти")
        }

        /**
         * Sets the id first, then stores it with the current date as user properties. It then
         * sends the login event through both logEvent and logFirebaseEvent.
         */
        fun login(userId: String) {
            setUserId(userId)
            identify(
                Identify()
                    .set("userId", userId)
                    .set("last_auth_date", getCurrentDate())
            )
            logEvent("Профиль - Авторизация")
            logFirebaseEvent("login")
        }

        /**
         * Works like login, but stores the email and a sign-up date instead of last_auth_date, and
         * uses the dedicated registration calls on Analytics. The method argument is passed only
         * to logFirebaseRegistration.
         */
        fun register(userId: String, email: String, method: String) {
            setUserId(userId)
            identify(
                Identify()
                    .set("userId", userId)
                    .set("email", email)
                    .set("sign_up_date", getCurrentDate())
            )
            logEvent("Профиль - Регистрация")
            Analytics.logFbRegistration()
            Analytics.logFirebaseRegistration(method)
        }

    }

    object MapSearch {

        fun openScreen() {
            logEvent("pageview", json("screen", "Поиск"))
        }

        /**
         * The two checks are independent. The search event carrying the query text is sent
         * whenever data is non-null. The FB and Firebase search events depend on isNotEmpty
         * instead, so a query that passes only one check produces only that group of events.
         */
        fun searchWithQuery(query: Optional<String>) {
            query.data?.let {
                logEvent(
                    "Поиск - Совершен поиск",
                    json("search", it)
                )
            }
            if (query.isNotEmpty) {
                logFbEvent("Find Location")
                logFirebaseEvent("search")
            }
        }

        fun favorites() {
            logEvent("Поиск - Активировали избранное")
        }

        fun listView() {
            logEvent("Поиск - Активировали вид списка")
        }

        /**
         * One method covers both toggle states by choosing between two event names from the flag.
         */
        fun openNow(on: Boolean) {
            logEvent(if (on) "Поиск - Вкл Открыть сейчас" else "Поиск - Выкл Открыть сейчас")
        }

        fun storyClick() {
            logEvent("Поиск - Круги")
        }

    }

    object Notifications {

        /**
         * The id is stored under contentId and the text under message.
         */
        fun click(id: String, message: String) {
            logEvent(
                "Уведомления - Клик по уведомлению",
                json("contentId", id, "message", message)
            )
        }

    }

    object NotificationsScreen {

        fun open() {
            logEvent(
                "pageview",
                json("screen", "Уведомления")
            )
        }

    }

    object Posts {

        fun open() {
            logEvent("pageview", json("screen", "Новости"))
        }

    }

    object Branch {

        /**
         * A null branch skips the pageview event, but View Content is still sent, so it counts
         * opens even without branch details. The pageview properties are the branch fields plus
         * from and screen.
         */
        @Throws(JSONException::class)
        fun open(branchEntity: CompanyBranchDetailEntity?, from: From) {
            branchEntity?.let {
                logEvent(
                    "pageview",
                    getBranchJson(branchEntity)
                        .put("from", from.value)
                        .put("screen", "Заведение")
                )
            }

            logFbEvent("View Content")
        }

        /**
         * Unlike open, all three events sit inside the null check, so a null branch logs nothing.
         */
        fun subscribe(branchEntity: CompanyBranchDetailEntity?, from: From) {
            branchEntity?.let {
                logEvent(
                    "Заведение - Подписка",
                    getBranchJson(branchEntity)
                        .put("from", from.value)
                        .put("screen", "Заведение")
                )
                logFirebaseEvent("np_subscribe")
                logFbEvent("Subscribe")
            }
        }

        /**
         * This method and the tab and click methods after it share one pattern. With a non-null
         * branch, they send a named event with the branch properties and the fixed branch screen
         * name, without a from value. With null, they send nothing.
         */
        fun openNewsTab(branchEntity: CompanyBranchDetailEntity?) {
            branchEntity?.let {
                logEvent(
                    "Заведение - Вкладка События",
                    getBranchJson(branchEntity)
                        .put("screen", "Заведение")
                )
            }
        }

        fun openInfoTab(branchEntity: CompanyBranchDetailEntity?) {
            branchEntity?.let {
                logEvent(
                    "Заведение - Вкладка Информация",
                    getBranchJson(branchEntity)
                        .put("screen", "Заведение")
                )
            }
        }

        fun clickAddress(branchEntity: CompanyBranchDetailEntity?) {
            branchEntity?.let {
                logEvent(
                    "Заведение - Клик Адрес",
                    getBranchJson(branchEntity)
                        .put("screen", "Заведение")
                )
            }
        }

        fun clickExpandDescription(branchEntity: CompanyBranchDetailEntity?) {
            branchEntity?.let {
                logEvent(
                    "Заведение - Клик Читать полностью",
                    getBranchJson(branchEntity)
                        .put("screen", "Заведение")
                )
            }
        }

        fun clickSite(branchEntity: CompanyBranchDetailEntity?) {
            branchEntity?.let {
                logEvent(
                    "Заведение - Клик Сайт",
                    getBranchJson(branchEntity)
                        .put("screen", "Заведение")
                )
            }
        }

        fun clickPhone(branchEntity: CompanyBranchDetailEntity?) {
            branchEntity?.let {
                logEvent(
                    "Заведение - Клик Телефон",
                    getBranchJson(branchEntity)
                        .put("screen", "Заведение")
                )
            }
        }

        fun clickInstagram(branchEntity: CompanyBranchDetailEntity?) {
            branchEntity?.let {
                logEvent(
                    "Заведение - Клик Инстаграм",
                    getBranchJson(branchEntity)
                        .put("screen", "Заведение")
                )
            }
        }

    }

    object Offer {

        /**
         * The pageview with offer properties is sent only when the branch is non-null. The View
         * Content and view_promotion events are sent in every case.
         */
        @Throws(JSONException::class)
        fun open(
            branchEntity: CompanyBranchDetailEntity?,
            offerEntity: OfferEntity,
            from: From
        ) {
            branchEntity?.let {
                logEvent(
                    "pageview",
                    getBranchJsonForOffer(branchEntity, offerEntity)
                        .put("screen", "Скидка")
                        .put("from", from.value)
                )
            }
            logFbEvent("View Content")
            logFirebaseEvent("view_promotion")
        }

        /**
         * Here screen holds the source screen value rather than a fixed screen name. auth_user is
         * the string yes or no, taken from isUserLogin. Nothing is sent when the branch is null.
         */
        @Throws(JSONException::class)
        fun getOffer(
            branchEntity: CompanyBranchDetailEntity?,
            offerEntity: OfferEntity,
            from: From,
            isUserLogin: Boolean
        ) {
            branchEntity?.let {
                logEvent(
                    "Скидка - Клик Получить",
                    getBranchJsonForOffer(branchEntity, offerEntity)
                        .put("screen", from.value)
                        .put("auth_user", (if (isUserLogin) "yes" else "no"))
                )
            }
        }

        /**
         * The activation event needs both offer and branch to be non-null and adds userId as
         * user_id. View Content is sent regardless.
         */
        fun scanQrCode(
            branchEntity: CompanyBranchDetailEntity?,
            offerEntity: OfferEntity?,
            userId: String
        ) {
            offerEntity?.let {
                branchEntity?.let {
                    logEvent(
                        "Скидка - Активирована по QR",
                        getBranchJsonForOffer(branchEntity, offerEntity)
                            .put("user_id", userId)
                    )
                }
            }

            logFbEvent("View Content")
        }

        /**
         * Follows the same null rules as scanQrCode, but sends only the shared offer properties.
         */
        fun sendComment(
            branchEntity: CompanyBranchDetailEntity?,
            offerEntity: OfferEntity?
        ) {
            branchEntity?.let {
                offerEntity?.let {
                    logEvent(
                        "Скидка - Добавлен комментарий",
                        getBranchJsonForOffer(branchEntity, offerEntity)
                    )
                }
            }
            logFbEvent("View Content")
        }

        /**
         * Sharing is tracked only through logFbEvent.
         */
        fun share() {
            logFbEvent("View Content")
        }

    }

    object Permissions {

        fun location(isAllow: Boolean) {
            // The choice is recorded in the "geo" user property; the event is logged only when the
            // location is allowed.
            identify(Identify().set("geo", isAllow))
            if (isAllow) logEvent("Разрешения - Геолокация разрешена")
        }

    }
}
