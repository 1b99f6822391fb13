/*
 * Static helpers that write Size and SizeF values into a Bundle, marked RequiresApi(21) because
 * Bundle.putSize and putSizeF exist from that level. DoNotInline keeps each call inside this
 * class, so callers on older API levels do not reference those methods directly.
 */
package bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(21)
public final class BundleSizeSupport {
   @NotNull
   public static final BundleSizeSupport INSTANCE = new BundleSizeSupport();

   @kotlin.jvm.JvmStatic
   @androidx.annotation.DoNotInline
   public static final void putSize(@NotNull Bundle $this$putSize, @NotNull String key, @org.jetbrains.annotations.Nullable Size value) {
      // A null value is passed straight through to Bundle under the given key.
      $this$putSize.putSize(key, value);
   }

   @kotlin.jvm.JvmStatic
   @androidx.annotation.DoNotInline
   public static final void putSizeF(@NotNull Bundle $this$putSizeF, @NotNull String key, @org.jetbrains.annotations.Nullable SizeF value) {
      $this$putSizeF.putSizeF(key, value);
   }
}
