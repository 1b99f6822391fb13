/*
 * Immutable value holder for three flags about a user's prize entry: whether they applied, whether
 * they won now, and whether they have won before. copy builds an instance from explicit flags, and
 * copy$default fills any flag whose mask bit is set from an existing entity, which must be
 * non-null. Equality, hashing and the text form all use the three flags in the same order.
 */
package app.benefit2;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class WinnerTargetStatusEntity {

    /**
     * 신청한 상태인가
     */
    public final boolean isApplied;

    /**
     * 경품에 당첨된 사용자인가
     */
    public final boolean hasWon;

    /**
     * 경품에 당첨된이력이 있는 사용자인가
     */
    public final boolean hasWonHistory;

    public WinnerTargetStatusEntity(
            boolean isApplied,
            boolean hasWon,
            boolean hasWonHistory
    ) {
        this.isApplied = isApplied;
        this.hasWon = hasWon;
        this.hasWonHistory = hasWonHistory;
    }

    @NotNull
    public WinnerTargetStatusEntity copy(
            boolean isApplied,
            boolean hasWon,
            boolean hasWonHistory
    ) {
        return new WinnerTargetStatusEntity(
                isApplied,
                hasWon,
                hasWonHistory
        );
    }

    // mask의 비트가 켜진 인자는 기존 값을 사용한다.
    public static WinnerTargetStatusEntity copy$default(
            WinnerTargetStatusEntity entity,
            boolean isApplied,
            boolean isWon,
            boolean isWonHistory,
            int mask,
            Object obj
    ) {

        // Bits 1, 2 and 4 select the first, second and third flag; e.g. on (true, false, true),
        // mask 5 with arguments (false, true, false) keeps the applied and history flags and
        // yields (true, true, true).
        if ((mask & 1) != 0) {
            isApplied = entity.isApplied;
        }

        if ((mask & 2) != 0) {
            isWon = entity.hasWon;
        }

        if ((mask & 4) != 0) {
            isWonHistory = entity.hasWonHistory;
        }

        return entity.copy(
                isApplied,
                isWon,
                isWonHistory
        );
    }

    public final boolean getHasWon() {
        return hasWon;
    }

    public final boolean getHasWonHistory() {
        return hasWonHistory;
    }

    /**
     * 신청한 상태인가
     */
    public final boolean isApplied() {
        return isApplied;
    }

    /**
     * 신청한 상태인가
     */
    public final boolean component1() {
        return isApplied;
    }

    /**
     * 경품에 당첨된 사용자인가
     */
    public final boolean component2() {
        return hasWon;
    }

    /**
     * 경품에 당첨된 이력이 있는 사용자인가
     */
    public final boolean component3() {
        return hasWonHistory;
    }

    @NotNull
    public String toString() {
        return "WinnerTargetStatusEntity(isApplied=" + isApplied + ", hasWon=" + hasWon + ", hasWonHistory=" + hasWonHistory + ")";
    }

    public int hashCode() {
        // Folds the flags with multiplier 31 in field order; Boolean.hashCode gives 1231 for true
        // and 1237 for false, so (true, false, false) and (false, true, false) hash differently.
        return (Boolean.hashCode(isApplied) * 31 + Boolean.hashCode(hasWon)) * 31 + Boolean.hashCode(hasWonHistory);
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; any other object must be this class with all
        // three flags equal.
        if (this != other) {
            if (other instanceof WinnerTargetStatusEntity) {
                WinnerTargetStatusEntity entity = (WinnerTargetStatusEntity) other;
                if (isApplied == entity.isApplied && hasWon == entity.hasWon && hasWonHistory == entity.hasWonHistory) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
