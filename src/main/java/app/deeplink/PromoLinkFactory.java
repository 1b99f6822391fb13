/*
 * Produces ShareLinkServiceImpl for the dependency graph from two providers kept in final fields.
 * get resolves a LinkGenerator and a GenerationOneLinkGenerator, then newInstance constructs the
 * service from them. Because nothing is cached, each get yields a new service.
 */
package app.deeplink;

import com.appsflyer.share.LinkGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoLinkFactory implements Factory<ShareLinkServiceImpl> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public PromoLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public ShareLinkServiceImpl get() {
    // The LinkGenerator provider is queried before the GenerationOneLinkGenerator provider,
    // following Java's left-to-right argument evaluation.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static PromoLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new PromoLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Static route for callers already holding both dependencies; no provider is touched.
   */
  public static ShareLinkServiceImpl newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new ShareLinkServiceImpl(linkGenerator, generationOneLink);
  }
}
