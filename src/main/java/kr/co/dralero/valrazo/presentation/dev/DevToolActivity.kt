/*
 * A developer tool screen built with Compose that opens product detail screens and turns two
 * overlays on or off: an activity-name overlay and a log overlay. Each overlay has its own
 * permission launcher and handler. When a permission result returns, the matching handler checks
 * permission again and feeds the outcome back through the on…PermissionResult methods. The view
 * model holds the enabled flags, and onResume refreshes them. A nested factory gives other code an
 * Intent for this screen.
 */
package kr.co.dralero.valrazo.presentation.dev

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.dev.log.LogDevToolOverlayManager
import app.navigation.CartIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import overlay.DevToolOverlayController

@AndroidEntryPoint
class DevToolActivity : HiltDevToolActivity() {

    @Inject lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    @Inject lateinit var overlayActivityNameHandler: DevToolOverlayController
    @Inject lateinit var overlayLogHandler: LogDevToolOverlayManager

    private val viewModel: DevToolViewModel by viewModels()

    /**
     * AndroidX requires launchers to be registered before the activity reaches STARTED, so both
     * are created as property initializers. Each callback ignores the returned result and asks the
     * handler for the current permission state instead.
     */
    private val overlayActivityLauncher = registerForActivityResult(StartActivityForResult()) {
        onActivityNameOverlayPermissionResult(overlayActivityNameHandler.hasOverlayPermission(this))
    }
    private val overlayLogLauncher = registerForActivityResult(StartActivityForResult()) {
        onLogOverlayPermissionResult(overlayLogHandler.hasOverlayPermission(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.safeDrawing),
            ) {
                // The content receives the activity itself so its UI can call the start… and
                // on…PermissionResult methods.
                DevToolActivityContent(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This refreshes on every resume, so the view model picks up permission changes made in
        // system settings while the screen was hidden.
        viewModel.refresh()
    }

    fun startEncryptedProductDetail(encryptedProductId: String) {
        startActivity(createProductDetailIntent.openCategory(this, encryptedProductId))
    }

    fun startGoodsDetail(goodsId: Int) {
        startActivity(createProductDetailIntent.openSearchResults(this, goodsId))
    }

    fun startProductDetail(productId: Int) {
        startActivity(createProductDetailIntent.openProductList(this, productId))
    }

    fun onActivityNameOverlayPermissionResult(isEnable: Boolean) {
        // The flag is set to the requested value right away. The handler callback then overwrites
        // it with the state the handler reports.
        viewModel.setNameOverlayEnabled(isEnable)
        if (isEnable) {
            // This path receives the launcher, so the handler can start a permission flow whose
            // result comes back through overlayActivityLauncher.
            overlayActivityNameHandler.stopOverlayServiceWithResult(this, overlayActivityLauncher) { isEnabled ->
                viewModel.setNameOverlayEnabled(isEnabled)
            }
        } else {
            overlayActivityNameHandler.stopOverlayService(this) { isEnabled ->
                viewModel.setNameOverlayEnabled(isEnabled)
            }
        }
    }

    fun onLogOverlayPermissionResult(isEnable: Boolean) {
        // This works the same way as the activity-name overlay: first an optimistic flag update,
        // then the handler's reported state.
        viewModel.setLogOverlayEnabled(isEnable)
        if (isEnable) {
            overlayLogHandler.requestOverlayPermission(this, overlayLogLauncher) { isEnabled ->
                viewModel.setLogOverlayEnabled(isEnabled)
            }
        } else {
            overlayLogHandler.stopService(this) { isEnabled ->
                viewModel.setLogOverlayEnabled(isEnabled)
            }
        }
    }

    /**
     * Binds this activity as a CartIntentFactory, so injected callers can open it without
     * referring to the class.
     */
    class DevToolIntentFactory @Inject constructor() : CartIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, DevToolActivity::class.java)
        }
    }
}
