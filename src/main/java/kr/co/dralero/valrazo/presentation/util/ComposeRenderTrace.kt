package kr.co.dralero.valrazo.presentation.util

import android.os.Trace
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 비동기 데이터 로드 시간 등 측정하여 Firebase 에 기록한다.
 *
 * @param traceName Firebase 내에 노출될 이름
 * @param loadingState 로딩 상태 플래그를 반환하는 람다
 * @param systemTraceName 시스템 Trace 에 기록할 이름(선택)
 */
@Composable
fun ComposeRenderTrace(
    traceName: String,
    loadingState: () -> Boolean,
    systemTraceName: String? = null
) {
    // 이하에서 명시적으로 Unit 을 전달하여, 한 번만 처리되게 한다.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) creates this trace once per entry into composition, and it is
        // reused for every loading toggle.
        val perfTracer = Firebase.performance
        val trace = perfTracer.newTrace(traceName)
        // snapshotFlow emits when loadingState's value changes. True starts the traces and false
        // stops them, so beginSection and endSection pair up only when loading goes true then
        // false.
        snapshotFlow(loadingState)
            .distinctUntilChanged()
            .collect { isLoading ->
                if (isLoading) {
                    trace.start()
                    if (systemTraceName != null) {
                        Trace.beginSection(systemTraceName)
                    }
                } else {
                    trace.stop()
                    if (systemTraceName != null) {
                        Trace.endSection()
                    }
                }
            }
    }
}
