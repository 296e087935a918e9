/*
 * Injects OwnerOfferDetailFragment: the base-fragment fields first, through
 * BaseFragment_MembersInjector, then its own dataSerializer field. Providers are stored by the
 * constructor or create() and queried only inside injectMembers, so each injection pass receives
 * whatever those providers return at that moment. The view-model factory arrives as a Lazy, while
 * the language and serializer values are fetched immediately.
 */
package com.solralio.presentation.ui.owner.offers.detail;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerOfferDetailFragment_MembersInjector implements MembersInjector<OwnerOfferDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  public OwnerOfferDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LanguagePersistent> languagePersistentProvider, Provider<DataSerializer> dataSerializerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  public static MembersInjector<OwnerOfferDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    return new OwnerOfferDetailFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, dataSerializerProvider);
  }

  @Override
  public void injectMembers(OwnerOfferDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // dataSerializerProvider.get() runs once per injection, so the fragment gets a new serializer
    // each time unless the provider itself returns a shared one.
    injectDataSerializer(instance, dataSerializerProvider.get());
  }

  /**
   * Writes the field directly, so dataSerializer cannot be private to the fragment; the value is
   * assigned without any null check.
   */
  public static void injectDataSerializer(OwnerOfferDetailFragment instance,
      DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }
}
