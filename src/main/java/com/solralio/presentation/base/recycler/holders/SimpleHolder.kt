package com.solralio.presentation.base.recycler.holders

import android.view.View

/**
 * A holder for rows that show no item data (headers, footers, progress rows).
 */
open class SimpleHolder<T>(view: View) : BaseHolder<T>(view) {

    override fun bind(item: T, payloads: List<Any>) {
    }
}
