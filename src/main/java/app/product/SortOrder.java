/*
 * Sort options, each pairing a key string such as price_asc with a Korean label for display.
 * getValue returns the key and getDisplayName the label. getEntries returns every constant in
 * declaration order, as Kotlin EnumEntries built once from values().
 */
package app.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SortOrder {

    RECOMMEND("ingredient_score_desc", "추천순"),
    RANKING("ranking_asc", "랭킹순"),
    REVIEW_LOT("review_count_desc", "리뷰 많은순"),
    REVIEW_HIGH("review_rating_desc", "평점 높은순"),
    RECENTLY("created_at_desc", "최신 등록순"),
    PRICE_LOW("price_asc", "낮은 가격순"),
    NONE("", ""),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SortOrder> getEntries() {
        return entries;
    }

    @NotNull
    private final String value;

    @NotNull
    private final String displayName;

    /**
     * Each constant above passes its key first and its label second.
     */
    SortOrder(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
