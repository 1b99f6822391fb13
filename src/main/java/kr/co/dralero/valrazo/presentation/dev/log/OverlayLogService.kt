/*
 * Runs a floating log viewer as an Android service. It starts logcat for this app's process,
 * parses each line into an entry, and keeps the newest 100 in a shared buffer. The full list, the
 * filtered list and per-type counts go out through state flows to two Compose overlay windows, a
 * collapsed bubble and an expanded panel, only one of which is on screen at a time. onCreate must
 * build the manual lifecycle owner before either view is made, and only then start collecting. The
 * state lives in the companion object, so buffered logs, filter, pause, expanded mode and window
 * positions outlive one service instance.
 */
package kr.co.dralero.valrazo.presentation.dev.log

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.os.Process
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import devlog.DevLog as DevLogFilter
import devlog.DevLogFilters.DevLogFilter as DevLogFilterType
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.dev.LifecycleSavedStateOwner
import kr.co.dralero.valrazo.presentation.dev.log.view.CollapseView
import kr.co.dralero.valrazo.presentation.dev.log.view.ExpandView
import kr.co.dralero.valrazo.presentation.dev.log.view.OverlayLogDefaults

class OverlayLogService : Service() {

    /**
     * Cancelled in onDestroy, which stops the collector launched by collectLog and, through it,
     * the logcat reading flow.
     */
    private val job: Job = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    private lateinit var overlayLifecycleOwner: LifecycleSavedStateOwner
    private lateinit var overlayViewModelStore: ViewModelStore
    private lateinit var collapseView: View
    private lateinit var expandView: View

    /**
     * Written on an IO thread inside overlayLogFlow and read on the main thread in onDestroy, so
     * writes must be visible across threads.
     */
    @Volatile
    private var logcatProcess: java.lang.Process? = null

    /**
     * Looked up on each access instead of being cached in a field.
     */
    private val windowManager: WindowManager
        get() = getSystemService(WINDOW_SERVICE) as WindowManager

    // Log state holder
    private companion object {
        /**
         * Upper bound on buffered entries; when a 101st entry arrives, the oldest is polled off.
         */
        const val MAX_LOG_COUNT = 100

        /**
         * FIFO with the oldest entry at the head. addLog and clearLogs lock on this object,
         * because the collector and the UI pause handler can both add entries.
         */
        private val logBuffer: Queue<DevLogFilter> = LinkedList()
        private val allLogsFlow = MutableStateFlow<List<DevLogFilter>>(listOf())
        private val filteredLogsFlow = MutableStateFlow<List<DevLogFilter>>(listOf())
        /**
         * One slot per DevLogFilterType, indexed by ordinal; it stays empty until the first
         * updateLogs call.
         */
        private val typeCountsFlow = MutableStateFlow<Array<Int>>(arrayOf())
        private var expandedFlow = MutableStateFlow(false)
        private var pausedFlow = MutableStateFlow(false)
        private var scrollLockedFlow = MutableStateFlow(true)
        private var filterFlow = MutableStateFlow<DevLogFilterType>(DevLogFilterType.ALL)
        private var runningFlow = MutableStateFlow(true)
        /**
         * Keeps the pairing that onDarkModeClick also uses: running true gives createEmpty, false
         * gives createDefaults.
         */
        private var overlayStateFlow = MutableStateFlow(
            if (runningFlow.value) OverlayLogDefaults.createEmpty() else OverlayLogDefaults.createDefaults(),
        )

        private var collapseLayoutParams: LayoutParams? = null
        /**
         * A null argument is ignored. Once set, the saved position survives later service
         * instances, so initCollapseParams skips rebuilding it.
         */
        private fun updateCollapseParams(params: LayoutParams?) {
            if (params != null) collapseLayoutParams = params
        }

        private var expandLayoutParams: LayoutParams? = null
        private fun updateExpandParams(params: LayoutParams?) {
            if (params != null) expandLayoutParams = params
        }
    }

    /**
     * Appends, trims to MAX_LOG_COUNT and republishes, all under one lock so the published
     * snapshot matches the buffer.
     */
    private fun addLog(entry: DevLogFilter) {
        synchronized(logBuffer) {
            logBuffer.add(entry)
            checkLogBufferCountAndRemove()
            // toList hands the flows a copy, not the live queue that later adds would mutate.
            updateLogs(logBuffer.toList())
        }
    }

    /**
     * Wipes the system logcat buffer and then the in-memory one. exec only starts the clear
     * command and does not wait for it to finish.
     */
    private fun clearLogs() {
        clearLogcat()
        synchronized(logBuffer) {
            logBuffer.clear()
            updateLogs(logBuffer.toList())
        }
    }

    private fun clearLogcat() {
        val clearCommand = listOf("logcat", "-c").toTypedArray()
        Runtime.getRuntime().exec(clearCommand)
    }

    /**
     * While paused, parsed entries are dropped rather than queued, but logcat keeps being read.
     */
    private fun collectLog() {
        scope.launch {
            overlayLogFlow().collect {
                if (!pausedFlow.value) {
                    addLog(it)
                }
            }
        }
    }

