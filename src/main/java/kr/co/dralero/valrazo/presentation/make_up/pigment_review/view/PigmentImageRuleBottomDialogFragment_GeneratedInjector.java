package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component (app.hilt.PigmentImageRuleBottomDialogFragmentInjector names
 * it). UploadCompleteFragmentBase casts its generated component to this type to inject
 * PigmentImageRuleBottomDialog.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PigmentImageRuleBottomDialog.class)
@GeneratedEntryPoint
public interface PigmentImageRuleBottomDialogFragment_GeneratedInjector {
    void injectPigmentImageRuleBottomDialog(PigmentImageRuleBottomDialog pigmentImageRuleBottomDialog);
}
