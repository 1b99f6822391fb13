/*
 * Dagger factory for MakeupGiveawayUseCase. get() asks the stored provider for an
 * IndexedValueLoader and passes it to newInstance, which builds the use case. create only wraps a
 * provider, and no lookup happens until get() runs. newInstance can also be called directly with a
 * loader that already exists, bypassing the provider.
 */
package syrorex;

import app.pigment.review.IndexedValueLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MakeupGiveawayUseCaseFactory implements Factory<MakeupGiveawayUseCase> {
  public final Provider<IndexedValueLoader> makeupGiveawayRepositoryProvider;

  public MakeupGiveawayUseCaseFactory(
      Provider<IndexedValueLoader> makeupGiveawayRepositoryProvider) {
    this.makeupGiveawayRepositoryProvider = makeupGiveawayRepositoryProvider;
  }

  public static MakeupGiveawayUseCaseFactory create(
      Provider<IndexedValueLoader> makeupGiveawayRepositoryProvider) {
    return new MakeupGiveawayUseCaseFactory(makeupGiveawayRepositoryProvider);
  }

  public static MakeupGiveawayUseCase newInstance(IndexedValueLoader makeupGiveawayRepository) {
    return new MakeupGiveawayUseCase(makeupGiveawayRepository);
  }

  @Override
  public MakeupGiveawayUseCase get() {
    // The provider is queried on every call, so whether loaders are shared across use cases is
    // decided by that provider's binding, not here.
    return newInstance(makeupGiveawayRepositoryProvider.get());
  }
}
