/*
 * Creates OwnerBranchScheduleInteractorImpl from two providers, a schedule model and a validator.
 * get() goes through provideInstance, which resolves both in that order and calls the constructor.
 * create and newOwnerBranchScheduleInteractorImpl are the provider-based and direct ways in.
 */
package com.solralio.domain.interactor.owner.branches;

import com.solralio.core.domain.Validator;
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchScheduleInteractorImpl_Factory implements Factory<OwnerBranchScheduleInteractorImpl> {
  private final Provider<OwnerBranchScheduleModel> modelProvider;

  private final Provider<Validator> validatorProvider;

  public OwnerBranchScheduleInteractorImpl_Factory(
      Provider<OwnerBranchScheduleModel> modelProvider,
      Provider<Validator> validatorProvider) {
    this.modelProvider = modelProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public OwnerBranchScheduleInteractorImpl get() {
    // Builds a new interactor on every call; whether the model instance is shared between calls
    // depends only on how modelProvider is bound.
    return provideInstance(modelProvider, validatorProvider);
  }

  public static OwnerBranchScheduleInteractorImpl provideInstance(
      Provider<OwnerBranchScheduleModel> modelProvider,
      Provider<Validator> validatorProvider) {
    return new OwnerBranchScheduleInteractorImpl(
        modelProvider.get(),
        validatorProvider.get());
  }

  public static OwnerBranchScheduleInteractorImpl_Factory create(
      Provider<OwnerBranchScheduleModel> modelProvider,
      Provider<Validator> validatorProvider) {
    // Stores the providers only; neither is resolved until get() runs.
    return new OwnerBranchScheduleInteractorImpl_Factory(modelProvider, validatorProvider);
  }

  public static OwnerBranchScheduleInteractorImpl newOwnerBranchScheduleInteractorImpl(
      OwnerBranchScheduleModel model,
      Validator validator) {
    return new OwnerBranchScheduleInteractorImpl(model, validator);
  }
}
