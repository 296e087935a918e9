/*
 * Builds the rows of the mention suggestion list. Item rows show a circular avatar and the
 * profile's full name. Footer rows inflate a progress layout with a plain holder. BaseRawAdapter
 * decides when each creator runs and which click listener it passes to the holder.
 */
package com.solralio.presentation.ui.common.profile.mentions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.solralio.core.entity.ProfileEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseRawAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.misc.loadCircle

import javax.inject.Inject

class ProfilesMentionsAdapter @Inject constructor() : BaseRawAdapter<ProfileEntity, BaseHolder<ProfileEntity>>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<ProfileEntity> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profiles_mentions, parent, false)
        return ProfileMentionsHolder(view)
    }

    /**
     * The footer is typed to ProfileEntity only to fit the adapter's holder type, and it shows the
     * progress layout.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<ProfileEntity> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_progress, parent, false)
        return SimpleHolder(view)
    }

    private class ProfileMentionsHolder(containerView: View) : BaseHolder<ProfileEntity>(containerView) {

        /**
         * Payloads are ignored, so every bind looks up the views again and fully reloads the
         * avatar and name.
         */
        override fun bind(item: ProfileEntity, payloads: List<Any>) {
            containerView.findViewById<AppCompatImageView>(R.id.profileMentionsAvatarImageView)
                .loadCircle(item.previewImage)

            containerView.findViewById<AppCompatTextView>(R.id.profileMentionsUserNameTextView).apply {
                text = item.fullName
            }
        }

        /**
         * The listener is set on the row's container, so a tap anywhere on the row triggers it.
         */
        override fun bindClickListener(listener: View.OnClickListener) {
            containerView.findViewById<ConstraintLayout>(R.id.profileMentionsContainer)
                .setOnClickListener(listener)
        }
    }
}
