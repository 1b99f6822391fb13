/*
 * Dagger factory wiring a SyroRexRepository into SyroRexListUseCase. The repository comes from the
 * stored provider and is resolved only inside get(), which then delegates to newInstance. create
 * only wraps a provider. newInstance builds the use case from an already-built repository without
 * consulting any provider.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new SyroRexListUseCase on every get(). Nothing is cached, so each injection
 * point receives its own instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexListUseCaseFactory implements Factory<SyroRexListUseCase> {
  /**
   * Kept as a provider and not resolved in the constructor, so the repository is fetched lazily on
   * each get() call.
   */
  public final Provider<SyroRexRepository> syroRexRepositoryProvider;

  public SyroRexListUseCaseFactory(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    this.syroRexRepositoryProvider = syroRexRepositoryProvider;
  }

  public static SyroRexListUseCaseFactory create(
      Provider<SyroRexRepository> syroRexRepositoryProvider) {
    return new SyroRexListUseCaseFactory(syroRexRepositoryProvider);
  }

  public static SyroRexListUseCase newInstance(SyroRexRepository syroRexRepository) {
    return new SyroRexListUseCase(syroRexRepository);
  }

  @Override
  public SyroRexListUseCase get() {
    return newInstance(syroRexRepositoryProvider.get());
  }
}
