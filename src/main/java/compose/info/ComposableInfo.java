/*
 * Immutable value object holding a composable flag and three parameter counts (real, changed,
 * default). It compares by value over all four fields, and its hash code follows the constructor's
 * argument order. copy builds a fresh instance from explicit values, and copy$default uses a bit
 * mask to choose which of those values are replaced by the source object's own fields.
 */
package compose.info;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ComposableInfo {
    public static final int $stable = 0;
    /**
     * All four fields are final and set only by the constructor; no range check is made, so
     * negative or zero counts are stored exactly as given.
     */
    public final boolean composable;
    public final int defaultParams;
    public final int changedParams;
    public final int realParams;

    /**
     * The argument order is composable, realParams, changedParams, defaultParams, which differs
     * from the field declaration order; copy and copy$default pass values in this same argument
     * order.
     */
    public ComposableInfo(boolean isComposable, int realParams, int changedParams, int defaultParams) {
        this.composable = isComposable;
        this.realParams = realParams;
        this.changedParams = changedParams;
        this.defaultParams = defaultParams;
    }

    public final boolean getComposable() {
        return this.composable;
    }

    public final int getDefaultParamsCount() {
        return this.defaultParams;
    }

    public final int getChangedParamsCount() {
        return this.changedParams;
    }

    public final int getRealParamsCount() {
        return this.realParams;
    }

    /**
     * component1 to component4 return the fields in constructor order, not declaration order:
     * component2 is realParams, and component4 is defaultParams.
     */
    public final boolean component1() {
        return this.composable;
    }

    public final int component2() {
        return this.realParams;
    }

    public final int component3() {
        return this.changedParams;
    }

    public final int component4() {
        return this.defaultParams;
    }

    // Each set bit in mask keeps the matching value of composableInfo instead of the given argument.
    public static ComposableInfo copy$default(ComposableInfo composableInfo, boolean isComposable, int realParams, int changedParams, int defaultParams, int mask, Object marker) {
        // Example: mask 6 sets bits 2 and 4, so realParams and changedParams come from
        // composableInfo while the passed isComposable and defaultParams are kept; mask 0 uses all
        // four arguments unchanged.
        if ((mask & 1) != 0) {
            isComposable = composableInfo.composable;
        }
        if ((mask & 2) != 0) {
            realParams = composableInfo.realParams;
        }
        if ((mask & 4) != 0) {
            changedParams = composableInfo.changedParams;
        }
        if ((mask & 8) != 0) {
            defaultParams = composableInfo.defaultParams;
        }
        return composableInfo.copy(isComposable, realParams, changedParams, defaultParams);
    }

    @NotNull
    public final ComposableInfo copy(boolean isComposable, int realParams, int changedParams, int defaultParams) {
        // Always allocates a new object, even when every value matches this one.
        return new ComposableInfo(isComposable, realParams, changedParams, defaultParams);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // A null or non-ComposableInfo argument fails the instanceof test and returns false;
        // otherwise, every field must match.
        if (!(other instanceof ComposableInfo) || this.composable != ((ComposableInfo) other).composable || this.realParams != ((ComposableInfo) other).realParams || this.changedParams != ((ComposableInfo) other).changedParams || this.defaultParams != ((ComposableInfo) other).defaultParams) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.composable);
        // Worked example: composable true (1231), realParams 2, changedParams 1, defaultParams 0
        // gives ((1231*31+2)*31+1)*31+0 = 36674674. Equal objects hash alike because the same four
        // fields feed both methods.
        return (((((result * 31) + Integer.hashCode(this.realParams)) * 31) + Integer.hashCode(this.changedParams)) * 31) + Integer.hashCode(this.defaultParams);
    }

    @Override
    @NotNull
    public String toString() {
        // The labels differ from the getter names: the flag prints as isComposable and the real
        // count as realParamsCount.
        return "ComposableInfo(isComposable=" + this.composable + ", realParamsCount=" + this.realParams + ", changedParams=" + this.changedParams + ", defaultParams=" + this.defaultParams + ")";
    }
}
