package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import app.pigment.BelleVioType;

import kr.co.dralero.valrazo.domain.pigment.model.SyroRexProductEntity;
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for pigment personal color tests.
 *
 * 퍼스널컬러 검사 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface PigmentIntentFactory {
  /**
   * Creates a new intent for starting a personal color test.
   *
   * @param context              The current context.
   * @param id                   The pigment id.
   * @param px                   The pigment image width size.
   * @param easyImage            The easy image mode.
   * @param pigments             The pigment personal color test images.
   * @param type                 The pigment type.
   * @param isFinalReviewSkipped Whether the final review is skipped.
   * @param product              The pigment product.
   * @param isBelleVioMode  The indication of whether to use the personal color mode.
   * @return A new intent for starting the personal color test.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int id,
      @Nullable Integer px,
      boolean easyImage,
      @NotNull ArrayList<Pigment> pigments,
      @NotNull BelleVioType type,
      boolean isFinalReviewSkipped,
      @NotNull SyroRexProductEntity product,
      boolean isBelleVioMode
  );

  final class PigmentImageSlideGalleryIntentBuilder {
    /**
     * Mask bits, with context at 1: 4 is px, 8 is easyImage, 64 is isFinalReviewSkipped, 256 is
     * isBelleVioMode. id, pigments, type and product are always passed through.
     */
    public static /* synthetic */ Intent createIntent$default(PigmentIntentFactory factory, Context context, int id, Integer px, boolean easyImage, ArrayList<Pigment> pigments, BelleVioType type, boolean isFinalReviewSkipped, SyroRexProductEntity product, boolean isBelleVioMode, int mask, Object handler) {
      Integer resolvedPx;
      boolean resolvedEasyImage;
      boolean resolvedFinalReviewSkipped;
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
      }
      if ((mask & 4) != 0) {
        resolvedPx = null;
      } else {
        resolvedPx = px;
      }
      if ((mask & 8) != 0) {
        resolvedEasyImage = false;
      } else {
        resolvedEasyImage = easyImage;
      }
      if ((mask & 64) != 0) {
        // This defaults to true here, unlike SyroRexIntentFactory, where an omitted
        // isFinalReviewSkipped becomes false.
        resolvedFinalReviewSkipped = true;
      } else {
        resolvedFinalReviewSkipped = isFinalReviewSkipped;
      }
      // An omitted isBelleVioMode becomes false.
      return factory.createIntent(context, id, resolvedPx, resolvedEasyImage, pigments, type, resolvedFinalReviewSkipped, product, (mask & 256) != 0 ? false : isBelleVioMode);
    }
  }
}
