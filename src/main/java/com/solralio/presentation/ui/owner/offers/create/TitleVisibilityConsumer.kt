/*
 * Toggles the title group from a Boolean: accept looks up the group and posts setGone with the
 * inverted value through the title edit text, so the change runs on a later main-thread pass.
 */
package com.solralio.presentation.ui.owner.offers.create

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import com.solralio.presentation.R
import com.solralio.presentation.extensions.setGone
import io.reactivex.functions.Consumer

internal class TitleVisibilityConsumer<T>(
    private val fragment: CreateOfferFragment
) : Consumer<Boolean> {

    override fun accept(hidden: Boolean) {
        val group = fragment.requireView().findViewById<Group>(R.id.titleGroup)
        fragment.requireView().findViewById<AppCompatEditText>(R.id.titleEditText).post {
            group.setGone(!hidden)
        }
    }

}

internal typealias NameAvailabilityConsumer = TitleVisibilityConsumer<Boolean>
