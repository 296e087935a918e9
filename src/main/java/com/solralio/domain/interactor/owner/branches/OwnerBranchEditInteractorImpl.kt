/*
 * Handles an owner's branch edits: creating and updating a branch, and uploading or removing its
 * preview image. Create and update run the same chain: a deferred field check that gathers every
 * field error at once, then a phone check, then the API call. A preview upload checks and resizes
 * the image before fetching the branch, because the upload call needs the branch's category id.
 * Each successful create, update or upload pushes the returned entity to the branch update
 * pipeline, so listeners see the new data.
 */
package com.solralio.domain.interactor.owner.branches

import com.solralio.core.Const
import com.solralio.core.domain.Validator
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchResources
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.PlaceEntity
import com.solralio.core.entity.PresentationResultEntity
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.pipelines.BranchUpdateEventPipelines
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.core.system.Converter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OwnerBranchEditInteractorImpl @Inject constructor(
        private val ownerBranchApi: OwnerBranchApiClient,
        private val validator: Validator,
        private val converter: Converter,
        private val resources: OwnerBranchResources,
        private val branchUpdateEventPipelines: BranchUpdateEventPipelines,
        private val systemEventPipelines: SystemEventPipelines
) : OwnerBranchEditInteractor {

    /**
     * Because subscribeOn comes after the resize step, file checking and resizing run on the io
     * scheduler. The entity returned by updatePreview is sent as an update event, then dropped, so
     * callers get only completion or an error.
     */
    override fun uploadPreview(branchId: String, path: String): Completable {
        return validator.isValidFile(path, "TAG_BRANCH_PREVIEW")
                .flatMap { file -> converter.resizeImage(file, Const.Image.PREVIEW_SIZE_WIDTH, Const.Image.PREVIEW_SIZE_HEIGHT) }
                .subscribeOn(Schedulers.io())
                .flatMap { file ->
                    getById(branchId).flatMap { branch ->
                        ownerBranchApi.updatePreview(branch.id, branch.category.id, file) }
                }
                .doOnSuccess { branchUpdateEventPipelines.sendEvent(it) }
                .ignoreElement()
    }

    override fun createBranch(categoryId: CharSequence?,
                              name: CharSequence?,
                              nameOptions: CharSequence?,
                              description: CharSequence?,
                              place: PlaceEntity?,
                              site: CharSequence?,
                              phone: CharSequence?,
                              schedules: List<ScheduleEntity>?,
                              tagIds: List<String>?,
                              instagramUrl: CharSequence?,
                              facebookUrl: CharSequence?): Single<CompanyBranchDetailEntity> {
        // If any field check fails, the chain stops here, and neither the phone check nor the API
        // call runs. Blank or null category, description and site go to the API as empty strings,
        // while a blank name or nameOptions goes as null.
        return validateBranch(name, description, place, categoryId)
                .andThen(phoneValidationSingle(phone))
                .flatMap { phoneFormatted ->
                    ownerBranchApi.createBranch(categoryId?.toString() ?: "",
                            name.nullIfEmpty(), nameOptions.nullIfEmpty(),
                            description?.toString() ?: "", place, site?.toString() ?: "",
                            phoneFormatted, schedules, tagIds, instagramUrl?.toString(),
                            facebookUrl?.toString()
                    )
                }
                .doOnSuccess { entity ->
                    branchUpdateEventPipelines.sendEvent(entity)
                    // Only creation posts a presentation result, and it does so after the update
                    // event is sent.
                    systemEventPipelines.sendPresentationResults(PresentationResultEntity("BRANCH_CREATED", 0, 0, entity))
                }
    }

    override fun updateBranch(branchId: String,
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
                              facebookUrl: CharSequence?): Single<CompanyBranchDetailEntity> {
        // Update runs the same checks and argument mapping as create. It also passes
        // clearSchedules = true and posts no presentation result.
        return validateBranch(name, description, place, categoryId)
                .andThen(phoneValidationSingle(phone))
                .flatMap { phoneFormatted ->
                    ownerBranchApi.updateBranch(branchId,
                            categoryId?.toString() ?: "",
                            name.nullIfEmpty(), nameOptions.nullIfEmpty(),
                            description?.toString() ?: "", place, site?.toString() ?: "",
                            phoneFormatted, schedules, tagIds, clearSchedules = true,
                            facebookUrl = facebookUrl?.toString(),
                            instagramUrl = instagramUrl?.toString()
                    )
                }
                .doOnSuccess { branchUpdateEventPipelines.sendEvent(it) }
    }

    /**
     * Unlike uploadPreview, this call sends no branch update event. Listeners only see the change
     * when another event carries the branch.
     */
    override fun removePreview(branchId: String): Completable =
            ownerBranchApi.removePreview(branchId).subscribeOn(Schedulers.io())

    /**
     * A blank phone skips the validator and becomes an empty string, so the phone is optional.
     * Otherwise the validator's output, with cleanNumber requested, is the value sent to the API.
     */
    private fun phoneValidationSingle(phone: CharSequence?): Single<String> {
        return if (phone.isNullOrBlank()) Single.just("")
        else validator.isValidPhone(phone, "TAG_COMPANY_PHONE", cleanNumber = true)
    }

    /**
     * The value is not trimmed. For example, "   " becomes null, but " Cafe " stays " Cafe ".
     */
    private fun CharSequence?.nullIfEmpty() = if (this.isNullOrBlank()) null else this.toString()

    private fun getById(id: String): Single<CompanyBranchDetailEntity> = ownerBranchApi
            .getBranchById(id)
            .subscribeOn(Schedulers.io())

    /**
     * Defer makes the checks run at subscription time, so resource messages are read then and not
     * when the chain is built. Every failing field is added before anything is returned. For
     * example, a blank name and a null place give one ValidationCompositionException holding two
     * ValidationExceptions, tagged TAG_BRANCH_NAME and TAG_BRANCH_PLACE.
     */
    private fun validateBranch(name: CharSequence?,
                               description: CharSequence?,
                               place: PlaceEntity?,
                               categoryId: CharSequence?): Completable {
        return Completable.defer {
            val compositionException = mutableListOf<ValidationException>()

            if (name.isNullOrBlank()) compositionException += ValidationException(resources.getEmptyNameMessage(), "TAG_BRANCH_NAME")
            if (place == null) compositionException += ValidationException(resources.getEmptyPlaceMessage(), "TAG_BRANCH_PLACE")
            // The category error carries an empty message, so only its tag identifies the field.
            if (categoryId.isNullOrBlank()) compositionException += ValidationException("", "TAG_CATEGORY")

            if (compositionException.isEmpty()) Completable.complete()
            else Completable.error(ValidationCompositionException(compositionException))
        }
    }
}
