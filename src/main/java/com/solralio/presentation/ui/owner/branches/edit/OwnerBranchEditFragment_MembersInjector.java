/*
 * Injects an OwnerBranchEditFragment: the two base fragment fields go through
 * BaseFragment_MembersInjector, and the places adapter goes through injectPlacesAdapter. Each
 * injection pulls a value from each provider at that moment, except the view model factory, which
 * is wrapped lazily.
 */
package com.solralio.presentation.ui.owner.branches.edit;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.ui.owner.branches.edit.places.PlacesAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerBranchEditFragment_MembersInjector implements MembersInjector<OwnerBranchEditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  // Whether each fragment gets its own adapter depends on this provider.
  // DaggerOwnerBranchEditComponent does not use this field; it passes a new PlacesAdapter straight
  // to injectPlacesAdapter.
  private final Provider<PlacesAdapter> placesAdapterProvider;

  public OwnerBranchEditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PlacesAdapter> placesAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.placesAdapterProvider = placesAdapterProvider;
  }

  public static MembersInjector<OwnerBranchEditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PlacesAdapter> placesAdapterProvider) {
    return new OwnerBranchEditFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, placesAdapterProvider);
  }

  @Override
  public void injectMembers(OwnerBranchEditFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // Runs after the base fields are set, though no step here reads the result of another.
    injectPlacesAdapter(instance, placesAdapterProvider.get());
  }

  // Public and static, so code without an injector instance can set the field. It writes the field
  // directly, so placesAdapter must stay visible to this package.
  public static void injectPlacesAdapter(OwnerBranchEditFragment instance,
      PlacesAdapter placesAdapter) {
    instance.placesAdapter = placesAdapter;
  }
}
