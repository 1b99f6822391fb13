/*
 * Supplies ProductLinkGenerator instances to Dagger. The factory keeps two providers, one for
 * LinkGenerator and one for GenerationOneLinkGenerator, and resolves both in get before calling
 * newInstance. No instance is stored, so every get returns a newly built generator.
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
public final class ShareIntentFactory implements Factory<ProductLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public ShareIntentFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public ProductLinkGenerator get() {
    // Each call asks both providers again, so any reuse of the dependencies comes from the
    // providers' scopes.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static ShareIntentFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new ShareIntentFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Parameter order has to match the ProductLinkGenerator constructor.
   */
  public static ProductLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new ProductLinkGenerator(linkGenerator, generationOneLink);
  }
}
