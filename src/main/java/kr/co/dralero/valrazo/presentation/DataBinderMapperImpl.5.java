package kr.co.dralero.valrazo.presentation;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BrandSearchFragmentBinding;
import app.databinding.FunctionalMaterialBinding;
import app.databinding.ProductDetailTabBinding;
import app.databinding.ProductNavigationBinding;
import app.databinding.CompanyInfoBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.IngredientDescriptionBinding;
import app.databinding.SyroRexWriteBinding;
import app.databinding.FragmentDebugProductDetailBinding;
import app.databinding.RecyclerBinding;
import app.databinding.PointAccumulateBinding;
import app.databinding.DropdownFragmentBinding;
import app.databinding.GoodsAdditionalInfoBinding;
import app.databinding.GoodsAskBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.WebViewContainerBinding;
import app.databinding.SignUpBinding;
import app.databinding.ExpandableImageBinding;
import app.databinding.ShoppingItemBinding;
import app.databinding.ProductDetailCompareBinding;
import app.databinding.EventListBinding;
import app.databinding.HomeBinding;
import app.databinding.SignInStepOneBinding;
import app.databinding.ActionSheetDialogBinding;
import app.databinding.PresentBoxBinding;
import app.databinding.HomeBinding2;
import app.databinding.OldUserModifyBinding;
import app.databinding.ProductDetailAwardBinding;
import app.databinding.ReviewGiftBinding;
import app.databinding.EventListBinding2;
import app.databinding.SkinToneDialogBinding2;
import app.databinding.EventListBinding3;
import app.databinding.EditorCardBinding;
import app.databinding.PigmentUploadFragmentBinding;
import app.databinding.YearsBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.ImageUrlBinding;
import app.databinding.SyroRexWriteBinding2;
import app.databinding.TodayBenefitBinding;
import app.databinding.FavoriteProductBinding3;
import app.databinding.ImageSlideBinding2;
import app.databinding.RuleBinding;
import app.databinding.HomeBinding3;
import app.databinding.FolderListBinding;
import app.databinding.ContentClickBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.ShoppingTabsBinding;
import app.databinding.ProductDetailInfoBinding;
import app.databinding.RefreshListBinding;
import app.databinding.PointCompleteBinding;

