/*
 * Shared Android helpers written as extension functions, covering confirm and yes/no dialogs, soft
 * keyboard control, delayed or centred scrolling, screen and system bar measurements, and small
 * string and number conversions. Each helper is independent and keeps no state of its own; the
 * only calls between them are thin wrappers that chain to another helper here. Several helpers
 * post work to the view's message queue so that it runs after pending layout passes rather than on
 * the current frame. The deprecated ones stay callable and behave as before.
 */
package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowMetricsCalculator

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.internal.managers.FragmentComponentManager

import dialog.DelegatingDialog
import dialog.ExitConfirmDialog
import dialog.HdsDialog
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity

import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.roundToInt

import kr.co.dralero.valrazo.presentation.R

import timber.log.Timber

fun <T> MutableLiveData<T>.refreshLiveData() {
    // Assigning the current value back to itself makes LiveData dispatch it to active observers
    // again; as with any setValue, this must run on the main thread.
    value = value
}

/**
 * The selection is posted with a delay (300 ms by default) so it is applied after the list has
 * laid out the rows it just received.
 */
fun ListView.setListSelectionFromTopDelayed(position: Int, offset: Int = 0, delayMillis: Long = 300L) {
    postDelayed({
        setSelectionFromTop(position, offset)
    }, delayMillis)
}

fun ScrollView.scrollToViewDelayed(targetView: View, delayMillis: Long = 300L, offset: Int = 0) {
    val rect = Rect()
    // Starting from an empty rect, this yields targetView's top-left in this ScrollView's
    // coordinates; it is measured now, so layout changes during the delay are not reflected, and
    // the framework throws if targetView is not a descendant.
    offsetDescendantRectToMyCoords(targetView, rect)

    postDelayed({
        smoothScrollTo(0, rect.top - offset)
    }, delayMillis)
}

@Deprecated(
    message = "ConfirmDialog.showConfirmDialog(context, messageId)로 대체",
    replaceWith = ReplaceWith(
        "ConfirmDialog(this).setMessage(messageId).show()",
        "kr.co.dralero.valrazo.presentation.dialog.ConfirmDialog"
    )
)
fun Context.showConfirmDialogById(@StringRes messageId: Int) {
    HdsDialog(this)
            .setMessageRes(messageId)
            .show()
}

@Deprecated(
    message = "ConfirmDialog.showConfirmDialog(context, message)으로 대체",
    replaceWith = ReplaceWith(
        "ConfirmDialog(this).setMessage(message).show()",
        "kr.co.dralero.valrazo.presentation.dialog.ConfirmDialog"
    )
)
fun Context.showConfirmDialogText(message: CharSequence) {
    HdsDialog(this)
            .setMessage(message)
            .show()
}

@Deprecated(
    "ConfirmDialog.showConfirmDialog(context, message, callback)으로 대체"
)
fun Context.showConfirmDialogWithCallback(message: CharSequence, callback: () -> Unit) {
    // The listener calls callback no matter which button or action triggered it, because the which
    // and extras arguments are ignored.
    HdsDialog(this)
        .setListener { dialog, which, extras ->
            callback()
        }.setMessage(message)
        .show()
}

/** Asks a yes/no question; onConfirm gets true for yes and false for no. */
fun showConfirmDialog(context: Context, message: CharSequence, onConfirm: (Boolean) -> Unit) {
    DelegatingDialog(context)
        .setMessage(message)
        .setPositiveButtonRes(R.string.valrazo_yes) { _, _, _ -> onConfirm(true) }
        .setNegativeButtonRes(R.string.valrazo_no) { _, _, _ -> onConfirm(false) }
        .show()
}

