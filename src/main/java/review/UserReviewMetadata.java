/*
 * Immutable value holding two ints, with equality, hashing and text all based on both fields. copy
 * builds a new instance instead of changing this one, and component1 and component2 expose the
 * fields in declaration order for destructuring.
 */
package review;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class UserReviewMetadata {
    public final int limitedReviewNumber;
    public final int totalCount;

    /**
     * Bit 0 of mask keeps the current limitedReviewNumber and bit 1 the current totalCount. For
     * example, mask = 2 takes the new limitedReviewNumber and keeps totalCount; obj is ignored.
     */
    public static UserReviewMetadata copy$default(UserReviewMetadata userReviewMetadata, int limitedReviewNumber, int totalCount, int mask, Object obj) {
        if ((mask & 1) != 0) {
            limitedReviewNumber = userReviewMetadata.limitedReviewNumber;
        }
        if ((mask & 2) != 0) {
            totalCount = userReviewMetadata.totalCount;
        }
        return userReviewMetadata.copy(limitedReviewNumber, totalCount);
    }

    public final int component1() {
        return this.limitedReviewNumber;
    }

    public final int component2() {
        return this.totalCount;
    }

    @NotNull
    public final UserReviewMetadata copy(int limitedReviewNumber, int totalCount) {
        // Always returns a new object, even when both values equal the current ones.
        return new UserReviewMetadata(limitedReviewNumber, totalCount);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserReviewMetadata)) {
            return false;
        }
        UserReviewMetadata userReviewMetadata = (UserReviewMetadata) obj;
        // Equal when both ints match; a null obj or another type gives false through the
        // instanceof check.
        return this.limitedReviewNumber == userReviewMetadata.limitedReviewNumber && this.totalCount == userReviewMetadata.totalCount;
    }

    @Override
    public int hashCode() {
        // Example: limitedReviewNumber 2 and totalCount 5 hash to 2 * 31 + 5 = 67, since
        // Integer.hashCode returns the value itself.
        return (Integer.hashCode(this.limitedReviewNumber) * 31) + Integer.hashCode(this.totalCount);
    }

    public UserReviewMetadata(int limitedReviewNumber, int totalCount) {
        this.limitedReviewNumber = limitedReviewNumber;
        this.totalCount = totalCount;
    }

    public final int getLimitedReviewNumber() {
        return this.limitedReviewNumber;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    @NotNull
    public String toString() {
        // Example: (3, 10) prints as UserReviewMetadata(limitedReviewNumber=3, totalCount=10).
        return "UserReviewMetadata(limitedReviewNumber=" + this.limitedReviewNumber + ", totalCount=" + this.totalCount + ')';
    }
}
