/*
 * Tracks the active network's transport and publishes it through one shared live data.
 * registerDefaultNetworkCallback installs a system callback and replaces any earlier one.
 * onAvailable runs the stored task, which queries the transport again, and onLost publishes NONE.
 * Both publish only when the context is a LifecycleOwner, on that owner's lifecycle scope. State
 * lives in the companion, so the process has at most one callback at a time until
 * unregisterNetworkCallback clears it, and isConnect and isConnectWifi query on demand.
 */
package cloud.shoplive.sdk.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.common.extension.debounce
import kotlinx.coroutines.launch

class ShopLiveNetworkChecker {
    companion object {

        /**
         * Shared by register and unregister, so each new registration can remove the previous
         * callback.
         */
        private var callback: ConnectivityManager.NetworkCallback? = null

        internal var networkTask: ((Unit)->Unit)? = null

        val networkTypeLiveData = ShopLiveStaticLiveData<ShopLiveNetworkType>()



        internal fun getConnectedType(
            context: Context
        ): ShopLiveNetworkType? {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
            val activeNetwork  = connMgr.activeNetwork ?: return null
            val nwc = connMgr.getNetworkCapabilities(activeNetwork) ?: return null
            // Checks run in order, so a network with both Wi-Fi and cellular transports reports
            // WIFI. Any other transport maps to NONE, which isConnect reads as disconnected.
            return when {
                nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    ShopLiveNetworkType.WIFI
                }
                nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    ShopLiveNetworkType.CELLULAR
                }
                nwc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    ShopLiveNetworkType.ETHERNET
                }
                else -> ShopLiveNetworkType.NONE
            }
        }


        fun isConnect(
            context: Context
        ): Boolean {
            val type = getConnectedType(context) ?: return true // null인경우는 알 수 없으므로 연결되었을때와 같게 처리한다.

            return type != ShopLiveNetworkType.NONE
        }

        fun isConnectWifi(
            context: Context
        ): Boolean {
            val type = getConnectedType(context) ?: return true // null인경우는 알 수 없으므로 연결되었을때와 같게 처리한다.

            return type == ShopLiveNetworkType.WIFI
        }

        // networkType 감지 등록하기
        fun registerDefaultNetworkCallback(
            context: Context
        ) {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return

            // Built only for a LifecycleOwner context. Otherwise the task is null and onAvailable
            // publishes nothing.
            networkTask = (context as? LifecycleOwner)?.let { owner ->
                debounce(500L, owner.lifecycleScope) { _: Unit ->
                    // 현재 연결 상태를 조회해서 LiveData 값에 반영
                    owner.lifecycleScope.launch {
                        // A null type returns early, so the last published value stays in place.
                        networkTypeLiveData.setValue(getConnectedType(context) ?: return@launch)
                    }
                }
            }
            // Unregistering the previous callback first keeps a repeat registration from leaving
            // two callbacks that both report.
            callback?.let {
                connMgr.unregisterNetworkCallback(it)
            }
            callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    networkTask?.invoke(Unit)
                }

                override fun onLost(network: Network) {
                    (context as? LifecycleOwner)?.let { owner ->
                        owner.lifecycleScope.launch {
                            networkTypeLiveData.setValue(ShopLiveNetworkType.NONE)
                        }
                    }
                }
            }
            callback?.let {
                connMgr.registerDefaultNetworkCallback(it)
            }
        }

        // networkType 감지 등록 해제하기
        fun unregisterNetworkCallback(
            context: Context
        ) {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return

            // Does nothing when no callback is registered, so a repeat call is harmless.
            callback?.let {
                connMgr.unregisterNetworkCallback(it)
                networkTask = null
                callback = null
            }
        }

    }
}
