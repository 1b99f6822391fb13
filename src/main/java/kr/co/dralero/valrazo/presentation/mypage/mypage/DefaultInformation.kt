/*
 * Renders a profile form's default-information section as stateless Compose rows.
 * DefaultInformation stacks a title band, an optional email, a nickname field with a
 * duplicate-check button, an optional password row, gender, age and has-baby rows, and hands each
 * row its share of the caller's values. No row keeps state of its own. Every edit or tap goes back
 * up through a callback, so a row changes only when the caller recomposes it with new values. Most
 * rows share one layout: 36dp tall, 16dp side padding and an 80dp label column, which keeps the
 * value columns aligned.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.profile.gender.Gender
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp

/**
 * Shows the age read-only in a grey box and hands all editing to the caller through onClick. A
 * null age shows an empty box rather than hiding the row, so the layout keeps the same height.
 * Whatever Int arrives is printed as is, followed by the born-in-year label.
 */
@Composable
fun Age(
    age: Int?,
    onClick: () -> Unit = { }
) {
    val ageText = if (age == null) "" else age.toString()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 80dp label column matches the other rows so the age box starts at the same x as the
        // nickname and email values.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .width(80.dp)
        ) {
            Text(
                text = stringResource(R.string.birth),
                fontSize = 13.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
                color = colorResource(R.color.warm_gray_5),
                lineHeight = 16.textDp,
                letterSpacing = (-0.2).textDp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
        // Modifier order matters here. widthIn raises the minimum first, and fillMaxWidth(0.49f)
        // then takes 49% of the offered width, clamped up to that minimum. For example, 300dp
        // offered gives 147dp, so the box is 162dp. The clickable comes after the background, so
        // the whole grey area takes taps.
        Box(
            modifier = Modifier
                .widthIn(min = 162.dp)
                .fillMaxWidth(fraction = 0.49f)
                .fillMaxHeight()
                .background(colorResource(R.color.color_ebebeb))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = ageText,
                fontSize = 13.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
                color = Color.Black,
                lineHeight = 15.textDp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }

        Spacer(modifier = Modifier.size(4.dp))

        // Bottom-aligned so the smaller 12sp suffix sits on the lower edge of the 36dp row instead
        // of being centred like the label.
        Text(
            text = stringResource(R.string.born_in_year),
            modifier = Modifier
                .align(Alignment.Bottom),
            fontSize = 12.textDp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.warm_gray_5),
            lineHeight = 14.textDp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * Lays out the section in a fixed order and forwards callbacks by role. onDescriptionChange is
 * wired as the nickname duplicate-check handler and gets the current nickname. onDescriptionClick
 * is wired to the password row tap. The booleans showPassword and showHasBaby decide only whether
 * those rows are emitted at all.
 */
@Composable
fun DefaultInformation(
    email: String?,
    nickName: String,
    description: Description,
    showPassword: Boolean,
    gender: Gender?,
    age: Int?,
    hasBaby: Boolean?,
    showHasBaby: Boolean,
    isDuplicateCheckEnabled: Boolean,
    onNickNameChange: (String) -> Unit = { },
    onDescriptionChange: (String) -> Unit = { },
    onDescriptionClick: () -> Unit = { },
    onGenderChange: (Gender?) -> Unit = { },
    onAgeClick: () -> Unit = { },
    onHasBabyChange: (Boolean?) -> Unit = { },
) {
    Column {
        Title()
        // The email row and its 20dp gap appear only for a non-null, non-empty email. With null or
        // "" the nickname row follows the title after just the 12dp spacer.
        email?.let {
            if (it.isNotEmpty()) {
                Spacer(modifier = Modifier.size(20.dp))
                Email(it)
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        // NickName emits its input row, a spacer and its description row as separate siblings, so
        // they stack only because this is a Column.
        NickName(
            nickName = nickName,
            description = description,
            isDuplicateCheckEnabled = isDuplicateCheckEnabled,
            onNickNameChange = onNickNameChange,
            onCheckNickName = onDescriptionChange
        )
        // No spacer precedes the password row, so it sits directly under the nickname description
        // line.
        if (showPassword) {
            Password(onClick = onDescriptionClick)
        }
        Spacer(modifier = Modifier.size(12.dp))
        Gender(gender = gender, onGenderChange = onGenderChange)
        Spacer(modifier = Modifier.size(12.dp))
        Age(age = age, onClick = onAgeClick)
        Spacer(modifier = Modifier.size(12.dp))
        // Hidden unless showHasBaby is true. The trailing 12dp spacer above is still emitted
        // either way.
        if (showHasBaby) {
            HasBaby(hasBaby = hasBaby, onHasBabyChange = onHasBabyChange)
        }
    }
}

/**
 * One-line read-only email display using the shared 80dp label column, with the address indented
 * 4dp to line up with the nickname text field.
 */
@Composable
fun Email(email: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.email2),
            modifier = Modifier
                .width(80.dp),
            fontSize = 13.textDp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.warm_gray_5),
            lineHeight = 16.textDp,
            letterSpacing = (-0.2).textDp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )

        Text(
            text = email,
            fontSize = 13.textDp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.black),
            lineHeight = 15.textDp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            modifier = Modifier
                .padding(start = 4.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Editable nickname with an overlaid duplicate-check pill and a status line underneath. Typing is
 * reported through onNickNameChange without local state, so the field shows only what the caller
 * passes back as nickName. The status text and colour come entirely from description.
 */
@Composable
fun NickName(
    nickName: String,
    description: Description,
    isDuplicateCheckEnabled: Boolean,
    onNickNameChange: (String) -> Unit,
    onCheckNickName: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.nickname),
            modifier = Modifier.width(80.dp),
            fontSize = 13.textDp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.warm_gray_5),
            lineHeight = 16.textDp,
            letterSpacing = (-0.2).textDp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The text field and the pill share one Box. The pill is aligned CenterEnd on top of
            // the full-width field rather than placed beside it in a Row.
            Box(contentAlignment = Alignment.Center) {
                BasicTextField(
                    value = nickName,
                    onValueChange = onNickNameChange,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .fillMaxWidth(),
                    singleLine = true,
                    textStyle = TextStyle.Default.copy(
                        color = Color.Black,
                        fontSize = 13.textDp,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Normal,
                        lineHeight = 15.textDp
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
                )

                // Enabled and disabled states swap colours together. Enabled gives a b3b3b3 fill
                // and border with white text. Disabled gives a white fill, a gray9 border and
                // gray7 text. The 100dp corner radius is clamped to half of the 28dp height, which
                // yields a pill.
                Box(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(width = 62.dp, height = 28.dp)
                        .background(
                            color = colorResource(
                                if (isDuplicateCheckEnabled) R.color.color_b3b3b3 else R.color.white
                            ),
                            shape = RoundedCornerShape(100.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(
                                if (isDuplicateCheckEnabled) R.color.color_b3b3b3 else R.color.gray9
                            ),
                            shape = RoundedCornerShape(100.dp)
                        )
                        .align(Alignment.CenterEnd)
                        .clickable(
                            enabled = isDuplicateCheckEnabled, onClick = {
                                onCheckNickName(nickName)
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.duplicate_check),
                        fontSize = 12.textDp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.textDp,
                        color = if (isDuplicateCheckEnabled) Color.White else colorResource(R.color.gray7),
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                    )
                }
            }
            UnderLine()
        }
    }

    // The spacer and description row are emitted outside the input Row, so they fall into the
    // enclosing Column below it.
    Spacer(modifier = Modifier.size(4.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This 80dp spacer stands in for the label column, so the status text lines up under the
        // input field.
        Spacer(modifier = Modifier.width(80.dp))
        // An empty description string falls back to the default validation text, and a null colour
        // falls back to color_7b7b7b. A caller can therefore set a message without a colour, or
        // neither.
        Text(
            text = description.description.ifEmpty { stringResource(R.string.nickname_validation_default) },
            fontSize = 12.textDp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            color = description.color ?: colorResource(R.color.color_7b7b7b),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * Password row that never shows the real password. It prints a fixed six-asterisk mask, and the
 * whole value column, underline included, is one tap target for onClick.
 */
@Composable
fun Password(onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.password),
            modifier = Modifier.width(80.dp),
            fontSize = 13.textDp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.warm_gray_5),
            lineHeight = 16.textDp,
            letterSpacing = (-0.2).textDp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = "******",
                    color = Color.Black,
                    fontSize = 13.textDp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 15.textDp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .fillMaxWidth()
                )

                // An empty spacer the size of the duplicate-check pill, 62 by 28dp, keeps this Box
                // as tall as the nickname Box, so both underlines sit at the same height.
                Spacer(Modifier.size(width = 62.dp, height = 28.dp))
            }
            UnderLine()
        }
    }
}

