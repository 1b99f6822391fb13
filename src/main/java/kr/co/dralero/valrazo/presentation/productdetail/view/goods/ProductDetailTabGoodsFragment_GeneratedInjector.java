package kr.co.dralero.valrazo.presentation.productdetail.view.goods;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailTabGoodsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailTabGoodsFragment_GeneratedInjector {
  void inject(ProductDetailTabGoodsFragment productDetailTabGoodsFragment);
}
