/*
 * Holds two values, either of which may be absent. Absence is marked by the Unset sentinel and
 * tested by identity, so null counts as a real, present value, distinct from absent. The with
 * methods build new pairs that replace one side and keep the other.
 */
package app.util.pair;

import org.jetbrains.annotations.Nullable;

import counter.Unset;

import org.jetbrains.annotations.NotNull;

/**
 * Pair whose sides may be absent; an absent side holds {@link Unset#INSTANCE}.
 */
public final class OptionalPair {

    @Nullable
    public final Object first;

    @Nullable
    public final Object second;

    /**
     * The no-argument form marks both sides as absent.
     */
    public OptionalPair() {
        this(Unset.INSTANCE, Unset.INSTANCE);
    }

    public OptionalPair(@Nullable final Object first) {
        this(first, Unset.INSTANCE);
    }

    public OptionalPair(@Nullable final Object first, @Nullable final Object second) {
        this.first = first;
        this.second = second;
    }

    public boolean hasFirst() {
        // Uses identity comparison: a side set explicitly to null counts as present.
        return first != Unset.INSTANCE;
    }

    public boolean hasSecond() {
        return second != Unset.INSTANCE;
    }

    @Nullable
    public Object getFirst() {
        return first;
    }

    @Nullable
    public Object getSecond() {
        return second;
    }

    @NotNull
    public OptionalPair withFirst(@Nullable final Object first) {
        // Returns a new pair and keeps this pair's second side, absent or not.
        return new OptionalPair(first, second);
    }

    @NotNull
    public OptionalPair withSecond(@Nullable final Object second) {
        // Returns a new pair and keeps this pair's first side; the receiver is never modified.
        return new OptionalPair(first, second);
    }
}
