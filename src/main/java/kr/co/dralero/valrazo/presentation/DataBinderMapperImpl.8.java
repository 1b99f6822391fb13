package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PointInfoBinding;
import app.databinding.ComposeViewBinding;
import app.databinding.SampleGoodsBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.ReviewWriterBinding;
import app.databinding.ShowAllBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ReviewImageBinding;
import app.databinding.OrderItemBinding;
import app.databinding.IngredientDetailBinding;
import app.databinding.PigmentUploadBinding2;
import app.databinding.ReviewImageBinding2;
import app.databinding.ProductReviewSummaryBinding;
import app.databinding.BalloonBinding;
import app.databinding.ProductRankItemBinding;
import app.databinding.IngredientCountBinding;
import app.databinding.SingleTextBinding;
import app.databinding.OtherColorBinding;
import app.databinding.ProductImageBinding;
import app.databinding.ProductLinesBinding;
import app.databinding.SearchCategoryBinding;
import app.databinding.RankingThemeItemBinding;
import app.databinding.ProductReviewBuyInfoBinding;
import app.databinding.BannerBinding;
import app.databinding.SelectPopupItemBinding;
import app.databinding.PigmentViewBinding;
import app.databinding.ReviewItemBinding3;
import app.databinding.SampleGoodsBinding3;
import app.databinding.ReviewFilterBinding;
import app.databinding.PigmentCategoryBinding2;
import app.databinding.ProductItemBinding3;
import app.databinding.TotalCountOrderBinding;
import app.databinding.PriceRangeFilterBinding;
import app.databinding.EmptyPigmentBinding;
import app.databinding.ProductCardBinding4;
import app.databinding.ThirdLineBinding;
import app.databinding.SimilarPigmentBinding;
import app.databinding.BadgeImageBinding;
import app.databinding.IngredientItemBinding;
import app.databinding.CategoryButtonBinding;
import app.databinding.SkinToneItemBinding;
import app.databinding.TitleBinding2;
import app.databinding.PurposeCountBinding;
import app.databinding.ProductReviewBinding3;
import app.databinding.IngredientUsabilityBinding2;
import app.databinding.ZalvoVikBinding2;
import app.databinding.GoodsItemBinding2;
import app.databinding.SingleLinearLayoutBinding;
import app.databinding.TitleTextBinding2;

