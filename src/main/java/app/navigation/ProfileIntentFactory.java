package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for profiles.
 *
 * 프로필 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ProfileIntentFactory {
  /**
   * Creates a new intent for opening profiles.
   *
   * @param context  The current context.
   * @param userId   The user id.
   * @return A new intent to open profiles.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int userId
  );
}
