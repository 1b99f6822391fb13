/*
 * Lists two recommendation entry points, each bound at construction to a fixed short code that
 * getCode returns; getEntries yields both constants in declaration order from a list built once.
 */
package app.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RecommendEntrance {

    SEARCH_ENTRANCE("SCIB"),
    PRODUCT_DETAIL_RECOMMEND("GDTB");

    private static final EnumEntries<RecommendEntrance> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    RecommendEntrance(String code) {
        this.code = code;
    }

    @NotNull
    public static EnumEntries<RecommendEntrance> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
