package kr.co.dralero.valrazo.presentation;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A compile-time constant, so Java copies the value 1 into every class that reads it, and
   * changing it means recompiling those classes too. It shares its name with the first map key,
   * but nothing here ties the value 1 to R2.LayoutIds.activity_ad_event_content.
   */
  public static final int LAYOUT_ACTIVITYADEVENTCONTENT = 1;

  /**
   * Because this is a nested class, its static block runs on first access to BindingIdLookup, not
   * when DataBinderMapperImpl is loaded or its constant is read. JVM class initialization runs the
   * block once and makes the filled map visible to every thread that reads it afterwards.
   */
  public static class BindingIdLookup {
    /**
     * Holds one entry per put below, 430 in all. The constructor argument is only an initial
     * capacity: HashMap rounds it up to the next power of two, 512 here, and can still grow once
     * the entry count passes its load-factor threshold. The number and the entry count need not
     * match exactly.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_MAP =
        new HashMap<>(430);
    static {
      // Every key is "layout/" followed by the layout name and the suffix "_0", and it maps to the
      // R2.LayoutIds field of that same name; here the name is activity_ad_event_content. A tag
      // that does not match a key exactly gets null from get, and unboxing that null into an int
      // throws NullPointerException. A renamed layout therefore needs both the key and the field
      // changed together. A second put with an existing key would replace the earlier value
      // without any error.
      LAYOUT_ID_MAP.put("layout/activity_ad_event_content_0", R2.LayoutIds.activity_ad_event_content);
      LAYOUT_ID_MAP.put("layout/activity_ad_event_winner_0", R2.LayoutIds.activity_ad_event_winner);
      LAYOUT_ID_MAP.put("layout/activity_ad_survey_0", R2.LayoutIds.activity_ad_survey);
      LAYOUT_ID_MAP.put("layout/activity_ad_survey_complete_0", R2.LayoutIds.activity_ad_survey_complete);
      LAYOUT_ID_MAP.put("layout/activity_apply_event_0", R2.LayoutIds.activity_apply_event);
      LAYOUT_ID_MAP.put("layout/activity_authentication_web_0", R2.LayoutIds.activity_authentication_web);
      LAYOUT_ID_MAP.put("layout/activity_award_banner_content_0", R2.LayoutIds.activity_award_banner_content);
      LAYOUT_ID_MAP.put("layout/activity_award_detail_0", R2.LayoutIds.activity_award_detail);
      LAYOUT_ID_MAP.put("layout/activity_award_product_list_0", R2.LayoutIds.activity_award_product_list);
      LAYOUT_ID_MAP.put("layout/activity_brand_search_0", R2.LayoutIds.activity_brand_search);
      LAYOUT_ID_MAP.put("layout/activity_category_event_list_0", R2.LayoutIds.activity_category_event_list);
      LAYOUT_ID_MAP.put("layout/activity_certification_web_0", R2.LayoutIds.activity_certification_web);
      LAYOUT_ID_MAP.put("layout/activity_comment_list_0", R2.LayoutIds.activity_comment_list);
      LAYOUT_ID_MAP.put("layout/activity_concept_planning_web_0", R2.LayoutIds.activity_concept_planning_web);
      LAYOUT_ID_MAP.put("layout/activity_delivery_address_edit_0", R2.LayoutIds.activity_delivery_address_edit);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_allergy_0", R2.LayoutIds.activity_dic_content_allergy);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_cosmedical_0", R2.LayoutIds.activity_dic_content_cosmedical);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_ewg_0", R2.LayoutIds.activity_dic_content_ewg);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_ingr_list_0", R2.LayoutIds.activity_dic_content_ingr_list);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_skintype_0", R2.LayoutIds.activity_dic_content_skintype);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_twenty_0", R2.LayoutIds.activity_dic_content_twenty);
      LAYOUT_ID_MAP.put("layout/activity_event_pigment_review_0", R2.LayoutIds.activity_event_pigment_review);
      LAYOUT_ID_MAP.put("layout/activity_event_pigment_review_write_0", R2.LayoutIds.activity_event_pigment_review_write);
      LAYOUT_ID_MAP.put("layout/activity_event_terms_0", R2.LayoutIds.activity_event_terms);
      LAYOUT_ID_MAP.put("layout/activity_faq_0", R2.LayoutIds.activity_faq);
      LAYOUT_ID_MAP.put("layout/activity_favorite_brand_0", R2.LayoutIds.activity_favorite_brand);
      LAYOUT_ID_MAP.put("layout/activity_favorite_product_0", R2.LayoutIds.activity_favorite_product);
      LAYOUT_ID_MAP.put("layout/activity_following_0", R2.LayoutIds.activity_following);
      LAYOUT_ID_MAP.put("layout/activity_food_compare_0", R2.LayoutIds.activity_food_compare);
      LAYOUT_ID_MAP.put("layout/activity_functional_material_list_0", R2.LayoutIds.activity_functional_material_list);
      LAYOUT_ID_MAP.put("layout/activity_gallery_0", R2.LayoutIds.activity_gallery);
      LAYOUT_ID_MAP.put("layout/activity_gallery_folder_0", R2.LayoutIds.activity_gallery_folder);
      LAYOUT_ID_MAP.put("layout/activity_valrazo_beauty_award_0", R2.LayoutIds.activity_valrazo_beauty_award);
      LAYOUT_ID_MAP.put("layout/activity_valrazo_simple_web_0", R2.LayoutIds.activity_valrazo_simple_web);
      LAYOUT_ID_MAP.put("layout/activity_lorlezo_0", R2.LayoutIds.activity_lorlezo);
      LAYOUT_ID_MAP.put("layout/activity_lorlezo_editor_detail_0", R2.LayoutIds.activity_lorlezo_editor_detail);
      LAYOUT_ID_MAP.put("layout/activity_in_my_pouch_0", R2.LayoutIds.activity_in_my_pouch);
      LAYOUT_ID_MAP.put("layout/activity_ingredient_dictionary_0", R2.LayoutIds.activity_ingredient_dictionary);
      LAYOUT_ID_MAP.put("layout/activity_ingredient_filter_0", R2.LayoutIds.activity_ingredient_filter);
      LAYOUT_ID_MAP.put("layout/activity_invite_friend_0", R2.LayoutIds.activity_invite_friend);
      LAYOUT_ID_MAP.put("layout/activity_launch_0", R2.LayoutIds.activity_launch);
      LAYOUT_ID_MAP.put("layout/activity_login_email_0", R2.LayoutIds.activity_login_email);
      LAYOUT_ID_MAP.put("layout/activity_main_0", R2.LayoutIds.activity_main);
      LAYOUT_ID_MAP.put("layout/activity_makeup_giveaway_0", R2.LayoutIds.activity_makeup_giveaway);
      LAYOUT_ID_MAP.put("layout/activity_my_news_0", R2.LayoutIds.activity_my_news);
      LAYOUT_ID_MAP.put("layout/activity_mypage_scrap_0", R2.LayoutIds.activity_mypage_scrap);
      LAYOUT_ID_MAP.put("layout/activity_new_signup_0", R2.LayoutIds.activity_new_signup);
      LAYOUT_ID_MAP.put("layout/activity_olduser_modify_0", R2.LayoutIds.activity_olduser_modify);
      LAYOUT_ID_MAP.put("layout/activity_otheruser_review_0", R2.LayoutIds.activity_otheruser_review);
      LAYOUT_ID_MAP.put("layout/activity_photo_fix_slide_0", R2.LayoutIds.activity_photo_fix_slide);
      LAYOUT_ID_MAP.put("layout/activity_pigment_history_0", R2.LayoutIds.activity_pigment_history);
      LAYOUT_ID_MAP.put("layout/activity_pigment_image_gallery_0", R2.LayoutIds.activity_pigment_image_gallery);
      LAYOUT_ID_MAP.put("layout/activity_pigment_image_slide_gallery_0", R2.LayoutIds.activity_pigment_image_slide_gallery);
      LAYOUT_ID_MAP.put("layout/activity_pigment_review_detail_0", R2.LayoutIds.activity_pigment_review_detail);
      LAYOUT_ID_MAP.put("layout/activity_pigment_review_write_0", R2.LayoutIds.activity_pigment_review_write);
      LAYOUT_ID_MAP.put("layout/activity_product_compare_detail_0", R2.LayoutIds.activity_product_compare_detail);
      LAYOUT_ID_MAP.put("layout/activity_product_detail_0", R2.LayoutIds.activity_product_detail);
      LAYOUT_ID_MAP.put("layout/activity_product_history_0", R2.LayoutIds.activity_product_history);
      LAYOUT_ID_MAP.put("layout/activity_product_ranking_rule_0", R2.LayoutIds.activity_product_ranking_rule);
      LAYOUT_ID_MAP.put("layout/activity_product_request_0", R2.LayoutIds.activity_product_request);
      LAYOUT_ID_MAP.put("layout/activity_product_story_0", R2.LayoutIds.activity_product_story);
      LAYOUT_ID_MAP.put("layout/activity_question_0", R2.LayoutIds.activity_question);
      LAYOUT_ID_MAP.put("layout/activity_request_correct_0", R2.LayoutIds.activity_request_correct);
      LAYOUT_ID_MAP.put("layout/activity_reset_password_0", R2.LayoutIds.activity_reset_password);
      LAYOUT_ID_MAP.put("layout/activity_review_detail_0", R2.LayoutIds.activity_review_detail);
      LAYOUT_ID_MAP.put("layout/activity_review_photo_gallery_0", R2.LayoutIds.activity_review_photo_gallery);
      LAYOUT_ID_MAP.put("layout/activity_review_photo_gallery_slide_0", R2.LayoutIds.activity_review_photo_gallery_slide);
      LAYOUT_ID_MAP.put("layout/activity_sample_goods_list_0", R2.LayoutIds.activity_sample_goods_list);
      LAYOUT_ID_MAP.put("layout/activity_sample_goods_review_write_0", R2.LayoutIds.activity_sample_goods_review_write);
      LAYOUT_ID_MAP.put("layout/activity_search_entrance_0", R2.LayoutIds.activity_search_entrance);
      LAYOUT_ID_MAP.put("layout/activity_search_recently_viewed_0", R2.LayoutIds.activity_search_recently_viewed);
      LAYOUT_ID_MAP.put("layout/activity_search_suggestions_0", R2.LayoutIds.activity_search_suggestions);
      LAYOUT_ID_MAP.put("layout/activity_send_reset_password_email_0", R2.LayoutIds.activity_send_reset_password_email);
      LAYOUT_ID_MAP.put("layout/activity_shopping_0", R2.LayoutIds.activity_shopping);
      LAYOUT_ID_MAP.put("layout/activity_shopping_web_base_0", R2.LayoutIds.activity_shopping_web_base);
      LAYOUT_ID_MAP.put("layout/activity_signin_faq_0", R2.LayoutIds.activity_signin_faq);
      LAYOUT_ID_MAP.put("layout/activity_subscribing_editor_0", R2.LayoutIds.activity_subscribing_editor);
      LAYOUT_ID_MAP.put("layout/activity_tab_ingredientdetail_0", R2.LayoutIds.activity_tab_ingredientdetail);
      LAYOUT_ID_MAP.put("layout/activity_terms_0", R2.LayoutIds.activity_terms);
      LAYOUT_ID_MAP.put("layout/activity_text_search_result_0", R2.LayoutIds.activity_text_search_result);
      // Entries run in alphabetical order of layout name, grouped by prefix. HashMap keeps no
      // insertion order, so this order only aids reading. A new layout goes in its sorted slot,
      // and placing it elsewhere changes nothing at lookup.
      LAYOUT_ID_MAP.put("layout/bottom_sheet_event_options_0", R2.LayoutIds.bottom_sheet_event_options);
      LAYOUT_ID_MAP.put("layout/category_list_window_0", R2.LayoutIds.category_list_window);
      // The trailing number belongs to the layout name; only the final "_0" is the tag suffix.
      // This key and the one for component_button_icon_40 differ only in 36 versus 40.
      LAYOUT_ID_MAP.put("layout/component_button_icon_36_0", R2.LayoutIds.component_button_icon_36);
      LAYOUT_ID_MAP.put("layout/component_button_icon_40_0", R2.LayoutIds.component_button_icon_40);
      LAYOUT_ID_MAP.put("layout/component_contents_title_0", R2.LayoutIds.component_contents_title);
      LAYOUT_ID_MAP.put("layout/component_dropdown_0", R2.LayoutIds.component_dropdown);
      LAYOUT_ID_MAP.put("layout/component_form_text_field_0", R2.LayoutIds.component_form_text_field);
      LAYOUT_ID_MAP.put("layout/component_horizontal_scroll_tab_0", R2.LayoutIds.component_horizontal_scroll_tab);
      LAYOUT_ID_MAP.put("layout/component_list_menu_48_0", R2.LayoutIds.component_list_menu_48);
      LAYOUT_ID_MAP.put("layout/component_maintitle_l_48_0", R2.LayoutIds.component_maintitle_l_48);
      LAYOUT_ID_MAP.put("layout/component_subtitle_title_40_0", R2.LayoutIds.component_subtitle_title_40);
      LAYOUT_ID_MAP.put("layout/component_text_button_1_0", R2.LayoutIds.component_text_button_1);
      LAYOUT_ID_MAP.put("layout/component_title_0", R2.LayoutIds.component_title);
      LAYOUT_ID_MAP.put("layout/content_old_user_modify_step_one_0", R2.LayoutIds.content_old_user_modify_step_one);
      LAYOUT_ID_MAP.put("layout/content_old_user_modify_step_two_0", R2.LayoutIds.content_old_user_modify_step_two);
      LAYOUT_ID_MAP.put("layout/dialog_message_0", R2.LayoutIds.dialog_message);
      LAYOUT_ID_MAP.put("layout/fragment_annual_award_before_2023_0", R2.LayoutIds.fragment_annual_award_before_2023);
      LAYOUT_ID_MAP.put("layout/fragment_award_0", R2.LayoutIds.fragment_award);
      LAYOUT_ID_MAP.put("layout/fragment_award_before_2023_0", R2.LayoutIds.fragment_award_before_2023);
      LAYOUT_ID_MAP.put("layout/fragment_award_category_sheet_dialog_0", R2.LayoutIds.fragment_award_category_sheet_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_award_year_bottom_dialog_0", R2.LayoutIds.fragment_award_year_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_bottom_benefit_0", R2.LayoutIds.fragment_bottom_benefit);
      LAYOUT_ID_MAP.put("layout/fragment_bottom_home_0", R2.LayoutIds.fragment_bottom_home);
      LAYOUT_ID_MAP.put("layout/fragment_bottom_shopping_0", R2.LayoutIds.fragment_bottom_shopping);
      LAYOUT_ID_MAP.put("layout/fragment_brand_search_0", R2.LayoutIds.fragment_brand_search);
      LAYOUT_ID_MAP.put("layout/fragment_business_information_0", R2.LayoutIds.fragment_business_information);
      LAYOUT_ID_MAP.put("layout/fragment_debug_product_detail_0", R2.LayoutIds.fragment_debug_product_detail);
      LAYOUT_ID_MAP.put("layout/fragment_dropdown_bottom_dialog_0", R2.LayoutIds.fragment_dropdown_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_email_signup_0", R2.LayoutIds.fragment_email_signup);
      LAYOUT_ID_MAP.put("layout/fragment_event_apply_list_0", R2.LayoutIds.fragment_event_apply_list);
      LAYOUT_ID_MAP.put("layout/fragment_event_complete_0", R2.LayoutIds.fragment_event_complete);
      LAYOUT_ID_MAP.put("layout/fragment_event_pigment_image_upload_0", R2.LayoutIds.fragment_event_pigment_image_upload);
      LAYOUT_ID_MAP.put("layout/fragment_event_winner_list_0", R2.LayoutIds.fragment_event_winner_list);
      LAYOUT_ID_MAP.put("layout/fragment_filter_images_bottom_dialog_0", R2.LayoutIds.fragment_filter_images_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_folder_leaf_list_0", R2.LayoutIds.fragment_folder_leaf_list);
      LAYOUT_ID_MAP.put("layout/fragment_folder_node_list_0", R2.LayoutIds.fragment_folder_node_list);
      LAYOUT_ID_MAP.put("layout/fragment_food_additional_info_0", R2.LayoutIds.fragment_food_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_functional_material_0", R2.LayoutIds.fragment_functional_material);
      LAYOUT_ID_MAP.put("layout/fragment_ggom_review_write_bottom_sheet_0", R2.LayoutIds.fragment_ggom_review_write_bottom_sheet);
      LAYOUT_ID_MAP.put("layout/fragment_goods_additional_info_0", R2.LayoutIds.fragment_goods_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_goods_ask_0", R2.LayoutIds.fragment_goods_ask);
      LAYOUT_ID_MAP.put("layout/fragment_goods_image_0", R2.LayoutIds.fragment_goods_image);
      LAYOUT_ID_MAP.put("layout/fragment_home_0", R2.LayoutIds.fragment_home);
      // Keys are compared as whole strings, so fragment_home and fragment_home_legacy resolve
      // independently even though one name extends the other.
      LAYOUT_ID_MAP.put("layout/fragment_home_legacy_0", R2.LayoutIds.fragment_home_legacy);
      LAYOUT_ID_MAP.put("layout/fragment_hwahaeevent_0", R2.LayoutIds.fragment_hwahaeevent);
      LAYOUT_ID_MAP.put("layout/fragment_lorlezo_editor_bottom_dialog_0", R2.LayoutIds.fragment_lorlezo_editor_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_image_notice_0", R2.LayoutIds.fragment_image_notice);
      LAYOUT_ID_MAP.put("layout/fragment_imageslide_0", R2.LayoutIds.fragment_imageslide);
      LAYOUT_ID_MAP.put("layout/fragment_in_my_pouch_info_0", R2.LayoutIds.fragment_in_my_pouch_info);
      LAYOUT_ID_MAP.put("layout/fragment_in_my_pouch_product_0", R2.LayoutIds.fragment_in_my_pouch_product);
      LAYOUT_ID_MAP.put("layout/fragment_in_my_pouch_select_0", R2.LayoutIds.fragment_in_my_pouch_select);
      LAYOUT_ID_MAP.put("layout/fragment_ingredient_0", R2.LayoutIds.fragment_ingredient);
      LAYOUT_ID_MAP.put("layout/fragment_ingredientdetail_purpose_group_0", R2.LayoutIds.fragment_ingredientdetail_purpose_group);
      LAYOUT_ID_MAP.put("layout/fragment_ingredientdetail_skin_type_0", R2.LayoutIds.fragment_ingredientdetail_skin_type);
      LAYOUT_ID_MAP.put("layout/fragment_notice_0", R2.LayoutIds.fragment_notice);
      LAYOUT_ID_MAP.put("layout/fragment_old_user_modify_step_one_0", R2.LayoutIds.fragment_old_user_modify_step_one);
      LAYOUT_ID_MAP.put("layout/fragment_old_user_modify_step_two_0", R2.LayoutIds.fragment_old_user_modify_step_two);
      LAYOUT_ID_MAP.put("layout/fragment_personal_color_guide_bottom_dialog_0", R2.LayoutIds.fragment_personal_color_guide_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_0", R2.LayoutIds.fragment_pigment);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_image_review_0", R2.LayoutIds.fragment_pigment_image_review);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_image_rule_bottom_dialog_0", R2.LayoutIds.fragment_pigment_image_rule_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_product_search_0", R2.LayoutIds.fragment_pigment_product_search);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_review_upload_complete_0", R2.LayoutIds.fragment_pigment_review_upload_complete);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_summary_0", R2.LayoutIds.fragment_pigment_summary);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_text_review_0", R2.LayoutIds.fragment_pigment_text_review);
      LAYOUT_ID_MAP.put("layout/fragment_point_check_bottom_dialog_0", R2.LayoutIds.fragment_point_check_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_privacy_0", R2.LayoutIds.fragment_privacy);
      LAYOUT_ID_MAP.put("layout/fragment_product_action_0", R2.LayoutIds.fragment_product_action);
      LAYOUT_ID_MAP.put("layout/fragment_product_action_sheet_dialog_0", R2.LayoutIds.fragment_product_action_sheet_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_product_additional_info_0", R2.LayoutIds.fragment_product_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_product_detail_tab_goods2_0", R2.LayoutIds.fragment_product_detail_tab_goods2);
      LAYOUT_ID_MAP.put("layout/fragment_product_detail_tab_review_ingredient_0", R2.LayoutIds.fragment_product_detail_tab_review_ingredient);
      LAYOUT_ID_MAP.put("layout/fragment_product_device_additional_info_0", R2.LayoutIds.fragment_product_device_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_product_dialog_0", R2.LayoutIds.fragment_product_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_product_empty_tab_0", R2.LayoutIds.fragment_product_empty_tab);
      LAYOUT_ID_MAP.put("layout/fragment_product_history_0", R2.LayoutIds.fragment_product_history);
      LAYOUT_ID_MAP.put("layout/fragment_product_tool_additional_info_0", R2.LayoutIds.fragment_product_tool_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_recommend_review_banner_0", R2.LayoutIds.fragment_recommend_review_banner);
      LAYOUT_ID_MAP.put("layout/fragment_related_goods_0", R2.LayoutIds.fragment_related_goods);
      // The key spells the name exactly as the field fragment_request_pigment_dailog does.
      // Renaming only one side would make the tag miss.
      LAYOUT_ID_MAP.put("layout/fragment_request_pigment_dailog_0", R2.LayoutIds.fragment_request_pigment_dailog);
      LAYOUT_ID_MAP.put("layout/fragment_review_list_0", R2.LayoutIds.fragment_review_list);
      LAYOUT_ID_MAP.put("layout/fragment_review_topic_0", R2.LayoutIds.fragment_review_topic);
      LAYOUT_ID_MAP.put("layout/fragment_sample_goods_review_0", R2.LayoutIds.fragment_sample_goods_review);
      LAYOUT_ID_MAP.put("layout/fragment_scrap_lorlezo_0", R2.LayoutIds.fragment_scrap_lorlezo);
      LAYOUT_ID_MAP.put("layout/fragment_scrap_review_0", R2.LayoutIds.fragment_scrap_review);
      LAYOUT_ID_MAP.put("layout/fragment_search_ingredient_autocomplete_0", R2.LayoutIds.fragment_search_ingredient_autocomplete);
      LAYOUT_ID_MAP.put("layout/fragment_search_order_sheet_0", R2.LayoutIds.fragment_search_order_sheet);
      LAYOUT_ID_MAP.put("layout/fragment_search_product_autocomplete_0", R2.LayoutIds.fragment_search_product_autocomplete);
      LAYOUT_ID_MAP.put("layout/fragment_search_product_recommend_0", R2.LayoutIds.fragment_search_product_recommend);
      LAYOUT_ID_MAP.put("layout/fragment_select_pigment_review_product_0", R2.LayoutIds.fragment_select_pigment_review_product);
      LAYOUT_ID_MAP.put("layout/fragment_select_skin_tone_bottom_dialog_0", R2.LayoutIds.fragment_select_skin_tone_bottom_dialog);
      // The "_p" is part of the layout name, so this key stays distinct from the one for
      // fragment_select_skin_tone_bottom_dialog just above. Only the final "_0" is the suffix.
      LAYOUT_ID_MAP.put("layout/fragment_select_skin_tone_bottom_dialog_p_0", R2.LayoutIds.fragment_select_skin_tone_bottom_dialog_p);
      LAYOUT_ID_MAP.put("layout/fragment_selected_review_product_0", R2.LayoutIds.fragment_selected_review_product);
      LAYOUT_ID_MAP.put("layout/fragment_shopping_filter_sheet_0", R2.LayoutIds.fragment_shopping_filter_sheet);
      LAYOUT_ID_MAP.put("layout/fragment_shopping_home_0", R2.LayoutIds.fragment_shopping_home);
      LAYOUT_ID_MAP.put("layout/fragment_shopping_tab_deal_event_0", R2.LayoutIds.fragment_shopping_tab_deal_event);
      LAYOUT_ID_MAP.put("layout/fragment_simple_text_bottom_sheet_0", R2.LayoutIds.fragment_simple_text_bottom_sheet);
      LAYOUT_ID_MAP.put("layout/fragment_terms_0", R2.LayoutIds.fragment_terms);
      LAYOUT_ID_MAP.put("layout/fragment_text_search_result_0", R2.LayoutIds.fragment_text_search_result);
      LAYOUT_ID_MAP.put("layout/fragment_text_search_result_product_0", R2.LayoutIds.fragment_text_search_result_product);
      LAYOUT_ID_MAP.put("layout/fragment_text_search_result_shopping_0", R2.LayoutIds.fragment_text_search_result_shopping);
      LAYOUT_ID_MAP.put("layout/fragment_thirdparty_signup_0", R2.LayoutIds.fragment_thirdparty_signup);
      LAYOUT_ID_MAP.put("layout/fragment_try_sample_category_0", R2.LayoutIds.fragment_try_sample_category);
      LAYOUT_ID_MAP.put("layout/fragment_try_sample_goods_0", R2.LayoutIds.fragment_try_sample_goods);
      LAYOUT_ID_MAP.put("layout/header_review_detail_0", R2.LayoutIds.header_review_detail);
      // Alphabetical order compares characters, and '_' sorts before letters. That is why
      // item_ad_event_prize comes before item_adevent_info: after "item_ad", '_' precedes 'e'.
      LAYOUT_ID_MAP.put("layout/item_ad_event_prize_0", R2.LayoutIds.item_ad_event_prize);
      LAYOUT_ID_MAP.put("layout/item_adevent_info_0", R2.LayoutIds.item_adevent_info);
      LAYOUT_ID_MAP.put("layout/item_adsurvey_question_0", R2.LayoutIds.item_adsurvey_question);
      LAYOUT_ID_MAP.put("layout/item_adsurvey_radiobutton_0", R2.LayoutIds.item_adsurvey_radiobutton);
      LAYOUT_ID_MAP.put("layout/item_adsurvey_satisfaction_answer_0", R2.LayoutIds.item_adsurvey_satisfaction_answer);
      LAYOUT_ID_MAP.put("layout/item_adsurvey_subjective_answer_0", R2.LayoutIds.item_adsurvey_subjective_answer);
      LAYOUT_ID_MAP.put("layout/item_ai_recommendation_title_0", R2.LayoutIds.item_ai_recommendation_title);
      LAYOUT_ID_MAP.put("layout/item_ai_recommendations_0", R2.LayoutIds.item_ai_recommendations);
      LAYOUT_ID_MAP.put("layout/item_award_banner_content_0", R2.LayoutIds.item_award_banner_content);
      LAYOUT_ID_MAP.put("layout/item_award_category_select_0", R2.LayoutIds.item_award_category_select);
      LAYOUT_ID_MAP.put("layout/item_award_detail_a_large_0", R2.LayoutIds.item_award_detail_a_large);
      LAYOUT_ID_MAP.put("layout/item_award_detail_a_small_0", R2.LayoutIds.item_award_detail_a_small);
      LAYOUT_ID_MAP.put("layout/item_award_detail_b_0", R2.LayoutIds.item_award_detail_b);
      LAYOUT_ID_MAP.put("layout/item_award_detail_c_0", R2.LayoutIds.item_award_detail_c);
      LAYOUT_ID_MAP.put("layout/item_award_detail_header_0", R2.LayoutIds.item_award_detail_header);
      LAYOUT_ID_MAP.put("layout/item_award_detail_main_tab_0", R2.LayoutIds.item_award_detail_main_tab);
      LAYOUT_ID_MAP.put("layout/item_award_detail_main_tab_background_0", R2.LayoutIds.item_award_detail_main_tab_background);
      LAYOUT_ID_MAP.put("layout/item_award_detail_shimmer_a_0", R2.LayoutIds.item_award_detail_shimmer_a);
      LAYOUT_ID_MAP.put("layout/item_award_detail_shimmer_b_0", R2.LayoutIds.item_award_detail_shimmer_b);
      LAYOUT_ID_MAP.put("layout/item_award_detail_shimmer_c_0", R2.LayoutIds.item_award_detail_shimmer_c);
      LAYOUT_ID_MAP.put("layout/item_award_detail_sub_tab_0", R2.LayoutIds.item_award_detail_sub_tab);
      LAYOUT_ID_MAP.put("layout/item_award_header_0", R2.LayoutIds.item_award_header);
      LAYOUT_ID_MAP.put("layout/item_award_shortcut_light_mode_0", R2.LayoutIds.item_award_shortcut_light_mode);
      LAYOUT_ID_MAP.put("layout/item_award_title_before_2023_0", R2.LayoutIds.item_award_title_before_2023);
      LAYOUT_ID_MAP.put("layout/item_award_year_0", R2.LayoutIds.item_award_year);
      LAYOUT_ID_MAP.put("layout/item_beauty_on_0", R2.LayoutIds.item_beauty_on);
      LAYOUT_ID_MAP.put("layout/item_brand_0", R2.LayoutIds.item_brand);
      LAYOUT_ID_MAP.put("layout/item_category_filter_0", R2.LayoutIds.item_category_filter);
      LAYOUT_ID_MAP.put("layout/item_category_primary_0", R2.LayoutIds.item_category_primary);
      LAYOUT_ID_MAP.put("layout/item_category_second_0", R2.LayoutIds.item_category_second);
      LAYOUT_ID_MAP.put("layout/item_category_third_0", R2.LayoutIds.item_category_third);
      LAYOUT_ID_MAP.put("layout/item_category_total_0", R2.LayoutIds.item_category_total);
      LAYOUT_ID_MAP.put("layout/item_compose_search_product_0", R2.LayoutIds.item_compose_search_product);
      LAYOUT_ID_MAP.put("layout/item_dic_entrance_0", R2.LayoutIds.item_dic_entrance);
      LAYOUT_ID_MAP.put("layout/item_dic_ingr_result_0", R2.LayoutIds.item_dic_ingr_result);
      LAYOUT_ID_MAP.put("layout/item_dropdown_0", R2.LayoutIds.item_dropdown);
      LAYOUT_ID_MAP.put("layout/item_event_0", R2.LayoutIds.item_event);
      LAYOUT_ID_MAP.put("layout/item_event_category_tab_0", R2.LayoutIds.item_event_category_tab);
      LAYOUT_ID_MAP.put("layout/item_event_option_selection_0", R2.LayoutIds.item_event_option_selection);
      LAYOUT_ID_MAP.put("layout/item_ewg_hazard_grade_0", R2.LayoutIds.item_ewg_hazard_grade);
      LAYOUT_ID_MAP.put("layout/item_faq_0", R2.LayoutIds.item_faq);
      LAYOUT_ID_MAP.put("layout/item_favorite_brand_0", R2.LayoutIds.item_favorite_brand);
      LAYOUT_ID_MAP.put("layout/item_folder_list_0", R2.LayoutIds.item_folder_list);
      LAYOUT_ID_MAP.put("layout/item_folder_popup_0", R2.LayoutIds.item_folder_popup);
      LAYOUT_ID_MAP.put("layout/item_functional_material_0", R2.LayoutIds.item_functional_material);
      LAYOUT_ID_MAP.put("layout/item_gallery_pigment_upload_0", R2.LayoutIds.item_gallery_pigment_upload);
      LAYOUT_ID_MAP.put("layout/item_goods_badge_rounded_large_0", R2.LayoutIds.item_goods_badge_rounded_large);
      LAYOUT_ID_MAP.put("layout/item_goods_badge_rounded_medium_0", R2.LayoutIds.item_goods_badge_rounded_medium);
      LAYOUT_ID_MAP.put("layout/item_goods_badge_squared_accent_0", R2.LayoutIds.item_goods_badge_squared_accent);
      LAYOUT_ID_MAP.put("layout/item_goods_badge_squared_tertiary_0", R2.LayoutIds.item_goods_badge_squared_tertiary);
      LAYOUT_ID_MAP.put("layout/item_goods_collapse_image_0", R2.LayoutIds.item_goods_collapse_image);
      LAYOUT_ID_MAP.put("layout/item_goods_extend_footer_image_0", R2.LayoutIds.item_goods_extend_footer_image);
      LAYOUT_ID_MAP.put("layout/item_goods_extend_image_0", R2.LayoutIds.item_goods_extend_image);
      LAYOUT_ID_MAP.put("layout/item_goods_maximum_benefit_info_dialog_0", R2.LayoutIds.item_goods_maximum_benefit_info_dialog);
      LAYOUT_ID_MAP.put("layout/item_goods_maximum_benefit_loading_0", R2.LayoutIds.item_goods_maximum_benefit_loading);
      LAYOUT_ID_MAP.put("layout/item_goods_select_action_sheet_0", R2.LayoutIds.item_goods_select_action_sheet);
      LAYOUT_ID_MAP.put("layout/item_lorlezo_collection_0", R2.LayoutIds.item_lorlezo_collection);
      LAYOUT_ID_MAP.put("layout/item_lorlezo_collection_title_0", R2.LayoutIds.item_lorlezo_collection_title);
      LAYOUT_ID_MAP.put("layout/item_in_my_pouch_category_0", R2.LayoutIds.item_in_my_pouch_category);
      LAYOUT_ID_MAP.put("layout/item_in_my_pouch_select_product_0", R2.LayoutIds.item_in_my_pouch_select_product);
      LAYOUT_ID_MAP.put("layout/item_ingredient_notice_0", R2.LayoutIds.item_ingredient_notice);
      LAYOUT_ID_MAP.put("layout/item_ingredient_purpose_group_graph_0", R2.LayoutIds.item_ingredient_purpose_group_graph);
      LAYOUT_ID_MAP.put("layout/item_makeup_recommend_ranking_0", R2.LayoutIds.item_makeup_recommend_ranking);
      LAYOUT_ID_MAP.put("layout/item_material_bullet_0", R2.LayoutIds.item_material_bullet);
      LAYOUT_ID_MAP.put("layout/item_material_bullet_header_0", R2.LayoutIds.item_material_bullet_header);
      LAYOUT_ID_MAP.put("layout/item_material_ingredient_0", R2.LayoutIds.item_material_ingredient);
      LAYOUT_ID_MAP.put("layout/item_my_news_0", R2.LayoutIds.item_my_news);
      LAYOUT_ID_MAP.put("layout/item_other_color_0", R2.LayoutIds.item_other_color);
      LAYOUT_ID_MAP.put("layout/item_personalized_ranking_theme_0", R2.LayoutIds.item_personalized_ranking_theme);
      LAYOUT_ID_MAP.put("layout/item_pigment_category_0", R2.LayoutIds.item_pigment_category);
      LAYOUT_ID_MAP.put("layout/item_pigment_category_filter_0", R2.LayoutIds.item_pigment_category_filter);
      LAYOUT_ID_MAP.put("layout/item_pigment_empty_0", R2.LayoutIds.item_pigment_empty);
      LAYOUT_ID_MAP.put("layout/item_pigment_gallery_0", R2.LayoutIds.item_pigment_gallery);
      LAYOUT_ID_MAP.put("layout/item_pigment_gallery_header_0", R2.LayoutIds.item_pigment_gallery_header);
      LAYOUT_ID_MAP.put("layout/item_pigment_history_0", R2.LayoutIds.item_pigment_history);
      LAYOUT_ID_MAP.put("layout/item_pigment_history_header_0", R2.LayoutIds.item_pigment_history_header);
      LAYOUT_ID_MAP.put("layout/item_pigment_image_0", R2.LayoutIds.item_pigment_image);
      LAYOUT_ID_MAP.put("layout/item_pigment_product_search_0", R2.LayoutIds.item_pigment_product_search);
      LAYOUT_ID_MAP.put("layout/item_pigment_upload_0", R2.LayoutIds.item_pigment_upload);
      LAYOUT_ID_MAP.put("layout/item_product_common_0", R2.LayoutIds.item_product_common);
      LAYOUT_ID_MAP.put("layout/item_product_detail_image_0", R2.LayoutIds.item_product_detail_image);
      LAYOUT_ID_MAP.put("layout/item_product_recently_0", R2.LayoutIds.item_product_recently);
      LAYOUT_ID_MAP.put("layout/item_product_review_0", R2.LayoutIds.item_product_review);
      LAYOUT_ID_MAP.put("layout/item_product_select_dialog_0", R2.LayoutIds.item_product_select_dialog);
      LAYOUT_ID_MAP.put("layout/item_product_view_0", R2.LayoutIds.item_product_view);
      LAYOUT_ID_MAP.put("layout/item_purpose_group_ingredient_0", R2.LayoutIds.item_purpose_group_ingredient);
      LAYOUT_ID_MAP.put("layout/item_purpose_group_ingredient_header_0", R2.LayoutIds.item_purpose_group_ingredient_header);
      LAYOUT_ID_MAP.put("layout/item_recommend_goods_0", R2.LayoutIds.item_recommend_goods);
      LAYOUT_ID_MAP.put("layout/item_recommendation_list_0", R2.LayoutIds.item_recommendation_list);
      LAYOUT_ID_MAP.put("layout/item_related_goods_carousel_all_0", R2.LayoutIds.item_related_goods_carousel_all);
      LAYOUT_ID_MAP.put("layout/item_review_image_0", R2.LayoutIds.item_review_image);
      LAYOUT_ID_MAP.put("layout/item_review_image_collection_0", R2.LayoutIds.item_review_image_collection);
      LAYOUT_ID_MAP.put("layout/item_safety_ingredient_header_0", R2.LayoutIds.item_safety_ingredient_header);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_group_list_loading_0", R2.LayoutIds.item_sample_goods_group_list_loading);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_list_0", R2.LayoutIds.item_sample_goods_list);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_list_banner_0", R2.LayoutIds.item_sample_goods_list_banner);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_list_header_0", R2.LayoutIds.item_sample_goods_list_header);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_list_loading_0", R2.LayoutIds.item_sample_goods_list_loading);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_request_category_chip_0", R2.LayoutIds.item_sample_goods_request_category_chip);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_review_0", R2.LayoutIds.item_sample_goods_review);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_review_write_header_0", R2.LayoutIds.item_sample_goods_review_write_header);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_review_write_product_0", R2.LayoutIds.item_sample_goods_review_write_product);
      LAYOUT_ID_MAP.put("layout/item_scrap_review_0", R2.LayoutIds.item_scrap_review);
      LAYOUT_ID_MAP.put("layout/item_search_order_0", R2.LayoutIds.item_search_order);
      LAYOUT_ID_MAP.put("layout/item_search_product_0", R2.LayoutIds.item_search_product);
      LAYOUT_ID_MAP.put("layout/item_search_query_autocomplete_0", R2.LayoutIds.item_search_query_autocomplete);
      LAYOUT_ID_MAP.put("layout/item_search_query_autocomplete_brand_category_0", R2.LayoutIds.item_search_query_autocomplete_brand_category);
      LAYOUT_ID_MAP.put("layout/item_select_popup_0", R2.LayoutIds.item_select_popup);
      LAYOUT_ID_MAP.put("layout/item_shopping_filter_chip_0", R2.LayoutIds.item_shopping_filter_chip);
      LAYOUT_ID_MAP.put("layout/item_shopping_filter_slider_0", R2.LayoutIds.item_shopping_filter_slider);
      LAYOUT_ID_MAP.put("layout/item_similar_color_0", R2.LayoutIds.item_similar_color);
      LAYOUT_ID_MAP.put("layout/item_skin_tone_guide_0", R2.LayoutIds.item_skin_tone_guide);
      LAYOUT_ID_MAP.put("layout/item_skin_type_ingredient_0", R2.LayoutIds.item_skin_type_ingredient);
      LAYOUT_ID_MAP.put("layout/item_skin_type_ingredient_header_0", R2.LayoutIds.item_skin_type_ingredient_header);
      LAYOUT_ID_MAP.put("layout/item_space_0", R2.LayoutIds.item_space);
      LAYOUT_ID_MAP.put("layout/item_sub_product_select_0", R2.LayoutIds.item_sub_product_select);
      LAYOUT_ID_MAP.put("layout/item_text_search_result_shopping_header_0", R2.LayoutIds.item_text_search_result_shopping_header);
      LAYOUT_ID_MAP.put("layout/item_user_review_0", R2.LayoutIds.item_user_review);
      // These layout names themselves begin with "layout_", so their keys read
      // "layout/layout_...". The first "layout/" is the tag prefix and the second belongs to the
      // name.
      LAYOUT_ID_MAP.put("layout/layout_ad_event_content_prizes_0", R2.LayoutIds.layout_ad_event_content_prizes);
      LAYOUT_ID_MAP.put("layout/layout_ad_event_detail_image_0", R2.LayoutIds.layout_ad_event_detail_image);
      LAYOUT_ID_MAP.put("layout/layout_ad_product_recommend_type_a_0", R2.LayoutIds.layout_ad_product_recommend_type_a);
      LAYOUT_ID_MAP.put("layout/layout_ad_product_recommend_type_b_0", R2.LayoutIds.layout_ad_product_recommend_type_b);
      LAYOUT_ID_MAP.put("layout/layout_adevent_textinfo_0", R2.LayoutIds.layout_adevent_textinfo);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_address_0", R2.LayoutIds.layout_adeventwinner_address);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_prizecheckinfo_0", R2.LayoutIds.layout_adeventwinner_prizecheckinfo);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_prizeinfo_0", R2.LayoutIds.layout_adeventwinner_prizeinfo);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_shipping_0", R2.LayoutIds.layout_adeventwinner_shipping);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_winnernotice_0", R2.LayoutIds.layout_adeventwinner_winnernotice);
      LAYOUT_ID_MAP.put("layout/layout_age_filter_0", R2.LayoutIds.layout_age_filter);
      LAYOUT_ID_MAP.put("layout/layout_award_banner_0", R2.LayoutIds.layout_award_banner);
      LAYOUT_ID_MAP.put("layout/layout_award_detail_content_loading_0", R2.LayoutIds.layout_award_detail_content_loading);
      LAYOUT_ID_MAP.put("layout/layout_award_detail_header_loading_0", R2.LayoutIds.layout_award_detail_header_loading);
      LAYOUT_ID_MAP.put("layout/layout_award_detail_loading_0", R2.LayoutIds.layout_award_detail_loading);
      LAYOUT_ID_MAP.put("layout/layout_award_home_loading_0", R2.LayoutIds.layout_award_home_loading);
      LAYOUT_ID_MAP.put("layout/layout_birthyear_text_0", R2.LayoutIds.layout_birthyear_text);
      LAYOUT_ID_MAP.put("layout/layout_brand_search_edit_text_view_0", R2.LayoutIds.layout_brand_search_edit_text_view);
      LAYOUT_ID_MAP.put("layout/layout_comment_input_0", R2.LayoutIds.layout_comment_input);
      LAYOUT_ID_MAP.put("layout/layout_comment_list_title_0", R2.LayoutIds.layout_comment_list_title);
      LAYOUT_ID_MAP.put("layout/layout_content_reactions_0", R2.LayoutIds.layout_content_reactions);
      LAYOUT_ID_MAP.put("layout/layout_custom_tab_search_product_recommend_0", R2.LayoutIds.layout_custom_tab_search_product_recommend);
      LAYOUT_ID_MAP.put("layout/layout_custom_toolbar_wrapper_0", R2.LayoutIds.layout_custom_toolbar_wrapper);
      LAYOUT_ID_MAP.put("layout/layout_delete_button_container_0", R2.LayoutIds.layout_delete_button_container);
      LAYOUT_ID_MAP.put("layout/layout_delivery_address_input_0", R2.LayoutIds.layout_delivery_address_input);
      LAYOUT_ID_MAP.put("layout/layout_editor_bottom_information_0", R2.LayoutIds.layout_editor_bottom_information);
      LAYOUT_ID_MAP.put("layout/layout_editor_information_0", R2.LayoutIds.layout_editor_information);
      LAYOUT_ID_MAP.put("layout/layout_event_content_0", R2.LayoutIds.layout_event_content);
      LAYOUT_ID_MAP.put("layout/layout_event_content_header_0", R2.LayoutIds.layout_event_content_header);
      LAYOUT_ID_MAP.put("layout/layout_event_cover_0", R2.LayoutIds.layout_event_cover);
      LAYOUT_ID_MAP.put("layout/layout_ewg_hazard_0", R2.LayoutIds.layout_ewg_hazard);
      LAYOUT_ID_MAP.put("layout/layout_ewg_score_0", R2.LayoutIds.layout_ewg_score);
      LAYOUT_ID_MAP.put("layout/layout_filter_chip_container_0", R2.LayoutIds.layout_filter_chip_container);
      LAYOUT_ID_MAP.put("layout/layout_food_type_info_section_0", R2.LayoutIds.layout_food_type_info_section);
      LAYOUT_ID_MAP.put("layout/layout_goods_list_header_info_view_0", R2.LayoutIds.layout_goods_list_header_info_view);
      LAYOUT_ID_MAP.put("layout/layout_graph_filter_0", R2.LayoutIds.layout_graph_filter);
      LAYOUT_ID_MAP.put("layout/layout_horizontal_category_0", R2.LayoutIds.layout_horizontal_category);
      LAYOUT_ID_MAP.put("layout/layout_valrazo_company_information_0", R2.LayoutIds.layout_valrazo_company_information);
      LAYOUT_ID_MAP.put("layout/layout_valrazo_plus_actions_0", R2.LayoutIds.layout_valrazo_plus_actions);
      LAYOUT_ID_MAP.put("layout/layout_valrazo_plus_content_0", R2.LayoutIds.layout_valrazo_plus_content);
      LAYOUT_ID_MAP.put("layout/layout_lorlezo_image_banner_0", R2.LayoutIds.layout_lorlezo_image_banner);
      LAYOUT_ID_MAP.put("layout/layout_lorlezo_video_banner_0", R2.LayoutIds.layout_lorlezo_video_banner);
      LAYOUT_ID_MAP.put("layout/layout_lorlezo_video_title_0", R2.LayoutIds.layout_lorlezo_video_title);
      LAYOUT_ID_MAP.put("layout/layout_info_pigment_review_upload_0", R2.LayoutIds.layout_info_pigment_review_upload);
      LAYOUT_ID_MAP.put("layout/layout_ingredient_description_0", R2.LayoutIds.layout_ingredient_description);
      LAYOUT_ID_MAP.put("layout/layout_ingredient_detail_guide_0", R2.LayoutIds.layout_ingredient_detail_guide);
      LAYOUT_ID_MAP.put("layout/layout_ingredient_list_empty_view_0", R2.LayoutIds.layout_ingredient_list_empty_view);
      LAYOUT_ID_MAP.put("layout/layout_ingredient_notice_0", R2.LayoutIds.layout_ingredient_notice);
      LAYOUT_ID_MAP.put("layout/layout_ingredientdetail_purpose_group_abstract_0", R2.LayoutIds.layout_ingredientdetail_purpose_group_abstract);
      LAYOUT_ID_MAP.put("layout/layout_ingredientdetail_safety_abstract_0", R2.LayoutIds.layout_ingredientdetail_safety_abstract);
      LAYOUT_ID_MAP.put("layout/layout_ingredientdetail_skintype_abstract_0", R2.LayoutIds.layout_ingredientdetail_skintype_abstract);
      LAYOUT_ID_MAP.put("layout/layout_item_award_goods_price_0", R2.LayoutIds.layout_item_award_goods_price);
      LAYOUT_ID_MAP.put("layout/layout_item_award_product_price_0", R2.LayoutIds.layout_item_award_product_price);
      LAYOUT_ID_MAP.put("layout/layout_loading_product_detail_0", R2.LayoutIds.layout_loading_product_detail);
      LAYOUT_ID_MAP.put("layout/layout_material_content_graph_0", R2.LayoutIds.layout_material_content_graph);
      LAYOUT_ID_MAP.put("layout/layout_mdpick_item_0", R2.LayoutIds.layout_mdpick_item);
      LAYOUT_ID_MAP.put("layout/layout_new_pigment_image_upload_0", R2.LayoutIds.layout_new_pigment_image_upload);
      LAYOUT_ID_MAP.put("layout/layout_original_product_0", R2.LayoutIds.layout_original_product);
      LAYOUT_ID_MAP.put("layout/layout_personalized_ranking_theme_row_0", R2.LayoutIds.layout_personalized_ranking_theme_row);
      LAYOUT_ID_MAP.put("layout/layout_pigment_history_state_image_0", R2.LayoutIds.layout_pigment_history_state_image);
      LAYOUT_ID_MAP.put("layout/layout_pigment_image_upload_0", R2.LayoutIds.layout_pigment_image_upload);
      // As with fragment_request_pigment_dailog, the key keeps the field's spelling of the name,
      // and the two must stay identical.
      LAYOUT_ID_MAP.put("layout/layout_pigment_review_deatil_pigment_image_0", R2.LayoutIds.layout_pigment_review_deatil_pigment_image);
      LAYOUT_ID_MAP.put("layout/layout_pigment_review_write_state_0", R2.LayoutIds.layout_pigment_review_write_state);
      LAYOUT_ID_MAP.put("layout/layout_product_detail_payback_coupon_0", R2.LayoutIds.layout_product_detail_payback_coupon);
      LAYOUT_ID_MAP.put("layout/layout_product_detail_top_info_row_0", R2.LayoutIds.layout_product_detail_top_info_row);
      LAYOUT_ID_MAP.put("layout/layout_product_information_compare_content_0", R2.LayoutIds.layout_product_information_compare_content);
      LAYOUT_ID_MAP.put("layout/layout_product_information_review_content_0", R2.LayoutIds.layout_product_information_review_content);
      LAYOUT_ID_MAP.put("layout/layout_product_review_footer_0", R2.LayoutIds.layout_product_review_footer);
      LAYOUT_ID_MAP.put("layout/layout_product_summary_0", R2.LayoutIds.layout_product_summary);
      LAYOUT_ID_MAP.put("layout/layout_product_topic_item_0", R2.LayoutIds.layout_product_topic_item);
      LAYOUT_ID_MAP.put("layout/layout_product_topic_line_filter_item_0", R2.LayoutIds.layout_product_topic_line_filter_item);
      LAYOUT_ID_MAP.put("layout/layout_product_topic_no_item_0", R2.LayoutIds.layout_product_topic_no_item);
      LAYOUT_ID_MAP.put("layout/layout_promotion_stamp_0", R2.LayoutIds.layout_promotion_stamp);
      LAYOUT_ID_MAP.put("layout/layout_provider_information_line_0", R2.LayoutIds.layout_provider_information_line);
      LAYOUT_ID_MAP.put("layout/layout_purpose_group_section_0", R2.LayoutIds.layout_purpose_group_section);
      LAYOUT_ID_MAP.put("layout/layout_rating_progressbar_0", R2.LayoutIds.layout_rating_progressbar);
      LAYOUT_ID_MAP.put("layout/layout_review_actions_0", R2.LayoutIds.layout_review_actions);
      LAYOUT_ID_MAP.put("layout/layout_review_blind_cover_0", R2.LayoutIds.layout_review_blind_cover);
      LAYOUT_ID_MAP.put("layout/layout_review_block_user_cover_0", R2.LayoutIds.layout_review_block_user_cover);
      LAYOUT_ID_MAP.put("layout/layout_review_checking_guide_banner_0", R2.LayoutIds.layout_review_checking_guide_banner);
      LAYOUT_ID_MAP.put("layout/layout_review_content_0", R2.LayoutIds.layout_review_content);
      LAYOUT_ID_MAP.put("layout/layout_review_content_text_0", R2.LayoutIds.layout_review_content_text);
      LAYOUT_ID_MAP.put("layout/layout_review_edit_text_0", R2.LayoutIds.layout_review_edit_text);
      LAYOUT_ID_MAP.put("layout/layout_review_filter_0", R2.LayoutIds.layout_review_filter);
      LAYOUT_ID_MAP.put("layout/layout_review_ggom_labels_0", R2.LayoutIds.layout_review_ggom_labels);
      LAYOUT_ID_MAP.put("layout/layout_review_labels_0", R2.LayoutIds.layout_review_labels);
      LAYOUT_ID_MAP.put("layout/layout_review_lock_cover_0", R2.LayoutIds.layout_review_lock_cover);
      LAYOUT_ID_MAP.put("layout/layout_review_product_a_0", R2.LayoutIds.layout_review_product_a);
      LAYOUT_ID_MAP.put("layout/layout_review_product_b_0", R2.LayoutIds.layout_review_product_b);
      LAYOUT_ID_MAP.put("layout/layout_review_rating_0", R2.LayoutIds.layout_review_rating);
      LAYOUT_ID_MAP.put("layout/layout_review_rating_selection_0", R2.LayoutIds.layout_review_rating_selection);
      LAYOUT_ID_MAP.put("layout/layout_review_rule_banner_0", R2.LayoutIds.layout_review_rule_banner);
      LAYOUT_ID_MAP.put("layout/layout_review_writer_0", R2.LayoutIds.layout_review_writer);
      LAYOUT_ID_MAP.put("layout/layout_review_writer_follow_0", R2.LayoutIds.layout_review_writer_follow);
      LAYOUT_ID_MAP.put("layout/layout_safety_section_0", R2.LayoutIds.layout_safety_section);
      LAYOUT_ID_MAP.put("layout/layout_sale_goods_item_0", R2.LayoutIds.layout_sale_goods_item);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_group_list_activity_loading_0", R2.LayoutIds.layout_sample_goods_group_list_activity_loading);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_group_list_loading_0", R2.LayoutIds.layout_sample_goods_group_list_loading);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_list_activity_loading_0", R2.LayoutIds.layout_sample_goods_list_activity_loading);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_list_loading_0", R2.LayoutIds.layout_sample_goods_list_loading);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_review_write_loading_0", R2.LayoutIds.layout_sample_goods_review_write_loading);
      LAYOUT_ID_MAP.put("layout/layout_search_product_empty_view_0", R2.LayoutIds.layout_search_product_empty_view);
      LAYOUT_ID_MAP.put("layout/layout_search_product_selected_ingredient_0", R2.LayoutIds.layout_search_product_selected_ingredient);
      LAYOUT_ID_MAP.put("layout/layout_search_product_summary_0", R2.LayoutIds.layout_search_product_summary);
      LAYOUT_ID_MAP.put("layout/layout_selected_pigment_image_0", R2.LayoutIds.layout_selected_pigment_image);
      LAYOUT_ID_MAP.put("layout/layout_sign_up_header_0", R2.LayoutIds.layout_sign_up_header);
      LAYOUT_ID_MAP.put("layout/layout_skin_type_graph_0", R2.LayoutIds.layout_skin_type_graph);
      LAYOUT_ID_MAP.put("layout/layout_skin_type_section_0", R2.LayoutIds.layout_skin_type_section);
      LAYOUT_ID_MAP.put("layout/layout_skin_type_single_graph_0", R2.LayoutIds.layout_skin_type_single_graph);
      LAYOUT_ID_MAP.put("layout/layout_sns_info_input_0", R2.LayoutIds.layout_sns_info_input);
      LAYOUT_ID_MAP.put("layout/layout_survey_header_0", R2.LayoutIds.layout_survey_header);
      LAYOUT_ID_MAP.put("layout/layout_text_select_bottom_sheet_0", R2.LayoutIds.layout_text_select_bottom_sheet);
      LAYOUT_ID_MAP.put("layout/layout_video_ad_product_0", R2.LayoutIds.layout_video_ad_product);
      LAYOUT_ID_MAP.put("layout/layout_video_product_container_0", R2.LayoutIds.layout_video_product_container);
      LAYOUT_ID_MAP.put("layout/layout_video_view_0", R2.LayoutIds.layout_video_view);
      LAYOUT_ID_MAP.put("layout/popup_category_select_0", R2.LayoutIds.popup_category_select);
      LAYOUT_ID_MAP.put("layout/popup_default_text_input_0", R2.LayoutIds.popup_default_text_input);
      LAYOUT_ID_MAP.put("layout/popup_email_register_0", R2.LayoutIds.popup_email_register);
      LAYOUT_ID_MAP.put("layout/popup_event_winner_0", R2.LayoutIds.popup_event_winner);
      LAYOUT_ID_MAP.put("layout/popup_folder_list_0", R2.LayoutIds.popup_folder_list);
      LAYOUT_ID_MAP.put("layout/popup_valrazo_plus_collection_selected_0", R2.LayoutIds.popup_valrazo_plus_collection_selected);
      LAYOUT_ID_MAP.put("layout/popup_image_0", R2.LayoutIds.popup_image);
      LAYOUT_ID_MAP.put("layout/popup_password_modify_0", R2.LayoutIds.popup_password_modify);
      LAYOUT_ID_MAP.put("layout/popup_push_setting_0", R2.LayoutIds.popup_push_setting);
      LAYOUT_ID_MAP.put("layout/popup_select_0", R2.LayoutIds.popup_select);
      LAYOUT_ID_MAP.put("layout/question_category_spinner_title_0", R2.LayoutIds.question_category_spinner_title);
      // Last entry, which brings the map to 430, the same number passed to the constructor.
      LAYOUT_ID_MAP.put("layout/view_award_detail_header_aggregate_0", R2.LayoutIds.view_award_detail_header_aggregate);
    }
  }
}
