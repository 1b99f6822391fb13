package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_FavoriteBrandActivity casts its generated component to
 * this type to inject FavoriteBrandActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FavoriteBrandActivity.class)
@GeneratedEntryPoint
public interface FavoriteBrandActivityInjector {
    void inject(FavoriteBrandActivity favoriteBrandActivity);
}
