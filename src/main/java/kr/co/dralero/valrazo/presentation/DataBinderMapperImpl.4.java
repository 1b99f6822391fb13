package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PhotoReviewFilterBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.SyroRexDetailBinding2;
import app.databinding.TextBackgroundBinding;
import app.databinding.ImageSlideBinding;
import app.databinding.ComposeTopBarBinding;
import app.databinding.ActionItemBinding;
import app.databinding.ApplyEventOptionBinding;
import app.databinding.PigmentUploadBinding;
import app.databinding.SampleGoodsBinding2;
import app.databinding.SampleGoodsReviewWriteBinding;
import app.databinding.CategoryListBinding;
import app.databinding.SignUpUserPropertyBinding;
import app.databinding.ComposeTopBarBinding2;
import app.databinding.DrawableBinding;
import app.databinding.DialogTextBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ComposeTopBarBinding3;
import app.databinding.DrawableImageBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.WebviewContainerBindingImpl;
import app.databinding.ComposeTopBarBindingImpl;
import app.databinding.ComponentTitleBinding2;
import app.databinding.AwardYearBinding;
import app.databinding.ProductRequestBinding;
import app.databinding.SendEmailBinding;
import app.databinding.ListItemBinding;
import app.databinding.AwardHomeBinding;
import app.databinding.ImageListPopupBinding;
import app.databinding.SortFilterBinding;
import app.databinding.TextInputBinding;
import app.databinding.DialogLayoutBinding;
import app.databinding.CustomerQuestionBinding;
import app.databinding.ShoppingWebBinding;
import app.databinding.TabItemsBinding;
import app.databinding.CorrectRequestActivityBinding;
import app.databinding.WebViewBinding2;
import app.databinding.IconTextBinding2;
import app.databinding.SearchHistoryBinding;
import app.databinding.EmailInputBinding;
import app.databinding.LorleZoEditorBinding;
import app.databinding.TitleDrawableBinding;
import app.databinding.PigmentTabsBinding;
import app.databinding.ReviewDetailBinding2;
import app.databinding.ProductDetailTabsBinding;
import app.databinding.ComponentSubtitleTitleBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.BabySignUpBinding;
import app.databinding.PigmentImageSlideGalleryBinding;
import app.databinding.SearchResultBinding;

