/*
 * Receives a search outcome: an int id plus an optional keyword and an optional category id.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import org.jetbrains.annotations.Nullable;

public interface SearchCallback {
    void onResult(int id, @Nullable String keyword, @Nullable String categoryId);
}