    private fun createCollapseLayout() {
        initCollapseParams()

        collapseView = ComposeView(this).apply {
            setContent {
                val overlayLogState by overlayStateFlow.collectAsStateWithLifecycle()

                // The drag clamps y to between 0 and display height minus view height. For
                // example, with a display of 2000, a view of 200, y at 1900 and a drag of +300, y
                // becomes 1800. x is not clamped.
                CollapseView(
                    defaults = overlayLogState,
                    onExpandClick = {
                        removeCollapseView()
                        showExpandView()
                        expandedFlow.update { true }
                    },
                    onMove = { offset ->
                        val maxY = collapseView.display.height - collapseView.measuredHeight
                        val newY = (collapseLayoutParams!!.y + offset.y.toInt()).coerceAtLeast(0).coerceAtMost(maxY)
                        collapseLayoutParams!!.x += offset.x.toInt()
                        collapseLayoutParams!!.y = newY
                        windowManager.updateViewLayout(collapseView, collapseLayoutParams)
                    },
                )
            }
            // A ComposeView added straight to WindowManager from a service has no activity to
            // supply view-tree owners, so the ones built in initLifecycle are attached here.
            // initLifecycle must run first, since these fields are lateinit.
            setViewTreeViewModelStoreOwner(
                object : ViewModelStoreOwner {
                    override val viewModelStore: ViewModelStore = overlayViewModelStore
                },
            )
            setViewTreeLifecycleOwner(overlayLifecycleOwner)
            setViewTreeSavedStateRegistryOwner(overlayLifecycleOwner)
        }
    }

