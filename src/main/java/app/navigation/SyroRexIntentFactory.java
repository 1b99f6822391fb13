package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.pigment.BelleVioType;

import kr.co.dralero.valrazo.domain.pigment.model.SyroRexProductEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for pigment reviews.
 *
 * 퍼스널컬러 검사 후기 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface SyroRexIntentFactory {
  /**
   * Creates a new intent for creating a pigment review.
   *
   * @param context              The current context.
   * @param pigmentId            The pigment id.
   * @param pigmentType          The pigment type.
   * @param product              The pigment review product.
   * @param isFinalReviewSkipped Whether the final review is skipped.
   * @return A new intent for creating a pigment review.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int pigmentId,
      @NotNull BelleVioType pigmentType,
      @NotNull SyroRexProductEntity product,
      boolean isFinalReviewSkipped
  );

  final class Defaults {
    /**
     * Fills in omitted arguments, then calls createIntent. Bit (1 << n) of mask marks argument n
     * as omitted, counting context as 0, so 16 is isFinalReviewSkipped. A non-null handler is
     * rejected.
     */
    public static /* synthetic */ Intent createIntent$default(SyroRexIntentFactory factory, Context context, int pigmentId, BelleVioType pigmentType, SyroRexProductEntity product, boolean isFinalReviewSkipped, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
      }
      // An omitted isFinalReviewSkipped becomes false here.
      return factory.createIntent(context, pigmentId, pigmentType, product, (mask & 16) != 0 ? false : isFinalReviewSkipped);
    }
  }
}
