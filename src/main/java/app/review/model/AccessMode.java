package app.review.model;

import org.jetbrains.annotations.NotNull;

public enum AccessMode {
    WRITE, MODIFY;

    /**
     * Built once from values(), so getEntries always returns the same object.
     */
    private static final bo.a_2 $ENTRIES = bo.c_2.c(values());

    @NotNull
    public static bo.a_2<AccessMode> getEntries() {
        return $ENTRIES;
    }
}
