/*
 * Adapts a company branch for map marker clustering. The branch id is the marker snippet, its name
 * is the title, and its place's lat and lon form the LatLng position.
 */
package com.solralio.presentation.ui.client.map

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * As a data class, two items are equal when their branch values are equal.
 */
data class BranchClusterItem(val branch: CompanyBranchDetailEntity) : ClusterItem {

    override fun getSnippet(): String = branch.id

    override fun getTitle(): String = branch.name

    override fun getPosition(): LatLng = with(branch.place.location) { LatLng(lat, lon) }

}
