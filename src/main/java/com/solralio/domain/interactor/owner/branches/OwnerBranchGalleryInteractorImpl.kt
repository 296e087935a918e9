/*
 * Keeps an editable in-memory copy of a branch's gallery and sends the edits to the server.
 * observePhotos loads the branch, caches it for saving, emits it to observeBranchEntity
 * subscribers and seeds the photo list. addPhoto and removePhoto swap in an edited copy of that
 * list, and removePhoto records the ids of server photos. saveChanges resizes the local photos,
 * uploads them, then sends the removed ids. It waits for a cached branch, so observePhotos should
 * run first.
 */
package com.solralio.domain.interactor.owner.branches

import com.solralio.core.Const
import com.solralio.core.domain.Validator
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient
import com.solralio.core.domain.owner.branches.OwnerBranchGalleryInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.pipelines.BranchUpdateEventPipelines
import com.solralio.core.system.Converter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.Collections
import javax.inject.Inject

class OwnerBranchGalleryInteractorImpl @Inject constructor(
        private val branchesInteractor: OwnerBranchesInteractor,
        private val branchUpdateEventPipelines: BranchUpdateEventPipelines,
        private val ownerBranchApi: OwnerBranchApiClient,
        private val validator: Validator,
        private val converter: Converter

) : OwnerBranchGalleryInteractor {

    /**
     * Latest loaded branch. saveChanges reads its id and category, and a new subscriber gets it at
     * once.
     */
    private val branchSubject = BehaviorSubject.create<CompanyBranchDetailEntity>()
    /**
     * Unlike branchSubject, this replays nothing, so observeBranchEntity subscribers only see
     * loads that happen after they subscribe.
     */
    private val branchPublishSubject = PublishSubject.create<CompanyBranchDetailEntity>()
    /**
     * Starts empty so firstOrError in the edit methods succeeds at once, even before any load.
     */
    private val photosSubject = BehaviorSubject.createDefault<List<GalleryEntity>>(listOf())
    /**
     * Synchronized because the edit methods run on io threads.
     */
    private val photosRemovedIds: MutableList<String> = Collections.synchronizedList(mutableListOf())

    override fun observeBranchEntity(): Observable<CompanyBranchDetailEntity> {
        return branchPublishSubject
    }

    override fun observePhotos(branchId: String): Observable<List<GalleryEntity>> {
        return branchesInteractor.getCompanyBranchById(branchId)
                .doOnSuccess {
                    branchSubject.onNext(it)
                    branchPublishSubject.onNext(it)
                }
                .map { it.gallery.run { photosSubject.onNext(this) } }
                .flatMapObservable { photosSubject }
    }

    override fun removePhoto(entity: GalleryEntity): Completable {
        return photosSubject
                .firstOrError()
                .doOnSuccess {
                    // Local photos were never uploaded, so only server ids need deleting later.
                    if (!entity.isLocal) photosRemovedIds.add(entity.id)
                    // Edits a copy so the list already emitted to observers is not changed under
                    // them.
                    photosSubject.value!!.toMutableList().apply {
                        removeAll { it.areItemsTheSame(entity) }
                    }.run { photosSubject.onNext(this) }
                }
                .ignoreElement()
                .subscribeOn(Schedulers.io())
    }

    override fun addPhoto(file: File): Completable {
        return photosSubject
                .firstOrError()
                .doOnSuccess {
                    photosSubject.value!!.run {
                        photosSubject.onNext(toMutableList().apply {
                            // The absolute path is passed twice, together with true.
                            add(GalleryEntity(file.absolutePath, file.absolutePath, true))
                        })
                    }
                }.ignoreElement()
                .subscribeOn(Schedulers.io())
    }

    override fun saveChanges(): Completable {
        return photosSubject
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .flatMap { convertLocalImages() }
                .zipWith(branchSubject.firstOrError())
                .flatMap {
                    ownerBranchApi.updateGallery(
                            branchId = it.second.id,
                            categoryId = it.second.category.id,
                            picture = it.first
                    )
                }
                .flatMap {
                    // Uses the branch returned by updateGallery, so this step runs only after the
                    // upload succeeds.
                    ownerBranchApi.updateBranch(
                            branchId = it.id,
                            categoryId = it.category.id,
                            destroyedGalleryPicIds = photosRemovedIds
                    )
                }
                .ignoreElement()
    }


    // Validates and resizes the locally added photos before they are uploaded
    private fun convertLocalImages(): Single<List<File>> {
        // Blocking work is acceptable here because saveChanges subscribes on the io scheduler.
        return Single.create<List<File>> {
            val list = mutableListOf<File>()
            photosSubject.value?.forEach {
                // Remote photos are skipped, so for [remote A, local B, local C] only two files
                // are returned.
                if (!it.isLocal) return@forEach

                // If blockingGet throws, RxJava routes the exception to onError and the whole save
                // fails.
                val file = validator.isValidFile(it.picture, "TAG_POST_PICTURES").blockingGet()
                val resizeImage = converter.resizeImage(file, Const.Image.GALLERY_SIZE_WIDTH, Const.Image.GALLERY_SIZE_HEIGHT).blockingGet()
                list.add(resizeImage)
            }
            it.onSuccess(list)
        }
    }

}
