/*
 * Maps named icon constants to Android drawable resource ids and draws them in Jetpack Compose.
 * Eight enum groups implement HDSIcon, and each constant stores the id given in its declaration. A
 * caller picks a constant and calls painterResource from inside a composable, passing its own
 * composer. That call reads getIconRes and hands the id to Compose's painterResource, which
 * returns a Painter. Each enum also keeps a static ENTRIES list, built once when the enum loads,
 * and the Companion's getAllIcons joins every group into one list in a fixed order.
 */
package kr.co.valrazo.designsystem.foundation.icon;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.painter.Painter;

import org.jetbrains.annotations.Nullable;

import androidx.annotation.DrawableRes;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kr.co.dralero.valrazo.presentation.R;

/**
 * Implementers supply only getIconRes; painterResource is a shared default, so any type returning
 * a valid drawable id here can be drawn the same way as the enum constants.
 */
public interface HDSIcon {
    /**
     * Interface fields are implicitly public static final, so HDSIcon.COMPANION and
     * Companion.INSTANCE name the same object; it carries no state and exists so getAllIcons can
     * be reached from the interface.
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * The 31 constants land at indices 202 to 232 of getAllIcons, after SocialIcon, so
     * CautionActive sits at 202 and FormJelly at 232.
     */
    enum HealthIcon implements HDSIcon {
        CautionActive(R.drawable.caution_active),
        CautionInactive(R.drawable.caution_inactive),
        AllergyActive(R.drawable.allergy_active),
        AllergyInactive(R.drawable.allergy_inactive),
        SkinTypeGood(R.drawable.skintype_good),
        SkinTypeBad(R.drawable.skintype_bad),
        SkinTypeInactive(R.drawable.skintype_inactive),
        SkinTypeBadGood(R.drawable.skintype_badgood),

        FunctionalNone(R.drawable.functional_none),
        FunctionalSun(R.drawable.functional_sun),
        FunctionalWrinkle(R.drawable.functional_wrinkle),
        FunctionalWhite(R.drawable.functional_white),

        SkinHealth(R.drawable.skinhealth),
        HairHealth(R.drawable.hairhealth),
        StomachHealth(R.drawable.stomachhealth),
        Weigth(R.drawable.weigth),
        ProtienMusle(R.drawable.protien_musle),
        Antioxidant(R.drawable.antioxidant),
        Energy(R.drawable.energy),
        GeneralHealth(R.drawable.generalhealth),
        EyeHealth(R.drawable.eyehealth),
        BornHealth(R.drawable.bornhealth),
        BloodCirculation(R.drawable.bloodcirculation),

        FormFilm(R.drawable.form_film),
        FormBar(R.drawable.form_bar),
        FormPill(R.drawable.form_pill),
        FormLiquid(R.drawable.form_liquid),
        FormPowder(R.drawable.form_powder),
        FormCapsule(R.drawable.form_capsule),
        FormTablet(R.drawable.form_tablet),
        FormJelly(R.drawable.form_jelly);
        /**
         * The value is set once by the constructor and is final, so each constant keeps the id
         * from its declaration for the life of the process; for example, CautionActive always
         * holds R.drawable.caution_active.
         */
        private final int iconRes;

        HealthIcon(@DrawableRes final int iconRes) {
            this.iconRes = iconRes;
        }

        /**
         * Java runs the enum constant initializers before later static fields, so values() already
         * holds every constant when this list is built; building it once also avoids the fresh
         * array copy that values() returns on each call.
         */
        private static final EnumEntries<HealthIcon> ENTRIES = EnumEntriesKt.enumEntries(values());

        /**
         * Returns the same read-only list on every call, in declaration order, so an entry's index
         * equals its ordinal; for example, index 0 is CautionActive.
         */
        @NotNull
        public static EnumEntries<HealthIcon> getEntries() {
            return ENTRIES;
        }

