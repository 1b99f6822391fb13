/*
 * Single-method callback receiving an integer code, a message and a detail string.
 */
package app.diagnostics;

import org.jetbrains.annotations.NotNull;

public interface ErrorReporter {
    void report(int code, @NotNull String message, @NotNull String detail);
}
