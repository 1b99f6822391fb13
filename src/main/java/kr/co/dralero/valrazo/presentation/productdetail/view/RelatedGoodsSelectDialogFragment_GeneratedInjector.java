package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltFragment casts its generated component to this type to
 * inject RelatedGoodsSelectDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RelatedGoodsSelectDialogFragment.class)
@GeneratedEntryPoint
public interface RelatedGoodsSelectDialogFragment_GeneratedInjector {
    void injectRelatedGoodsSelectDialogFragment(RelatedGoodsSelectDialogFragment relatedGoodsSelectDialogFragment);
}