/** Asks a yes/no question with its own title and button texts; onConfirm gets true for the positive button. */
fun Context.showConfirmDialog(
    @StringRes titleId: Int,
    @StringRes messageId: Int,
    @StringRes positiveId: Int,
    @StringRes negativeId: Int,
    onConfirm: (Boolean) -> Unit,
) {
    DelegatingDialog(this)
        .setTitle(titleId)
        .setMessageRes(messageId)
        .setPositiveButtonRes(positiveId) { _, _, _ -> onConfirm(true) }
        .setNegativeButtonRes(negativeId) { _, _, _ -> onConfirm(false) }
        .show()
}

/** Sends a user without an id to the entrance (sign-in) screen, which becomes the task's only screen. */
fun Activity.moveToLogin() {
    startActivity(EntranceActivity.CreateIntent().createIntent(this, false, null))
    // Finishing here removes the current activity so pressing back does not return to it.
    finish()
}

internal fun Context.showDataReceiveFailDialog() {
    HdsDialog(this)
        .setMessageRes(R.string.data_receive_fail)
        .show()
}

internal fun Activity.showDataReceiveFailAlert() {
    ExitConfirmDialog(this)
            .setMessage(R.string.data_receive_fail)
            .create().show()
}

internal fun EditText.showSoftInput2(activity: FragmentActivity, flags: Int = InputMethodManager.SHOW_IMPLICIT) {
    // Uses the activity, not the EditText's context, to get the input method service.
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, flags)
}

internal fun FragmentActivity.focusAndShowSoftInput(editText: EditText, flags: Int = InputMethodManager.SHOW_IMPLICIT) {
    // Focus is requested first because InputMethodManager only shows the keyboard for the view
    // that currently has focus.
    editText.requestFocus()
    editText.showSoftInput2(this, flags)
}

internal fun Activity.showAlertById(@StringRes messageId: Int) {
    ExitConfirmDialog(this)
            .setMessage(messageId)
            .create().show()
}

internal fun Activity.showAlertText(message: CharSequence) {
    ExitConfirmDialog(this)
            .setMessage(message)
            .create()
            .show()
}

internal fun Activity.showKillByNoneUserAlert() {
    showAlertText(getString(R.string.kill_by_none_user))
}

internal fun Context.showYesNoDialogById(
        @StringRes messageId: Int,
        @StringRes secondaryMessageId: Int? = null,
        @StringRes yesButtonId: Int = R.string.valrazo_yes,
        @StringRes noButtonId: Int = R.string.valrazo_no,
        callback: (Boolean) -> Unit
) {
    // The secondary message is resolved to text only when its id is non-null and is passed on as
    // the dialog title.
    showYesNoDialogText(
            getText(messageId),
            secondaryMessageId?.let(::getText),
            yesButtonId,
            noButtonId,
            callback
    )
}

internal fun Context.showYesNoDialogText(
        message: CharSequence,
        title: CharSequence? = null,
        @StringRes yesButtonId: Int = R.string.valrazo_yes,
        @StringRes noButtonId: Int = R.string.valrazo_no,
        callback: (Boolean) -> Unit
) {
    // setTitle is skipped for a null title, so the dialog keeps whatever title it has by default.
    DelegatingDialog(this).apply {
        if (title != null) {
            setTitle(title)
        }
        setMessage(message)
        // The yes answer is placed on the neutral button rather than the positive one; both
        // buttons report through the same callback.
        setNeutralButtonRes(yesButtonId) { _, _, _ ->
            callback(true)
        }
        setNegativeButtonRes(noButtonId) { _, _, _ ->
            callback(false)
        }
        show()
    }
}

internal fun RecyclerView.smoothScrollToPositionCentered(position:Int){
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(this.context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Scrolls by the gap between the box centre and the item centre, ignoring
            // snapPreference; for a box 0..1000 and an item 100..300 this gives 500 - 200 = 300
            // px, so the item ends up centred.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This gives milliseconds per pixel, so the speed depends on density: at 400 dpi it is
            // 0.25 ms/px, so 1000 px takes about 250 ms.
            return 100f/ displayMetrics.densityDpi
        }
    }
    smoothScroller.targetPosition = position
    // With no layout manager set, no scroll is started.
    this.layoutManager?.startSmoothScroll(smoothScroller)
}

