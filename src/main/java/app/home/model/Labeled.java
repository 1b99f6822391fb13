/*
 * Contract for any type that exposes a non-null title string.
 */
package app.home.model;

import org.jetbrains.annotations.NotNull;

public interface Labeled {
    @NotNull
    String getTitle();
}
