/*
 * Two theme modes, each pairing a lowercase mode string with a background color. The color is kept
 * as the packed long that Compose's Color wraps, so getBackgroundColor_0d7_KjU returns that long
 * rather than a Color object.
 */
package app.home.model;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ThemeMode {
    // 0x33FFFFFF: white at 20% alpha
    LIGHT("light", ColorKt.Color(872415231)),
    // 0x33000000: black at 20% alpha
    DARK("dark", ColorKt.Color(855638016));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long backgroundColor;

    @NotNull
    private final String mode;

    /**
     * Stores both values as given. Each mode string is the lowercase name of its constant.
     */
    ThemeMode(String mode, long backgroundColor) {
        this.mode = mode;
        this.backgroundColor = backgroundColor;
    }

    @NotNull
    public static EnumEntries<ThemeMode> getEntries() {
        return $ENTRIES;
    }

    public final long getBackgroundColor_0d7_KjU() {
        return this.backgroundColor;
    }

    @NotNull
    public final String getMode() {
        return this.mode;
    }
}
