/*
 * Result callback: a DATA value on success, or a nullable exception on error.
 */
package kr.co.dralero.valrazo.presentation.util;

import org.jetbrains.annotations.Nullable;

public interface DataCallback<DATA> {

    void onSuccess(DATA data);

    void onError(@Nullable Exception exception);
}
