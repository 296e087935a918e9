/*
 * Fills the injected members of an OwnerBranchScheduleFragment. Base-fragment members are set
 * first via BaseFragment_MembersInjector, then this fragment's BranchScheduleAdapter. Only the
 * view model factory is deferred; the other two values are resolved when injectMembers runs.
 */
package com.solralio.presentation.ui.owner.branches.edit.schedule;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchScheduleFragment_MembersInjector implements MembersInjector<OwnerBranchScheduleFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<LanguagePersistent> languagePersistentProvider;

    private final Provider<BranchScheduleAdapter> adapterProvider;

    public OwnerBranchScheduleFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LanguagePersistent> languagePersistentProvider,
            Provider<BranchScheduleAdapter> adapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.languagePersistentProvider = languagePersistentProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<OwnerBranchScheduleFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LanguagePersistent> languagePersistentProvider,
            Provider<BranchScheduleAdapter> adapterProvider) {
        return new OwnerBranchScheduleFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, adapterProvider);
    }

    @Override
    public void injectMembers(OwnerBranchScheduleFragment instance) {
        // The provider is wrapped in a memoising Lazy, so the ViewModelProvider.Factory is
        // obtained on the fragment's first get and that cached value is reused after.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
        // Resolved eagerly here, unlike the view model factory, so a failure in this provider
        // surfaces during injection.
        BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
        // Each injected fragment receives whatever the adapter provider returns at that moment, so
        // a new adapter per fragment.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Assigns the field directly, so adapter must stay non-private and reachable from this
     * package.
     */
    public static void injectAdapter(OwnerBranchScheduleFragment instance, BranchScheduleAdapter adapter) {
        instance.adapter = adapter;
    }
}
