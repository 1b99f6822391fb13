/*
 * Declares a getter and setter for a boolean enabled flag, plus a small immutable holder for one
 * optional string.
 */
package app.core.callbacks;

import org.jetbrains.annotations.Nullable;

/**
 * Toggleable boolean option.
 */
public interface ToggleListener {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * Holds an optional string value.
     */
    final class ValueHolder {
        @Nullable
        public final String value;


        /**
         * Null is accepted and stored as is, and getValue returns it unchanged.
         */
        public ValueHolder(@Nullable String value) {
            this.value = value;
        }


        @Nullable
        public final String getValue() {
            return value;
        }
    }
}
