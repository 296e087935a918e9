/*
 * Draws the map markers for branch items and clusters as bitmaps made from inflated layouts, and
 * can switch one item's marker to a detail icon that shows a preview image loaded by Glide. The
 * clustering renderer calls the two onBefore hooks. Each kind of marker reuses one shared view and
 * IconGenerator, so the view is changed and then captured with makeIcon before the next item
 * changes it again. showDetailMarker records the selected marker and starts the image load, and
 * the load callbacks redraw that marker. hideDetailMarker cancels the load and restores the plain
 * icon, while clearData drops the load and the selection without redrawing anything.
 */
package com.solralio.presentation.ui.client.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.core.tools.lazyNonSafety
import com.solralio.presentation.R
import com.solralio.presentation.extensions.color
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.CircleCropBorder
import com.solralio.presentation.misc.GlideHolder
import com.solralio.presentation.misc.createRequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class BranchClusterRender(
        private val context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<BranchClusterItem>
) : DefaultClusterRenderer<BranchClusterItem>(context, map, clusterManager) {

    /**
     * These sizes are read from resources on first use; the detail size serves both as the Glide
     * request width and height and as the target size.
     */
    private val markerDetailSize by lazyNonSafety { context.dimen(R.dimen.mapMarkerDetailWidth) }
    private val markerDetailBorderWidth by lazyNonSafety { context.dimen(R.dimen.mapMarkerDetailBorderWidth) }
    private val markerDetailBorderColor by lazyNonSafety { context.color(android.R.color.transparent) }

    /**
     * This view is inflated without a parent and shared by every item marker, so its contents
     * always reflect the item drawn most recently.
     */
    private val markerView: View by lazyNonSafety {
        LayoutInflater.from(context).inflate(R.layout.item_map_marker, null, false)
    }
    /**
     * With the background set to null, the icon is the layout alone, without IconGenerator's
     * default bubble.
     */
    private val markerIconGenerator: IconGenerator by lazyNonSafety {
        IconGenerator(context).apply {
            setContentView(markerView)
            setBackground(null)
        }
    }

    private val detailMarkerView: View by lazyNonSafety {
        LayoutInflater.from(context).inflate(R.layout.item_map_marker_detail, null, false)
    }
    private val detailMarkerIconGenerator: IconGenerator by lazyNonSafety {
        IconGenerator(context).apply {
            setContentView(detailMarkerView)
            setBackground(null)
        }
    }

    private val clusterView: View by lazyNonSafety {
        LayoutInflater.from(context).inflate(R.layout.item_map_cluster, null, false)
    }
    private val clusterIconGenerator: IconGenerator by lazyNonSafety {
        IconGenerator(context).apply {
            setContentView(clusterView)
            setBackground(null)
        }
    }

    /**
     * This is the marker that currently shows the detail icon, or null when none does.
     */
    private var selectedMarker: Marker? = null
    /**
     * The pending Glide target is kept so that a later hide or clear can cancel it.
     */
    private var loadingPreviewTarget: Target<*>? = null

    /**
     * The view must be updated before makeIcon, because makeIcon captures the view's state at that
     * moment.
     */
    override fun onBeforeClusterItemRendered(item: BranchClusterItem, markerOptions: MarkerOptions) {
        updateMarkerView(item)

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon()))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<BranchClusterItem>, markerOptions: MarkerOptions) {
        updateClusterView(cluster)

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon()))
    }

    /**
     * Unlike hideDetailMarker, this leaves the selected marker's icon as it is.
     */
    fun clearData() {
        clearPreviewTarget()
        selectedMarker = null
    }

    val hasSelectedMarker: Boolean
        get() = selectedMarker != null

    fun showDetailMarker(item: BranchClusterItem, retry: Boolean = true) {
        Log.d("BranchClusterRender", "show marker")
        // Hiding first restores the previous selection's plain icon and cancels its load before
        // the selection is replaced.
        hideDetailMarker()
        // getMarker returns null when the item has no marker of its own on the map, for example
        // while it is drawn inside a cluster.
        selectedMarker = getMarker(item)
        // If the second attempt also finds no marker, the else branch still starts the load, but
        // its callbacks do nothing because selectedMarker is null.
        if (!hasSelectedMarker && retry) {
            // The marker may not be rendered yet, so try once more a bit later
            Handler(Looper.getMainLooper()).postDelayed({
                showDetailMarker(item, false)
            }, 500)
        } else {
            val transformationOfferIcon = CircleCropBorder(markerDetailBorderWidth, markerDetailBorderColor)
            val transformations = arrayOf<Transformation<Bitmap>>(transformationOfferIcon)
            val options = createRequestOptions(
                    width = markerDetailSize,
                    height = markerDetailSize,
                    placeholderHolder = GlideHolder.Res(R.drawable.ic_image_placeholder_without_shadow),
                    errorHolder = GlideHolder.Res(R.drawable.ic_image_placeholder_without_shadow),
                    transformations = transformations,
                    strategy = DiskCacheStrategy.ALL
            )

            // The target is stored so that clearPreviewTarget can cancel this load.
            loadingPreviewTarget = Glide.with(context)
                    .asDrawable()
                    .apply(options)
                    .load(item.branch.previewImageUrl)
                    .into(object : SimpleTarget<Drawable>(markerDetailSize, markerDetailSize) {
                        // The placeholder is drawn as soon as loading starts, so the marker
                        // switches to its detail look at once.
                        override fun onLoadStarted(placeholder: Drawable?) {
                            //set placeholder
                            placeholder?.let { updateDetailMarkerImage(it) }
                        }

                        // Both callbacks read selectedMarker when they run, not when the load
                        // started.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            updateDetailMarkerImage(resource)
                        }
                    })
        }
    }

    fun hideDetailMarker() {
        clearPreviewTarget()
        // The field is cleared before the icon is restored, so hasSelectedMarker is already false
        // from this point.
        selectedMarker?.also { marker ->
            selectedMarker = null
            // isSelected = true keeps the New badge hidden on the restored plain icon.
            getClusterItem(marker)?.also { item ->
                updateMarkerView(item, isSelected = true)

                marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon()))
            }
        }
    }

    private fun updateMarkerView(item: BranchClusterItem, isSelected: Boolean = false) {
        // When status data is missing, the branch counts as having no subscription.
        val hasSubscription = item.branch.clientStatuses.data?.hasSubscription ?: false
        // The badge shows only when isNew is true and there is no subscription; for example, isNew
        // = true with a subscription still hides it.
        markerView.findViewById<AppCompatTextView>(R.id.mapMarkerNewBadge)
                .setGone(hasSubscription || item.branch.clientStatuses.data?.isNew != true)

        if (isSelected) {
            markerView.findViewById<AppCompatTextView>(R.id.mapMarkerNewBadge).setGone(true)
        }

        markerView.findViewById<AppCompatImageView>(R.id.mapMarkerFavoriteIcon)
                .setGone(!hasSubscription)

        // iconRaw is cast to Int as a drawable resource; when there are no offers or the icon is
        // null, the empty marker drawable is used.
        markerView.findViewById<AppCompatImageView>(R.id.mapMarkerImageView)
                .setImageResource(item.branch.offers.firstOrNull()?.iconRaw?.let { it as Int }
                        ?: R.drawable.ic_empty_marker_content)
    }

    private fun updateClusterView(cluster: Cluster<BranchClusterItem>) {
        clusterView.findViewById<AppCompatTextView>(R.id.mapClusterCountView)
                .text = cluster.size.toString()
        // The cluster shows the New badge if at least one of its items is new.
        val hasNewItem = cluster.items.any { it.branch.clientStatuses.data?.isNew == true }

        clusterView.findViewById<AppCompatTextView>(R.id.mapClusterNewBadge)
                .visibility = if (hasNewItem) View.VISIBLE else View.GONE
    }

    /**
     * The preview is drawn into the shared detail view, and that view is then captured as the
     * selected marker's new icon.
     */
    private fun updateDetailMarkerImage(previewImg: Drawable) {
        selectedMarker?.also { marker ->
            detailMarkerView.findViewById<AppCompatImageView>(R.id.mapMarkerImageView).setImageDrawable(previewImg)

            val bitmap = detailMarkerIconGenerator.makeIcon()

            try {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    /**
     * Clearing the target through Glide cancels a load that is still running and stops its
     * callbacks.
     */
    private fun clearPreviewTarget() {
        loadingPreviewTarget?.also { Glide.with(context).clear(it) }
    }
}
