/*
 * Exposes the places API key by reading a string resource through the app's resources on each
 * access.
 */
package com.solralio.data.system

import com.solralio.core.system.KeyResources
import com.solralio.data.repo.R
import com.solralio.di.App
import javax.inject.Inject

class KeyResourcesImpl @Inject constructor(
		private val app: App
) : KeyResources {

	override val googlePlacesApiKey: String
		get() = app.resources().getString(R.string.google_places_key)

}
