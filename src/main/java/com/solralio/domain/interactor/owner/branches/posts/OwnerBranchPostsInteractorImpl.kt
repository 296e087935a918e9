/*
 * Manages an owner's posts for a branch: loading, creating, updating and deleting them, plus an
 * in-memory draft list of photos. A BehaviorSubject holds the current gallery.
 * getPostAndEmitPhotos fills it from a loaded post, addPhoto and removePhoto edit it, and
 * createOrUpdatePost reads it, resizes the local entries into files and sends them along with the
 * ids of removed server photos. Successful saves and deletes are published on the update and
 * delete pipelines, which the observe methods turn into Unit signals. All callers of one instance
 * share the same photo state.
 */
package com.solralio.domain.interactor.owner.branches.posts

import com.solralio.core.di.Owner
import com.solralio.core.domain.Validator
import com.solralio.core.domain.common.posts.PostsApiClient
import com.solralio.core.domain.common.posts.PostsInteractor
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.entity.PostEntity
import com.solralio.core.pipelines.PostDeleteEventPipelines
import com.solralio.core.pipelines.PostUpdatesEventPipelines
import com.solralio.core.system.Converter
import com.solralio.core.tools.PaginationData
import com.solralio.domain.interactor.common.posts.PostsInteractorImpl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.util.Collections

import javax.inject.Inject

class OwnerBranchPostsInteractorImpl @Inject constructor(
        @Owner private val postsApiClient: PostsApiClient,
        private val validator: Validator,
        private val converter: Converter,
        private val postUpdatesEventPipelines: PostUpdatesEventPipelines,
        private val postDeleteEventPipelines: PostDeleteEventPipelines
) : PostsInteractorImpl(postsApiClient, postUpdatesEventPipelines), PostsInteractor, OwnerBranchPostsInteractor {

    /**
     * Starts as an empty list, so value is non-null from construction; the !! reads below rely on
     * this.
     */
    private val photosSubject: BehaviorSubject<List<GalleryEntity>> = BehaviorSubject.createDefault<List<GalleryEntity>>(emptyList())
    /**
     * Synchronized because removePhoto adds to it on the io scheduler. Ids are only ever added in
     * this class and are passed to every update call.
     */
    private val photosRemovedIds: MutableList<String> = Collections.synchronizedList(mutableListOf())

    override fun getPosts(branchId: String?, page: Int, count: Int): Single<PaginationData<List<PostEntity>>> {
        return Single.defer {
            // The check sits inside defer, so a null or empty id fails the returned Single with
            // NotImplementedError at subscription rather than throwing at call time.
            if (branchId.isNullOrEmpty()) {
                throw NotImplementedError("Owner has access to posts only by location id")
            }

            return@defer getPostsForBranch(branchId, page, count)
        }
    }

    override fun getPostAndEmitPhotos(postId: String): Single<PostEntity> {
        // The post's gallery replaces the draft photos only when loading succeeds.
        return super.getPost(postId).doOnSuccess {
            this.photosSubject.onNext(it.gallery)
        }
    }

    /**
     * Every update or delete event becomes one Unit, so a listener can refresh without knowing
     * which kind of change happened.
     */
    override fun observePostsWasChanged(): Observable<Unit> {
        return Observable.merge(
                this.postUpdatesEventPipelines.observe().map { Unit },
                this.postDeleteEventPipelines.observe().map { Unit }
        )
    }

    override fun observePostDeleted(postId: String): Observable<Unit> {
        return this.postDeleteEventPipelines.observe()
                .filter { it == postId }
                .map { Unit }
    }

    override fun createOrUpdatePost(branchId: String, postId: String?, description: CharSequence?): Completable {
        // Validation runs in order, photo sizes first and then the text, and the text returned by
        // the second check is what gets sent.
        return validator.isValidFilesSize(this.photosSubject.value, "TAG_POST_EMPTY_PICTURES")
                .flatMap { validator.isValidPostText(description, "TAG_POST_TEXT", true) }
                .subscribeOn(Schedulers.io())
                .flatMap { text ->
                    val files: List<File> = convertLocalImages().blockingGet()

                    Single.defer {
                        // A null or empty postId creates a new post in branchId. Otherwise the
                        // existing post is updated with the new files and the removed server photo
                        // ids.
                        if (postId.isNullOrEmpty()) {
                            this.postsApiClient.createPost(branchId, text, files)
                        } else {
                            this.postsApiClient.updatePost(postId, text, files, photosRemovedIds)
                        }
                    }
                }
                .doOnSuccess {
                    // The saved post is published before the Completable finishes.
                    postUpdatesEventPipelines.sendEvent(it)
                }
                .ignoreElement()
    }

    /**
     * The delete event is sent only after the server call completes; an error skips it.
     */
    override fun deletePost(postId: String): Completable {
        return postsApiClient.deletePost(postId)
                .subscribeOn(Schedulers.io())
                .doOnComplete { postDeleteEventPipelines.sendEvent(postId) }
    }

    override fun observePhotos(): Observable<List<GalleryEntity>> {
        return photosSubject
    }

    override fun removePhoto(entity: GalleryEntity): Completable {
        // firstOrError reads the current value once, so each subscription applies the edit a
        // single time.
        return photosSubject.firstOrError()
                .doOnSuccess {
                    // The id of a server photo is recorded even if no entry in the list matches.
                    if (!entity.isLocal) photosRemovedIds.add(entity.id)

                    // removeAll with areItemsTheSame drops every matching entry, not only the
                    // first.
                    photosSubject.onNext(photosSubject.value!!
                            .toMutableList()
                            .apply { removeAll { obj -> obj.areItemsTheSame(entity) } }
                    )
                }
                .ignoreElement()
                .subscribeOn(Schedulers.io())
    }

    override fun addPhoto(file: File): Completable {
        return photosSubject.firstOrError().doOnSuccess {
            photosSubject.onNext(
                    photosSubject.value!!
                            .toMutableList()
                            .apply {
                                val path = file.absolutePath
                                // The absolute path is passed for two fields together with true,
                                // and this entry counts as local for upload.
                                add(GalleryEntity(path, path, true))
                            }
            )
        }.ignoreElement().subscribeOn(Schedulers.io())
    }

    private fun convertLocalImages(): Single<List<File>> {
        return Single.create { emitter ->
            emitter.onSuccess(
                    photosSubject.value
                            ?.filter { it.isLocal }
                            ?.map {
                                // Only local entries are processed, so server photos are never
                                // re-uploaded. Each picture is validated and then resized with
                                // 1920 by 1920 as the bounds. A failing check throws from
                                // blockingGet inside create, which fails the Single.
                                converter.resizeImage(validator.isValidFile(it.picture, "TAG_POST_PICTURES").blockingGet(), 1920, 1920).blockingGet()
                            }
                            .orEmpty())
        }

    }
}
