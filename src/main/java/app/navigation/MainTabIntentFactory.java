package app.navigation;

import android.content.Context;
import android.content.Intent;

import kr.co.dralero.valrazo.presentation.main.model.ValraZoTab;

import org.jetbrains.annotations.Nullable;

import app.serial.SerializableModel;

import org.jetbrains.annotations.NotNull;

/**
 * Three entry points to the main tabs. In the helpers below, only nullable and boolean arguments
 * get defaults.
 */
public interface MainTabIntentFactory {
    @NotNull
    Intent openTabWithIds(
            @NotNull Context context,
            @Nullable Integer keywordId,
            @Nullable Integer guideId,
            int hwaGuideId,
            @Nullable Integer hwaUserId
    );

    @NotNull
    Intent openTabWithExtra(
            @NotNull Context context,
            @Nullable Integer showSalonWriteIntro,
            @Nullable Integer showRecommendSearchWord,
            @Nullable SerializableModel showSalonTab,
            boolean myReviewMode,
            @Nullable String deepLinkPath
    );

    @NotNull
    Intent openTab(
            @NotNull Context context,
            @NotNull ValraZoTab salon,
            @Nullable ValraZoTab currentTab,
            @Nullable SerializableModel intentModel,
            boolean isCreateNewSalonMode
    );

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class MainIntentFactory {
        /**
         * Bits: keywordId 2, guideId 4, hwaGuideId 8, hwaUserId 16. Bit 8 is never checked, so
         * hwaGuideId is always forwarded as passed. Example: mask 22 sets keywordId, guideId and
         * hwaUserId to null.
         */
        public static Intent openTabWithIds(MainTabIntentFactory factory, Context context, Integer keywordId, Integer guideId, int hwaGuideId, Integer hwaUserId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 2) != 0) {
                keywordId = null;
            }
            if ((mask & 4) != 0) {
                guideId = null;
            }
            if ((mask & 16) != 0) {
                hwaUserId = null;
            }
            return factory.openTabWithIds(context, keywordId, guideId, hwaGuideId, hwaUserId);
        }

        /**
         * Every argument after context has a default. Bits 2, 4, 8 and 32 set their argument to
         * null, and bit 16 sets myReviewMode to false. Mask 62 resets all five.
         */
        public static Intent openTabWithExtra(MainTabIntentFactory factory, Context context, Integer showSalonWriteIntro, Integer showRecommendSearchWord, SerializableModel showSalonTab, boolean myReviewMode, String deepLinkPath, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 2) != 0) {
                showSalonWriteIntro = null;
            }
            if ((mask & 4) != 0) {
                showRecommendSearchWord = null;
            }
            if ((mask & 8) != 0) {
                showSalonTab = null;
            }
            if ((mask & 16) != 0) {
                myReviewMode = false;
            }
            if ((mask & 32) != 0) {
                deepLinkPath = null;
            }
            return factory.openTabWithExtra(context, showSalonWriteIntro, showRecommendSearchWord, showSalonTab, myReviewMode, deepLinkPath);
        }

        /**
         * salon (bit 2) has no default. Bits 4, 8 and 16 reset currentTab, intentModel and
         * isCreateNewSalonMode.
         */
        public static Intent openTab(MainTabIntentFactory factory, Context context, ValraZoTab salon, ValraZoTab currentTab, SerializableModel intentModel, boolean isCreateNewSalonMode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                currentTab = null;
            }
            if ((mask & 8) != 0) {
                intentModel = null;
            }
            if ((mask & 16) != 0) {
                isCreateNewSalonMode = false;
            }
            return factory.openTab(context, salon, currentTab, intentModel, isCreateNewSalonMode);
        }
    }

}