internal fun RecyclerView.smoothScrollToPositionWithSnap(position:Int,snapPreference:Int = LinearSmoothScroller.SNAP_TO_START){
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(this.context) {
        // The same snap preference applies to both axes; the default SNAP_TO_START lines the
        // item's start up with the list's start.
        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }
        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }
    }
    smoothScroller.targetPosition = position
    this.layoutManager?.startSmoothScroll(smoothScroller)
}

internal fun Context.openPlayStore(){
    try {
        // The market scheme opens the store app; if no activity handles it,
        // ActivityNotFoundException sends the request to the web store URL instead.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "kr.co.dralero.valrazo"))
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    } catch (anf: ActivityNotFoundException) {
        Timber.e(anf)
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=" + "kr.co.dralero.valrazo"))
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
}

internal fun Boolean.truthToInt() = if (this) 1 else 0

internal fun TextInputLayout.setErrorTextPadding() {
    // The error view is looked up inside the layout and may be null until an error has been
    // enabled, in which case nothing changes.
    val textView: TextView? = findViewById(R.id.textinput_error)
    // The top padding is set to 8 raw pixels, not dp, while the other three sides keep their
    // current values.
    textView?.setPadding(
        textView.paddingLeft,
        8,
        textView.paddingRight,
        textView.paddingBottom
    )
}

internal fun String.toSnakeCase(): String {
    // Each match is one or more capitals followed by non-capitals: "UserName" gives "user_name",
    // and digits count as non-capitals.
    val matcher = Pattern.compile("[A-Z]+[^A-Z]+").matcher(this)
    val builder = StringBuilder()
    while (matcher.find()) {
        if (builder.isNotEmpty()) {
            builder.append("_")
        }
        builder.append(matcher.group().lowercase(Locale.getDefault()))
    }

    return when {
        // When the matches cover less text than the input, the whole input is just lowercased:
        // "userName" matches only "Name" (4 < 8) and returns "username", and "USER" has no match
        // and returns "user".
        builder.length < length -> {
            lowercase(Locale.getDefault())
        }
        else -> builder.toString()
    }
}

@Deprecated(
    message = "ViewExtension waitForLayout 사용"
)
internal fun View.runOnGlobalLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before calling block, so block runs only on the first
            // global layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

internal fun Activity.getWindowSize(): Size {
    val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    val bounds = windowMetrics.bounds
    // Width and height come straight from the current window bounds, in pixels.
    val width = (bounds.right - bounds.left)
    val height = (bounds.bottom - bounds.top)
    return Size(width, height)
}

internal fun Calendar.formatCalendarTimestamp(): String {
    // Calendar.MONTH is zero-based, so one is added to it. No field is zero-padded.
    return "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DATE)} ${get(Calendar.HOUR_OF_DAY)}:${get(Calendar.MINUTE)}:${get(Calendar.SECOND)}.${get(Calendar.MILLISECOND)}"
}

internal fun CharSequence.truncateWithEllipsis(maxLength: Int): CharSequence {
    // maxLength must not be negative, or subSequence throws; "abcdef" with 4 gives "abcd…", whose
    // length is maxLength + 1.
    return if (length > maxLength) {
        subSequence(0, maxLength).toString() + "…"
    } else {
        this
    }
}

internal fun Context.unwrapActivity(): Activity {
    // The cast throws if the context found is not an Activity.
    return FragmentComponentManager.findActivity(this) as Activity
}

@Deprecated(
    message = "common module 의 GsonExtension의 fromTypedJson로 변경되었습니다."
)
/**
 * The anonymous TypeToken subclass keeps the full reified type, generic arguments included, such
 * as List<Item>, so Gson builds typed elements.
 */
internal inline fun <reified T> Gson.fromJsonWithType(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)

internal fun Context.getAppLabel(): CharSequence = applicationInfo.loadLabel(packageManager)

@Deprecated(
    message = "defaultDisplay 의 사용은 Deprecated 되었습니다. ",
    replaceWith = ReplaceWith("currentWindowSize()")
)
internal fun Context.getDisplayMetrics(): DisplayMetrics {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
    val displayMetrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        @Suppress("DEPRECATION")
        DisplayMetrics().also {
            val display = checkNotNull(display)
            display.getRealMetrics(it)
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        @Suppress("DEPRECATION")
        DisplayMetrics().also {
            checkNotNull(windowManager).defaultDisplay.getRealMetrics(it)
        }
    } else {
        @Suppress("DEPRECATION")
        DisplayMetrics().also {
            checkNotNull(windowManager).defaultDisplay.getMetrics(it)
        }
    }
    return displayMetrics
}

internal fun Context.getNavigationBarHeight(): Int {
    // getIdentifier returns 0 when the framework has no such resource, so the height falls back to
    // 0.
    val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelOffset(resourceId)
    } else 0
}

