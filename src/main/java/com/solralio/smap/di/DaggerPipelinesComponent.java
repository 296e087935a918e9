/*
 * Holds one instance of each of eleven event pipeline types and hands them out through the provide
 * methods. initialize wraps each implementation factory in DoubleCheck. A pipeline is therefore
 * created on its first provide call, and every later caller of the same component gets that same
 * object. No pipeline depends on another, and the Builder takes no arguments, so create() is the
 * same as builder().build().
 */
package com.solralio.smap.di;

import com.solralio.core.pipelines.AuthUpdateEventPipelines;
import com.solralio.core.pipelines.BranchUpdateEventPipelines;
import com.solralio.core.pipelines.ClientProfileUpdateEventPipelines;
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines;
import com.solralio.core.pipelines.OfferUpdateEventPipelines;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;
import com.solralio.core.pipelines.PostDeleteEventPipelines;
import com.solralio.core.pipelines.PostUpdatesEventPipelines;
import com.solralio.core.pipelines.PushDataReceivedEventPipelines;
import com.solralio.core.pipelines.SystemEventPipelines;
import com.solralio.core.pipelines.UpdateTokenEventPipelines;
import com.solralio.domain.pipelines.AuthUpdateEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.BranchUpdateEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.ClientProfileUpdateEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.CompanyBranchDetailUpdateEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.OfferUpdateEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.OffersUpdatesEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.PostDeleteEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.PostUpdatesEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.PushDataReceivedEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.SystemEventPipelinesImpl;
import com.solralio.domain.pipelines.SystemEventPipelinesImpl_Factory;
import com.solralio.domain.pipelines.UpdateTokenEventPipelinesImpl_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerPipelinesComponent implements PipelinesComponent {
  /**
   * Typed to the implementation class rather than the SystemEventPipelines interface, so its
   * factory needs no raw cast. provideSystemEventPipelines returns it widened to the interface.
   */
  private Provider<SystemEventPipelinesImpl> systemEventPipelinesImplProvider;

  private Provider<BranchUpdateEventPipelines> bindBranchUpdateEventPipelinesProvider;

  private Provider<OffersUpdatesEventPipelines> bindOffersUpdatesEventPipelinesProvider;

  private Provider<PostUpdatesEventPipelines> bindPostUpdatesEventPipelinesProvider;

  private Provider<PostDeleteEventPipelines> bindPostDelateEventPipelinesProvider;

  private Provider<ClientProfileUpdateEventPipelines>
      bindClientProfileUpdateEventPipelinesProvider;

  private Provider<AuthUpdateEventPipelines> bindAuthUpdateEventPipelinesProvider;

  private Provider<UpdateTokenEventPipelines> bindUpdateTokenEventPipelinesProvider;

  private Provider<CompanyBranchDetailUpdateEventPipelines>
      bindCompanyBranchDetailUpdateEventPipelinesProvider;

  private Provider<PushDataReceivedEventPipelines> bindPushDataReceivedEventPipelinesProvider;

  private Provider<OfferUpdateEventPipelines> bindOfferUpdateEventPipelinesImplProvider;

  private DaggerPipelinesComponent(DaggerPipelinesComponent.Builder builder) {

    initialize(builder);
  }

  public static DaggerPipelinesComponent.Builder builder() {
    return new DaggerPipelinesComponent.Builder();
  }

  /**
   * Needs no setup because the graph has no module or outside dependency. Each call returns a new
   * component with its own separate set of pipeline instances, so callers must share one component
   * to share pipelines.
   */
  public static PipelinesComponent create() {
    return builder().build();
  }

  private void initialize(final DaggerPipelinesComponent.Builder builder) {
    // The providers do not depend on each other, so their order here does not matter. DoubleCheck
    // builds at most one instance per provider, even when several threads request it for the first
    // time at once.
    this.systemEventPipelinesImplProvider = DoubleCheck.provider(SystemEventPipelinesImpl_Factory.create());
    // The raw Provider cast lets a factory typed to the implementation class be stored as a
    // provider of its interface type. This holds only while each implementation implements the
    // interface its field is declared with.
    this.bindBranchUpdateEventPipelinesProvider =
        DoubleCheck.provider((Provider) BranchUpdateEventPipelinesImpl_Factory.create());
    this.bindOffersUpdatesEventPipelinesProvider =
        DoubleCheck.provider((Provider) OffersUpdatesEventPipelinesImpl_Factory.create());
    this.bindPostUpdatesEventPipelinesProvider =
        DoubleCheck.provider((Provider) PostUpdatesEventPipelinesImpl_Factory.create());
    this.bindPostDelateEventPipelinesProvider =
        DoubleCheck.provider((Provider) PostDeleteEventPipelinesImpl_Factory.create());
    this.bindClientProfileUpdateEventPipelinesProvider =
        DoubleCheck.provider((Provider) ClientProfileUpdateEventPipelinesImpl_Factory.create());
    this.bindAuthUpdateEventPipelinesProvider =
        DoubleCheck.provider((Provider) AuthUpdateEventPipelinesImpl_Factory.create());
    this.bindUpdateTokenEventPipelinesProvider =
        DoubleCheck.provider((Provider) UpdateTokenEventPipelinesImpl_Factory.create());
    this.bindCompanyBranchDetailUpdateEventPipelinesProvider =
        DoubleCheck.provider((Provider) CompanyBranchDetailUpdateEventPipelinesImpl_Factory.create());
    this.bindPushDataReceivedEventPipelinesProvider =
        DoubleCheck.provider((Provider) PushDataReceivedEventPipelinesImpl_Factory.create());
    this.bindOfferUpdateEventPipelinesImplProvider =
        DoubleCheck.provider((Provider) OfferUpdateEventPipelinesImpl_Factory.create());
  }

  @Override
  public SystemEventPipelines provideSystemEventPipelines() {
    // Returns the same object on every call for this component, built on the first call.
    return systemEventPipelinesImplProvider.get();
  }

  @Override
  public BranchUpdateEventPipelines provideBranchUpdateEventPipelines() {
    return bindBranchUpdateEventPipelinesProvider.get();
  }

  @Override
  public OffersUpdatesEventPipelines provideOffersUpdatesEventPipelines() {
    return bindOffersUpdatesEventPipelinesProvider.get();
  }

  @Override
  public PostUpdatesEventPipelines providePostUpdatesEventPipelines() {
    return bindPostUpdatesEventPipelinesProvider.get();
  }

  @Override
  public PostDeleteEventPipelines providePostDeleteEventPipelines() {
    // Read from the field declared for PostDeleteEventPipelines, which is a single cached instance
    // like the others.
    return bindPostDelateEventPipelinesProvider.get();
  }

  @Override
  public ClientProfileUpdateEventPipelines provideClientProfileUpdateEventPipelines() {
    return bindClientProfileUpdateEventPipelinesProvider.get();
  }

  @Override
  public AuthUpdateEventPipelines provideAuthUpdateEventPipelines() {
    return bindAuthUpdateEventPipelinesProvider.get();
  }

  @Override
  public UpdateTokenEventPipelines provideUpdateTokenEventPipelines() {
    return bindUpdateTokenEventPipelinesProvider.get();
  }

  @Override
  public CompanyBranchDetailUpdateEventPipelines
      provideCompanyBranchDetailUpdateEventPipelines() {
    return bindCompanyBranchDetailUpdateEventPipelinesProvider.get();
  }

  @Override
  public PushDataReceivedEventPipelines providePushDataReceivedEventPipelines() {
    return bindPushDataReceivedEventPipelinesProvider.get();
  }

  @Override
  public OfferUpdateEventPipelines provideOfferUpdateEventPipelines() {
    // As with the other provide methods, repeated calls never build a second
    // OfferUpdateEventPipelines for this component.
    return bindOfferUpdateEventPipelinesImplProvider.get();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * With a private constructor and no setters, the Builder exists only to produce a component,
     * and build cannot fail.
     */
    public PipelinesComponent build() {
      return new DaggerPipelinesComponent(this);
    }
  }
}
