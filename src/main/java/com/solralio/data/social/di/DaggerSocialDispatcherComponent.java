/*
 * Performs method injection on the Facebook and Instagram result dispatcher activities. Each
 * inject call forwards to that activity's members injector, which calls the activity's @Inject
 * method with the SystemEventPipelines from the ApplicationProvider. The Builder must receive that
 * provider before build(). The provider is asked again on every injection rather than once.
 */
package com.solralio.data.social.di;

import com.solralio.data.social.facebook.FacebookResultDispatcherActivity;
import com.solralio.data.social.facebook.FacebookResultDispatcherActivity_MembersInjector;
import com.solralio.data.social.insta.InstagramResultDispatcherActivity;
import com.solralio.data.social.insta.InstagramResultDispatcherActivity_MembersInjector;
import com.solralio.di.component.ApplicationProvider;

import dagger.internal.Preconditions;

/**
 * Injects the social dispatcher activities with the SystemEventPipelines of the application
 * provider.
 */
public final class DaggerSocialDispatcherComponent implements SocialDispatcherComponent {
  /**
   * Set once from the builder and never null after build(); it is the only source of the pipelines
   * handed to the activities.
   */
  private ApplicationProvider applicationProvider;

  private DaggerSocialDispatcherComponent(Builder builder) {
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
  public void inject(FacebookResultDispatcherActivity facebookResultDispatcherActivity) {
    // The dispatcher activity calls this from onCreate, after super.onCreate and before
    // sendResult, so its pipelines are set before it reports its result.
    injectFacebookResultDispatcherActivity(facebookResultDispatcherActivity);
  }

  @Override
  public void inject(InstagramResultDispatcherActivity facebookResultDispatcherActivity) {
    injectInstagramResultDispatcherActivity(facebookResultDispatcherActivity);
  }

  /**
   * Returns the instance only for chaining, and the public inject methods discard it. A null
   * pipelines from the provider throws NullPointerException before the activity is touched.
   */
  private FacebookResultDispatcherActivity injectFacebookResultDispatcherActivity(FacebookResultDispatcherActivity instance) {
    FacebookResultDispatcherActivity_MembersInjector.injectInjectSystemEventsPipeline(instance, Preconditions.checkNotNull(applicationProvider.provideSystemEventPipelines(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the Facebook variant, using the Instagram members injector.
   */
  private InstagramResultDispatcherActivity injectInstagramResultDispatcherActivity(InstagramResultDispatcherActivity instance) {
    InstagramResultDispatcherActivity_MembersInjector.injectInjectSystemEventsPipeline(instance, Preconditions.checkNotNull(applicationProvider.provideSystemEventPipelines(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming ApplicationProvider if its setter was never called.
     */
    public SocialDispatcherComponent build() {
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerSocialDispatcherComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }
}
