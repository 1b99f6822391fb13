package app.deeplink;

import com.appsflyer.share.LinkGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for EventContentLinkGenerator; the only state is the pair of providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventLinkFactory implements Factory<EventContentLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public EventLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  /**
   * Builds a new EventContentLinkGenerator on every call and asks both providers again; no instance is
   * kept.
   */
  @Override
  public EventContentLinkGenerator get() {
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static EventLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new EventLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Argument order must match the EventContentLinkGenerator constructor.
   */
  public static EventContentLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new EventContentLinkGenerator(linkGenerator, generationOneLink);
  }
}
