/*
 * Gives activities a shared base. In onCreate it turns on edge-to-edge drawing and attaches an
 * impression tracker; in onPostCreate it installs the optional toolbar as the support action bar;
 * in onDestroy it detaches the tracker. Back presses first go to a BackPressHost found as the
 * toolbar's direct parent, then to the framework's default handling. onNewIntent records
 * reorder-to-front intents in newTaskIntent, and finish reads that flag on API 25 to decide
 * whether to bring the task forward. It also shows a fixed permission rationale dialog and opens
 * the app's system settings page.
 */
package app.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.WindowDecorActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import app.permission.PermissionRequester.PermissionListener
import timber.log.Timber
import kr.co.dralero.valrazo.presentation.impression.ImpressionDetector
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker
import java.lang.ref.WeakReference

/**
 * Subclasses supply toolbar, screenName and extras by overriding them. All three default to null,
 * so without an override setSupportActionBar receives null and no back-press host is looked up.
 */
abstract class BaseActivity : AppCompatActivity(), StatusBarHost {

    open val toolbar: Toolbar? = null
    /**
     * Stays false until onNewIntent sees FLAG_ACTIVITY_REORDER_TO_FRONT, and nothing in this class
     * sets it back, so one such intent affects every later finish on API 25.
     */
    var newTaskIntent: Boolean = false
    open var screenName: String? = null
    open var extras: Bundle? = null
    /**
     * Lazy, so window is first read in onCreate. The same instance is added in onCreate and
     * removed in onDestroy, which removeObserver needs in order to find it.
     */
    private val impressionTracker by lazy { ImpressionTracker(WeakReference(window)) }

    /**
     * Passes this activity as the host, so a subclass that overrides isStatusBarDark changes the
     * colors and window fitting applied here.
     */
    override fun enableEdgeToEdge(activity: AppCompatActivity) {
        StatusBarHost.StatusBarHostDefaults.applyDefaultEdgeToEdge(this, activity)
    }

    override fun isStatusBarDark(): Boolean {
        // Always false, because the default helper ignores its argument.
        return StatusBarHost.StatusBarHostDefaults.isStatusBarDarkDefault(this)
    }

    private fun registerImpressionObserver() {
        lifecycle.addObserver(impressionTracker)
    }

    /**
     * Only the toolbar's immediate parent is checked; a host higher up the view tree is not found,
     * and the result is null.
     */
    protected fun findBackPressHost(toolbar: Toolbar): BackPressHost? {
        val parent = toolbar.parent
        return parent as? BackPressHost
    }

