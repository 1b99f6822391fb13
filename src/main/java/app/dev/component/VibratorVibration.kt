/*
 * Shows a row with a duration text field, an amplitude field on API 26 and above, and an icon that
 * vibrates the device once when tapped. Both inputs are kept as remembered strings and parsed only
 * when the icon is tapped, so any invalid value cancels that tap without vibrating. Newer devices
 * play a one-step waveform at the chosen amplitude, while older devices fall back to the
 * deprecated pattern call with no start delay.
 */
package app.dev.component

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.getSystemService
import kr.co.dralero.valrazo.presentation.R

@Composable
fun VibratorVibration(modifier: Modifier = Modifier) {
    // Kept as text so the field can show partial or empty input while typing; the default of 100
    // is read as milliseconds at tap time.
    var duration by remember { mutableStateOf("100") }
    // The default of 128 lies about midway in the accepted 1 to 255 range.
    var amplitude by remember { mutableStateOf("128") }
    // Amplitude control needs VibrationEffect, available from API 26
    val canUseAmplitude = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    Row(
        modifier
            .padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextField(
            value = duration,
            onValueChange = { duration = it },
            modifier = Modifier.weight(1f),
            label = { Text("timings") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        // Below API 26 the field is not shown, and the amplitude state is kept but never read.
        if (canUseAmplitude) {
            TextField(
                value = amplitude,
                onValueChange = { amplitude = it },
                modifier = Modifier.weight(1f),
                label = { Text("amplitudes") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
        val context = LocalContext.current
        // Remembered so recompositions reuse one Vibrator; the lookup can yield null, and every
        // vibrate call then does nothing because of the safe calls.
        val vibrator = remember { context.getSystemService<Vibrator>() }

        // The tap target is only the 24dp icon, and it has no content description for
        // accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.vibration),
            contentDescription = null,
            modifier = Modifier
                .clickable {
                    // For example "100" gives 100L, while "0", "-5", "abc" or "" end the click
                    // here with no vibration.
                    val timing = duration.toLongOrNull()?.takeIf { it > 0 } ?: return@clickable
                    if (canUseAmplitude) {
                        // Empty, non-numeric, zero or negative text is ignored; the Number keyboard
                        // type does not filter input. createWaveform also rejects amplitudes
                        // outside 1 to 255, so those are ignored too. One timing with one amplitude
                        // plays a single pulse, and -1 means no repeat.
                        val level = amplitude.toIntOrNull()
                            ?.takeIf { it in 1..255 || it == VibrationEffect.DEFAULT_AMPLITUDE }
                            ?: return@clickable
                        // A level equal to VibrationEffect.DEFAULT_AMPLITUDE is also let through,
                        // so the system default strength is used.
                        vibrator?.vibrate(
                            VibrationEffect.createWaveform(
                                longArrayOf(timing),
                                intArrayOf(level),
                                -1
                            )
                        )
                    } else {
                        // In this legacy pattern the first entry is the delay and the second the
                        // on time, so longArrayOf(0, 100) vibrates for 100 ms at once, and -1
                        // stops it from repeating.
                        @Suppress("DEPRECATION")
                        vibrator?.vibrate(longArrayOf(0, timing), -1)
                    }
                }
                .size(24.dp),
        )
    }
}

@Preview
@Composable
fun VibratorVibrationPreview() {
    // The preview uses the default modifier and both default input values.
    VibratorVibration()
}
