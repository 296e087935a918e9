/*
 * Shows FAQ entries in a list. Each row shows the question and answer text, and the answer is
 * visible only for selected entries, with the check icon activated to match. Row clicks are passed
 * to the listener supplied by the base adapter.
 */
package com.solralio.presentation.ui.common.faq

import android.view.View
import android.view.ViewGroup

import com.solralio.core.entity.FaqEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.extensions.inflateView
import com.solralio.presentation.misc.SimpleDiffUtil

import kotlinx.android.synthetic.main.item_faq.view.*

class FaqAdapter :
    BaseDataAdapter<FaqEntity, FaqAdapter.FaqVH>(DIFF) {

    companion object {
        /**
         * Kept in the companion, so every FaqAdapter instance shares this one SimpleDiffUtil.
         */
        private val DIFF = SimpleDiffUtil<FaqEntity>()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) =
        FaqVH(parent.inflateView(R.layout.item_faq))

    inner class FaqVH(view: View) : BaseHolder<FaqEntity>(view) {

        override fun bind(item: FaqEntity, payloads: List<Any>) {
            itemView.apply {
                tvTitleFaqItem.text = item.question
                tvDescFaqItem.text = item.answer
                // Selection drives both the icon and the answer; GONE rather than INVISIBLE means
                // a collapsed row takes no space.
                ivCheckFaqItem.isActivated = item.isSelected
                tvDescFaqItem.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            }
        }

        override fun bindClickListener(listener: View.OnClickListener) {
            itemView.setOnClickListener(listener)
        }
    }
}
