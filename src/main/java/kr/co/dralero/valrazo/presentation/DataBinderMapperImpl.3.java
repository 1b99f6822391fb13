package kr.co.dralero.valrazo.presentation;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.EventContentBinding;
import app.databinding.ToolbarWebViewFrameBinding;
import app.databinding.FavoriteProductBinding2;
import app.databinding.ToolbarWebViewBinding;
import app.databinding.DeliveryAddressInputBinding;
import app.databinding.FollowingListBinding;
import app.databinding.SplashBenefitBinding;
import app.databinding.WinnerMissionBinding;
import app.databinding.AllergyActivityBinding;
import app.databinding.ToolbarTabBinding;
import app.databinding.SignInFormBinding;
import app.databinding.SurveyBinding;
import app.databinding.ToolbarWithButtonsBinding;
import app.databinding.FunctionalMaterialListBinding2;
import app.databinding.MainFragmentBinding;
import app.databinding.AdSurveyCompleteBinding;
import app.databinding.ToolbarDescriptionBinding;
import app.databinding.GridGalleryBinding;
import app.databinding.WebViewContainerBinding2;
import app.databinding.EventTermsFormBinding;
import app.databinding.IngredientListBinding;
import app.databinding.GalleryFolderBinding;
import app.databinding.MyNewsBinding2;
import app.databinding.WebViewToolbarBinding;
import app.databinding.ActivityDicItemSkinTypeBindingImpl;
import app.databinding.AwardFragmentBindingImpl;
import app.databinding.TabsViewPagerBindingImpl;
import app.databinding.ToolbarBannerBinding;
import app.databinding.IngredientListBinding2;
import app.databinding.WebViewBinding;
import app.databinding.ComposeTopBarBinding4;
import app.databinding.AwardDetailBinding3;
import app.databinding.ProgressListBinding;
import app.databinding.ToolbarWebviewBinding;
import app.databinding.LorleZoBinding2;
import app.databinding.ContainerToolbarBinding;
import app.databinding.AwardCategoryBinding;
import app.databinding.SyroRexUploadBinding;
import app.databinding.LorleZoPreviewBinding;
import app.databinding.OtherUserReviewBinding2;
import app.databinding.BrandSearchBinding3;
import app.databinding.WebViewContainerBinding4;
import app.databinding.PouchStateBinding;
import app.databinding.PhotoFixSlideBinding;
import app.databinding.EventListBinding4;
import app.databinding.FaqBinding3;
import app.databinding.IngredientDicSearchBinding;
import app.databinding.ToolbarWebViewBinding2;
import app.databinding.BrandFavoriteBinding;
import app.databinding.IngredientFilterBinding;
import app.databinding.CommentWriteBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a layout id plus an inflated root view into the matching generated binding for this
 * module. Lookup runs in two steps: first the layout id becomes an internal id through
 * BINDING_ID_ARRAY, then the internal id selects a constructor. The constructors sit in nine group
 * methods of up to 50 cases each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int BASE_LAYOUT_ID = 1;
    public static final int BINDER_POOL_SIZE = 8;
    public static final int BINDING_ID_2 = 2;
    public static final int BINDING_ID_3 = 3;
    public static final int BINDING_ID_4 = 4;
    public static final int BINDING_ID_5 = 5;
    public static final int BINDING_ID_6 = 6;
    public static final int BINDING_ID_7 = 7;
    public static final int BINDING_ID_9 = 9;
    public static final int BINDING_ID_10 = 10;
    public static final int BINDING_ID_11 = 11;
    public static final int BINDING_ID_12 = 12;
    public static final int BINDING_ID_13 = 13;
    public static final int BINDING_ID_14 = 14;
    /**
     * Maps a layout resource id to this module's internal id, starting at 1. The capacity of 430
     * only sizes the storage; absent keys still read as 0. Every internal id stored here needs a
     * case in the group method picked by (id - 1) / 50. In group 0, an id without a case returns
     * null.
     */
    public static final SparseIntArray BINDING_ID_ARRAY = new SparseIntArray(430);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below. They are consulted for layouts
        // and variables this mapper does not own: the base adapters library, then the designsystem
        // and image modules.
        ArrayList<DataBinderMapper> list = new ArrayList<>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new kr.co.dralero.valrazo.presentation.designsystem.DataBinderMapperImpl());
        list.add(new kr.co.dralero.valrazo.presentation.image.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the name of a binding variable id. What an unknown id yields depends on
        // BindingVariableNames.variableNames.
        return BindingVariableNames.variableNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int internalId = BINDING_ID_ARRAY.get(layoutId);
        // SparseIntArray.get returns 0 for a layout id with no entry. So 0 means the layout is not
        // owned by this mapper, and no real entry can use 0 as its internal id.
        if (internalId > 0) {
            // The tag is read only once the layout is known to belong here. An untagged view of a
            // foreign layout still returns null rather than throwing.
            Object tag = view.getTag();
            if (tag == null) {
                // A layout inflated through data binding carries a tag on its root view. Without
                // one, the view cannot be matched to a layout string, so this fails loudly instead
                // of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are handled in groups of 50, one method per group
            switch ((internalId - 1) / 50) {
                // Subtracting 1 keeps the last id of each block in its own group. Id 50 gives 49 /
                // 50 = 0, id 51 gives 50 / 50 = 1, and id 372 gives 371 / 50 = 7. Ids above 450
                // match no case and fall through to null.
                case 0:
                    return createActivityBindingGroup0(component, view, internalId, tag);
                case 1:
                    return createBindingGroup1(component, view, internalId, tag);
                case 2:
                    return createBinding(component, view, internalId, tag);
                case 3:
                    return createBindingForLayout(component, view, internalId, tag);
                case 4:
                    return getDataBinder2(component, view, internalId, tag);
                case 5:
                    return createBinderForTag(component, view, internalId, tag);
                case 6:
                    return internalGetViewDataBinder(component, view, internalId, tag);
                case 7:
                    return createIngredientLayoutBinding(component, view, internalId, tag);
                case 8:
                    return createSampleAndPopupLayoutBinding(component, view, internalId, tag);
            }
        }
        // Reached for layouts this mapper does not own and for ids whose group has no matching
        // case. Returning null leaves the layout to the mappers listed in collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int internalId;
        // A null or empty array, or a layout id not owned here, returns null before any tag is
        // read.
        if (views == null || views.length == 0 || (internalId = BINDING_ID_ARRAY.get(layoutId)) <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (internalId != 372) {
            return null;
        } else {
            // Only the first root view's tag decides the match; the other views in the array are
            // not checked here.
            if ("layout/layout_product_summary_0".equals(tag)) {
                return new ProgressListBinding(component, views);
            }
            // Same rule as the single-view path: any tag other than this exact string is rejected
            // with an exception.
            throw new IllegalArgumentException("The tag for layout_product_summary is invalid. Received: " + tag);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag is rejected before the map lookup. Both a null tag and an unknown tag give 0,
        // the same value that marks an absent layout elsewhere in this class.
        if (tag == null || (num = BindingIdLookup.LAYOUT_ID_MAP.get(tag)) == null) {
            return 0;
        }
        return num;
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case accepts only the exact string
     * "layout/<name>_0". Any other tag, including one naming a different resource folder or a
     * different layout, throws IllegalArgumentException instead of returning null. A wrong pairing
     * of internal id and layout therefore fails at inflation time.
     */
    public final ViewDataBinding createActivityBindingGroup0(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Case numbers are internal ids, not layout resource ids. They must equal the values
            // stored for each layout in BINDING_ID_ARRAY.
            case 1:
                if ("layout/activity_ad_event_content_0".equals(tag)) {
                    return new EventContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_event_content is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_ad_event_winner_0".equals(tag)) {
                    return new WinnerMissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_event_winner is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_ad_survey_0".equals(tag)) {
                    return new SurveyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_survey is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_ad_survey_complete_0".equals(tag)) {
                    return new AdSurveyCompleteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_survey_complete is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_apply_event_0".equals(tag)) {
                    return new EventTermsFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_event is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_authentication_web_0".equals(tag)) {
                    return new WebViewToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authentication_web is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_award_banner_content_0".equals(tag)) {
                    return new ToolbarBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_award_banner_content is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_award_detail_0".equals(tag)) {
                    return new AwardDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_award_detail is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_award_product_list_0".equals(tag)) {
                    return new AwardCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_award_product_list is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_brand_search_0".equals(tag)) {
                    return new BrandSearchBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_brand_search is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_category_event_list_0".equals(tag)) {
                    return new EventListBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_category_event_list is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_certification_web_0".equals(tag)) {
                    return new ToolbarWebViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_certification_web is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_comment_list_0".equals(tag)) {
                    return new CommentWriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_concept_planning_web_0".equals(tag)) {
                    return new ToolbarWebViewFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_concept_planning_web is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_delivery_address_edit_0".equals(tag)) {
                    return new DeliveryAddressInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivery_address_edit is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_dic_content_allergy_0".equals(tag)) {
                    return new AllergyActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_allergy is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_dic_content_cosmedical_0".equals(tag)) {
                    return new ToolbarWithButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_cosmedical is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_dic_content_ewg_0".equals(tag)) {
                    return new ToolbarDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_ewg is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_dic_content_ingr_list_0".equals(tag)) {
                    return new IngredientListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_ingr_list is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_dic_content_skintype_0".equals(tag)) {
                    return new ActivityDicItemSkinTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_skintype is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_dic_content_twenty_0".equals(tag)) {
                    return new IngredientListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_twenty is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_event_pigment_review_0".equals(tag)) {
                    return new ToolbarWebviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_pigment_review is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_event_pigment_review_write_0".equals(tag)) {
                    return new SyroRexUploadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_pigment_review_write is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_event_terms_0".equals(tag)) {
                    return new WebViewContainerBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_terms is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_faq_0".equals(tag)) {
                    return new FaqBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_favorite_brand_0".equals(tag)) {
                    return new BrandFavoriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favorite_brand is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_favorite_product_0".equals(tag)) {
                    return new FavoriteProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favorite_product is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_following_0".equals(tag)) {
                    return new FollowingListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_food_compare_0".equals(tag)) {
                    return new ToolbarTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_food_compare is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_functional_material_list_0".equals(tag)) {
                    return new FunctionalMaterialListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_functional_material_list is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new GridGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_gallery_folder_0".equals(tag)) {
                    return new GalleryFolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery_folder is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_valrazo_beauty_award_0".equals(tag)) {
                    return new AwardFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_valrazo_beauty_award is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_valrazo_simple_web_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_valrazo_simple_web is invalid. Received: " + tag);
            case 35:
                if ("layout/activity_lorlezo_0".equals(tag)) {
                    return new LorleZoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lorlezo is invalid. Received: " + tag);
            case 36:
                if ("layout/activity_lorlezo_editor_detail_0".equals(tag)) {
                    return new LorleZoPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lorlezo_editor_detail is invalid. Received: " + tag);
            case 37:
                if ("layout/activity_in_my_pouch_0".equals(tag)) {
                    return new PouchStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_my_pouch is invalid. Received: " + tag);
            case 38:
                if ("layout/activity_ingredient_dictionary_0".equals(tag)) {
                    return new IngredientDicSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ingredient_dictionary is invalid. Received: " + tag);
            case 39:
                if ("layout/activity_ingredient_filter_0".equals(tag)) {
                    return new IngredientFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ingredient_filter is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_invite_friend_0".equals(tag)) {
                    return new ToolbarWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_launch_0".equals(tag)) {
                    return new SplashBenefitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            case 42:
                if ("layout/activity_login_email_0".equals(tag)) {
                    return new SignInFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
            case 43:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 44:
                if ("layout/activity_makeup_giveaway_0".equals(tag)) {
                    return new WebViewContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_makeup_giveaway is invalid. Received: " + tag);
            case 45:
                if ("layout/activity_my_news_0".equals(tag)) {
                    return new MyNewsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_news is invalid. Received: " + tag);
            case 46:
                if ("layout/activity_mypage_scrap_0".equals(tag)) {
                    return new TabsViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mypage_scrap is invalid. Received: " + tag);
            case 47:
                if ("layout/activity_new_signup_0".equals(tag)) {
                    return new ComposeTopBarBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_signup is invalid. Received: " + tag);
            case 48:
                if ("layout/activity_olduser_modify_0".equals(tag)) {
                    return new ContainerToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olduser_modify is invalid. Received: " + tag);
            case 49:
                if ("layout/activity_otheruser_review_0".equals(tag)) {
                    return new OtherUserReviewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_otheruser_review is invalid. Received: " + tag);
            case 50:
                if ("layout/activity_photo_fix_slide_0".equals(tag)) {
                    return new PhotoFixSlideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_fix_slide is invalid. Received: " + tag);
            // The dispatcher sends only ids 1 to 50 here, so this branch is reached only by a
            // direct call with another id.
            default:
                return null;
        }
    }
}
