package start

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.braze.Constants
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start of the program as its host runs it (not a test: the README's ./start runs it, CI doesn't). Robolectric
 * creates the application from the manifest; this host then plays the system's part: it launches where the arguments
 * say (the launcher, an activity of the manifest, or a link resolved through the manifest's intent filters), starts the
 * activities that the app starts and finishes those it finishes, runs the steps, and after each prints the screen and
 * writes a PNG of the window. The backend stand-in is started before the application by [AppHostRunner].
 */
@RunWith(AppHostRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h760dp-xhdpi", shadows = [HostTabHost::class, HostTabSpec::class])
// The application is made when the run first asks for it, after the device's settings are in place.
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Launched>()
    private val screens = File(System.getProperty("start.screens") ?: "app/target/screens")
    private var toasts = 0
    private var notifications = 0
    private var clip: String? = null
    private val contexts = mutableListOf<android.content.Context>()

    /** The notifications that the app and the services it was handed posted, in order. */
    private fun posted() = (listOf(app) + contexts).flatMap { shadowOf(it.getSystemService(NotificationManager::class.java)).allNotifications }
        .distinct().sortedBy { it.`when` }
    private var stepNumber = 0

    /** An activity this host launched, the intent it got and the activity that asked for its result. */
    private class Launched(val controller: ActivityController<out Activity>, val intent: Intent, val caller: Activity?) {
        val activity: Activity get() = controller.get()
    }

    @Test
    fun run() {
        // A device has its ANDROID_ID setting (Robolectric's is unset) before the app's process starts.
        android.provider.Settings.Secure.putString(null, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b86")
        // So is its Do Not Disturb setting (zen_mode: off), which the app reads without a default.
        android.provider.Settings.Global.putInt(null, "zen_mode", 0)
        HostKeyStore.install()
        // Frames come with the clock, as on a device: unpaused, Robolectric's vsync moves the clock on by itself and runs
        // the frame at once, so an endless animation (a Lottie spinner) never let the looper's idle end.
        ShadowChoreographer.setPaused(true)
        val args = System.getProperty("start.args")?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() }
        val where = args.firstOrNull()?.takeUnless { isStep(it) }
        screens.deleteRecursively()
        screens.mkdirs()
        println("screens: ${screens.absolutePath}")
        // The system creates the manifest's content providers as it starts the app's process.
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { info ->
                @Suppress("UNCHECKED_CAST")
                runCatching { Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info) }
                    .onFailure(::report)
            }
        // The device's photos are there before the app starts.
        args.filter { it.startsWith("photos:") }.forEach { MediaStoreHost.add(it.removePrefix("photos:").toInt()) }
        step(where ?: "launcher") { launch(startIntent(where)) }
        for (step in args.drop(if (where == null) 0 else 1).filterNot { it.startsWith("photos:") }) step(step) { perform(step) }
    }

    private fun isStep(arg: String) = arg == "back" || arg == "idle" || arg == "notification" || arg == "away" ||
        listOf("tap:", "scroll:", "type:", "js:", "push:", "braze:", "deferred:", "nav:", "open:", "photos:").any { arg.startsWith(it) }

    /** The launcher's intent, an intent for a named activity of the manifest, or a link as the system hands it. */
    private fun startIntent(where: String?): Intent = when {
        where == null -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        "://" in where -> Intent(Intent.ACTION_VIEW, Uri.parse(where)).addCategory(Intent.CATEGORY_BROWSABLE)
        else -> {
            val activities = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities.orEmpty()
            val name = activities.map { it.name }.firstOrNull { it == where || it.endsWith(".$where") }
                ?: error("No activity $where in the manifest")
            Intent().setClassName(app.packageName, name)
        }
    }

    private fun step(name: String, action: () -> Unit) {
        stepNumber++
        println("\n== ${"%02d".format(stepNumber)} $name")
        try {
            action()
        } catch (e: Throwable) {
            report(e)
        }
        settle()
        printScreen(name)
    }

    private fun report(e: Throwable) {
        println("error: $e")
        e.stackTrace.take(6).forEach { println("    at $it") }
    }

    private fun perform(step: String) {
        when {
            step == "idle" -> Unit
            step == "back" -> {
                val dialog = dialogs().lastOrNull()
                val popup = popup()?.takeIf { it.isFocusable } // a focusable popup window takes the key, as on a device
                if (dialog != null) dialog.onBackPressed() else if (popup != null) popup.dismiss() else top()?.onBackPressed()
            }
            step.startsWith("tap:") -> tap(step.removePrefix("tap:"))
            step.startsWith("scroll:") -> scroll(step.removePrefix("scroll:"))
            step.startsWith("type:") -> {
                val (field, text) = step.removePrefix("type:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                type(field, text)
            }
            step.startsWith("js:") -> javascript(step.removePrefix("js:"))
            step == "away" -> stack.lastOrNull { !it.activity.isFinishing }?.controller?.run { pause().stop(); restart().resume() } // restart() starts it
            step.startsWith("push:") -> push(pairs(step.removePrefix("push:")))
            step == "notification" -> posted().lastOrNull()?.contentIntent?.send() ?: error("No notification to open")
            step.startsWith("braze:") -> braze(pairs(step.removePrefix("braze:")))
            step.startsWith("deferred:") -> deferred(step.removePrefix("deferred:"))
            step.startsWith("nav:") -> navigate(step.removePrefix("nav:"))
            step.startsWith("open:") -> launch(startIntent(step.removePrefix("open:")))
            else -> error("Unknown step \"$step\" (tap:, scroll:, type:, back, away, js:, push:, notification, braze:, deferred:, nav:, open:, photos:, idle)")
        }
    }

    // ---- the system's part: starting and finishing activities

    private fun top(): Activity? = stack.lastOrNull { !it.activity.isFinishing }?.activity

    private fun launch(intent: Intent, caller: Activity? = null) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (caller != null && pickPhotos(intent, caller)) return
        if (info == null || info.packageName != app.packageName) {
            println(if (intent.component?.packageName == app.packageName) "not in the manifest: ${intent.component?.className}"
                else "intent for another app: ${intent.toUri(0)}")
            return
        }
        if (intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.forEach { it.activity.finish() }
        val existing = stack.lastOrNull { it.activity.javaClass.name == info.name && !it.activity.isFinishing }
        if (existing != null && intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            stack.dropWhile { it !== existing }.drop(1).forEach { it.activity.finish() }
            finishDone()
            existing.controller.newIntent(intent).resume()
            return
        }
        // As the system does: the activity below pauses, the new one starts, then the one below stops.
        val below = stack.lastOrNull()?.takeUnless { it.activity.isFinishing }?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val controller = Robolectric.buildActivity(type, Intent(intent).setClassName(app.packageName, info.name))
        stack += Launched(controller, intent, caller)
        controller.setup()
        drawFrames()
        // Its first frame (layout and composition), before anything else is started over it.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        below?.stop()
    }

    /** The system's photo picker: it answers with the media store's photos (at most as many as asked for). */
    private fun pickPhotos(intent: Intent, caller: Activity): Boolean {
        val picker = intent.action == MediaStore.ACTION_PICK_IMAGES || (intent.action in listOf(Intent.ACTION_GET_CONTENT,
            Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK) && intent.type.orEmpty().startsWith("image"))
        if (!picker || MediaStoreHost.photos.isEmpty()) return false
        val multiple = intent.hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX) || intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        val uris = MediaStoreHost.photos.map { it.uri }.take(if (multiple) intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 99) else 1)
        val result = Intent().setData(uris.first())
        result.clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        println("photo picker: ${uris.joinToString()}")
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, result)
        return true
    }

    /** Starts what the app started and closes what it finished, until neither happens. */
    private fun pumpActivities(): Boolean {
        var changed = false
        // Robolectric hands the started intents back newest first; the system starts them in the order they came.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
        for (intent in started) {
            changed = true
            launch(intent, top())
        }
        if (finishDone()) changed = true
        return changed
    }

    private fun finishDone(): Boolean {
        val finished = stack.filter { it.activity.isFinishing }
        for (done in finished) {
            stack.remove(done)
            try {
                // An activity below the top was stopped already: it is not stopped twice.
                val state = (done.activity as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState
                if (state == null || state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) done.controller.pause()
                if (state == null || state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) done.controller.stop()
                done.controller.destroy()
            } catch (e: Throwable) {
                println("error closing ${done.activity.javaClass.simpleName}: $e")
            }
            done.caller?.let { caller ->
                runCatching {
                    shadowOf(caller).receiveResult(done.intent, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
                }
            }
        }
        if (finished.isNotEmpty()) stack.lastOrNull()?.let { top ->
            // The activity below comes back: started again only when it was stopped, resumed when it was paused.
            val state = (top.activity as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState
            runCatching {
                if (state?.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) != true) top.controller.restart()
                if (state?.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) != true) top.controller.resume()
            }
        }
        return finished.isNotEmpty()
    }

    /**
     * Runs the main looper in step with the real clock (network answers arrive on the app's own threads) until the
     * screen has stayed the same for a while, or for 30 seconds at most.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        var last = ""
        var stableSince = System.currentTimeMillis()
        var tick = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            Thread.sleep(25)
            val now = System.currentTimeMillis()
            drawFrames()
            try {
                // At most a second of the clock a turn: an endless animation's frames, each slower than its frame interval,
                // would otherwise make every turn longer than the last and never reach the end. The clock moves a frame
                // interval at a time: the paused vsync comes once for each advance of the clock, however long, so a turn
                // was one frame and an animation took the whole turn (often a few hundred milliseconds) in one step.
                var left = Duration.ofMillis((now - tick).coerceAtMost(1_000))
                while (left > Duration.ZERO) {
                    val frame = minOf(left, ShadowChoreographer.getFrameDelay())
                    looper.idleFor(frame)
                    left -= frame
                }
            } catch (e: Throwable) {
                report(e)
            }
            tick = now
            val signature = try {
                if (pumpActivities()) "changing" else screenLines().joinToString("\n")
            } catch (e: Throwable) {
                report(e)
                "error $e"
            }
            if (signature != last) {
                last = signature
                stableSince = now
            } else if (now - stableSince > QUIET_MS && AppHostRunner.backendQuiet(QUIET_MS)) {
                return
            }
        }
    }

    // ---- the device's frames

    private val frames = java.util.WeakHashMap<View, Array<Bitmap?>>()

    /**
     * A device draws a window in the frame that it was invalidated for, and Compose measures and lays its content out as it
     * draws. Robolectric's windows have no surface, so their frames drew nothing: Compose's layout waited for the PNG, and
     * what that layout set (a Scaffold's content padding, an image's size) reached the screen only after it. The host draws
     * each shown window when its frame's traversal comes to the draw, as the device's renderer does.
     */
    private fun drawFrames() {
        for (window in windows()) if (window !in frames) {
            val bitmap = arrayOfNulls<Bitmap>(1)
            frames[window] = bitmap
            window.viewTreeObserver.addOnPreDrawListener {
                if (window.width > 0 && window.height > 0) try {
                    if (bitmap[0]?.let { it.width != window.width || it.height != window.height } != false) {
                        bitmap[0] = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
                    }
                    window.draw(Canvas(bitmap[0]!!))
                } catch (e: Throwable) {
                    report(e)
                }
                true
            }
        }
    }

    // ---- what the screen shows

    // Robolectric lists a dialog once per show(), so a dialog shown again stands there twice.
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()

    /** A showing PopupWindow (Robolectric keeps the latest one shown): printed and tapped like a dialog. */
    private fun popup(): android.widget.PopupWindow? =
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    private fun windows(): List<View> = listOfNotNull(top()?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView } +
        listOfNotNull(popup()?.contentView?.rootView) + composePopups()

    /**
     * Compose's popups (a snackbar, a dropdown menu): windows of their own, added to the window manager straight. Those of
     * the top activity's windows only: an activity's sub-windows hide with it when another one covers it.
     */
    private fun composePopups(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { g ->
        val parents = listOfNotNull(top()?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView }
        (g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<*>)
            .filterIsInstance<View>().filter { it.javaClass.name == "androidx.compose.ui.window.PopupLayout" && it.isShown &&
                (it.javaClass.getDeclaredField("composeView").apply { isAccessible = true }.get(it) as View).rootView in parents }
    }

    private fun dialogFragments(): List<DialogFragment> {
        fun walk(fragments: List<Fragment>): List<DialogFragment> = fragments.flatMap {
            listOfNotNull(it as? DialogFragment) + walk(it.childFragmentManager.fragments)
        }
        return (top() as? AppCompatActivity)?.let { walk(it.supportFragmentManager.fragments) }.orEmpty()
            .filter { it.dialog?.isShowing == true }
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun composeNodes(root: View): List<SemanticsNode> = composeOwners(root).flatMap(::composeNodesOf).toList()

    private fun composeOwners(root: View) = views(root).filter { it.isShown }.filterIsInstance<ViewRootForTest>()

    private fun composeNodesOf(owner: ViewRootForTest): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(owner.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun viewTexts(view: View): List<String> = listOfNotNull(
        (view as? TextView)?.text?.toString(),
        (view as? TextView)?.hint?.toString()?.takeIf { (view as TextView).text.isNullOrEmpty() }?.let { "[$it]" },
        view.contentDescription?.toString(),
    )

    private fun screenLines(): List<String> {
        val lines = mutableListOf<String>()
        lines += "activity: ${top()?.javaClass?.name ?: "(none)"}" +
            stack.dropLast(1).joinToString("") { " <- ${it.activity.javaClass.simpleName}" }
        dialogFragments().forEach { lines += "sheet/dialog: ${it.javaClass.name}" }
        dialogs().forEach { lines += "dialog: ${it.javaClass.name}" }
        popup()?.let { lines += "popup: ${it.javaClass.name}" }
        for (window in windows()) {
            val texts = views(window).filter { it.isShown }.flatMap { v -> viewTexts(v).asSequence() } +
                composeNodes(window).flatMap(::nodeTexts)
            texts.map { it.trim().replace('\n', ' ') }.filter { it.isNotEmpty() }.distinct()
                .forEach { lines += "  $it" }
            views(window).filterIsInstance<WebView>().forEach { web ->
                lines += "webview: ${shadowOf(web).lastLoadedUrl}"
                shadowOf(web).lastEvaluatedJavascript?.let { lines += "webview js: $it" }
            }
            views(window).filter { it.isShown && it.javaClass.name.endsWith("\$SnackbarLayout") }
                .forEach { bar -> lines += "snackbar: " + views(bar).flatMap { viewTexts(it).asSequence() }.joinToString(" ") }
        }
        return lines
    }

    private fun printScreen(step: String) {
        try {
            screenLines().forEach(::println)
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount()
                println("toast: ${ShadowToast.getTextOfLatestToast()}")
            }
            app.getSystemService(android.content.ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text?.toString()
                ?.takeIf { it != clip }?.let { clip = it; println("clipboard: $it") }
            val posted = posted()
            posted.drop(notifications).forEach { n ->
                println("notification: ${n.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}" +
                    " -> ${n.contentIntent?.let { shadowOf(it).savedIntent.toUri(0) }}")
            }
            notifications = posted.size
            writePng(step)
        } catch (e: Throwable) {
            println("error printing the screen: $e")
        }
    }

    /** The activity's window with any dialog, popup window or Compose popup drawn over it. */
    private fun writePng(step: String) {
        val decor = top()?.window?.decorView ?: return
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        popup()?.contentView?.rootView?.takeIf { it.width == 0 }?.let { // A popup window that no layout pass has reached yet.
            it.measure(View.MeasureSpec.makeMeasureSpec(popup()!!.width.takeIf { w -> w > 0 } ?: decor.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
        }
        for (view in dialogs().mapNotNull { it.window?.decorView } + listOfNotNull(popup()?.contentView?.rootView)) {
            if (view.width == 0 || view.height == 0) continue
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        for (view in composePopups()) { // at the popup's place in the window
            val params = view.layoutParams as? android.view.WindowManager.LayoutParams
            canvas.save()
            canvas.translate((params?.x ?: 0).toFloat(), (params?.y ?: 0).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        val name = "%02d-%s.png".format(stepNumber, step.replace(Regex("[^A-Za-z0-9가-힣._-]+"), "_").take(40))
        File(screens, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${File(screens, name).path}")
    }

    // ---- steps

    private fun matches(texts: List<String>, wanted: String, exact: Boolean) =
        texts.any { if (exact) it.trim() == wanted else it.contains(wanted, ignoreCase = true) }

    private fun tap(wanted: String) {
        if (wanted.startsWith("@")) return touch(wanted.removePrefix("@"))
        for (exact in listOf(true, false)) {
            for (window in windows().reversed()) {
                val node = composeNodes(window).firstOrNull { matches(nodeTexts(it), wanted, exact) }
                if (node != null) {
                    val clickable = generateSequence(node) { it.parent }
                        .firstOrNull { SemanticsActions.OnClick in it.config }
                        ?: node.parent?.children?.firstOrNull { SemanticsActions.OnClick in it.config } // a switch beside its label
                        ?: error("\"$wanted\" can't be tapped")
                    // A finger's tap on a disabled control does nothing (its click action would run all the same).
                    if (SemanticsProperties.Disabled in clickable.config) println("\"$wanted\" is disabled: the tap does nothing")
                    else clickable.config[SemanticsActions.OnClick].action?.invoke()
                    return
                }
                val view = views(window).firstOrNull { it.isShown && matches(viewTexts(it), wanted, exact) }
                if (view != null) {
                    val clickable = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> } ?: view
                    val list = clickable.parent as? AdapterView<*>
                    if (!clickable.isEnabled) println("\"$wanted\" is disabled: the tap does nothing")
                    else if (list is android.widget.Spinner) list.performClick() // a spinner's shown choice: the touch opens it
                    else if (list != null && !clickable.isClickable) { // a row of a list: the list's item click, as a touch gives
                        val position = list.getPositionForView(clickable)
                        list.performItemClick(clickable, position, list.getItemIdAtPosition(position))
                    } else clickable.performClick()
                    return
                }
            }
        }
        // A view without text or description, such as an icon, by its id's name (one that answers a tap first: a list's
        // item rather than a loading skeleton's view of the same name).
        val named = windows().reversed().map { w -> views(w).filter { it.isShown && idName(it) == wanted }.toList() }
            .firstOrNull { it.isNotEmpty() }.orEmpty()
        val view = named.firstOrNull { it.hasOnClickListeners() } ?: named.firstOrNull() ?: error("Nothing on the screen reads \"$wanted\"")
        // A finger on a label inside a control touches the control.
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view).performClick()
    }

    /**
     * Drags the screen, as a finger does, until the view or Compose node that tap: would find by TEXT (or the view whose
     * id is named TEXT) stands whole in the visible part of its scrolling parent, then prints where it stands (dp, for tap:@X,Y).
     */
    private fun scroll(wanted: String) {
        val density = app.resources.displayMetrics.density
        var last: Rect? = null
        repeat(30) {
            val (view, target) = place(wanted) ?: error("Nothing on the screen reads \"$wanted\"")
            // The part of the screen where it can show: the visible part of its nearest ancestor that shows at all.
            val shown = Rect()
            generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.getGlobalVisibleRect(shown) }
                ?: error("\"$wanted\" has no part of the screen")
            val dy = when {
                target.bottom > shown.bottom && target.height() <= shown.height() -> target.bottom - shown.bottom
                target.top < shown.top -> target.top - shown.top
                else -> 0
            }.coerceIn(-shown.height() * 3 / 4, shown.height() * 3 / 4)
            if (dy == 0) {
                println("$wanted: at ${(target.left / density).toInt()},${(target.top / density).toInt()}-" +
                    "${(target.right / density).toInt()},${(target.bottom / density).toInt()}")
                return
            }
            if (target == last) error("\"$wanted\" doesn't move on the screen")
            last = target
            // A slow drag that holds still before it lifts, so that it flings nothing; from the edge that it moves away from,
            // and longer by the distance that a finger moves before the drag begins (the touch slop).
            val x = shown.exactCenterX()
            val from = if (dy > 0) shown.bottom - 1f else shown.top + 1f
            val length = dy + Integer.signum(dy) * android.view.ViewConfiguration.get(view.context).scaledTouchSlop
            val down = android.os.SystemClock.uptimeMillis()
            val points = (0..10).map { from - length * (it / 10f) } + (from - length)
            points.forEachIndexed { i, y ->
                val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; points.lastIndex -> android.view.MotionEvent.ACTION_UP
                    else -> android.view.MotionEvent.ACTION_MOVE }
                val event = android.view.MotionEvent.obtain(down, down + i * 50L + if (i == points.lastIndex) 500 else 0, action, x, y, 0)
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("\"$wanted\" is still not whole on the screen")
    }

    /** The view that shows TEXT (found as tap: finds it) and where the view or its Compose node stands in the window. */
    private fun place(wanted: String): Pair<View, Rect>? {
        fun rect(view: View, x: Int = 0, y: Int = 0, width: Int = view.width, height: Int = view.height) =
            IntArray(2).also(view::getLocationInWindow).let { Rect(it[0] + x, it[1] + y, it[0] + x + width, it[1] + y + height) }
        for (exact in listOf(true, false)) {
            for (window in windows().reversed()) {
                for (owner in composeOwners(window)) {
                    val node = composeNodesOf(owner).firstOrNull { matches(nodeTexts(it), wanted, exact) } ?: continue
                    return owner as View to rect(owner, node.positionInRoot.x.toInt(), node.positionInRoot.y.toInt(), node.size.width, node.size.height)
                }
                views(window).firstOrNull { it.isShown && matches(viewTexts(it), wanted, exact) }?.let { return it to rect(it) }
            }
        }
        return windows().reversed().firstNotNullOfOrNull { w -> views(w).firstOrNull { it.isShown && idName(it) == wanted } }?.let { it to rect(it) }
    }

    /** A touch at a point of the top window (X,Y in dp from its top left), as on a control with no text or description. */
    private fun touch(at: String) {
        val (x, y) = at.split(',').map { it.trim().toFloat() * app.resources.displayMetrics.density }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
            (windows() - composePopups().toSet()).last().dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun idName(view: View) =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun type(field: String, text: String) {
        for (window in windows().reversed()) {
            val shown = views(window).filterIsInstance<EditText>().filter { it.isShown }.toList()
            val edit = field.removePrefix("#").toIntOrNull()?.takeIf { field.startsWith("#") }?.let { shown.getOrNull(it - 1) }
                ?: shown.firstOrNull { e ->
                (e.hint?.toString() == field || e.contentDescription?.toString() == field ||
                    idName(e) == field ||
                    generateSequence(e.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint?.toString() == field)
            }
            if (edit != null) {
                edit.requestFocus()
                edit.setText(text)
                return
            }
            val fields = composeNodes(window).filter { SemanticsActions.SetText in it.config }
            val node = field.removePrefix("#").toIntOrNull()?.takeIf { field.startsWith("#") }?.let { fields.getOrNull(it - 1 - shown.size) }
                ?: fields.firstOrNull { n ->
                    matches(nodeTexts(n), field, true) || descendants(n).any { matches(nodeTexts(it), field, true) }
                }
            if (node != null) {
                node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
                return
            }
        }
        error("No field \"$field\" on the screen")
    }

    /** The page goes to URL (a link or a redirect): the WebView hands it to its client first, as it would. */
    private fun navigate(url: String) {
        val webView = windows().reversed().flatMap { views(it).filterIsInstance<WebView>().toList() }.firstOrNull { it.isShown }
            ?: error("No web page on the screen")
        if (shadowOf(webView).webViewClient?.shouldOverrideUrlLoading(webView, url) != true) webView.loadUrl(url)
    }

    /** Calls a method of a JavaScript interface that the screen's WebView registered, as its page would. */
    private fun javascript(call: String) {
        val match = Regex("""^(?:(\w+)\.)?(\w+)\((.*)\)$""").find(call.trim()) ?: error("js:[name.]method(arg,...)")
        val (name, method, rawArgs) = match.destructured
        val args = when {
            rawArgs.isBlank() -> emptyList()
            rawArgs.trim().startsWith("{") -> listOf(rawArgs.trim()) // a JSON object, as the pages pass it
            else -> rawArgs.split(',').map { it.trim().removeSurrounding("\"") }
        }
        val interfaces = windows().flatMap { views(it).filterIsInstance<WebView>().toList() }.flatMap { webView ->
            @Suppress("UNCHECKED_CAST")
            val all = shadowOf(webView).javaClass.getDeclaredField("javascriptInterfaces")
                .apply { isAccessible = true }.get(shadowOf(webView)) as Map<String, Any>
            all.filterKeys { name.isEmpty() || it == name }.values
        }
        val (target, m) = interfaces.flatMap { i -> i.javaClass.methods.map { i to it } }
            .firstOrNull { (_, m) -> m.name == method && m.parameterCount == args.size && m.isAnnotationPresent(JavascriptInterface::class.java) }
            ?: error("No JavaScript interface method $method with ${args.size} arguments on the screen")
        val values = m.parameterTypes.zip(args).map { (type, arg) ->
            when (type) {
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> arg.toInt()
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> arg.toLong()
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> arg.toBoolean()
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> arg.toDouble()
                else -> arg
            }
        }
        // A page's calls arrive on the WebView's own thread, not on the main thread; the WebView calls an interface of a
        // private class too.
        m.isAccessible = true
        var failure: Throwable? = null
        Thread { try { m.invoke(target, *values.toTypedArray()) } catch (e: Throwable) { failure = e.cause ?: e } }
            .apply { start(); join() }
        failure?.let { throw it }
    }

    private fun pairs(text: String): Map<String, String> =
        text.split(',').filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=') }

    /** Hands a message to the service that the manifest names for FCM's messaging event, as FCM does. */
    private fun push(data: Map<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: error("No FCM service in the manifest")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>, intent).create().get()
        contexts += service
        service.onMessageReceived(RemoteMessage(data, "start-${System.nanoTime()}", System.currentTimeMillis()))
    }

    /** Braze's broadcast of an opened push (its "uri" and "ab_use_webview", the campaign's key-value pairs as "extra"). */
    private fun braze(data: Map<String, String>) {
        val extra = Bundle().apply { data.filterKeys { it != "uri" && it != "ab_use_webview" }.forEach { (k, v) -> putString(k, v) } }
        val intent = Intent(Constants.BRAZE_PUSH_INTENT_NOTIFICATION_OPENED).setPackage(app.packageName).putExtra("extra", extra)
        data["uri"]?.let { intent.putExtra("uri", it) }
        data["ab_use_webview"]?.let { intent.putExtra("ab_use_webview", it) }
        app.sendBroadcast(intent)
    }

    /** AppsFlyer's answer for a first launch from a link: a deferred deep link, handed to the app's subscription. */
    private fun deferred(link: String) {
        fun find(from: Any, depth: Int, seen: MutableSet<Any>): DeepLinkListener? {
            if (from is DeepLinkListener) return from
            if (depth == 0 || !seen.add(from) || !from.javaClass.name.startsWith("com.appsflyer")) return null
            return generateSequence<Class<*>>(from.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { !it.type.isPrimitive && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                .mapNotNull { f -> runCatching { f.isAccessible = true; f.get(from) }.getOrNull()?.let { find(it, depth - 1, seen) } }
                .firstOrNull()
        }
        val listener = find(AppsFlyerLib.getInstance(), 4, HashSet()) ?: error("No deep link subscription at AppsFlyer")
        val json = JSONObject().put("deep_link_value", link).put("is_deferred", true)
        val deepLink = DeepLink::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }.newInstance(json)
        listener.onDeepLinking(DeepLinkResult(deepLink, null))
    }

    companion object {
        private const val QUIET_MS = 1_500L
    }
}
