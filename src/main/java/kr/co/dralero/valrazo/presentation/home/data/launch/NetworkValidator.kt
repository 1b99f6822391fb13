/*
 * Throws NetworkException when the connectivity service reports no active network; otherwise
 * validate returns Unit.
 */
package kr.co.dralero.valrazo.presentation.home.data.launch

import android.content.Context
import android.net.ConnectivityManager

class NetworkValidator(
  private val context: Context,
) : SuspendValueProvider<Unit> {
  override suspend fun validate() {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Only a null active network info fails, so a network that exists but is not connected passes.
    if (manager.activeNetworkInfo == null) {
      throw NetworkException()
    }
  }

  class NetworkException : Exception("Network Invalid")
}
