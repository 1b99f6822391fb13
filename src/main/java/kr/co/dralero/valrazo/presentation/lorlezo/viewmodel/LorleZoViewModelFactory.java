package kr.co.dralero.valrazo.presentation.lorlezo.viewmodel;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import app.di2.GetSupportNoticesUseCase;
import gt.AccuseLorleZoCommentUseCase;
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;

@x_2
@w_2
@e_2
public final class LorleZoViewModelFactory implements h_2<LorleZoContentViewModel> {
  /**
   * Providers are stored instead of instances, so nothing is resolved while this factory is built.
   * Dependencies are looked up only when get() runs.
   */
  public final rn.c_2<LorleZoRepositoryImpl> lorleZoRepositoryProvider;

  public final rn.c_2<GetUserSessionUseCase> userUseCaseProvider;

  public final rn.c_2<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider;

  public final rn.c_2<AccuseLorleZoCommentUseCase> accuseLorleZoCommentUseCaseProvider;

  public LorleZoViewModelFactory(
      rn.c_2<LorleZoRepositoryImpl> lorleZoRepositoryProvider,
      rn.c_2<GetUserSessionUseCase> userUseCaseProvider,
      rn.c_2<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider,
      rn.c_2<AccuseLorleZoCommentUseCase> accuseLorleZoCommentUseCaseProvider) {
    this.lorleZoRepositoryProvider = lorleZoRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.getAccuseSyrovoCommentOptionsUseCaseProvider = getAccuseSyrovoCommentOptionsUseCaseProvider;
    this.accuseLorleZoCommentUseCaseProvider = accuseLorleZoCommentUseCaseProvider;
  }

  @Override
  public LorleZoContentViewModel get() {
    // Every call asks all four providers again and builds a new view model. Whether dependencies
    // are shared depends on the providers. The argument order must match the
    // LorleZoContentViewModel constructor.
    return newInstance(lorleZoRepositoryProvider.get(), userUseCaseProvider.get(), getAccuseSyrovoCommentOptionsUseCaseProvider.get(), accuseLorleZoCommentUseCaseProvider.get());
  }

  public static LorleZoViewModelFactory create(
      rn.c_2<LorleZoRepositoryImpl> lorleZoRepositoryProvider,
      rn.c_2<GetUserSessionUseCase> userUseCaseProvider,
      rn.c_2<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider,
      rn.c_2<AccuseLorleZoCommentUseCase> accuseLorleZoCommentUseCaseProvider) {
    // Providers are passed by position, so callers must keep the same order as the constructor.
    return new LorleZoViewModelFactory(lorleZoRepositoryProvider, userUseCaseProvider, getAccuseSyrovoCommentOptionsUseCaseProvider, accuseLorleZoCommentUseCaseProvider);
  }

  /**
   * Builds from ready instances without going through the providers, so no lookup happens here.
   */
  public static LorleZoContentViewModel newInstance(LorleZoRepositoryImpl lorleZoRepository,
      GetUserSessionUseCase userUseCase, GetSupportNoticesUseCase getAccuseSyrovoCommentOptionsUseCase,
      AccuseLorleZoCommentUseCase accuseLorleZoCommentUseCase) {
    // The third argument fills the constructor's third parameter by position, whatever its name
    // says.
    return new LorleZoContentViewModel(lorleZoRepository, userUseCase, getAccuseSyrovoCommentOptionsUseCase, accuseLorleZoCommentUseCase);
  }
}
