/*
 * Produces EmployeeAuthInteractorImpl for Dagger from a CurrentUserPersistent and SystemResources.
 * The constructor and create() only keep the two providers. Resolution happens inside
 * provideInstance, which get() calls on every request, so each request returns a distinct
 * interactor. newEmployeeAuthInteractorImpl constructs one from objects already in hand and
 * bypasses the providers entirely.
 */
package com.solralio.domain.interactor.employee;

import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.resources.SystemResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeAuthInteractorImpl_Factory implements Factory<EmployeeAuthInteractorImpl> {
  private final Provider<CurrentUserPersistent> persistentProvider;

  private final Provider<SystemResources> resourcesProvider;

  public EmployeeAuthInteractorImpl_Factory(Provider<CurrentUserPersistent> persistentProvider,
      Provider<SystemResources> resourcesProvider) {
    this.persistentProvider = persistentProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmployeeAuthInteractorImpl get() {
    return provideInstance(persistentProvider, resourcesProvider);
  }

  public static EmployeeAuthInteractorImpl provideInstance(
      Provider<CurrentUserPersistent> persistentProvider,
      Provider<SystemResources> resourcesProvider) {
    // The persistent store is resolved first, then the resources; if either provider is null or
    // its get() throws, no interactor is created.
    return new EmployeeAuthInteractorImpl(persistentProvider.get(), resourcesProvider.get());
  }

  public static EmployeeAuthInteractorImpl_Factory create(
      Provider<CurrentUserPersistent> persistentProvider,
      Provider<SystemResources> resourcesProvider) {
    return new EmployeeAuthInteractorImpl_Factory(persistentProvider, resourcesProvider);
  }

  public static EmployeeAuthInteractorImpl newEmployeeAuthInteractorImpl(
      CurrentUserPersistent persistent, SystemResources resources) {
    return new EmployeeAuthInteractorImpl(persistent, resources);
  }
}
