/*
 * Shows a two-option language picker and reacts to the stream of persisted-language changes. A tap
 * sets langWasSelected and stores the chosen code. The next emission then applies the locale to
 * the activity resources, redraws the check marks and shows a blocking dialog. Two seconds later
 * the dialog closes and the screen navigates up. Emissions that arrive before any tap are ignored.
 */
package com.solralio.presentation.ui.common.language

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.views.CenteredToolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class BaseLanguageFragment<VM : LanguageViewModel> : BaseFragment<VM>(), Injectable {

    /**
     * Set by either option's click listener and never reset; until it is true, language emissions
     * change nothing on screen.
     */
    private var langWasSelected: Boolean = false

    /**
     * Created lazily, on first show, and the user cannot cancel it.
     */
    private val progressDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setView(R.layout.layout_progress_loading_dialog)
            .setCancelable(false)
            .create()
            .apply {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
    }

    override fun getContentView(): Int = R.layout.fragment_change_language

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.chaneLanguageUa).setOnClickListener {
            langWasSelected = true
            viewModel.selectLanguage("uk")
        }

        requireView().findViewById<AppCompatTextView>(R.id.chaneLanguageRu).setOnClickListener {
            langWasSelected = true
            viewModel.selectLanguage("ru")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<CenteredToolbar>(R.id.languageToolbar)
            .setNavigationOnClickListener { navigationUp() }

        // Blocks the main thread until the persisted language is read, so the check marks are
        // right before any emission arrives.
        val currentLanguage = viewModel.getCurrentLanguage()
        updateLangUI(currentLanguage)

        viewModel.observeLangChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { s ->
                if (langWasSelected) {
                    setSystemLocale(s)
                    updateLangUI(s)
                    progressDialog.show()
                }
            }
            .delay(2, TimeUnit.SECONDS)
            .doOnDispose {
                if (langWasSelected) {
                    progressDialog.dismiss()
                }
            }
            .subscribe {
                if (langWasSelected){
                    // Posted to the main looper because, after delay, the emission arrives off the
                    // UI thread.
                    Handler(Looper.getMainLooper()).post {
                        progressDialog.dismiss()
                        navigationUp()
                    }
                }
            }
            .addTo(destroyViewDisposable)
    }

    /**
     * Applies lang to the host activity's resources at once, as BaseActivity.updateLocale does on
     * resume.
     */
    private fun setSystemLocale(lang: String) {
        val resources = requireActivity().baseContext.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale(lang))
        Locale.setDefault(Locale(lang))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun updateLangUI(langCode: String) {

        // Re-read with getString so the title comes from the resources that setSystemLocale just
        // reconfigured.
        requireView().findViewById<CenteredToolbar>(R.id.languageToolbar)
            .setTitle(getString(R.string.language))

        requireView().findViewById<AppCompatImageView>(R.id.ivChangeLangCheckUa).apply {
            // Any code other than uk or ru hides both check marks; for example, uk shows only the
            // first one.
            visibility = if (langCode == "uk") View.VISIBLE else View.GONE
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivChangeLangCheckRu).apply {
            visibility = if (langCode == "ru") View.VISIBLE else View.GONE
        }

    }
}
