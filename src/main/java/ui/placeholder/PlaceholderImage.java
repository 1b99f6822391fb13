/*
 * Singleton that exposes one drawable resource id, read from R once in the static initializer and
 * returned by getPlaceholderResId.
 */
package ui.placeholder;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.DrawableRes;

import kr.co.dralero.valrazo.presentation.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PlaceholderImage {
    public static final int $stable = 0;
    @NotNull
    public static final PlaceholderImage INSTANCE = new PlaceholderImage();
    public static final int placeholderResId;

    static {
        placeholderResId = R.drawable.img_placeholder;
    }

    @DrawableRes
    public final int getPlaceholderResId() {
        return placeholderResId;
    }
}
