package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddressFormBinding;
import app.databinding.AdEventWinnerBinding2;
import app.databinding.AgeFilterBinding;
import app.databinding.AwardDetailBinding2;
import app.databinding.BannerItemBinding;
import app.databinding.BrandCardBinding;
import app.databinding.ButtonTitleBinding;
import app.databinding.CommentInputBinding2;
import app.databinding.CompanyInfoBinding2;
import app.databinding.CustomTabBinding;
import app.databinding.DeleteBinding;
import app.databinding.EditorInformationBinding;
import app.databinding.EditorSubscriptionBinding;
import app.databinding.EventContentBinding3;
import app.databinding.EventCoverBinding;
import app.databinding.EventPrizeBinding;
import app.databinding.EwgGraphBinding;
import app.databinding.FeedStatsBinding;
import app.databinding.FilterToolbarBinding;
import app.databinding.FoodTypeInfoBinding;
import app.databinding.FrameContainerBinding2;
import app.databinding.ImageBannerBinding;
import app.databinding.ImageScoreBinding;
import app.databinding.IngredientDetailBinding2;
import app.databinding.IngredientNoticeContainerBinding;
import databinding.LikeScrapPlusBinding;
import app.databinding.LiveBrandItemBinding;
import app.databinding.NoticeInfoBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.ProductCategoryBindingImpl;
import app.databinding.RatingSummaryBinding;
import app.databinding.RecyclerViewBinding2;
import app.databinding.ReviewCardBinding;
import app.databinding.ReviewInfoBinding;
import app.databinding.SearchBarBinding;
import app.databinding.ShimmerBinding;
import app.databinding.ShimmerFrameBindingImpl;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ShippingInfoBinding;
import app.databinding.ShippingInfoBinding2;
import app.databinding.ShoppingGoodsCountBinding;
import app.databinding.ShoppingOrderBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SortFilterBinding2;
import app.databinding.SubProductNameBinding;
import app.databinding.TextImageBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.VideoBannerBinding;
import app.databinding.VideoContentBinding;

