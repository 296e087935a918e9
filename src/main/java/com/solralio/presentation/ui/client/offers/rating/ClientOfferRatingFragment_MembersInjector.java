/*
 * Fills the injectable fields of a ClientOfferRatingFragment once the fragment object exists.
 * injectMembers first sets the two fields every fragment shares, through
 * BaseFragment_MembersInjector, and then sets the rating adapter through injectRatingAdapter. The
 * three providers are fixed when the injector is built and are read only when injectMembers runs.
 */
package com.solralio.presentation.ui.client.offers.rating;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientOfferRatingFragment_MembersInjector implements MembersInjector<ClientOfferRatingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<ClientOfferRatingAdapter> ratingAdapterProvider;

  public ClientOfferRatingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<ClientOfferRatingAdapter> ratingAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.ratingAdapterProvider = ratingAdapterProvider;
  }

  public static MembersInjector<ClientOfferRatingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<ClientOfferRatingAdapter> ratingAdapterProvider) {
    return new ClientOfferRatingFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, ratingAdapterProvider);
  }

  @Override
  public void injectMembers(ClientOfferRatingFragment instance) {
    // The view model factory is passed as a Dagger Lazy, so its provider is not called here. The
    // first get() on that Lazy calls it, and later calls return the cached result.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The language store is fetched eagerly, so its provider runs during injection itself.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    injectRatingAdapter(instance, ratingAdapterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector. It writes the field directly, which
   * requires ratingAdapter to be reachable from this package. A null argument is stored as given.
   */
  public static void injectRatingAdapter(ClientOfferRatingFragment instance,
      ClientOfferRatingAdapter ratingAdapter) {
    instance.ratingAdapter = ratingAdapter;
  }
}
