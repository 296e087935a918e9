/*
 * Adds space pixels above the view at adapter position 0 only, so the first item is pushed down
 * while every other item keeps its offsets.
 */
package com.solralio.presentation.misc

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space above the first item of the list.
 */
class TopSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1), which never matches 0.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space
        }
    }
}
