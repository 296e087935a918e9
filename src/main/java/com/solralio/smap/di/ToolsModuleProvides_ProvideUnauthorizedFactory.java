/*
 * Produces an UnauthrorizedStateHandler by calling the module's provideUnauthorized with an App
 * taken from a Provider. get() goes through provideInstance, which reads the App and passes it to
 * proxyProvideUnauthorized, and that method rejects a null result. The factory caches nothing, so
 * sharing one handler depends on a wrapper such as the DoubleCheck used by the tools component.
 */
package com.solralio.smap.di;

import com.solralio.core.domain.UnauthrorizedStateHandler;
import com.solralio.di.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModuleProvides_ProvideUnauthorizedFactory
    implements Factory<UnauthrorizedStateHandler> {
  private final ToolsModuleProvides module;

  private final Provider<App> appProvider;

  public ToolsModuleProvides_ProvideUnauthorizedFactory(
      ToolsModuleProvides module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UnauthrorizedStateHandler get() {
    return provideInstance(module, appProvider);
  }

  public static UnauthrorizedStateHandler provideInstance(
      ToolsModuleProvides module, Provider<App> appProvider) {
    // The App is read from appProvider again on each call rather than captured at construction.
    return proxyProvideUnauthorized(module, appProvider.get());
  }

  public static ToolsModuleProvides_ProvideUnauthorizedFactory create(
      ToolsModuleProvides module, Provider<App> appProvider) {
    return new ToolsModuleProvides_ProvideUnauthorizedFactory(module, appProvider);
  }

  public static UnauthrorizedStateHandler proxyProvideUnauthorized(
      ToolsModuleProvides instance, App app) {
    // A null handler from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideUnauthorized(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
