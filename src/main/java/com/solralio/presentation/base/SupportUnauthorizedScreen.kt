package com.solralio.presentation.base

/**
 * Screens that can send the user to the auth flow.
 */
interface SupportUnauthorizedScreen {

    /**
     * Start activity to auth flow.
     * @param showWarning if true std alert dialog will be shown
     * **/
    fun moveToAuth(showWarning: Boolean)
}
