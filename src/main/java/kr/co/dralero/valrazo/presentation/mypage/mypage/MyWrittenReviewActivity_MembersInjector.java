/*
 * Fills MyWrittenReviewActivity's three injected fields, two URL Strings and a PageIntentFactory,
 * from Providers given to the constructor or create. injectMembers fetches one value from each
 * provider and writes it through a public static method per field. Each such method assigns the
 * field directly, so the field must be visible from this package. The QualifierMetadata names the
 * two String qualifiers, and the ScopeMetadata carries no scope name.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import app.navigation.PageIntentFactory;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.di.ReviewGuideUrl;
import kr.co.dralero.valrazo.domain.di.MyWrittenReviewUrl;

@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.MyWrittenReviewUrl",
    "kr.co.dralero.valrazo.domain.di.ReviewGuideUrl"})
public final class MyWrittenReviewActivity_MembersInjector implements MembersInjector<MyWrittenReviewActivity> {
  public final Provider<String> webViewUrlProvider;

  public final Provider<String> reviewGuideUrlProvider;

  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  // Both String providers have the same type, so passing them in swapped order still compiles and
  // puts the guide URL in webViewUrl and the written-review URL in reviewGuideUrl. The webViewUrl
  // provider must come first.
  public MyWrittenReviewActivity_MembersInjector(Provider<String> webViewUrlProvider,
      Provider<String> reviewGuideUrlProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    this.webViewUrlProvider = webViewUrlProvider;
    this.reviewGuideUrlProvider = reviewGuideUrlProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
  }

  public static MembersInjector<MyWrittenReviewActivity> create(Provider<String> webViewUrlProvider,
      Provider<String> reviewGuideUrlProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    return new MyWrittenReviewActivity_MembersInjector(webViewUrlProvider, reviewGuideUrlProvider, createValraZoSimpleWebActivityIntentProvider);
  }

  @Override
  public void injectMembers(MyWrittenReviewActivity instance) {
    // The order is webViewUrl, reviewGuideUrl, then the intent factory. A get that throws leaves
    // the fields after it unset.
    injectWebViewUrl(instance, webViewUrlProvider.get());
    injectReviewGuideUrl(instance, reviewGuideUrlProvider.get());
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
  }

  // The MyWrittenReviewUrl qualifier on this method, not the field name, ties webViewUrl to its
  // binding.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity.webViewUrl")
  @MyWrittenReviewUrl
  public static void injectWebViewUrl(MyWrittenReviewActivity instance, String webViewUrl) {
    instance.webViewUrl = webViewUrl;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity.reviewGuideUrl")
  @ReviewGuideUrl
  public static void injectReviewGuideUrl(MyWrittenReviewActivity instance, String reviewGuideUrl) {
    instance.reviewGuideUrl = reviewGuideUrl;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(MyWrittenReviewActivity instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }
}
