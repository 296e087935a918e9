/*
 * Creates EmployeeQrViewModel instances from a provider of the employee QR code interactor. get()
 * pulls a value from that provider on each call through provideInstance; create() captures the
 * provider for reuse, and newEmployeeQrViewModel builds from an interactor the caller already
 * holds.
 */
package com.solralio.presentation.ui.employee.qr;

import com.solralio.core.domain.employee.EmployeeQrCodeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeQrViewModel_Factory implements Factory<EmployeeQrViewModel> {
  private final Provider<EmployeeQrCodeInteractor> employeeQrCodeInteractorProvider;

  public EmployeeQrViewModel_Factory(
      Provider<EmployeeQrCodeInteractor> employeeQrCodeInteractorProvider) {
    this.employeeQrCodeInteractorProvider = employeeQrCodeInteractorProvider;
  }

  @Override
  public EmployeeQrViewModel get() {
    return provideInstance(employeeQrCodeInteractorProvider);
  }

  public static EmployeeQrViewModel provideInstance(
      Provider<EmployeeQrCodeInteractor> employeeQrCodeInteractorProvider) {
    // In the employee home component this provider queries the ApplicationProvider and rejects a
    // null interactor.
    return new EmployeeQrViewModel(employeeQrCodeInteractorProvider.get());
  }

  public static EmployeeQrViewModel_Factory create(
      Provider<EmployeeQrCodeInteractor> employeeQrCodeInteractorProvider) {
    return new EmployeeQrViewModel_Factory(employeeQrCodeInteractorProvider);
  }

  public static EmployeeQrViewModel newEmployeeQrViewModel(
      EmployeeQrCodeInteractor employeeQrCodeInteractor) {
    return new EmployeeQrViewModel(employeeQrCodeInteractor);
  }
}
