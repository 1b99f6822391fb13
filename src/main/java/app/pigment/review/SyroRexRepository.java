/*
 * Contract for a review data source. Methods returning RxJava Singles fetch category reviews page
 * by page, detail and summary records, category guides and saved categories, or submit and delete
 * a review. uploadReview, clearCache, reset and the loading-flag pair are plain calls with no
 * returned stream. Request field names are declared twice: as interface constants and in the
 * nested SyroRexKeys holder, whose single INSTANCE is exposed as KEYS.
 */
package app.pigment.review;

import org.jetbrains.annotations.Nullable;

import app.pigment2.PigmentImageUploadResponse;
import app.pigment2.SyroRexDetailEntity;
import app.pigment2.SkinToneGuide;
import app.pigment2.UploadUserValidateResponse;

import app.api.response.BaseResponse;

import syrorex.PigmentProductEntity;
import syrorex.SyroRexGuideEntity;
import syrorex.SyroRexImageEntity;
import syrorex.TempSyroRexEntity;

import java.util.List;

import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public interface SyroRexRepository {

    /**
     * Request field names. The same strings are repeated in SyroRexKeys, so renaming one
     * copy without the other leaves the two sets disagreeing.
     */
    @NotNull
    String productIdKey = "product_id";

    @NotNull
    String skinToneKey = "skin_tone";

    @NotNull
    String imagesKey = "images";

    @NotNull
    String categoryKey = "category";

    @NotNull
    String imageMetasKey = "image_metas";

    @NotNull
    String ratingKey = "rating";

    @NotNull
    String goodTextKey = "good_text";

    @NotNull
    String badTextKey = "bad_text";

    @NotNull
    String applicationIdKey = "application_id";

    @NotNull
    String isMakeupGiveawayKey = "is_makeup_giveaway";

    /**
     * Unlike the other names, this one is upper case with underscores; the copy in SyroRexKeys
     * matches it.
     */
    @NotNull
    String showMoreCategoryKey = "SHOW_MORE_CATEGORY";

    /**
     * Interface fields are implicitly public static final, so KEYS and the constants above are
     * shared by every implementation.
     */
    @NotNull
    SyroRexKeys KEYS = SyroRexKeys.INSTANCE;

    /**
     * Page and size are passed as given; the contract sets no range for them.
     */
    @NotNull
    Single<BaseResponse<List<PigmentProductEntity>>> fetchReviews(@NotNull String category, int page, int size);

    @NotNull
    Single<SyroRexDetailEntity> fetchPigmentDetail(int id);

    /**
     * Takes the product id and skin tone as strings and returns the server response. uploadReview
     * below instead takes a product entity and an int skin tone, and returns nothing.
     */
    @NotNull
    Single<BaseResponse<PigmentImageUploadResponse>> submitReview(@NotNull String productId, @NotNull String skinTone, @NotNull List<SyroRexImageEntity> images,
                                                                    int rating, @NotNull String goodText, @NotNull String badText, @NotNull String applicationId, boolean isMakeupGiveaway);

    void uploadReview(@NotNull PigmentProductEntity product,
                             int skinTone,
                             @NotNull List<SyroRexImageEntity> images,
                             int rating,
                             @NotNull String goodText,
                             @NotNull String badText,
                             boolean isMakeupGiveaway);

    void clearCache();

    /**
     * Paired with setLoading further down.
     */
    boolean isLoading();

    @NotNull
    Single<Void> deleteReview(int id);

    /**
     * The only method whose returned Single may itself be null, so callers must check before
     * subscribing.
     */
    @Nullable
    Single<TempSyroRexEntity> observeEligibility(boolean refresh);

    @NotNull
    Single<UploadUserValidateResponse> fetchReviewSummary(int id, boolean refresh);

    @NotNull
    Single<SyroRexGuideEntity> fetchReviewSummaryById(int id);

    void setLoading(boolean loading);

    void reset();

    @NotNull
    Single<List<PigmentCategoryGuideEntity>> fetchCategoryGuides(int id);

    @NotNull
    Single<List<SkinToneGuide>> fetchSavedCategories();


    /**
     * As a class nested in an interface, it is implicitly public and static.
     */
    public static final class SyroRexKeys {

        @NotNull
        public static final String productIdKey = "product_id";

        @NotNull
        public static final String skinToneKey = "skin_tone";

        @NotNull
        public static final String imagesKey = "images";

        @NotNull
        public static final String categoryKey = "category";

        @NotNull
        public static final String imageMetasKey = "image_metas";

        @NotNull
        public static final String ratingKey = "rating";

        @NotNull
        public static final String goodTextKey = "good_text";

        @NotNull
        public static final String badTextKey = "bad_text";

        @NotNull
        public static final String applicationIdKey = "application_id";

        @NotNull
        public static final String isMakeupGiveawayKey = "is_makeup_giveaway";

        @NotNull
        public static final String showMoreCategoryKey = "SHOW_MORE_CATEGORY";

        public static final SyroRexKeys INSTANCE = new SyroRexKeys();
    }

}
