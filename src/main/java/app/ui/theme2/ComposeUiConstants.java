/*
 * Holds a stability constant and three small enums for selection state, button style and garment
 * size, annotated for Compose stability inference.
 */
package app.ui.theme2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposeUiConstants {

    public static final int STABILITY_VERSION = 0;

    public enum SelectionState {
        UNSELECTED,
        SELECTED,
    }

    public enum ButtonStyle {
        PRIMARY,
        SECONDARY,
    }

    public enum GarmentSize {
        M,
        L,
        XL,
    }
}
