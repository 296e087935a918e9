/*
 * latLngToTimezoneString measures every table entry with a flat distance whose longitude term is
 * scaled by cos(latitude) and keeps the smallest. It accepts that entry within 15 degrees and
 * otherwise rounds the longitude to whole hours. The table is fixed and nothing is cached, so
 * calls are independent of one another.
 */
package com.solralio.data.network.mappers

import kotlin.math.cos

/**
 * Offline coordinates-to-zone lookup: the IANA id of the nearest entry in a short table of zone
 * centres (one city per zone, denser around Ukraine and Europe). Far from every entry it falls back
 * to a fixed-offset "Etc/GMT±n" zone worked out from the longitude.
 */
object TimezoneMapper {

    /**
     * Beyond this squared distance (in degrees, longitude scaled by cos(latitude)) no table entry
     * counts as near.
     */
    private const val MAX_DISTANCE_SQUARED = 15.0 * 15.0

    /**
     * One table row: centre coordinates in degrees, with south and west negative, and the zone id
     * returned when this row is nearest.
     */
    private class ZoneCentre(val lat: Double, val lon: Double, val id: String)

    /**
     * Rows may share an id, such as the five rows for Europe/Kiev. Only the nearest row's id
     * matters, so more rows for a zone widen the area that resolves to it.
     */
    private val zones = listOf(
        ZoneCentre(50.45, 30.52, "Europe/Kiev"),
        ZoneCentre(49.84, 24.03, "Europe/Kiev"),
        ZoneCentre(46.48, 30.72, "Europe/Kiev"),
        ZoneCentre(49.99, 36.23, "Europe/Kiev"),
        ZoneCentre(48.46, 35.05, "Europe/Kiev"),
        ZoneCentre(44.95, 34.10, "Europe/Simferopol"),
        ZoneCentre(47.01, 28.86, "Europe/Chisinau"),
        ZoneCentre(53.90, 27.57, "Europe/Minsk"),
        ZoneCentre(55.76, 37.62, "Europe/Moscow"),
        ZoneCentre(59.94, 30.31, "Europe/Moscow"),
        ZoneCentre(48.71, 44.51, "Europe/Volgograd"),
        ZoneCentre(53.20, 50.15, "Europe/Samara"),
        ZoneCentre(56.84, 60.61, "Asia/Yekaterinburg"),
        ZoneCentre(55.01, 82.93, "Asia/Novosibirsk"),
        ZoneCentre(52.29, 104.28, "Asia/Irkutsk"),
        ZoneCentre(43.12, 131.89, "Asia/Vladivostok"),
        ZoneCentre(52.23, 21.01, "Europe/Warsaw"),
        ZoneCentre(44.43, 26.10, "Europe/Bucharest"),
        ZoneCentre(47.50, 19.04, "Europe/Budapest"),
        ZoneCentre(48.15, 17.11, "Europe/Bratislava"),
        ZoneCentre(50.08, 14.44, "Europe/Prague"),
        ZoneCentre(52.52, 13.40, "Europe/Berlin"),
        ZoneCentre(48.21, 16.37, "Europe/Vienna"),
        ZoneCentre(41.90, 12.50, "Europe/Rome"),
        ZoneCentre(48.86, 2.35, "Europe/Paris"),
        ZoneCentre(40.42, -3.70, "Europe/Madrid"),
        ZoneCentre(38.72, -9.14, "Europe/Lisbon"),
        ZoneCentre(51.51, -0.13, "Europe/London"),
        ZoneCentre(53.35, -6.26, "Europe/Dublin"),
        ZoneCentre(59.33, 18.07, "Europe/Stockholm"),
        ZoneCentre(59.91, 10.75, "Europe/Oslo"),
        ZoneCentre(60.17, 24.94, "Europe/Helsinki"),
        ZoneCentre(56.95, 24.11, "Europe/Riga"),
        ZoneCentre(54.69, 25.28, "Europe/Vilnius"),
        ZoneCentre(59.44, 24.75, "Europe/Tallinn"),
        ZoneCentre(37.98, 23.73, "Europe/Athens"),
        ZoneCentre(42.70, 23.32, "Europe/Sofia"),
        ZoneCentre(41.01, 28.98, "Europe/Istanbul"),
        ZoneCentre(41.72, 44.79, "Asia/Tbilisi"),
        ZoneCentre(40.18, 44.51, "Asia/Yerevan"),
        ZoneCentre(40.41, 49.87, "Asia/Baku"),
        ZoneCentre(43.24, 76.89, "Asia/Almaty"),
        ZoneCentre(41.30, 69.24, "Asia/Tashkent"),
        ZoneCentre(32.09, 34.78, "Asia/Jerusalem"),
        ZoneCentre(30.04, 31.24, "Africa/Cairo"),
        ZoneCentre(25.20, 55.27, "Asia/Dubai"),
        ZoneCentre(28.61, 77.21, "Asia/Kolkata"),
        ZoneCentre(13.76, 100.50, "Asia/Bangkok"),
        ZoneCentre(39.90, 116.40, "Asia/Shanghai"),
        ZoneCentre(35.68, 139.69, "Asia/Tokyo"),
        ZoneCentre(-33.87, 151.21, "Australia/Sydney"),
        ZoneCentre(40.71, -74.01, "America/New_York"),
        ZoneCentre(41.88, -87.63, "America/Chicago"),
        ZoneCentre(39.74, -104.99, "America/Denver"),
        ZoneCentre(34.05, -118.24, "America/Los_Angeles"),
        ZoneCentre(43.65, -79.38, "America/Toronto"),
        ZoneCentre(-23.55, -46.63, "America/Sao_Paulo"),
        ZoneCentre(-26.20, 28.05, "Africa/Johannesburg")
    )

    fun latLngToTimezoneString(lat: Double, lon: Double): String {
        // At 50°N the factor is about 0.64, so a degree of longitude weighs like 0.64 degrees of
        // latitude. Near the poles it approaches 0.
        val scale = cos(Math.toRadians(lat))
        // Ties keep the first row listed. The result is null only for an empty table.
        val nearest = zones.minByOrNull { zone ->
            val dLat = zone.lat - lat
            val dLon = (zone.lon - lon) * scale
            dLat * dLat + dLon * dLon
        }
        if (nearest != null) {
            val dLat = nearest.lat - lat
            val dLon = (nearest.lon - lon) * scale
            // Example: for (50.0, 30.0), the first row gives dLat 0.45 and dLon 0.52 × 0.64 ≈
            // 0.33. The squared sum is ≈ 0.31, well under 225, so the result is "Europe/Kiev".
            if (dLat * dLat + dLon * dLon <= MAX_DISTANCE_SQUARED) return nearest.id
        }
        // Etc/GMT ids carry the inverted sign: 30°E (UTC+2) is "Etc/GMT-2".
        val hours = Math.round(lon / 15.0).toInt().coerceIn(-12, 12)
        // Example: (0, -150) lies farther than 15 degrees from every row, and -150 / 15 gives -10,
        // so the result is "Etc/GMT+10". Math.round rounds halves up, so -7.5° gives 0 while 7.5°
        // gives 1.
        return when {
            // Zero gets the bare id, never "Etc/GMT-0" or "Etc/GMT+0".
            hours == 0 -> "Etc/GMT"
            hours > 0 -> "Etc/GMT-$hours"
            else -> "Etc/GMT+${-hours}"
        }
    }
}