    @SuppressLint("MissingPermission")
    override fun finish() {
        // The task is moved only after super.finish has started closing this activity. On API 24
        // that happens on every finish; on API 25 only when a reorder-to-front intent has arrived
        // and this activity is not the task root. Other versions do nothing extra.
        super.finish()

        // On Android 7.0 and 7.1 the task is brought back to the front after finishing
        when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.N -> {
                moveTaskToFront()
            }

            Build.VERSION_CODES.N_MR1 -> {
                if (newTaskIntent && isTaskRoot.not()) {
                    moveTaskToFront()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun moveTaskToFront() {
        // A missing service is tolerated by the safe cast and safe call. MOVE_TASK_NO_USER_ACTION
        // keeps the move from being reported as a user action.
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
        activityManager?.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_NO_USER_ACTION)
    }

    protected fun setupActionBar() {
        // The toolbar is installed only when supportActionBar is not a WindowDecorActionBar; the log below runs in
        // both cases.
        val isActionBarInitialized = supportActionBar is WindowDecorActionBar
        // AppCompat's setSupportActionBar refuses an activity whose theme already supplies a
        // window decor action bar, so that case skips installation entirely.
        if (isActionBarInitialized.not()) {
            setSupportActionBar(toolbar)
            toolbar?.let { returnNotNull ->
                supportActionBar?.apply {
                    // The action bar's own title and up arrow are turned off, leaving the
                    // toolbar's content as the only header.
                    setDisplayShowTitleEnabled(false)
                    setDisplayHomeAsUpEnabled(false)
                }

                // Routed through onBackPressed so that the host's onBackPressed and the default
                // handling both run.
                findBackPressHost(returnNotNull)?.backPressedCallback = {
                    onBackPressed()
                }
            }
        }

        Timber.tag("BaseActivity")
            .d(
                "Initializing support action bar. activity=%s supportActionBar=%s hasToolbar=%s",
                this::class.java.simpleName,
                supportActionBar?.javaClass?.simpleName,
                toolbar != null,
            )
    }

    private fun unregisterImpressionObserver() {
        lifecycle.removeObserver(impressionTracker)
    }

    /**
     * The host is told first, then super.onBackPressed runs, so the default back handling such as
     * finishing still happens after the host reacts.
     */
    override fun onBackPressed() {
        toolbar?.also { returnNotNull ->
            findBackPressHost(returnNotNull)?.onBackPressed()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, before a subclass's onCreate body sets its content
        // view.
        enableEdgeToEdge(this)
        registerImpressionObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same lazy instance that onCreate created and added.
        unregisterImpressionObserver()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only REORDER_TO_FRONT intents change the flag; other intents leave it as it was.
        if ((intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            newTaskIntent = true
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after the subclass's onCreate, so a toolbar prepared there is
        // available here.
        setupActionBar()
    }

    override fun onStop() {
        super.onStop()
        // peekDecorView does not create a decor view, so a window without one passes null.
        ImpressionDetector.resetViewTree(window.peekDecorView())
    }

    @Deprecated(
        message = "RequestPermissionHelper 수정시 제거 ",
    )
    /**
     * Builds a non-cancelable dialog only for GET_ACCOUNTS; any other type returns before a dialog
     * is shown.
     */
    protected fun showPermissionRationale(
        type: String,
        permissionListener: PermissionListener,
    ) {
        val builder = AlertDialog.Builder(this).apply {
            setTitle("권한이 필요해요")
        }
        when (type) {
            android.Manifest.permission.GET_ACCOUNTS -> {
                val sb = StringBuilder()
                    .append("<font color=#999999>")
                    .append("구글계정으로 로그인하려면 다음 화면에서 주소록 액세스를 허용해주셔야 해요:)")
                    .append("</font>")
                // Flag 0 is HtmlCompat's legacy mode, which renders the font tag as grey text.
                builder.setMessage(HtmlCompat.fromHtml(sb.toString(), 0))
            }
            else -> return
        }

        builder.apply {
            setCancelable(false)
            // Both buttons share one handler keyed on which. -1 is DialogInterface.BUTTON_POSITIVE
            // and reports a denial for type. -2 is BUTTON_NEGATIVE and cancels the dialog, reports
            // a denial with null, then reports a grant. Because each handler is attached to one
            // button, the positive button takes the first path and the negative button the second.
            setPositiveButton(
                "계속",
            ) { dialogInterface, which ->
                // 1 action 계속 2 action 나중에
                if (-1 == which) {
                    permissionListener.onPermissionDenied(type)
                } else if (-2 == which) {
                    dialogInterface.cancel()
                    permissionListener.onPermissionDenied(null)
                    permissionListener.onPermissionGranted()
                }
            }
            setNegativeButton(
                "나중에",
            ) { dialogInterface, which ->
                if (-1 == which) {
                    permissionListener.onPermissionDenied(type)
                } else if (-2 == which) {
                    dialogInterface.cancel()
                    permissionListener.onPermissionDenied(null)
                    permissionListener.onPermissionGranted()
                }
            }
        }.create().show()
    }

    /**
     * Opens this app's details page in system settings. NEW_TASK starts it in its own task, and
     * NO_HISTORY drops it from the back stack once the user leaves it.
     */
    fun openAppSettings() {
        val uri = Uri.fromParts("package", packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        startActivity(intent)
    }
}
