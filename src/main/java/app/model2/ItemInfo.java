package app.model2;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must never return null from the four String getters marked NotNull.
 */
public interface ItemInfo {
    @NotNull
    String getDescription();

    @NotNull
    String getName();

    @NotNull
    String getSubtitle();

    @NotNull
    String getTitle();

    int getCount();

    int getIndex();

    int getPosition();

    boolean isEnabled();
}
