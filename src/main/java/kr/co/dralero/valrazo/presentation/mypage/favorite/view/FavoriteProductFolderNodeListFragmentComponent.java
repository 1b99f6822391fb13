package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_FavoriteProductFolderNodeListFragment casts its
 * generated component to this type to inject FavoriteProductFolderNodeListFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FavoriteProductFolderNodeListFragment.class)
@GeneratedEntryPoint
public interface FavoriteProductFolderNodeListFragmentComponent {
    void inject(FavoriteProductFolderNodeListFragment fragment);
}
