/*
 * Lists the review filter choices, with an EnumEntries list built once from values() and returned
 * by getEntries().
 */
package app.alnotec;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReviewFilter {
    PENDING,
    APPROVE,
    REJECT,
    MIX,
    MIX_WITH_PENDING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReviewFilter> getEntries() {
        return entries;
    }
}
