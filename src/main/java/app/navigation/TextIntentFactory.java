package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for texts.
 *
 * 텍스트 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface TextIntentFactory {
  /**
   * Creates a new intent for opening texts.
   *
   * @param context     The current context.
   * @param profileId   The profile id.
   * @param nickName    The nickname.
   * @return A new intent to open texts.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int profileId,
      @NotNull String nickName
  );
}
