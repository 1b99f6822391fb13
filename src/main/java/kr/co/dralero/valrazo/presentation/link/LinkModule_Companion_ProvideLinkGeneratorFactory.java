/*
 * Builds an AppsFlyer LinkGenerator on request by reading the qualified application Context from
 * its provider and passing it to LinkModule's companion function.
 */
package kr.co.dralero.valrazo.presentation.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of LinkModule.Companion.provideLinkGenerator, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LinkModule_Companion_ProvideLinkGeneratorFactory implements Factory<com.appsflyer.share.LinkGenerator> {
  private final Provider<android.content.Context> contextProvider;

  public LinkModule_Companion_ProvideLinkGeneratorFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.appsflyer.share.LinkGenerator get() {
    // Nothing is cached: each get reads the Context again and calls the companion again.
    return provideLinkGenerator(contextProvider.get());
  }

  public static LinkModule_Companion_ProvideLinkGeneratorFactory create(Provider<android.content.Context> contextProvider) {
    return new LinkModule_Companion_ProvideLinkGeneratorFactory(contextProvider);
  }

  /**
   * Static, so a caller can build a LinkGenerator from a Context directly, without a factory
   * instance.
   */
  public static com.appsflyer.share.LinkGenerator provideLinkGenerator(android.content.Context context) {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException here,
    // instead of letting null reach the consumer.
    return Preconditions.checkNotNullFromProvides(LinkModule.Companion.provideLinkGenerator(context));
  }
}
