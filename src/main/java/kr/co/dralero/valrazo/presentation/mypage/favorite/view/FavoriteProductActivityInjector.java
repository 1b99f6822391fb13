package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_FavoriteProductActivity casts its generated component
 * to this type to inject FavoriteProductActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FavoriteProductActivity.class)
@GeneratedEntryPoint
public interface FavoriteProductActivityInjector {
    void inject(FavoriteProductActivity favoriteProductActivity);
}
