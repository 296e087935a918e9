/*
 * Single-dependency component: the builder takes only a MainToolsProvider. Each provide method
 * either builds a resource class around the App fetched at that moment or, for SystemResources,
 * returns the instance held by a DoubleCheck. initialize wires the App adapter into
 * SystemResourcesImpl_Factory and wraps it once, so the cached instance lives as long as this
 * component object.
 */
package com.solralio.data.di;

import com.solralio.core.domain.common.CommonBranchResources;
import com.solralio.core.domain.common.comments.CommentsResources;
import com.solralio.core.domain.owner.branches.OwnerBranchResources;
import com.solralio.core.domain.owner.clients.OwnerClientsResources;
import com.solralio.core.resources.NotificationResources;
import com.solralio.core.resources.OfferResources;
import com.solralio.core.resources.SystemResources;
import com.solralio.core.system.KeyResources;
import com.solralio.data.common.CommentsResourcesImpl;
import com.solralio.data.common.CommonBranchResourcesImpl;
import com.solralio.data.owner.branch.OwnerBranchResourcesImpl;
import com.solralio.data.owner.clients.OwnerClientsResourcesImpl;
import com.solralio.data.system.KeyResourcesImpl;
import com.solralio.data.system.resources.NotificationResourcesImpl;
import com.solralio.data.system.resources.OfferResourcesImpl;
import com.solralio.data.system.resources.SystemResourcesImpl_Factory;
import com.solralio.di.App;
import com.solralio.di.component.MainToolsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resource texts built around the App of the MainToolsProvider. Only SystemResources is scoped
 * (DoubleCheck); every other resource class is built anew on each call.
 */
public final class DaggerResourcesComponent implements ResourcesComponent {
  /**
   * Queried on every unscoped provide call through getApp.
   */
  private MainToolsProvider mainToolsProvider;

  private AppProvider appProvider;

  /**
   * Held only so it can be wrapped by DoubleCheck. Calling get on it directly would build a new
   * SystemResourcesImpl each time.
   */
  private SystemResourcesImpl_Factory systemResourcesImplProvider;

  private Provider<SystemResources> bindSystemResourcesProvider;

  private DaggerResourcesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private App getApp() {
    // A null App from the parent surfaces as NullPointerException with this message at the provide
    // call.
    return Preconditions.checkNotNull(mainToolsProvider.provideApp(), "Cannot return null from a non-@Nullable component method");
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainToolsProvider = builder.mainToolsProvider;
    this.appProvider = new AppProvider(builder.mainToolsProvider);
    this.systemResourcesImplProvider = SystemResourcesImpl_Factory.create(appProvider);
    // From the first provideSystemResources call onward, every call returns the same
    // SystemResourcesImpl, whichever thread asked first.
    this.bindSystemResourcesProvider = DoubleCheck.provider((Provider) systemResourcesImplProvider);
  }

  @Override
  public KeyResources provideKeyResources() {
    // A new object on each call, so two callers never share a KeyResourcesImpl.
    return new KeyResourcesImpl(getApp());
  }

  @Override
  public OwnerBranchResources provideOwnerBranchResources() {
    return new OwnerBranchResourcesImpl(getApp());
  }

  @Override
  public OwnerClientsResources provideOwnerClientsResources() {
    return new OwnerClientsResourcesImpl(getApp());
  }

  @Override
  public OfferResources provideCreateOfferResources() {
    // Also a fresh OfferResourcesImpl per call, unlike SystemResources.
    return new OfferResourcesImpl(getApp());
  }

  @Override
  public NotificationResources provideNotificationResources() {
    return new NotificationResourcesImpl(getApp());
  }

  @Override
  public SystemResources provideSystemResources() {
    // The only binding in this component that returns a cached object.
    return bindSystemResourcesProvider.get();
  }

  @Override
  public CommonBranchResources provideCommonBranchResources() {
    return new CommonBranchResourcesImpl(getApp());
  }

  @Override
  public CommentsResources provideCommentsResources() {
    return new CommentsResourcesImpl(getApp());
  }

  public static final class Builder {
    private MainToolsProvider mainToolsProvider;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming MainToolsProvider when its setter was never
     * called.
     */
    public ResourcesComponent build() {
      if (mainToolsProvider == null) {
        throw new IllegalStateException(MainToolsProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerResourcesComponent(this);
    }

    public Builder mainToolsProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = Preconditions.checkNotNull(mainToolsProvider);
      return this;
    }
  }

  /**
   * A separate adapter type from the one in DaggerDataComponent that likewise queries provideApp
   * again on each get.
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
}
