/*
 * Owner QR scanning screen built on the shared QrFragment and wired to OwnerQrViewModel through
 * OwnerComponent injection. It blocks further scans while the view model reports one in progress
 * and opens the withdraw status screen for each result. The block is lifted on resume and when the
 * result stream fails.
 */
package com.solralio.presentation.ui.owner.qr

import android.os.Bundle

import androidx.lifecycle.Observer

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.common.OfferWithdrawStatusActivity
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.qr.QrFragment

import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class OwnerQrFragment : QrFragment<OwnerQrViewModel>(), Injectable {

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int =
        R.layout.fragment_owner_qr

    override fun getViewModelClass(): Class<OwnerQrViewModel> =
        OwnerQrViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only true values set the block, and false values are ignored here. Unblocking comes from
        // onResume or from the error path below.
        viewModel.scanningInProgressLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                isScanBlockedExternal().set(it)
            }
        })

        // This subscription lives until the view is destroyed. After an error the stream ends, so
        // no more results arrive until the view is rebuilt.
        viewModel.observeResult()
                .doOnError { isScanBlockedExternal().set(false) }
                .subscribe(Consumer {
                    OfferWithdrawStatusActivity.show(requireContext(), it)
                }, Consumer { showError(it) })
                .addTo(destroyViewDisposable)
    }

    /**
     * Coming back from the status activity resumes the fragment, and this line lets scanning start
     * again.
     */
    override fun onResume() {
        super.onResume()
        isScanBlockedExternal().set(false)
    }


}
