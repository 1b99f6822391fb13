/*
 * Enumerates the sort keys a product list can request, each carrying a fixed string whose leading
 * sign picks the direction. getValue hands that string out, and getEntries exposes all constants
 * in declaration order.
 */
package app.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 상품 정렬 옵션.
 * 값 규칙: "+필드명" → 오름차순(ASC), "-필드명" → 내림차순(DESC)
 */
public enum ProductSortOption {

    ORDER_IN_DAY("+order_in_day"),
    ORDER_IN_DAY_DESC("-order_in_day"),
    ORDER_IN_WEEK("+order_in_week"),
    ORDER_IN_WEEK_DESC("-order_in_week"),
    ORDER_IN_MONTH("+order_in_month"),
    ORDER_IN_MONTH_DESC("-order_in_month"),
    DISCOUNT("+discount"),
    DISCOUNT_DESC("-discount"),
    IS_DISCOUNT("+is_discount"),
    IS_DISCOUNT_DESC("-is_discount"),
    DISCOUNT_PRICE("+discount_price"),
    DISCOUNT_PRICE_DESC("-discount_price"),
    GOODS_TYPE("+goods_type"),
    GOODS_TYPE_DESC("-goods_type"),
    SALE_GOODS_INDEX("+sale_goods_index"),
    SALE_GOODS_INDEX_DESC("-sale_goods_index"),
    IS_LIMITED_PRICE_BADGE("+is_limited_price_badge"),
    IS_LIMITED_PRICE_BADGE_DESC("-is_limited_price_badge"),
    /**
     * This is the only constant without an ascending partner; every other field appears once with
     * "+" and once with "-".
     */
    BAP_DESC("-is_bap");

    /**
     * Built once during class initialisation, so getEntries returns the same list on every call.
     */
    private static final EnumEntries<ProductSortOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ProductSortOption(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ProductSortOption> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
