package bundle

import android.os.Bundle
import androidx.core.os.bundleOf as pairsToBundle

/**
 * Builds a Bundle of event parameters from key-value pairs (androidx's bundleOf under the names the callers use).
 */
object BundleUtils {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = pairsToBundle(*pairs)
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = pairsToBundle(*pairs)
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = pairsToBundle(*pairs)
}
