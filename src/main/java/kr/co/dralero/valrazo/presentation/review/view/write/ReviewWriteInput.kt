/*
 * Renders one labeled text section of a review form: a title row, an optional guide banner, and a
 * bordered text field with helper or error text and a character counter. ReviewWriteInput reads
 * one ReviewWriteInputText snapshot, turns it into display strings and flags, and passes them to
 * ReviewWriteTextInputField. That field hands them through BasicTextField's decorationBox to
 * InputDecorationBox. InputDecorationBox keeps a local error flag, which is set when focus leaves
 * a non-empty field or when checkError turns true. That flag drives the border in InputContainer
 * and the message and counter colors in InputHelperText. Edits leave only through onValueChange,
 * so the caller must feed the new value back through inputText to see it shown.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.ThemeColors.infoBackground as GuideBackgroundColor
import app.ui.theme.ThemeColors.SurfaceColors.error as RequiredMarkColor
import app.extension.PriceFormatter
import app.bridge.ViewIntent
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.review.model.ReviewTextInputColors
import app.review.model.ReviewWriteInputText
import designsystem.spacing.spacing8 as FieldTopSpacing
import designsystem.spacing.spacing4 as IconTextSpacing
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Builds one section from the inputText snapshot. Whether the field is required decides the helper
 * text, the counter suffix, the title mark, and whether losing focus dispatches a validation
 * intent.
 */
@Composable
fun ReviewWriteInput(
    modifier: Modifier = Modifier,
    icon: () -> HDSIcon,
    iconTint: Color,
    title: String,
    placeholder: String,
    inputText: () -> ReviewWriteInputText,
    onValueChange: (TextFieldValue) -> Unit,
    dispatchIntent: (ViewIntent) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .padding(top = 24.dp)
    ) {

        // inputText() is invoked once per composition, and every value below comes from this
        // snapshot. The getError lambda also captures it, so it checks the text as of the last
        // recomposition.
        val addInputTextClickAware = inputText()
        InputTitle(
            icon = icon,
            iconTint = iconTint,
            title = title,
            isRequired = addInputTextClickAware.isRequired,
        )

        // The guide banner and the spacing above it appear only when guideText is non-empty.
        if (addInputTextClickAware.guideText.isNotEmpty()) {
            VerticalSpacer(Spacing.SPACING_16)
            GuideText(text = addInputTextClickAware.guideText)
        }
        Spacer(modifier = Modifier.size(FieldTopSpacing))

        val value = addInputTextClickAware.inputText
        // Only required fields get a helper message, formatted with minLength. Optional fields
        // pass "", so InputHelperText shows an empty message even when it is in its error branch.
        val helperText = if (addInputTextClickAware.isRequired) {
            stringResource(
                R.string.review_write_input_help_text,
                addInputTextClickAware.minLength
            )
        } else {
            ""
        }
        val errorText = addInputTextClickAware.invalidText
        // The current count comes from countValidChars() rather than the raw text length. Both
        // counts go through PriceFormatter.format before display.
        val currentCount = PriceFormatter.format(addInputTextClickAware.countValidChars())
        val maxCount = PriceFormatter.format(addInputTextClickAware.maxLength)
        // Like the helper text, the counter suffix is formatted with minLength for required fields
        // and is empty for optional ones.
        val counterOption = if (addInputTextClickAware.isRequired) {
            stringResource(
                R.string.review_write_input_counter_option_text,
                addInputTextClickAware.minLength
            )
        } else {
            ""
        }

        // hasText uses the valid-character count. Placeholder display and focus-out validation use
        // text.isEmpty() instead, so the two checks can disagree.
        val hasText = addInputTextClickAware.countValidChars() > 0
        val checkError = addInputTextClickAware.inputCheckError

        // getError reports an error whenever the minimum length is not met. onFocusOut sends a
        // validation intent to the ViewModel, but only for required fields.
        ReviewWriteTextInputField(
            text = value,
            placeholder = placeholder,
            helperText = helperText,
            errorText = errorText,
            currentCount = currentCount,
            maxCount = maxCount,
            counterOption = counterOption,
            hasText = hasText,
            checkError = checkError,
            onValueChange = onValueChange,
            getError = { !addInputTextClickAware.isMinLengthMet() },
            onFocusOut = {
                if (addInputTextClickAware.isRequired) {
                    dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.CheckShoppingPointValidation)
                }
            },
        )
    }
}

