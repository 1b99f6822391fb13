/*
 * Names four image sizes, each holding an int from getWidth(): 120, 240 and 360 for S, M and L,
 * and 0 for ORIGINAL. getEntries() returns a list built once from values().
 */
package image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ImageSize {
    S(120),
    M(240),
    L(360),
    ORIGINAL(0)
    ;

    ImageSize(int width) {
        this.width = width;
    }

    private final int width;

    public final int getWidth() {
        return width;
    }

    @NotNull private static final EnumEntries<ImageSize> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull public static EnumEntries<ImageSize> getEntries() {
        return ENTRIES;
    }
}
