package app.material;

import app.productdetail.GetMaterialsUseCase;

import kj.h_2;
import kj.w_2;
import kj.x_2;

/**
 * Builds a new FunctionalMaterialViewModel on every get, with no instance cached here.
 */
@kj.e_2
@w_2
@x_2
public final class MaterialsFactory implements h_2<FunctionalMaterialViewModel> {
 public final rn.c_2<GetMaterialsUseCase> materialsUseCaseProvider;
 public MaterialsFactory(rn.c_2<GetMaterialsUseCase> getMaterialsUseCaseProvider) {
  this.materialsUseCaseProvider = getMaterialsUseCaseProvider;
 }

 public static MaterialsFactory create(rn.c_2<GetMaterialsUseCase> getMaterialsUseCaseProvider) {
  return new MaterialsFactory(getMaterialsUseCaseProvider);
 }

 public static FunctionalMaterialViewModel newInstance(GetMaterialsUseCase getMaterialsUseCase) {
  return new FunctionalMaterialViewModel(getMaterialsUseCase);
 }

 @Override
 public FunctionalMaterialViewModel get() {
  // The provider is read again on each call, so each view model gets whatever use case it returns.
  return newInstance(materialsUseCaseProvider.get());
 }
}
