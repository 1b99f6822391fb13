package cloud.shoplive.sdk.common.chat

import android.os.Looper
import android.view.View.MeasureSpec
import androidx.activity.ComponentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopLiveCommentInputDialogTest {

    @Test
    fun backClosesTheKeyboardAfterARelayoutWithTheSameBottom() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val dialog = ShopLiveCommentInputDialog(activity, object : ShopLiveCommentInputDialog.Listener {
            override fun dismiss() {}
            override fun getMessageCallback(): (String) -> Unit = {}
            override fun onGetInputHeight(inputHeight: Int) {}
            override fun onHideKeyboard() {}
            override fun onShowKeyboard(keyboardHeight: Int) {}
            override fun show() {}
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = dialog.window!!.decorView

        // The keyboard opens: the decor view's bottom moves up.
        decor.layout(decor.left, decor.top, decor.right, decor.bottom / 2)
        // The input grows while typing: the decor view is laid out again with the same bounds.
        decor.requestLayout()
        decor.measure(MeasureSpec.makeMeasureSpec(decor.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(decor.height, MeasureSpec.EXACTLY))
        decor.layout(decor.left, decor.top, decor.right, decor.bottom)

        // Back closes the keyboard and keeps the dialog.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
