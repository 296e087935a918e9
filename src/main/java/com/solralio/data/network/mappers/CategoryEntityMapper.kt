/*
 * Maps a category response to a CategoryEntity, deriving its type from the alias and picking the
 * title that matches the current app language.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.CategoryType
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.CategoryResponse

import javax.inject.Inject

class CategoryEntityMapper @Inject constructor(
        private val languagePersistent: LanguagePersistent
) : Mapper<CategoryEntity, CategoryResponse>() {

    /**
     * The initializer writes the backing field directly, so only values assigned later, as in map,
     * pass through the lowercasing setter.
     */
    var defaultLng: String = languagePersistent.getCurrentLanguage().blockingGet()
        set(value) {
            field = value.toLowerCase()
        }

    public override fun map(from: CategoryResponse, params: Any?): CategoryEntity {
        // Re-read on each call so that a language change applies to the next mapping; the setter
        // lowercases it, so "RU" matches the "ru" branch.
        defaultLng = languagePersistent.getCurrentLanguage().blockingGet()

        val type = when (from.alias) {
            "gift" -> CategoryType.GIFT
            "percent" -> CategoryType.PERCENT
            "points" -> CategoryType.POINTS
            else -> CategoryType.UNKNOWN
        }

        // "uk" selects titleUa, and every other language falls back to titleEn; a missing title
        // becomes an empty string.
        val title = when (defaultLng) {
            "ru" -> from.titleRu
            "uk" -> from.titleUa
            else -> from.titleEn
        }

        // Points categories enable the points count and disable the name, and every other type
        // gets the reverse; a null id or alias becomes an empty string.
        return CategoryEntity(id = from.id ?: "",
                alias = from.alias ?: "",
                title = title ?: "",
                type = type,
                isNumPointsAvailable = type == CategoryType.POINTS,
                isNameAvailable = type != CategoryType.POINTS
        )
    }
}
