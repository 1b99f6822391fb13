/*
 * Previews that exercise the trackImpression modifier and show on screen when its callback runs.
 * Each preview keeps a log string in Compose state and appends a line whenever a callback fires.
 * Three of them use a LaunchedEffect to scroll that log to its end. Timing works by storing
 * System.currentTimeMillis() in a remembered start time, then overwriting it with the elapsed
 * milliseconds inside the impression callback. ImpressionBox and RowImpressionBox each wrap one
 * tracked 200dp box, build their own DefaultImpressionState when LocalImpressionState provides
 * none, and pass each impression to the caller through onVisible.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Tracks a single Text with Unit as its key and no explicit state. The start time is taken at
 * first composition, so the callback logs how many milliseconds passed before it ran.
 */
@Preview(name = "composable 이 노출되고 몇 초 후에 onImpression 이 호출되는지 테스트")
@Composable
fun PreviewImpression1() {
    var text by remember { mutableStateOf("Composable이 노출 됩니다.") }
    // Remembered across recompositions and read again inside the impression lambda. For example, a
    // start of 1000 and a firing time of 1350 leave 350 here.
    var startTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = text,
            modifier = Modifier.trackImpression(Unit) {
                // startTime now holds the elapsed time until the impression fired
                startTime = System.currentTimeMillis() - startTime
                // Uses the elapsed value just written, so the message shows the delay and not the
                // original timestamp.
                text += "\nComposable이 노출 되고 ${startTime}ms 후에 onImpression 이 호출 되었습니다."
            },
        )
    }
}

/**
 * Lays out 100 tracked boxes in a vertically scrolling column. The log is declared after the list
 * inside the same Box, so it is drawn over the list in the top-right corner.
 */
@Preview(name = "composable이 화면의 반 이상 노출 됐을 때 onImpression 이 호출됩니다")
@Composable
fun PreviewImpression2() {
    val textScrollState = rememberScrollState()
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Declared inside the Box so the list callbacks and the Clear button all write the same
        // state.
        var text by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // Each ImpressionBox gets its index as its label and appends that index to the shared
            // log when its impression fires.
            repeat(100) { index ->
                val label = index.toString()
                ImpressionBox(label) {
                    text += "\n${index}번에서 impression 발생"
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        Column(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalAlignment = Alignment.End,
        ) {
            // Emptying the log also changes the LaunchedEffect key below, so the scroll effect
            // restarts.
            Button(onClick = { text = "" }) {
                Text(text = "Clear")
            }
            Text(
                text = text,
                modifier = Modifier
                    .verticalScroll(textScrollState)
                    .background(color = Color.Black.copy(alpha = 0.4f)),
                color = Color.Cyan,
            )
        }
        // Keyed on text, so every appended line, and every Clear, cancels the running scroll and
        // starts a new one toward the log's current maxValue.
        LaunchedEffect(text) {
            textScrollState.animateScrollTo(textScrollState.maxValue)
        }
    }
}

/**
 * Same experiment as the vertical list, but the 100 boxes sit in a horizontally scrolling Row and
 * the log fills the space below it.
 */
@Preview(name = "composable이 row 일때 스크롤 확인")
@Composable
fun PreviewImpression3() {
    val textScrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        var text by remember { mutableStateOf("") }
        // Only the Row scrolls here; each RowImpressionBox is a fixed 200dp square with a 12dp gap
        // after it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .horizontalScroll(rememberScrollState()),
        ) {
            repeat(100) { index ->
                val label = index.toString()
                RowImpressionBox(label) {
                    text += "\n${index}번에서 impression 발생"
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
        // weight(1f) gives the log all the height left after the Row, so the log has a bounded
        // height to scroll within.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            Button(onClick = { text = "" }) {
                Text(text = "Clear")
            }
            Text(
                text = text,
                modifier = Modifier
                    .verticalScroll(textScrollState)
                    .background(color = Color.Black.copy(alpha = 0.4f)),
                color = Color.Cyan,
            )
        }
        LaunchedEffect(text) {
            textScrollState.animateScrollTo(textScrollState.maxValue)
        }
    }
}

/**
 * Uses one box whose key is the selected letter. Switching letters changes the key passed to
 * trackImpression while the same composable stays on screen. The log records when each key becomes
 * a target, when it is disposed, and when it produces an impression.
 */
