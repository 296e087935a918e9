/*
 * Domain contract for the owner's branch editor. Its text fields arrive as nullable CharSequence
 * values, as an edit form would give them, rather than the Strings the API takes. Creation and
 * updates return the resulting CompanyBranchDetailEntity. Preview upload and removal only signal
 * completion.
 */
package com.solralio.core.domain.owner.branches

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.PlaceEntity
import com.solralio.core.entity.ScheduleEntity
import io.reactivex.Completable
import io.reactivex.Single

interface OwnerBranchEditInteractor {

    /**
     * categoryId is nullable here, but OwnerBranchApiClient.createBranch needs a non-null String,
     * so a null cannot be passed through as it stands.
     */
    fun createBranch(
            categoryId: CharSequence?,
            name: CharSequence?,
            nameOptions: CharSequence?,
            description: CharSequence?,
            place: PlaceEntity?,
            site: CharSequence?,
            phone: CharSequence?,
            schedules: List<ScheduleEntity>?,
            tagIds: List<String>?,
            instagramUrl: CharSequence?,
            facebookUrl: CharSequence?
    ): Single<CompanyBranchDetailEntity>

    /**
     * Has no defaults and no gallery or clearSchedules parameters, unlike the API's updateBranch.
     * It covers only the editable form fields.
     */
    fun updateBranch(
            branchId: String,
            categoryId: CharSequence?,
            name: CharSequence?,
            nameOptions: CharSequence?,
            description: CharSequence?,
            place: PlaceEntity?,
            site: CharSequence?,
            phone: CharSequence?,
            schedules: List<ScheduleEntity>?,
            tagIds: List<String>?,
            instagramUrl: CharSequence?,
            facebookUrl: CharSequence?
    ): Single<CompanyBranchDetailEntity>

    /**
     * Takes a path string rather than the File the API's updatePreview expects, and it takes no
     * categoryId.
     */
    fun uploadPreview(
            branchId: String,
            path: String
    ): Completable

    fun removePreview(branchId: String): Completable

}
