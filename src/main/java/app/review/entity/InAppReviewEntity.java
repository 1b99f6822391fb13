/*
 * Immutable value describing whether an in-app review may be shown, how many times it has been
 * shown, when it was last shown and how many days remain. Besides plain getters, it offers
 * data-class style members over all four fields: positional componentN accessors, copy, a
 * mask-driven copy$default, equals, hashCode and toString. Because every field is final, copy and
 * copy$default always return a new entity and never change the receiver.
 */
package app.review.entity;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class InAppReviewEntity {

    public final boolean canShow;
    public final int shownCount;
    public final long lastShownTime;
    public final long remainingDays;

    public InAppReviewEntity(
        final boolean canShow,
        final int shownCount,
        final long lastShownTime,
        final long remainingDays
    ) {
        this.canShow = canShow;
        this.shownCount = shownCount;
        this.lastShownTime = lastShownTime;
        this.remainingDays = remainingDays;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public int readShownCount() {
        return shownCount;
    }

    public long readLastShownTime() {
        return lastShownTime;
    }

    public long readRemainingDays() {
        return remainingDays;
    }

    @NotNull
    @Override
    public String toString() {
        return "InAppReviewEntity(" +
            "canShow=" + canShow +
            ", shownCount=" + shownCount +
            ", lastShownTime=" + lastShownTime +
            ", remainingDays=" + remainingDays +
            ')';
    }

    // region data class members
    public boolean component1() {
        // The component accessors follow constructor order, so positional destructuring reads
        // canShow, shownCount, lastShownTime and remainingDays in that sequence.
        return canShow;
    }

    public int component2() {
        return shownCount;
    }

    public long component3() {
        return lastShownTime;
    }

    public long component4() {
        return remainingDays;
    }

    @NotNull
    public InAppReviewEntity copy(
        final boolean canShow,
        final int shownCount,
        final long lastShownTime,
        final long remainingDays
    ) {
        // The receiver is left untouched; callers must use the returned entity.
        return new InAppReviewEntity(canShow, shownCount, lastShownTime, remainingDays);
    }

    // Each set bit of the mask keeps the entity's own value for that field
    public static InAppReviewEntity copy$default(
        final InAppReviewEntity entity,
        final boolean canShow,
        final int shownCount,
        final long lastShownTime,
        final long remainingDays,
        final int mask,
        final Object marker
    ) {
        // Example: mask 5 (bits 1 and 4) keeps the entity's canShow and lastShownTime and takes
        // shownCount and remainingDays from the arguments. The marker argument is never read.
        return entity.copy(
            (mask & 1) != 0 ? entity.canShow : canShow,
            (mask & 2) != 0 ? entity.shownCount : shownCount,
            (mask & 4) != 0 ? entity.lastShownTime : lastShownTime,
            (mask & 8) != 0 ? entity.remainingDays : remainingDays
        );
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (other == this) return true;
        // instanceof also returns false for null, so null never equals an entity.
        if (!(other instanceof InAppReviewEntity)) return false;
        final InAppReviewEntity entity = (InAppReviewEntity) other;
        // All four fields must match; two entities with the same flag and count but different
        // times are unequal.
        if (canShow != entity.canShow) return false;
        if (shownCount != entity.shownCount) return false;
        if (lastShownTime != entity.lastShownTime) return false;
        if (remainingDays != entity.remainingDays) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with multiplier 31 in declaration order, so entities that
        // are equal get equal hashes. Example: true, 0, 0, 0 gives 1231 × 29791 = 36672721. Larger
        // values wrap around silently in int arithmetic.
        return 31 * (31 * (31 * Boolean.hashCode(canShow) + Integer.hashCode(shownCount)) + Long.hashCode(lastShownTime)) + Long.hashCode(remainingDays);
    }
    // endregion
}
