/*
 * Immutable holder of a value plus two optional slots, primary and secondary. The Unset sentinel,
 * not null, marks an empty slot, so null can be stored and still count as set. The with methods
 * never modify the wrapper; each returns a new wrapper with one slot replaced.
 */
package app.value;

import counter.Unset;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class ValueWrapper<V> {
    public final V value;

    @Nullable
    public final Object primary;

    @Nullable
    public final Object secondary;

    /**
     * Both extra slots start as Unset, so hasPrimary() and hasSecondary() are false.
     */
    public ValueWrapper(V value) {
        this(value, Unset.INSTANCE, Unset.INSTANCE);
    }

    public ValueWrapper(V value, @Nullable Object primary) {
        this(value, primary, Unset.INSTANCE);
    }

    public ValueWrapper(V value, @Nullable Object primary, @Nullable Object secondary) {
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Checks identity against Unset.INSTANCE, so a secondary explicitly set to null still counts
     * as present.
     */
    public final boolean hasSecondary() {
        return this.secondary != Unset.INSTANCE;
    }

    public final boolean hasPrimary() {
        return this.primary != Unset.INSTANCE;
    }

    @Nullable
    public final Object getSecondary() {
        return this.secondary;
    }

    @Nullable
    public final Object getPrimary() {
        return this.primary;
    }

    public final V getValue() {
        return this.value;
    }

    /**
     * Example: new ValueWrapper<>(v).withSecondary(x) keeps primary Unset, so hasPrimary() is
     * false and hasSecondary() is true.
     */
    @NotNull
    public final ValueWrapper<V> withSecondary(@Nullable Object secondary) {
        return new ValueWrapper<>(this.value, this.primary, secondary);
    }

    @NotNull
    public final ValueWrapper<V> withPrimary(@Nullable Object primary) {
        return new ValueWrapper<>(this.value, primary, this.secondary);
    }

    @NotNull
    public final ValueWrapper<V> withValue(V value) {
        return new ValueWrapper<>(value, this.primary, this.secondary);
    }
}
