package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel;

import kj.x_2;

import app.di2.GetSupportCategoriesUseCase;

@kj.e_2
@kj.w_2
@x_2
public final class FaqViewModelFactory implements kj.h_2<FAQViewModel> {
  public final rn.c_2<GetSupportCategoriesUseCase> getFaqUseCaseProvider;

  public FaqViewModelFactory(rn.c_2<GetSupportCategoriesUseCase> getFaqUseCaseProvider) {
    this.getFaqUseCaseProvider = getFaqUseCaseProvider;
  }

  @Override
  public FAQViewModel get() {
    return newInstance(getFaqUseCaseProvider.get());
  }

  public static FaqViewModelFactory create(
      rn.c_2<GetSupportCategoriesUseCase> getFaqUseCaseProvider) {
    return new FaqViewModelFactory(getFaqUseCaseProvider);
  }

  /**
   * Static, so a resolved use case can be passed in directly without a provider.
   */
  public static FAQViewModel newInstance(GetSupportCategoriesUseCase getFaqUseCase) {
    return new FAQViewModel(getFaqUseCase);
  }
}
