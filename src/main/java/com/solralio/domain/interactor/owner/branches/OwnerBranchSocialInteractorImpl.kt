/*
 * Tracks one branch's Facebook and Instagram links and lets the owner add, remove or open them.
 * observeBranch must be subscribed and must have emitted before the other methods run, because
 * they read the branch it caches in branchRef. After a successful update, the branch returned by
 * the API is sent on branchUpdateEventPipelines. getAndObserveBranchById filters that same
 * pipeline by id, so the new branch flows back through observeBranch and refreshes the cache.
 */
package com.solralio.domain.interactor.owner.branches

import com.solralio.core.di.SocialFacebook
import com.solralio.core.di.SocialInstagram
import com.solralio.core.domain.SocialClient
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient
import com.solralio.core.domain.owner.branches.OwnerBranchSocialInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.pipelines.BranchUpdateEventPipelines
import com.solralio.core.system.IntentActions
import com.solralio.core.system.SystemData

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

class OwnerBranchSocialInteractorImpl @Inject constructor(
    private val ownerBranchApi: OwnerBranchApiClient,
    private val ownerBranchesInteractor: OwnerBranchesInteractor,
    private val branchUpdateEventPipelines: BranchUpdateEventPipelines,
    private val systemData: SystemData,
    private val intentActions: IntentActions,
    @SocialFacebook private val facebookSocialClient: SocialClient,
    @SocialInstagram private val instagramSocialClient: SocialClient
) : OwnerBranchSocialInteractor {

    /**
     * Latest branch emitted by observeBranch; it stays empty until the first emission.
     */
    private val branchRef = AtomicReference<CompanyBranchDetailEntity>()

    /**
     * Each emission, the initial fetch and every later update, overwrites branchRef, so the cache
     * only tracks changes while this stream is subscribed.
     */
    override fun observeBranch(id: String): Observable<CompanyBranchDetailEntity> {
        return ownerBranchesInteractor.getAndObserveBranchById(id)
            .doOnNext(branchRef::set)
    }

    /**
     * Writes both links in one update call, using the id and category id of the cached branch. On
     * success the returned branch is broadcast, and the result is then reduced to plain
     * completion.
     */
    override fun addOrRemovedSocial(facebook: String, instagram: String): Completable {
        val branch = branchRef.get()!!
        return ownerBranchApi.updateBranch(branch.id, branch.category.id,
            instagramUrl = instagram,
            facebookUrl = facebook
        ).toMaybe().subscribeOn(Schedulers.io())
            .doOnSuccess(branchUpdateEventPipelines::sendEvent)
            .ignoreElement()
    }

    /**
     * Toggles one network. If the cached link is blank, the matching SocialClient supplies the
     * profile URL; otherwise the link becomes "". The other link is kept in both cases. The pair
     * is ordered (facebook, instagram); for example, "ig" with a blank instagramUrl and
     * facebookUrl "x" gives Pair("x", profileUrl). An unknown socialApp throws at call time rather
     * than through the Completable. If getProfileUrl completes empty, no update is sent and the
     * Completable still completes.
     */
    override fun addOrRemovedSocial(socialApp: String): Completable {
        return (when (socialApp) {
            "fb" -> {
                val branch = branchRef.get()
                if (branch.facebookUrl.isBlank()) {
                    // add
                    facebookSocialClient.getProfileUrl()
                        .map { Pair(it, branch.instagramUrl) }
                } else {
                    // remove
                    Maybe.just(Pair("", branch.instagramUrl))
                }
            }
            "ig" -> {
                val branch = branchRef.get()
                if (branch.instagramUrl.isBlank()) {
                    // add
                    instagramSocialClient.getProfileUrl()
                        .map { Pair(branch.facebookUrl, it) }
                } else {
                    // remove
                    Maybe.just(Pair(branch.facebookUrl, ""))
                }
            }
            else -> throw IllegalArgumentException("Social app is not supported")
        }).flatMap {
            // Reads the cache again, so the id and category come from whichever branch is cached
            // when the pair arrives.
            val branch = branchRef.get()!!
            ownerBranchApi.updateBranch(branch.id, branch.category.id,
                instagramUrl = it.second,
                facebookUrl = it.first
            ).toMaybe()
        }.subscribeOn(Schedulers.io())
            .doOnSuccess(branchUpdateEventPipelines::sendEvent)
            .ignoreElement()


    }

    /**
     * Blocks the calling thread until the open action finishes. It does nothing while no branch is
     * cached.
     */
    override fun openUrl(socialApp: String) {
        branchRef.get()?.let {
            when (socialApp) {
                "fb" -> intentActions.openUrl(it.facebookUrl)
                "ig" -> intentActions.openUrl(it.instagramUrl)
                else -> Completable.error(NotImplementedError("Not implemented social network"))
            }.blockingAwait()
        }
    }

}
