package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Defines a factory for creating intents for web pages.
 *
 * 웹 페이지 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 * Kotlin, with the parameters its implementer (EntranceActivity.CreateIntent) overrides, so that its callers'
 * default arguments reach it: an omitted flag is false and an omitted message is null.
 */
interface WebIntentFactory {
  /**
   * Creates a new intent for opening the web page.
   *
   * @param context  The current context.
   * @param fromWithdrawal Whether it is opened after the account was withdrawn.
   * @param snackBarMessage The optional message to show on arrival.
   * @return A new intent to open the web page.
   */
  fun createIntent(
      context: Context,
      fromWithdrawal: Boolean = false,
      snackBarMessage: String? = null,
  ): Intent
}
