/*
 * Implements SocialComponent by building a new InstagramClient or FacebookClient on each request,
 * each from the App given by MainToolsProvider and the SystemEventPipelines given by
 * PipelinesProvider. A Builder collects the providers. build() checks that they are set and passes
 * the builder to the private constructor, which keeps the two providers the client methods read.
 * Both providers are asked again on every client call, so they must keep answering for as long as
 * the component is in use.
 */
package com.solralio.data.social.di;

import com.solralio.core.domain.SocialClient;
import com.solralio.data.social.facebook.FacebookClient;
import com.solralio.data.social.insta.InstagramClient;
import com.solralio.di.component.DataProvider;
import com.solralio.di.component.MainToolsProvider;
import com.solralio.di.component.PipelinesProvider;
import com.solralio.di.component.ResourcesProvider;

import dagger.internal.Preconditions;

/**
 * Nothing here is scoped, so each call builds a new social client from the App and the
 * SystemEventPipelines of its providers.
 */
public final class DaggerSocialComponent implements SocialComponent {
  /**
   * Read for the App on every provideInstagram and provideFacebook call; initialize sets it once
   * from the builder, and build() has already checked it is non-null.
   */
  private MainToolsProvider mainToolsProvider;

  /**
   * Read for the SystemEventPipelines on every client call; like mainToolsProvider, it is set once
   * and checked non-null by build().
   */
  private PipelinesProvider pipelinesProvider;

  private DaggerSocialComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both constructors are private, so this is the only way to get a Builder: call the setters,
   * then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainToolsProvider = builder.mainToolsProvider;
    this.pipelinesProvider = builder.pipelinesProvider;
  }

  @Override
  public SocialClient provideInstagram() {
    // A null App or SystemEventPipelines from a provider throws NullPointerException with the
    // message shown here, so the null never reaches the InstagramClient constructor.
    return new InstagramClient(
        Preconditions.checkNotNull(mainToolsProvider.provideApp(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(pipelinesProvider.provideSystemEventPipelines(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SocialClient provideFacebook() {
    // Takes the same two inputs as provideInstagram; the two clients differ only in which
    // dispatcher activity they start and which event they wait for.
    return new FacebookClient(
        Preconditions.checkNotNull(mainToolsProvider.provideApp(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(pipelinesProvider.provideSystemEventPipelines(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each setter rejects null at once, so build() can only fail for a provider whose setter was
   * never called; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MainToolsProvider mainToolsProvider;

    private DataProvider dataProvider;

    private PipelinesProvider pipelinesProvider;

    private ResourcesProvider resourcesProvider;

    private Builder() {
    }

    /**
     * All four providers are required, even those no binding here uses.
     */
    public SocialComponent build() {
      if (mainToolsProvider == null) {
        throw new IllegalStateException(MainToolsProvider.class.getCanonicalName() + " must be set");
      }
      if (dataProvider == null) {
        throw new IllegalStateException(DataProvider.class.getCanonicalName() + " must be set");
      }
      if (pipelinesProvider == null) {
        throw new IllegalStateException(PipelinesProvider.class.getCanonicalName() + " must be set");
      }
      if (resourcesProvider == null) {
        throw new IllegalStateException(ResourcesProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerSocialComponent(this);
    }

    /**
     * Returns this so the four setters can be chained in any order before build().
     */
    public Builder mainToolsProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = Preconditions.checkNotNull(mainToolsProvider);
      return this;
    }

    public Builder dataProvider(DataProvider dataProvider) {
      this.dataProvider = Preconditions.checkNotNull(dataProvider);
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
}
