/*
 * Supplies AdEventLinkGenerator objects to Dagger. create stores two providers, and get pulls one
 * LinkGenerator and one GenerationOneLinkGenerator from them and hands both to newInstance.
 * Nothing is cached here, so each get returns a fresh generator.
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
public final class AppLinkFactory implements Factory<AdEventLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public AppLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public AdEventLinkGenerator get() {
    // Both providers are asked again on every call, so their own scoping decides whether
    // generators share dependencies.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static AppLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new AppLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, with no provider involved.
   */
  public static AdEventLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new AdEventLinkGenerator(linkGenerator, generationOneLink);
  }
}
