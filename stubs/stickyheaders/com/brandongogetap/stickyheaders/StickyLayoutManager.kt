// Stand-in for com.brandongogetap.stickyheaders.StickyLayoutManager (com.brandongogetap:stickyheaders, not served).
// A vertical LinearLayoutManager: header rows scroll with the list instead of sticking to the top.
package com.brandongogetap.stickyheaders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler

class StickyLayoutManager(
    context: Context,
    @Suppress("unused") private val headerHandler: StickyHeaderHandler
) : LinearLayoutManager(context) {

    private var elevateHeaders = false

    /** Kept for the API; headers are not lifted out of the list here, so nothing is elevated. */
    fun elevateHeaders(elevate: Boolean) {
        elevateHeaders = elevate
    }
}
