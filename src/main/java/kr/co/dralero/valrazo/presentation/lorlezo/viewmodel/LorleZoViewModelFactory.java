/*
 * Builds LorleZoContentViewModel from a repository, a user session use case and two
 * comment-related use cases. get() resolves all four providers and forwards them to the static
 * newInstance. newInstance calls the view model constructor and can also be used directly with
 * ready-made dependencies. The class holds only the providers and has no state of its own.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.di2.GetSupportNoticesUseCase;
import gt.AccuseLorleZoCommentUseCase;
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LorleZoViewModelFactory implements Factory<LorleZoContentViewModel> {
  /**
   * Supplies the LorleZoRepositoryImpl passed first to the view model; the concrete implementation
   * type is what is injected.
   */
  public final javax.inject.Provider<LorleZoRepositoryImpl> lorleZoRepositoryProvider;

  /**
   * Supplies the GetUserSessionUseCase passed as the second constructor argument.
   */
  public final javax.inject.Provider<GetUserSessionUseCase> userUseCaseProvider;

  /**
   * Typed as a GetSupportNoticesUseCase provider, and its value is passed as the view model's
   * third argument.
   */
  public final javax.inject.Provider<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider;

  /**
   * Supplies the fourth argument, the AccuseLorleZoCommentUseCase.
   */
  public final javax.inject.Provider<AccuseLorleZoCommentUseCase> accuseLorleZoCommentUseCaseProvider;

  public LorleZoViewModelFactory(
      javax.inject.Provider<LorleZoRepositoryImpl> lorleZoRepositoryProvider,
      javax.inject.Provider<GetUserSessionUseCase> userUseCaseProvider,
      javax.inject.Provider<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider,
      javax.inject.Provider<AccuseLorleZoCommentUseCase> accuseLorleZoCommentUseCaseProvider) {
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

  /**
   * Static wiring entry that just forwards the four providers, in order, to the constructor.
   */
  public static LorleZoViewModelFactory create(
      javax.inject.Provider<LorleZoRepositoryImpl> lorleZoRepositoryProvider,
      javax.inject.Provider<GetUserSessionUseCase> userUseCaseProvider,
      javax.inject.Provider<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider,
      javax.inject.Provider<AccuseLorleZoCommentUseCase> accuseLorleZoCommentUseCaseProvider) {
    return new LorleZoViewModelFactory(lorleZoRepositoryProvider, userUseCaseProvider, getAccuseSyrovoCommentOptionsUseCaseProvider, accuseLorleZoCommentUseCaseProvider);
  }

  /**
   * Builds the view model without providers and does no checks of its own; null arguments go
   * straight to the constructor.
   */
  public static LorleZoContentViewModel newInstance(LorleZoRepositoryImpl lorleZoRepository,
      GetUserSessionUseCase userUseCase, GetSupportNoticesUseCase getAccuseSyrovoCommentOptionsUseCase,
      AccuseLorleZoCommentUseCase accuseLorleZoCommentUseCase) {
    return new LorleZoContentViewModel(lorleZoRepository, userUseCase, getAccuseSyrovoCommentOptionsUseCase, accuseLorleZoCommentUseCase);
  }
}
