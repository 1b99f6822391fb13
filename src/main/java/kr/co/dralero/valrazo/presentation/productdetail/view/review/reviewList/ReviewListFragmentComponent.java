package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ReviewListFragment casts its generated component to
 * this type to inject ReviewListFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReviewListFragment.class)
@GeneratedEntryPoint
public interface ReviewListFragmentComponent {
    void inject(ReviewListFragment reviewListFragment);
}
