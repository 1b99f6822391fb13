/*
 * Holds three providers for the test result, product-goods pair and giveaway use cases. get()
 * resolves them in that order and hands them to newInstance, the only caller of the view model
 * constructor.
 */
package pigment.review;

import syrorex.GetPigmentTestResultUseCase;

import app.productdetail.GetProductGoodsPairUseCase;

import syrorex.MakeupGiveawayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for EventSyroRexWriteViewModel. Each get() builds a new instance from three
 * providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyroRexValidateFactory implements Factory<EventSyroRexWriteViewModel> {
  /**
   * Stored as a provider, so the use case is fetched only when get() runs.
   */
  public final Provider<GetPigmentTestResultUseCase> validateProvider;

  public final Provider<GetProductGoodsPairUseCase> productGoodsPairProvider;

  public final Provider<MakeupGiveawayUseCase> postGiveawayRecordProvider;

  /**
   * The provider order must match create, get and newInstance; all three types differ, so a
   * swapped order does not compile.
   */
  public SyroRexValidateFactory(
      Provider<GetPigmentTestResultUseCase> validateProvider,
      Provider<GetProductGoodsPairUseCase> productGoodsPairProvider,
      Provider<MakeupGiveawayUseCase> postGiveawayRecordProvider) {
    this.validateProvider = validateProvider;
    this.productGoodsPairProvider = productGoodsPairProvider;
    this.postGiveawayRecordProvider = postGiveawayRecordProvider;
  }

  @Override
  public EventSyroRexWriteViewModel get() {
    // Each provider is called once per get(), in field order. An exception from any of them means
    // no view model is returned.
    return newInstance(validateProvider.get(), productGoodsPairProvider.get(), postGiveawayRecordProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same three providers in the same order.
   */
  public static SyroRexValidateFactory create(
      Provider<GetPigmentTestResultUseCase> validateProvider,
      Provider<GetProductGoodsPairUseCase> productGoodsPairProvider,
      Provider<MakeupGiveawayUseCase> postGiveawayRecordProvider) {
    return new SyroRexValidateFactory(validateProvider, productGoodsPairProvider, postGiveawayRecordProvider);
  }

  /**
   * Builds the view model from use cases already in hand; the argument order matches the view
   * model constructor.
   */
  public static EventSyroRexWriteViewModel newInstance(
      GetPigmentTestResultUseCase fetchSyroRexValidateUseCase,
      GetProductGoodsPairUseCase getProductGoodsPairUseCase,
      MakeupGiveawayUseCase postMakeupGiveawayRecordUserCase) {
    return new EventSyroRexWriteViewModel(fetchSyroRexValidateUseCase, getProductGoodsPairUseCase, postMakeupGiveawayRecordUserCase);
  }
}
