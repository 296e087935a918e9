/*
 * Fills the injectable fields of an OwnerClientsFragment from five stored providers, set up
 * through the constructor or create. injectMembers takes one value from each provider and writes
 * it into the fragment. The view-model factory and language persistence are set through
 * BaseFragment_MembersInjector. The two adapters and the data serializer are set by the static
 * inject methods here, which only assign the fragment's fields and can also be called on their
 * own.
 */
package com.solralio.presentation.ui.owner.clients;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerClientsFragment_MembersInjector implements MembersInjector<OwnerClientsFragment> {
  /**
   * Kept as a provider rather than a value so injectMembers can defer it through DoubleCheck.lazy.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<OwnerClientsAdapter> clientsAdapterProvider;

  private final Provider<OwnerBranchesPopListAdapter> branchesAdapterProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  public OwnerClientsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<OwnerClientsAdapter> clientsAdapterProvider,
      Provider<OwnerBranchesPopListAdapter> branchesAdapterProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.clientsAdapterProvider = clientsAdapterProvider;
    this.branchesAdapterProvider = branchesAdapterProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  public static MembersInjector<OwnerClientsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<OwnerClientsAdapter> clientsAdapterProvider,
      Provider<OwnerBranchesPopListAdapter> branchesAdapterProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    return new OwnerClientsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, clientsAdapterProvider, branchesAdapterProvider, dataSerializerProvider);
  }

  @Override
  public void injectMembers(OwnerClientsFragment instance) {
    // DoubleCheck.lazy does not call the provider now. It calls it on the first get of the
    // returned Lazy, and that Lazy keeps returning the same value afterwards.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Unlike the view-model factory, these four values are fetched immediately during injection,
    // one provider call each.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    injectClientsAdapter(instance, clientsAdapterProvider.get());
    injectBranchesAdapter(instance, branchesAdapterProvider.get());
    injectDataSerializer(instance, dataSerializerProvider.get());
  }

  public static void injectClientsAdapter(OwnerClientsFragment instance,
      OwnerClientsAdapter clientsAdapter) {
    instance.clientsAdapter = clientsAdapter;
  }

  public static void injectBranchesAdapter(OwnerClientsFragment instance,
      OwnerBranchesPopListAdapter branchesAdapter) {
    instance.branchesAdapter = branchesAdapter;
  }

  public static void injectDataSerializer(OwnerClientsFragment instance,
      DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }
}
