/*
 * Defines three review statuses, each carrying a fixed integer state from 0 to 2 that getState()
 * returns, plus an EnumEntries list built once from values().
 */
package app.alnotec;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReviewStatus {
    PENDING(0),
    APPROVE(1),
    REJECT(2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int state;

    ReviewStatus(int state) {
        this.state = state;
    }

    @NotNull
    public static EnumEntries<ReviewStatus> getEntries() {
        return entries;
    }

    public final int getState() {
        return this.state;
    }
}