/**
 * Previews the section with positional arguments in declaration order: email, nickname, an empty
 * Description, showPassword true, female, 1999 and hasBaby null. The has-baby row is hidden and
 * the duplicate check is disabled. The age row displays 1999 verbatim.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewDefaultInformation() {
    DefaultInformation(
        "sampleuser@mail.example",
        "sampleuser",
        Description(""),
        true,
        Gender.FEMALE,
        1999,
        null,
        showHasBaby = false,
        isDuplicateCheckEnabled = false
    )
}

/**
 * Two-option gender picker whose selection is derived only from the gender argument. Tapping an
 * option reports the new value, and nothing changes on screen until the caller passes it back.
 * With gender MALE, tapping female reports FEMALE and tapping male reports null.
 */
@Composable
fun Gender(gender: Gender?, onGenderChange: (Gender?) -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Top-aligned label column, 80dp wide, consistent with the age and has-baby rows.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.width(80.dp)
        ) {
            Text(
                text = stringResource(R.string.gender),
                fontSize = 13.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
                color = colorResource(R.color.warm_gray_5),
                lineHeight = 16.textDp,
                letterSpacing = (-0.2).textDp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }

        // Selecting the already selected option clears the selection.
        ValraZoRadioButton(
            selectedColor = colorResource(R.color.primary90),
            isSelected = gender == Gender.FEMALE,
            text = stringResource(R.string.female),
            onClick = {
                if (gender != Gender.FEMALE) onGenderChange(Gender.FEMALE)
                else onGenderChange(null)
            }
        )

        // An 8dp gap between the two radio buttons, the same spacing HasBaby uses.
        Spacer(Modifier.size(8.dp))

        ValraZoRadioButton(
            selectedColor = colorResource(R.color.primary90),
            isSelected = gender == Gender.MALE,
            text = stringResource(R.string.male),
            onClick = {
                if (gender != Gender.MALE) onGenderChange(Gender.MALE)
                else onGenderChange(null)
            }
        )
    }
}

