/*
 * Checks the app signature through SignatureUtil and throws NotValidSignatureException on a
 * mismatch, but only when MyFirebase enables the check and isDevelopmentBuild is false.
 */
package kr.co.dralero.valrazo.presentation.home.data.launch

import android.content.Context
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.util.SignatureUtil

class SignatureValidator(
  private val context: Context,
) : SuspendValueProvider<Unit> {
  override suspend fun validate() {
    // When the flag is off, the signature is never read.
    if (!MyFirebase.isSignatureValidatorEnabled()) return

    if (isDevelopmentBuild()) return

    if (!SignatureUtil.isValidSignature(context)) {
      throw NotValidSignatureException()
    }
  }

  private fun isDevelopmentBuild(): Boolean {
    return false
  }

  class NotValidSignatureException : Exception("Signature Invalid")
}
