/*
 * Builds the expanded log overlay: a top bar, a search field and, below them, a sidebar beside the
 * log list. ExpandView collects six StateFlows into Compose state and keeps the search text in
 * local state. It then feeds plain values and the caller's callbacks down to Topbar, SearchBar and
 * Contents. Contents narrows the incoming list by the search text before LogList draws it, so
 * searching never reaches the flows or callbacks. Filter choice, pause, scroll, size, clear and
 * dark mode changes all leave only through the callbacks; nothing here writes back to the flows.
 */
package kr.co.dralero.valrazo.presentation.dev.log.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.geometry.Offset
import devlog.DevLog
import devlog.DevLogFilters
import devlog.DevLogFilters.DevLogFilter

/**
 * 펼쳐진 로그 뷰
 * 구조:
 * - Topbar: 필터 버튼 (로그 타입별)
 * - SearchBar: 검색 입력
 * - Contents: 로그 목록 (검색 적용) + Sidebar (컨트롤)
 *
 * 검색은 렌더링 시점에서만 적용
 */
@Composable
fun ExpandView(
    filteredLogState: StateFlow<List<DevLog>>,
    filterState: StateFlow<DevLogFilter>,
    filterCountState: StateFlow<Array<Int>>,
    pauseState: StateFlow<Boolean>,
    scrollBottomState: StateFlow<Boolean>,
    darkModeState: StateFlow<Boolean>,
    modifier: Modifier = Modifier,
    overlayLogDefaults: OverlayLogDefaults = OverlayLogDefaults(),
    onCollapseClick: () -> Unit,
    onMove: (Offset) -> Unit,
    onClearClick: () -> Unit,
    onFilterClick: (DevLogFilter) -> Unit,
    onPauseClick: (Boolean) -> Unit,
    onScrollBottomClick: (Boolean) -> Unit,
    onSizeClick: () -> Unit,
    onDarkModeClick: (Boolean) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. The initial values passed here only
    // cover the moment before the flow's current value arrives.
    val filteredLogs = filteredLogState.collectAsStateWithLifecycle(emptyList())
    val filter = filterState.collectAsStateWithLifecycle(DevLogFilter.ALL)
    // One zero per DevLogFilter entry, so the array's length matches the enum. The previews below
    // index it the same way, by position in DevLogFilter.entries.
    val filterCounts = filterCountState.collectAsStateWithLifecycle(Array(DevLogFilter.entries.size) { 0 })
    val isPaused = pauseState.collectAsStateWithLifecycle(false)
    val isScrollBottom = scrollBottomState.collectAsStateWithLifecycle(false)
    // Dark mode starts as true until darkModeState delivers its value, so the first frame may
    // briefly use the dark setting.
    val isDarkMode = darkModeState.collectAsStateWithLifecycle(true)

    // 검색어 상태
    val searchQuery = remember { mutableStateOf("") }

    // The whole panel has the fixed expandViewHeight. Topbar takes topbarHeight, SearchBar takes
    // its natural height, and Contents' fillMaxSize takes whatever height remains. The search
    // query above is plain remembered state, so it resets to empty whenever ExpandView leaves the
    // composition.
    Column(
        modifier = modifier.fillMaxWidth().height(overlayLogDefaults.expandViewHeight),
    ) {
        // Row 1: Topbar (고정 높이)
        Topbar(
            selectedFilter = filter.value,
            filterCount = filterCounts.value,
            overlayLogDefaults = overlayLogDefaults,
            modifier = Modifier.fillMaxWidth().height(overlayLogDefaults.topbarHeight),
            onCollapseClick = onCollapseClick,
            onMove = onMove,
            onFilterClick = onFilterClick,
        )

        // Row 2: SearchBar (고정 높이)
        SearchBar(
            query = searchQuery.value,
            onQueryChange = { searchQuery.value = it },
            isDarkMode = isDarkMode.value,
            overlayLogDefaults = overlayLogDefaults,
            modifier = Modifier.fillMaxWidth(),
        )

        // Contents gets the unfiltered list plus the raw query and does the search itself. The
        // query is also forwarded to LogList along with the narrowed list.
        Contents(
            logs = filteredLogs.value,
            isPaused = isPaused.value,
            isScrollBottom = isScrollBottom.value,
            isDarkMode = isDarkMode.value,
            searchQuery = searchQuery.value,
            overlayLogDefaults = overlayLogDefaults,
            modifier = Modifier.fillMaxSize(),
            onClearClick = onClearClick,
            onPauseClick = onPauseClick,
            onScrollBottomClick = onScrollBottomClick,
            onSizeClick = onSizeClick,
            onDarkModeClick = onDarkModeClick,
        )
    }
}

