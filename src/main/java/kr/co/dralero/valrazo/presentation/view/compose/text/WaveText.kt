/*
 * Renders a string with a wave animation in which characters rise and fall one by one, driven by a
 * WaveTextState held by the caller. WaveText stacks one Text layer per character inside a Box.
 * Each layer lays out the whole string but paints only its own character, so every glyph keeps its
 * normal position while only its layer shifts vertically. Each layer owns an Animatable that
 * follows the state's per-index waveUp flag, rising by waveHeight in half of waveDuration and
 * settling back in the other half. Two previews drive the state, one by hand and one on a timer
 * tied to the lifecycle.
 */
package kr.co.dralero.valrazo.presentation.view.compose.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.designsystem.extensions.toPx
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit

/**
 * Interactive preview: the buttons call start and stop on one shared state, and the switch button
 * cycles the shown word, which WaveText passes to the state through setText.
 */
@Preview
@Composable
fun WaveTextPreview() {
    val waveTextState = rememberWaveTextState()

    val words = listOf("홈","오늘의 랭킹","어워드","메이크업\n투데이")
    // Index into words, kept in remembered state so that changing it recomposes WaveText with the
    // new text.
    val index = remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialColors.surface)
            .padding(20.dp),
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "NEW",
                style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.badge)
            )
            WaveText(
                text = words[index.intValue],
                state = waveTextState,
                style = Typography.bold15.toTextStyle(ThemeColors.SurfaceColors.body)
            )
        }

        Row(
            modifier = Modifier
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "start",
                modifier = Modifier
                    .background(MaterialColors.tertiary)
                    .padding(8.dp)
                    .clickable {
                        waveTextState.start()
                    },
                style = Typography.regular15.toTextStyle(MaterialColors.surface)
            )
            Text(
                text = "stop",
                modifier = Modifier
                    .background(MaterialColors.primary)
                    .padding(8.dp)
                    .clickable {
                        waveTextState.stop()
                    },
                style = Typography.regular15.toTextStyle(MaterialColors.surface)
            )
            Text(
                text = "switch",
                modifier = Modifier
                    .background(MaterialColors.secondary)
                    .padding(8.dp)
                    .clickable {
                        // Wraps around the list: with four words, index 3 becomes (3 + 1) % 4 = 0.
                        index.intValue = (index.intValue + 1) % words.size
                    },
                style = Typography.regular15.toTextStyle(MaterialColors.surface)
            )
        }
    }
}

@Preview
@Composable
fun AutoWaveTextPreview() {
    val waveTextState = rememberWaveTextState()

    // The buttons only flip this flag and never call the state directly; the LaunchedEffect below
    // turns the flag into repeated start calls.
    val autoWave = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialColors.surface)
            .padding(20.dp),
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "NEW",
                style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.badge)
            )
            WaveText(
                text = "오늘의랭킹",
                state = waveTextState,
                style = Typography.bold15.toTextStyle(ThemeColors.SurfaceColors.body)
            )
        }

        Row(
            modifier = Modifier
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "auto wave start",
                modifier = Modifier
                    .background(MaterialColors.tertiary)
                    .padding(8.dp)
                    .clickable {
                        autoWave.value = true
                    },
                style = Typography.regular15.toTextStyle(MaterialColors.surface)
            )
            Text(
                text = "stop",
                modifier = Modifier
                    .background(MaterialColors.primary)
                    .padding(8.dp)
                    .clickable {
                        autoWave.value = false
                    },
                style = Typography.regular15.toTextStyle(MaterialColors.surface)
            )
        }
    }

    // Starts false, so no wave runs until an ON_RESUME event arrives; ON_PAUSE clears it, so the
    // loop halts while the host is paused.
    val resumed = remember { mutableStateOf(false) }

    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        resumed.value = true
    }
    LifecycleEventEffect(event = Lifecycle.Event.ON_PAUSE) {
        resumed.value = false
    }

    val animTimeStamp = remember { mutableLongStateOf(0L) }
    // Updating the timestamp relaunches the effect, repeating the wave every 3 seconds.
    LaunchedEffect(key1 = resumed.value, key2 = autoWave.value, key3 = animTimeStamp.longValue) {
        // When either flag is false the body does nothing. Any key change cancels a running body,
        // even one waiting in delay, so stopping takes effect at once.
        if (resumed.value && autoWave.value) {
            waveTextState.start()
            // The wave starts before the wait, so the first wave plays as soon as both flags turn
            // true, and later waves follow every 3000 ms.
            delay(3000)
            animTimeStamp.longValue = System.currentTimeMillis()
        }
    }
}

/**
 * Rendering reads state.text rather than the text parameter, so a new string is drawn only after
 * the effect below has passed it to the state with setText.
 */
@Composable
fun WaveText(
    text: String,
    modifier: Modifier = Modifier,
    state: WaveTextState = rememberWaveTextState(),
    style: TextStyle = LocalTextStyle.current,
) {
    // Keyed on text, so setText runs once for each distinct string rather than on every
    // recomposition.
    LaunchedEffect(
        key1 = text
    ) {
        state.setText(text)
    }
    // Converted to pixels because the offset below works in pixels; this value is the upward
    // distance of each character's rise.
    val waveAmplitude = state.waveHeight.toPx
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // One layer per character, newlines included. The remember below is positional, so each
        // index keeps its Animatable across recompositions, and a longer or shorter text adds or
        // drops layers at the end. Precondition: waveUp must hold an entry for every index of
        // state.text.
        state.text.value.forEachIndexed { index, _ ->
            val animateOffsetY = remember { Animatable(0f) }
            // Relaunches whenever this index's flag flips. The new launch cancels the running
            // animation, and animateTo continues from the current offset, so a flip mid-rise turns
            // the character back smoothly.
            LaunchedEffect(key1 = state.waveUp[index].value) {
                if (state.waveUp[index].value)
                    // Each leg takes half of waveDuration, using integer division: for 601 ms, the
                    // rise and the fall each take 300 ms. The negative target moves the character
                    // up.
                    animateOffsetY.animateTo(
                        targetValue = -waveAmplitude,
                        animationSpec = tween(
                            durationMillis = state.waveDuration.toInt(DurationUnit.MILLISECONDS) / 2,
                            easing = FastOutSlowInEasing
                        )
                    )
                else
                    animateOffsetY.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = state.waveDuration.toInt(DurationUnit.MILLISECONDS) / 2,
                            easing = FastOutSlowInEasing
                        )
                    )
            }
            // Each layer shows only the character at its index; the others are transparent.
            Text(
                text = buildAnnotatedString {
                    // Uses the same span style as the visible text but transparent, so hidden
                    // characters keep their metrics and this layer's layout matches every other
                    // layer.
                    with(style.toSpanStyle().copy(color = Color.Transparent)) {
                        // Hides the characters before index; for index 0 the range 0..0 is empty,
                        // so nothing is hidden here.
                        addStyle(
                            style = this,
                            start = 0,
                            end = index
                        )
                        // Hides the characters after index; for the last index the start equals
                        // the length, so the range is empty.
                        addStyle(
                            style = this,
                            start = index + 1,
                            end = state.text.value.length
                        )
                    }
                    append(state.text.value)
                },
                modifier = Modifier.offset {
                    // The lambda form reads the animated value at placement time, so each frame
                    // moves the layer without recomposing. toInt truncates toward zero: -7.6 px
                    // becomes -7.
                    IntOffset(0, animateOffsetY.value.toInt())
                },
                style = style,
            )
        }
    }
}
