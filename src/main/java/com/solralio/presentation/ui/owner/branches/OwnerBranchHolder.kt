package com.solralio.presentation.ui.owner.branches

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.misc.loadImage

/**
 * A branch row: the foreground (picture, name, address) slides over the remove background when
 * swiped (see OwnerBranchesFragment).
 */
class OwnerBranchHolder(containerView: View) : BaseHolder<CompanyBranchEntity>(containerView) {

    override fun bind(item: CompanyBranchEntity, payloads: List<Any>) {
        containerView.findViewById<AppCompatImageView>(R.id.previewImageView).loadImage(model = item.preview)
        containerView.findViewById<AppCompatTextView>(R.id.nameTextView).text = item.name
        containerView.findViewById<AppCompatTextView>(R.id.addressTextView).text = item.address
    }

    /**
     * Only the foreground takes the click, so the revealed background does not open the branch.
     */
    override fun bindClickListener(listener: View.OnClickListener) {
        containerView.findViewById<View>(R.id.itemBranchForeground).setOnClickListener(listener)
    }
}
