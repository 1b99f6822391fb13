/*
 * Immutable value holding two int counts, good and bad, with value equality, hashing, copies with
 * some fields replaced, and positional accessors, component1 for good and component2 for bad.
 */
package app.compare.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final /* data */ class SkinInfo {
    public static final int VERSION = 0;
    public final int good;
    public final int bad;

    public SkinInfo(int good, int bad) {
        this.good = good;
        this.bad = bad;
    }

    /**
     * Mask bit 1 keeps the source's good and bit 2 keeps its bad, so mask 3 returns an equal copy
     * whatever values are passed; marker is never read.
     */
    public static SkinInfo copy$default(SkinInfo skinInfo, int good, int bad, int mask, Object marker) {
        if ((mask & 1) != 0) {
            good = skinInfo.good;
        }
        if ((mask & 2) != 0) {
            bad = skinInfo.bad;
        }
        return skinInfo.copy(good, bad);
    }

    public final int component1() {
        return this.good;
    }

    public final int component2() {
        return this.bad;
    }

    @NotNull
    public final SkinInfo copy(int good, int bad) {
        return new SkinInfo(good, bad);
    }

    public final int getBad() {
        return this.bad;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkinInfo)) {
            return false;
        }
        SkinInfo skinInfo = (SkinInfo) obj;
        if (this.good == skinInfo.good && this.bad == skinInfo.bad) {
            return true;
        }
        return false;
    }

    public final int getGood() {
        return this.good;
    }

    @Override
    public int hashCode() {
        // 31 times good plus bad, since Integer.hashCode returns the value itself: good 2 and bad
        // 5 give 67, and large counts wrap on overflow.
        return Integer.hashCode(this.bad) + (Integer.hashCode(this.good) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return "SkinInfo(good=" + this.good + ", bad=" + this.bad + ")";
    }
}