/**
 * Maps a binder id and the root view's tag to the binding class for one layout. Only ids 251 to
 * 300 are handled here, one layout per id, and the tag must name that same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BINDING_ID_11 = 11;

  /**
   * Returns a new binding when binderId is in range and tag equals the expected string. Throws
   * IllegalArgumentException when the id is known but the tag differs, and returns null for any
   * other id. bindingComponent and view are passed to the binding constructor unchanged.
   */
  public final ViewDataBinding createBinderForTag(DataBindingComponent bindingComponent, View view,
      int binderId, Object tag) {
    // Every case block ends in either a return or a throw, so control never falls into the next
    // case even though there is no break. A new case must keep that shape, or it will run the next
    // layout's check.
    switch(binderId)  {
      // For example, id 276 with tag "layout/item_review_image_0" yields a ReviewImageBinding. The
      // same id with "layout/item_review_image_1" or "layout/item_other_color_0" throws.
      case  251: {
        // The constant sits on the left of equals, so a null tag compares false instead of
        // throwing NullPointerException. It then reaches the throw below, and the message ends in
        // "Received: null". The match is exact and case-sensitive, including the "layout/" prefix
        // and the "_0" suffix.
        if ("layout/item_material_ingredient_0".equals(tag)) {
          return new IngredientDetailBinding(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix. It appends
        // the tag actually found, so a view inflated from the wrong layout for this id can be told
        // apart from a missing tag.
        throw new IllegalArgumentException("The tag for item_material_ingredient is invalid. Received: " + tag);
      }
      // The binding class chosen for an id need not share the layout's name; item_my_news builds a
      // BalloonBinding. Only the id and the tag string decide the match, so the class, tag and id
      // in one case have to be changed together.
      case  252: {
        if ("layout/item_my_news_0".equals(tag)) {
          return new BalloonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_news is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_other_color_0".equals(tag)) {
          return new OtherColorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_color is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_personalized_ranking_theme_0".equals(tag)) {
          return new RankingThemeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personalized_ranking_theme is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_pigment_category_0".equals(tag)) {
          return new PigmentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_category is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_pigment_category_filter_0".equals(tag)) {
          return new PigmentCategoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_category_filter is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_pigment_empty_0".equals(tag)) {
          return new EmptyPigmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_empty is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_pigment_gallery_0".equals(tag)) {
          return new BadgeImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_gallery is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_pigment_gallery_header_0".equals(tag)) {
          return new TitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_gallery_header is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_pigment_history_0".equals(tag)) {
          return new ZalvoVikBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_history is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_pigment_history_header_0".equals(tag)) {
          return new PointInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_history_header is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_pigment_image_0".equals(tag)) {
          return new ReviewWriterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_image is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_pigment_product_search_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_product_search is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_pigment_upload_0".equals(tag)) {
          return new PigmentUploadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_upload is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_product_common_0".equals(tag)) {
          return new ProductRankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_common is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_product_detail_image_0".equals(tag)) {
          return new ProductImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_image is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_product_recently_0".equals(tag)) {
          return new ProductReviewBuyInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recently is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_product_review_0".equals(tag)) {
          return new ProductReviewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_product_select_dialog_0".equals(tag)) {
          return new ProductItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_select_dialog is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_product_view_0".equals(tag)) {
          return new ProductCardBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_view is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_purpose_group_ingredient_0".equals(tag)) {
          return new IngredientItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_purpose_group_ingredient is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_purpose_group_ingredient_header_0".equals(tag)) {
          return new PurposeCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_purpose_group_ingredient_header is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_recommend_goods_0".equals(tag)) {
          return new GoodsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_goods is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_recommendation_list_0".equals(tag)) {
          return new ComposeViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation_list is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_related_goods_carousel_all_0".equals(tag)) {
          return new ShowAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_related_goods_carousel_all is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_review_image_0".equals(tag)) {
          return new ReviewImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_review_image_collection_0".equals(tag)) {
          return new ReviewImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_review_image_collection is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_safety_ingredient_header_0".equals(tag)) {
          return new IngredientCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_safety_ingredient_header is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_sample_goods_group_list_loading_0".equals(tag)) {
          return new ProductLinesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_group_list_loading is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_sample_goods_list_0".equals(tag)) {
          return new SampleGoodsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_sample_goods_list_banner_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_list_banner is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_sample_goods_list_header_0".equals(tag)) {
          return new TotalCountOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_list_header is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_sample_goods_list_loading_0".equals(tag)) {
          return new ThirdLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_list_loading is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_sample_goods_request_category_chip_0".equals(tag)) {
          return new CategoryButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_request_category_chip is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_sample_goods_review_0".equals(tag)) {
          return new ReviewItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_review is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_sample_goods_review_write_header_0".equals(tag)) {
          return new SingleLinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_review_write_header is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_sample_goods_review_write_product_0".equals(tag)) {
          return new SampleGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_review_write_product is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_scrap_review_0".equals(tag)) {
          return new ReviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_scrap_review is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_search_order_0".equals(tag)) {
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_order is invalid. Received: " + tag);
      }
      // This is the highest id this mapper accepts. Any larger id skips every case and reaches the
      // null return below.
      case  290: {
        if ("layout/item_search_product_0".equals(tag)) {
          return new ProductReviewSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_search_query_autocomplete_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_query_autocomplete is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_search_query_autocomplete_brand_category_0".equals(tag)) {
          return new SearchCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_query_autocomplete_brand_category is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_select_popup_0".equals(tag)) {
          return new SelectPopupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_popup is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_shopping_filter_chip_0".equals(tag)) {
          return new ReviewFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_filter_chip is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_shopping_filter_slider_0".equals(tag)) {
          return new PriceRangeFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_filter_slider is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_similar_color_0".equals(tag)) {
          return new SimilarPigmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_color is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_skin_tone_guide_0".equals(tag)) {
          return new SkinToneItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_skin_tone_guide is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_skin_type_ingredient_0".equals(tag)) {
          return new IngredientUsabilityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_skin_type_ingredient is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_skin_type_ingredient_header_0".equals(tag)) {
          return new TitleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_skin_type_ingredient_header is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_space_0".equals(tag)) {
          return new RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
      }
    }
    // This is reached only when binderId matches no case, meaning it is below 251 or above 300.
    // The constructed ids never get here, because their cases always return or throw. Callers
    // therefore have to tell "not handled by this mapper" (null) apart from "wrong tag for a
    // handled layout" (the exception).
    return null;
  }
}
