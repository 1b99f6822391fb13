/*
 * Two access modes, WRITE and MODIFY; getEntries exposes a read-only Kotlin EnumEntries list built
 * once from values().
 */
package app.review.model;

import org.jetbrains.annotations.NotNull;

public enum AccessMode {
    WRITE, MODIFY;

    private static final kotlin.enums.EnumEntries<AccessMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<AccessMode> getEntries() {
        return $ENTRIES;
    }
}
