package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_FavoriteProductFolderLeafListFragment casts its
 * generated component to this type to inject FavoriteProductFolderLeafListFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FavoriteProductFolderLeafListFragment.class)
@GeneratedEntryPoint
public interface FavoriteProductFolderLeafListFragmentComponent {
    void inject(FavoriteProductFolderLeafListFragment fragment);
}
