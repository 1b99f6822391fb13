/*
 * Supplies DeepLinkGenerator objects to the dependency graph. Two providers captured at
 * construction are the only state. get resolves them on each call and forwards the results to
 * newInstance, which constructs the generator, so no instance is reused across calls.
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
public final class LinkRouterFactory implements Factory<DeepLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public LinkRouterFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public DeepLinkGenerator get() {
    // A new DeepLinkGenerator is produced on every call; dependency sharing is left to the
    // providers' scopes.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static LinkRouterFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new LinkRouterFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct one without the providers.
   */
  public static DeepLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new DeepLinkGenerator(linkGenerator, generationOneLink);
  }
}
