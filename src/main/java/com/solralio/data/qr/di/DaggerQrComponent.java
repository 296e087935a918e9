/*
 * Wires the QR feature's object graph. The Builder collects the outside providers and a module,
 * build checks them and constructs the component, and initialize chains factories so the parser
 * gets SystemResources from the ResourcesProvider and a Gson from QrModuleProvides. The Gson,
 * parser and generator providers are wrapped in DoubleCheck, so within one component each object
 * is created on first request and then reused. provideQrCodeParser and provideQrCodeGenerator hand
 * out those cached instances.
 */
package com.solralio.data.qr.di;

import com.solralio.core.domain.qr.QrCodeGenerator;
import com.solralio.core.domain.qr.QrCodeParser;
import com.solralio.core.resources.SystemResources;
import com.solralio.data.qr.generator.QrCodeGeneratorImpl_Factory;
import com.solralio.data.qr.parser.QrCodeParserImpl_Factory;
import com.solralio.di.component.MainToolsProvider;
import com.solralio.di.component.PersistentProvider;
import com.solralio.di.component.ResourcesProvider;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQrComponent implements QrComponent {
  private Provider<Gson> bindGsonProvider;

  private SystemResourcesProvider provideSystemResourcesProvider;

  private Provider<QrCodeParser> bindQrCodeParserProvider;

  private Provider<QrCodeGenerator> bindQrCodeGeneratorProvider;

  private DaggerQrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These assignments must run in this order: the parser factory captures
    // provideSystemResourcesProvider and bindGsonProvider when it is created, so moving it above
    // them would store null providers and throw on first use.
    this.provideSystemResourcesProvider = new SystemResourcesProvider(builder.resourcesProvider);
    this.bindGsonProvider = DoubleCheck.provider(QrModuleProvides_BindGsonFactory.create(builder.qrModuleProvides));
    // The raw Provider cast lets the factory of the implementation type stand in as a Provider of
    // the QrCodeParser interface.
    this.bindQrCodeParserProvider = DoubleCheck.provider((Provider) QrCodeParserImpl_Factory.create(provideSystemResourcesProvider, bindGsonProvider));
    this.bindQrCodeGeneratorProvider = DoubleCheck.provider((Provider) QrCodeGeneratorImpl_Factory.create());
  }

  @Override
  public QrCodeParser provideQrCodeParser() {
    return bindQrCodeParserProvider.get();
  }

  @Override
  public QrCodeGenerator provideQrCodeGenerator() {
    return bindQrCodeGeneratorProvider.get();
  }

  public static final class Builder {
    private QrModuleProvides qrModuleProvides;

    private MainToolsProvider mainToolsProvider;

    private PersistentProvider persistentProvider;

    private ResourcesProvider resourcesProvider;

    private Builder() {
    }

    /**
     * Only qrModuleProvides is optional and defaults to a new instance. A missing
     * mainToolsProvider, persistentProvider or resourcesProvider throws IllegalStateException
     * naming the missing type.
     */
    public QrComponent build() {
      if (qrModuleProvides == null) {
        this.qrModuleProvides = new QrModuleProvides();
      }
      if (mainToolsProvider == null) {
        throw new IllegalStateException(MainToolsProvider.class.getCanonicalName() + " must be set");
      }
      if (persistentProvider == null) {
        throw new IllegalStateException(PersistentProvider.class.getCanonicalName() + " must be set");
      }
      if (resourcesProvider == null) {
        throw new IllegalStateException(ResourcesProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerQrComponent(this);
    }

    public Builder qrModuleProvides(QrModuleProvides qrModuleProvides) {
      this.qrModuleProvides = Preconditions.checkNotNull(qrModuleProvides);
      return this;
    }

    public Builder mainToolsProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = Preconditions.checkNotNull(mainToolsProvider);
      return this;
    }

    public Builder persistentProvider(PersistentProvider persistentProvider) {
      this.persistentProvider = Preconditions.checkNotNull(persistentProvider);
      return this;
    }

    public Builder resourcesProvider(ResourcesProvider resourcesProvider) {
      this.resourcesProvider = Preconditions.checkNotNull(resourcesProvider);
      return this;
    }
  }

  /**
   * Adapts ResourcesProvider to a Provider without caching, so each get calls
   * provideSystemResources again, and a null result throws NullPointerException. In this component
   * it is reached only through the cached parser factory, so it runs when the parser is first
   * built.
   */
  private static class SystemResourcesProvider implements Provider<SystemResources> {
    private final ResourcesProvider resourcesProvider;

    SystemResourcesProvider(ResourcesProvider resourcesProvider) {
      this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SystemResources get() {
      return Preconditions.checkNotNull(resourcesProvider.provideSystemResources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
