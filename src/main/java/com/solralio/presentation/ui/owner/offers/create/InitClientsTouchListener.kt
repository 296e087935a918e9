package com.solralio.presentation.ui.owner.offers.create

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.solralio.presentation.R
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Loads client branches lazily, on a press of the branch spinner while its adapter is still empty.
 */
internal class InitClientsTouchListener(val fragment: CreateOfferFragment) : View.OnTouchListener {
    private var clientsDisposable: Disposable? = null
    override fun onTouch(v: View?,
                         event: MotionEvent?): Boolean {

        // Requires the fragment's view to exist, otherwise this throws. An ACTION_DOWN while the
        // adapter is empty subscribes again only when no earlier load is still running.
        if (fragment.view!!
                        .findViewById<AppCompatSpinner>(R.id.branchSpinner)
                        .adapter.isEmpty() && event?.action == MotionEvent.ACTION_DOWN
                && clientsDisposable?.isDisposed != false) {
            clientsDisposable = fragment.viewModel
                    .observeClientBranches()
                    .subscribe(InitClientsConsumer(this@InitClientsTouchListener),
                               ErrorConsumer(InitClientsTouchErrorHandler(fragment)))
                    .addTo(fragment.destroyViewDisposable)
        }

        // Passing the event on keeps the spinner's own touch handling. With no view, the event
        // counts as handled.
        return v?.onTouchEvent(event) ?: true
    }
}

internal typealias BranchTouchListener = InitClientsTouchListener
