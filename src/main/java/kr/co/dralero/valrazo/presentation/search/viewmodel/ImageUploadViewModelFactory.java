package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kj.w_2;
import kj.x_2;

import product2.ProductRepository;

import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase;

@kj.e_2
@w_2
@x_2
public final class ImageUploadViewModelFactory implements kj.h_2<RequestCorrectViewModel> {
	public final rn.c_2<ProductRepository> searchRepositoryProvider;

	public final rn.c_2<PreSignedUrlUseCase> uploadImageWithPresignedUrlUseCaseProvider;

	public ImageUploadViewModelFactory(rn.c_2<ProductRepository> searchRepositoryProvider,
			rn.c_2<PreSignedUrlUseCase> uploadImageWithPresignedUrlUseCaseProvider) {
		this.searchRepositoryProvider = searchRepositoryProvider;
		this.uploadImageWithPresignedUrlUseCaseProvider = uploadImageWithPresignedUrlUseCaseProvider;
	}

	@Override
	public RequestCorrectViewModel get() {
		return newInstance(searchRepositoryProvider.get(), uploadImageWithPresignedUrlUseCaseProvider.get());
	}

	public static ImageUploadViewModelFactory create(
			rn.c_2<ProductRepository> searchRepositoryProvider,
			rn.c_2<PreSignedUrlUseCase> uploadImageWithPresignedUrlUseCaseProvider) {
		return new ImageUploadViewModelFactory(searchRepositoryProvider, uploadImageWithPresignedUrlUseCaseProvider);
	}

	/**
	 * Arguments follow the RequestCorrectViewModel constructor order: repository first, then the
	 * use case.
	 */
	public static RequestCorrectViewModel newInstance(ProductRepository searchRepository,
			PreSignedUrlUseCase uploadImageWithPresignedUrlUseCase) {
		return new RequestCorrectViewModel(searchRepository, uploadImageWithPresignedUrlUseCase);
	}
}
