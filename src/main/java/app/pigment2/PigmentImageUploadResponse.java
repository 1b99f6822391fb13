/*
 * Holds two ints from an image upload result, a remaining upload count and a review request id, as
 * an immutable value. Equality compares both fields and hashCode mixes them. copy$default decides
 * per field, using one mask bit each, whether the passed value or the existing one goes into the
 * new instance built by copy.
 */
package app.pigment2;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class PigmentImageUploadResponse {

    public final int remainingUploadCount;

    public final int pigmentImageReviewRequestId;

    public PigmentImageUploadResponse(final int remainingUploadCount,
                                       final int pigmentImageReviewRequestId) {
        this.remainingUploadCount = remainingUploadCount;
        this.pigmentImageReviewRequestId = pigmentImageReviewRequestId;
    }

    // Takes the current value for every argument whose bit is set in mask.
    public static PigmentImageUploadResponse copy$default(
            PigmentImageUploadResponse pigmentImageUploadResponse, int remainingUploadCount,
            int pigmentImageReviewRequestId, int mask, Object marker) {
        // Bit 1 covers remainingUploadCount and bit 2 covers pigmentImageReviewRequestId. With a
        // source holding (4, 10), copy$default(src, 0, 99, 1, null) keeps 4 and takes 99, giving
        // (4, 99), while mask 3 returns a copy equal to the source.
        if ((mask & 1) != 0) {
            remainingUploadCount = pigmentImageUploadResponse.remainingUploadCount;
        }
        if ((mask & 2) != 0) {
            pigmentImageReviewRequestId = pigmentImageUploadResponse.pigmentImageReviewRequestId;
        }
        return pigmentImageUploadResponse.copy(remainingUploadCount, pigmentImageReviewRequestId);
    }

    public final int component1() {
        return this.remainingUploadCount;
    }

    public final int component2() {
        return this.pigmentImageReviewRequestId;
    }

    @NotNull
    public final PigmentImageUploadResponse copy(final int remainingUploadCount,
                                                 final int pigmentImageReviewRequestId) {
        return new PigmentImageUploadResponse(remainingUploadCount, pigmentImageReviewRequestId);
    }

    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PigmentImageUploadResponse)) {
            return false;
        }
        final PigmentImageUploadResponse otherResponse = (PigmentImageUploadResponse) other;
        // Checks the count first and stops at the first mismatch, so the id is compared only when
        // the counts agree.
        if (this.remainingUploadCount != otherResponse.remainingUploadCount) {
            return false;
        }
        return this.pigmentImageReviewRequestId == otherResponse.pigmentImageReviewRequestId;
    }

    public final int getPigmentImageReviewRequestId() {
        return this.pigmentImageReviewRequestId;
    }

    public final int getRemainingUploadCount() {
        return this.remainingUploadCount;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so (4, 10) hashes to 4*31+10 = 134; large
        // values wrap around in int arithmetic without raising an exception.
        return (Integer.hashCode(this.remainingUploadCount) * 31)
                + Integer.hashCode(this.pigmentImageReviewRequestId);
    }

    @NotNull
    public String toString() {
        return "PigmentImageUploadResponse(remainingUploadCount="
                + this.remainingUploadCount
                + ", pigmentImageReviewRequestId="
                + this.pigmentImageReviewRequestId
                + ")";
    }
}
