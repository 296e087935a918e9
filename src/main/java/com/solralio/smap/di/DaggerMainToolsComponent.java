/*
 * Builds the tools dependency graph from an App supplied through the Builder. initialize wires the
 * providers in dependency order. The executors need nothing, while SystemData and the
 * unauthorized-state handler are both built from a provider that wraps the App. Those three
 * providers are wrapped in DoubleCheck, so each object is created on its first request and the
 * same instance is returned afterwards. The App itself is returned exactly as stored.
 */
package com.solralio.smap.di;

import com.solralio.core.domain.UnauthrorizedStateHandler;
import com.solralio.core.system.AppExecutors;
import com.solralio.core.system.SystemData;
import com.solralio.data.system.AppExecutorsImpl_Factory;
import com.solralio.data.system.SystemDataImpl_Factory;
import com.solralio.di.App;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainToolsComponent implements MainToolsComponent {
  /**
   * Kept as a plain field so provideApp can return it without going through appProvider.
   */
  private App app;

  private Provider<App> appProvider;

  private Provider<AppExecutors> bindAppExecutorsProvider;

  private Provider<SystemData> bindSystemDataProvider;

  private SystemDataImpl_Factory systemDataImplProvider;

  private Provider<UnauthrorizedStateHandler> provideUnauthorizedProvider;

  private DaggerMainToolsComponent(DaggerMainToolsComponent.Builder builder) {

    initialize(builder);
  }

  public static MainToolsComponent.Builder builder() {
    return new DaggerMainToolsComponent.Builder();
  }

  private void initialize(final DaggerMainToolsComponent.Builder builder) {
    this.app = builder.app;
    this.bindAppExecutorsProvider = DoubleCheck.provider((Provider) AppExecutorsImpl_Factory.create());
    this.appProvider = InstanceFactory.create(builder.app);
    // Must run after appProvider is assigned, because the factory captures it. The unwrapped
    // factory is kept in a field and also wrapped by DoubleCheck on the next line.
    this.systemDataImplProvider = SystemDataImpl_Factory.create(appProvider);
    this.bindSystemDataProvider = DoubleCheck.provider((Provider) systemDataImplProvider);
    this.provideUnauthorizedProvider =
        DoubleCheck.provider(ToolsModuleProvides_ProvideUnauthorizedFactory.create(builder.toolsModuleProvides, appProvider));
  }

  @Override
  public App provideApp() {
    return app;
  }

  @Override
  public AppExecutors provideAppExecutors() {
    return bindAppExecutorsProvider.get();
  }

  @Override
  public SystemData provideSystemData() {
    return bindSystemDataProvider.get();
  }

  @Override
  public UnauthrorizedStateHandler provideUnauthrorizedStateHandler() {
    return provideUnauthorizedProvider.get();
  }

  private static final class Builder implements MainToolsComponent.Builder {
    private App app;

    private ToolsModuleProvides toolsModuleProvides;

    @Override
    public DaggerMainToolsComponent.Builder app(App app) {
      this.app = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public MainToolsComponent build() {
      // A missing module is created with its no-argument constructor. The Builder has no setter
      // for the module, so this default is always the one used.
      if (toolsModuleProvides == null) {
        this.toolsModuleProvides = new ToolsModuleProvides();
      }
      // The App has no default: build throws unless app(App) was called. app(App) already rejects
      // null through checkNotNull.
      if (app == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainToolsComponent(this);
    }
  }
}
