/*
 * Names two image encodings, WEBP and JPEG, each paired with a lowercase string from getFormat().
 * getEntries() returns a single list built once from values(), not a fresh array on each call.
 */
package image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ImageFormat {
    WEBP("webp"),
    JPEG("jpeg")
    ;

    ImageFormat(String s) {
        format = s;
    }

    @NotNull private final String format;

    @NotNull public final String getFormat() {
        return format;
    }

    @NotNull private static final EnumEntries<ImageFormat> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull public static EnumEntries<ImageFormat> getEntries() {
        return ENTRIES;
    }
}
