/*
 * Fills the injected members of an OwnerBranchCategoriesFragment from three providers.
 * injectMembers sets the two fields declared by the base fragment through
 * BaseFragment_MembersInjector, then sets this fragment's adapter. The view model factory arrives
 * lazily, while the language store and adapter are resolved at injection time.
 */
package com.solralio.presentation.ui.owner.branches.edit.categories;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchCategoriesFragment_MembersInjector implements MembersInjector<OwnerBranchCategoriesFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<LanguagePersistent> languagePersistentProvider;

    private final Provider<BranchCategoriesAdapter> adapterProvider;

    public OwnerBranchCategoriesFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LanguagePersistent> languagePersistentProvider,
            Provider<BranchCategoriesAdapter> adapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.languagePersistentProvider = languagePersistentProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<OwnerBranchCategoriesFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LanguagePersistent> languagePersistentProvider,
            Provider<BranchCategoriesAdapter> adapterProvider) {
        return new OwnerBranchCategoriesFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, adapterProvider);
    }

    @Override
    public void injectMembers(OwnerBranchCategoriesFragment instance) {
        // DoubleCheck.lazy wraps the provider in a Lazy that fetches the ViewModelProvider.Factory
        // on its first get and returns that cached value afterwards, so the factory is not built
        // until the fragment asks for it.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
        // The base-class members are set before the subclass adapter, matching construction order;
        // LanguagePersistent is resolved here, at injection time.
        BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
        // Each injection asks the provider again, so a new BranchCategoriesAdapter is set per
        // fragment instance.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field directly, which requires adapter to be visible from this package rather
     * than private.
     */
    public static void injectAdapter(OwnerBranchCategoriesFragment instance, BranchCategoriesAdapter adapter) {
        instance.adapter = adapter;
    }
}
