/*
 * Creates a PostIngredientHistoryViewModel from a single IngredientDetailLoader provider. get()
 * fetches the loader and delegates to the static newPostIngredientHistoryViewModel, and create
 * mirrors the constructor.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ingredient.usecase.IngredientDetailLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostIngredientHistoryViewModelFactory implements Factory<PostIngredientHistoryViewModel> {
  public final Provider<IngredientDetailLoader> postIngredientHistoryUseCaseProvider;

  public PostIngredientHistoryViewModelFactory(
      Provider<IngredientDetailLoader> postIngredientHistoryUseCaseProvider) {
    this.postIngredientHistoryUseCaseProvider = postIngredientHistoryUseCaseProvider;
  }

  @Override
  public PostIngredientHistoryViewModel get() {
    // A new view model is built on every call; only the loader instance may be shared, depending
    // on what the provider returns.
    return newPostIngredientHistoryViewModel(postIngredientHistoryUseCaseProvider.get());
  }

  public static PostIngredientHistoryViewModelFactory create(
      Provider<IngredientDetailLoader> postIngredientHistoryUseCaseProvider) {
    return new PostIngredientHistoryViewModelFactory(postIngredientHistoryUseCaseProvider);
  }

  /**
   * The parameter type is IngredientDetailLoader despite the use-case name, and it is passed
   * straight to the constructor.
   */
  public static PostIngredientHistoryViewModel newPostIngredientHistoryViewModel(
      IngredientDetailLoader postIngredientHistoryUseCase) {
    return new PostIngredientHistoryViewModel(postIngredientHistoryUseCase);
  }
}
