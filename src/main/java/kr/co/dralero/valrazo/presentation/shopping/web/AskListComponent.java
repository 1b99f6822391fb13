package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AskListBaseActivity casts its generated component to this type to
 * inject AskListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AskListActivity.class)
@GeneratedEntryPoint
public interface AskListComponent {
    void inject(AskListActivity askListActivity);
}
