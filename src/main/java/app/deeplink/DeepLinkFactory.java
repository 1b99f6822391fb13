/*
 * Dagger factory producing PrebuiltLinkGenerator. The two provider fields are set in the
 * constructor or through create. get resolves a LinkGenerator and a GenerationOneLinkGenerator on
 * each call and passes them to newInstance. The factory itself stores no generator.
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
public final class DeepLinkFactory implements Factory<PrebuiltLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public DeepLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public PrebuiltLinkGenerator get() {
    // Each call yields a separate PrebuiltLinkGenerator; sharing of the inner dependencies depends
    // only on the providers.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static DeepLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new DeepLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Builds from dependencies the caller already holds, with no provider lookup.
   */
  public static PrebuiltLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new PrebuiltLinkGenerator(linkGenerator, generationOneLink);
  }
}
