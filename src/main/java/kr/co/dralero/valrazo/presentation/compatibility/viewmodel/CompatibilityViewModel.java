/*
 * Declares the action values that an abstract view model built on BaseViewModel takes through its
 * type argument CompatibilityAction. Every action is a final value class with a productId fixed at
 * construction, and most also carry a score. ImpressionResult adds a loading time in milliseconds.
 * Each class pairs field-by-field equals and hashCode with copy, copy$default and componentN
 * methods. Two actions with the same type and fields therefore compare equal and hash alike, and
 * any action can be rebuilt with chosen fields replaced.
 */
package kr.co.dralero.valrazo.presentation.compatibility.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import app.bridge.ViewIntent;

import app.screen.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract, so it is only ever used through a subclass; the only field it declares is the static
 * $stable marker.
 */
@StabilityInferred(parameters = 1)
public abstract class CompatibilityViewModel extends BaseViewModel<CompatibilityViewModel.CompatibilityAction> {
    public static final int $stable = 0;

    /**
     * Extends ViewIntent, so every action below is also a ViewIntent. The nested classes hold only
     * primitive final fields, so no action changes after it is built.
     */
    public interface CompatibilityAction extends ViewIntent {

        @StabilityInferred(parameters = 1)
        public static final class ClickIngredients implements CompatibilityAction {
            public static final int $stable = 0;
            /**
             * Set once in the constructor and read by equals, hashCode, toString, component1 and
             * getProductId.
             */
            public final int productId;

            /**
             * Bit 1 of mask means keep the current productId. On an action with productId 9, mask
             * 1 with a passed 0 yields ClickIngredients(9), while mask 0 yields
             * ClickIngredients(0).
             */
            public static /* synthetic */ ClickIngredients copy$default(ClickIngredients clickIngredients, int productId, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = clickIngredients.productId;
                }
                return clickIngredients.copy(productId);
            }

            /**
             * Positional accessor that returns the same value as getProductId, for destructuring.
             */
            public final int component1() {
                return this.productId;
            }

            @NotNull
            public final ClickIngredients copy(int productId) {
                // Always allocates a new object: copy(productId) on an action equals the original
                // but is not the same reference.
                return new ClickIngredients(productId);
            }

            public final int getProductId() {
                return this.productId;
            }

            @Override
            public int hashCode() {
                // Returns productId unchanged, so ClickRetry(5) hashes the same as
                // ClickIngredients(5); equals still keeps them apart.
                return this.productId;
            }

            @Override
            @NotNull
            public String toString() {
                return "ClickIngredients(productId=" + this.productId + ")";
            }

            public ClickIngredients(int productId) {
                this.productId = productId;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                // instanceof is false for null and for other action types; the class is final, so
                // no subclass can match either.
                if (other instanceof ClickIngredients) {
                    return this.productId == ((ClickIngredients) other).productId;
                }
                return false;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ClickRetry implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;

            /**
             * With mask 1 the passed productId is ignored and the current one is reused; any mask
             * without bit 1 uses the passed value.
             */
            public static /* synthetic */ ClickRetry copy$default(ClickRetry clickRetry, int productId, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = clickRetry.productId;
                }
                return clickRetry.copy(productId);
            }

            public final int component1() {
                return this.productId;
            }

            @NotNull
            public final ClickRetry copy(int productId) {
                // Builds a fresh ClickRetry from the given id, with no checks on the value.
                return new ClickRetry(productId);
            }

            public final int getProductId() {
                return this.productId;
            }

            @Override
            public int hashCode() {
                // The hash is the id itself, so distinct ids always give distinct hashes among
                // ClickRetry values.
                return this.productId;
            }

            @Override
            @NotNull
            public String toString() {
                return "ClickRetry(productId=" + this.productId + ")";
            }

            public ClickRetry(int productId) {
                this.productId = productId;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof ClickRetry) {
                    // Equal exactly when the productIds match, which agrees with hashCode
                    // returning productId.
                    return this.productId == ((ClickRetry) other).productId;
                }
                return false;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ClickReviews implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;

            /**
             * Bit 1 keeps productId; higher mask bits have no effect here because there is only
             * one field.
             */
            public static /* synthetic */ ClickReviews copy$default(ClickReviews clickReviews, int productId, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = clickReviews.productId;
                }
                return clickReviews.copy(productId);
            }

            public final int component1() {
                return this.productId;
            }

            @NotNull
            public final ClickReviews copy(int productId) {
                return new ClickReviews(productId);
            }

            public final int getProductId() {
                return this.productId;
            }

            @Override
            public int hashCode() {
                // ClickReviews(12).hashCode() is 12; a negative id such as -4 hashes to -4.
                return this.productId;
            }

