/*
 * Supplies the ad event stream name to Dagger. get() takes a fresh Context from contextProvider on
 * every call and passes it to the static adEventStreamName, which calls the provider method on
 * AdEventStreamModule's single INSTANCE.
 */
package ad.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of AdEventStreamModule.adEventStreamName, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"ad.tracking.AdEventStreamName", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AdEventStreamModule_AdEventStreamNameFactory implements Factory<java.lang.String> {
  private final Provider<android.content.Context> contextProvider;

  public AdEventStreamModule_AdEventStreamNameFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public java.lang.String get() {
    return adEventStreamName(contextProvider.get());
  }

  public static AdEventStreamModule_AdEventStreamNameFactory create(Provider<android.content.Context> contextProvider) {
    return new AdEventStreamModule_AdEventStreamNameFactory(contextProvider);
  }

  public static java.lang.String adEventStreamName(android.content.Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // binding never yields a null name.
    return Preconditions.checkNotNullFromProvides(AdEventStreamModule.INSTANCE.adEventStreamName(context));
  }
}
