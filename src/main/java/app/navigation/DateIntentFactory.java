package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for dates.
 *
 * 날짜 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface DateIntentFactory {
  /**
   * Creates a new intent for opening dates.
   *
   * @param context The current context.
   * @param min     The minimum year.
   * @param max     The maximum date.
   * @return A new intent to open dates.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int min,
      @NotNull Date max
  );
}
