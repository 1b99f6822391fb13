/*
 * Listener contract for a click or long-click on an EventDto at a given position, which also
 * receives the clicked view and a parent that may be null.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.Nullable;

import event.EventDto;

import org.jetbrains.annotations.NotNull;

import kotlin.Deprecated;

public interface ItemClickCallback {

    @Deprecated(message = "임프레이션 마이그레이션후 parent, view 파라메터 제거 필요")
    void onItemClicked(@Nullable ViewGroup parent, @NotNull View view, int position, @NotNull EventDto eventDto);

    void onItemLongClicked(@Nullable ViewGroup parent, @NotNull View view, int position, @NotNull EventDto eventDto);

}
