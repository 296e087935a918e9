/*
 * The Builder gathers three parent providers and an optional DataModuleProviders, and build
 * validates them. The private constructor runs initialize, which wraps the parents in small
 * Provider adapters and wires the factories once. After that, each provide method either returns
 * the SystemPermission held by DoubleCheck or constructs a new object. Any App, SystemData or
 * SystemResources it needs is pulled from the parents at that moment, and a null one fails with
 * NullPointerException.
 */
package com.solralio.data.di;

import com.solralio.core.domain.LocationProducer;
import com.solralio.core.domain.PhoneNumberParser;
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel;
import com.solralio.core.domain.settings.SettingsModel;
import com.solralio.core.pipelines.SystemEventPipelines;
import com.solralio.core.system.Converter;
import com.solralio.core.system.IntentActions;
import com.solralio.core.system.SystemPermission;
import com.solralio.data.PhoneNumberParserImpl;
import com.solralio.data.location.LocationProducerImpl;
import com.solralio.data.owner.branch.OwnerBranchScheduleModelImpl;
import com.solralio.data.settings.SettingsModelImpl;
import com.solralio.data.system.ConverterImpl;
import com.solralio.data.system.IntentActionsImpl;
import com.solralio.data.system.permissions.SystemPermissionImpl_Factory;
import com.solralio.di.App;
import com.solralio.di.component.MainToolsProvider;
import com.solralio.di.component.PipelinesProvider;
import com.solralio.di.component.ResourcesProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Platform and data helpers. SystemPermission is the only scoped binding (DoubleCheck), so the
 * location producer and every caller share one instance; the other helpers are built anew on
 * each call.
 */
public final class DaggerDataComponent implements DataComponent {
  /**
   * Read on every provide call for App and SystemData, rather than copied once at build time.
   */
  private MainToolsProvider mainToolsProvider;

  private ResourcesProvider resourcesProvider;

  /**
   * Lets factories ask for App lazily: each get queries the parent again and null-checks the
   * result.
   */
  private AppProvider appProvider;

  /**
   * The same lazy, null-checked lookup for SystemEventPipelines, used only by the permission
   * factory.
   */
  private SystemEventPipelinesProvider provideSystemEventPipelinesProvider;

  private SystemPermissionImpl_Factory systemPermissionImplProvider;

  /**
   * The DoubleCheck wrapper: the first get builds a SystemPermissionImpl, and later gets from any
   * thread return that same object.
   */
  private Provider<SystemPermission> bindSystemPermissionProvider;

  /**
   * Unscoped: each get calls DataModuleProviders.provideReactiveLocationProvider again with the
   * current App.
   */
  private DataModuleProviders_ProvideReactiveLocationProviderFactory provideReactiveLocationProvider;

  private DaggerDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private App getApp() {
    // If the parent returns a null App, this throws NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(mainToolsProvider.provideApp(), "Cannot return null from a non-@Nullable component method");
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainToolsProvider = builder.mainToolsProvider;
    this.resourcesProvider = builder.resourcesProvider;
    this.appProvider = new AppProvider(builder.mainToolsProvider);
    this.provideSystemEventPipelinesProvider = new SystemEventPipelinesProvider(builder.pipelinesProvider);
    // Order matters: the permission provider must exist before the location producer asks for it.
    this.systemPermissionImplProvider = SystemPermissionImpl_Factory.create(appProvider, provideSystemEventPipelinesProvider);
    // The raw cast lets the factory, typed to SystemPermissionImpl, serve as a
    // Provider<SystemPermission>. The unchecked warning is suppressed on initialize.
    this.bindSystemPermissionProvider = DoubleCheck.provider((Provider) systemPermissionImplProvider);
    // Uses builder.dataModuleProviders, which build has already defaulted, so the module is not
    // null here.
    this.provideReactiveLocationProvider = DataModuleProviders_ProvideReactiveLocationProviderFactory.create(builder.dataModuleProviders, appProvider);
  }

