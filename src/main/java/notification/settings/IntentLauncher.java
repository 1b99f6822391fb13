/*
 * Contract for launching an Intent through an ActivityResultLauncher: register a launcher, set
 * Boolean result and cancel callbacks, launch, reset, and check availability.
 */
package notification.settings;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface IntentLauncher {
   void setResultCallback(@NotNull Function1<? super Boolean, Unit> onResult);

   void setCancelCallback(@NotNull Function0<Unit> onCancel);

   void reset();

   boolean isAvailable();

   void registerLauncher(@NotNull ActivityResultLauncher<Intent> launcher);

   void launch();
}
