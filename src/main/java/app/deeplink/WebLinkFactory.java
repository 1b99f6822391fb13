/*
 * Builds DealEventLinkGenerator objects for Dagger from three providers: a LinkGenerator, a
 * GenerationOneLinkGenerator and a String. The String binding is selected by the qualifier named
 * in @QualifierMetadata, which keeps it apart from any other String in the graph. get resolves all
 * three on every call and hands them to newInstance, so no generator is kept between calls.
 */
package app.deeplink;

import com.appsflyer.share.LinkGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.ValrazoWebDomain")
@DaggerGenerated
public final class WebLinkFactory implements Factory<DealEventLinkGenerator> {
  public final Provider<LinkGenerator> linkGeneratorProvider;

  public final Provider<GenerationOneLinkGenerator> generationOneLinkProvider;

  /**
   * Supplies the qualified web domain String; it is read on every get rather than captured once.
   */
  public final Provider<String> webDomainProvider;

  public WebLinkFactory(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider,
      Provider<String> valrazoWebDomainProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.generationOneLinkProvider = generationOneLinkProvider;
    this.webDomainProvider = valrazoWebDomainProvider;
  }

  @Override
  public DealEventLinkGenerator get() {
    // Arguments are resolved left to right, so the domain String is read last.
    return newInstance(linkGeneratorProvider.get(), generationOneLinkProvider.get(), webDomainProvider.get());
  }

  public static WebLinkFactory create(Provider<LinkGenerator> linkGeneratorProvider,
      Provider<GenerationOneLinkGenerator> generationOneLinkProvider,
      Provider<String> valrazoWebDomainProvider) {
    return new WebLinkFactory(linkGeneratorProvider, generationOneLinkProvider, valrazoWebDomainProvider);
  }

  /**
   * Argument order, ending with the domain String, must match the DealEventLinkGenerator
   * constructor.
   */
  public static DealEventLinkGenerator newInstance(LinkGenerator linkGenerator,
      GenerationOneLinkGenerator generationOneLink, String valrazoWebDomain) {
    return new DealEventLinkGenerator(linkGenerator, generationOneLink, valrazoWebDomain);
  }
}
