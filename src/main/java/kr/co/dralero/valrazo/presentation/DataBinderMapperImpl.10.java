package kr.co.dralero.valrazo.presentation;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.IngredientNoticeBinding;
import app.databinding.SyroRexImageBinding;
import app.databinding.ReviewTextBinding;
import app.databinding.ReviewLockBinding;
import app.databinding.LoadingGoodsListBinding;
import app.databinding.ProductRatingBinding;
import app.databinding.EnabledLabelBinding;
import app.databinding.PurposeGroupSummaryBinding;
import app.databinding.IngredientPigmentBinding;
import app.databinding.IngredientDetailPurposeGroupBinding2;
import app.databinding.ProductInfoBinding;
import app.databinding.LoadingShimmerBinding;
import app.databinding.VideoAdProductListBinding;
import app.databinding.AwardPeriodBinding;
import app.databinding.IngredientSafetyBindingImpl;
import app.databinding.StepButtonBindingImpl;
import app.databinding.RatingSummaryBinding2;
import app.databinding.ReviewHeaderBinding;
import app.databinding.TitleDescriptionBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.SkinTypeSectionBinding;
import app.databinding.LinearBinding;
import app.databinding.ReviewActionsBinding2;
import app.databinding.ReviewRatingBinding2;
import app.databinding.SearchProductIngredientBindingImpl;
import app.databinding.CategoryListPopupBindingImpl;
import app.databinding.AwardProductPriceBinding;
import app.databinding.SearchProductItemBinding;
import app.databinding.ReviewBlindButtonBinding;
import app.databinding.RatingBarBinding;
import app.databinding.ProductCountBinding;
import bindings.EmailRegisterPopupBindingImpl;
import app.databinding.AwardProductBinding5;
import app.databinding.ProductCompareBinding;
import app.databinding.ConstraintTitleBinding;
import app.databinding.ReviewRuleBannerBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.EmailRegisterPopupBinding2;
import app.databinding.ProductDetailBinding4;
import app.databinding.ReviewSummaryBinding;
import app.databinding.ReviewContainerBinding;
import app.databinding.ReviewCardBinding2;
import app.databinding.ContentDescriptionBinding;
import app.databinding.EventWinnerPopupBinding;
import app.databinding.ProgressGraphBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.ReviewItemBinding2;
import app.databinding.ReviewWriterFollowBinding;
import app.databinding.SkinTypeBinding;
import app.databinding.CategoryListBinding2;
import app.databinding.ProductCardBinding3;
import app.databinding.ProgressListBinding;
import app.databinding.IconTextBinding;
import app.databinding.IngredientDetailSafetyBinding;
import app.databinding.IngredientDetailSkinTypeBinding;
import app.databinding.CollectionTitleBinding;
import app.databinding.PigmentCategoryBinding3;
import app.databinding.RalreVelBinding2;
import app.databinding.TextInputBinding2;
import app.databinding.GoodsInfoBinding;
import app.databinding.IngredientUsabilityBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ProductLinkBinding;
import app.databinding.SearchTopicBinding;
import app.databinding.FilterPanelBinding;
import app.databinding.SampleGoodsGroupShimmerBinding;
import app.databinding.EditTextFieldBinding;
import app.databinding.PasswordPopupBinding;
import app.databinding.PersonalizedRankingThemesBinding;
import app.databinding.ReviewNoneCountBinding;
import app.databinding.ReviewGgomLabelBinding;
import app.databinding.SampleGoodsGroupListLoadingBinding3;
import app.databinding.SurveyQuestionCountBinding;
import app.databinding.EventBenefitAgreeBinding;
import app.databinding.ImageStateBinding;
import app.databinding.StampImageBinding;
import app.databinding.CheckLabelBinding;
import app.databinding.SampleGoodsListLoadingBinding2;
import app.databinding.ContainerTextBinding;
import app.databinding.SelectPopupBinding3;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are public static final int constants, so Java inlines their values into any class that
   * references them. Changing a value here only takes effect in those classes once they are
   * recompiled.
   */
  public static final int BASE_LAYOUT_ID = 1;

  public static final int BINDING_ID_13 = 13;

  public static final int BINDING_ID_14 = 14;

  // Creates the binding for internal layout ids 351 to 400 after checking the view's layout tag.
  public final ViewDataBinding createIngredientLayoutBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Ids run without gaps from 351 to 400, one case per layout. Each case pairs one id with
    // exactly one tag string and one binding class. The class is picked by id and tag, not by
    // name, so a class whose name reads differently from its layout is still the one built for it.
    // Changing the id, the tag or the class in one case without the matching pieces makes every
    // inflation of that layout throw or build the wrong binding.
    switch (layoutId) {
      // No case needs a break. Every block ends in return or throw, so control never falls into
      // the next id's check.
      case 351: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // throwing NullPointerException. A non-String tag also compares false. Either way a null,
        // missing or foreign tag reaches the IllegalArgumentException below, with "Received: null"
        // in the null case. The match is exact, including the "layout/" prefix and "_0" suffix, so
        // any tag that differs in either is rejected.
        if ("layout/layout_ingredient_notice_0".equals(tag)) {
          // The binding is constructed only after the tag has matched, so its constructor never
          // receives a view tagged for a different layout.
          return new IngredientNoticeBinding(component, view);
        }
        // A handled id with the wrong tag is an error rather than a null result. Null is kept for
        // ids this method has no case for, so the two outcomes stay distinguishable. The message
        // names the layout without the "layout/" prefix and "_0" suffix, then appends whatever tag
        // was received.
        throw new IllegalArgumentException("The tag for layout_ingredient_notice is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_ingredientdetail_purpose_group_abstract_0".equals(tag)) {
          return new PurposeGroupSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_purpose_group_abstract is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/layout_ingredientdetail_safety_abstract_0".equals(tag)) {
          return new IngredientSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_safety_abstract is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/layout_ingredientdetail_skintype_abstract_0".equals(tag)) {
          return new SkinTypeSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_skintype_abstract is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/layout_item_award_goods_price_0".equals(tag)) {
          return new AwardProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_award_goods_price is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_item_award_product_price_0".equals(tag)) {
          return new AwardProductBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_award_product_price is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/layout_loading_product_detail_0".equals(tag)) {
          return new ProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_product_detail is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_material_content_graph_0".equals(tag)) {
          return new ProgressGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_content_graph is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/layout_mdpick_item_0".equals(tag)) {
          return new ProductCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mdpick_item is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/layout_new_pigment_image_upload_0".equals(tag)) {
          return new PigmentCategoryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_pigment_image_upload is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/layout_original_product_0".equals(tag)) {
          return new ProductLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_original_product is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/layout_personalized_ranking_theme_row_0".equals(tag)) {
          return new PersonalizedRankingThemesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personalized_ranking_theme_row is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/layout_pigment_history_state_image_0".equals(tag)) {
          return new ImageStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_history_state_image is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/layout_pigment_image_upload_0".equals(tag)) {
          return new SyroRexImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_image_upload is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/layout_pigment_review_deatil_pigment_image_0".equals(tag)) {
          return new IngredientPigmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_review_deatil_pigment_image is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/layout_pigment_review_write_state_0".equals(tag)) {
          return new StepButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_review_write_state is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/layout_product_detail_payback_coupon_0".equals(tag)) {
          return new LinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_payback_coupon is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/layout_product_detail_top_info_row_0".equals(tag)) {
          return new SearchProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_top_info_row is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/layout_product_information_compare_content_0".equals(tag)) {
          return new ProductCompareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_information_compare_content is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/layout_product_information_review_content_0".equals(tag)) {
          return new ReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_information_review_content is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/layout_product_review_footer_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_review_footer is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/layout_product_summary_0".equals(tag)) {
          // This is the only case that builds its binding from an array of root views rather than
          // a single view. The one view passed in is wrapped as a one-element array.
          return new ProgressListBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_product_summary is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/layout_product_topic_item_0".equals(tag)) {
          return new RalreVelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_topic_item is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/layout_product_topic_line_filter_item_0".equals(tag)) {
          return new SearchTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_topic_line_filter_item is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/layout_product_topic_no_item_0".equals(tag)) {
          return new ReviewNoneCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_topic_no_item is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/layout_promotion_stamp_0".equals(tag)) {
          return new StampImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promotion_stamp is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/layout_provider_information_line_0".equals(tag)) {
          return new ReviewTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_information_line is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/layout_purpose_group_section_0".equals(tag)) {
          return new IngredientDetailPurposeGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_purpose_group_section is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/layout_rating_progressbar_0".equals(tag)) {
          return new RatingSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_progressbar is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/layout_review_actions_0".equals(tag)) {
          return new ReviewActionsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_actions is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/layout_review_blind_cover_0".equals(tag)) {
          return new ReviewBlindButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_blind_cover is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/layout_review_block_user_cover_0".equals(tag)) {
          return new ConstraintTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_block_user_cover is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/layout_review_checking_guide_banner_0".equals(tag)) {
          return new ReviewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_checking_guide_banner is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/layout_review_content_0".equals(tag)) {
          return new ReviewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_content is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/layout_review_content_text_0".equals(tag)) {
          return new IconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_content_text is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/layout_review_edit_text_0".equals(tag)) {
          return new TextInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_edit_text is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/layout_review_filter_0".equals(tag)) {
          return new FilterPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_filter is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/layout_review_ggom_labels_0".equals(tag)) {
          return new ReviewGgomLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_ggom_labels is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/layout_review_labels_0".equals(tag)) {
          return new CheckLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_labels is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/layout_review_lock_cover_0".equals(tag)) {
          return new ReviewLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_lock_cover is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/layout_review_product_a_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_product_a is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/layout_review_product_b_0".equals(tag)) {
          return new ReviewHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_product_b is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/layout_review_rating_0".equals(tag)) {
          return new ReviewRatingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_rating is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/layout_review_rating_selection_0".equals(tag)) {
          return new RatingBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_rating_selection is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/layout_review_rule_banner_0".equals(tag)) {
          return new ReviewRuleBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_rule_banner is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/layout_review_writer_0".equals(tag)) {
          return new ReviewCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_writer is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/layout_review_writer_follow_0".equals(tag)) {
          return new ReviewWriterFollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_writer_follow is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/layout_safety_section_0".equals(tag)) {
          return new IngredientDetailSafetyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_safety_section is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/layout_sale_goods_item_0".equals(tag)) {
          return new GoodsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sale_goods_item is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/layout_sample_goods_group_list_activity_loading_0".equals(tag)) {
          return new SampleGoodsGroupShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_group_list_activity_loading is invalid. Received: " + tag);
      }
    }
    // Any id with no case above returns null without the tag being looked at. That includes
    // everything up to 350 and everything above 400.
    return null;
  }

  // Creates the binding for internal layout ids 401 to 430 after checking the view's layout tag.
  public final ViewDataBinding createSampleAndPopupLayoutBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // This method has the same contract as the one above, for ids 401 to 430. A matching tag
    // builds the binding, a mismatched tag throws IllegalArgumentException, and an id with no case
    // returns null. Keeping the two methods on disjoint id ranges means an id is handled by at
    // most one of them.
    switch (layoutId) {
      // As above, each block ends in return or throw, so removing or reordering cases cannot make
      // one id's check run for another id.
      case 401: {
        if ("layout/layout_sample_goods_group_list_loading_0".equals(tag)) {
          return new SampleGoodsGroupListLoadingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_group_list_loading is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/layout_sample_goods_list_activity_loading_0".equals(tag)) {
          return new SampleGoodsListLoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_list_activity_loading is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/layout_sample_goods_list_loading_0".equals(tag)) {
          return new LoadingGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_list_loading is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/layout_sample_goods_review_write_loading_0".equals(tag)) {
          return new LoadingShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_review_write_loading is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/layout_search_product_empty_view_0".equals(tag)) {
          return new TitleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_product_empty_view is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/layout_search_product_selected_ingredient_0".equals(tag)) {
          return new SearchProductIngredientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_product_selected_ingredient is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/layout_search_product_summary_0".equals(tag)) {
          return new ProductCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_product_summary is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/layout_selected_pigment_image_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_pigment_image is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/layout_sign_up_header_0".equals(tag)) {
          return new ContentDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_up_header is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/layout_skin_type_graph_0".equals(tag)) {
          return new SkinTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skin_type_graph is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/layout_skin_type_section_0".equals(tag)) {
          return new IngredientDetailSkinTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skin_type_section is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/layout_skin_type_single_graph_0".equals(tag)) {
          return new IngredientUsabilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skin_type_single_graph is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/layout_sns_info_input_0".equals(tag)) {
          return new EditTextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sns_info_input is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/layout_survey_header_0".equals(tag)) {
          return new SurveyQuestionCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_header is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/layout_text_select_bottom_sheet_0".equals(tag)) {
          return new ContainerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_select_bottom_sheet is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/layout_video_ad_product_0".equals(tag)) {
          return new ProductRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_ad_product is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/layout_video_product_container_0".equals(tag)) {
          return new VideoAdProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_product_container is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/layout_video_view_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/popup_category_select_0".equals(tag)) {
          return new CategoryListPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_category_select is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/popup_default_text_input_0".equals(tag)) {
          // This binding class is imported from the bindings package, unlike the app.databinding
          // classes used everywhere else. Moving or renaming it means updating that import
          // separately. Ids 420 and 421 build two different classes and must stay in separate
          // cases.
          return new EmailRegisterPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_default_text_input is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/popup_email_register_0".equals(tag)) {
          return new EmailRegisterPopupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_email_register is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/popup_event_winner_0".equals(tag)) {
          return new EventWinnerPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_event_winner is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/popup_folder_list_0".equals(tag)) {
          return new CategoryListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_folder_list is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/popup_valrazo_plus_collection_selected_0".equals(tag)) {
          return new CollectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_valrazo_plus_collection_selected is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/popup_image_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_image is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/popup_password_modify_0".equals(tag)) {
          return new PasswordPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_password_modify is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/popup_push_setting_0".equals(tag)) {
          return new EventBenefitAgreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_push_setting is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/popup_select_0".equals(tag)) {
          return new SelectPopupBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/question_category_spinner_title_0".equals(tag)) {
          return new EnabledLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for question_category_spinner_title is invalid. Received: " + tag);
      }
      // 430 is the highest id in either method. A new layout added after it needs its own id, tag
      // string and case, placed in whichever method covers that id's range.
      case 430: {
        if ("layout/view_award_detail_header_aggregate_0".equals(tag)) {
          return new AwardPeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_award_detail_header_aggregate is invalid. Received: " + tag);
      }
    }
    // Ids outside 401 to 430, and any id in that range without a case, fall out of the switch and
    // return null without the tag being read.
    return null;
  }

  /**
   * Because BindingIdLookup is a separate static nested class, LAYOUT_ID_MAP is created when
   * BindingIdLookup is first used, not when DataBinderMapperImpl itself is loaded.
   */
  public static class BindingIdLookup {
    /**
     * The capacity of 430 is the same number as the highest layout id handled here, but HashMap
     * rounds it up to a 512-slot table with a 0.75 load factor. The first resize therefore comes
     * once the map holds more than 384 entries, not 430. As a static field this is one map for
     * every instance, and HashMap has no internal locking, so concurrent writers need outside
     * synchronization.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<>(430);
  }
}