@Deprecated(
    message = "common의 ContextExtension Context.getPixel 로 사용"
)
fun Context.dpToPixel(dp: Int): Float {
    val displayMetrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager?)!!.defaultDisplay.getMetrics(displayMetrics)
    return dp * displayMetrics.density.toFloat()
}

@Deprecated(
    message = "common의 ContextExtension Context.getPixelInt 로 사용",
    replaceWith = ReplaceWith("getPixel(dp).roundToInt()", "kotlin.math.roundToInt")
)
fun Context.dpToPixelInt(dp: Int): Int {
    return dpToPixel(dp).roundToInt()
}

/**
 * The JVM name is needed because this function and the extension above would both compile to a
 * static dpToPixelInt(Context, int) in the same file class.
 */
@JvmName("dpToPixelIntOf")
fun dpToPixelInt(context: Context, dp: Int): Int = context.dpToPixelInt(dp)

internal fun Context.getNavigationBarHeightIfShown(): Int {
    return when {
        // The height counts only when the framework config says a navigation bar is shown.
        hasNavigationBar() -> {
            getNavigationBarHeight()
        }
        else -> 0
    }
}

internal fun Context.getStatusBarHeight(): Int {
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelOffset(resourceId)
    } else 0
}

internal fun Context.hasNavigationBar(): Boolean {
    val resourceId: Int = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    // This reads the framework's configured default; the id check keeps getBoolean from being
    // called with the 0 that means the resource is missing.
    return resourceId > 0 && resources.getBoolean(resourceId)
}

fun EditText.hideSoftInput(activity: FragmentActivity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun FragmentActivity.hideSoftInputIfFocused() {
    // Only an EditText that has focus is handled; the focus is cleared after hiding so the
    // keyboard is not shown again for it.
    currentFocus?.let {
        if (it is EditText) {
            it.hideSoftInput(this)
            it.clearFocus()
        }
    }
}

fun TextView.isTextEllipsized(): Boolean {
    return layout?.let { textLayout ->
        if (textLayout.lineCount > 0) {
            // Only the last line is checked, since text cut off by a line limit is ellipsized
            // there; a missing layout or zero lines counts as not ellipsized.
            textLayout.getEllipsisCount(textLayout.lineCount - 1) > 0
        } else {
            false
        }
    } ?: false
}

/**
 * Each attempt posts to the message queue and retries while the layout is null; with the default
 * of 5 there are at most five posted checks, after which block gets false, and a count of 0 or
 * less calls block(false) at once.
 */
fun TextView.checkEllipsisAfterLayout(retryCount: Int = 5, block: (Boolean) -> Unit) {
    if (retryCount <= 0) {
        block(false)
        return
    }

    post {
        if (layout != null) {
            block(isTextEllipsized())
        } else {
            checkEllipsisAfterLayout(retryCount - 1, block)
        }
    }
}
