/*
 * Corner size expressed as a percentage of the shape's shorter side. The constructor rejects
 * values outside 0 to 100, and copy goes through the constructor, so copies are checked too. toPx
 * scales the smaller dimension by percent / 100 and does not use the density.
 */
package app.shape;

import androidx.compose.ui.platform.InspectableValue;

import org.jetbrains.annotations.Nullable;

import geometry.Size;

import org.jetbrains.annotations.NotNull;

import ranges.FloatRange;

import units.Density;

public final class PercentCornerSize implements CornerSize, InspectableValue {
    public final float percent;

    public PercentCornerSize(@FloatRange(from = 0.0, to = 100.0) float percent) {
        this.percent = percent;
        // The bounds are inclusive: 0 and 100 pass, while 100.5 throws IllegalArgumentException
        // from inside the constructor.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    private final float getPercent() {
        return this.percent;
    }

    /**
     * Bit 1 of mask keeps the original percent; otherwise the passed value is used and validated
     * again.
     */
    public static PercentCornerSize copy$default(PercentCornerSize percentCornerSize, float percent, int mask, Object obj) {
        if ((mask & 1) != 0) {
            percent = percentCornerSize.percent;
        }
        return percentCornerSize.copy(percent);
    }

    @Override // app.shape.CornerSize
    public float toPx(long size, @NotNull Density density) {
        // Example: a 200 by 80 size at 25 percent gives min(200, 80) * 0.25 = 20 pixels.
        return Size.getMinDimension(size) * (this.percent / 100.0f);
    }

    @NotNull
    public final PercentCornerSize copy(@FloatRange(from = 0.0, to = 100.0) float percent) {
        return new PercentCornerSize(percent);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) other;
        // Float.compare treats 0.0 and -0.0 as different, and hashCode agrees with that.
        if (Float.compare(this.percent, percentCornerSize.percent) != 0) {
            return false;
        }
        return true;
    }

    @Override // androidx.compose.ui.platform.InspectableValue
    @NotNull
    public String getValueOverride() {
        // e.g. 25 gives "25.0%".
        return this.percent + "%";
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    @NotNull
    public String toString() {
        // A percent of 25 prints as "CornerSize(size = 25.0%)".
        StringBuilder sb = new StringBuilder("CornerSize(size = ");
        sb.append(this.percent);
        sb.append("%)");
        return sb.toString();
    }
}
