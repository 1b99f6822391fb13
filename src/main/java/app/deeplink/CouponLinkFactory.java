/*
 * Creates SpecialOfferCrewLinkGenerator objects for Dagger from two injected providers, one for
 * LinkGenerator and one for GenerationOneLinkGenerator. get reads both providers and passes the
 * results to newInstance, which calls the generator's constructor. No generator is retained
 * between calls.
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
public final class CouponLinkFactory implements Factory<SpecialOfferCrewLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  public CouponLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
  }

  @Override
  public SpecialOfferCrewLinkGenerator get() {
    // A new generator comes back on every call; the providers are queried each time.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get());
  }

  public static CouponLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider) {
    return new CouponLinkFactory(linkGeneratorProvider, generationOneLinkProvider);
  }

  /**
   * Parameter order must stay in step with the SpecialOfferCrewLinkGenerator constructor.
   */
  public static SpecialOfferCrewLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink) {
    return new SpecialOfferCrewLinkGenerator(linkGenerator, generationOneLink);
  }
}
