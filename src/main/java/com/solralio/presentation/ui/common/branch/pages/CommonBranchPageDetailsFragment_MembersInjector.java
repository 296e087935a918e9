/*
 * Fills the dependencies of an already created CommonBranchPageDetailsFragment. The constructor or
 * create stores four providers, and injectMembers draws from them. It sets the two base-fragment
 * fields through BaseFragment_MembersInjector, then the fragment's own tagsAdapter and
 * scheduleMiniAdapter fields. Each injectMembers call asks the providers again, so whether
 * fragments share adapters depends only on what the providers return.
 */
package com.solralio.presentation.ui.common.branch.pages;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CommonBranchPageDetailsFragment_MembersInjector implements MembersInjector<CommonBranchPageDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<BranchTagsAdapter> tagsAdapterProvider;

  private final Provider<BranchScheduleMiniAdapter> scheduleMiniAdapterProvider;

  public CommonBranchPageDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<BranchTagsAdapter> tagsAdapterProvider,
      Provider<BranchScheduleMiniAdapter> scheduleMiniAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.tagsAdapterProvider = tagsAdapterProvider;
    this.scheduleMiniAdapterProvider = scheduleMiniAdapterProvider;
  }

  /**
   * Does the same as the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CommonBranchPageDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<BranchTagsAdapter> tagsAdapterProvider,
      Provider<BranchScheduleMiniAdapter> scheduleMiniAdapterProvider) {
    return new CommonBranchPageDetailsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, tagsAdapterProvider, scheduleMiniAdapterProvider);
  }

  @Override
  public void injectMembers(CommonBranchPageDetailsFragment instance) {
    // DoubleCheck.lazy delays viewModelFactoryProvider.get() until the fragment first reads the
    // Lazy, then caches that result for later reads of the same Lazy; the other three providers
    // are called right here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    injectTagsAdapter(instance, tagsAdapterProvider.get());
    injectScheduleMiniAdapter(instance, scheduleMiniAdapterProvider.get());
  }

  /**
   * Writes the field directly, so tagsAdapter on the fragment must stay visible to this package;
   * the same holds for scheduleMiniAdapter below.
   */
  public static void injectTagsAdapter(CommonBranchPageDetailsFragment instance,
      BranchTagsAdapter tagsAdapter) {
    instance.tagsAdapter = tagsAdapter;
  }

  public static void injectScheduleMiniAdapter(CommonBranchPageDetailsFragment instance,
      BranchScheduleMiniAdapter scheduleMiniAdapter) {
    instance.scheduleMiniAdapter = scheduleMiniAdapter;
  }
}
