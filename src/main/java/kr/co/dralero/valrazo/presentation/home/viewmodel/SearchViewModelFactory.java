package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kj.e_2;
import kj.w_2;

import rn.c_2;

import app.navigation.ProductListIntentFactory2;
import app.navigation.SearchKeywordIntentFactory;

import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

/**
 * Produces KeywordTopBarViewModel from five dependencies. The holders are stored as passed in and
 * read only in get().
 */
@e_2
@w_2
@ScopeMetadata
public final class SearchViewModelFactory implements Factory<KeywordTopBarViewModel> {
  public final c_2<GetUserNameUseCase> getUserIdUseCaseProvider;

  public final c_2<SearchRepositoryImpl> searchRepositoryProvider;

  public final c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public SearchViewModelFactory(c_2<GetUserNameUseCase> getUserIdUseCaseProvider,
      c_2<SearchRepositoryImpl> searchRepositoryProvider,
      c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  @Override
  public KeywordTopBarViewModel get() {
    // Each call reads all five holders in argument order and returns a new view model. An
    // exception from one read stops the later ones.
    return newInstance(getUserIdUseCaseProvider.get(), searchRepositoryProvider.get(), createSearchEntranceIntentProvider.get(), createProductDetailIntentProvider.get(), internalLinkManagerProvider.get());
  }

  public static SearchViewModelFactory create(
      c_2<GetUserNameUseCase> getUserIdUseCaseProvider,
      c_2<SearchRepositoryImpl> searchRepositoryProvider,
      c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider) {
    return new SearchViewModelFactory(getUserIdUseCaseProvider, searchRepositoryProvider, createSearchEntranceIntentProvider, createProductDetailIntentProvider, internalLinkManagerProvider);
  }

  /**
   * For callers that already hold the dependencies. They go to the KeywordTopBarViewModel
   * constructor positionally, in this order.
   */
  public static KeywordTopBarViewModel newInstance(GetUserNameUseCase getUserIdUseCase,
      SearchRepositoryImpl searchRepository, SearchKeywordIntentFactory createSearchEntranceIntent,
      ProductListIntentFactory2 createProductDetailIntent, InternalLinkManager internalLinkManager) {
    return new KeywordTopBarViewModel(getUserIdUseCase, searchRepository, createSearchEntranceIntent, createProductDetailIntent, internalLinkManager);
  }
}
