/*
 * Hands out a new policy on each get(), each carrying a MyWrittenReviewIntent fetched from the
 * held provider at that moment.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MyWrittenReviewIntent;

/**
 * Produces MyReviewDeepLinkPolicy, not a type named after this class. Its field is set directly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyWrittenReviewDeepLinkPolicyFactory implements Factory<MyReviewDeepLinkPolicy> {
  public final Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider;

  public MyWrittenReviewDeepLinkPolicyFactory(
      Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider) {
    this.createMyWrittenReviewIntentProvider = createMyWrittenReviewIntentProvider;
  }

  @Override
  public MyReviewDeepLinkPolicy get() {
    MyReviewDeepLinkPolicy instance = newInstance();
    // The field is written here rather than through a setter method, so renaming it in the policy
    // class breaks this line at compile time.
    instance.createMyWrittenReviewIntent = createMyWrittenReviewIntentProvider.get();
    return instance;
  }

  public static MyWrittenReviewDeepLinkPolicyFactory create(
      Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider) {
    // Wraps the provider without resolving it.
    return new MyWrittenReviewDeepLinkPolicyFactory(createMyWrittenReviewIntentProvider);
  }

  /**
   * Returns the policy with createMyWrittenReviewIntent still unset.
   */
  public static MyReviewDeepLinkPolicy newInstance() {
    return new MyReviewDeepLinkPolicy();
  }
}
