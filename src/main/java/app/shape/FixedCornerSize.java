/*
 * Corner size given as an absolute pixel value: toPx returns the stored number and ignores both
 * the shape size and the density. Equality and hashing go through Float.compare and
 * Float.hashCode, so NaN equals NaN while 0.0 and -0.0 are treated as different sizes.
 */
package app.shape;

import androidx.compose.ui.platform.InspectableValue;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.unit.Density;

public final class FixedCornerSize implements CornerSize, InspectableValue {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    private final float getSize() {
        return this.size;
    }

    /**
     * Bit 1 of mask keeps the original size; when the bit is clear, the passed size is used.
     */
    public static FixedCornerSize copy$default(FixedCornerSize fixedCornerSize, float size, int mask, Object obj) {
        if ((mask & 1) != 0) {
            size = fixedCornerSize.size;
        }
        return fixedCornerSize.copy(size);
    }

    @Override // app.shape.CornerSize
    public float toPx(long shapeSize, @NotNull Density density) {
        return this.size;
    }

    @NotNull
    public final FixedCornerSize copy(float size) {
        return new FixedCornerSize(size);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize fixedCornerSize = (FixedCornerSize) other;
        if (Float.compare(this.size, fixedCornerSize.size) != 0) {
            return false;
        }
        return true;
    }

    @Override // androidx.compose.ui.platform.InspectableValue
    @NotNull
    public String getValueOverride() {
        // Inspection label, e.g. a size of 8 gives "8.0px".
        return this.size + "px";
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    @NotNull
    public String toString() {
        // A size of 8 prints as "CornerSize(size = 8.0.px)", because ".px" is appended after the
        // float text.
        StringBuilder sb = new StringBuilder("CornerSize(size = ");
        sb.append(this.size);
        sb.append(".px)");
        return sb.toString();
    }
}
