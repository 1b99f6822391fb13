/*
 * Produces ConceptPlanningDeepLinkPolicy objects. get() builds one through the no-argument
 * newInstance(). It then stores a ProductSearchIntents taken from the provider in
 * createConceptPlanningWebActivityIntent, via the static setter in
 * ConceptPlanningDeepLinkPolicyMembersInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.ProductSearchIntents;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class ConceptPlanningDeepLinkPolicyFactory implements Factory<ConceptPlanningDeepLinkPolicy> {
  public final javax.inject.Provider<ProductSearchIntents> conceptPlanningWebActivityIntentProvider;

  public ConceptPlanningDeepLinkPolicyFactory(
      javax.inject.Provider<ProductSearchIntents> createConceptPlanningWebActivityIntentProvider) {
    this.conceptPlanningWebActivityIntentProvider = createConceptPlanningWebActivityIntentProvider;
  }

  @Override
  public ConceptPlanningDeepLinkPolicy get() {
    ConceptPlanningDeepLinkPolicy instance = newInstance();
    // This runs after construction, so the policy's constructor cannot see the value supplied
    // here. Each get() pulls from the provider again and returns a distinct policy.
    ConceptPlanningDeepLinkPolicyMembersInjector.injectCreateConceptPlanningWebActivityIntent(instance, conceptPlanningWebActivityIntentProvider.get());
    return instance;
  }

  public static ConceptPlanningDeepLinkPolicyFactory create(
      javax.inject.Provider<ProductSearchIntents> createConceptPlanningWebActivityIntentProvider) {
    return new ConceptPlanningDeepLinkPolicyFactory(createConceptPlanningWebActivityIntentProvider);
  }

  /**
   * Bypasses injection: the returned policy's field stays unset until a setter is called.
   */
  public static ConceptPlanningDeepLinkPolicy newInstance() {
    return new ConceptPlanningDeepLinkPolicy();
  }
}
