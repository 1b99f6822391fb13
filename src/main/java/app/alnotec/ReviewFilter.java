package app.alnotec;

import bo.a_2;
import bo.c_2;

import org.jetbrains.annotations.NotNull;

public enum ReviewFilter {
    PENDING,
    APPROVE,
    REJECT,
    /**
     * Unlike ReviewStatus, these filters carry no numeric code.
     */
    MIX,
    MIX_WITH_PENDING;

    private static final a_2 entries = c_2.c(values());

    @NotNull
    public static a_2<ReviewFilter> getEntries() {
        return entries;
    }
}
