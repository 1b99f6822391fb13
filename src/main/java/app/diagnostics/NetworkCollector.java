/*
 * Supplies a map of named network attributes with arbitrary Object values.
 */
package app.diagnostics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface NetworkCollector {
    @NotNull
    Map<String, Object> getAttributes();
}
