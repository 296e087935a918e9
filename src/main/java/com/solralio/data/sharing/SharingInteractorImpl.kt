/*
 * Creates a short Firebase Dynamic Link that shares an offer at a branch and returns it as a
 * Single. The link targets both mobile platforms, carries the offer and branch ids, and previews
 * with the branch's name, description and image.
 */
package com.solralio.data.sharing

import android.net.Uri
import com.solralio.core.domain.sharing.SharingInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SharingInteractorImpl @Inject constructor() : SharingInteractor {

    override fun shareOffer(offerEntity: OfferEntity, branchEntity: CompanyBranchDetailEntity): Single<String> {
        // firstOrError turns the first emitted link into the Single's value, and a task failure
        // before any link reaches the Single as an error.
        return Observable.create<String> { emitter ->
            val preview = branchEntity.previewImageUrl
                ?: "https://site.example/wp-content/uploads/2019/07/logo.svg"

            // The ids enter the query as their string forms; for example, offer 5 at branch 7
            // gives ?offer_id=5&location_id=7&type=share_offer.
            val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(
                    Uri.parse(
                        "https://site.example" +
                                "?offer_id=" + offerEntity.id +
                                "&location_id=" + offerEntity.branchId +
                                "&type=share_offer"
                    )
                )
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.client").build())
                .setIosParameters(DynamicLink.IosParameters.Builder("com.example.app").build())
                .setSocialMetaTagParameters(
                    DynamicLink.SocialMetaTagParameters.Builder()
                        .setImageUrl(Uri.parse(preview))
                        .setTitle(branchEntity.name)
                        .setDescription(branchEntity.description)
                        .build()
                )
                .buildShortDynamicLink(2)

            dynamicLink.addOnSuccessListener {
                emitter.onNext(it.shortLink.toString())
            }.addOnFailureListener {
                emitter.onError(it)
            }
        }.firstOrError()
    }

}
