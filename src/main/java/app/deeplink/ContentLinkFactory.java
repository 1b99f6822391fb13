/*
 * Builds GoodsShareLinkServiceImpl instances for the dependency graph. Two providers, set once in
 * the constructor, are the only state. get resolves them and delegates construction to
 * newInstance, and it yields a new service on every call because no result is stored.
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
public final class ContentLinkFactory implements Factory<GoodsShareLinkServiceImpl> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public ContentLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public GoodsShareLinkServiceImpl get() {
    // Whether the same LinkGenerator reaches every service depends on how its provider is scoped,
    // not on this class.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static ContentLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new ContentLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Static path used when both dependencies are already in hand; it skips the providers.
   */
  public static GoodsShareLinkServiceImpl newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new GoodsShareLinkServiceImpl(linkGenerator, generationOneLink);
  }
}