  @Override
  public Converter provideConverter() {
    return new ConverterImpl();
  }

  @Override
  public SystemPermission provideSystemPermission() {
    return bindSystemPermissionProvider.get();
  }

  @Override
  public IntentActions provideIntentActions() {
    return new IntentActionsImpl(getApp());
  }

  @Override
  public LocationProducer provideLocationProducer() {
    // The producer gets the shared permission instance. It receives the ReactiveLocationProvider
    // factory itself rather than a built instance, so each get on it builds a new location
    // provider.
    return new LocationProducerImpl(getApp(), provideReactiveLocationProvider, bindSystemPermissionProvider.get());
  }

  @Override
  public SettingsModel provideSettingsModel() {
    return new SettingsModelImpl();
  }

  @Override
  public OwnerBranchScheduleModel provideOwnerBranchScheduleModel() {
    // SystemData is read from the parent on each call and must be non-null, just like App.
    return new OwnerBranchScheduleModelImpl(
        getApp(),
        Preconditions.checkNotNull(mainToolsProvider.provideSystemData(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public PhoneNumberParser providePhoneNumberParser() {
    // SystemResources is fetched from resourcesProvider on every call, so parsers share it only as
    // far as that provider returns the same object.
    return new PhoneNumberParserImpl(
        getApp(),
        Preconditions.checkNotNull(resourcesProvider.provideSystemResources(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the module and the three parent providers. Each setter rejects null at once and
   * returns the builder for chaining.
   */
  public static final class Builder {
    private DataModuleProviders dataModuleProviders;

    private MainToolsProvider mainToolsProvider;

    private PipelinesProvider pipelinesProvider;

    private ResourcesProvider resourcesProvider;

    private Builder() {
    }

    /**
     * DataModuleProviders gets a default when unset. The three providers are required, and a
     * missing one fails here with IllegalStateException.
     */
    public DataComponent build() {
      if (dataModuleProviders == null) {
        this.dataModuleProviders = new DataModuleProviders();
      }
      if (mainToolsProvider == null) {
        throw new IllegalStateException(MainToolsProvider.class.getCanonicalName() + " must be set");
      }
      if (pipelinesProvider == null) {
        throw new IllegalStateException(PipelinesProvider.class.getCanonicalName() + " must be set");
      }
      if (resourcesProvider == null) {
        throw new IllegalStateException(ResourcesProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataComponent(this);
    }

    public Builder dataModuleProviders(DataModuleProviders dataModuleProviders) {
      this.dataModuleProviders = Preconditions.checkNotNull(dataModuleProviders);
      return this;
    }

    public Builder mainToolsProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = Preconditions.checkNotNull(mainToolsProvider);
      return this;
    }

    public Builder pipelinesProvider(PipelinesProvider pipelinesProvider) {
      this.pipelinesProvider = Preconditions.checkNotNull(pipelinesProvider);
      return this;
    }

    public Builder resourcesProvider(ResourcesProvider resourcesProvider) {
      this.resourcesProvider = Preconditions.checkNotNull(resourcesProvider);
      return this;
    }
  }

  /**
   * Adapts the parent's provideApp to javax.inject.Provider, so factories can be created in
   * initialize before any App is needed.
   */
  private static class AppProvider implements Provider<App> {
    private final MainToolsProvider mainToolsProvider;

    AppProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = mainToolsProvider;
    }

    @Override
    public App get() {
      return Preconditions.checkNotNull(mainToolsProvider.provideApp(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter for pipelinesProvider; its null check runs at each get, not at build.
   */
  private static class SystemEventPipelinesProvider implements Provider<SystemEventPipelines> {
    private final PipelinesProvider pipelinesProvider;

    SystemEventPipelinesProvider(PipelinesProvider pipelinesProvider) {
      this.pipelinesProvider = pipelinesProvider;
    }

    @Override
    public SystemEventPipelines get() {
      return Preconditions.checkNotNull(pipelinesProvider.provideSystemEventPipelines(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
