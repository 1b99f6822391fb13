/*
 * Holds two fixed, ordered lists of SortOption presets, built once in the static initializer and
 * shared by every caller through the getters. Each preset pairs a display label with a list of
 * sort keys and an optional description. sortOptions uses literal key strings, while
 * saleSortOptions takes its keys from ProductSortOption values, with more than one key per preset.
 */
package category.explore.model;

import app.entity.ProductSortOption;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SortOptions {
   @NotNull
   public static final List<SortOption> sortOptions;
   @NotNull
   public static final List<SortOption> saleSortOptions;

   @NotNull
   public static final List<SortOption> getSortOptions() {
      return sortOptions;
   }

   @NotNull
   public static final List<SortOption> getSaleSortOptions() {
      return saleSortOptions;
   }

   static {
      // Each general option sorts by a single key string, and four of the five keys start with a
      // minus, while rank_order does not. Only the first entry has a non-empty description. The
      // others pass an empty string, unlike the sale list, which passes null.
      sortOptions = CollectionsKt.listOf(new SortOption[]{new SortOption("추천순", CollectionsKt.listOf("-reco_score"), "리뷰/평점/판매지수 등을 기반으로 한 제품 인기도를 점수화하여 정렬하며, MD 추천상품은 별도 기준으로 상위에 정렬합니다"), new SortOption("랭킹순", CollectionsKt.listOf("rank_order"), ""), new SortOption("리뷰 많은순", CollectionsKt.listOf("-review_count"), ""), new SortOption("평점 높은순", CollectionsKt.listOf("-avg_rating"), ""), new SortOption("최신 등록순", CollectionsKt.listOf("-product_id"), "")});
      // Every sale option lists SALE_GOODS_INDEX_DESC as its last key. Only the first entry passes
      // a description. The rest pass null.
      saleSortOptions = CollectionsKt.listOf(new SortOption[]{new SortOption("추천순", CollectionsKt.listOf(new String[]{ProductSortOption.BAP_DESC.getValue(), ProductSortOption.ORDER_IN_WEEK_DESC.getValue(), ProductSortOption.SALE_GOODS_INDEX_DESC.getValue()}), "판매량을 분석하여 정렬하며, MD 추천상품은 별도 기준으로 추천 영역에 노출합니다"), new SortOption("주간 판매량순", CollectionsKt.listOf(new String[]{ProductSortOption.ORDER_IN_WEEK_DESC.getValue(), ProductSortOption.SALE_GOODS_INDEX_DESC.getValue()}), null), new SortOption("할인율 높은순", CollectionsKt.listOf(new String[]{ProductSortOption.DISCOUNT_DESC.getValue(), ProductSortOption.SALE_GOODS_INDEX_DESC.getValue()}), null), new SortOption("낮은 가격순", CollectionsKt.listOf(new String[]{ProductSortOption.DISCOUNT_PRICE.getValue(), ProductSortOption.SALE_GOODS_INDEX_DESC.getValue()}), null)});
   }
}
