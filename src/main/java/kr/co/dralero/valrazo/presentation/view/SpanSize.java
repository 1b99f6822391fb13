/*
 * Immutable pair of an integer width and height with value equality: equals compares both fields
 * and hashCode combines them. copy returns a new instance instead of changing this one. component1
 * and component2 return width and height in that order.
 */
package kr.co.dralero.valrazo.presentation.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SpanSize {
    public final int width;
    public final int height;
    public static final int stable = 0;

    public SpanSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int component1() {
        return this.width;
    }

    public final int component2() {
        return this.height;
    }

    @NotNull
    public final SpanSize copy(int width, int height) {
        return new SpanSize(width, height);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpanSize)) {
            return false;
        } else {
            SpanSize spanSize = (SpanSize)other;
            if (this.width != spanSize.width) {
                return false;
            } else {
                return this.height == spanSize.height;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: width 2 and height 3 give 2 * 31 + 3 = 65. Large values can overflow and wrap
        // silently, which is harmless because equals compares the fields, not the hashes.
        int result = Integer.hashCode(this.width);
        return result * 31 + Integer.hashCode(this.height);
    }

    @Override
    @NotNull
    public String toString() {
        return "SpanSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
