/*
 * Callback for a deep link with an optional index, plus a static helper that fills in a default
 * null index and forwards to the listener.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

public interface DeepLinkListener {
   void onDeepLink(@org.jetbrains.annotations.Nullable Integer index);

   public static final class DeepLinkListenerDefaults {
      public static void onDeepLink(DeepLinkListener instance, Integer index, int paramMask, Object superCall) {
         // Bit 0 of paramMask marks index as left out, so it becomes null even if a value was
         // passed.
         if ((paramMask & 1) != 0) {
            index = null;
         }

         // Only a null superCall is forwarded; anything else throws.
         if ((superCall == null) == true) {
            instance.onDeepLink(index);
         } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onDeepLink");
         }
      }
   }
}
