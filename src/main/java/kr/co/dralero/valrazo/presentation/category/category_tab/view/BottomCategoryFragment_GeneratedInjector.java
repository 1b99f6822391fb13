package kr.co.dralero.valrazo.presentation.category.category_tab.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_BottomCategoryFragment casts its generated component
 * to this type to inject BottomCategoryFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BottomCategoryFragment.class)
@GeneratedEntryPoint
public interface BottomCategoryFragment_GeneratedInjector {
    void injectBottomCategoryFragment(BottomCategoryFragment bottomCategoryFragment);
}
