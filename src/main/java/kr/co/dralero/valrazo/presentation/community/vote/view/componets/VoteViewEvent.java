/*
 * Defines the vote view's events as stateless singleton types under one interface. Each has a
 * shared INSTANCE, a fixed hash and a plain name string, so two events compare by type alone.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface VoteViewEvent {

    @StabilityInferred(parameters = 1)
    public static final class OnAnimationCompleted implements VoteViewEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OnAnimationCompleted INSTANCE = new OnAnimationCompleted();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any OnAnimationCompleted equals any other. equals(null) returns false because
            // instanceof fails on null.
            if (!(other instanceof OnAnimationCompleted)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so all OnAnimationCompleted objects hash alike, as equals
            // requires.
            return 1261268575;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnAnimationCompleted";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class OnReportClick implements VoteViewEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OnReportClick INSTANCE = new OnReportClick();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Same rule as the other event: type alone decides equality, and an
            // OnAnimationCompleted never equals an OnReportClick.
            if (!(other instanceof OnReportClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant like the other event's hash, so equal OnReportClick objects always share a
            // hash bucket.
            return -1150873476;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnReportClick";
        }
    }
}
