/*
 * Builds FAQViewModel objects from a single GetSupportCategoriesUseCase provider. On each call,
 * get asks the provider for a use case and hands it to the static newInstance, which calls the
 * view model constructor. The factory caches nothing, so every get yields a separate view model.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel;

import dagger.internal.DaggerGenerated;

import app.di2.GetSupportCategoriesUseCase;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class FaqViewModelFactory implements dagger.internal.Factory<FAQViewModel> {
  public final javax.inject.Provider<GetSupportCategoriesUseCase> getFaqUseCaseProvider;

  public FaqViewModelFactory(javax.inject.Provider<GetSupportCategoriesUseCase> getFaqUseCaseProvider) {
    this.getFaqUseCaseProvider = getFaqUseCaseProvider;
  }

  @Override
  public FAQViewModel get() {
    return newInstance(getFaqUseCaseProvider.get());
  }

  public static FaqViewModelFactory create(
      javax.inject.Provider<GetSupportCategoriesUseCase> getFaqUseCaseProvider) {
    return new FaqViewModelFactory(getFaqUseCaseProvider);
  }

  /**
   * Lets a caller pass the use case directly and bypass the provider.
   */
  public static FAQViewModel newInstance(GetSupportCategoriesUseCase getFaqUseCase) {
    return new FAQViewModel(getFaqUseCase);
  }
}
