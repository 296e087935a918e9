/*
 * Gives every screen a shared lifecycle: onCreate gets the view model from the injected factory,
 * sets the layout, hands off to the subclass's onCreated, then applies the stored language to the
 * base context's resources. The locale is applied again on each resume, and a preference key holds
 * the resumed activity's simple class name until onPause. Subscriptions in destroyDisposable are
 * cleared in onDestroy, and error, message, dialog and keyboard calls go to one lazily built
 * delegate.
 */
package com.solralio.presentation.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solralio.core.exceptions.TaggedException
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.storage.PreferenceStore
import com.solralio.core.tools.Logger

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

abstract class BaseActivity<ViewModel : BaseViewModel> : AppCompatActivity(), BasePresentation, DisposablePresentation {

    /**
     * Assigned only in initViewModel; if the factory was not injected it stays unset, and reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ViewModel
        protected set

    @Inject
    protected lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    protected lateinit var languagePersistent: LanguagePersistent

    @Inject
    lateinit var preferenceStore: PreferenceStore

    /**
     * Built on first use without synchronization, so it should only be touched from the main
     * thread.
     */
    private val basePresentationDelegate: BasePresentationDelegate by lazy(mode = LazyThreadSafetyMode.NONE) {
        BasePresentationDelegate(this)
    }

    val destroyDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Returns the same instance as destroyDisposable, so both are cleared together in onDestroy.
     */
    override val onDestroyViewDisposable: CompositeDisposable
        get() = destroyDisposable

    protected abstract fun getContentView(): Int

    protected abstract fun getViewModelClass(): Class<ViewModel>

    protected abstract fun onCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout and onCreated so subclasses can already read viewModel there;
        // injection must happen before this point, or initViewModel logs a warning and returns.
        initViewModel()
        // A subclass returns -1 to skip this and set its own content view.
        if (getContentView() != -1) {
            setContentView(getContentView())
        }
        onCreated(savedInstanceState)
        updateLocale()
    }

    fun updateLocale() {
        if (::languagePersistent.isInitialized) {
            val displayMetrics = baseContext.resources.displayMetrics
            val configuration = baseContext.resources.configuration
            // blockingGet holds the calling thread, normally the main thread, until the stored
            // language arrives; the next line reads it a second time for the default locale.
            configuration.setLocale(Locale(languagePersistent.getCurrentLanguage().blockingGet()))
            Locale.setDefault(Locale(languagePersistent.getCurrentLanguage().blockingGet()))
            baseContext.resources.updateConfiguration(configuration, displayMetrics)
        }
    }

    override fun onResume() {
        super.onResume()
        updateLocale()
        // Remember which activity is currently in the foreground
        if (::preferenceStore.isInitialized) {
            // Paired with the removal in onPause, so the key names this activity while it is
            // resumed.
            preferenceStore.putValue("CURRENT_ACTIVITY_NAME", javaClass.simpleName, true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (::preferenceStore.isInitialized) {
            preferenceStore.remove("CURRENT_ACTIVITY_NAME", true)
        }
    }

    override fun onDestroy() {
        // Disposes the added subscriptions before the framework tears the activity down.
        destroyDisposable.clear()
        super.onDestroy()
    }

    protected open fun showStatusBarOverlay() {
        // Lets content lay out behind the status bar while keeping the insets stable.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    protected open fun hideStatusBarOverlay() {
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears the flags set above along with any
        // others.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    protected open fun initViewModel() {
        if (!::viewModelFactory.isInitialized) {
            Logger.w("ViewModelFactory is not initialized! Please, check your dagger inject logic.")
            return
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory.get()).get(getViewModelClass())
    }


    /**
     * This and the methods below only forward to the shared delegate.
     */
    override fun showError(throwable: Throwable?, taggedExceptionReceiver: (taggedException: TaggedException, isAuthorized: Boolean) -> Unit) =
            basePresentationDelegate.showError(throwable, taggedExceptionReceiver)

    override fun showError(messageRes: Int) = basePresentationDelegate.showError(messageRes)

    override fun showError(throwable: Throwable?) = basePresentationDelegate.showError(throwable)

    override fun showError(message: String) = basePresentationDelegate.showError(message)

    override fun showMessage(messageRes: Int) = basePresentationDelegate.showMessage(messageRes)

    override fun showMessage(message: String) = basePresentationDelegate.showMessage(message)

    override fun showDialogMessage(messageRes: Int, buttonClickLister: () -> Unit) =
            basePresentationDelegate.showDialogMessage(messageRes, buttonClickLister)

    override fun showDialogMessage(message: String, buttonClickLister: () -> Unit) =
            basePresentationDelegate.showDialogMessage(message, buttonClickLister)

    override fun showKeyboard(view: View) = basePresentationDelegate.showKeyboard(view)

    override fun hideKeyboard(view: View?) = basePresentationDelegate.hideKeyboard(view)
}
