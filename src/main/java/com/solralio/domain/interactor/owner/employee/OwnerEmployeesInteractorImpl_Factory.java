/*
 * Builds OwnerEmployeesInteractorImpl for Dagger from four providers: the API, a validator, a QR
 * code parser and a QR code generator. The factory keeps the providers it was given, and each
 * get() pulls one value from every provider and passes them to a new interactor. create() wraps
 * providers into a factory, while newOwnerEmployeesInteractorImpl takes values already resolved
 * and skips the providers.
 */
package com.solralio.domain.interactor.owner.employee;

import com.solralio.core.domain.Validator;
import com.solralio.core.domain.owner.employees.OwnerEmployeesApi;
import com.solralio.core.domain.qr.QrCodeGenerator;
import com.solralio.core.domain.qr.QrCodeParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerEmployeesInteractorImpl_Factory implements Factory<OwnerEmployeesInteractorImpl> {
  private final Provider<OwnerEmployeesApi> apiProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<QrCodeParser> parserProvider;

  private final Provider<QrCodeGenerator> generatorProvider;

  public OwnerEmployeesInteractorImpl_Factory(Provider<OwnerEmployeesApi> apiProvider,
      Provider<Validator> validatorProvider, Provider<QrCodeParser> parserProvider,
      Provider<QrCodeGenerator> generatorProvider) {
    this.apiProvider = apiProvider;
    this.validatorProvider = validatorProvider;
    this.parserProvider = parserProvider;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Forwards to the static provideInstance, so the instance path and the static path build the
   * interactor the same way.
   */
  @Override
  public OwnerEmployeesInteractorImpl get() {
    return provideInstance(apiProvider, validatorProvider, parserProvider, generatorProvider);
  }

  public static OwnerEmployeesInteractorImpl provideInstance(
      Provider<OwnerEmployeesApi> apiProvider, Provider<Validator> validatorProvider,
      Provider<QrCodeParser> parserProvider, Provider<QrCodeGenerator> generatorProvider) {
    // Arguments are evaluated left to right, so the providers are asked in this order; a null
    // provider is not rejected by the constructor and only fails here, with a
    // NullPointerException.
    return new OwnerEmployeesInteractorImpl(
        apiProvider.get(),
        validatorProvider.get(),
        parserProvider.get(),
        generatorProvider.get());
  }

  public static OwnerEmployeesInteractorImpl_Factory create(
      Provider<OwnerEmployeesApi> apiProvider, Provider<Validator> validatorProvider,
      Provider<QrCodeParser> parserProvider, Provider<QrCodeGenerator> generatorProvider) {
    return new OwnerEmployeesInteractorImpl_Factory(
        apiProvider, validatorProvider, parserProvider, generatorProvider);
  }

  public static OwnerEmployeesInteractorImpl newOwnerEmployeesInteractorImpl(OwnerEmployeesApi api,
      Validator validator, QrCodeParser parser, QrCodeGenerator generator) {
    return new OwnerEmployeesInteractorImpl(api, validator, parser, generator);
  }
}
