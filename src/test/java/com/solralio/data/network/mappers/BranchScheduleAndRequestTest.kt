/*
 * Builds the mappers from the Robolectric application's graph and checks their output field by
 * field. ScheduleEntityMapper reads a response, and ScheduleRequestMapper writes it back shifted
 * by an offset in seconds. The test also checks the JSON names that provideSimpleGson gives
 * CreateBranchRequest, and how provideGson turns a place search answer into a list or an
 * exception.
 */
package com.solralio.data.network.mappers

import com.google.gson.JsonParser
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.solralio.data.network.di.NetworkModule
import com.solralio.data.network.request.CreateBranchRequest
import com.solralio.data.network.response.PlaceResponse
import com.solralio.data.network.response.ScheduleResponse
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The rules the branch form (O9, O10) rests on: schedules to and from the server, the request's names, the place search's answer. */
@RunWith(RobolectricTestRunner::class)
class BranchScheduleAndRequestTest {

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    @Test
    fun schedulesRoundTrip() {
        val toEntity = ScheduleEntityMapper(graph.provideSystemData(), graph.provideLanguagePersistent())
        // Day 1 becomes Calendar.MONDAY. Times with and without seconds parse alike: 09:00:00 and
        // 21:00 give 9:00 and 21:00. A day that is not off is selected.
        val open = toEntity.map(ScheduleResponse(1, "09:00:00", "21:00", "09:00", "21:00", false), null)
        assertEquals(listOf(1, Calendar.MONDAY), listOf(open.day, open.dayCalendar))
        assertEquals(listOf(true, false, false), listOf(open.isSelected, open.dayOff, open.isAllDayLongTurnedOn))
        assertEquals(listOf(9, 0, 21, 0), listOf(open.timeStart.hours, open.timeStart.minutes, open.initialTimeEnd.hours, open.initialTimeEnd.minutes))

        // Day 7 becomes Calendar.SUNDAY. A day off is not selected and counts as open all day
        // long.
        val closed = toEntity.map(ScheduleResponse(7, "00:00", "00:00", "00:00", "00:00", true), null)
        assertEquals(listOf(Calendar.SUNDAY, 0), listOf(closed.dayCalendar, if (closed.isSelected) 1 else 0))
        assertTrue(closed.dayOff && closed.isAllDayLongTurnedOn)

        // back to the server: an open day is day_off 0; start and end move by the place's offset, the initial times stay
        val request = ScheduleRequestMapper(graph.provideSystemData()).map(open, 3 * 3600)
        assertEquals(listOf("06:00:00", "18:00:00", "09:00:00", "21:00:00", 0, 1),
                listOf(request.start, request.end, request.initialStart, request.initialEnd, request.dayOff, request.day))
        // A closed day is sent as dayOff 1, with offset 0.
        assertEquals(1, ScheduleRequestMapper(graph.provideSystemData()).map(closed, 0).dayOff)
    }

    @Test
    fun branchRequestKeepsTheServersNames() {
        // The serialised request is parsed back, so the key set shows the JSON names rather than
        // the Kotlin property names. The empty schedule list still appears as a key.
        val json = JsonParser.parseString(NetworkModule.provideSimpleGson().toJson(CreateBranchRequest(
                abuseCategoryId = "2", lat = "49.8", lon = "24.0", tagsIds = listOf("wifi"), nameOptions = "alt",
                schedule = emptyList(), destroyedGalleryPicIds = listOf("5"), clearSchedules = 1))).asJsonObject
        // The key set must be exactly these eight, so any other key or a renamed one fails the
        // check.
        assertEquals(setOf("category_id", "latitude", "longitude", "tags", "name_options", "schedules", "destroyed_gallery_pic_ids", "clear_schedules"),
                json.keySet())
    }

    @Test
    fun placeSearchAnswers() {
        val gson = NetworkModule.provideGson()
        // @JvmSuppressWildcards keeps the Java type as List<PlaceResponse> rather than List<?
        // extends PlaceResponse>.
        val type = object : TypeToken<List<@JvmSuppressWildcards PlaceResponse>>() {}.type
        // The predictions array becomes the list, and place_id p1 is read as placeId.
        val found: List<PlaceResponse> = gson.fromJson(
                """{"status":"OK","predictions":[{"description":"Rynok Square, 1, Lviv, Ukraine","place_id":"p1"}]}""", type)
        assertEquals(listOf("p1"), found.map { it.placeId })
        // ZERO_RESULTS with no predictions gives an empty list rather than an error.
        assertEquals(emptyList<PlaceResponse>(), gson.fromJson<List<PlaceResponse>>("""{"status":"ZERO_RESULTS","predictions":[]}""", type))
        // INVALID_REQUEST makes fromJson throw, and runCatching keeps the exception so its type
        // can be checked.
        val refused = runCatching { gson.fromJson<List<PlaceResponse>>("""{"status":"INVALID_REQUEST","predictions":[]}""", type) }
        assertFalse(refused.isSuccess)
        assertTrue(refused.exceptionOrNull() is JsonParseException)
    }
}
