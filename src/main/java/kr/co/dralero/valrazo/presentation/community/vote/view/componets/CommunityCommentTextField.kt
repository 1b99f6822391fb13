/*
 * Draws a comment composer with a fading strip above a row that holds the user's avatar and a
 * bordered input with a post button. CommunityCommentTextField unpacks CommunityCommentInput and
 * passes the text, tagged nickname and loading flag down to CommentInput. CommentInput keeps its
 * own TextFieldValue and reports each edit through onTextChange with any leading mention prefix
 * stripped. When a nickname is tagged, the field starts as "@nickname " followed by the text,
 * colours that prefix and requests focus one frame later. Backspace key-downs and post taps go to
 * the caller, and a post tap also empties the local field.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as RemoteImage
import image.ImageSize as ImageOption
import kotlinx.coroutines.android.awaitFrame
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.account.CommunityCommentContents
import app.account.CommunityCommentInput
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.ThemeColors
import app.typography.Typography as TypographyTokens
import app.typography.textStyleOf as textStyle

/**
 * Only reads from commentInput and holds no state of its own, so what is shown follows whatever
 * CommunityCommentInput the caller passes in.
 */
@Composable
fun CommunityCommentTextField(
    commentInput: CommunityCommentInput,
    onTextChange: (String) -> Unit,
    onClickBackspace : () -> Unit,
    onClickPost: () -> Unit,
    modifier: Modifier = Modifier
) {
    val profile = commentInput.myProfile
    val tagNickname = commentInput.taggedNickname
    val text = commentInput.text
    val isLoading = commentInput.isLoading

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The strip fades from transparent into the same Surface colour the row below uses, so the
        // input row has no hard top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to ThemeColors.Surface
                    )
                )
        )
        // Bottom alignment keeps the avatar pinned to the bottom as the input grows to its
        // five-line limit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = ThemeColors.Surface)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            UserProfile(
                profile = profile
            )
            CommentInput(
                text = text,
                tagNickname = tagNickname,
                isLoading = isLoading,
                onTextChange = onTextChange,
                onClickBackspace = onClickBackspace,
                onClickPost = onClickPost,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun UserProfile(
    profile: CommunityCommentContents.UserProfile,
    modifier: Modifier = Modifier
) {
    // One drawable serves as both placeholder and error image, and the circular background shows
    // behind the clipped image, including while it loads.
    RemoteImage(
        model = profile.image,
        contentDescription = null,
        imageSize = ImageOption.S,
        modifier = modifier
            .size(36.dp)
            .background(
                color = profile.backgroundColor,
                shape = CircleShape
            )
            .clip(CircleShape),
        placeholder = painterResource(id = R.drawable.icon_profile_a_3d),
        error = painterResource(id = R.drawable.icon_profile_a_3d)
    )
}

@Composable
private fun CommentInput(
    text: String,
    tagNickname: String?,
    isLoading: Boolean,
    onTextChange: (String) -> Unit,
    onClickBackspace : () -> Unit,
    onClickPost: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The prefix is only used inside branches that first check tagNickname is non-null.
    val prefix = "@${tagNickname}"
    val focusRequester = remember { FocusRequester() }

    // With nickname "abc" and text "hi" this is "@abc hi", and the cursor below starts at index 7,
    // after the last character.
    val combinedText = if (tagNickname != null) "$prefix $text" else text
    // Keyed on tagNickname alone, so the local value is rebuilt only when the tag changes and
    // later changes to the text parameter do not overwrite what is being typed.
    var textFieldValue by remember(tagNickname) {
        mutableStateOf(
            TextFieldValue(
                text = combinedText,
                selection = TextRange(combinedText.length)
            )
        )
    }

    // Runs again whenever the tag changes, and a null or blank tag does not steal focus.
    LaunchedEffect(tagNickname) {

        if (!tagNickname.isNullOrBlank()) {
            // wait one frame so the text field is attached before requesting focus
            awaitFrame()
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier
            .border(width = 1.dp, color = ColorTokens.Border.input, shape = RoundedCornerShape(16.dp))
            .heightIn(min = 44.dp)
            .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        Box(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
        ) {

            // The hint depends on the caller's text, not on the local field value, so it shows
            // only after onTextChange has passed an empty string back up.
            if ((tagNickname.isNullOrBlank() && text.isEmpty())
            ) {
                Text(
                    text = stringResource(id = R.string.vote_comment_input_hint),
                    modifier = Modifier.clickable { focusRequester.requestFocus() },
                    style = textStyle(TypographyTokens.body, ColorTokens.Text.hint)
                )
            }

            BasicTextField(
                value = textFieldValue,
                onValueChange = { newTextFieldValue ->
                    textFieldValue = newTextFieldValue

                    val rawTypedText = if (tagNickname != null) {
                        // The prefix and then one space are removed where present. For the
                        // nickname "abc", "@abc hi" and "@abchi" both pass on "hi", and text
                        // without the prefix is passed on whole.
                        newTextFieldValue.text.removePrefix(prefix).removePrefix(" ")
                    } else {
                        newTextFieldValue.text
                    }

                    onTextChange(rawTypedText)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onPreviewKeyEvent { event ->

                        if (event.key == Key.Backspace && event.type == KeyEventType.KeyDown) {

                            // Fires on every Backspace key-down, even when characters remain, so
                            // the caller must decide what a backspace means, such as dropping the
                            // tag.
                            onClickBackspace()
                        }
                        // Returning false leaves the event unconsumed, so the field still performs
                        // its own deletion.
                        false
                    },
                textStyle = textStyle(TypographyTokens.body, ColorTokens.Text.input),
                maxLines = 5,
                // highlights the leading mention tag
                visualTransformation = VisualTransformation { annotatedText ->
                    if (tagNickname != null && annotatedText.text.startsWith(prefix)) {
                        // Only the colour changes, and the text after the prefix is appended as
                        // is, so both strings have the same length and the identity offset mapping
                        // stays correct.
                        TransformedText(
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = ThemeColors.Mention)) {
                                    append(prefix)
                                }
                                append(annotatedText.text.drop(prefix.length))
                            },
                            OffsetMapping.Identity
                        )
                    } else {
                        // This branch covers having no tag or having had part of the prefix
                        // deleted, for example "@ab hi" with nickname "abc", and then the text is
                        // drawn with no highlight.
                        TransformedText(annotatedText, OffsetMapping.Identity)
                    }
                },
                cursorBrush = SolidColor(ColorTokens.Text.cursor)
            )
        }

        // The button shows under the opposite condition to the hint, so exactly one of the two is
        // visible.
        if((!tagNickname.isNullOrBlank() || text.isNotEmpty())){
            // The local value is cleared here because the remembered state would not follow the
            // caller's text otherwise, and the post callback runs after the clear.
            PostButton(
                isLoading = isLoading,
                onClick = {
                    textFieldValue = textFieldValue.copy(text = "")
                    onClickPost()
                },
                modifier = Modifier.align(Alignment.Bottom)
            )
        }
    }
}

@Composable
private fun PostButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While loading, the spinner replaces the up arrow and the click is disabled, so a second post
    // cannot start before the first one finishes.
    Icon(
        imageVector = ImageVector.vectorResource(
            id = (if (isLoading) HDSIcon.GeneralIcon.Spinner else HDSIcon.GeneralIcon.Up).iconRes
        ),
        contentDescription = null,
        modifier = modifier
            .clickable(enabled = !isLoading, onClick = onClick)
            .background(color = ColorTokens.Background.button, shape = RoundedCornerShape(16.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .size(20.dp),
        tint = ThemeColors.Surface,
    )
}

/**
 * Shows the tagged state with a focused, highlighted prefix above the empty state that displays
 * the hint, on a black background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun CommunityCommentTextFieldPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CommunityCommentTextField(
            commentInput = CommunityCommentInput(
                rootId = 0,
                taggedNickname = "홍길동",
            ),
            onTextChange = {},
            onClickBackspace = {},
            onClickPost = {},
        )

        CommunityCommentTextField(
            commentInput = CommunityCommentInput(),
            onTextChange = {},
            onClickBackspace = {},
            onClickPost = {},
        )
    }
}
