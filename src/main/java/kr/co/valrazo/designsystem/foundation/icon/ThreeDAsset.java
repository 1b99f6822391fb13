/*
 * Wraps one drawable resource id as an immutable HDSIcon value. Equality, hashing and the text
 * form all come from that id, painting goes to the interface's default painterResource, and copy
 * and copy$default make new instances.
 */
package kr.co.valrazo.designsystem.foundation.icon;

import androidx.compose.runtime.Composable;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.compose.ui.graphics.painter.Painter;

import org.jetbrains.annotations.Nullable;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ThreeDAsset implements HDSIcon {
    public static final int $stable = 0;

    public final int iconRes;

    public ThreeDAsset(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Bit 0 of mask picks the source of the id. With the bit set, the passed iconRes is replaced
     * by the existing asset's id, so copy$default(a, 7, 1, null) copies a's id. With mask 0 the
     * result gets id 7.
     */
    public static ThreeDAsset copy$default(
            ThreeDAsset threeDAsset, int iconRes, int mask, Object marker) {
        if ((mask & 1) != 0) {
            iconRes = threeDAsset.getIconRes();
        }
        return threeDAsset.copy(iconRes);
    }

    public final int iconResId() {
        return getIconRes();
    }

    @NotNull
    public final ThreeDAsset copy(@DrawableRes int iconRes) {
        return new ThreeDAsset(iconRes);
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    @NotNull
    @Composable
    public Painter painterResource(@Nullable Composer $composer, int $changed) {
        return HDSIcon.super.painterResource($composer, $changed);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeDAsset)) {
            return false;
        }
        ThreeDAsset threeDAsset = (ThreeDAsset) obj;
        // Two assets are equal exactly when their resource ids match; null and other types fail
        // the instanceof check first.
        return getIconRes() == threeDAsset.getIconRes();
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so equal ids give equal hashes, as equals
        // requires.
        return Integer.hashCode(getIconRes());
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreeDAsset(iconRes=" + getIconRes() + ')';
    }
}
