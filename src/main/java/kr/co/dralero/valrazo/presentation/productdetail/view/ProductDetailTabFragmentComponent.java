package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ProductDetailTabFragment casts its generated component
 * to this type to inject ProductSelectDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductSelectDialogFragment.class)
@GeneratedEntryPoint
public interface ProductDetailTabFragmentComponent {
    void injectProductSelectDialogFragment(ProductSelectDialogFragment productSelectDialogFragment);
}
