package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. CompleteBaseActivity casts its generated component to this type to
 * inject CompleteActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CompleteActivity.class)
@GeneratedEntryPoint
public interface CompleteComponent {
    void inject(CompleteActivity completeActivity);
}
