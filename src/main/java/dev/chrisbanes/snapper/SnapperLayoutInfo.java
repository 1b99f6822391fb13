package dev.chrisbanes.snapper;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * A representation of the visible layout info of a currently laid out Snapper.
 */
@ExperimentalSnapperApi
@StabilityInferred(parameters = 0)
public abstract class SnapperLayoutInfo {
    /**
     * Converts an item index into a page index; the mapping is left to subclasses.
     */
    public abstract int getPageIndex(int index);

    /**
     * Returns if the viewport can scroll forward.
     */
    public abstract boolean canScrollForward();

    /**
     * Returns if the viewport can scroll backward.
     */
    public abstract boolean canScrollBackward();

    /**
     * Total item count.
     */
    public abstract int getItemCount();

    /**
     * The currently visible items.
     */
    @NotNull
    public abstract Sequence<SnapperLayoutItemInfo> getVisibleItems();

    /**
     * This and getLastVisibleIndex bound the visible range, both as item indices.
     */
    public abstract int getFirstVisibleIndex();

    public abstract int getLastVisibleIndex();

    /**
     * Null when no item counts as current, so callers must check before using it.
     */
    @Nullable
    public abstract SnapperLayoutItemInfo getCurrentItem();

    /**
     * Computes the index to snap to.
     *
     * @param velocity the velocity at the time of scroll stopped
     * @param decay    decay used for fling
     * @param offset   the offset value
     * @return the index to snap to
     */
    public abstract int calculateSnapIndex(float velocity, @NotNull DecayAnimationSpec<Float> decay, float offset);

    /**
     * Holds no state; subclasses answer every layout query.
     */
    public SnapperLayoutInfo() {
    }

    public static final int DEFAULT_VALUE = 0;
}