/**
 * Maps an internal layout id and the root view's tag to the binding class for that layout. Each
 * case pairs one layout with exactly one binding class. The class names often do not follow the
 * layout names, for example fragment_notice with ShoppingItemBinding. This switch is therefore the
 * only place the pairing is fixed, and moving a constructor to another case binds the wrong layout
 * without any compile error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BINDER_POOL_SIZE = 8;

  // Creates the binding for layout ids 101 to 150 after checking the view's layout tag.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // Only ids 101 to 150 have a case here, each with a single expected tag. Adding a layout means
    // adding both a case and its exact tag string.
    switch (internalId) {
      // Every case checks the tag before calling a constructor, so no binding is ever constructed
      // for a view whose tag does not match its id.
      case 101: {
        // The tag must equal the whole literal, including the "layout/" prefix and the "_0"
        // suffix. The literal's equals is called rather than the tag's, so a null tag compares
        // false and ends in the IllegalArgumentException below instead of a NullPointerException.
        if ("layout/fragment_award_year_bottom_dialog_0".equals(tag)) {
          return new YearsBinding(bindingComponent, view);
        }
        // A view whose tag names another layout, or has no tag, fails here rather than being bound
        // to a class built for a different view tree. The message gives the layout name without
        // its prefix and suffix and echoes the received tag.
        throw new IllegalArgumentException("The tag for fragment_award_year_bottom_dialog is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_bottom_benefit_0".equals(tag)) {
          return new TodayBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_benefit is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_bottom_home_0".equals(tag)) {
          return new HomeBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_home is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_bottom_shopping_0".equals(tag)) {
          return new ShoppingTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_shopping is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_brand_search_0".equals(tag)) {
          return new BrandSearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_search is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_business_information_0".equals(tag)) {
          return new CompanyInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_information is invalid. Received: " + tag);
      }
      case 107: {
        // HomeBinding3 here, HomeBinding at 123 and HomeBinding2 at 124 are three separate classes
        // for three different layouts. Keep each suffix with its own case.
        if ("layout/fragment_debug_product_detail_0".equals(tag)) {
          return new FragmentDebugProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_product_detail is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_dropdown_bottom_dialog_0".equals(tag)) {
          // EventListBinding, EventListBinding3 and EventListBinding2 back ids 110, 113 and 125,
          // in that order. The numeric suffix does not follow the id order, so check the class
          // name when editing any of these three cases.
          return new DropdownFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dropdown_bottom_dialog is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_email_signup_0".equals(tag)) {
          return new SignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_signup is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_event_apply_list_0".equals(tag)) {
          return new EventListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_apply_list is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_event_complete_0".equals(tag)) {
          return new PresentBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_complete is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_event_pigment_image_upload_0".equals(tag)) {
          return new ReviewGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_pigment_image_upload is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_event_winner_list_0".equals(tag)) {
          // The "2" class serves the image review layout. The unsuffixed SyroRexWriteBinding
          // serves fragment_pigment_text_review at 145, so the two must not be swapped.
          return new EventListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_winner_list is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_filter_images_bottom_dialog_0".equals(tag)) {
          return new FilterSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_images_bottom_dialog is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_folder_leaf_list_0".equals(tag)) {
          return new FavoriteProductBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_leaf_list is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_folder_node_list_0".equals(tag)) {
          return new FolderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_node_list is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_food_additional_info_0".equals(tag)) {
          return new ProductDetailInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_additional_info is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_functional_material_0".equals(tag)) {
          return new FunctionalMaterialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_functional_material is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_ggom_review_write_bottom_sheet_0".equals(tag)) {
          return new CloseButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ggom_review_write_bottom_sheet is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_goods_additional_info_0".equals(tag)) {
          return new GoodsAdditionalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_additional_info is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_goods_ask_0".equals(tag)) {
          return new GoodsAskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_ask is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_goods_image_0".equals(tag)) {
          return new ExpandableImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_image is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_home_legacy_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_legacy is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_hwahaeevent_0".equals(tag)) {
          return new EventListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hwahaeevent is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_lorlezo_editor_bottom_dialog_0".equals(tag)) {
          return new EditorCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lorlezo_editor_bottom_dialog is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_image_notice_0".equals(tag)) {
          return new ImageUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_notice is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_imageslide_0".equals(tag)) {
          return new ImageSlideBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imageslide is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_in_my_pouch_info_0".equals(tag)) {
          return new ContentClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_my_pouch_info is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_in_my_pouch_product_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_my_pouch_product is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_in_my_pouch_select_0".equals(tag)) {
          return new ProductDetailTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_my_pouch_select is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_ingredient_0".equals(tag)) {
          return new IngredientDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ingredient is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_ingredientdetail_purpose_group_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ingredientdetail_purpose_group is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_ingredientdetail_skin_type_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ingredientdetail_skin_type is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new ShoppingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_old_user_modify_step_one_0".equals(tag)) {
          return new SignInStepOneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_user_modify_step_one is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_old_user_modify_step_two_0".equals(tag)) {
          return new OldUserModifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_user_modify_step_two is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_personal_color_guide_bottom_dialog_0".equals(tag)) {
          return new SkinToneDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_color_guide_bottom_dialog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_pigment_0".equals(tag)) {
          return new PigmentUploadFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_pigment_image_review_0".equals(tag)) {
          return new SyroRexWriteBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_image_review is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_pigment_image_rule_bottom_dialog_0".equals(tag)) {
          return new RuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_image_rule_bottom_dialog is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_pigment_product_search_0".equals(tag)) {
          return new SearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_product_search is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_pigment_review_upload_complete_0".equals(tag)) {
          return new PointCompleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_review_upload_complete is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_pigment_summary_0".equals(tag)) {
          return new ProductNavigationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_summary is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_pigment_text_review_0".equals(tag)) {
          return new SyroRexWriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_text_review is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_point_check_bottom_dialog_0".equals(tag)) {
          return new PointAccumulateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_check_bottom_dialog is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new WebViewContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_product_action_0".equals(tag)) {
          return new ProductDetailCompareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_action is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_product_action_sheet_dialog_0".equals(tag)) {
          return new ActionSheetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_action_sheet_dialog is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_product_additional_info_0".equals(tag)) {
          return new ProductDetailAwardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_additional_info is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 101 to 150. Every case above either returns a
    // binding or throws, so a null result always means an unknown id and never a bad tag. Callers
    // must handle null themselves.
    return null;
  }
}
