/*
 * Static helpers that write a boolean or a boolean array into a PersistableBundle, gated to API
 * 22. At that level BaseBundle offers putBoolean and putBooleanArray. The cast to BaseBundle calls
 * the inherited method directly.
 */
package bundle;

import android.os.BaseBundle;
import android.os.PersistableBundle;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(22)
public final class PersistableBundleSupport {
   @NotNull
   public static final PersistableBundleSupport INSTANCE = new PersistableBundleSupport();

   @kotlin.jvm.JvmStatic
   @androidx.annotation.DoNotInline
   public static final void putBoolean(@NotNull PersistableBundle $this$putBoolean, @org.jetbrains.annotations.Nullable String key, boolean value) {
      ((BaseBundle) $this$putBoolean).putBoolean(key, value);
   }

   /**
    * The key may be null, but the array is declared non-null. The array goes to
    * BaseBundle.putBooleanArray as given.
    */
   @kotlin.jvm.JvmStatic
   @androidx.annotation.DoNotInline
   public static final void putBooleanArray(@NotNull PersistableBundle $this$putBooleanArray, @org.jetbrains.annotations.Nullable String key, @NotNull boolean[] value) {
      ((BaseBundle) $this$putBooleanArray).putBooleanArray(key, value);
   }
}
