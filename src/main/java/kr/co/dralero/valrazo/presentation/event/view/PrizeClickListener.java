/*
 * Reports a Prize click with an optional position; the nested helper fills in the position for
 * callers that omit it.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import org.jetbrains.annotations.Nullable;

import event.Prize;

import org.jetbrains.annotations.NotNull;

public interface PrizeClickListener {
    void onPrizeClick(@NotNull final Prize prize, @Nullable Integer position);

    final class PrizeClickListenerDefaults {
        // Uses position 0 when bit 2 of the mask marks the argument as omitted.
        public static void onPrizeClick(PrizeClickListener prizeClickListener, Prize prize, Integer position, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPrizeClick");
            }
            // With mask 2 the call becomes onPrizeClick(prize, 0); with mask 0 the given position,
            // even null, is passed through.
            prizeClickListener.onPrizeClick(prize, (mask & 2) != 0 ? Integer.valueOf(0) : position);
        }
    }
}