/**
 * Maps internal layout ids 51 to 100 to concrete ViewDataBinding subclasses. Every successful
 * branch constructs a new binding around the supplied view and component, and nothing is cached
 * between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int BINDING_ID_7 = 7;

    // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // Only ids 51 to 100 are handled here. Any other id drops to the default branch and gets
        // null, while a known id with the wrong tag throws. Java rejects duplicate case labels, so
        // each id can appear at most once, and the order of the cases has no effect.
        switch (internalId) {
            // Each case ties together one id, one tag string and one binding class. The class name
            // need not echo the layout name: component_title builds ActionItemBinding, and
            // activity_product_compare_detail builds SearchResultBinding. When editing, change all
            // three together, because changing only one makes this id build a different binding
            // type for the view.
            case 51:
                // The literal string is the receiver of equals, so a null tag or a non-String tag
                // compares false and reaches the exception instead of causing a
                // NullPointerException. The match is exact, including the trailing "_0", so the
                // same layout name with any other suffix is rejected.
                if ("layout/activity_pigment_history_0".equals(tag)) {
                    return new SearchHistoryBinding(bindingComponent, view);
                }
                // The message concatenates the received tag as is, so a missing tag reads as
                // "Received: null". This makes a null tag distinguishable from a tag naming a
                // different layout.
                throw new IllegalArgumentException("The tag for activity_pigment_history is invalid. Received: " + tag);
            case 52:
                if ("layout/activity_pigment_image_gallery_0".equals(tag)) {
                    return new PigmentTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_image_gallery is invalid. Received: " + tag);
            case 53:
                if ("layout/activity_pigment_image_slide_gallery_0".equals(tag)) {
                    return new PigmentImageSlideGalleryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_image_slide_gallery is invalid. Received: " + tag);
            case 54:
                if ("layout/activity_pigment_review_detail_0".equals(tag)) {
                    return new SyroRexDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_review_detail is invalid. Received: " + tag);
            case 55:
                if ("layout/activity_pigment_review_write_0".equals(tag)) {
                    return new PigmentUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_review_write is invalid. Received: " + tag);
            case 56:
                if ("layout/activity_product_compare_detail_0".equals(tag)) {
                    return new SearchResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_compare_detail is invalid. Received: " + tag);
            case 57:
                if ("layout/activity_product_detail_0".equals(tag)) {
                    return new ProductDetailBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
            case 58:
                if ("layout/activity_product_history_0".equals(tag)) {
                    // Each tag names its own layout even where the binding class is generic.
                    // activity_product_history builds FragmentContainerBinding, and
                    // activity_product_ranking_rule builds WebviewContainerBindingImpl.
                    return new FragmentContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_history is invalid. Received: " + tag);
            case 59:
                if ("layout/activity_product_ranking_rule_0".equals(tag)) {
                    return new WebviewContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_ranking_rule is invalid. Received: " + tag);
            case 60:
                if ("layout/activity_product_request_0".equals(tag)) {
                    return new ProductRequestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_request is invalid. Received: " + tag);
            case 61:
                if ("layout/activity_product_story_0".equals(tag)) {
                    return new ImageListPopupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_story is invalid. Received: " + tag);
            case 62:
                if ("layout/activity_question_0".equals(tag)) {
                    return new CustomerQuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
            case 63:
                if ("layout/activity_request_correct_0".equals(tag)) {
                    return new CorrectRequestActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_correct is invalid. Received: " + tag);
            case 64:
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new EmailInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            case 65:
                if ("layout/activity_review_detail_0".equals(tag)) {
                    return new ReviewDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
            case 66:
                if ("layout/activity_review_photo_gallery_0".equals(tag)) {
                    return new PhotoReviewFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_photo_gallery is invalid. Received: " + tag);
            case 67:
                if ("layout/activity_review_photo_gallery_slide_0".equals(tag)) {
                    return new ImageSlideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_photo_gallery_slide is invalid. Received: " + tag);
            case 68:
                if ("layout/activity_sample_goods_list_0".equals(tag)) {
                    return new SampleGoodsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample_goods_list is invalid. Received: " + tag);
            case 69:
                if ("layout/activity_sample_goods_review_write_0".equals(tag)) {
                    return new SampleGoodsReviewWriteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample_goods_review_write is invalid. Received: " + tag);
            case 70:
                if ("layout/activity_search_entrance_0".equals(tag)) {
                    // Ids 70, 71, 72 and 80 each get a different top-bar binding class
                    // (ComposeTopBarBinding2, ComposeTopBarBinding3, ComposeTopBarBindingImpl,
                    // ComposeTopBarBinding). Despite the similar names they are distinct types, so
                    // one cannot stand in for another at these ids.
                    return new ComposeTopBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_entrance is invalid. Received: " + tag);
            case 71:
                if ("layout/activity_search_recently_viewed_0".equals(tag)) {
                    return new ComposeTopBarBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_recently_viewed is invalid. Received: " + tag);
            case 72:
                if ("layout/activity_search_suggestions_0".equals(tag)) {
                    return new ComposeTopBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_suggestions is invalid. Received: " + tag);
            case 73:
                if ("layout/activity_send_reset_password_email_0".equals(tag)) {
                    return new SendEmailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_reset_password_email is invalid. Received: " + tag);
            case 74:
                if ("layout/activity_shopping_0".equals(tag)) {
                    return new SortFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
            case 75:
                if ("layout/activity_shopping_web_base_0".equals(tag)) {
                    return new ShoppingWebBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shopping_web_base is invalid. Received: " + tag);
            case 76:
                if ("layout/activity_signin_faq_0".equals(tag)) {
                    return new WebViewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_signin_faq is invalid. Received: " + tag);
            case 77:
                if ("layout/activity_subscribing_editor_0".equals(tag)) {
                    return new LorleZoEditorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribing_editor is invalid. Received: " + tag);
            case 78:
                if ("layout/activity_tab_ingredientdetail_0".equals(tag)) {
                    return new ProductDetailTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_tab_ingredientdetail is invalid. Received: " + tag);
            case 79:
                if ("layout/activity_terms_0".equals(tag)) {
                    return new TabbedPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
            case 80:
                if ("layout/activity_text_search_result_0".equals(tag)) {
                    return new ComposeTopBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_search_result is invalid. Received: " + tag);
            case 81:
                if ("layout/bottom_sheet_event_options_0".equals(tag)) {
                    return new ApplyEventOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_event_options is invalid. Received: " + tag);
            case 82:
                if ("layout/category_list_window_0".equals(tag)) {
                    return new CategoryListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for category_list_window is invalid. Received: " + tag);
            case 83:
                if ("layout/component_button_icon_36_0".equals(tag)) {
                    return new DrawableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_button_icon_36 is invalid. Received: " + tag);
            case 84:
                if ("layout/component_button_icon_40_0".equals(tag)) {
                    return new DrawableImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_button_icon_40 is invalid. Received: " + tag);
            case 85:
                if ("layout/component_contents_title_0".equals(tag)) {
                    return new ComponentTitleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_contents_title is invalid. Received: " + tag);
            case 86:
                if ("layout/component_dropdown_0".equals(tag)) {
                    return new ListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_dropdown is invalid. Received: " + tag);
            case 87:
                if ("layout/component_form_text_field_0".equals(tag)) {
                    return new TextInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_form_text_field is invalid. Received: " + tag);
            case 88:
                if ("layout/component_horizontal_scroll_tab_0".equals(tag)) {
                    return new TabItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_horizontal_scroll_tab is invalid. Received: " + tag);
            case 89:
                if ("layout/component_list_menu_48_0".equals(tag)) {
                    return new IconTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_menu_48 is invalid. Received: " + tag);
            case 90:
                if ("layout/component_maintitle_l_48_0".equals(tag)) {
                    return new TitleDrawableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_maintitle_l_48 is invalid. Received: " + tag);
            case 91:
                if ("layout/component_subtitle_title_40_0".equals(tag)) {
                    return new ComponentSubtitleTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_subtitle_title_40 is invalid. Received: " + tag);
            case 92:
                if ("layout/component_text_button_1_0".equals(tag)) {
                    return new TextBackgroundBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_text_button_1 is invalid. Received: " + tag);
            case 93:
                if ("layout/component_title_0".equals(tag)) {
                    return new ActionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_title is invalid. Received: " + tag);
            case 94:
                if ("layout/content_old_user_modify_step_one_0".equals(tag)) {
                    // Both content_old_user_modify steps are handled in adjacent cases. Step one
                    // builds BabySignUpBinding and step two builds SignUpUserPropertyBinding, so
                    // the two tags must not be swapped.
                    return new BabySignUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for content_old_user_modify_step_one is invalid. Received: " + tag);
            case 95:
                if ("layout/content_old_user_modify_step_two_0".equals(tag)) {
                    return new SignUpUserPropertyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for content_old_user_modify_step_two is invalid. Received: " + tag);
            case 96:
                if ("layout/dialog_message_0".equals(tag)) {
                    return new DialogTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
            case 97:
                if ("layout/fragment_annual_award_before_2023_0".equals(tag)) {
                    return new RecyclerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_annual_award_before_2023 is invalid. Received: " + tag);
            case 98:
                if ("layout/fragment_award_0".equals(tag)) {
                    return new AwardHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_award is invalid. Received: " + tag);
            case 99:
                if ("layout/fragment_award_before_2023_0".equals(tag)) {
                    return new AwardYearBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_award_before_2023 is invalid. Received: " + tag);
            case 100:
                if ("layout/fragment_award_category_sheet_dialog_0".equals(tag)) {
                    return new DialogLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_award_category_sheet_dialog is invalid. Received: " + tag);
            // Null here, rather than an exception, is the result for every id outside 51 to 100,
            // so a caller has to check for null before using the binding.
            default:
                return null;
        }
    }
}
