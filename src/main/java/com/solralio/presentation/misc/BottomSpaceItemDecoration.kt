package com.solralio.presentation.misc

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space below every item; includeLast = false leaves the last item without it.
 */
class BottomSpaceItemDecoration(
    private val space: Int,
    private val includeLast: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == state.itemCount - 1
        if (includeLast || !isLast) {
            outRect.bottom = space
        }
    }
}