/**
 * Wraps BasicTextField so that the field and its decoration share one MutableInteractionSource.
 * Because of that, the focus state read inside InputDecorationBox belongs to this field.
 */
@Composable
fun ReviewWriteTextInputField(
    text: TextFieldValue,
    colors: ReviewTextInputColors = ReviewTextInputColors(),
    placeholder: String,
    helperText: String = "",
    errorText: String = "",
    currentCount: String = "",
    maxCount: String = "",
    counterOption: String = "",
    hasText: Boolean = false,
    checkError: Boolean = false,
    onValueChange: (TextFieldValue) -> Unit,
    getError: () -> Boolean,
    onFocusOut: () -> Unit,
) {
    // Remembering the source keeps the same instance across recompositions. A fresh instance on
    // every recomposition would reset the focus state collected in the decoration.
    val interactionSource = remember { MutableInteractionSource() }

    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {},
        enabled = true,
        textStyle = Typography.body.toTextStyle(colors.textColor(true)),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor()),
        decorationBox = { innerTextField ->
            InputDecorationBox(
                textField = text,
                colors = colors,
                placeholder = placeholder,
                helperText = helperText,
                errorText = errorText,
                currentCount = currentCount,
                maxCount = maxCount,
                counterOption = counterOption,
                hasText = hasText,
                checkError = checkError,
                interactionSource = interactionSource,
                getError = getError,
                onFocusOut = onFocusOut,
                innerTextField = innerTextField,
            )
        },
    )
}

/**
 * Draws a 30dp-high rounded banner with an info icon and the text, both centered in the row.
 */
@Composable
fun GuideText(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .background(GuideBackgroundColor, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = HDSIcon.GeneralIcon.InfoFill.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ColorTokens.Text.secondary,
        )
        Spacer(modifier = Modifier.size(IconTextSpacing))
        Text(
            text = text,
            style = Typography.label.toTextStyle(ColorTokens.Text.secondary),
        )
    }
}

/**
 * Draws the field's box with a minimum height of 78dp. Its border color depends on whether the
 * field is in error and whether it is focused.
 */
@Composable
fun InputContainer(
    colors: ReviewTextInputColors,
    isError: Boolean,
    focused: Boolean,
    innerTextField: @Composable () -> Unit,
    text: String,
    placeholder: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 78.dp)
            .background(colors.backgroundColor(true), RoundedCornerShape(8.dp))
            .border(1.dp, colors.borderColor(true, isError, focused), RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 12.dp),
    ) {
        // The text field is placed first, so the placeholder, when present, is drawn above it in
        // the Box.
        innerTextField()
        // The placeholder is only drawn over an empty field.
        if (text.isEmpty() && placeholder.isNotEmpty()) {
            Text(
                text = placeholder,
                modifier = Modifier.padding(start = 2.dp),
                color = colors.placeholderColor(true),
                style = Typography.body.toTextStyle(),
            )
        }
    }
}

/**
 * Lays out the container, a 4-step spacer, and the helper row. It also owns the error state that
 * reacts to focus changes and to the external checkError flag.
 */
