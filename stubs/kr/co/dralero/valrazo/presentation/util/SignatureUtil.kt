// Stand-in for the app's signing-certificate check: the signature it expects is not in the tree, so
// it always refuses (the launch shows its signature dialog whenever the check is switched on).
package kr.co.dralero.valrazo.presentation.util

import android.content.Context

object SignatureUtil {
    fun isValidSignature(context: Context): Boolean = false
}
