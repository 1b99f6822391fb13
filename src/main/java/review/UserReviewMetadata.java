package review;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Value type: two instances are equal when both counts match, and hashCode uses the same two
 * fields.
 */
public final class UserReviewMetadata {
    public final int limitedReviewNumber;
    public final int totalCount;

    /**
     * Bit 0 of i3 keeps the current limitedReviewNumber and bit 1 the current totalCount. For
     * example, i3 = 2 takes the new limitedReviewNumber and keeps totalCount; obj is ignored.
     */
    public static UserReviewMetadata copy$default(UserReviewMetadata userReviewMetadata, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = userReviewMetadata.limitedReviewNumber;
        }
        if ((i3 & 2) != 0) {
            i2 = userReviewMetadata.totalCount;
        }
        return userReviewMetadata.copy(i, i2);
    }

    public final int component1() {
        return this.limitedReviewNumber;
    }

    public final int component2() {
        return this.totalCount;
    }

    @NotNull
    public final UserReviewMetadata copy(int i, int i2) {
        return new UserReviewMetadata(i, i2);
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
        return this.limitedReviewNumber == userReviewMetadata.limitedReviewNumber && this.totalCount == userReviewMetadata.totalCount;
    }

    @Override
    public int hashCode() {
        // For example, (3, 10) hashes to 3 * 31 + 10 = 103.
        return (Integer.hashCode(this.limitedReviewNumber) * 31) + Integer.hashCode(this.totalCount);
    }

    public UserReviewMetadata(int i, int i2) {
        this.limitedReviewNumber = i;
        this.totalCount = i2;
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
        return "UserReviewMetadata(limitedReviewNumber=" + this.limitedReviewNumber + ", totalCount=" + this.totalCount + ')';
    }
}