@Preview(name = "같은 뷰에서 A key가 노출되고 300ms 가 지나기 전에 B key가 노출되면 A 는 호출되지 않음")
@Composable
fun PreviewImpression4() {
    val textScrollState = rememberScrollState()
    var text by remember { mutableStateOf("") }
    // Holds the letter picked by the four buttons; it drives the box color, the centered label and
    // the tracking key.
    var keyA by remember { mutableStateOf("A") }
    // Reset by onVisibleCallback each time a key becomes a target. The delay logged at impression
    // is therefore measured from that moment, not from first composition.
    var startTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
        ) {
            Button(onClick = { keyA = "A" }) {
                Text(text = "A")
            }
            Button(onClick = { keyA = "B" }) {
                Text(text = "B")
            }
            Button(onClick = { keyA = "C" }) {
                Text(text = "C")
            }
            Button(onClick = { keyA = "D" }) {
                Text(text = "D")
            }
        }
        // Color follows the current key; the else branch applies only to a value other than A to
        // D.
        Box(
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
                .background(
                    color = when (keyA) {
                        "A" -> Color.Red
                        "B" -> Color.Cyan
                        "C" -> Color.Yellow
                        "D" -> Color.Blue
                        else -> Color.Black
                    },
                )
                .trackImpression(
                    keyA,
                    LocalImpressionState.current ?: run {
                        // Builds a state only when LocalImpressionState provides none. The
                        // lifecycle owner is read here because CompositionLocal.current is
                        // composable and cannot be read inside remember's non-composable lambda.
                        val lifecycleOwner = LocalLifecycleOwner.current
                        // remember with no keys keeps the first DefaultImpressionState for the
                        // life of this call site. Its callbacks write through the delegated state
                        // setters, so they keep updating the log after later recompositions.
                        remember {
                            DefaultImpressionState(
                                lifecycleOwner.lifecycle,
                                300L,
                                onVisibleCallback = {
                                    text += "\n${it}가 Impression 대상이 됩니다."
                                    startTime = System.currentTimeMillis()
                                },
                                onDisposeCallback = {
                                    text += "\n${it}가 Dispose 되었습니다."
                                },
                            )
                        }
                    },
                ) {
                    // startTime now holds the elapsed time until the impression fired
                    startTime = System.currentTimeMillis() - startTime
                    // keyA is read when the callback runs, so the line names the key selected at
                    // that moment.
                    text += "\n${keyA}가 노출 되고 ${startTime}ms 후에 onImpression 이 호출 되었습니다."
                },
        ) {
            Text(
                text = keyA,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            Button(onClick = { text = "" }) {
                Text(text = "Clear")
            }
            Text(
                text = text,
                modifier = Modifier
                    .verticalScroll(textScrollState)
                    .background(color = Color.Black.copy(alpha = 0.4f)),
                color = Color.Cyan,
            )
        }
        LaunchedEffect(text) {
            textScrollState.animateScrollTo(textScrollState.maxValue)
        }
    }
}

/**
 * Horizontal counterpart of ImpressionBox: a 200dp square with yellow and blue halves side by
 * side, tracked with Unit as its key.
 */
@Composable
fun RowImpressionBox(label: String, onVisible: () -> Unit) {
    var text by remember { mutableStateOf("") }
    // Per-box start time, reset by onVisibleCallback so the logged delay runs from when this box
    // became a target.
    var startTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    Box(
        modifier = Modifier
            .size(200.dp)
            .trackImpression(
                Unit,
                LocalImpressionState.current ?: run {
                    // Same fallback as in ImpressionBox; label is captured by the remembered
                    // callbacks at first composition.
                    val lifecycleOwner = LocalLifecycleOwner.current
                    remember {
                        DefaultImpressionState(
                            lifecycleOwner.lifecycle,
                            300L,
                            onVisibleCallback = {
                                text = "${label}번 Impression 대상이 됩니다."
                                startTime = System.currentTimeMillis()
                            },
                        )
                    }
                },
            ) {
                // Reports to the caller first, then replaces the box's own text with the measured
                // delay.
                onVisible()
                // startTime now holds the elapsed time until the impression fired
                startTime = System.currentTimeMillis() - startTime
                text = "${label}번이 노출 되고 ${startTime}ms 후에 onImpression 이 호출 되었습니다."
            },
    ) {
        // Each half is 100dp wide inside the 200dp box, so the color boundary marks the box's
        // horizontal midpoint while scrolling.
        Box(
            modifier = Modifier
                .width(100.dp)
                .fillMaxHeight()
                .background(Color.Yellow)
                .align(Alignment.CenterStart),
        )
        Box(
            modifier = Modifier
                .width(100.dp)
                .fillMaxHeight()
                .background(Color.Blue)
                .align(Alignment.CenterEnd),
        )
        Box(
            modifier = Modifier
                .padding(24.dp)
                .align(Alignment.Center),
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color.White),
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}

/**
 * One tracked 200dp-tall box for the vertical list. It shows its own status text and notifies the
 * caller through onVisible on each impression.
 */
@Composable
fun ImpressionBox(label: String, onVisible: () -> Unit) {
    var text by remember { mutableStateOf("") }
    var startTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // trackImpression comes before background in the chain, so both apply to the same 200dp-tall
    // bounds.
    Box(
        modifier = Modifier
            .height(200.dp)
            .trackImpression(
                Unit,
                LocalImpressionState.current ?: run {
                    val lifecycleOwner = LocalLifecycleOwner.current
                    remember {
                        DefaultImpressionState(
                            lifecycleOwner.lifecycle,
                            300L,
                            onVisibleCallback = {
                                text = "${label}번 Impression 대상이 됩니다."
                                startTime = System.currentTimeMillis()
                            },
                        )
                    }
                },
            ) {
                // Reports to the caller before updating the local text, so the shared log and this
                // box's label change in the same callback.
                onVisible()
                // startTime now holds the elapsed time until the impression fired
                startTime = System.currentTimeMillis() - startTime
                text = "${label}번이 노출 되고 ${startTime}ms 후에 onImpression 이 호출 되었습니다."
            }
            .background(Color.Black, RoundedCornerShape(16.dp)),
    ) {
        // The yellow top half and blue bottom half are 100dp each, so they meet at the box's
        // vertical midpoint, 100dp from either edge.
        Box(
            modifier = Modifier
                .height(100.dp)
                .fillMaxWidth()
                .background(Color.Yellow)
                .align(Alignment.TopCenter),
        )
        Box(
            modifier = Modifier
                .height(100.dp)
                .fillMaxWidth()
                .background(Color.Blue)
                .align(Alignment.BottomCenter),
        )
        Box(
            modifier = Modifier
                .padding(24.dp)
                .align(Alignment.Center),
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color.White),
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}
