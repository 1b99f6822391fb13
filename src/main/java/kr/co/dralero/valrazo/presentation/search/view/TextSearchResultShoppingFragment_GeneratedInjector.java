/*
 * Hilt entry point in the fragment component whose method injects a
 * TextSearchResultShoppingFragment's fields.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TextSearchResultShoppingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TextSearchResultShoppingFragment_GeneratedInjector {
  /**
   * Called with the fragment whose injected fields are to be filled.
   */
  void injectTextSearchResultShoppingFragment(
      TextSearchResultShoppingFragment textSearchResultShoppingFragment);
}
