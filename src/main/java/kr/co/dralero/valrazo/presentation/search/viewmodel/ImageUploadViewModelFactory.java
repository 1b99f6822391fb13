/*
 * Dagger factory that builds a RequestCorrectViewModel from a ProductRepository and a
 * PreSignedUrlUseCase. create wraps the two providers, and get pulls one value from each and
 * passes them to newInstance, which is the only place the view model's constructor is called.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import product2.ProductRepository;

import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUploadViewModelFactory implements dagger.internal.Factory<RequestCorrectViewModel> {
	public final javax.inject.Provider<ProductRepository> searchRepositoryProvider;

	public final javax.inject.Provider<PreSignedUrlUseCase> uploadImageWithPresignedUrlUseCaseProvider;

	public ImageUploadViewModelFactory(javax.inject.Provider<ProductRepository> searchRepositoryProvider,
			javax.inject.Provider<PreSignedUrlUseCase> uploadImageWithPresignedUrlUseCaseProvider) {
		this.searchRepositoryProvider = searchRepositoryProvider;
		this.uploadImageWithPresignedUrlUseCaseProvider = uploadImageWithPresignedUrlUseCaseProvider;
	}

	@Override
	public RequestCorrectViewModel get() {
		// Providers are read on each get, not in the constructor, so every call builds a new view
		// model with whatever instances the providers return at that moment.
		return newInstance(searchRepositoryProvider.get(), uploadImageWithPresignedUrlUseCaseProvider.get());
	}

	public static ImageUploadViewModelFactory create(
			javax.inject.Provider<ProductRepository> searchRepositoryProvider,
			javax.inject.Provider<PreSignedUrlUseCase> uploadImageWithPresignedUrlUseCaseProvider) {
		return new ImageUploadViewModelFactory(searchRepositoryProvider, uploadImageWithPresignedUrlUseCaseProvider);
	}

	public static RequestCorrectViewModel newInstance(ProductRepository searchRepository,
			PreSignedUrlUseCase uploadImageWithPresignedUrlUseCase) {
		return new RequestCorrectViewModel(searchRepository, uploadImageWithPresignedUrlUseCase);
	}
}
