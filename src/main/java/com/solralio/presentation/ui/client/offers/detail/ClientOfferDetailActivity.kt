/*
 * Screen that shows an offer's details. It injects itself through the client component, then turns
 * its launch extras into an OfferPayload and an optional analytics source on its view model.
 * Missing ids become empty strings.
 */
package com.solralio.presentation.ui.client.offers.detail

import android.os.Bundle
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.client.ClientComponent
import com.example.analytics.anatylics.AnalyticsClient

class ClientOfferDetailActivity : BaseActivity<ClientOfferDetailViewModel>(), Injectable {

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView() = R.layout.activity_client_offer_detail
    override fun getViewModelClass() = ClientOfferDetailViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        // Only the offer and pivot ids are read here, so the branch id that
        // ClientOfferDetailBundle also writes is not used by this screen.
        val offerPid = intent.getStringExtra(ClientOfferDetailBundle.ARG_OFFER_ID)
        val pivotId = intent.getStringExtra(ClientOfferDetailBundle.ARG_PIVOT_ID)
        // Assigned only when the extra is present; an extra of any other type would fail the cast.
        intent.getSerializableExtra(ClientOfferDetailBundle.ARG_ANALYTICS_FROM)?.let {
            viewModel.analyticsFrom = it as AnalyticsClient.From
        }
        viewModel.offerPayload = OfferPayload(
            offerId = offerPid ?: "",
            pivotId = pivotId ?: ""
        )
    }
}
