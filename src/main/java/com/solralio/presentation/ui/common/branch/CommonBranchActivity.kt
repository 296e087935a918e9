/*
 * Hosts a branch screen and manages its status bar. A launch bundle built by createBundle carries
 * the branch id, the user type ordinal and an optional analytics source, and onCreated copies
 * these into the view model before the status bar is set up. On API 23 and above the bar is
 * transparent over a gallery. Each gallery item change samples the item's picture to choose light
 * or dark status bar icons, and hideStatusBarLiveData switches between that gallery mode and a
 * solid primary-colored bar. moveToAuth finishes the screen and passes control to an
 * unauthorized-state handler, optionally after a warning dialog.
 */
package com.solralio.presentation.ui.common.branch

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.solralio.core.domain.UnauthrorizedStateHandler
import com.solralio.core.persistent.UserType
import com.solralio.core.tools.Logger
import com.solralio.core.tools.lazyNonSafety
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.base.SupportUnauthorizedScreen
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.color
import com.solralio.presentation.extensions.distinct
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.ColorUtils
import com.solralio.presentation.ui.client.ClientHomeActivity
import com.bumptech.glide.Glide
import com.example.analytics.anatylics.AnalyticsClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_common_branch.*
import javax.inject.Inject

class CommonBranchActivity : BaseActivity<CommonBranchViewModel>(), Injectable, SupportUnauthorizedScreen {

    companion object {
        private const val ARG_BRANCH_ID = "branch-id"
        private const val ARG_USER_TYPE = "user-type"
        private const val ARG_OPEN_FROM = "ARG_OPEN_FROM"

        fun createBundle(branchId: String,
                         userType: UserType,
                         openFrom: AnalyticsClient.From? = null): Bundle {
            return Bundle().apply {
                putString(ARG_BRANCH_ID, branchId)
                // Only the ordinal is stored, so onCreated relies on UserType keeping the same
                // order between writing and reading.
                putInt(ARG_USER_TYPE, userType.ordinal)
                putSerializable(ARG_OPEN_FROM, openFrom)
            }
        }
    }

    /**
     * dagger.Lazy delays creating the handler until moveToAuth calls get().
     */
    @Inject
    lateinit var onAuthorizedStateHandler: dagger.Lazy<UnauthrorizedStateHandler>

    private val statusBarPrimaryColor: Int by lazyNonSafety {
        color(this, R.color.colorStatusBar)
    }

    /**
     * Stays -1 until onCreated copies the root layout's flags; after that it holds the flags for
     * gallery mode, which a bitmap check replaces with either 0 or the light-status-bar flag.
     */
    var galleryUiVisibility = -1

    override fun inject(appProvider: ApplicationProvider) {
        CommonBranchComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_common_branch
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // A missing extra falls back to UNKNOWN, but an ordinal outside the enum's range throws an
        // index exception.
        viewModel.userType = UserType.values()[intent.getIntExtra(ARG_USER_TYPE, UserType.UNKNOWN.ordinal)]
        // Launching without a branch id crashes here; createBundle always puts one.
        viewModel.branchId = intent.getStringExtra(ARG_BRANCH_ID)!!

        intent.getSerializableExtra(ARG_OPEN_FROM)?.let { viewModel.analyticsFrom = it as AnalyticsClient.From }

        // Captured before handleLightStatusBar so that gallery mode has flags to apply before the
        // first picture check finishes.
        galleryUiVisibility = rootLayout.systemUiVisibility
        handleLightStatusBar()
    }

    override fun onBackPressed() {
        // Only in that package, and only when this activity is alone in its task, back opens
        // ClientHomeActivity instead of leaving the app.
        if (packageName == "com.smap.client" && isTaskRoot) {
            startActivity(Intent(this, ClientHomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun getViewModelClass(): Class<CommonBranchViewModel> {
        return CommonBranchViewModel::class.java
    }


    private fun handleLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.TRANSPARENT
            viewModel.galleryItemChanged.observe(this, Observer {
                // get() blocks until Glide delivers a 200x40 bitmap of the picture, which is why
                // the work runs on the computation scheduler and the result is delivered on the
                // main thread.
                Single.fromCallable {
                    ColorUtils.isDark(Glide.with(this@CommonBranchActivity)
                            .asBitmap()
                            .load(it?.picture)
                            .submit(200, 40)
                            .get())
                }
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A dark picture gives 0, which leaves light icons; a bright one sets
                            // LIGHT_STATUS_BAR, which gives dark icons that stay readable.
                            galleryUiVisibility = if (it) {
                                0
                            } else {
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            }

                            rootLayout.systemUiVisibility = galleryUiVisibility
                        }, Logger::e)
                        .addTo(destroyDisposable)
            })

            viewModel.hideStatusBarLiveData
                    .distinct()
                    .observe(this, Observer {
                        // A null value counts as false, so the solid bar is shown.
                        if (it == true) {
                            statusBarSpace.setGone(true)
                            window.statusBarColor = Color.TRANSPARENT
                            // Restores the icon mode chosen by the latest gallery picture check.
                            rootLayout.systemUiVisibility = galleryUiVisibility
                        } else {
                            statusBarSpace.setGone(false)
                            window.statusBarColor = statusBarPrimaryColor
                            rootLayout.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    })
        } else {
            // Below API 23 the bar stays solid and gallery changes are not observed.
            window.statusBarColor = statusBarPrimaryColor
        }
    }

    override fun moveToAuth(showWarning: Boolean) {
        // finish runs before the handler is notified, so this screen is gone before the auth flow
        // starts.
        val move: (Boolean) -> Unit = {
            finish()
            onAuthorizedStateHandler.get().onAuthorizedStateReceived(it)
        }

        // With the warning, the handler gets false once the user confirms; without it, the handler
        // gets true at once.
        if (showWarning) {
            AppAlertDialog(this).apply {
                setTitle(R.string.not_authorized_warning)

                setButtonYesClickLister {
                    dismiss()
                    move(false)
                }
            }.show()
        } else {
            move(true)
        }
    }
}
