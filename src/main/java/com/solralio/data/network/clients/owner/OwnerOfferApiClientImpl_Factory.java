/*
 * Supplies OwnerOfferApiClientImpl objects, which have the largest dependency set among these
 * factories. They take an offer API service plus mappers for offer creation, offers, categories,
 * comments, batch offers and nested comments, along with comment resources. The eight providers
 * are stored unresolved in the constructor. get() forwards them to provideInstance, which resolves
 * each once and passes the results to the client constructor, so each call builds a new client.
 * Comment resources sits between the comment mapper and the batch offer mapper, and every entry
 * point repeats that order.
 */
package com.solralio.data.network.clients.owner;

import com.solralio.core.domain.common.comments.CommentsResources;
import com.solralio.data.network.mappers.CategoryEntityMapper;
import com.solralio.data.network.mappers.CommentEntityMapper;
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper;
import com.solralio.data.network.mappers.CreateOfferRequestMapper;
import com.solralio.data.network.mappers.OfferEntityMapper;
import com.solralio.data.network.mappers.OfferEntityMapperFromBatch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerOfferApiClientImpl_Factory implements Factory<OwnerOfferApiClientImpl> {
  /**
   * The comment mapper, nested-comment mapper and comment resources are the same types
   * ClientPostsApiClientImpl_Factory requests. The two factories share no state and resolve them
   * independently.
   */
  private final Provider<OwnerOfferApiService> offerApiServiceProvider;

  private final Provider<CreateOfferRequestMapper> createOfferMapperProvider;

  private final Provider<OfferEntityMapper> offerEntityMapperProvider;

  private final Provider<CategoryEntityMapper> categoryMapperProvider;

  private final Provider<CommentEntityMapper> commentEntityMapperProvider;

  private final Provider<CommentsResources> commentsResourcesProvider;

  private final Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider;

  private final Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider;

  public OwnerOfferApiClientImpl_Factory(Provider<OwnerOfferApiService> offerApiServiceProvider,
      Provider<CreateOfferRequestMapper> createOfferMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider) {
    // Only stores references; no provider is called and no dependency is checked until get().
    this.offerApiServiceProvider = offerApiServiceProvider;
    this.createOfferMapperProvider = createOfferMapperProvider;
    this.offerEntityMapperProvider = offerEntityMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.commentEntityMapperProvider = commentEntityMapperProvider;
    this.commentsResourcesProvider = commentsResourcesProvider;
    this.offerEntityMapperFromBatchProvider = offerEntityMapperFromBatchProvider;
    this.commentWithChildrenEntityMapperProvider = commentWithChildrenEntityMapperProvider;
  }

  @Override
  public OwnerOfferApiClientImpl get() {
    // Forwards all eight providers unchanged to the static routine.
    return provideInstance(offerApiServiceProvider, createOfferMapperProvider, offerEntityMapperProvider, categoryMapperProvider, commentEntityMapperProvider, commentsResourcesProvider, offerEntityMapperFromBatchProvider, commentWithChildrenEntityMapperProvider);
  }

  public static OwnerOfferApiClientImpl provideInstance(
      Provider<OwnerOfferApiService> offerApiServiceProvider,
      Provider<CreateOfferRequestMapper> createOfferMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider) {
    // Resolves providers in this order: service, create-offer mapper, offer mapper, category
    // mapper, comment mapper, comment resources, batch offer mapper, then nested-comment mapper.
    // An exception from any provider aborts construction before the rest run.
    return new OwnerOfferApiClientImpl(offerApiServiceProvider.get(), createOfferMapperProvider.get(), offerEntityMapperProvider.get(), categoryMapperProvider.get(), commentEntityMapperProvider.get(), commentsResourcesProvider.get(), offerEntityMapperFromBatchProvider.get(), commentWithChildrenEntityMapperProvider.get());
  }

  public static OwnerOfferApiClientImpl_Factory create(
      Provider<OwnerOfferApiService> offerApiServiceProvider,
      Provider<CreateOfferRequestMapper> createOfferMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider) {
    // Wraps the factory constructor; no provider is resolved here.
    return new OwnerOfferApiClientImpl_Factory(offerApiServiceProvider, createOfferMapperProvider, offerEntityMapperProvider, categoryMapperProvider, commentEntityMapperProvider, commentsResourcesProvider, offerEntityMapperFromBatchProvider, commentWithChildrenEntityMapperProvider);
  }

  public static OwnerOfferApiClientImpl newOwnerOfferApiClientImpl(OwnerOfferApiService service,
      CreateOfferRequestMapper createOfferMapper, OfferEntityMapper offerEntityMapper,
      CategoryEntityMapper categoryMapper, CommentEntityMapper commentEntityMapper,
      CommentsResources commentsResources, OfferEntityMapperFromBatch offerEntityMapperFromBatch,
      CommentWithChildrenEntityMapper commentWithChildrenEntityMapper) {
    // Arguments flow straight to the constructor in the same order provideInstance uses, with no
    // provider involved.
    return new OwnerOfferApiClientImpl(service, createOfferMapper, offerEntityMapper, categoryMapper, commentEntityMapper, commentsResources, offerEntityMapperFromBatch, commentWithChildrenEntityMapper);
  }
}
