/*
 * Runs the client's profile screen: it routes taps on profile menu entries, reflects view-model
 * operations in a shared refresh spinner, and drives avatar cropping and upload. onViewCreated
 * attaches the click listeners and disables pull-to-refresh. onActivityCreated then hooks the
 * photo editor callbacks and subscribes to the profile, avatar upload, photo removal, profile
 * update and logout streams, each of which sets the spinner while loading. Taps are ignored while
 * that spinner shows. Adding a photo launches a crop activity whose result returns through
 * onActivityResult, which checks the file with resizeIfNeeded before handing its path to the view
 * model.
 */
package com.solralio.presentation.ui.client.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.resizeIfNeeded
import com.solralio.presentation.ui.common.faq.FaqActivity
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.PreviewPhotoEditor
import com.solralio.presentation.views.ProgressButtonView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.example.analytics.anatylics.AnalyticsClient

import java.io.File

class ClientProfileFragment :
    BaseFragment<ClientProfileViewModel>(),
    Injectable,
    View.OnClickListener {

    override fun getContentView(): Int = R.layout.fragment_client_profile

    override fun getViewModelClass(): Class<ClientProfileViewModel> = ClientProfileViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        // Builds this screen's component from the application provider and injects the fragment's
        // dependencies through it.
        ClientProfileComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.clientProfileNameTextView).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.clientProfileAboutTextView).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.clientProfileLogoutTextView).setOnClickListener(this)
        requireView().findViewById<ProgressButtonView>(R.id.clientProfileOwnerDownloadButton).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.clientProfileChanePasswordTextView).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.clientProfileChaneLanguageTextView).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.clientProfileFaqTextView).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.clientProfileOffers).setOnClickListener(this)

        //Disable swipe refresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).let {
            // Disabling stops the user's pull gesture only; the loading callbacks below still set
            // isRefreshing, so the layout acts purely as a busy indicator.
            it.isEnabled = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Removal is only delegated here; its progress is reported through observeRemovePhoto
        // below.
        requireView().findViewById<PreviewPhotoEditor>(R.id.clientProfilePhotoEditor).setOnPhotoRemoveEvent {
            viewModel.removePhoto()
        }

        requireView().findViewById<PreviewPhotoEditor>(R.id.clientProfilePhotoEditor).setOnPhotoAddEvent {
            uploadAvatar()
        }

        // While loading, the spinner is shown; on success the editor loads the preview image and
        // the toolbar title becomes the profile name.
        viewModel.observeProfile().subscribeState(
            this,
            loading = { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
            success = {
                requireView().findViewById<PreviewPhotoEditor>(R.id.clientProfilePhotoEditor).loadImage(it.previewImage)
                requireView().findViewById<CenteredToolbar>(R.id.clientProfileToolbar).title = it.name
            }
        )

        // Success is empty, so for upload, removal and update only the spinner reflects the
        // operation.
        viewModel.observeUploadAvatar().subscribeState(
            this,
            loading = { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
            success = {
            }
        )

        viewModel.observeRemovePhoto().subscribeState(
            this,
            loading = { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
            success = {
            }
        )

        viewModel.observeUpdateProfile().subscribeState(
            this,
            loading = { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
            success = {
            }
        )

        // Only after logout succeeds does the screen navigate away to the places action.
        viewModel.observeLogout().subscribeState(
            this,
            loading = { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
            success = {
                navigateTo(R.id.clientPlacesAction)
            }
        )
    }

    override fun onClick(v: View) {
        // isRefreshing doubles as a busy lock: while any observed operation is loading, taps are
        // dropped so no navigation or second request starts mid-operation.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            return
        }
        // Views with ids not listed here fall through and do nothing.
        when (v.id) {

            // The edit screen is shared, so the bundle tells it to edit the username field.
            R.id.clientProfileNameTextView ->
                navigateTo(R.id.clientProfileEditAction, ClientProfileEditFragment.createBundle(ClientProfileEditFragment.EditType.USERNAME))
            R.id.clientProfileAboutTextView -> navigateTo(R.id.clientProfileAboutAction)
            R.id.clientProfileLogoutTextView -> showLogoutAlert()

            R.id.clientProfileOwnerDownloadButton -> viewModel.openOwnerApp()
            R.id.clientProfileChanePasswordTextView -> navigateTo(R.id.clientProfileChangePasswordAction)
            R.id.clientProfileChaneLanguageTextView -> navigateTo(R.id.clientProfileChangeLanguageAction)
            R.id.clientProfileFaqTextView -> navigateTo(R.id.faqActivityAction, FaqActivity.bundleClient())
            R.id.clientProfileOffers -> navigateTo(R.id.clientOffersAction)
        }
    }

    private fun showLogoutAlert() {
        AppAlertDialog(requireContext()).apply {
            setTitle(R.string.logout_alert)
            // Logout runs only on the yes button; the dialog is dismissed and the analytics event
            // is logged afterwards.
            setButtonYesClickLister {
                viewModel.logout()
                it.dismiss()

                AnalyticsClient.Profile.logout()
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored here and are not passed to super.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // Builds a File from the cropped image's path so it can go through resizeIfNeeded.
                val file = File(result?.getUriFilePath(requireContext()))
                // Upload happens only when resizeIfNeeded returns non-null; the path sent is read
                // again from the crop result, not taken from that return value.
                if (file.resizeIfNeeded(requireContext()) != null) {
                    viewModel.uploadAvatar(result?.getUriFilePath(requireContext())!!)
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Any other result code, such as a cancelled crop, leaves the screen unchanged.
                result?.error?.let(::showError)
            }
        }
    }

    private fun uploadAvatar() {
        // Passing this fragment to start routes the crop result back to this fragment's
        // onActivityResult; the crop is fixed-ratio and oval-shaped with guidelines shown.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setCropMenuCropButtonIcon(R.drawable.ic_success)
                .setActivityMenuIconColor(Color.BLACK)
                .start(requireContext(), this)
    }
}
