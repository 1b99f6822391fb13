/*
 * Dagger factory for VoteItemLinkGenerator. It holds a LinkGenerator provider and a
 * GenerationOneLinkGenerator provider, resolves both inside get, and constructs the generator
 * through newInstance. The class keeps no instance of its own, so repeated get calls give distinct
 * generators.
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
public final class BannerLinkFactory implements Factory<VoteItemLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public BannerLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public VoteItemLinkGenerator get() {
    // Java evaluates arguments left to right, so the LinkGenerator provider is resolved before the
    // GenerationOneLinkGenerator provider.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static BannerLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new BannerLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Argument order matches the VoteItemLinkGenerator constructor.
   */
  public static VoteItemLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new VoteItemLinkGenerator(linkGenerator, generationOneLink);
  }
}
