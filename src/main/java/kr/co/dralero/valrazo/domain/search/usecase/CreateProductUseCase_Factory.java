/*
 * Builds CreateProductUseCase objects for Dagger from two Providers, one for PreSignedUrlUseCase
 * and one for a ProductRepository; get resolves both on every call and passes them to newInstance,
 * which calls the constructor, so each call returns a fresh use case.
 */
package kr.co.dralero.valrazo.domain.search.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase;
import repository.ProductRepository;

@QualifierMetadata(
    value = {}
)
@ScopeMetadata
@DaggerGenerated
public final class CreateProductUseCase_Factory implements Factory<CreateProductUseCase> {
  public final Provider<PreSignedUrlUseCase> preSignedUrlProvider;

  // Supplies the ProductRepository from the repository package, unlike the product2 one that most
  // sibling factories here use.
  public final Provider<ProductRepository> otherProvider;

  public CreateProductUseCase_Factory(Provider<PreSignedUrlUseCase> preSignedUrlProvider,
      Provider<ProductRepository> otherProvider) {
    this.preSignedUrlProvider = preSignedUrlProvider;
    this.otherProvider = otherProvider;
  }

  @Override
  public CreateProductUseCase get() {
    // The argument order must match the constructor: the pre-signed URL use case first, then the
    // repository.
    return newInstance(preSignedUrlProvider.get(), otherProvider.get());
  }

  public static CreateProductUseCase_Factory create(Provider<PreSignedUrlUseCase> preSignedUrlProvider,
      Provider<ProductRepository> otherProvider) {
    return new CreateProductUseCase_Factory(preSignedUrlProvider, otherProvider);
  }

  public static CreateProductUseCase newInstance(PreSignedUrlUseCase preSignedUrlUseCase,
      ProductRepository repository) {
    return new CreateProductUseCase(preSignedUrlUseCase, repository);
  }
}
