package kr.co.dralero.valrazo.presentation;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ItemAwardDetailMainTabBindingImpl;
import databinding.ItemAwardDetailMainTabBackgroundBindingImpl;
import databinding.ItemAwardDetailShimmerABindingImpl;
import databinding.ItemAwardDetailShimmerBBindingImpl;
import databinding.ItemAwardDetailShimmerCBindingImpl;
import databinding.ItemAwardDetailSubTabBindingImpl;
import databinding.ItemAwardHeaderBindingImpl;
import databinding.ItemAwardShortcutLightModeBindingImpl;
import databinding.ItemAwardTitleBefore2023BindingImpl;
import databinding.ItemAwardYearBindingImpl;
import databinding.ItemBeautyOnBindingImpl;
import databinding.ItemBrandBindingImpl;
import databinding.ItemCategoryFilterBindingImpl;
import databinding.ItemCategoryPrimaryBindingImpl;
import databinding.ItemCategorySecondBindingImpl;
import databinding.ItemCategoryThirdBindingImpl;
import databinding.ItemCategoryTotalBindingImpl;
import databinding.ItemComposeSearchProductBindingImpl;
import databinding.ItemDicEntranceBindingImpl;
import databinding.ItemDicIngrResultBindingImpl;
import databinding.ItemDropdownBindingImpl;
import databinding.ItemEventBindingImpl;
import databinding.ItemEventCategoryTabBindingImpl;
import databinding.ItemEventOptionSelectionBindingImpl;
import databinding.ItemEwgHazardGradeBindingImpl;
import databinding.ItemFaqBindingImpl;
import databinding.ItemFavoriteBrandBindingImpl;
import databinding.ItemFolderListBindingImpl;
import databinding.ItemFolderPopupBindingImpl;
import databinding.ItemFunctionalMaterialBindingImpl;
import databinding.ItemGalleryPigmentUploadBindingImpl;
import databinding.ItemGoodsBadgeRoundedLargeBindingImpl;
import databinding.ItemGoodsBadgeRoundedMediumBindingImpl;
import databinding.ItemGoodsBadgeSquaredAccentBindingImpl;
import databinding.ItemGoodsBadgeSquaredTertiaryBindingImpl;
import databinding.ItemGoodsCollapseImageBindingImpl;
import databinding.ItemGoodsExtendFooterImageBindingImpl;
import databinding.ItemGoodsExtendImageBindingImpl;
import databinding.ItemGoodsMaximumBenefitInfoDialogBindingImpl;
import databinding.ItemGoodsMaximumBenefitLoadingBindingImpl;
import databinding.ItemGoodsSelectActionSheetBindingImpl;
import databinding.ItemPlusCollectionBindingImpl;
import databinding.ItemPlusCollectionTitleBindingImpl;
import databinding.ItemInMyPouchCategoryBindingImpl;
import databinding.ItemInMyPouchSelectProductBindingImpl;
import databinding.ItemIngredientNoticeBindingImpl;
import databinding.ItemIngredientPurposeGroupGraphBindingImpl;
import databinding.ItemMakeupRecommendRankingBindingImpl;
import databinding.ItemMaterialBulletBindingImpl;
import databinding.ItemMaterialBulletHeaderBindingImpl;

