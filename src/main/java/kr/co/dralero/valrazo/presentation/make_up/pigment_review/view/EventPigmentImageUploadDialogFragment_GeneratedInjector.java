package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SyroRexBottomSheetFragment casts its generated
 * component to this type to inject EventPigmentImageUploadDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EventPigmentImageUploadDialogFragment.class)
@GeneratedEntryPoint
public interface EventPigmentImageUploadDialogFragment_GeneratedInjector {
    void inject(EventPigmentImageUploadDialogFragment eventPigmentImageUploadDialogFragment);
}
