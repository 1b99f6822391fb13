package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AskEditBaseActivity casts its generated component to this type to
 * inject AskEditActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AskEditActivity.class)
@GeneratedEntryPoint
public interface AskEditComponent {
    void inject(AskEditActivity askEditActivity);
}
