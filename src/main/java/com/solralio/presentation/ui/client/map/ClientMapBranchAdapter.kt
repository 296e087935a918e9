/*
 * Binds company branch details to rows, and adds a footer row that shows a progress item. Each row
 * holder builds its own horizontal offers adapter. All holders give their nested lists one shared
 * recycled view pool, so offer views can be reused across rows. Offer clicks from any row go to
 * offerClickEvent. Which buttons and separators appear depends on the adapter's item count, the
 * row position and the branch's total offer count.
 */
package com.solralio.presentation.ui.client.map

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseRawAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.extensions.inflateView
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.misc.loadCircle
import com.solralio.presentation.ui.common.branch.getOpenTimeColor

import kotlinx.android.synthetic.main.item_client_map_branch.view.*

class ClientMapBranchAdapter : BaseRawAdapter<CompanyBranchDetailEntity, BaseHolder<CompanyBranchDetailEntity>>() {

    // One pool for every row's nested offers list. It is passed to each holder when the holder is
    // created.
    private val pool = RecyclerView.RecycledViewPool()

    // Receives the offers adapter's click arguments unchanged. It stays null until assigned, and
    // offer clicks are dropped until then.
    var offerClickEvent: ((View, Int, Int, OfferEntity?) -> Unit)? = null

    lateinit var pipelines: CompanyBranchDetailUpdateEventPipelines


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<CompanyBranchDetailEntity> {
        return ClientMapBranchHolder(pool, parent.inflateView(R.layout.item_client_map_branch))
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<CompanyBranchDetailEntity> {
        return SimpleHolder(parent.inflateView(R.layout.item_progress))
    }

    // True only for the last data position. For example, with realSize 5 only position 4 matches.
    private fun isLastItem(position: Int): Boolean = position == realSize - 1

    inner class ClientMapBranchHolder(pool: RecyclerView.RecycledViewPool, containerView: View) :
        SimpleHolder<CompanyBranchDetailEntity>(containerView) {

        private val adapter = ClientMapBranchOffersAdapter()

        init {
            // This is registered once per holder, and offerClickEvent is read when a click
            // happens. So a callback assigned after the holders exist still receives clicks.
            adapter.setClickEvent { view, itemPosition, id, item ->
                offerClickEvent?.invoke(view, itemPosition, id, item)
            }
            containerView.clientMapBranchOffers.adapter = adapter
            containerView.clientMapBranchOffers.setRecycledViewPool(pool)
            containerView.clientMapBranchOffers.layoutManager = LinearLayoutManager(containerView.context, RecyclerView.HORIZONTAL, false)
        }

        override fun bind(item: CompanyBranchDetailEntity, payloads: List<Any>) {
            containerView.branchPreviewImageView.loadCircle(item.previewImageUrl)
            // The separator is hidden only on the last row when the branch has more than two
            // offers. A last row with 3 offers loses it, and one with 2 offers keeps it. The count
            // includes offers of every status, not only the relevant ones bound below.
            containerView.clientMapBranchSeparator.visibility =
                if (isLastItem(adapterPosition) && item.offers.size > 2) View.GONE else View.VISIBLE
            // The bonuses button appears only when itemCount is 1 and the all-offers button only
            // when it is above 1. They never show together, and both stay hidden at two or fewer
            // offers.
            containerView.clientMapBranchViewBonuses.visibility =
                if (itemCount == 1 && item.offers.size > 2) View.VISIBLE else View.GONE
            containerView.btnClientMapAllOffers.visibility =
                if (itemCount > 1 && item.offers.size > 2) View.VISIBLE else View.GONE

            // A subscription shows the favorite icon even if the branch is new. A new branch
            // without a subscription shows the badge. Every other case, including missing status
            // data, hides both.
            item.clientStatuses.data?.let { cols ->
                if (cols.hasSubscription) {
                    containerView.branchPreviewBadgeView.setGone(true)
                    containerView.branchPreviewFavoriteView.setGone(false)
                } else if (cols.isNew) {
                    containerView.branchPreviewBadgeView.setGone(false)
                    containerView.branchPreviewFavoriteView.setGone(true)
                } else if (!cols.hasSubscription) {
                    containerView.branchPreviewBadgeView.setGone(true)
                    containerView.branchPreviewFavoriteView.setGone(true)
                }
            } ?: run {
                containerView.branchPreviewBadgeView.setGone(true)
                containerView.branchPreviewFavoriteView.setGone(true)
            }

            containerView.branchRatingView.text = item.ratingFormatted
            containerView.branchTitleTextView.text = item.name
            containerView.branchCategoryTextView.text = item.category.title
            // The nested list gets only offers with RELEVANT status, so it can show fewer offers
            // than the counts checked above.
            adapter.setList(item.offers.filter { it.status == OfferStatus.RELEVANT}, true)

            containerView.branchOpenTimeTextView.text = item.openUntilFormatted
            containerView.branchOpenTimeTextView.setTextColor(item.getOpenTimeColor(itemView.context))

            containerView.branchDistanceTextView.text = item.distance.data
            // Invisible rather than gone, so the empty distance keeps its space in the layout.
            containerView.branchDistanceTextView.setInvisible(item.distance.isEmpty)
        }

        /**
         * The row, the bonuses button and the all-offers button share this one listener.
         */
        override fun bindClickListener(listener: View.OnClickListener) {
            itemView.setOnClickListener(listener)
            itemView.clientMapBranchViewBonuses.setOnClickListener(listener)
            itemView.btnClientMapAllOffers.setOnClickListener(listener)
        }

    }
}