/**
 * 검색바 Composable
 * - TextField를 사용하여 키워드 입력
 * - 입력값은 Contents 렌더링 시 conditional filtering에 사용
 */
@Composable
private fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    isDarkMode: Boolean,
    overlayLogDefaults: OverlayLogDefaults,
    modifier: Modifier = Modifier,
) {
    // One tint colours the typed text, cursor and search icon. The placeholder uses the same tint
    // at 60% alpha.
    val textColor = overlayLogDefaults.buttonTint
    val placeholderColor = textColor.copy(alpha = 0.6f)
    // The background is drawn by the modifier at 90% alpha. Because the TextField container
    // colours below are transparent, this background shows through unchanged whether the field is
    // focused or not.
    val backgroundColor = overlayLogDefaults.backgroundPrimary.copy(alpha = 0.9f)

    // Setting both indicator colours to transparent removes the underline, and singleLine stops
    // Enter from adding new lines to the query.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .background(backgroundColor),
        placeholder = {
            Text(
                text = "검색...",
                color = placeholderColor)
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search",
                tint = textColor
            )
        },
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = textColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * 로그 컨텐츠 Composable (검색 + 사이드바)
 * - 검색어가 있으면 conditional rendering으로 필터링된 로그만 표시
 */
@Composable
private fun Contents(
    logs: List<DevLog>,
    isPaused: Boolean,
    isScrollBottom: Boolean,
    isDarkMode: Boolean,
    searchQuery: String,
    overlayLogDefaults: OverlayLogDefaults,
    modifier: Modifier = Modifier,
    onClearClick: () -> Unit,
    onPauseClick: (Boolean) -> Unit,
    onScrollBottomClick: (Boolean) -> Unit,
    onSizeClick: () -> Unit,
    onDarkModeClick: (Boolean) -> Unit,
) {
    // 로그나 검색어가 바뀔 때만 검색 필터 적용
    val displayLogs = remember(logs, searchQuery) {
        // isBlank treats an empty or whitespace-only query as no search, so every log is shown.
        // Any other query is matched exactly as typed, spaces included.
        if (searchQuery.isBlank()) {
            logs
        } else {
            // A case-insensitive substring match on message only; level, type and timestamp are
            // not searched. With the sample logs, "event" keeps 4 of 8: the three "Event :"
            // messages and "Failed to send event". Because remember is keyed on both logs and
            // query, this list is rebuilt only when one of them changes.
            logs.filter { log ->
                log.message.contains(searchQuery, ignoreCase = true)
            }
        }
    }

    // The sidebar has the fixed sidebarWidth on the left and the list fills the rest of the row's
    // width.
    Row(
        modifier = modifier,
    ) {
        Sidebar(
            isPaused = isPaused,
            isScrollBottom = isScrollBottom,
            isDarkMode = isDarkMode,
            overlayLogDefaults = overlayLogDefaults,
            modifier = Modifier.width(overlayLogDefaults.sidebarWidth).fillMaxHeight(),
            onClearClick = onClearClick,
            onPauseClick = onPauseClick,
            onScrollBottomClick = onScrollBottomClick,
            onSizeClick = onSizeClick,
            onDarkModeClick = onDarkModeClick,
        )

        // LogList receives displayLogs, so the pause and scroll-to-bottom flags act on the
        // search-narrowed list, not on the full one.
        LogList(
            logs = displayLogs,
            isPaused = isPaused,
            isScrollBottom = isScrollBottom,
            overlayLogDefaults = overlayLogDefaults,
            searchQuery = searchQuery,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Preview of the empty state: no logs, all counts zero, light mode, auto-scroll on.
 */
@Composable
@Preview
private fun PreviewExpandView() {
    ExpandView(
        filteredLogState = MutableStateFlow(emptyList()),
        filterState = MutableStateFlow(DevLogFilter.ALL),
        filterCountState = MutableStateFlow(Array(DevLogFilter.entries.size) { 0 }),
        pauseState = MutableStateFlow(false),
        scrollBottomState = MutableStateFlow(true),
        darkModeState = MutableStateFlow(false),
        onCollapseClick = { },
        onMove = { },
        onClearClick = { },
        onFilterClick = { },
        onPauseClick = { },
        onScrollBottomClick = { },
        onSizeClick = { },
        onDarkModeClick = { },
    )
}

/**
 * Preview with eight logs spread over every log type and several levels, shown in dark mode.
 */
@Composable
@Preview
private fun PreviewExpandViewWithLogs() {
    // The messages vary enough to try the search: a query such as "error" matches only the
    // TypeError line, because the match is case-insensitive.
    val sampleLogs = listOf(
        DevLog(
            level = DevLogFilters.LogLevel.DEBUG,
            type = DevLog.Type.EVENT_TRACKER,
            timestamp = "10:30:04.005",
            message = "Event : UI_IMPRESSION, Data : Bundle[{ui_name=banner_mid, index=0}]"
        ),
        DevLog(
            level = DevLogFilters.LogLevel.INFO,
            type = DevLog.Type.HTTP_LOGGING,
            timestamp = "10:30:05.123",
            message = "GET /api/v1/products?page=1&size=20 - 200 OK (245ms)"
        ),
        DevLog(
            level = DevLogFilters.LogLevel.ERROR,
            type = DevLog.Type.BRAZE,
            timestamp = "10:30:06.456",
            message = "Failed to send event: network timeout"
        ),
        DevLog(
            level = DevLogFilters.LogLevel.WARN,
            type = DevLog.Type.WEBVIEW_CONSOLE,
            timestamp = "10:30:07.789",
            message = "[WDS] Disconnected!"
        ),
        DevLog(
            level = DevLogFilters.LogLevel.DEBUG,
            type = DevLog.Type.EVENT_TRACKER,
            timestamp = "10:30:08.012",
            message = "Event : BUTTON_CLICK, Data : Bundle[{button_name=purchase, item_id=12345}]"
        ),
        DevLog(
            level = DevLogFilters.LogLevel.VERBOSE,
            type = DevLog.Type.HTTP_LOGGING,
            timestamp = "10:30:09.345",
            message = "Request Headers: {Authorization=Bearer token123, Content-Type=application/json}"
        ),
        DevLog(
            level = DevLogFilters.LogLevel.INFO,
            type = DevLog.Type.EVENT_TRACKER,
            timestamp = "10:30:10.678",
            message = "Event : SCREEN_VIEW, Data : Bundle[{screen_name=product_detail, product_id=98765}]"
        ),
        DevLog(
            level = DevLogFilters.LogLevel.ERROR,
            type = DevLog.Type.WEBVIEW_CONSOLE,
            timestamp = "10:30:11.901",
            message = "Uncaught TypeError: Cannot read property 'data' of undefined"
        ),
    )

    // The counts are derived from sampleLogs instead of being fixed, so they stay consistent if
    // the samples change. For these samples the array becomes ALL 8, EVENT_TRACKER 3, BRAZE 1,
    // HTTP_LOGGING 2, WEBVIEW_CONSOLE 2.
    ExpandView(
        filteredLogState = MutableStateFlow(sampleLogs),
        filterState = MutableStateFlow(DevLogFilter.ALL),
        filterCountState = MutableStateFlow(
            Array(DevLogFilter.entries.size) { index ->
                when (DevLogFilter.entries[index]) {
                    // This when has no else branch, so it compiles only while these five cases
                    // cover every DevLogFilter entry. Adding an entry makes the preview fail to
                    // compile until a case is added here.
                    DevLogFilter.ALL -> sampleLogs.size
                    DevLogFilter.EVENT_TRACKER -> sampleLogs.count { it.type == DevLog.Type.EVENT_TRACKER }
                    DevLogFilter.BRAZE -> sampleLogs.count { it.type == DevLog.Type.BRAZE }
                    DevLogFilter.HTTP_LOGGING -> sampleLogs.count { it.type == DevLog.Type.HTTP_LOGGING }
                    DevLogFilter.WEBVIEW_CONSOLE -> sampleLogs.count { it.type == DevLog.Type.WEBVIEW_CONSOLE }
                }
            }
        ),
        pauseState = MutableStateFlow(false),
        scrollBottomState = MutableStateFlow(true),
        darkModeState = MutableStateFlow(true),
        onCollapseClick = { },
        onMove = { },
        onClearClick = { },
        onFilterClick = { },
        onPauseClick = { },
        onScrollBottomClick = { },
        onSizeClick = { },
        onDarkModeClick = { },
    )
}
