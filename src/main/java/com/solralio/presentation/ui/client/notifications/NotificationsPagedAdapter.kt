/*
 * Creates the view holders for the paged notifications list. Regular items inflate
 * item_notification into a NotificationHolder, and the footer inflates item_progress into a
 * SimpleHolder. Neither method uses viewType.
 */
package com.solralio.presentation.ui.client.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solralio.core.entity.NotificationEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BasePagedAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.misc.SimpleDiffUtil

/**
 * Items are compared with the SimpleDiffUtil that is passed to the base adapter.
 */
class NotificationsPagedAdapter : BasePagedAdapter<NotificationEntity, BaseHolder<NotificationEntity>>(SimpleDiffUtil()) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<NotificationEntity> {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        return NotificationHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<NotificationEntity> {
        return SimpleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false))
    }
}