        /**
         * A plain field read with no lookup; painterResource calls it on every composition, so it
         * must stay cheap and free of side effects.
         */
        @Override
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * The 15 constants follow GeneralIcon in getAllIcons, at indices 103 to 117, so Add is at 103
     * and RadiobuttonSelectedDisabled at 117.
     */
    enum FormControlIcon implements HDSIcon {
        Add(R.drawable.add),
        Subtract(R.drawable.subtract),
        SubtractAdd(R.drawable.subtract_add),
        SubtractDisable(R.drawable.subtract_disable),
        CheckboxUnselected(R.drawable.checkbox_unselected),
        CheckboxUnselectedHover(R.drawable.checkbox_unselected_hover),
        CheckboxUnselectedDisabled(R.drawable.checkbox_unselected_disabled),
        CheckboxSelected(R.drawable.checkbox_selected),
        CheckboxSelectedHover(R.drawable.checkbox_selected_hover),
        CheckboxSelectedDDisabled(R.drawable.checkbox_selected_disabled),
        RadiobuttonUnselected(R.drawable.radiobutton_unselected),
        RadiobuttonUnselectedHover(R.drawable.radiobutton_unselected_hover),
        RadiobuttonUnselectedDisabled(R.drawable.radiobutton_unselected_disabled),
        RadiobuttonSelected(R.drawable.radiobutton_selected),
        RadiobuttonSelectedDisabled(R.drawable.radiobutton_selected_disabled);
        private final int iconRes;

        FormControlIcon(@DrawableRes final int iconRes) {
            this.iconRes = iconRes;
        }

