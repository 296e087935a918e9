/*
 * Builds the detailed branch entity from its network response, filling missing fields with empty
 * or zero defaults and handing tags, category, schedules, gallery, offers and client statuses to
 * injected mappers. It also derives an open or closed status text. Today's schedule is picked by a
 * Monday=1 to Sunday=7 day number and checked against the current time by isOpen; if that fails, a
 * not-defined or next-opening message is taken from CommonBranchResources. The tag mapper's
 * default language is set once at construction, before any map call.
 */
package com.solralio.data.network.mappers

import com.solralio.core.domain.common.CommonBranchResources
import com.solralio.core.domain.places.PlacesApiClient
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.CategoryType
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.LatLon
import com.solralio.core.entity.PlaceEntity
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.system.KeyResources
import com.solralio.core.system.SystemData
import com.solralio.core.tools.Mapper
import com.solralio.core.tools.Optional
import com.solralio.core.tools.toOptional
import com.solralio.data.network.response.CompanyBranchDetailResponse

import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

class CompanyBranchDetailMapper @Inject constructor(
        private val tagMapper: TagMapper,
        private val categoryMapper: CategoryEntityMapper,
        private val scheduleMapper: ScheduleEntityMapper,
        private val galleryEntityMapper: GalleryEntityMapper,
        private val companyBranchClientStatusesMapper: CompanyBranchClientStatusesMapper,
        private val offerEntityMapperFromBatch: OfferEntityMapperFromBatch,
        private val systemData: SystemData,
        private val resources: CommonBranchResources,
        private val languagePersistent: LanguagePersistent,
        private val placesApiClient: PlacesApiClient,
        private val keyResources: KeyResources
) : Mapper<CompanyBranchDetailEntity, CompanyBranchDetailResponse>() {

    /**
     * Определяем какой сейчас день недели
     */
    private val dayOfWeek: Int
            by lazy {
                (systemData
                        .getCurrentCalendar(systemData.currentTimeZone)
                        .get(Calendar.DAY_OF_WEEK) - 1)
                        .let {
                            // Calendar.DAY_OF_WEEK runs Sunday=1 to Saturday=7; after subtracting
                            // one, Sunday's 0 becomes 7, so Tuesday gives 3 - 1 = 2. The value is
                            // computed lazily once per mapper instance, so a long-lived instance
                            // keeps the day of its first use.
                            when (it) {
                                0 -> 7
                                else -> it
                            }
                        }
            }

    init {
        // Blocks the calling thread until the current language is emitted, then stores it on the
        // tag mapper for its later mapList calls.
        tagMapper.defaultLng = languagePersistent.getCurrentLanguage().blockingGet()
    }

    override fun map(from: CompanyBranchDetailResponse, params: Any?): CompanyBranchDetailEntity {
        // Offers come only from the grouped batch, and the caller's params are passed on
        // unchanged; a missing batch gives an empty list.
        val offers = from.groupedByStatusOffersForClients
                ?.let { offerEntityMapperFromBatch.map(it, params) }
                ?: listOf()

        val schedules = scheduleMapper.mapList(from.schedules ?: listOf())

        // Only the first schedule whose day equals today's number is used; null if none matches.
        val schedule = schedules.firstOrNull { it.day == dayOfWeek }

        // Определяем тип параметра "статус бранча" + преобразуем в локальное время
        val latLon = LatLon(
                from.latitude?.toDoubleOrNull() ?: 0.0,
                from.longitude?.toDoubleOrNull() ?: 0.0
        )

        val tempStatus: String
        val isOpenNow: Boolean
        val isScheduleWasNotDefined: Boolean

        // Coordinates that fail to parse have already fallen back to 0.0, and those values still
        // feed the time-zone lookup in isOpen.
        if (schedule != null && isOpen(schedule, latLon)) {
            tempStatus = resources.getOpenTimeFormattedMessage(schedule.initialTimeEnd)
            isOpenNow = true
            isScheduleWasNotDefined = false

        } else {
            // True if at least one schedule is not a day off; an empty schedule list counts as
            // unscheduled.
            val isScheduled = schedules
                    .firstOrNull { !it.dayOff }
                    ?.let { true } ?: false
            when {
                !isScheduled -> {
                    isOpenNow = false
                    isScheduleWasNotDefined = true
                    tempStatus = resources.getScheduleWasNotDefined()
                }
                else -> {
                    isOpenNow = false
                    isScheduleWasNotDefined = false
                    // Picks the first working day later in the week in list order, else wraps to
                    // the first working day; with today 6 and working days 1 to 5 it picks day 1.
                    // The list is not sorted here, so a later but non-nearest day can be chosen.
                    tempStatus = resources.getClosedTimeMessage(schedules
                            .firstOrNull { !it.dayOff && it.day > dayOfWeek }
                            ?: schedules.firstOrNull { !it.dayOff })
                }
            }
        }

        // A null or zero rating is formatted as "0", any other as one decimal in the current
        // locale, for example 3.87 becomes "3.9". A missing category object yields an UNKNOWN
        // placeholder that carries only categoryId.
        return CompanyBranchDetailEntity(
                id = from.id ?: "",
                ownerId = from.ownerId ?: "",
                name = from.name ?: "",
                nameOptions = from.nameOptions ?: "",
                email = from.email ?: "",
                description = from.description ?: "",
                phone = from.phone ?: "",
                previewImageUrl = from.previewImage?.url ?: "",
                createdAt = from.createdAt ?: "",
                rating = from.rating ?: 0f,
                ratingFormatted = String.format(
                        languagePersistent.getCurrentLocale(),
                        if ((from.rating ?: 0f) != 0f) "%.1f" else "%.0f",
                        from.rating ?: 0f
                )
                        .replace(",", "."),// Нужно, так как есть европейский формат числе "0,0"
                openNow = isOpenNow,
                openUntilFormatted = tempStatus,
                site = from.site ?: "",
                facebookUrl = from.facebookUrl ?: "",
                instagramUrl = from.instagramUrl ?: "",
                place = PlaceEntity(from.address ?: "", "", latLon, 0),
                tags = tagMapper.mapList(from.tags ?: listOf()),
                category = from.category?.let { categoryMapper.map(it, Unit) }
                        ?: CategoryEntity(
                                id = from.categoryId ?: "",
                                alias = "",
                                title = "",
                                type = CategoryType.UNKNOWN
                        ),
                schedules = schedules,
                gallery = galleryEntityMapper.mapList(from.pictures ?: listOf()),
                offers = offers,
                clientStatuses = Optional.of(from.statusesForClient
                        ?.let { companyBranchClientStatusesMapper.map(it) }),
                distance = Optional.empty(),
                hasUndefinedSchedule = isScheduleWasNotDefined,
                isSubscribed = from.isSubscribed ?: false)
    }

    /**
     * Sets schedule hours on calendars in the UTC zone from SystemData, while only the current
     * time is moved forward by the zone's DST savings; a day off returns false before any calendar
     * work.
     */
    private fun isOpen(from: ScheduleEntity, latLon: LatLon): Boolean {
        if (from.dayOff) return false

        // The zone is looked up from the branch coordinates, and only its DST savings are used
        // below.
        val timeZone = TimeZone.getTimeZone(TimezoneMapper.latLngToTimezoneString(latLon.lat, latLon.lon))


        // Gives the zone's daylight-saving amount in milliseconds, for example 3600000 for one
        // hour or 0 for zones without DST. It is added whether or not DST is in effect today.
        val dstSavings = timeZone.dstSavings
        val currentCalendarWithSummerOffset = Calendar.getInstance(systemData.getUtcTimezone(), languagePersistent.getCurrentLocale())
                .apply { timeInMillis = timeInMillis + dstSavings }
        val startScheduleTimeCalendarWithSummerOffset = Calendar.getInstance(systemData.getUtcTimezone(), languagePersistent.getCurrentLocale())
        val endScheduleTimeCalendarWithSummerOffset = Calendar.getInstance(systemData.getUtcTimezone(), languagePersistent.getCurrentLocale())
        val start = from.timeStart
        val end = from.timeEnd

        // Only hour and minute are replaced; the date, seconds and milliseconds stay from the
        // current UTC instant.
        startScheduleTimeCalendarWithSummerOffset.set(Calendar.HOUR_OF_DAY, start.hours)
        startScheduleTimeCalendarWithSummerOffset.set(Calendar.MINUTE, start.minutes)

        // An end hour of 0 becomes 24, which the lenient Calendar rolls to midnight of the next
        // day, so 10:00 to 00:00 ends at 00:00 tomorrow.
        endScheduleTimeCalendarWithSummerOffset.set(Calendar.HOUR_OF_DAY, if (end.hours != 0) end.hours else 24)
        endScheduleTimeCalendarWithSummerOffset.set(Calendar.MINUTE, end.minutes)


        // Если начало позже окончания, расписание переходит через полночь — сдвигаем начало на предыдущий день
        if (startScheduleTimeCalendarWithSummerOffset.timeInMillis > endScheduleTimeCalendarWithSummerOffset.timeInMillis) {
            // With 22:00 to 06:00, start 22:00 today exceeds end 06:00 today, so start becomes
            // 22:00 yesterday and only the morning part of the span is tested.
            startScheduleTimeCalendarWithSummerOffset.add(Calendar.DAY_OF_YEAR, -1)
        }

        // Если время начала совпадает со временем окончания, тогда оно в режиме 24 часа
        if (start.hours == end.hours && start.minutes == end.minutes) {
            // Raw hours are compared, so 00:00 to 00:00 matches even though the end calendar was
            // set to hour 24.
            return true
        }

        // Both bounds are inclusive.
        return startScheduleTimeCalendarWithSummerOffset.timeInMillis <= currentCalendarWithSummerOffset.timeInMillis
                && endScheduleTimeCalendarWithSummerOffset.timeInMillis >= currentCalendarWithSummerOffset.timeInMillis
    }
}
