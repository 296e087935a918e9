/*
 * Fills the injected members of an OwnerBranchTagsFragment. BaseFragment_MembersInjector sets the
 * base fragment's view model factory and language store, then this class sets the
 * BranchTagsAdapter. Only the view model factory is deferred through a Lazy.
 */
package com.solralio.presentation.ui.owner.branches.edit.tags;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchTagsFragment_MembersInjector implements MembersInjector<OwnerBranchTagsFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<LanguagePersistent> languagePersistentProvider;

    private final Provider<BranchTagsAdapter> adapterProvider;

    public OwnerBranchTagsFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LanguagePersistent> languagePersistentProvider,
            Provider<BranchTagsAdapter> adapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.languagePersistentProvider = languagePersistentProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<OwnerBranchTagsFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LanguagePersistent> languagePersistentProvider,
            Provider<BranchTagsAdapter> adapterProvider) {
        return new OwnerBranchTagsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, adapterProvider);
    }

    @Override
    public void injectMembers(OwnerBranchTagsFragment instance) {
        // DoubleCheck.lazy caches the first value the provider returns, so later gets on the
        // fragment's Lazy see the same ViewModelProvider.Factory.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
        BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
        // The adapter is set after the base members, and a new one is fetched from the provider
        // for each fragment injected.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Direct assignment means adapter cannot be private in OwnerBranchTagsFragment.
     */
    public static void injectAdapter(OwnerBranchTagsFragment instance, BranchTagsAdapter adapter) {
        instance.adapter = adapter;
    }
}
