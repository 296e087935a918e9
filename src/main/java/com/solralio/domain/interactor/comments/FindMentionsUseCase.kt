/*
 * Filters known profiles by a case-insensitive substring match of the trimmed query against
 * fullName; a null or blank query yields an empty list.
 */
package com.solralio.domain.interactor.comments

import com.solralio.core.entity.ProfileEntity
import com.solralio.core.tools.UseCaseBiParams

import javax.inject.Inject

class FindMentionsUseCase @Inject constructor() : UseCaseBiParams<CharSequence?, Set<@JvmSuppressWildcards ProfileEntity>, List<ProfileEntity>> {

    override fun execute(
        params1: CharSequence?,
        params2: Set<@JvmSuppressWildcards ProfileEntity>
    ): List<ProfileEntity> {
        return if (params1.isNullOrBlank()) {
            emptyList()
        } else {

            val trimQuery = params1.trim()

            // Results follow the set's iteration order; e.g. query " an " trims to "an" and
            // matches both "Ann" and "Dan".
            return params2.toList().filter {
                val fullName = it.fullName
                fullName.contains(trimQuery, true)
            }
        }
    }
}
