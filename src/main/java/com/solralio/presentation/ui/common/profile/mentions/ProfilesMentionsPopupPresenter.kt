/*
 * Drives the mention popup. The framework passes each query to onQuery, which forwards it to the
 * queryRequest callback. The popup shows the supplied adapter in its RecyclerView, and its owner
 * reports taps through onProfileClicked. The popup is full width, and its height is capped by a
 * dimension resource.
 */
package com.solralio.presentation.ui.common.profile.mentions

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.solralio.core.entity.ProfileEntity
import com.solralio.presentation.R
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.misc.autocomplete.AutocompletePresenter
import com.solralio.presentation.misc.autocomplete.RecyclerViewPresenter

class ProfilesMentionsPopupPresenter(
    context: Context,
    private val adapter: RecyclerView.Adapter<*>,
    private val queryRequest: (CharSequence) -> Unit
) : RecyclerViewPresenter<ProfileEntity>(context) {

    /**
     * Returns the supplied adapter instance rather than creating a new one.
     */
    override fun instantiateAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onQuery(query: CharSequence) {
        queryRequest(query)
    }

    /**
     * The owner calls this when a row is tapped, and dispatchClick passes the profile on to the
     * framework's click handling.
     */
    fun onProfileClicked(profile: ProfileEntity) {
        dispatchClick(profile)
    }

    override fun getPopupDimensions(): AutocompletePresenter.PopupDimensions {
        return AutocompletePresenter.PopupDimensions().also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.maxHeight = context.dimen(R.dimen.profile_mentions_max_height)
        }
    }

    override fun getView(): ViewGroup {
        return super.getView().also {
            // Adds a vertical divider on every getView call. If recyclerView is null, no divider
            // is added.
            recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }
}
