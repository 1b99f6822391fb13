/*
 * Fills three injected fields of an IngredientFilterActivity, each from its own provider. create
 * and the constructor only store the providers. injectMembers pulls one value from each provider
 * per call and passes it to the matching static setter, which writes the activity field directly.
 * The field names do not match the types they receive: userIdUseCase gets a GetUserNameUseCase and
 * getIngredientsHistoryUseCase gets an IngredientFlowLoader.
 */
package kr.co.dralero.valrazo.presentation.search;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;

import ingredient.IngredientRepository;

import ingredient.usecase.IngredientFlowLoader;

@ScopeMetadata
@QualifierMetadata
public final class IngredientFilterActivity_MembersInjector implements MembersInjector<IngredientFilterActivity> {
  /**
   * Supplies the ingredientRepository field.
   */
  public final javax.inject.Provider<IngredientRepository> ingredientRepositoryProvider;

  /**
   * Supplies a GetUserNameUseCase for the userIdUseCase field.
   */
  public final javax.inject.Provider<GetUserNameUseCase> userIdUseCaseProvider;

  /**
   * Supplies an IngredientFlowLoader for the getIngredientsHistoryUseCase field.
   */
  public final javax.inject.Provider<IngredientFlowLoader> getIngredientsHistoryUseCaseProvider;

  public IngredientFilterActivity_MembersInjector(
      javax.inject.Provider<IngredientRepository> ingredientRepositoryProvider,
      javax.inject.Provider<GetUserNameUseCase> userIdUseCaseProvider,
      javax.inject.Provider<IngredientFlowLoader> getIngredientsHistoryUseCaseProvider) {
    this.ingredientRepositoryProvider = ingredientRepositoryProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.getIngredientsHistoryUseCaseProvider = getIngredientsHistoryUseCaseProvider;
  }

  /**
   * Parameter order must match the constructor's: repository, user-name use case, flow loader. All
   * three share the same Provider shape, so swapping two of the differently typed arguments would
   * fail to compile.
   */
  public static MembersInjector<IngredientFilterActivity> create(
      javax.inject.Provider<IngredientRepository> ingredientRepositoryProvider,
      javax.inject.Provider<GetUserNameUseCase> userIdUseCaseProvider,
      javax.inject.Provider<IngredientFlowLoader> getIngredientsHistoryUseCaseProvider) {
    return new IngredientFilterActivity_MembersInjector(ingredientRepositoryProvider, userIdUseCaseProvider, getIngredientsHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(IngredientFilterActivity instance) {
    // Fields are set in declaration order, and get() is called on every injection. Whether
    // instances are shared is decided by each provider's binding.
    injectIngredientRepository(instance, ingredientRepositoryProvider.get());
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectGetIngredientsHistoryUseCase(instance, getIngredientsHistoryUseCaseProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity.ingredientRepository")
  public static void injectIngredientRepository(IngredientFilterActivity instance,
      IngredientRepository ingredientRepository) {
    // Direct field writes: each target field must stay non-private and visible from this package
    // for these setters to compile.
    instance.ingredientRepository = ingredientRepository;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity.userIdUseCase")
  public static void injectUserIdUseCase(IngredientFilterActivity instance,
      GetUserNameUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity.getIngredientsHistoryUseCase")
  public static void injectGetIngredientsHistoryUseCase(IngredientFilterActivity instance,
      IngredientFlowLoader getIngredientsHistoryUseCase) {
    instance.getIngredientsHistoryUseCase = getIngredientsHistoryUseCase;
  }
}
