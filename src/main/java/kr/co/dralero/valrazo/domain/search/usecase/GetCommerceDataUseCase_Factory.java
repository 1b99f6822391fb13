/*
 * Supplies GetCommerceDataUseCase to Dagger, wiring it to a CategoryUseCase instead of a
 * repository; get resolves the Provider on each call and newInstance constructs a fresh use case
 * around the result.
 */
package kr.co.dralero.valrazo.domain.search.usecase;

import kr.co.dralero.valrazo.domain.shopping.repository.CategoryUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@QualifierMetadata(
    value = {}
)
@ScopeMetadata
@DaggerGenerated
public final class GetCommerceDataUseCase_Factory implements Factory<GetCommerceDataUseCase> {
  // The CategoryUseCase type is imported from the shopping.repository package, not from this
  // usecase package.
  public final Provider<CategoryUseCase> provider;

  public GetCommerceDataUseCase_Factory(Provider<CategoryUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public GetCommerceDataUseCase get() {
    return newInstance(provider.get());
  }

  public static GetCommerceDataUseCase_Factory create(Provider<CategoryUseCase> provider) {
    return new GetCommerceDataUseCase_Factory(provider);
  }

  public static GetCommerceDataUseCase newInstance(CategoryUseCase categoryUseCase) {
    return new GetCommerceDataUseCase(categoryUseCase);
  }
}
