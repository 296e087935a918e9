/*
 * Builds ClientOffersApiImpl, which depends on an ApiClientService, two offer mappers, a comment
 * mapper, CommentsResources and a mapper for comments with children. The constructor and create
 * capture six providers without calling them. get routes them through provideInstance, which
 * resolves every provider on each call and constructs a new ClientOffersApiImpl with them in a
 * fixed order. newClientOffersApiImpl performs the same construction for callers holding the six
 * instances directly. The factory keeps no built object, so whether any dependency is shared is
 * decided by the providers it is given.
 */
package com.solralio.data.network.clients.client.offers;

import com.solralio.core.domain.common.comments.CommentsResources;
import com.solralio.data.network.clients.ApiClientService;
import com.solralio.data.network.mappers.CommentEntityMapper;
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper;
import com.solralio.data.network.mappers.OfferEntityMapper;
import com.solralio.data.network.mappers.OfferEntityMapperFromBatch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOffersApiImpl_Factory implements Factory<ClientOffersApiImpl> {
  private final Provider<ApiClientService> serviceProvider;

  /**
   * Supplies the OfferEntityMapperFromBatch, which is the second constructor argument, placed
   * ahead of the plain OfferEntityMapper.
   */
  private final Provider<OfferEntityMapperFromBatch> offerBatchEntityMapperProvider;

  private final Provider<OfferEntityMapper> offerEntityMapperProvider;

  private final Provider<CommentEntityMapper> commentEntityMapperProvider;

  /**
   * Unlike the other five, this supplies a type from the core domain comments package rather than
   * a network service or mapper. It is the fifth constructor argument.
   */
  private final Provider<CommentsResources> commentsResourcesProvider;

  private final Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider;

  public ClientOffersApiImpl_Factory(
      Provider<ApiClientService> serviceProvider,
      Provider<OfferEntityMapperFromBatch> offerBatchEntityMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.offerBatchEntityMapperProvider = offerBatchEntityMapperProvider;
    this.offerEntityMapperProvider = offerEntityMapperProvider;
    this.commentEntityMapperProvider = commentEntityMapperProvider;
    this.commentsResourcesProvider = commentsResourcesProvider;
    this.commentWithChildrenEntityMapperProvider = commentWithChildrenEntityMapperProvider;
  }

  @Override
  public ClientOffersApiImpl get() {
    // All six fields go to provideInstance in the order its parameters declare. Each has a
    // distinct type, so a misordered argument fails to compile.
    return provideInstance(serviceProvider, offerBatchEntityMapperProvider, offerEntityMapperProvider, commentEntityMapperProvider, commentsResourcesProvider, commentWithChildrenEntityMapperProvider);
  }

  public static ClientOffersApiImpl provideInstance(
      Provider<ApiClientService> serviceProvider,
      Provider<OfferEntityMapperFromBatch> offerBatchEntityMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider) {
    // Lookups run left to right, from serviceProvider to commentWithChildrenEntityMapperProvider.
    // If one throws, the remaining providers are not called and get ends without a result.
    return new ClientOffersApiImpl(serviceProvider.get(), offerBatchEntityMapperProvider.get(),
        offerEntityMapperProvider.get(), commentEntityMapperProvider.get(),
        commentsResourcesProvider.get(), commentWithChildrenEntityMapperProvider.get());
  }

  public static ClientOffersApiImpl_Factory create(
      Provider<ApiClientService> serviceProvider,
      Provider<OfferEntityMapperFromBatch> offerBatchEntityMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider) {
    return new ClientOffersApiImpl_Factory(serviceProvider, offerBatchEntityMapperProvider,
        offerEntityMapperProvider, commentEntityMapperProvider, commentsResourcesProvider,
        commentWithChildrenEntityMapperProvider);
  }

  /**
   * The parameter order here mirrors provideInstance, so given the same inputs either path yields
   * an equivalent client.
   */
  public static ClientOffersApiImpl newClientOffersApiImpl(ApiClientService service,
      OfferEntityMapperFromBatch offerBatchEntityMapper, OfferEntityMapper offerEntityMapper,
      CommentEntityMapper commentEntityMapper, CommentsResources commentsResources,
      CommentWithChildrenEntityMapper commentWithChildrenEntityMapper) {
    return new ClientOffersApiImpl(service, offerBatchEntityMapper, offerEntityMapper,
        commentEntityMapper, commentsResources, commentWithChildrenEntityMapper);
  }
}
