/*
 * Resolves string and string-array resources by resource ID, optionally formatted with arguments,
 * and compresses files from a list of strings.
 */
package kr.co.dralero.valrazo.presentation.util;

import org.jetbrains.annotations.Nullable;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface StringProvider {

    @NotNull String getString(@StringRes int targetEntranceInfo, @NotNull Object... args);

    @NotNull String[] getStringArray2(@ArrayRes int ingredientFilterArray);

    /**
     * Kotlin suspend form: the result list is returned directly or delivered later through the
     * continuation.
     */
    @Nullable Object compressFiles(@NotNull List<String> list, @NotNull Continuation<? super List<? extends File>> continuation);

    @NotNull String getString(@StringRes int target);
}
