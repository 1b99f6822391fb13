/*
 * Shape whose outline is built by a block the caller supplies. createOutline makes a new empty
 * path, lets the block add to it using the size and layout direction, closes the path and wraps it
 * as a generic outline. Density is not passed on to the block.
 */
package app.shape;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;

import org.jetbrains.annotations.Nullable;

import geometry.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import units.Density;
import units.LayoutDirection;

@StabilityInferred(parameters = 1)
public final class GenericShape implements Shape {
    public static final int STABLE = 0;
    @NotNull
    public final Function3<Path, Size, LayoutDirection, Unit> block;

    public GenericShape(@NotNull Function3<? super Path, ? super Size, ? super LayoutDirection, Unit> block) {
        this.block = (Function3) block;
    }

    @Override // androidx.compose.ui.graphics.Shape
    @NotNull
    public Outline createOutline(long size, @NotNull LayoutDirection layoutDirection, @NotNull Density density) {
        Path path = AndroidPath_androidKt.Path();
        this.block.invoke(path, Size.box(size), layoutDirection);
        // Closing after the block runs means a block need not close its own last contour.
        path.close();
        return new Outline.Generic(path);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        GenericShape genericShape = other instanceof GenericShape ? (GenericShape) other : null;
        // Shapes are equal only when they hold the very same block instance, compared by
        // reference. For any object that is not a GenericShape, null is compared here, and null
        // never matches the block.
        if ((genericShape != null ? genericShape.block : null) != this.block) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.block.hashCode();
    }
}
