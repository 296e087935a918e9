/*
 * Fragments built on this class get their view model in onCreate, through the strategy from
 * getViewModelInitializeStrategy and the injected factory, so subclasses must run injection before
 * super.onCreate. The view comes from the layout id of getContentView, and subscriptions added to
 * destroyViewDisposable are disposed in onDestroyView. Every show and keyboard call goes to a
 * BasePresentationDelegate built on first use, and navigation uses the NavController of the
 * enclosing NavHostFragment.
 */
package com.solralio.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.solralio.core.exceptions.TaggedException
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.tools.Logger
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The fragment twin of BaseActivity: the injected view model factory, the presentation delegate and
 * the subscriptions that end with the view.
 */
abstract class BaseFragment<ViewModel : BaseViewModel> : Fragment(), BasePresentation, DisposablePresentation {

    /**
     * Creates the fragment's view model, scoped to the fragment or shared with its activity.
     */
    interface ViewModelInitializeStrategy {
        /**
         * Returns the view model for clazz from the chosen owner, reusing the instance that owner
         * already holds for that class.
         */
        fun <VM : BaseViewModel> create(fragment: Fragment, factory: ViewModelProvider.Factory, clazz: Class<VM>): VM
    }

    class FragmentViewModelInitialize : ViewModelInitializeStrategy {
        override fun <VM : BaseViewModel> create(fragment: Fragment, factory: ViewModelProvider.Factory, clazz: Class<VM>): VM =
                ViewModelProviders.of(fragment, factory).get(clazz)
    }

    /**
     * Fragments of one activity that ask for the same class share a single instance;
     * requireActivity throws if the fragment is detached.
     */
    class ActivityViewModelInitialize : ViewModelInitializeStrategy {
        override fun <VM : BaseViewModel> create(fragment: Fragment, factory: ViewModelProvider.Factory, clazz: Class<VM>): VM =
                ViewModelProviders.of(fragment.requireActivity(), factory).get(clazz)
    }

    /**
     * Assigned only in initViewModel; if the factory was never injected it stays unset, and
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ViewModel
        protected set

    /**
     * The dagger Lazy defers building the factory until initViewModel calls get.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var languagePersistent: LanguagePersistent

    /**
     * Uses requireContext on first use, so a show or keyboard call before the fragment is attached
     * throws IllegalStateException.
     */
    private val basePresentationDelegate: BasePresentationDelegate by lazy(mode = LazyThreadSafetyMode.NONE) {
        BasePresentationDelegate(requireContext())
    }

    /**
     * clear in onDestroyView disposes the current subscriptions but keeps the container open, so
     * the next view of the same fragment can add to it.
     */
    val destroyViewDisposable: CompositeDisposable = CompositeDisposable()

    override val onDestroyViewDisposable: CompositeDisposable
        get() = destroyViewDisposable

    /**
     * The activity while the fragment is attached and not destroyed.
     */
    val lifecycleActivity: FragmentActivity?
        get() = if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) activity else null

    /**
     * Layout resource id, or -1 to have onCreateView return null.
     */
    protected abstract fun getContentView(): Int

    protected abstract fun getViewModelClass(): Class<ViewModel>

    protected open fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy = FragmentViewModelInitialize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            // -1 means no layout is inflated here, as in BaseActivity
            if (getContentView() != -1) inflater.inflate(getContentView(), container, false) else null

    override fun onDestroyView() {
        // Cleared before super so no subscription keeps updating views that are being torn down.
        destroyViewDisposable.clear()
        super.onDestroyView()
    }

    protected open fun initViewModel() {
        // A missing injection is only logged; the fragment goes on without a view model.
        if (!::viewModelFactory.isInitialized) {
            Logger.w("ViewModelFactory is not initialized! Please, check your dagger inject logic.")
            return
        }
        viewModel = getViewModelInitializeStrategy().create(this, viewModelFactory.get(), getViewModelClass())
    }

    private fun findNavController() = NavHostFragment.findNavController(this)

    fun navigateTo(@IdRes fragmentId: Int, bundle: Bundle? = null) = findNavController().navigate(fragmentId, bundle)

    open fun navigationUp() {
        // navigateUp returns false when there is no destination to go back to, so the host
        // activity is finished instead.
        if (!findNavController().navigateUp()) requireActivity().finish()
    }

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
