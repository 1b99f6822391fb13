/*
 * Sets BrandNotificationMessageActivity's single String field from a provider bound under the
 * BrandNotificationTalkUrl qualifier. create wraps the constructor. injectMembers reads the
 * provider once per call and hands the value to the static setter.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.di.BrandNotificationTalkUrl;

/**
 * Injects BrandNotificationMessageActivity's fields, in the order they are declared.
 */
@DaggerGenerated
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.BrandNotificationTalkUrl"})
public final class BrandNotificationMessageActivity_MembersInjector implements MembersInjector<BrandNotificationMessageActivity> {
  // The type is a plain String, so only the qualifier on the setter and in QualifierMetadata
  // selects which String binding fills it.
  private final Provider<String> brandNotificationTalkUrlProvider;

  public BrandNotificationMessageActivity_MembersInjector(Provider<String> brandNotificationTalkUrlProvider) {
    this.brandNotificationTalkUrlProvider = brandNotificationTalkUrlProvider;
  }

  public static MembersInjector<BrandNotificationMessageActivity> create(Provider<String> brandNotificationTalkUrlProvider) {
    return new BrandNotificationMessageActivity_MembersInjector(brandNotificationTalkUrlProvider);
  }

  @Override
  public void injectMembers(BrandNotificationMessageActivity instance) {
    // get() runs on each injection, so a second call takes whatever the provider returns at that
    // time.
    injectBrandNotificationTalkUrl(instance, brandNotificationTalkUrlProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity.brandNotificationTalkUrl")
  @BrandNotificationTalkUrl
  public static void injectBrandNotificationTalkUrl(BrandNotificationMessageActivity instance, String brandNotificationTalkUrl) {
    // Direct field write, so brandNotificationTalkUrl must be visible to this package.
    instance.brandNotificationTalkUrl = brandNotificationTalkUrl;
  }
}
