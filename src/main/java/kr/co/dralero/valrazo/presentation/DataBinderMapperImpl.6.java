package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AdProductRecommendBinding;
import app.databinding.AnswersBinding;
import app.databinding.AwardDetailBinding;
import app.databinding.AwardProductBinding;
import app.databinding.AwardProductBinding2;
import app.databinding.AwardProductBinding3;
import app.databinding.AwardProductBinding4;
import app.databinding.BannerImageBinding;
import app.databinding.CategoryInfoBinding;
import app.databinding.ComposeHostBinding;
import app.databinding.EditTextBinding;
import app.databinding.FragmentProductDetailTabGoods2Binding;
import app.databinding.FragmentProductDetailTabReviewIngredientBinding;
import databinding.FragmentProductDeviceAdditionalInfoBinding;
import app.databinding.FragmentProductDialogBinding;
import app.databinding.FragmentProductEmptyTabBinding;
import app.databinding.FragmentProductHistoryBinding;
import app.databinding.FragmentProductToolAdditionalInfoBinding;
import databinding.FragmentRecommendReviewBannerBinding;
import databinding.FragmentRelatedGoodsBinding;
import databinding.FragmentRequestPigmentDailogBinding;
import app.databinding.FragmentReviewListBinding;
import databinding.FragmentReviewTopicBinding;
import databinding.FragmentSampleGoodsReviewBinding;
import databinding.FragmentScrapPlusBinding;
import app.databinding.FragmentScrapReviewBinding;
import databinding.FragmentSearchIngredientAutocompleteBinding;
import app.databinding.FragmentSearchOrderSheetBinding;
import app.databinding.FragmentSearchProductAutocompleteBinding;
import app.databinding.FragmentSearchProductRecommendBinding;
import app.databinding.FragmentSelectSyroRexProductBinding;
import databinding.FragmentSelectSkinToneBottomDialogBinding;
import databinding.FragmentSelectSkinToneBottomDialogPBinding;
import app.databinding.FragmentSelectedReviewProductBinding;
import app.databinding.FragmentShoppingFilterSheetBinding;
import databinding.FragmentShoppingHomeBinding;
import databinding.FragmentShoppingTabDealEventBinding;
import databinding.FragmentSimpleTextBottomSheetBinding;
import app.databinding.FragmentTermsBinding;
import databinding.FragmentTextSearchResultBinding;
import app.databinding.FragmentTextSearchResultProductBinding;
import app.databinding.FragmentThirdpartySignupBinding;
import app.databinding.FragmentTrySampleCategoryBinding;
import databinding.FragmentTrySampleGoodsBinding;
import databinding.HeaderReviewDetailBinding;
import app.databinding.PrizeItemBinding;
import app.databinding.PromotionStampProductBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.ShoppingResultBinding;
import app.databinding.SurveyQuestionBinding;
import app.databinding.TitleDescriptionBinding;

