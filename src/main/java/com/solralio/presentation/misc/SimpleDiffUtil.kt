/*
 * Adapts DiffEntity items to RecyclerView's DiffUtil by delegating both checks to the old item's
 * own comparison methods.
 */
package com.solralio.presentation.misc

import androidx.recyclerview.widget.DiffUtil
import com.solralio.core.tools.DiffEntity

open class SimpleDiffUtil<T : DiffEntity<T>> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.areContentsTheSame(newItem)

}
