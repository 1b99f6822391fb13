package app.food.compare;

import app.compare.usecase.GetCompareFoodsUseCase;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import rn.c_2;

@e_2
@w_2
@x_2
public final class ComparePresenterFactory implements h_2<ComparePresenter> {
  public final c_2<GetCompareFoodsUseCase> useCaseProvider;

  public ComparePresenterFactory(c_2<GetCompareFoodsUseCase> getCompareFoodsUseCaseProvider) {
    this.useCaseProvider = getCompareFoodsUseCaseProvider;
  }

  /**
   * Fetches the use case from its provider on each call and wraps it in a new ComparePresenter, so
   * every call yields a separate presenter.
   */
  @Override
  public ComparePresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static ComparePresenterFactory create(
      c_2<GetCompareFoodsUseCase> getCompareFoodsUseCaseProvider) {
    return new ComparePresenterFactory(getCompareFoodsUseCaseProvider);
  }

  public static ComparePresenter newInstance(GetCompareFoodsUseCase getCompareFoodsUseCase) {
    return new ComparePresenter(getCompareFoodsUseCase);
  }
}
