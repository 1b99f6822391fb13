/*
 * Dagger factory that turns a PageDataSource provider into GetMaterialsUseCase instances. get()
 * resolves the source and delegates to newInstance, which also serves callers that already hold a
 * source.
 */
package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.data.remote.PageDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMaterialsUseCaseFactory implements Factory<GetMaterialsUseCase> {
   public final Provider<PageDataSource> provider;

   public GetMaterialsUseCaseFactory(Provider<PageDataSource> provider) {
      this.provider = provider;
   }

   @Override
   public GetMaterialsUseCase get() {
      // Each call builds a new use case; whether the source instance is shared depends on its
      // provider.
      return newInstance(this.provider.get());
   }

   public static GetMaterialsUseCaseFactory create(Provider<PageDataSource> provider) {
      return new GetMaterialsUseCaseFactory(provider);
   }

   public static GetMaterialsUseCase newInstance(PageDataSource dataSource) {
      return new GetMaterialsUseCase(dataSource);
   }
}
