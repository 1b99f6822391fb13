package app.deeplink;

import com.appsflyer.share.LinkGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for PlusContentLinkGenerator; the only state is the pair of providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralLinkFactory implements Factory<PlusContentLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public ReferralLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  /**
   * Builds a new PlusContentLinkGenerator on every call, resolving both providers each time; this class
   * does no caching.
   */
  @Override
  public PlusContentLinkGenerator get() {
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static ReferralLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new ReferralLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Parameters must stay in the order the PlusContentLinkGenerator constructor expects.
   */
  public static PlusContentLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new PlusContentLinkGenerator(linkGenerator, generationOneLink);
  }
}
