/*
 * Collects the app's fixed values as compile-time constants, grouped into nested objects by
 * concern: view tags, pagination, language codes, image and QR sizes, store and site addresses,
 * action and extra keys, map zoom and validation minimums. Because each is a const val, the value
 * is inlined where it is used, so a change here takes effect only after dependent code is
 * recompiled. The objects hold no state and need no call order.
 */
package com.solralio.core

object Const {

    const val PROFILE_CHAR_TAG: Char = '@'
    const val NOT_INIT = "NOT_INITIALIZED"
    const val SEARCH_TIME_DELAY: Long = 600

    object SYSTEM_EVENT {
        const val BRANCH_CREATED: String = "BRANCH_CREATED"
    }

    object SocialApp {
        const val FACEBOOK: String = "fb"
        const val INSTAGRAM: String = "ig"
    }

    /**
     * Every value here is a distinct string, and most equal their own constant name, so no two
     * tags compare equal; keep any added value unique.
     */
    object Tag {
        const val TAG_PASSWORD = "TAG_PASSWORD"
        const val TAG_CONFIRM_PASSWORD = "TAG_CONFIRM_PASSWORD"
        const val TAG_EMAIL = "TAG_EMAIL"
        const val TAG_PHONE = "TAG_PHONE"
        const val TAG_FULL_NAME = "TAG_FULL_NAME"
        const val TAG_CATEGORY = "TAG_CATEGORY"
        const val TAG_POST_PICTURES = "TAG_POST_PICTURES"
        const val TAG_POST_TEXT = "TAG_POST_TEXT"
        const val TAG_POST_EMPTY_PICTURES = "TAG_POST_EMPTY_PICTURES"

        const val TAG_COMPANY_NAME = "TAG_COMPANY_NAME"
        const val TAG_COMPANY_PHONE = "TAG_COMPANY_PHONE"

        const val TAG_BRANCH = "TAG_BRANCH"
        const val TAG_BRANCH_PLACE = "TAG_BRANCH_PLACE"
        const val TAG_BRANCH_NAME = "TAG_BRANCH_NAME"
        const val TAG_BRANCH_DESCRIPTION = "TAG_BRANCH_DESCRIPTION"
        const val TAG_BRANCH_PREVIEW = "TAG_BRANCH_PREVIEW"
        const val TAG_BRANCH_GALLERY = "TAG_BRANCH_GALLERY"

        const val TAG_EMPLOYEE_POSITION = "TAG_EMPLOYEE_POSITION"
        const val TAG_EMPLOYEE_NAME = "TAG_EMPLOYEE_NAME"

        const val TAG_OFFER_TITLE = "TAG_OFFER_TITLE"
        const val TAG_OFFER_DESCRIPTION = "TAG_OFFER_DESCRIPTION"
        const val TAG_OFFER_CONDITIONS = "TAG_OFFER_CONDITIONS"
        const val TAG_OFFER_DATE = "TAG_OFFER_DATE"
        const val TAG_OFFER_POINTS = "TAG_OFFER_POINTS"
        const val TAG_OFFER_ACTION = "TAG_OFFER_ACTION"
        const val TAG_OFFER_DATE_GETTING = "TAG_OFFER_DATE_GETTING"
        const val TAG_OFFER_CATEGORY = "TAG_OFFER_CATEGORY"


        const val TAG_INVALID_DATA = "TAG_INVALID_DATA"
        /**
         * Unlike its neighbours, this value is a readable sentence rather than a key that matches
         * its name.
         */
        const val NOT_VALID_OFFER_PUSH_RECEIVED = "not valid offer push received"
        const val CURRENT_ACTIVITY_NAME: String = "CURRENT_ACTIVITY_NAME"
        const val NETWORK: String = "NETWORK"
    }

    /**
     * Pages count from 1 by default, twenty items to a page.
     */
    object Pagination {
        const val DEFAULT_FIRST_PAGE = 1
        const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * The constant names differ from their values: UA holds the ISO 639-1 code "uk", so compare
     * against the value, not the name.
     */
    object Lang {
        const val UA: String = "uk"
        const val RU: String = "ru"
    }

    object Image {
        const val IMAGE_QUALITY: Int = 60
        /**
         * Avatar and preview bounds are the same 512 by 512 square, while gallery bounds are 1920
         * on each side, 3.75 times larger per side (1920 / 512).
         */
        const val AVATAR_SIZE_WIDTH: Int = 512
        const val AVATAR_SIZE_HEIGHT: Int = 512
        const val PREVIEW_SIZE_WIDTH: Int = 512
        const val PREVIEW_SIZE_HEIGHT: Int = 512
        const val GALLERY_SIZE_WIDTH: Int = 1920
        const val GALLERY_SIZE_HEIGHT: Int = 1920
    }

    /**
     * The version JSON address repeats the web site address as a separate literal, so changing
     * WEB_SITE_URL does not update APP_VERSION_JSON_URL.
     */
    object Url {
        const val OWNER_STORE_URL: String = "https://play.google.com/store/apps/details?id=com.smap.owner"
        const val CLIENT_STORE_URL: String = "https://play.google.com/store/apps/details?id=com.smap.client"
        const val WEB_SITE_URL: String = "https://website.example"
        const val APP_VERSION_JSON_URL: String = "https://website.example/stubs/androidmobVersion.json"
    }

    /**
     * These are matched as exact strings; two use spaces between words while RECEIVE_PUSH uses an
     * underscore.
     */
    object Action {
        const val GOOGLE_REGISTER: String = "google register"
        const val CHANGE_LANGUAGE: String = "change language"
        const val RECEIVE_PUSH: String = "receive_push"
    }

    object Extras {
        const val AUTH_FAILED = "auth-failed"
        const val NOTIFICAION: String = "notification-data"
    }

    object Map {
        const val DEFAULT_ZOOM: Float = 15f
    }

    /**
     * QR output is square, 1024 by 1024.
     */
    object Qr {
        const val QR_CODE_WIDTH: Int = 1024
        const val QR_CODE_HEIGHT: Int = 1024
        const val AUTO_FOCUS_INTERVAL: Long = 2000
    }

    /**
     * These are minimum lengths; a minimum of 1 admits any non-empty value.
     */
    object Validation {
        const val MIN_PHONE_LENGTH: Int = 2
        const val MIN_EMAIL_LENGTH: Int = 3
        const val MIN_PASSWORD_LENGTH: Int = 6
        const val MIN_FULL_NAME_LENGTH: Int = 2
        const val MIN_LENGTH: Int = 1
    }

}
