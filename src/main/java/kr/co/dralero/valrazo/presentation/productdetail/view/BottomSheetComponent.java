package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltBottomSheetFragment casts its generated component to
 * this type to inject SimpleTextBottomSheetFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SimpleTextBottomSheetFragment.class)
@GeneratedEntryPoint
public interface BottomSheetComponent {
    void inject(SimpleTextBottomSheetFragment simpleTextBottomSheetFragment);
}
