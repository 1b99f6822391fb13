/*
 * Immutable value pairing a float rating with an int count, with value equality, hashing, copies
 * with some fields replaced, and positional accessors; getRatingValue and component1 both return
 * ratings.
 */
package app.compare.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final /* data */ class ReviewInfo {
    public static final int VERSION = 0;
    public final float ratings;
    public final int count;

    public ReviewInfo(float ratings, int count) {
        this.ratings = ratings;
        this.count = count;
    }

    /**
     * Each set mask bit keeps the source's field: bit 1 for ratings, bit 2 for count. Example:
     * mask 2 with 4.5f and 9 gives ratings 4.5 and the old count. marker is never read.
     */
    public static ReviewInfo copy$default(ReviewInfo reviewInfo, float ratings, int count, int mask, Object marker) {
        if ((mask & 1) != 0) {
            ratings = reviewInfo.ratings;
        }
        if ((mask & 2) != 0) {
            count = reviewInfo.count;
        }
        return reviewInfo.copy(ratings, count);
    }

    public final float component1() {
        return this.ratings;
    }

    public final int component2() {
        return this.count;
    }

    @NotNull
    public final ReviewInfo copy(float ratings, int count) {
        return new ReviewInfo(ratings, count);
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewInfo)) {
            return false;
        }
        ReviewInfo reviewInfo2 = (ReviewInfo) obj;
        // Using Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f,
        // which matches the Float.hashCode used in hashCode.
        if (Float.compare(this.ratings, reviewInfo2.ratings) == 0 && this.count == reviewInfo2.count) {
            return true;
        }
        return false;
    }

    public final float getRatingValue() {
        return this.ratings;
    }

    @Override
    public int hashCode() {
        // 31 times the ratings hash plus the count, built from the same two fields that equals
        // compares.
        return Integer.hashCode(this.count) + (Float.hashCode(this.ratings) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is the class name, "ReviewInfo". Text that parses or matches this
        // output must expect that label.
        return "ReviewInfo(ratings=" + this.ratings + ", count=" + this.count + ")";
    }
}
