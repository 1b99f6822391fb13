/*
 * Key-value preference editor whose put, remove, commit and apply calls return the editor for
 * chaining, with String and long getters that take a fallback value.
 */
package app.preferences;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface PreferenceEditor {
    @NotNull
    PreferenceEditor putString(@NotNull String key, @NotNull String value);

    @Nullable
    String getString(@NotNull String key, @Nullable String defValue);

    @NotNull
    PreferenceEditor putLong(@NotNull String key, long value);

    long getLong(@NotNull String key, long defValue);

    @NotNull
    PreferenceEditor remove(@NotNull String key);

    @NotNull
    PreferenceEditor commit();

    @NotNull
    PreferenceEditor apply();

    /**
     * Helpers that call the getters with a default-argument mask. A non-null last argument is
     * rejected with UnsupportedOperationException.
     */
    final class DefaultImpls {
        public static String getStringDefault(PreferenceEditor editor, String key, String defValue, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getString");
            }
            // Bit 2 marks the fallback as omitted and replaces it with null. For example, mask 2
            // turns the call into getString(key, null).
            if ((mask & 2) != 0) {
                defValue = null;
            }
            return editor.getString(key, defValue);
        }

        public static long getLongDefault(PreferenceEditor editor, String key, long defValue, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
            }
            // Same rule for longs: getLongDefault(editor, key, 9, 2, null) calls getLong(key, 0),
            // while mask 0 keeps 9.
            if ((mask & 2) != 0) {
                defValue = 0;
            }
            return editor.getLong(key, defValue);
        }
    }
}
