/*
 * Stand-in for the Google Places (autocomplete, details) and Time Zone web APIs, answered from
 * the "places" list of seed.json (see ApiServer). Answers keep Google's JSON shape and status
 * codes: OK, ZERO_RESULTS, NOT_FOUND, INVALID_REQUEST.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Places {

    private Places() {
    }

    /** Answers "place/autocomplete/json", "place/details/json" or "timezone/json"; null for other paths. */
    static JsonObject answer(Store s, String path, Map<String, String> q) {
        // Every path answers without a key parameter, whereas the Google web services answer
        // REQUEST_DENIED when it is missing.
        if (path.equals("place/autocomplete/json")) return autocomplete(s, q.get("input"));
        if (path.equals("place/details/json")) return details(s, q.get("placeid") != null ? q.get("placeid") : q.get("place_id"));
        if (path.equals("timezone/json")) return timezone(s, q.get("location"), q.get("timestamp"));
        return null;
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    /** Places whose description contains every word of the input (case-insensitive), at most 5. */
    static JsonObject autocomplete(Store s, String input) {
        if (input == null || input.trim().isEmpty()) return status("INVALID_REQUEST");
        String[] words = input.toLowerCase(Locale.ROOT).trim().split("[\\s,]+");
        JsonArray predictions = new JsonArray();
        for (JsonElement e : Store.arr(s.seed, "places")) {
            JsonObject p = e.getAsJsonObject();
            String description = p.get("description").getAsString();
            String hay = description.toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= hay.contains(w);
            if (!all) continue;
            // Predictions carry only description, place_id and structured_formatting, without the
            // terms, matched_substrings and types that Google adds.
            JsonObject pr = new JsonObject();
            pr.addProperty("description", description);
            pr.addProperty("place_id", p.get("place_id").getAsString());
            JsonObject sf = new JsonObject();
            String[] parts = description.split(",", 2);
            sf.addProperty("main_text", parts[0].trim());
            if (parts.length > 1) sf.addProperty("secondary_text", parts[1].trim());
            pr.add("structured_formatting", sf);
            predictions.add(pr);
            if (predictions.size() == 5) break;
        }
        JsonObject o = status(predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        o.add("predictions", predictions);
        return o;
    }

    static JsonObject place(Store s, String placeId) {
        for (JsonElement e : Store.arr(s.seed, "places")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("place_id").getAsString().equals(placeId)) return p;
        }
        return null;
    }

    /** Offset from UTC of the place's zone at a moment (ms), as Google's utc_offset (minutes). */
    static int offsetMinutes(JsonObject p, long at) {
        return TimeZone.getTimeZone(p.get("time_zone").getAsString()).getOffset(at) / 60000;
    }

    static JsonObject details(Store s, String placeId) {
        if (placeId == null || placeId.isEmpty()) return status("INVALID_REQUEST");
        JsonObject p = place(s, placeId);
        if (p == null) return status("NOT_FOUND");
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", p.get("lat").getAsDouble());
        loc.addProperty("lng", p.get("lng").getAsDouble());
        JsonObject geometry = new JsonObject();
        geometry.add("location", loc);
        // Only these result fields are filled and any fields parameter is ignored, while Google
        // returns the fields that were asked for.
        JsonObject result = new JsonObject();
        result.add("geometry", geometry);
        result.addProperty("utc_offset", offsetMinutes(p, System.currentTimeMillis()));
        result.addProperty("place_id", placeId);
        result.addProperty("formatted_address", p.get("description").getAsString());
        JsonObject o = status("OK");
        o.add("result", result);
        return o;
    }

    /** The zone of the nearest seed place; timestamp in seconds, as Google reads it. */
    static JsonObject timezone(Store s, String location, String timestamp) {
        if (location == null || !location.contains(",")) return status("INVALID_REQUEST");
        double lat, lng;
        long at;
        try {
            String[] ll = location.split(",");
            lat = Double.parseDouble(ll[0].trim());
            lng = Double.parseDouble(ll[1].trim());
            // A missing timestamp falls back to the current time, where Google answers
            // INVALID_REQUEST.
            at = timestamp == null ? System.currentTimeMillis() : Long.parseLong(timestamp.trim()) * 1000L;
        } catch (RuntimeException e) {
            return status("INVALID_REQUEST");
        }
        // The zone comes from the nearest seed place, not from zone boundaries at the given
        // coordinates as with Google.
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : Store.arr(s.seed, "places")) {
            JsonObject p = e.getAsJsonObject();
            double d = ApiRoutes.km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < bestKm) {
                bestKm = d;
                best = p;
            }
        }
        if (best == null) return status("ZERO_RESULTS");
        TimeZone tz = TimeZone.getTimeZone(best.get("time_zone").getAsString());
        int raw = tz.getRawOffset() / 1000;
        int dst = tz.getOffset(at) / 1000 - raw;
        JsonObject o = status("OK");
        o.addProperty("rawOffset", raw);
        o.addProperty("dstOffset", dst);
        o.addProperty("timeZoneId", tz.getID());
        o.addProperty("timeZoneName", tz.getDisplayName(dst != 0, TimeZone.LONG, Locale.US));
        return o;
    }
}