/**
 * Tri-state picker over Boolean?: true selects "have", false selects "do not have", and null
 * selects neither. The label column stacks the main label over a 9sp parenthesised caption, so it
 * is taller than a single-line label but still fits the 36dp row.
 */
@Composable
fun HasBaby(hasBaby: Boolean?, onHasBabyChange: (Boolean?) -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.width(80.dp)
            ) {
                Text(
                    text = stringResource(R.string.has_baby),
                    fontSize = 13.textDp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Default,
                    color = colorResource(R.color.warm_gray_5),
                    lineHeight = 16.textDp,
                    letterSpacing = (-0.2).textDp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
            }
            // The parentheses are added here around the string resource, so the resource itself
            // holds only the caption text.
            Text(
                text = "(${stringResource(R.string.less_six_age)})",
                fontSize = 9.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
                color = colorResource(R.color.gray4),
                lineHeight = 10.textDp,
                letterSpacing = (-0.2).textDp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
        // Selecting the already selected option clears the selection.
        ValraZoRadioButton(
            selectedColor = colorResource(R.color.primary90),
            isSelected = hasBaby == true,
            text = stringResource(R.string.have),
            onClick = {
                if (hasBaby == true) {
                    // Comparing against true explicitly is needed because hasBaby is nullable.
                    // From null, tapping this option reports true.
                    onHasBabyChange(null)
                } else {
                    onHasBabyChange(true)
                }
            }
        )
        Spacer(modifier = Modifier.size(8.dp))
        ValraZoRadioButton(
            selectedColor = colorResource(R.color.primary90),
            isSelected = hasBaby == false,
            text = stringResource(R.string.do_not_have),
            onClick = {
                if (hasBaby == false) {
                    // Likewise from null, tapping this option reports false, while tapping it when
                    // false already resets to null.
                    onHasBabyChange(null)
                } else {
                    onHasBabyChange(false)
                }
            }
        )
    }
}

/**
 * The section header. Background is applied before padding, so the cool_gray_2 band spans the full
 * width while the bold title is inset 16dp.
 */
@Composable
private fun Title() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(colorResource(R.color.cool_gray_2))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.default_information),
            fontSize = 15.textDp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.warm_gray_5),
            lineHeight = 19.textDp,
            letterSpacing = (-0.2).textDp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * Draws a 5dp-tall bracket in primary90: a line along the bottom edge plus short vertical ticks at
 * both ends, framing the text field above it.
 */
@Composable
fun UnderLine(modifier: Modifier = Modifier) {
    // The colour is resolved here because colorResource is composable and cannot be called inside
    // the Canvas draw lambda.
    val paintColor = colorResource(R.color.primary90)

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(5.dp)
    ) {
        // There are three separate sub-paths. The first runs along the bottom from right to left,
        // the second is the left tick from top to bottom, and the third is the right tick from
        // bottom to top. close() only closes the last sub-path, retracing the right tick, so no
        // line joins the tops of the ticks.
        val path = Path().apply {
            moveTo(x = size.width, y = size.height)
            lineTo(x = 0f, y = size.height)
            moveTo(x = 0f, y = 0f)
            lineTo(x = 0f, y = size.height)
            moveTo(x = size.width, y = size.height)
            lineTo(x = size.width, y = 0f)
            close()
        }

        // Drawn as a 1dp stroke with square caps, which extend each segment end by half the stroke
        // width so the corners meet without gaps.
        drawPath(
            path = path,
            color = paintColor,
            style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
        )
    }
}
