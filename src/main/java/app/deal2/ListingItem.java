package app.deal2;

import org.jetbrains.annotations.NotNull;

public interface ListingItem {
    /**
     * The title is declared non-null, unlike the description.
     */
    @NotNull
    String getTitle();

    @e80.l_2
    String getDescription();

    int getId();
}
