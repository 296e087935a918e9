/*
 * Populates a CreateOfferFragment before use. The base view-model factory and language store go
 * through BaseFragment_MembersInjector. Then a data serializer and four list adapters (categories,
 * reuse policy, conditions, branches) are written straight into the fragment's fields. The seven
 * providers are captured once per injector, and each injectMembers call resolves them again, so
 * what a fragment receives depends on how each provider scopes its value.
 */
package com.solralio.presentation.ui.owner.offers.create;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.ui.owner.offers.create.branches.BranchesAdapter;
import com.solralio.presentation.ui.owner.offers.create.categories.OfferCategoriesAdapter;
import com.solralio.presentation.ui.owner.offers.create.conditions.OfferConditionsAdapter;
import com.solralio.presentation.ui.owner.offers.create.reusepolicy.ReusePolicyAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CreateOfferFragment_MembersInjector implements MembersInjector<CreateOfferFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  private final Provider<OfferCategoriesAdapter> categoriesAdapterProvider;

  private final Provider<ReusePolicyAdapter> reusePolicyAdapterProvider;

  private final Provider<OfferConditionsAdapter> offerConditionsAdapterProvider;

  private final Provider<BranchesAdapter> branchesAdapterProvider;

  public CreateOfferFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider,
      Provider<OfferCategoriesAdapter> categoriesAdapterProvider,
      Provider<ReusePolicyAdapter> reusePolicyAdapterProvider,
      Provider<OfferConditionsAdapter> offerConditionsAdapterProvider,
      Provider<BranchesAdapter> branchesAdapterProvider) {
    // Providers are stored as given; none of them is called until injectMembers runs.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.dataSerializerProvider = dataSerializerProvider;
    this.categoriesAdapterProvider = categoriesAdapterProvider;
    this.reusePolicyAdapterProvider = reusePolicyAdapterProvider;
    this.offerConditionsAdapterProvider = offerConditionsAdapterProvider;
    this.branchesAdapterProvider = branchesAdapterProvider;
  }

  public static MembersInjector<CreateOfferFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider,
      Provider<OfferCategoriesAdapter> categoriesAdapterProvider,
      Provider<ReusePolicyAdapter> reusePolicyAdapterProvider,
      Provider<OfferConditionsAdapter> offerConditionsAdapterProvider,
      Provider<BranchesAdapter> branchesAdapterProvider) {
    return new CreateOfferFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, dataSerializerProvider, categoriesAdapterProvider, reusePolicyAdapterProvider, offerConditionsAdapterProvider, branchesAdapterProvider);
  }

  @Override
  public void injectMembers(CreateOfferFragment instance) {
    // Base fields are set first, as in the other fragment injectors. The view-model factory stays
    // lazy, so it is not built until the fragment first calls get() on it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // From here each provider is resolved eagerly, in field order. If one throws, the fields after
    // it stay unset.
    injectDataSerializer(instance, dataSerializerProvider.get());
    // Each adapter comes from its own provider, so the fragment holds separate objects for the
    // four lists unless a provider returns a shared instance.
    injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
    injectReusePolicyAdapter(instance, reusePolicyAdapterProvider.get());
    injectOfferConditionsAdapter(instance, offerConditionsAdapterProvider.get());
    injectBranchesAdapter(instance, branchesAdapterProvider.get());
  }

  /**
   * Static setters like this let component code inject one field at a time without building an
   * injector. Each is a single unchecked assignment to a field that must be visible within this
   * package.
   */
  public static void injectDataSerializer(CreateOfferFragment instance,
      DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }

  public static void injectCategoriesAdapter(CreateOfferFragment instance,
      OfferCategoriesAdapter categoriesAdapter) {
    instance.categoriesAdapter = categoriesAdapter;
  }

  public static void injectReusePolicyAdapter(CreateOfferFragment instance,
      ReusePolicyAdapter reusePolicyAdapter) {
    instance.reusePolicyAdapter = reusePolicyAdapter;
  }

  public static void injectOfferConditionsAdapter(CreateOfferFragment instance,
      OfferConditionsAdapter offerConditionsAdapter) {
    instance.offerConditionsAdapter = offerConditionsAdapter;
  }

  /**
   * The last field written by injectMembers; branchesAdapter is set only after all the others.
   */
  public static void injectBranchesAdapter(CreateOfferFragment instance,
      BranchesAdapter branchesAdapter) {
    instance.branchesAdapter = branchesAdapter;
  }
}
