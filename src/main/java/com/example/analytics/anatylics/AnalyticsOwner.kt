/*
 * Maps user actions in the app to analytics calls, grouped into nested objects per screen or
 * feature so callers write calls like Branch.addBonus(branch). Every public method goes through
 * the private helpers at the bottom, which forward to Analytics for the main event stream, user
 * identity, and separate Facebook and Firebase event names. Branch-scoped events start from a
 * fresh property object built from the branch, then add a screen, platform or client fields. Calls
 * that take a nullable branch or client log nothing when it is null, and login and registration
 * set the user id before logging their first event.
 */
package com.example.analytics.anatylics

import com.amplitude.api.Identify
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import org.json.JSONObject

object AnalyticsOwner {

    /**
     * Keys for user properties sent through Identify; "type" also appears as a literal in
     * getBranchJson, where it carries the branch category rather than the user role.
     */
    private const val TYPE = "type"
    private const val EMAIL = "email"
    private const val USER_ID = "userId"
    /**
     * Event name shared by screen-view events, with the screen named in a "screen" property; the
     * objects that pass the literal "pageview" use the same value.
     */
    private const val PAGEVIEW = "pageview"

    /**
     * value is the lowercase string sent as the "platform" property by Branch.addSocial.
     */
    enum class Platform(val value: String) {
        FACEBOOK("facebook"),
        INSTAGRAM("instagram"),
    }

    object FirstScreen { fun open() = logEvent("pageview", json("screen", "Первый экран"))   }

    object Authorization {

        /**
         * Sets the user id first, then logs the event and sets user properties; the role picks the
         * event name and the type property, and only owners also get a Firebase "login" event.
         */
        fun login(userId: String, email: String, isOwner: Boolean) {
            setUserId(userId)

            if (isOwner) {
                logEvent("Авторизация - Вход Владельца")
                identify(Identify().apply {
                    set(USER_ID, userId)
                    set(EMAIL, email)
                    set(TYPE, "owner")
                })
                logFirebaseEvent("login")
            } else {
                logEvent("Авторизация - Вход Сотрудника")
                identify(Identify().apply {
                    set(USER_ID, userId)
                    set(EMAIL, email)
                    set(TYPE, "worker")
                })
            }
        }

        /**
         * Only clears the user id; user properties set through identify are not touched here.
         */
        fun logout() { setUserId(null) }

    }

    object Registration {

        fun open() = logEvent("pageview", json("screen", "Регистрация"))

        /**
         * method goes only to the Firebase registration event, and unlike login no type property
         * is set.
         */
        fun registration(userId: String, email: String, method: String) {
            setUserId(userId)
            logEvent("Регистрация - Успешная")
            identify(Identify().apply {
                set(USER_ID, userId)
                set(EMAIL, email)
            })
            Analytics.logFbRegistration()
            Analytics.logFirebaseRegistration(method)
        }

    }

    object BranchesList { fun open() = logEvent("pageview", json("screen", "Управление филиалами"))  }

    object Branch {

        fun open(branch: CompanyBranchDetailEntity?) {
            // A null branch drops the event entirely rather than logging it without properties;
            // the same guard opens every branch method below that takes a branch.
            if (branch == null) return
            // put returns the same object, so the screen key lands on the fresh branch JSON and
            // the chained result is what gets logged.
            logEvent(PAGEVIEW, getBranchJson(branch).put("screen", "Просмотр филиала"))
        }

        fun uploadAvatar(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent("Филиал - Загружено фото", getBranchJson(branch))
        }

        fun openBonusesList(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent(PAGEVIEW, getBranchJson(branch).put("screen", "Бонусы филиала"))
        }

        fun addBonus(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent("Филиал - Добавлен бонус", getBranchJson(branch))
            logFirebaseEvent("np_add_bonus")
            logFbEvent("SubmitApplication")
        }

        fun openPostsList(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent(PAGEVIEW, getBranchJson(branch).put("screen", "Новости филиала"))
        }

        fun createPost(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent("Филиал - Добавлена новость", getBranchJson(branch))
        }

