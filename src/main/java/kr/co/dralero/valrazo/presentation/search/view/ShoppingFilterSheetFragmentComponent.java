package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltBottomSheetBaseFragment casts its generated component
 * to this type to inject ShoppingFilterSheetFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShoppingFilterSheetFragment.class)
@GeneratedEntryPoint
public interface ShoppingFilterSheetFragmentComponent {
    void injectShoppingFilterSheetFragment(ShoppingFilterSheetFragment shoppingFilterSheetFragment);
}
