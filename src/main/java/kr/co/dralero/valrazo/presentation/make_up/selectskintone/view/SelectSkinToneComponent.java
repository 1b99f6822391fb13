package kr.co.dralero.valrazo.presentation.make_up.selectskintone.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltSelectSkinToneBottomSheet casts its generated component to this
 * type to inject AskListIntent.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AskListIntent.class)
@GeneratedEntryPoint
public interface SelectSkinToneComponent {
    void inject(AskListIntent askListIntent);
}
