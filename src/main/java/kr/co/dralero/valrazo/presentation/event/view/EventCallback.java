/*
 * Single-method callback that hands an implementer the selected EventCategoryTab, declared
 * non-null.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import org.jetbrains.annotations.NotNull;

import app.benefit.EventCategoryTab;

public interface EventCallback {
    void onCategorySelected(@NotNull EventCategoryTab category);
}
