/*
 * Supplies GetBranchByIdUseCase to Dagger. Its single BranchScheduleFormattingUseCase dependency
 * is resolved through a provider when get() is called, not when the factory is built. create()
 * wraps the provider, provideInstance does the lookup and construction, and
 * newGetBranchByIdUseCase skips the provider for callers that already hold the formatter.
 */
package com.solralio.domain.interactor.common.branch;

import com.solralio.domain.interactor.common.branch.schedule.BranchScheduleFormattingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBranchByIdUseCase_Factory implements Factory<GetBranchByIdUseCase> {
  private final Provider<BranchScheduleFormattingUseCase> formattingUseCaseProvider;

  public GetBranchByIdUseCase_Factory(
      Provider<BranchScheduleFormattingUseCase> formattingUseCaseProvider) {
    this.formattingUseCaseProvider = formattingUseCaseProvider;
  }

  @Override
  public GetBranchByIdUseCase get() {
    return provideInstance(formattingUseCaseProvider);
  }

  public static GetBranchByIdUseCase provideInstance(
      Provider<BranchScheduleFormattingUseCase> formattingUseCaseProvider) {
    // A null provider surfaces here as a NullPointerException, not in the factory constructor,
    // which stores it unchecked.
    return new GetBranchByIdUseCase(formattingUseCaseProvider.get());
  }

  public static GetBranchByIdUseCase_Factory create(
      Provider<BranchScheduleFormattingUseCase> formattingUseCaseProvider) {
    return new GetBranchByIdUseCase_Factory(formattingUseCaseProvider);
  }

  public static GetBranchByIdUseCase newGetBranchByIdUseCase(
      BranchScheduleFormattingUseCase formattingUseCase) {
    return new GetBranchByIdUseCase(formattingUseCase);
  }
}
