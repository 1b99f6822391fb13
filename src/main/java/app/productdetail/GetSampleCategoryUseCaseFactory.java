/*
 * Dagger factory that supplies GetSampleCategoryUseCase instances backed by a
 * SampleGoodsRepository. The repository is resolved from the held provider inside get(), not when
 * the factory is constructed.
 */
package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.SampleGoodsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSampleCategoryUseCaseFactory implements Factory<GetSampleCategoryUseCase> {
   public final Provider<SampleGoodsRepository> provider;

   public GetSampleCategoryUseCaseFactory(Provider<SampleGoodsRepository> provider) {
      this.provider = provider;
   }

   @Override
   public GetSampleCategoryUseCase get() {
      // Routing through newInstance keeps construction in one place for both this path and direct
      // callers.
      return newInstance(this.provider.get());
   }

   public static GetSampleCategoryUseCaseFactory create(Provider<SampleGoodsRepository> provider) {
      return new GetSampleCategoryUseCaseFactory(provider);
   }

   public static GetSampleCategoryUseCase newInstance(SampleGoodsRepository repository) {
      return new GetSampleCategoryUseCase(repository);
   }
}
