/*
 * Assembles EmployeeQrCodeInteractorImpl for Dagger from six collaborators: a QR code API, a
 * parser, system resources, the auth update pipelines, an EmployeeAuthInteractor and a
 * QrCodeInteractor. The six providers are kept in fields in that same order and are left untouched
 * until get() passes them to provideInstance, which resolves each one and constructs the
 * interactor. create() is the static entry point for obtaining the factory, and
 * newEmployeeQrCodeInteractorImpl builds the interactor from already resolved objects.
 */
package com.solralio.domain.interactor.employee;

import com.solralio.core.domain.employee.EmployeeAuthInteractor;
import com.solralio.core.domain.qr.QrCodeApi;
import com.solralio.core.domain.qr.QrCodeInteractor;
import com.solralio.core.domain.qr.QrCodeParser;
import com.solralio.core.pipelines.AuthUpdateEventPipelines;
import com.solralio.core.resources.SystemResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeQrCodeInteractorImpl_Factory implements Factory<EmployeeQrCodeInteractorImpl> {
  private final Provider<QrCodeApi> apiProvider;

  private final Provider<QrCodeParser> parserProvider;

  private final Provider<SystemResources> resourcesProvider;

  private final Provider<AuthUpdateEventPipelines> pipelinesProvider;

  private final Provider<EmployeeAuthInteractor> employeeAuthInteractorProvider;

  private final Provider<QrCodeInteractor> qrCodeInteractorProvider;

  /**
   * The six parameters appear in the same order here and in create(), provideInstance and
   * newEmployeeQrCodeInteractorImpl, matching the interactor's constructor. Adding a dependency
   * means extending all four signatures at the same position.
   */
  public EmployeeQrCodeInteractorImpl_Factory(Provider<QrCodeApi> apiProvider,
      Provider<QrCodeParser> parserProvider, Provider<SystemResources> resourcesProvider,
      Provider<AuthUpdateEventPipelines> pipelinesProvider,
      Provider<EmployeeAuthInteractor> employeeAuthInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider) {
    this.apiProvider = apiProvider;
    this.parserProvider = parserProvider;
    this.resourcesProvider = resourcesProvider;
    this.pipelinesProvider = pipelinesProvider;
    this.employeeAuthInteractorProvider = employeeAuthInteractorProvider;
    this.qrCodeInteractorProvider = qrCodeInteractorProvider;
  }

  @Override
  public EmployeeQrCodeInteractorImpl get() {
    // Each call returns a new interactor; any reuse of its collaborators depends on the providers.
    return provideInstance(apiProvider, parserProvider, resourcesProvider, pipelinesProvider, employeeAuthInteractorProvider, qrCodeInteractorProvider);
  }

  public static EmployeeQrCodeInteractorImpl provideInstance(Provider<QrCodeApi> apiProvider,
      Provider<QrCodeParser> parserProvider, Provider<SystemResources> resourcesProvider,
      Provider<AuthUpdateEventPipelines> pipelinesProvider,
      Provider<EmployeeAuthInteractor> employeeAuthInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider) {
    // Providers are resolved left to right, from the API through to the QR code interactor. If one
    // of them throws, the providers before it have already been called, but no interactor is
    // built.
    return new EmployeeQrCodeInteractorImpl(apiProvider.get(), parserProvider.get(), resourcesProvider.get(), pipelinesProvider.get(), employeeAuthInteractorProvider.get(), qrCodeInteractorProvider.get());
  }

  public static EmployeeQrCodeInteractorImpl_Factory create(Provider<QrCodeApi> apiProvider,
      Provider<QrCodeParser> parserProvider, Provider<SystemResources> resourcesProvider,
      Provider<AuthUpdateEventPipelines> pipelinesProvider,
      Provider<EmployeeAuthInteractor> employeeAuthInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider) {
    return new EmployeeQrCodeInteractorImpl_Factory(apiProvider, parserProvider, resourcesProvider, pipelinesProvider, employeeAuthInteractorProvider, qrCodeInteractorProvider);
  }

  public static EmployeeQrCodeInteractorImpl newEmployeeQrCodeInteractorImpl(QrCodeApi api,
      QrCodeParser parser, SystemResources resources, AuthUpdateEventPipelines pipelines,
      EmployeeAuthInteractor employeeAuthInteractor, QrCodeInteractor qrCodeInteractor) {
    return new EmployeeQrCodeInteractorImpl(api, parser, resources, pipelines, employeeAuthInteractor, qrCodeInteractor);
  }
}
