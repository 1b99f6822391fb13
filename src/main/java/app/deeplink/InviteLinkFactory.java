/*
 * Produces RawLinkGenerator instances for Dagger. The factory keeps a LinkGenerator provider and a
 * GenerationOneLinkGenerator provider and asks both in get. It then builds the generator through
 * newInstance and keeps nothing between calls, so each get returns a fresh object.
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
public final class InviteLinkFactory implements Factory<RawLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public InviteLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public RawLinkGenerator get() {
    // The LinkGenerator provider is resolved first because Java evaluates arguments left to right.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static InviteLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new InviteLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Constructor argument order is fixed by RawLinkGenerator.
   */
  public static RawLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new RawLinkGenerator(linkGenerator, generationOneLink);
  }
}
