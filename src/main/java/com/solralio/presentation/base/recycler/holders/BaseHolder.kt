package com.solralio.presentation.base.recycler.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

/**
 * A holder that binds one item of type T; the adapters call the hooks below as the row is attached,
 * detached and recycled.
 */
abstract class BaseHolder<T>(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    abstract fun bind(item: T, payloads: List<Any>)

    /**
     * By default the whole row takes the click.
     */
    open fun bindClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }

    open fun onViewAttachedToWindow() {
    }

    open fun onViewDetachedFromWindow() {
    }

    open fun recycled() {
    }

    open fun clearViewCache() {
    }
}
