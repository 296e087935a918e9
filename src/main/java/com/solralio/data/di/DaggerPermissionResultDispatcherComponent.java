/*
 * The Builder requires an ApplicationProvider, and build fails with IllegalStateException without
 * one. inject then sets the activity's pipeline field through the members injector. It reads
 * provideSystemEventPipelines afresh on each inject call.
 */
package com.solralio.data.di;

import com.solralio.data.system.permissions.PermissionDispatcherActivity;
import com.solralio.data.system.permissions.PermissionDispatcherActivity_MembersInjector;
import com.solralio.di.component.ApplicationProvider;

import dagger.internal.Preconditions;

/**
 * Injects PermissionDispatcherActivity with the SystemEventPipelines of the application provider.
 */
public final class DaggerPermissionResultDispatcherComponent implements PermissionResultDispatcherComponent {
  private ApplicationProvider applicationProvider;

  private DaggerPermissionResultDispatcherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider = builder.applicationProvider;
  }

  @Override
  public void inject(PermissionDispatcherActivity permissionDispatcherActivity) {
    injectPermissionDispatcherActivity(permissionDispatcherActivity);
  }

  private PermissionDispatcherActivity injectPermissionDispatcherActivity(PermissionDispatcherActivity instance) {
    // A null pipeline from the application provider throws NullPointerException here before the
    // field is set, so this path never stores null in the activity.
    PermissionDispatcherActivity_MembersInjector.injectInjectSystemEventsPipeline(instance, Preconditions.checkNotNull(applicationProvider.provideSystemEventPipelines(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public PermissionResultDispatcherComponent build() {
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerPermissionResultDispatcherComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // Null is rejected at the setter, so build's check only catches a setter that was never
      // called.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }
}
