package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import app.navigation.ProductSearchIntents;

/**
 * Each get() call builds a new ConceptPlanningDeepLinkPolicy. Nothing is cached here, so two calls
 * never share an instance.
 */
@kj.e_2
@kj.w_2
@ScopeMetadata
public final class ConceptPlanningDeepLinkPolicyFactory implements Factory<ConceptPlanningDeepLinkPolicy> {
  public final rn.c_2<ProductSearchIntents> conceptPlanningWebActivityIntentProvider;

  public ConceptPlanningDeepLinkPolicyFactory(
      rn.c_2<ProductSearchIntents> createConceptPlanningWebActivityIntentProvider) {
    this.conceptPlanningWebActivityIntentProvider = createConceptPlanningWebActivityIntentProvider;
  }

  @Override
  public ConceptPlanningDeepLinkPolicy get() {
    // The no-argument constructor leaves the field unset, and it is filled on the next line. Code
    // in the policy's constructor therefore cannot use it.
    ConceptPlanningDeepLinkPolicy instance = newInstance();
    ConceptPlanningDeepLinkPolicyMembersInjector.injectCreateConceptPlanningWebActivityIntent(instance, conceptPlanningWebActivityIntentProvider.get());
    return instance;
  }

  public static ConceptPlanningDeepLinkPolicyFactory create(
      rn.c_2<ProductSearchIntents> createConceptPlanningWebActivityIntentProvider) {
    return new ConceptPlanningDeepLinkPolicyFactory(createConceptPlanningWebActivityIntentProvider);
  }

  public static ConceptPlanningDeepLinkPolicy newInstance() {
    return new ConceptPlanningDeepLinkPolicy();
  }
}
