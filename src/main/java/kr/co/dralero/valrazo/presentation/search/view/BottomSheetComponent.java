package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltBottomSheetFragmentBase casts its generated
 * component to this type to inject OrderSheetFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OrderSheetFragment.class)
@GeneratedEntryPoint
public interface BottomSheetComponent {
    void injectBottomSheetFragment(OrderSheetFragment orderSheetFragment);
}
