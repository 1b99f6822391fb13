package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltTextSearchResultBaseActivity casts its generated
 * component to this type to inject TextSearchResultActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TextSearchResultActivity.class)
@GeneratedEntryPoint
public interface TextSearchResultActivityComponent {
    void injectTextSearchResultActivity(TextSearchResultActivity textSearchResultActivity);
}
