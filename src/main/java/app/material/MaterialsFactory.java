/*
 * Dagger factory that builds a FunctionalMaterialViewModel from a GetMaterialsUseCase. create
 * wraps the use-case provider, and each get call pulls a use case from that provider and hands it
 * to newInstance, so every call yields a new view model.
 */
package app.material;

import app.productdetail.GetMaterialsUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterialsFactory implements Factory<FunctionalMaterialViewModel> {
 public final javax.inject.Provider<GetMaterialsUseCase> materialsUseCaseProvider;
 public MaterialsFactory(javax.inject.Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider) {
  this.materialsUseCaseProvider = getMaterialsUseCaseProvider;
 }

 public static MaterialsFactory create(javax.inject.Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider) {
  return new MaterialsFactory(getMaterialsUseCaseProvider);
 }

 public static FunctionalMaterialViewModel newInstance(GetMaterialsUseCase getMaterialsUseCase) {
  return new FunctionalMaterialViewModel(getMaterialsUseCase);
 }

 @Override
 public FunctionalMaterialViewModel get() {
  // The provider is queried on each call, so whether the use case is shared or fresh is decided by
  // whatever supplies the provider.
  return newInstance(materialsUseCaseProvider.get());
 }
}