        fun editBranch(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent(PAGEVIEW, getBranchJson(branch).put("screen", "Редактировать данные филиала"))
        }

        fun saveBranchNewData(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent("Филиал - Данные обновлены", getBranchJson(branch))
        }

        /**
         * Takes no branch and sends nothing to the main event stream, only two Facebook and two
         * Firebase events in this order.
         */
        fun createBranch() {
            logFbEvent("subsidiary update")
            logFirebaseEvent("tutorial_complete")
            logFirebaseEvent("np_add_business")
            logFbEvent("CustomizeProduct")
        }

        fun openGallery(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent(PAGEVIEW, getBranchJson(branch).put("screen", "Фотографии филиала"))
        }

        fun addPhoto(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent("Филиал - Добавлена фотография", getBranchJson(branch))
        }

        fun removePhoto(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent("Филиал - Удалена фотография", getBranchJson(branch))
        }

        fun openSocial(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent(PAGEVIEW, getBranchJson(branch).put("screen", "Привязанные аккаунты филиала"))
        }

        /**
         * Example: addSocial(branch, Platform.INSTAGRAM) logs the branch properties plus platform
         * = "instagram".
         */
        fun addSocial(branch: CompanyBranchDetailEntity?, platform: Platform) {
            if (branch == null) return
            logEvent("Филиал - Привязан аккаунт", getBranchJson(branch).put("platform", platform.value))
        }

        fun openEmployees(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent(PAGEVIEW, getBranchJson(branch).put("screen", "Сотрудники филиала"))
        }

        fun addEmployee(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent("Филиал - Добавлен сотрудник", getBranchJson(branch))
        }

        fun removeEmployee(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent("Филиал - Удален сотрудник", getBranchJson(branch))
        }

        fun openCommonBranch(branch: CompanyBranchDetailEntity?) {
            if (branch == null) return
            logEvent(PAGEVIEW, getBranchJson(branch).put("screen", "Просмотр страницы бизнеса"))
        }

    }

    object Clients {

        object AllCLients {

            fun open() {
                logEvent(PAGEVIEW, json("screen", "Клиенты всех филиалов"))
            }

            fun giveOffer(branch: CompanyBranchDetailEntity?, client: ClientEntity?) {
                // Both the branch and the client must be non-null, otherwise nothing is logged.
                if (branch == null || client == null) return
                logEvent("Клиенты филиала - Начислен бонус", getClientJson(branch, client))
            }

            fun client(branch: CompanyBranchDetailEntity?, client: ClientEntity?) {
                if (branch == null || client == null) return
                logEvent(PAGEVIEW, getClientJson(branch, client).put("screen", "Клиент филиала"))
            }
        }

        /**
         * Extends the branch properties with the client's id, name and email, so client events
         * carry both sets of fields.
         */
        private fun getClientJson(branch: CompanyBranchDetailEntity, client: ClientEntity): JSONObject {
            return getBranchJson(branch)
                .put("client_id", client.id)
                .put("client_name", client.name)
                .put("client_email", client.email)
        }

    }

    /**
     * properties defaults to null for events such as the login and registration ones, which carry
     * no properties.
     */
    private fun logEvent(event: String, properties: JSONObject? = null) {
        Analytics.logEvent(event, properties)
    }

    private fun identify(identify: Identify) {
        Analytics.identify(identify)
    }

    /**
     * Builds a new object on each call, so callers may add keys without affecting other events;
     * the category title goes under "type" and the place address under "city".
     */
    private fun getBranchJson(branch: CompanyBranchDetailEntity): JSONObject {
        return json(
            "name", branch.name,
            "type", branch.category.title,
            "city", branch.place.address,
            "rating", branch.ratingFormatted
        )
    }

    private fun setUserId(userId: String?) {
        Analytics.setUserId(userId)
    }

    private fun logFbEvent(event: String) {
        Analytics.logFbEvent(event)
    }

    private fun logFirebaseEvent(event: String) {
        Analytics.logFirebaseEvent(event)
    }

}
