/*
 * An RxJava Action singleton whose run does nothing when invoked.
 */
package com.solralio.presentation.ui.owner.offers.create

import io.reactivex.functions.Action

private object EmptyAction : Action {
    override fun run() {
        //Empty action
    }
}