        /**
         * Built once at class load, like the other groups' ENTRIES, so getEntries never copies the
         * constant array.
         */
        private static final EnumEntries<FormControlIcon> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<FormControlIcon> getEntries() {
            return ENTRIES;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * The 13 constants sit at indices 189 to 201 of getAllIcons; the five plain entries come
     * first, and the Sns-prefixed ones run from SnsFacebook at 194 to SnsInstagram at 201.
     */
    enum SocialIcon implements HDSIcon {
        Facebook(R.drawable.facebook),
        Naver(R.drawable.naver),
        Kakao(R.drawable.kakao),
        Apple(R.drawable.apple),
        Google(R.drawable.google),

        SnsFacebook(R.drawable.ic_sns_facebook),
        SnsKakao(R.drawable.ic_sns_kakao),
        SnsLink(R.drawable.ic_sns_link),
        SnsLinkedin(R.drawable.ic_sns_linkedin),
        SnsNaver(R.drawable.ic_sns_naver),
        SnsX(R.drawable.ic_sns_x),
        SnsYoutube(R.drawable.ic_sns_youtube),
        SnsInstagram(R.drawable.ic_sns_instagram);
        private final int iconRes;

        SocialIcon(@DrawableRes final int iconRes) {
            this.iconRes = iconRes;
        }

        /**
         * Holds the constants in declaration order; Facebook is entry 0 and SnsInstagram entry 12.
         */
        private static final EnumEntries<SocialIcon> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<SocialIcon> getEntries() {
            return ENTRIES;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * GeneralIcon is the first group in getAllIcons, so each constant's ordinal equals its list
     * index: ArrowUpFill is 0 and LocationFill is 102, for 103 constants.
     */
    enum GeneralIcon implements HDSIcon {
        ArrowUpFill(R.drawable.arrow_up_fill),
        ArrowDownFill(R.drawable.arrow_down_fill),
        ArrowUp(R.drawable.arrow_up),
        ArrowDown(R.drawable.arrow_down),
        ArrowLeft(R.drawable.arrow_left),
        ArrowRight(R.drawable.arrow_right),
        Left(R.drawable.left),
        Right(R.drawable.right),
        Up(R.drawable.up),
        Down(R.drawable.down),
        Outward(R.drawable.outward),
        Close(R.drawable.close),
        Plus(R.drawable.plus),
        Minus(R.drawable.minus),
        DoubleArrowLeft(R.drawable.double_arrow_left),
        DoubleArrowRight(R.drawable.double_arrow_right),
        ArrayFilter(R.drawable.array_filter),
        CheckLine(R.drawable.check_line),

        Category(R.drawable.category),
        More(R.drawable.more),
        Menu(R.drawable.menu),
        Link(R.drawable.link),
        Spinner(R.drawable.spinner),
        AskRegistration(R.drawable.ask_registration),
        Gift(R.drawable.gift),
        Clock(R.drawable.clock),

        RecentView(R.drawable.recent_view),
        Reset(R.drawable.reset),
        Search(R.drawable.search),
        IcDuplicate(R.drawable.ic_duplicate),

        Download(R.drawable.download),
        Share(R.drawable.share),
        Review(R.drawable.review),
        ReviewFill(R.drawable.review_fill),

        Coupon(R.drawable.coupon),
        CouponFill(R.drawable.coupon_fill),
        Calendar(R.drawable.calendar),
        Alarm(R.drawable.alarm),
        AlarmChecked(R.drawable.alarm_checked),
        Folder(R.drawable.folder),
        Favorite(R.drawable.favorite),
        BookmarkInactive(R.drawable.bookmark_inactive),
        BookmarkActive(R.drawable.bookmark_active),
        Comment(R.drawable.comment),
        CommentFilled(R.drawable.comment_filled),
        CompareEmpty(R.drawable.compare_empty),
        Compare(R.drawable.compare),
        SettingEmpty(R.drawable.setting_empty),
        Setting(R.drawable.setting),

        LiKeInactive(R.drawable.icon_like_inactive),
        LiKeActive(R.drawable.icon_like_active),

        InfoLine(R.drawable.info_line),
        InfoFill(R.drawable.info_fill),
        CautionLine(R.drawable.caution_line),
        CautionSolid(R.drawable.caution_solid),
        QuestionMarkLine(R.drawable.question_mark_line),
        QuestionMarkFill(R.drawable.question_mark_fill),

        DeleteCircle(R.drawable.delete_circle),
        DeleteCircleFill(R.drawable.delete_circle_fill),

        GridInactive(R.drawable.grid_inactive),
        GridActive(R.drawable.grid_active),
        ScoreEmpty(R.drawable.score_empty),
        Score(R.drawable.score),
        SuccessLine(R.drawable.success_line),
        SuccessSolid(R.drawable.success_solid),

        Shoppingbag(R.drawable.shoppingbag),
        OrderComplete(R.drawable.order_complete),

        Point(R.drawable.point),
        PointFill(R.drawable.point_fill),

        SmileEmpty(R.drawable.smile_empty),
        SmileFill(R.drawable.smile_fill),
        FrowingEmpty(R.drawable.frowning_empty),
        FrowingFill(R.drawable.frowning_fill),

        HomeInactive(R.drawable.home_inactive),
        HomeActive(R.drawable.home_active),
        DiscoveryInactive(R.drawable.discovery_inactive),
        DiscoveryActive(R.drawable.discovery_active),
        ShoppingInactive(R.drawable.shopping_inactive),
        ShoppingActive(R.drawable.shopping_active),
        MyInactive(R.drawable.my_inactive),
        MyActive(R.drawable.my_active),
        WriteInactive(R.drawable.write_inactive),
        WriteActive(R.drawable.write_active),
        EyeLined(R.drawable.eye_lined),
        EyeOn(R.drawable.eye_on),
        EyeOff(R.drawable.eye_off),

        Sample(R.drawable.sample),
        SampleFill(R.drawable.sample_fill),
        HhShipping(R.drawable.hh_shipping),
        HhShippingFill(R.drawable.hh_shipping_fill),
        Picture(R.drawable.picture),
        PictureFill(R.drawable.picture_fill),

        Camera(R.drawable.camera),
        CameraFill(R.drawable.camera_fill),
        Pinned(R.drawable.pinned),
        PinnedFill(R.drawable.pinned_fill),

        ThumbsUp(R.drawable.thumbsup),
        ThumbsDown(R.drawable.thumbsdown),
        OrderDelivery(R.drawable.order_delivery),
        OrderDeliveryFill(R.drawable.order_delivery_fill),
        NoticeFill(R.drawable.notice_fill),
        Location(R.drawable.location),
        LocationFill(R.drawable.location_fill);
        private final int iconRes;

        GeneralIcon(@DrawableRes final int iconRes) {
            this.iconRes = iconRes;
        }

        /**
         * Shared by every getEntries call on this enum; its 103 entries match the first 103
         * elements of getAllIcons in the same order.
         */
        private static final EnumEntries<GeneralIcon> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<GeneralIcon> getEntries() {
            return ENTRIES;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * Not every name here ends in "3D": Eye3d and OnlyValrazo3DMint differ, so matching constants
     * by suffix misses them. The 29 constants sit at indices 118 to 146 of getAllIcons.
     */
    enum Category3DIcon implements HDSIcon {
        SkinCare3D(R.drawable.skin_care_3d),
        Cleansing3D(R.drawable.cleansing_3d),
        MaskPack3D(R.drawable.maskpack_3d),
        SunCare3D(R.drawable.sun_care_3d),
        Base3D(R.drawable.base_3d),
        Eye3d(R.drawable.eye_3d),
        Lip3D(R.drawable.lip_3d),
        Body3D(R.drawable.body_3d),
        Hair3D(R.drawable.hair_3d),
        Nail3D(R.drawable.nail_3d),
        Perfume3D(R.drawable.perfume_3d),
        Baby3D(R.drawable.baby_3d),
        InnerBeauty3D(R.drawable.innerbeauty_3d),
        FunctionalCosmetic3D(R.drawable.functional_cosmetic_3d),
        Man3D(R.drawable.man_3d),

        TotalGoods3D(R.drawable.total_goods_3d),
        Etc3D(R.drawable.etc_3d),
        OnlyValrazo3DMint(R.drawable.only_valrazo_3d_mint),
        EventPrice3D(R.drawable.event_price_3d),
        BeautyChat3D(R.drawable.beauty_chat_3d),
        ValrazoRanking3D(R.drawable.valrazo_ranking_3d),
        ValrazoAward3D(R.drawable.valrazo_award_3d),
        ValrazoDelivery3D(R.drawable.valrazo_delivery_3d),

        IngredientSimilar3D(R.drawable.ingredient_similar_3d),
        Spare3D(R.drawable.spare_3d),

        FirstPurchase3D(R.drawable.first_purchase_3d),
        BestNewProduct3D(R.drawable.best_newproduct_3d),
        FreeEvent3D(R.drawable.free_event_3d),

        ShoppingRaise3D(R.drawable.shopping_raise_3d);


        private final int iconRes;

        Category3DIcon(@DrawableRes final int iconRes) {
            this.iconRes = iconRes;
        }

        /**
         * The index range given for this group holds only while GeneralIcon and FormControlIcon
         * keep their 118 combined constants and stay ahead of it in getAllIcons.
         */
        private static final EnumEntries<Category3DIcon> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<Category3DIcon> getEntries() {
            return ENTRIES;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * The 36 constants take indices 147 to 182 of getAllIcons. Not every name ends in 2D:
     * CategoryActive, Chat and Photo do not, so, as with the 3D group, matching by suffix misses
     * some constants.
     */
    enum Category2DIcon implements HDSIcon {
        SkinCare2D(R.drawable.skin_care_2d),
        Cleansing2D(R.drawable.cleansing_2d),
        MaskPack2D(R.drawable.maskpack_2d),
        SunCare2D(R.drawable.sun_care_2d),
        Base2D(R.drawable.base_2d),
        Eye2D(R.drawable.eye_2d),
        Lip2D(R.drawable.lip_2d),
        Body2D(R.drawable.body_2d),
        Hair2D(R.drawable.hair_2d),
        Nail2D(R.drawable.nail_2d),
        Perfume2D(R.drawable.perfume_2d),
        Baby2D(R.drawable.baby_2d),
        InnerBeauty2D(R.drawable.innerbeauty_2d),
        FunctionalCosmetic2D(R.drawable.functional_cosmetic_2d),
        Man2D(R.drawable.man_2d),
        CategoryActive(R.drawable.category_active),
        BestNewProduct2D(R.drawable.best_newproduct_2d),
        Skin2D(R.drawable.skin_2d),
        Age2D(R.drawable.age_2d),
        AgeTwo2D(R.drawable.age2_2d),
        HitsRaiseActive2D(R.drawable.hits_raise_active_2d),
        Brand2D(R.drawable.brand_2d),
        ShoppingRaise2D(R.drawable.shopping_raise_2d),
        Makeup2D(R.drawable.makeup_2d),
        Acne2D(R.drawable.acne_2d),
        Atopy2D(R.drawable.atopy_2d),
        Sensitive2D(R.drawable.sensitive_2d),
        Dry2D(R.drawable.dry_2d),
        Neutral2D(R.drawable.neutral_2d),
        Oily2D(R.drawable.oily_2d),
        Complexity2D(R.drawable.complexity_2d),
        MoistureDeficitOilly2D(R.drawable.moisture_deficit_oilly_2d),
        BelleVio2D(R.drawable.personal_color_2d),
        Chat(R.drawable.chat),
        Photo(R.drawable.photo),
        Ranking2D(R.drawable.icon_ranking_2d);
        private final int iconRes;

        Category2DIcon(@DrawableRes final int iconRes) {
            this.iconRes = iconRes;
        }

        /**
         * Declaration order fixes both the ordinals and this list, so inserting a constant
         * mid-list shifts every later ordinal and every later index in getAllIcons.
         */
        private static final EnumEntries<Category2DIcon> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<Category2DIcon> getEntries() {
            return ENTRIES;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * RankingMedalRecommend holds ordinal 0, so RankingMedal1 through RankingMedal4 hold ordinals
     * 1 to 4, and ordinal N is medal N. As the last group in getAllIcons, the five constants sit
     * at indices 233 to 237.
     */
    enum RankingMedalIcon implements HDSIcon {
        RankingMedalRecommend(R.drawable.ranking_medal_recommend),
        RankingMedal1(R.drawable.ranking_medal_1),
        RankingMedal2(R.drawable.ranking_medal_2),
        RankingMedal3(R.drawable.ranking_medal_3),
        RankingMedal4(R.drawable.ranking_medal_4);
        private final int iconRes;

        RankingMedalIcon(@DrawableRes final int iconRes) {
            this.iconRes = iconRes;
        }

        private static final EnumEntries<RankingMedalIcon> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<RankingMedalIcon> getEntries() {
            return ENTRIES;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * The 6 constants come right after Category2DIcon in getAllIcons, at indices 183 to 188, so
     * ShoppingMint is at 183.
     */
    enum LogoIcon implements HDSIcon {
        ShoppingMint(R.drawable.shopping_mint),
        Birdview(R.drawable.birdview),
        SymbolFlat(R.drawable.symbol_flat),
        Symbol3D(R.drawable.symbol_3d),
        EngText(R.drawable.eng_text),
        Symbol3DEngText(R.drawable.symbol_3d_eng_text);
        private final int iconRes;

        LogoIcon(@DrawableRes final int iconRes) {
            this.iconRes = iconRes;
        }

        private static final EnumEntries<LogoIcon> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<LogoIcon> getEntries() {
            return ENTRIES;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * Holds no fields besides INSTANCE, so any number of instances behave the same; its only
     * behavior is getAllIcons.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        // Every icon of all groups, concatenated group by group.
        @NotNull
        public final List<HDSIcon> getAllIcons() {
            // Groups are joined General, FormControl, Category3D, Category2D, Logo, Social,
            // Health, RankingMedal, which is not their declaration order. The sizes are 103, 15,
            // 29, 36, 6, 13, 31 and 5, giving 238 icons; for example, index 147 is SkinCare2D.
            // Each call rebuilds the list from fresh values() arrays through seven plus steps, and
            // each step creates a new list, so two calls return equal but separate lists. Where a
            // new group goes in this nesting sets its index range and shifts every group after it,
            // including the ranges stated on the enums.
            return CollectionsKt.plus(
                  CollectionsKt.plus(
                        CollectionsKt.plus(
                              CollectionsKt.plus(
                                    CollectionsKt.plus(
                                          CollectionsKt.plus(
                                                CollectionsKt.plus(
                                                      ArraysKt.asList(GeneralIcon.values()),
                                                      ArraysKt.asList(FormControlIcon.values())
                                                ),
                                                ArraysKt.asList(Category3DIcon.values())
                                          ),
                                          ArraysKt.asList(Category2DIcon.values())
                                    ),
                                    ArraysKt.asList(LogoIcon.values())
                              ),
                              ArraysKt.asList(SocialIcon.values())
                        ),
                        ArraysKt.asList(HealthIcon.values())
                  ),
                  ArraysKt.asList(RankingMedalIcon.values())
            );
        }
    }

    /**
     * Must run during composition with the caller's composer, because it opens and closes a group
     * on that composer. The $changed flags reach only the trace call; the painter load below
     * always receives 0.
     */
    @Composable
    @NotNull
    default Painter painterResource(@Nullable final Composer $composer, int $changed) {
        // One straight path runs from this call to endReplaceGroup below. Keep any new return after endReplaceGroup so that
        // both calls always run.
        $composer.startReplaceGroup(-1883304816);
        // Trace events are recorded only while a composition trace is active; the end check
        // re-reads the flag, so a start and its end are emitted as a pair when tracing stays on
        // across the call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1883304816, $changed, -1, "kr.co.valrazo.designsystem.foundation.icon.HDSIcon.painterResource (HDSIcon.kt:182)");
        }
        // Compose's painterResource resolves the id and returns a Painter for a vector or raster
        // drawable. Because it runs inside the group opened above, any state it remembers is keyed
        // under that group, and it is re-read on each recomposition of the caller.
        final Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(getIconRes(), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened with the same composer; leaving it unclosed would unbalance the
        // composer's group stack for the caller.
        $composer.endReplaceGroup();
        return painter;
    }

    @DrawableRes
    int getIconRes();
}