/**
 * Part of the binder mapper: maps each layout tag id to the binding class that
 * is created for that layout, and rejects tags that do not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int BINDING_ID_9 = 9;

  /**
   * Builds the binding object for one inflated view. The layoutId picks the binding class, and the
   * tag on the view must be the one string paired with that id, otherwise an
   * IllegalArgumentException is thrown before any binding is constructed. The component and view
   * are passed unchanged to the chosen constructor.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case ties together three things: a numeric layout id, one tag string and one binding
    // class. They must be changed together, since the id chooses the branch while only the tag is
    // checked at run time. A wrong class paired with a right tag would pass the check.
    switch(layoutId) {
      case 151: {
        // In this and every case below, the literal is the receiver of equals, so a null tag never
        // throws NullPointerException here. It fails the check and is reported as "Received:
        // null". Only the exact "layout/<name>_0" string passes, so a tag with a different folder
        // prefix or index suffix is rejected even when the id is right.
        if (!"layout/fragment_product_detail_tab_goods2_0".equals(tag)) {
          // The message names the expected layout and echoes the received tag, so a view inflated
          // from a different layout than its id claims can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for fragment_product_detail_tab_goods2 is invalid. Received: " + tag);
        }
        return new FragmentProductDetailTabGoods2Binding(component, view);
      }
      case 152: {
        if (!"layout/fragment_product_detail_tab_review_ingredient_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_detail_tab_review_ingredient is invalid. Received: " + tag);
        }
        return new FragmentProductDetailTabReviewIngredientBinding(component, view);
      }
      case 153: {
        if (!"layout/fragment_product_device_additional_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_device_additional_info is invalid. Received: " + tag);
        }
        return new FragmentProductDeviceAdditionalInfoBinding(component, view);
      }
      case 154: {
        if (!"layout/fragment_product_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_dialog is invalid. Received: " + tag);
        }
        return new FragmentProductDialogBinding(component, view);
      }
      case 155: {
        if (!"layout/fragment_product_empty_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_empty_tab is invalid. Received: " + tag);
        }
        return new FragmentProductEmptyTabBinding(component, view);
      }
      case 156: {
        if (!"layout/fragment_product_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_history is invalid. Received: " + tag);
        }
        return new FragmentProductHistoryBinding(component, view);
      }
      case 157: {
        if (!"layout/fragment_product_tool_additional_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_tool_additional_info is invalid. Received: " + tag);
        }
        return new FragmentProductToolAdditionalInfoBinding(component, view);
      }
      case 158: {
        if (!"layout/fragment_recommend_review_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_recommend_review_banner is invalid. Received: " + tag);
        }
        return new FragmentRecommendReviewBannerBinding(component, view);
      }
      case 159: {
        if (!"layout/fragment_related_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_related_goods is invalid. Received: " + tag);
        }
        return new FragmentRelatedGoodsBinding(component, view);
      }
      case 160: {
        if (!"layout/fragment_request_pigment_dailog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_request_pigment_dailog is invalid. Received: " + tag);
        }
        return new FragmentRequestPigmentDailogBinding(component, view);
      }
      case 161: {
        if (!"layout/fragment_review_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
        }
        return new FragmentReviewListBinding(component, view);
      }
      case 162: {
        if (!"layout/fragment_review_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_review_topic is invalid. Received: " + tag);
        }
        return new FragmentReviewTopicBinding(component, view);
      }
      case 163: {
        if (!"layout/fragment_sample_goods_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sample_goods_review is invalid. Received: " + tag);
        }
        return new FragmentSampleGoodsReviewBinding(component, view);
      }
      case 164: {
        // The tag names fragment_scrap_lorlezo while the class is FragmentScrapPlusBinding.
        // This case fixes the pairing; it is not derived from the layout name.
        if (!"layout/fragment_scrap_lorlezo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scrap_lorlezo is invalid. Received: " + tag);
        }
        return new FragmentScrapPlusBinding(component, view);
      }
      case 165: {
        if (!"layout/fragment_scrap_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scrap_review is invalid. Received: " + tag);
        }
        return new FragmentScrapReviewBinding(component, view);
      }
      case 166: {
        if (!"layout/fragment_search_ingredient_autocomplete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_ingredient_autocomplete is invalid. Received: " + tag);
        }
        return new FragmentSearchIngredientAutocompleteBinding(component, view);
      }
      case 167: {
        if (!"layout/fragment_search_order_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_order_sheet is invalid. Received: " + tag);
        }
        return new FragmentSearchOrderSheetBinding(component, view);
      }
      case 168: {
        if (!"layout/fragment_search_product_autocomplete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_product_autocomplete is invalid. Received: " + tag);
        }
        return new FragmentSearchProductAutocompleteBinding(component, view);
      }
      case 169: {
        if (!"layout/fragment_search_product_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_product_recommend is invalid. Received: " + tag);
        }
        return new FragmentSearchProductRecommendBinding(component, view);
      }
      case 170: {
        if (!"layout/fragment_select_pigment_review_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_pigment_review_product is invalid. Received: " + tag);
        }
        return new FragmentSelectSyroRexProductBinding(component, view);
      }
      case 171: {
        if (!"layout/fragment_select_skin_tone_bottom_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_skin_tone_bottom_dialog is invalid. Received: " + tag);
        }
        return new FragmentSelectSkinToneBottomDialogBinding(component, view);
      }
      case 172: {
        // This layout has its own id, separate from case 171. Because equals compares the whole
        // string, the tag of fragment_select_skin_tone_bottom_dialog is rejected here, and this
        // layout's tag is rejected there.
        if (!"layout/fragment_select_skin_tone_bottom_dialog_p_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_skin_tone_bottom_dialog_p is invalid. Received: " + tag);
        }
        return new FragmentSelectSkinToneBottomDialogPBinding(component, view);
      }
      case 173: {
        if (!"layout/fragment_selected_review_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_selected_review_product is invalid. Received: " + tag);
        }
        return new FragmentSelectedReviewProductBinding(component, view);
      }
      case 174: {
        if (!"layout/fragment_shopping_filter_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shopping_filter_sheet is invalid. Received: " + tag);
        }
        return new FragmentShoppingFilterSheetBinding(component, view);
      }
      case 175: {
        if (!"layout/fragment_shopping_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shopping_home is invalid. Received: " + tag);
        }
        return new FragmentShoppingHomeBinding(component, view);
      }
      case 176: {
        if (!"layout/fragment_shopping_tab_deal_event_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shopping_tab_deal_event is invalid. Received: " + tag);
        }
        return new FragmentShoppingTabDealEventBinding(component, view);
      }
      case 177: {
        if (!"layout/fragment_simple_text_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_simple_text_bottom_sheet is invalid. Received: " + tag);
        }
        return new FragmentSimpleTextBottomSheetBinding(component, view);
      }
      case 178: {
        if (!"layout/fragment_terms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        return new FragmentTermsBinding(component, view);
      }
      case 179: {
        if (!"layout/fragment_text_search_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_text_search_result is invalid. Received: " + tag);
        }
        return new FragmentTextSearchResultBinding(component, view);
      }
      case 180: {
        if (!"layout/fragment_text_search_result_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_text_search_result_product is invalid. Received: " + tag);
        }
        return new FragmentTextSearchResultProductBinding(component, view);
      }
      case 181: {
        // fragment_text_search_result_shopping maps to ShoppingResultBinding. Its neighbours in
        // cases 179 and 180 use class names that do follow their layout names, so this one is easy
        // to mistake when editing.
        if (!"layout/fragment_text_search_result_shopping_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_text_search_result_shopping is invalid. Received: " + tag);
        }
        return new ShoppingResultBinding(component, view);
      }
      case 182: {
        if (!"layout/fragment_thirdparty_signup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_thirdparty_signup is invalid. Received: " + tag);
        }
        return new FragmentThirdpartySignupBinding(component, view);
      }
      case 183: {
        if (!"layout/fragment_try_sample_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_try_sample_category is invalid. Received: " + tag);
        }
        return new FragmentTrySampleCategoryBinding(component, view);
      }
      case 184: {
        if (!"layout/fragment_try_sample_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_try_sample_goods is invalid. Received: " + tag);
        }
        return new FragmentTrySampleGoodsBinding(component, view);
      }
      case 185: {
        if (!"layout/header_review_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_review_detail is invalid. Received: " + tag);
        }
        return new HeaderReviewDetailBinding(component, view);
      }
      case 186: {
        // From here to case 200, the item layouts map to binding classes whose names do not follow
        // the layout names. For example, item_adevent_info maps to TitleDescriptionBinding and
        // item_ai_recommendations to PromotionStampProductBinding. Find the class for a layout by
        // its case, not by its name.
        if (!"layout/item_ad_event_prize_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ad_event_prize is invalid. Received: " + tag);
        }
        return new PrizeItemBinding(component, view);
      }
      case 187: {
        if (!"layout/item_adevent_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adevent_info is invalid. Received: " + tag);
        }
        return new TitleDescriptionBinding(component, view);
      }
      case 188: {
        if (!"layout/item_adsurvey_question_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adsurvey_question is invalid. Received: " + tag);
        }
        return new SurveyQuestionBinding(component, view);
      }
      case 189: {
        if (!"layout/item_adsurvey_radiobutton_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adsurvey_radiobutton is invalid. Received: " + tag);
        }
        return new RadioOptionBinding(component, view);
      }
      case 190: {
        if (!"layout/item_adsurvey_satisfaction_answer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adsurvey_satisfaction_answer is invalid. Received: " + tag);
        }
        return new AnswersBinding(component, view);
      }
      case 191: {
        if (!"layout/item_adsurvey_subjective_answer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adsurvey_subjective_answer is invalid. Received: " + tag);
        }
        return new EditTextBinding(component, view);
      }
      case 192: {
        if (!"layout/item_ai_recommendation_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ai_recommendation_title is invalid. Received: " + tag);
        }
        return new ComposeHostBinding(component, view);
      }
      case 193: {
        if (!"layout/item_ai_recommendations_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ai_recommendations is invalid. Received: " + tag);
        }
        return new PromotionStampProductBinding(component, view);
      }
      case 194: {
        if (!"layout/item_award_banner_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_banner_content is invalid. Received: " + tag);
        }
        return new BannerImageBinding(component, view);
      }
      case 195: {
        if (!"layout/item_award_category_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_category_select is invalid. Received: " + tag);
        }
        return new CategoryInfoBinding(component, view);
      }
      case 196: {
        // The four award detail layouts a_large, a_small, b and c map to AwardProductBinding,
        // AwardProductBinding2, AwardProductBinding3 and AwardProductBinding4 in that order. Only
        // the numeric suffix tells these classes apart, so swapping two cases would bind a view to
        // another layout's class and still compile.
        if (!"layout/item_award_detail_a_large_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_a_large is invalid. Received: " + tag);
        }
        return new AwardProductBinding(component, view);
      }
      case 197: {
        if (!"layout/item_award_detail_a_small_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_a_small is invalid. Received: " + tag);
        }
        return new AwardProductBinding2(component, view);
      }
      case 198: {
        if (!"layout/item_award_detail_b_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_b is invalid. Received: " + tag);
        }
        return new AwardProductBinding3(component, view);
      }
      case 199: {
        if (!"layout/item_award_detail_c_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_c is invalid. Received: " + tag);
        }
        return new AwardProductBinding4(component, view);
      }
      case 200: {
        if (!"layout/item_award_detail_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_header is invalid. Received: " + tag);
        }
        return new AwardDetailBinding(component, view);
      }
    }
    // Any layoutId outside 151 to 200 ends up here without a tag check. Under the DataBinderMapper
    // contract, null means this mapper has no binding for the id, so an unknown id is not reported
    // as an error by this method.
    return null;
  }
}
