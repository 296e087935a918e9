/*
 * Launches external activities from the application context to view a URL, share text, show a map
 * location or open the dialer. Each action is wrapped in a Completable subscribed on the
 * computation scheduler, so nothing starts until subscription. Every intent carries
 * FLAG_ACTIVITY_NEW_TASK because it is started outside an activity. Map links go through the URL
 * path.
 */
package com.solralio.data.system

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.solralio.core.entity.LatLon
import com.solralio.core.system.IntentActions
import com.solralio.core.tools.Logger
import com.solralio.di.App
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IntentActionsImpl @Inject constructor(private val app: App) : IntentActions {

	override fun openUrl(url: String?): Completable {

		return Completable.defer {
			val someUrl = if (!url!!.startsWith("http://") && !url.startsWith("https://")) {
				"http://$url"
			} else {
				url
			}

			if (!URLUtil.isValidUrl(someUrl)) {
				Logger.w("This url is not valid $someUrl")
				return@defer Completable.error(IllegalArgumentException("Url is not valid"))
			}

			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(someUrl))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			Completable.fromRunnable { app.applicationContext().startActivity(intent) }
		}.subscribeOn(Schedulers.computation())
	}


	override fun share(data: String?): Completable {
		return Completable.fromRunnable {
			val shareIntent = Intent(Intent.ACTION_SEND)
			shareIntent.type = "text/plain"
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing")
			shareIntent.putExtra(Intent.EXTRA_TEXT, data)
			shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

			val chooser = Intent.createChooser(shareIntent, "Share")
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

			app.applicationContext().startActivity(chooser)

		}.subscribeOn(Schedulers.computation())
	}

	override fun openMap(latLon: LatLon): Completable = Completable.defer {
		// Locale.ENGLISH keeps a dot as the decimal separator, so the coordinates stay readable in
		// the query.
		openUrl(String.format(java.util.Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", latLon.lat, latLon.lon))
	}

	override fun callPhone(phone: String?): Completable {
		return Completable.fromRunnable {
			val pickIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
			pickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			app.applicationContext().startActivity(pickIntent)
		}.subscribeOn(Schedulers.computation())
	}
}