@Composable
fun InputDecorationBox(
    textField: TextFieldValue,
    colors: ReviewTextInputColors,
    placeholder: String,
    helperText: String = "",
    errorText: String = "",
    currentCount: String = "",
    maxCount: String = "",
    counterOption: String = "",
    hasText: Boolean = false,
    checkError: Boolean = false,
    interactionSource: MutableInteractionSource,
    getError: () -> Boolean,
    onFocusOut: () -> Unit,
    innerTextField: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val focused by interactionSource.collectIsFocusedAsState()
        // innerIsError is written only by the two effects below, and the one that ran last wins.
        var innerIsError by remember { mutableStateOf(false) }
        val isError by remember { derivedStateOf { innerIsError } }

        // Validates when focus leaves a non-empty field.
        LaunchedEffect(focused) {
            // This also runs on first composition with focused false. If the field already holds
            // text at that point, onFocusOut and getError run immediately. Gaining focus, or
            // losing it on an empty field, clears the error.
            innerIsError = if (!focused && textField.text.isNotEmpty()) {
                onFocusOut()
                getError()
            } else {
                false
            }
        }

        // This records the previous checkError value. Only a change from true to false clears the
        // error, so an initial false leaves whatever the focus effect set.
        var lastCheckError by remember { mutableStateOf(checkError) }
        LaunchedEffect(checkError) {
            // While checkError is true, the error is re-evaluated with getError(). If it starts
            // true, the first run evaluates it as well.
            if (checkError) innerIsError = getError() else if (lastCheckError) innerIsError = false
            lastCheckError = checkError
        }

        // The border shows an error when either the local flag is set or errorText is non-empty.
        // The helper row, by contrast, receives only the local flag.
        InputContainer(
            colors = colors,
            isError = isError || errorText.isNotEmpty(),
            focused = focused,
            innerTextField = innerTextField,
            text = textField.text,
            placeholder = placeholder,
        )
        VerticalSpacer(Spacing.SPACING_4)
        InputHelperText(
            helperText = helperText,
            errorText = errorText,
            isError = isError,
            hasText = hasText,
            colors = colors,
            currentCount = currentCount,
            maxCount = maxCount,
            counterOption = counterOption,
        )
    }
}

/**
 * The left slot shows errorText if it is present, otherwise helperText when isError is set, and
 * otherwise a weighted Spacer. The Spacer keeps the counter pushed to the right end.
 */
@Composable
fun InputHelperText(
    helperText: String,
    errorText: String,
    isError: Boolean,
    hasText: Boolean,
    colors: ReviewTextInputColors,
    currentCount: String = "",
    maxCount: String = "",
    counterOption: String = "",
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (errorText.isNotEmpty()) {
            Text(
                text = errorText,
                modifier = Modifier.weight(1f),
                style = Typography.caption.toTextStyle(ColorTokens.Text.error),
            )
        } else if (isError) {
            Text(
                text = helperText,
                modifier = Modifier.weight(1f),
                style = Typography.caption.toTextStyle(colors.helpTexColor(true, true)),
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }

        // Only currentCount gets the counter color, which depends on isError and hasText. For
        // example, currentCount "12" and maxCount "300" with an empty counterOption read "12/300".
        // A non-empty option is appended after a space.
        val counterText = buildAnnotatedString {
            withStyle(SpanStyle(color = colors.characterCounterTextColor(true, isError, hasText))) {
                append(currentCount)
            }
            append("/" + maxCount)
            if (counterOption.isNotEmpty()) {
                append(" " + counterOption)
            }
        }
        Text(
            text = counterText,
            modifier = Modifier
                .padding(start = 4.dp)
                .wrapContentWidth(),
            style = Typography.caption.toTextStyle(colors.characterCounterMaxTextColor(true)),
        )
    }
}

/**
 * Invokes the icon lambda and shows the title. A required field gets a "*" in title style with the
 * required-mark color; an optional field gets the optional label in body style.
 */
@Composable
fun InputTitle(
    icon: () -> HDSIcon,
    iconTint: Color,
    title: String,
    isRequired: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = icon().painterResource(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = iconTint,
        )

        Text(
            text = title,
            style = Typography.title.toTextStyle(ColorTokens.Text.primary),
        )

        if (isRequired) {
            Text(
                text = "*",
                style = Typography.title.toTextStyle(RequiredMarkColor),
            )
        } else {
            Text(
                text = stringResource(R.string.review_write_input_title_optional),
                style = Typography.body.toTextStyle(ColorTokens.Text.primary),
            )
        }
    }
}
