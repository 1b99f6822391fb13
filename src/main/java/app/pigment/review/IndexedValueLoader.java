/*
 * Asynchronously loads an integer for a given index, delivered as an RxJava Single.
 */
package app.pigment.review;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public interface IndexedValueLoader {

    @NotNull
    Single<Integer> loadValue(int index);

}