            @Override
            @NotNull
            public String toString() {
                return "ClickReviews(productId=" + this.productId + ")";
            }

            public ClickReviews(int productId) {
                this.productId = productId;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof ClickReviews) {
                    // Compares only productId after the type check, so two ClickReviews with id 12
                    // are equal even if built separately.
                    return this.productId == ((ClickReviews) other).productId;
                }
                return false;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ClickScore implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;
            /**
             * No range is checked, so any int, including a negative one, is stored as given.
             */
            public final int score;

            /**
             * Mask bit 1 keeps productId and bit 2 keeps score. A mask of 2 with productId = 7 gives
             * copy(7, this.score). A mask of 3 ignores both passed values.
             */
            public static /* synthetic */ ClickScore copy$default(ClickScore clickScore, int productId, int score, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = clickScore.productId;
                }
                if ((mask & 2) != 0) {
                    score = clickScore.score;
                }
                return clickScore.copy(productId, score);
            }

            public final int component1() {
                return this.productId;
            }

            public final int component2() {
                return this.score;
            }

            @NotNull
            public final ClickScore copy(int productId, int score) {
                return new ClickScore(productId, score);
            }

            public final int getProductId() {
                return this.productId;
            }

            public final int getScore() {
                return this.score;
            }

            @Override
            public int hashCode() {
                // For productId 7 and score 3 this gives 7 * 31 + 3 = 220. A productId above
                // 69,273,666 makes the product wrap around silently, which keeps the hash
                // consistent but not ordered.
                return (this.productId * 31) + this.score;
            }

            @Override
            @NotNull
            public String toString() {
                return "ClickScore(productId=" + this.productId + ", score=" + this.score + ")";
            }

            public ClickScore(int productId, int score) {
                this.productId = productId;
                this.score = score;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ClickScore)) {
                    return false;
                }
                ClickScore clickScore = (ClickScore) other;
                // Both fields must match. ClickScore(7, 3) and ClickScore(7, 4) differ even though
                // they share a productId.
                return this.productId == clickScore.productId && this.score == clickScore.score;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ClickShare implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;
            public final int score;

            /**
             * Mask 3 keeps both current fields and makes the passed values irrelevant. Mask 1
             * replaces only score; mask 0 replaces both.
             */
            public static /* synthetic */ ClickShare copy$default(ClickShare clickShare, int productId, int score, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = clickShare.productId;
                }
                if ((mask & 2) != 0) {
                    score = clickShare.score;
                }
                return clickShare.copy(productId, score);
            }

            public final int component1() {
                return this.productId;
            }

            public final int component2() {
                return this.score;
            }

            @NotNull
            public final ClickShare copy(int productId, int score) {
                return new ClickShare(productId, score);
            }

            public final int getProductId() {
                return this.productId;
            }

            public final int getScore() {
                return this.score;
            }

            @Override
            public int hashCode() {
                // Different pairs can collide: (2, 5) and (1, 36) both give 67, and equals is what
                // tells them apart.
                return (this.productId * 31) + this.score;
            }

            @Override
            @NotNull
            public String toString() {
                return "ClickShare(productId=" + this.productId + ", score=" + this.score + ")";
            }

            public ClickShare(int productId, int score) {
                this.productId = productId;
                this.score = score;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ClickShare)) {
                    return false;
                }
                ClickShare clickShare = (ClickShare) other;
                // Compares productId first and only checks score when the ids match.
                return this.productId == clickShare.productId && this.score == clickShare.score;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class DialogShown implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;
            public final int score;

            /**
             * Mask 2 keeps the current score and takes the passed productId. On DialogShown(4, 9)
             * with productId 8 and mask 2, the result is DialogShown(8, 9).
             */
            public static /* synthetic */ DialogShown copy$default(DialogShown dialogShown, int productId, int score, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = dialogShown.productId;
                }
                if ((mask & 2) != 0) {
                    score = dialogShown.score;
                }
                return dialogShown.copy(productId, score);
            }

            public final int component1() {
                return this.productId;
            }

            public final int component2() {
                return this.score;
            }

            @NotNull
            public final DialogShown copy(int productId, int score) {
                return new DialogShown(productId, score);
            }

            public final int getProductId() {
                return this.productId;
            }

            public final int getScore() {
                return this.score;
            }

            @Override
            public int hashCode() {
                // Same 31-based mix as the other pairs, so DialogShown(1, 1) hashes to 32.
                return (this.productId * 31) + this.score;
            }

            @Override
            @NotNull
            public String toString() {
                return "DialogShown(productId=" + this.productId + ", score=" + this.score + ")";
            }

            public DialogShown(int productId, int score) {
                this.productId = productId;
                this.score = score;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DialogShown)) {
                    return false;
                }
                DialogShown dialogShown = (DialogShown) other;
                // The type check comes first, so the cast below cannot fail.
                return this.productId == dialogShown.productId && this.score == dialogShown.score;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ImpressionNegativeFactors implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;
            public final int score;

            /**
             * Each mask bit is tested on its own, so bits 1 and 2 combine freely and other bits
             * are ignored.
             */
            public static /* synthetic */ ImpressionNegativeFactors copy$default(ImpressionNegativeFactors impressionNegativeFactors, int productId, int score, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = impressionNegativeFactors.productId;
                }
                if ((mask & 2) != 0) {
                    score = impressionNegativeFactors.score;
                }
                return impressionNegativeFactors.copy(productId, score);
            }

            public final int component1() {
                return this.productId;
            }

            public final int component2() {
                return this.score;
            }

            @NotNull
            public final ImpressionNegativeFactors copy(int productId, int score) {
                return new ImpressionNegativeFactors(productId, score);
            }

            public final int getProductId() {
                return this.productId;
            }

            public final int getScore() {
                return this.score;
            }

            @Override
            public int hashCode() {
                // ImpressionNegativeFactors(0, 0) hashes to 0, and (0, -1) hashes to -1.
                return (this.productId * 31) + this.score;
            }

            @Override
            @NotNull
            public String toString() {
                return "ImpressionNegativeFactors(productId=" + this.productId + ", score=" + this.score + ")";
            }

            public ImpressionNegativeFactors(int productId, int score) {
                this.productId = productId;
                this.score = score;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ImpressionNegativeFactors)) {
                    return false;
                }
                ImpressionNegativeFactors impressionNegativeFactors = (ImpressionNegativeFactors) other;
                // Both fields decide equality, in step with both feeding hashCode.
                return this.productId == impressionNegativeFactors.productId && this.score == impressionNegativeFactors.score;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ImpressionPositiveFactors implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;
            public final int score;

            /**
             * Copying with mask 0 uses both passed values, which makes it the same as calling copy
             * directly.
             */
            public static /* synthetic */ ImpressionPositiveFactors copy$default(ImpressionPositiveFactors impressionPositiveFactors, int productId, int score, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = impressionPositiveFactors.productId;
                }
                if ((mask & 2) != 0) {
                    score = impressionPositiveFactors.score;
                }
                return impressionPositiveFactors.copy(productId, score);
            }

            public final int component1() {
                return this.productId;
            }

            public final int component2() {
                return this.score;
            }

            @NotNull
            public final ImpressionPositiveFactors copy(int productId, int score) {
                return new ImpressionPositiveFactors(productId, score);
            }

            public final int getProductId() {
                return this.productId;
            }

            public final int getScore() {
                return this.score;
            }

            @Override
            public int hashCode() {
                // Because productId is multiplied by 31, swapping the fields changes the hash: (1,
                // 2) gives 33 and (2, 1) gives 63.
                return (this.productId * 31) + this.score;
            }

            @Override
            @NotNull
            public String toString() {
                return "ImpressionPositiveFactors(productId=" + this.productId + ", score=" + this.score + ")";
            }

            public ImpressionPositiveFactors(int productId, int score) {
                this.productId = productId;
                this.score = score;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ImpressionPositiveFactors)) {
                    return false;
                }
                ImpressionPositiveFactors impressionPositiveFactors = (ImpressionPositiveFactors) other;
                // Equal only to another ImpressionPositiveFactors with the same productId and
                // score.
                return this.productId == impressionPositiveFactors.productId && this.score == impressionPositiveFactors.score;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ImpressionResult implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;
            public final int score;
            /**
             * A long, so hashing folds its upper 32 bits into its lower ones. Any value, including
             * a negative one, is accepted.
             */
            public final long loadingTimeMs;

            /**
             * Bit 4 keeps loadingTimeMs beside bits 1 and 2 for the ints. Mask 5 keeps productId
             * and loadingTimeMs and takes the passed score.
             */
            public static /* synthetic */ ImpressionResult copy$default(ImpressionResult impressionResult, int productId, int score, long loadingTimeMs, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = impressionResult.productId;
                }
                if ((mask & 2) != 0) {
                    score = impressionResult.score;
                }
                if ((mask & 4) != 0) {
                    loadingTimeMs = impressionResult.loadingTimeMs;
                }
                return impressionResult.copy(productId, score, loadingTimeMs);
            }

            public final int component1() {
                return this.productId;
            }

            public final int component2() {
                return this.score;
            }

            /**
             * Third positional accessor, matching getLoadingTimeMs.
             */
            public final long component3() {
                return this.loadingTimeMs;
            }

            @NotNull
            public final ImpressionResult copy(int productId, int score, long loadingTimeMs) {
                return new ImpressionResult(productId, score, loadingTimeMs);
            }

            public final long getLoadingTimeMs() {
                return this.loadingTimeMs;
            }

            public final int getProductId() {
                return this.productId;
            }

            public final int getScore() {
                return this.score;
            }

            @Override
            public int hashCode() {
                // For productId 1, score 2 and loadingTimeMs 1500: (1 * 31 + 2) * 31 = 1023, and
                // Long.hashCode(1500) is 1500, so the hash is 2523.
                return (((this.productId * 31) + this.score) * 31) + Long.hashCode(this.loadingTimeMs);
            }

            @Override
            @NotNull
            public String toString() {
                return "ImpressionResult(productId=" + this.productId + ", score=" + this.score + ", loadingTimeMs=" + this.loadingTimeMs + ")";
            }

            public ImpressionResult(int productId, int score, long loadingTimeMs) {
                this.productId = productId;
                this.score = score;
                this.loadingTimeMs = loadingTimeMs;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ImpressionResult)) {
                    return false;
                }
                ImpressionResult impressionResult = (ImpressionResult) other;
                // All three fields must match, so the same product and score with a different
                // loading time is not equal.
                return this.productId == impressionResult.productId && this.score == impressionResult.score && this.loadingTimeMs == impressionResult.loadingTimeMs;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ImpressionSummary implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;
            public final int score;

            /**
             * Mask 3 returns a copy equal to this object whatever values are passed.
             */
            public static /* synthetic */ ImpressionSummary copy$default(ImpressionSummary impressionSummary, int productId, int score, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = impressionSummary.productId;
                }
                if ((mask & 2) != 0) {
                    score = impressionSummary.score;
                }
                return impressionSummary.copy(productId, score);
            }

            public final int component1() {
                return this.productId;
            }

            public final int component2() {
                return this.score;
            }

            @NotNull
            public final ImpressionSummary copy(int productId, int score) {
                return new ImpressionSummary(productId, score);
            }

            public final int getProductId() {
                return this.productId;
            }

            public final int getScore() {
                return this.score;
            }

            @Override
            public int hashCode() {
                // ImpressionSummary(3, 10) hashes to 3 * 31 + 10 = 103.
                return (this.productId * 31) + this.score;
            }

            @Override
            @NotNull
            public String toString() {
                return "ImpressionSummary(productId=" + this.productId + ", score=" + this.score + ")";
            }

            public ImpressionSummary(int productId, int score) {
                this.productId = productId;
                this.score = score;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ImpressionSummary)) {
                    return false;
                }
                ImpressionSummary impressionSummary = (ImpressionSummary) other;
                // Equality follows both fields, so hash-based sets hold one entry per productId
                // and score pair.
                return this.productId == impressionSummary.productId && this.score == impressionSummary.score;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ImpressionUsageTips implements CompatibilityAction {
            public static final int $stable = 0;
            public final int productId;
            public final int score;

            /**
             * Mask 1 keeps productId and replaces score with the passed value.
             */
            public static /* synthetic */ ImpressionUsageTips copy$default(ImpressionUsageTips impressionUsageTips, int productId, int score, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    productId = impressionUsageTips.productId;
                }
                if ((mask & 2) != 0) {
                    score = impressionUsageTips.score;
                }
                return impressionUsageTips.copy(productId, score);
            }

            public final int component1() {
                return this.productId;
            }

            public final int component2() {
                return this.score;
            }

            @NotNull
            public final ImpressionUsageTips copy(int productId, int score) {
                return new ImpressionUsageTips(productId, score);
            }

            public final int getProductId() {
                return this.productId;
            }

            public final int getScore() {
                return this.score;
            }

            @Override
            public int hashCode() {
                // ImpressionUsageTips(2, 0) hashes to 62, the same as ImpressionSummary(2, 0), yet
                // the two are never equal.
                return (this.productId * 31) + this.score;
            }

            @Override
            @NotNull
            public String toString() {
                return "ImpressionUsageTips(productId=" + this.productId + ", score=" + this.score + ")";
            }

            public ImpressionUsageTips(int productId, int score) {
                this.productId = productId;
                this.score = score;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ImpressionUsageTips)) {
                    return false;
                }
                ImpressionUsageTips impressionUsageTips = (ImpressionUsageTips) other;
                // Equal only when the productId and score pair matches exactly.
                return this.productId == impressionUsageTips.productId && this.score == impressionUsageTips.score;
            }
        }
    }
}
