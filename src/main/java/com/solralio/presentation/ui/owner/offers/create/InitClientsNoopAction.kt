/*
 * Completion action whose run does nothing at all.
 */
package com.solralio.presentation.ui.owner.offers.create

import io.reactivex.functions.Action

internal object InitClientsNoopAction : Action {
    override fun run() {

    }
}
