/*
 * Fills the injectable fields of an OwnerClientDetailFragment from four stored providers.
 * injectMembers first sets the view-model factory and language persistence through
 * BaseFragment_MembersInjector. It then sets the offers adapter and data serializer through the
 * static inject methods here, which only assign the fragment's fields.
 */
package com.solralio.presentation.ui.owner.clients.detail;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerClientDetailFragment_MembersInjector implements MembersInjector<OwnerClientDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<OwnerClientOffersAdapter> offersAdapterProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  public OwnerClientDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<OwnerClientOffersAdapter> offersAdapterProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.offersAdapterProvider = offersAdapterProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  public static MembersInjector<OwnerClientDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<OwnerClientOffersAdapter> offersAdapterProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    return new OwnerClientDetailFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, offersAdapterProvider, dataSerializerProvider);
  }

  @Override
  public void injectMembers(OwnerClientDetailFragment instance) {
    // DoubleCheck.lazy defers the view-model factory provider until the fragment first calls get
    // on the Lazy. From then on the same value is returned.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // Each injectMembers call asks the adapter and serializer providers again. Injecting a second
    // fragment therefore does not reuse these objects unless the providers themselves return
    // shared ones.
    injectOffersAdapter(instance, offersAdapterProvider.get());
    injectDataSerializer(instance, dataSerializerProvider.get());
  }

  public static void injectOffersAdapter(OwnerClientDetailFragment instance,
      OwnerClientOffersAdapter offersAdapter) {
    instance.offersAdapter = offersAdapter;
  }

  public static void injectDataSerializer(OwnerClientDetailFragment instance,
      DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }
}
