/*
 * Sets createProductCompareIntent on a ProductCompareDeepLinkPolicy that already exists. The
 * instance method draws from the stored CompareLinkIntentFactory provider. The static setter
 * accepts a value directly and is also what ProductCompareDeepLinkPolicyFactory calls.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.CompareLinkIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class ProductCompareDeepLinkPolicyMembersInjector implements MembersInjector<ProductCompareDeepLinkPolicy> {
  public final Provider<CompareLinkIntentFactory> createProductCompareIntentProvider;

  public ProductCompareDeepLinkPolicyMembersInjector(
      Provider<CompareLinkIntentFactory> createProductCompareIntentProvider) {
    this.createProductCompareIntentProvider = createProductCompareIntentProvider;
  }

  @Override
  public void injectMembers(ProductCompareDeepLinkPolicy instance) {
    // Each call draws a new value from the provider and overwrites any value already in the field.
    injectCreateProductCompareIntent(instance, createProductCompareIntentProvider.get());
  }

  public static MembersInjector<ProductCompareDeepLinkPolicy> create(
      Provider<CompareLinkIntentFactory> createProductCompareIntentProvider) {
    return new ProductCompareDeepLinkPolicyMembersInjector(createProductCompareIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductCompareDeepLinkPolicy.createProductCompareIntent")
  public static void injectCreateProductCompareIntent(ProductCompareDeepLinkPolicy instance,
      CompareLinkIntentFactory createProductCompareIntent) {
    // This is a plain assignment into a field the policy leaves visible to this package, and no
    // check is made on the argument.
    instance.createProductCompareIntent = createProductCompareIntent;
  }
}
