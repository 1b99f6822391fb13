package app.alnotec;

import bo.a_2;
import bo.c_2;

import org.jetbrains.annotations.NotNull;

public enum ReviewStatus {
    PENDING(0),
    APPROVE(1),
    REJECT(2);

    private static final a_2 entries = c_2.c(values());
    /**
     * Codes 0 to 2 follow declaration order, so ordinal() matches getState() only while this order
     * is kept.
     */
    private final int state;

    ReviewStatus(int state) {
        this.state = state;
    }

    @NotNull
    public static a_2<ReviewStatus> getEntries() {
        return entries;
    }

    public final int getState() {
        return this.state;
    }
}
