package com.solralio.core.domain.owner.branches

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.GalleryEntity
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File

/**
 * Gallery editing contract. observePhotos streams the photo list for a branch, and
 * observeBranchEntity streams the branch detail. addPhoto and removePhoto take no branch id, so
 * they act on the branch already being observed. saveChanges is a separate step that completes
 * when the changes are stored.
 */
interface OwnerBranchGalleryInteractor {

    fun observePhotos(branchId: String): Observable<List<GalleryEntity>>

    fun observeBranchEntity(): Observable<CompanyBranchDetailEntity>

    fun addPhoto(file: File): Completable

    fun removePhoto(entity: GalleryEntity): Completable

    fun saveChanges(): Completable

}
