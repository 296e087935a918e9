/*
 * Builds flat string JSON from key-value arguments, formats the current local time, and prints
 * prefixed console lines.
 */
package com.example.analytics.anatylics

import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

fun json(vararg pairs: String): JSONObject {
    require(pairs.size % 2 == 0) { "args should be pair" }

    val json = JSONObject()
    // Each odd index puts one pair, so json("a","1","b","2") gives a=1, b=2.
    pairs.forEachIndexed { i, _ ->
        if (i % 2 != 0) json.put(pairs[i - 1], pairs[i])
    }
    return json
}

fun getCurrentDate(): String {
    return SimpleDateFormat("HH:mm:ss dd:MM:yyyy").format(Date())
}

fun log(text: String) {
    println("ANALYTICS: $text")
}