/**
 * Maps an internal layout id plus the view's root tag to the matching generated binding class. The
 * id chooses the case and the tag must confirm it. A binding is only built when both agree, so a
 * view inflated from one layout can never be wrapped in another layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BINDING_ID_10 = 10;

  // Creates the binding for the layouts with internal ids 201 to 250 after checking the view's layout tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Ids outside 201 to 250 match no case and fall through to the null return below, so this
    // method never throws for an id it does not own. The ids follow the alphabetical order of
    // layout names in this range, from item_award_detail_main_tab to item_material_bullet_header,
    // so a new layout sorting between two names here needs every later id shifted.
    switch(layoutId) {
      // Every case follows one shape: build the binding when the tag matches, otherwise throw. A
      // new layout in this range needs its own case with both its tag literal and its layout name
      // in the message kept in step, or the message will point at the wrong layout.
      case 201: {
        // The literal is the receiver of equals, so a null tag returns false here instead of
        // throwing a NullPointerException. It then reaches the throw below with "Received: null"
        // in the message. The match is exact and case-sensitive, including the "layout/" prefix
        // and the "_0" suffix; "layout/item_award_detail_main_tab_1" or a tag without the prefix
        // is rejected.
        if ("layout/item_award_detail_main_tab_0".equals(tag)) {
          // The binding is built from the caller's bindingComponent and view as given; this method
          // keeps no reference to the result, so each call returns a new instance.
          return new ItemAwardDetailMainTabBindingImpl(bindingComponent, view);
        }
        // An id in range with a tag that does not match is treated as a hard error, not a miss.
        // The message carries the received tag so a mismatch between layoutId and view can be
        // diagnosed.
        throw new IllegalArgumentException("The tag for item_award_detail_main_tab is invalid. Received: " + tag);
      }
      case 202: {
        // This check is exact, not a prefix match, so the tag
        // "layout/item_award_detail_main_tab_0" from case 201 does not satisfy it even though its
        // layout name is a prefix of this one. Each case accepts exactly one tag string.
        if ("layout/item_award_detail_main_tab_background_0".equals(tag)) {
          return new ItemAwardDetailMainTabBackgroundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_main_tab_background is invalid. Received: " + tag);
      }
      case 203: {
        // The three shimmer layouts in cases 203 to 205 differ only in the last letter of their
        // tag. A tag ending in "_b_0" is rejected here and only accepted by case 204.
        if ("layout/item_award_detail_shimmer_a_0".equals(tag)) {
          return new ItemAwardDetailShimmerABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_shimmer_a is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_award_detail_shimmer_b_0".equals(tag)) {
          return new ItemAwardDetailShimmerBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_shimmer_b is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_award_detail_shimmer_c_0".equals(tag)) {
          return new ItemAwardDetailShimmerCBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_shimmer_c is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_award_detail_sub_tab_0".equals(tag)) {
          return new ItemAwardDetailSubTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_sub_tab is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_award_header_0".equals(tag)) {
          return new ItemAwardHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_header is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_award_shortcut_light_mode_0".equals(tag)) {
          return new ItemAwardShortcutLightModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_shortcut_light_mode is invalid. Received: " + tag);
      }
      case 209: {
        // The tag literal must match the layout file name exactly, digits and underscores
        // included, so renaming the layout file means changing this literal and the message on the
        // throw line together.
        if ("layout/item_award_title_before_2023_0".equals(tag)) {
          return new ItemAwardTitleBefore2023BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_title_before_2023 is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_award_year_0".equals(tag)) {
          return new ItemAwardYearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_year is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_beauty_on_0".equals(tag)) {
          return new ItemBeautyOnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_beauty_on is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_brand_0".equals(tag)) {
          return new ItemBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_category_filter_0".equals(tag)) {
          return new ItemCategoryFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_category_primary_0".equals(tag)) {
          return new ItemCategoryPrimaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_primary is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_category_second_0".equals(tag)) {
          return new ItemCategorySecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_second is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_category_third_0".equals(tag)) {
          return new ItemCategoryThirdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_third is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_category_total_0".equals(tag)) {
          return new ItemCategoryTotalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_total is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_compose_search_product_0".equals(tag)) {
          return new ItemComposeSearchProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_compose_search_product is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_dic_entrance_0".equals(tag)) {
          return new ItemDicEntranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dic_entrance is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_dic_ingr_result_0".equals(tag)) {
          return new ItemDicIngrResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dic_ingr_result is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_dropdown_0".equals(tag)) {
          return new ItemDropdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_event_category_tab_0".equals(tag)) {
          return new ItemEventCategoryTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_category_tab is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_event_option_selection_0".equals(tag)) {
          return new ItemEventOptionSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_option_selection is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_ewg_hazard_grade_0".equals(tag)) {
          return new ItemEwgHazardGradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ewg_hazard_grade is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_favorite_brand_0".equals(tag)) {
          return new ItemFavoriteBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_brand is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_folder_list_0".equals(tag)) {
          return new ItemFolderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_list is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_folder_popup_0".equals(tag)) {
          return new ItemFolderPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_popup is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_functional_material_0".equals(tag)) {
          return new ItemFunctionalMaterialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_functional_material is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_gallery_pigment_upload_0".equals(tag)) {
          return new ItemGalleryPigmentUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_pigment_upload is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_goods_badge_rounded_large_0".equals(tag)) {
          return new ItemGoodsBadgeRoundedLargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_badge_rounded_large is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_goods_badge_rounded_medium_0".equals(tag)) {
          return new ItemGoodsBadgeRoundedMediumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_badge_rounded_medium is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_goods_badge_squared_accent_0".equals(tag)) {
          return new ItemGoodsBadgeSquaredAccentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_badge_squared_accent is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_goods_badge_squared_tertiary_0".equals(tag)) {
          return new ItemGoodsBadgeSquaredTertiaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_badge_squared_tertiary is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_goods_collapse_image_0".equals(tag)) {
          return new ItemGoodsCollapseImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_collapse_image is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_goods_extend_footer_image_0".equals(tag)) {
          return new ItemGoodsExtendFooterImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_extend_footer_image is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_goods_extend_image_0".equals(tag)) {
          return new ItemGoodsExtendImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_extend_image is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_goods_maximum_benefit_info_dialog_0".equals(tag)) {
          return new ItemGoodsMaximumBenefitInfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_info_dialog is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_goods_maximum_benefit_loading_0".equals(tag)) {
          return new ItemGoodsMaximumBenefitLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_loading is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_goods_select_action_sheet_0".equals(tag)) {
          return new ItemGoodsSelectActionSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_select_action_sheet is invalid. Received: " + tag);
      }
      // The layout name and the binding class name differ in this case and the next one, so
      // renaming either the layout or the class must keep this pairing by hand. The tag still uses
      // the layout name, not the class name.
      case 242: {
        if ("layout/item_lorlezo_collection_0".equals(tag)) {
          return new ItemPlusCollectionBindingImpl(bindingComponent, view);
        }
        // This message names the layout, not the binding class, so searching the code for the
        // class name from a crash log will not find this line.
        throw new IllegalArgumentException("The tag for item_lorlezo_collection is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_lorlezo_collection_title_0".equals(tag)) {
          return new ItemPlusCollectionTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lorlezo_collection_title is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_in_my_pouch_category_0".equals(tag)) {
          return new ItemInMyPouchCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_my_pouch_category is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_in_my_pouch_select_product_0".equals(tag)) {
          return new ItemInMyPouchSelectProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_my_pouch_select_product is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_ingredient_notice_0".equals(tag)) {
          return new ItemIngredientNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ingredient_notice is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_ingredient_purpose_group_graph_0".equals(tag)) {
          return new ItemIngredientPurposeGroupGraphBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ingredient_purpose_group_graph is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_makeup_recommend_ranking_0".equals(tag)) {
          return new ItemMakeupRecommendRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_makeup_recommend_ranking is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_material_bullet_0".equals(tag)) {
          return new ItemMaterialBulletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_bullet is invalid. Received: " + tag);
      }
      case 250: {
        // The tag "layout/item_material_bullet_0" from case 249 fails here, because the whole
        // string must be equal. Two layouts whose names share a prefix can therefore never be
        // confused by id 249 and 250.
        if ("layout/item_material_bullet_header_0".equals(tag)) {
          return new ItemMaterialBulletHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_bullet_header is invalid. Received: " + tag);
      }
    }
    // Null means "not in 201 to 250", not "bad tag": a wrong tag for an id this method owns always
    // throws instead. Callers must treat null as "no binding here" and must not dereference it.
    return null;
  }

}
