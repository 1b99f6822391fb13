/*
 * Dagger factory for IngredientShareLinkServiceImpl. The two provider fields, set once at
 * construction, are its only state. get pulls a LinkGenerator and a GenerationOneLinkGenerator
 * from them and passes both to newInstance, so each call builds and returns a separate service
 * object.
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
public final class ShortLinkFactory implements Factory<IngredientShareLinkServiceImpl> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public ShortLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public IngredientShareLinkServiceImpl get() {
    // No caching happens here; repeated calls produce distinct services, sharing dependencies only
    // if the providers do.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static ShortLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new ShortLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Builds from dependencies the caller already has, bypassing both providers.
   */
  public static IngredientShareLinkServiceImpl newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new IngredientShareLinkServiceImpl(linkGenerator, generationOneLink);
  }
}
