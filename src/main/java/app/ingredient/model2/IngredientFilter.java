/*
 * Three filter choices for an ingredient list, each carrying the Korean label shown on its chip.
 * getEntries exposes the constants in declaration order.
 */
package app.ingredient.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IngredientFilter {

    ALL("전체"),
    USER_INTEREST("내 관심 성분"),
    USER_AVOID("내 피할 성분")
    ;

    /**
     * Built once, when the class loads, from values().
     */
    private static final EnumEntries<IngredientFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String chipText;

    IngredientFilter(String chipText) {
        this.chipText = chipText;
    }

    @NotNull
    public final String getChipText() {
        return this.chipText;
    }

    @NotNull
    public static EnumEntries<IngredientFilter> getEntries() {
        return $ENTRIES;
    }
}
