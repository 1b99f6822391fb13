package app.pigment.review;

import org.jetbrains.annotations.NotNull;

import reactive.RxSingle;

/**
 * Loads one integer for the given index as an RxSingle result.
 */
public interface IndexedValueLoader {

    @NotNull
    RxSingle<Integer> loadValue(int index);

}