/**
 * Holds one id for each of fifty layouts and pairs each id with exactly one binding class. A view
 * reaches its binding only when its layout tag matches the string written for that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A public static final int is a compile-time constant, so Java copies its value into every
   * class that reads it. A change takes effect in those classes only after they are recompiled
   * too.
   */
  public static final int MAPPER_CONSTANT = 12;

  /**
   * The ids run from 301 to 350 in steps of one, one per layout, and each is used as a case label
   * below. Two equal values would not compile, because Java rejects duplicate case labels. A new
   * layout therefore needs both a fresh value and its own case.
   */
  private static final int LAYOUT_ITEMSUBPRODUCTSELECT = 301;

  private static final int LAYOUT_ITEMTEXTSEARCHRESULTSHOPPINGHEADER = 302;

  private static final int LAYOUT_ITEMUSERREVIEW = 303;

  private static final int LAYOUT_LAYOUTADEVENTCONTENTPRIZES = 304;

  private static final int LAYOUT_LAYOUTADEVENTDETAILIMAGE = 305;

  private static final int LAYOUT_LAYOUTADPRODUCTRECOMMENDTYPEA = 306;

  private static final int LAYOUT_LAYOUTADPRODUCTRECOMMENDTYPEB = 307;

  private static final int LAYOUT_LAYOUTADEVENTTEXTINFO = 308;

  private static final int LAYOUT_LAYOUTADEVENTWINNERADDRESS = 309;

  private static final int LAYOUT_LAYOUTADEVENTWINNERPRIZECHECKINFO = 310;

  private static final int LAYOUT_LAYOUTADEVENTWINNERPRIZEINFO = 311;

  private static final int LAYOUT_LAYOUTADEVENTWINNERSHIPPING = 312;

  private static final int LAYOUT_LAYOUTADEVENTWINNERWINNERNOTICE = 313;

  private static final int LAYOUT_LAYOUTAGEFILTER = 314;

  private static final int LAYOUT_LAYOUTAWARDBANNER = 315;

  private static final int LAYOUT_LAYOUTAWARDDETAILCONTENTLOADING = 316;

  private static final int LAYOUT_LAYOUTAWARDDETAILHEADERLOADING = 317;

  private static final int LAYOUT_LAYOUTAWARDDETAILLOADING = 318;

  private static final int LAYOUT_LAYOUTAWARDHOMELOADING = 319;

  private static final int LAYOUT_LAYOUTBIRTHYEARTEXT = 320;

  private static final int LAYOUT_LAYOUTBRANDSEARCHEDITTEXTVIEW = 321;

  private static final int LAYOUT_LAYOUTCOMMENTINPUT = 322;

  private static final int LAYOUT_LAYOUTCOMMENTLISTTITLE = 323;

  private static final int LAYOUT_LAYOUTCONTENTREACTIONS = 324;

  private static final int LAYOUT_LAYOUTCUSTOMTABSEARCHPRODUCTRECOMMEND = 325;

  private static final int LAYOUT_LAYOUTCUSTOMTOOLBARWRAPPER = 326;

  private static final int LAYOUT_LAYOUTDELETEBUTTONCONTAINER = 327;

  private static final int LAYOUT_LAYOUTDELIVERYADDRESSINPUT = 328;

  private static final int LAYOUT_LAYOUTEDITORBOTTOMINFORMATION = 329;

  private static final int LAYOUT_LAYOUTEDITORINFORMATION = 330;

  private static final int LAYOUT_LAYOUTEVENTCONTENT = 331;

  private static final int LAYOUT_LAYOUTEVENTCONTENTHEADER = 332;

  private static final int LAYOUT_LAYOUTEVENTCOVER = 333;

  private static final int LAYOUT_LAYOUTEWGHAZARD = 334;

  private static final int LAYOUT_LAYOUTEWGSCORE = 335;

  private static final int LAYOUT_LAYOUTFILTERCHIPCONTAINER = 336;

  private static final int LAYOUT_LAYOUTFOODTYPEINFOSECTION = 337;

  private static final int LAYOUT_LAYOUTGOODSLISTHEADERINFOVIEW = 338;

  private static final int LAYOUT_LAYOUTGRAPHFILTER = 339;

  private static final int LAYOUT_LAYOUTHORIZONTALCATEGORY = 340;

  private static final int LAYOUT_LAYOUTHWAHAECOMPANYINFORMATION = 341;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSACTIONS = 342;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSCONTENT = 343;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSIMAGEBANNER = 344;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSVIDEOBANNER = 345;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSVIDEOTITLE = 346;

  private static final int LAYOUT_LAYOUTINFOPIGMENTREVIEWUPLOAD = 347;

  private static final int LAYOUT_LAYOUTINGREDIENTDESCRIPTION = 348;

  private static final int LAYOUT_LAYOUTINGREDIENTDETAILGUIDE = 349;

  private static final int LAYOUT_LAYOUTINGREDIENTLISTEMPTYVIEW = 350;

  // Creates the binding for layouts 301 to 350 after checking the view's layout tag.
  public final ViewDataBinding internalGetViewDataBinder(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case returns or throws inside its own braces, so no case falls through into the next.
    // An id with no case drops out of the switch to the final return.
    switch(layoutId) {
      case  LAYOUT_ITEMSUBPRODUCTSELECT:{
        // The tag must equal this string exactly, including the "_0" ending, or the case throws
        // below. equals is called on the literal, so a null tag compares false instead of raising
        // a NullPointerException, and it reaches the throw with "Received: null". Every case below
        // follows this rule with its own string.
        if ("layout/item_sub_product_select_0".equals(tag)) {
          // component and view are passed to the constructor as given. This method checks only the
          // tag, never the view or the component.
          return new SubProductNameBinding(component, view);
        }
        // Thrown when layoutId is known but the view's tag does not match. That means the view was
        // inflated from another layout or carries no tag at all. The message names the expected
        // layout and includes the tag that arrived, so both show up in the stack trace.
        throw new IllegalArgumentException("The tag for item_sub_product_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTSEARCHRESULTSHOPPINGHEADER:{
        if ("layout/item_text_search_result_shopping_header_0".equals(tag)) {
          return new ShoppingGoodsCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_search_result_shopping_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERREVIEW:{
        if ("layout/item_user_review_0".equals(tag)) {
          return new ReviewCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_review is invalid. Received: " + tag);
      }
      // Only this pairing decides which binding class is built, not the class name:
      // layout_ad_event_content_prizes gets BrandCardBinding. Renaming a layout or a binding class
      // means updating the tag string and the constructor call together.
      case  LAYOUT_LAYOUTADEVENTCONTENTPRIZES:{
        if ("layout/layout_ad_event_content_prizes_0".equals(tag)) {
          return new BrandCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_event_content_prizes is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADEVENTDETAILIMAGE:{
        if ("layout/layout_ad_event_detail_image_0".equals(tag)) {
          return new TextImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_event_detail_image is invalid. Received: " + tag);
      }
      // Type A and type B map to two distinct classes, ProductCardBinding and ProductCardBinding2.
      // Swapping the two constructors would give each layout the other layout's binding.
      case  LAYOUT_LAYOUTADPRODUCTRECOMMENDTYPEA:{
        if ("layout/layout_ad_product_recommend_type_a_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_product_recommend_type_a is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADPRODUCTRECOMMENDTYPEB:{
        if ("layout/layout_ad_product_recommend_type_b_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_product_recommend_type_b is invalid. Received: " + tag);
      }
      // This tag spells "adevent" without an inner underscore, unlike the layout_ad_event_ tags
      // above. The string must keep that exact spelling to match.
      case  LAYOUT_LAYOUTADEVENTTEXTINFO:{
        if ("layout/layout_adevent_textinfo_0".equals(tag)) {
          return new RecyclerViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adevent_textinfo is invalid. Received: " + tag);
      }
      // The address layout and the shipping layout get different classes, ShippingInfoBinding and
      // ShippingInfoBinding2. Neither accepts the other's tag.
      case  LAYOUT_LAYOUTADEVENTWINNERADDRESS:{
        if ("layout/layout_adeventwinner_address_0".equals(tag)) {
          return new ShippingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADEVENTWINNERPRIZECHECKINFO:{
        if ("layout/layout_adeventwinner_prizecheckinfo_0".equals(tag)) {
          return new AdEventWinnerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_prizecheckinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADEVENTWINNERPRIZEINFO:{
        if ("layout/layout_adeventwinner_prizeinfo_0".equals(tag)) {
          return new EventPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_prizeinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADEVENTWINNERSHIPPING:{
        if ("layout/layout_adeventwinner_shipping_0".equals(tag)) {
          return new ShippingInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADEVENTWINNERWINNERNOTICE:{
        if ("layout/layout_adeventwinner_winnernotice_0".equals(tag)) {
          return new NoticeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_winnernotice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAGEFILTER:{
        if ("layout/layout_age_filter_0".equals(tag)) {
          return new AgeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_age_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAWARDBANNER:{
        if ("layout/layout_award_banner_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_banner is invalid. Received: " + tag);
      }
      // Ids 316 to 319 each build their own class: ShimmerFrameBindingImpl, ShimmerLoadingBinding,
      // AwardDetailBinding2 and ShimmerBinding. Moving one of these layouts to another class means
      // changing only its own case.
      case  LAYOUT_LAYOUTAWARDDETAILCONTENTLOADING:{
        if ("layout/layout_award_detail_content_loading_0".equals(tag)) {
          return new ShimmerFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_detail_content_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAWARDDETAILHEADERLOADING:{
        if ("layout/layout_award_detail_header_loading_0".equals(tag)) {
          return new ShimmerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_detail_header_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAWARDDETAILLOADING:{
        if ("layout/layout_award_detail_loading_0".equals(tag)) {
          return new AwardDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_detail_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAWARDHOMELOADING:{
        if ("layout/layout_award_home_loading_0".equals(tag)) {
          return new ShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_home_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBIRTHYEARTEXT:{
        if ("layout/layout_birthyear_text_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_birthyear_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBRANDSEARCHEDITTEXTVIEW:{
        if ("layout/layout_brand_search_edit_text_view_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brand_search_edit_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTINPUT:{
        if ("layout/layout_comment_input_0".equals(tag)) {
          return new CommentInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTLISTTITLE:{
        if ("layout/layout_comment_list_title_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTREACTIONS:{
        if ("layout/layout_content_reactions_0".equals(tag)) {
          return new FeedStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_reactions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTABSEARCHPRODUCTRECOMMEND:{
        if ("layout/layout_custom_tab_search_product_recommend_0".equals(tag)) {
          return new CustomTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_tab_search_product_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTOOLBARWRAPPER:{
        if ("layout/layout_custom_toolbar_wrapper_0".equals(tag)) {
          return new FilterToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_toolbar_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETEBUTTONCONTAINER:{
        if ("layout/layout_delete_button_container_0".equals(tag)) {
          return new DeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete_button_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYADDRESSINPUT:{
        if ("layout/layout_delivery_address_input_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_address_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITORBOTTOMINFORMATION:{
        if ("layout/layout_editor_bottom_information_0".equals(tag)) {
          return new EditorInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_editor_bottom_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITORINFORMATION:{
        if ("layout/layout_editor_information_0".equals(tag)) {
          return new EditorSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_editor_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTCONTENT:{
        if ("layout/layout_event_content_0".equals(tag)) {
          return new EventContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTCONTENTHEADER:{
        if ("layout/layout_event_content_header_0".equals(tag)) {
          return new LiveBrandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_content_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTCOVER:{
        if ("layout/layout_event_cover_0".equals(tag)) {
          return new EventCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEWGHAZARD:{
        if ("layout/layout_ewg_hazard_0".equals(tag)) {
          return new ImageScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ewg_hazard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEWGSCORE:{
        if ("layout/layout_ewg_score_0".equals(tag)) {
          return new EwgGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ewg_score is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERCHIPCONTAINER:{
        if ("layout/layout_filter_chip_container_0".equals(tag)) {
          return new SortFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_chip_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOODTYPEINFOSECTION:{
        if ("layout/layout_food_type_info_section_0".equals(tag)) {
          return new FoodTypeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_type_info_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSLISTHEADERINFOVIEW:{
        if ("layout/layout_goods_list_header_info_view_0".equals(tag)) {
          return new ShoppingOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_list_header_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRAPHFILTER:{
        if ("layout/layout_graph_filter_0".equals(tag)) {
          return new RatingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_graph_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHORIZONTALCATEGORY:{
        if ("layout/layout_horizontal_category_0".equals(tag)) {
          return new ProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWAHAECOMPANYINFORMATION:{
        if ("layout/layout_valrazo_company_information_0".equals(tag)) {
          return new CompanyInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_company_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWAHAEPLUSACTIONS:{
        if ("layout/layout_valrazo_plus_actions_0".equals(tag)) {
          return new LikeScrapPlusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_plus_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWAHAEPLUSCONTENT:{
        if ("layout/layout_valrazo_plus_content_0".equals(tag)) {
          return new VideoContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_plus_content is invalid. Received: " + tag);
      }
      // The layout_lorlezo_ tags and the layout_valrazo_plus_ tags above are separate layouts
      // with different spellings. Each case compares against its own spelling only.
      case  LAYOUT_LAYOUTHWAHAEPLUSIMAGEBANNER:{
        if ("layout/layout_lorlezo_image_banner_0".equals(tag)) {
          return new ImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lorlezo_image_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWAHAEPLUSVIDEOBANNER:{
        if ("layout/layout_lorlezo_video_banner_0".equals(tag)) {
          return new VideoBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lorlezo_video_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWAHAEPLUSVIDEOTITLE:{
        if ("layout/layout_lorlezo_video_title_0".equals(tag)) {
          return new ReviewInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lorlezo_video_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOPIGMENTREVIEWUPLOAD:{
        if ("layout/layout_info_pigment_review_upload_0".equals(tag)) {
          return new ButtonTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_pigment_review_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINGREDIENTDESCRIPTION:{
        if ("layout/layout_ingredient_description_0".equals(tag)) {
          return new IngredientDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINGREDIENTDETAILGUIDE:{
        if ("layout/layout_ingredient_detail_guide_0".equals(tag)) {
          return new IngredientNoticeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_detail_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINGREDIENTLISTEMPTYVIEW:{
        if ("layout/layout_ingredient_list_empty_view_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_list_empty_view is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the fifty constants, so the caller gets null
    // rather than an exception. A layout that has a constant but no case here also ends up at this
    // line.
    return null;
  }
}