    /**
     * Built only once. The bubble starts at the left edge, halfway down the screen.
     * FLAG_NOT_FOCUSABLE leaves key input and focus with the windows underneath.
     */
    private fun initCollapseParams() {
        if (collapseLayoutParams == null) {
            val screenType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
            val screenHeight = windowManager.defaultDisplay.height

            val params =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    screenType,
                    LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT,
                ).apply {
                    x = 0
                    y = screenHeight / 2
                    gravity = Gravity.TOP or Gravity.START
                }
            updateCollapseParams(params)
        }
    }

    private fun createExpandLayout() {
        initExpandParams()

        expandView = ComposeView(this).apply {
            setContent {
                val overlayLogState by overlayStateFlow.collectAsStateWithLifecycle()

                // Dragging changes only y, because the window spans the full width.
                ExpandView(
                    filteredLogState = filteredLogsFlow,
                    filterState = filterFlow,
                    filterCountState = typeCountsFlow,
                    pauseState = pausedFlow,
                    scrollBottomState = scrollLockedFlow,
                    darkModeState = runningFlow,
                    overlayLogDefaults = overlayLogState,
                    onCollapseClick = {
                        removeExpandView()
                        showCollapseView()
                        expandedFlow.update { false }
                    },
                    onMove = { offset ->
                        val maxY = expandView.display.height - expandView.measuredHeight
                        val newY = (expandLayoutParams!!.y + offset.y.toInt()).coerceAtLeast(0).coerceAtMost(maxY)
                        expandLayoutParams!!.y = newY
                        windowManager.updateViewLayout(expandView, expandLayoutParams)
                    },
                    onClearClick = { clearLogs() },
                    onFilterClick = { setFilter(it) },
                    onPauseClick = {
                        if (!it) {
                            // Resuming adds an entry from DevLogFilter.empty() before pausedFlow
                            // turns false. addLog is called directly here, so it does not pass the
                            // pause check in collectLog.
                            addLog(DevLogFilter.empty())
                        }
                        setPaused(it)
                    },
                    onScrollBottomClick = { setScrollLocked(it) },
                    onSizeClick = {
                        overlayStateFlow.update {
                            // Only the height changes; the rest of the overlay state is carried
                            // over by copy.
                            it.copy(expandViewHeight = it.nextExpandViewHeight())
                        }
                    },
                    onDarkModeClick = { running ->
                        runningFlow.update { running }
                        overlayStateFlow.update {
                            // Switching mode swaps the base defaults but keeps the height the user
                            // picked.
                            if (running) {
                                OverlayLogDefaults.createEmpty()
                            } else {
                                OverlayLogDefaults.createDefaults()
                            }.copy(expandViewHeight = it.expandViewHeight)
                        }
                    },
                )
            }
            setViewTreeViewModelStoreOwner(
                object : ViewModelStoreOwner {
                    override val viewModelStore: ViewModelStore = overlayViewModelStore
                },
            )
            setViewTreeLifecycleOwner(overlayLifecycleOwner)
            setViewTreeSavedStateRegistryOwner(overlayLifecycleOwner)
        }
    }

    /**
     * Built only once. FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach windows behind it
     * while the panel can still take focus. SOFT_INPUT_ADJUST_RESIZE resizes the window when the
     * keyboard opens.
     */
    private fun initExpandParams() {
        if (expandLayoutParams == null) {
            val screenType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
            val screenHeight = windowManager.defaultDisplay.height

            val params =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    screenType,
                    LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT,
                ).apply {
                    x = 0
                    y = screenHeight
                    gravity = Gravity.TOP or Gravity.START
                    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                }
            updateExpandParams(params)
        }
    }

    /**
     * Moves the owner straight to RESUMED. collectAsStateWithLifecycle collects only while the
     * owner is at least STARTED. Restoring with a null bundle happens before ON_CREATE, because
     * the saved-state registry must be restored before its lifecycle advances.
     */
    private fun initLifecycle() {
        overlayViewModelStore = ViewModelStore()
        overlayLifecycleOwner = LifecycleSavedStateOwner()
        overlayLifecycleOwner.performRestore(null)
        overlayLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        overlayLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START)
        overlayLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Steps back down in reverse order, which stops the lifecycle-aware collection in both
     * ComposeViews.
     */
    private fun destroyLifecycle() {
        overlayLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        overlayLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        overlayLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * The view may never have been created, or may already be detached (its parent is null).
     * removeView is called only for a view that is attached.
     */
    private fun removeCollapseView() {
        if (::collapseView.isInitialized && collapseView.parent != null) {
            windowManager.removeView(collapseView)
        }
    }
    private fun removeExpandView() {
        if (::expandView.isInitialized && expandView.parent != null) {
            windowManager.removeView(expandView)
        }
    }

    /**
     * "--pid" limits logcat output to this process. Lines that DevLogFilter.parse turns into null
     * are skipped. The finally block closes the reader and destroys the process both when the
     * stream ends and when the collecting coroutine is cancelled.
     */
    private fun overlayLogFlow(): Flow<DevLogFilter> = flow {
        val command = listOf("logcat", "-v", "time", "--pid=${Process.myPid()}").toTypedArray()
        val process = Runtime.getRuntime().exec(command)
        logcatProcess = process
        val processInput = BufferedReader(InputStreamReader(process?.inputStream), 4096)

        var line: String? = null
        try {
            // readLine returns null once the process output closes, for example after onDestroy
            // destroys the process.
            while (processInput.readLine().also { line = it } != null) {
                val entry = DevLogFilter.parse(requireNotNull(line))
                if (entry != null) {
                    emit(entry)
                }
            }
        } finally {
            processInput.close()
            process.destroy()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Polls one entry per call and recurses until size is at most MAX_LOG_COUNT. After a single
     * add, that is at most one poll.
     */
    private fun checkLogBufferCountAndRemove() {
        if (logBuffer.size > MAX_LOG_COUNT) {
            logBuffer.poll()
            checkLogBufferCountAndRemove()
        }
    }

    /**
     * Each call builds a fresh ComposeView. The onExpandClick and onCollapseClick handlers remove
     * the other window before showing this one.
     */
    private fun showCollapseView() {
        createCollapseLayout()
        windowManager.addView(collapseView, collapseLayoutParams)
    }

    private fun showExpandView() {
        createExpandLayout()
        windowManager.addView(expandView, expandLayoutParams)
    }

    /**
     * Re-filters the current full list at once, so the filter applies without waiting for a new
     * log line.
     */
    private fun setFilter(filter: DevLogFilterType) {
        filterFlow.update { filter }
        updateLogs(allLogsFlow.value)
    }

    /**
     * The filter is read from filterFlow at call time, so setFilter must update filterFlow before
     * calling here.
     */
    private fun updateLogs(list: List<DevLogFilter>) {
        allLogsFlow.update { list }
        filteredLogsFlow.update { list.filter { it.type in filterFlow.value.types } }
        // Number of logs per filter type, indexed by the type's ordinal
        typeCountsFlow.update {
            // Each slot counts entries whose type is in that filter's types, so one entry is
            // counted in several slots when filters share types.
            val typeCounts = Array(DevLogFilterType.entries.size) { 0 }
            DevLogFilterType.entries.forEach { type ->
                typeCounts[type.ordinal] = list.count { it.type in type.types }
            }
            typeCounts
        }
    }

    private fun setPaused(paused: Boolean) {
        pausedFlow.update { paused }
    }

    private fun setScrollLocked(locked: Boolean) {
        scrollLockedFlow.update { locked }
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    override fun onCreate() {
        super.onCreate()
        initLifecycle()
        // expandedFlow is kept in the companion object, so a new service instance reopens in the
        // last mode shown.
        if (expandedFlow.value) {
            showExpandView()
        } else {
            showCollapseView()
        }
        collectLog()
    }

    /**
     * Views are removed before the lifecycle is destroyed. Destroying logcatProcess ends the
     * blocking readLine, job.cancel stops the collector, and the last step wipes the system logcat
     * buffer. The companion buffer is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeExpandView()
        removeCollapseView()
        destroyLifecycle()
        logcatProcess?.destroy()
        job.cancel()
        clearLogcat()
    }

    /**
     * Returns null, so clients cannot bind to this service; it can only be started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
