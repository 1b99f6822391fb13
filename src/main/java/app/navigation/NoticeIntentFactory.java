/*
 * Builds a non-null Intent from a Context and an integer notice article id.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface NoticeIntentFactory {
    @NotNull
    Intent openNotice(@NotNull Context context, int noticeArticleId);
}
