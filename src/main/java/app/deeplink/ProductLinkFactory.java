/*
 * Dagger factory for DealSharerLinkGenerator. It stores a LinkGenerator provider and a
 * GenerationOneLinkGenerator provider, resolves both on every get, and constructs the generator
 * via newInstance. No generator is held by the factory, so callers receive a distinct instance
 * each time.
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
public final class ProductLinkFactory implements Factory<DealSharerLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public ProductLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public DealSharerLinkGenerator get() {
    // Both dependencies are looked up afresh per call; whether they are shared depends on their
    // providers' scopes.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static ProductLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new ProductLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Argument order mirrors the DealSharerLinkGenerator constructor.
   */
  public static DealSharerLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new DealSharerLinkGenerator(linkGenerator, generationOneLink);
  }
}
