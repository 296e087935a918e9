/*
 * Turns one OfferResponse into an OfferEntity and delegates the nested parts to injected mappers.
 * Dates go through DateStringMapper.reverseMap, the company location and client through their own
 * map methods, and the icon pair through mapIcons by category alias. The days-left text comes from
 * OfferResources, and isEndless is checked before the day count.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.resources.OfferResources
import com.solralio.core.tools.Mapper
import com.solralio.core.tools.Optional
import com.solralio.data.network.R
import com.solralio.data.network.response.OfferResponse
import javax.inject.Inject

/**
 * Holds only the injected mappers and OfferResources, so each map call reuses them and keeps no
 * state of its own.
 */
class OfferEntityMapper @Inject constructor(
    private val categoryMapper: CategoryEntityMapper,
    private val dateStringMapper: DateStringMapper,
    private val branchDetailMapper: CompanyBranchEntityMapper,
    private val offerResources: OfferResources,
    private val clientEntityMapper: ClientEntityMapper
) : Mapper<OfferEntity, OfferResponse>() {

    /**
     * params is not read here, and the nested mappers receive Unit as their params.
     */
    override fun map(from: OfferResponse, params: Any?): OfferEntity {
        // A null or unknown alias falls to the default pair, so icon and iconRaw are always set.
        val (icon, iconRaw) = mapIcons(from.category?.alias)
        // A null isEndless counts as false, which leaves the day count to decide the label.
        val isEndless = from.isEndless ?: false
        // days_to_end may arrive as a number or a numeric string; anything else leaves it blank.
        val daysToEnd = (from.daysToEnd as? Number)?.toInt()
            ?: from.daysToEnd?.toString()?.toDoubleOrNull()?.toInt()
        // Missing text becomes "", missing counts 0; 1 (or true) means yes for the flag fields.
        return OfferEntity(
            branchId = from.locationId.orEmpty(),
            categoryId = from.category?.id.orEmpty(),
            title = from.title.orEmpty(),
            text = from.text.orEmpty(),
            reusable = from.reusable == 1,
            dateBegin = from.dateBegin?.let { dateStringMapper.reverseMap(it) },
            dateEnd = from.dateEnd?.let { dateStringMapper.reverseMap(it) },
            dateBeginGetting = from.dateBeginGetting?.let { dateStringMapper.reverseMap(it) },
            dateEndGetting = from.dateEndGetting?.let { dateStringMapper.reverseMap(it) },
            daysLeft = when {
                // Endless takes precedence even when a count is present: isEndless true with a
                // daysToEnd of 5 still yields the endless message.
                isEndless -> offerResources.getOfferEndlessMessage()
                // A string "3.7" parses to 3.7 and truncates to 3, so the message receives 3. A
                // string "abc" gives null, and the label stays "".
                daysToEnd != null -> offerResources.getDaysLeftMessage(daysToEnd)
                else -> ""
            },
            isPublic = from.public == 1,
            numPoints = from.numPoints?.toString().orEmpty(),
            clientId = from.client?.id.orEmpty(),
            typeAutomate = when (val type = from.typeAutomate) {
                is Boolean -> type
                is Number -> type.toInt() == 1
                is String -> type == "1" || type.equals("true", ignoreCase = true)
                else -> false
            },
            icon = icon,
            iconRaw = iconRaw,
            id = from.id.orEmpty(),
            pivotId = Optional.of(from.pivotId),
            ratingRaw = from.rating?.toString().orEmpty(),
            branch = from.companyLocation?.let { branchDetailMapper.map(it, Unit) },
            status = OfferStatus.values().firstOrNull { it.status == from.status } ?: OfferStatus.UNKNOWN,
            writtenOffCount = from.writtenOffCount ?: 0,
            clientsCount = from.clientsCount ?: 0,
            usedCount = from.usedCount ?: 0,
            isEndless = isEndless,
            client = from.client?.let { clientEntityMapper.map(it, Unit) }
        )
    }

    /**
     * The icon drawables of a category alias: the round icon for lists first, then the bare glyph
     * that detail screens and map markers draw on their own background.
     */
    fun mapIcons(alias: String?): Pair<Any, Any> {
        // Matching is exact and case-sensitive, so "Gift" takes the default pair just as null
        // does.
        return when (alias) {
            "gift" -> R.drawable.ic_offer_gift to R.drawable.ic_offer_gift_raw
            "percent" -> R.drawable.ic_offer_percent to R.drawable.ic_offer_percent_raw
            "points" -> R.drawable.ic_offer_points to R.drawable.ic_offer_points_raw
            else -> R.drawable.ic_offer_default to R.drawable.ic_offer_default_raw
        }
    }
}
