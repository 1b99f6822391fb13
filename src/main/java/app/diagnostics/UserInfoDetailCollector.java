/*
 * Supplies a map of named user details with arbitrary Object values.
 */
package app.diagnostics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UserInfoDetailCollector {
    @NotNull
    Map<String, Object> getDetails();
}
