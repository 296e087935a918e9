/*
 * Creates BranchScheduleFormattingUseCase objects for Dagger by pairing an
 * OwnerBranchScheduleModel with a LanguagePersistent. The two providers held in the fields are
 * resolved lazily: nothing is fetched in the constructor or in create(), only when get() delegates
 * to provideInstance. newBranchScheduleFormattingUseCase does the same construction from concrete
 * objects.
 */
package com.solralio.domain.interactor.common.branch.schedule;

import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel;
import com.solralio.core.persistent.LanguagePersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchScheduleFormattingUseCase_Factory implements Factory<BranchScheduleFormattingUseCase> {
  private final Provider<OwnerBranchScheduleModel> modelProvider;

  private final Provider<LanguagePersistent> persistentProvider;

  public BranchScheduleFormattingUseCase_Factory(Provider<OwnerBranchScheduleModel> modelProvider,
      Provider<LanguagePersistent> persistentProvider) {
    this.modelProvider = modelProvider;
    this.persistentProvider = persistentProvider;
  }

  @Override
  public BranchScheduleFormattingUseCase get() {
    // Every call yields a new use case instance, so any caching or scoping of it has to come from
    // whatever holds this factory.
    return provideInstance(modelProvider, persistentProvider);
  }

  public static BranchScheduleFormattingUseCase provideInstance(
      Provider<OwnerBranchScheduleModel> modelProvider,
      Provider<LanguagePersistent> persistentProvider) {
    // The model provider is queried before the language provider, following Java's left-to-right
    // argument order.
    return new BranchScheduleFormattingUseCase(modelProvider.get(), persistentProvider.get());
  }

  public static BranchScheduleFormattingUseCase_Factory create(
      Provider<OwnerBranchScheduleModel> modelProvider,
      Provider<LanguagePersistent> persistentProvider) {
    return new BranchScheduleFormattingUseCase_Factory(modelProvider, persistentProvider);
  }

  public static BranchScheduleFormattingUseCase newBranchScheduleFormattingUseCase(
      OwnerBranchScheduleModel model, LanguagePersistent persistent) {
    return new BranchScheduleFormattingUseCase(model, persistent);
  }
}
