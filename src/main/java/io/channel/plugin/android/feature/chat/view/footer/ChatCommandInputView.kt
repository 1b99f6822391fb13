/*
 * Renders the chat footer for entering a command: a blurred background, a flex row of views (a
 * name view, one chip per command parameter and an optional trailing placeholder), and cancel and
 * execute buttons. A caller pushes a CommandInputState through setState. setState saves the
 * command text for the current userChatId, matches the child views to the state by their tags,
 * then applies per-chip state and focus. Clicks, edits and focus changes are forwarded to
 * chatCommandInputActionListener, not handled here. Hiding the view removes every child, so the
 * next setState rebuilds the row.
 */
package io.channel.plugin.android.feature.chat.view.footer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoyi.channel.plugin.android.activity.chat.listener.view.ChatCommandInputActionListener
import com.zoyi.channel.plugin.android.databinding.ChPluginChatCommandInputBinding
import com.zoyi.channel.plugin.android.util.Utils
import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.children
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.command.input.CommandInputState
import io.channel.plugin.android.feature.chat.command.input.CommandNameView
import io.channel.plugin.android.feature.chat.command.input.CommandParamState
import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.feature.chat.command.input.CommandPlaceHolderView
import io.channel.plugin.android.feature.chat.enumerate.InputMode
import io.channel.plugin.android.model.SavedCommand
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.store.TypingTextSaveStore

internal class ChatCommandInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseView<ChPluginChatCommandInputBinding>(context, attrs) {
    init {
        // The context is cast to Activity, so creating this view with any other context throws
        // ClassCastException. The blur samples the activity's content root and keeps updating as
        // it changes.
        binding.chLayoutChatInputBackground.setupWith((context as Activity).findViewById<ViewGroup>(android.R.id.content))
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(15f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(false)

        binding.chButtonChatCommandInputCancel.setOnClickListener {
            chatCommandInputActionListener?.onCommandModeCancel()
        }

        binding.chButtonChatCommandInputExecute.setOnClickListener {
            chatCommandInputActionListener?.onCommandExecuteButtonClick()
        }

        // The first colour of the pair drives the button content and the progress indicator, and
        // the second drives both backgrounds. bind(this) ties the colour updates to this view.
        ColorSelector.bindFormSubmitButtonColorSet(context) { (color1, color2) ->
            binding.chButtonChatCommandInputExecute.setBackColor(color2)
            binding.chButtonChatCommandInputExecute.setContentColor(color1)

            binding.chProgressChatCommandInputExecute.setIndicatorColor(color1)
            binding.chProgressChatCommandInputExecuteLayout.setCardBackgroundColor(color2)
        }
            .bind(this)
    }

    var chatCommandInputActionListener: ChatCommandInputActionListener? = null
    var userChatId: String? = null

    /**
     * Cached so that chips created later in toCommandParamView start with the current limit.
     */
    private var chipNameMaxWidth = 0

    /**
     * Matches child views to the state by tag: it keeps views whose tag is still wanted, drops the
     * rest and creates only the missing ones. For example, children tagged Name, a, b and
     * placeholder, with a state holding params a and c and no placeholder, give the wanted tags
     * [a, c, Name]. The a and Name views are kept, b and the placeholder are removed, and a c chip
     * is appended.
     */
    private fun refreshViewStates(state: CommandInputState) {
        // If its first time to set a states.
        if (binding.chFlexLayoutChatCommandItems.children.none { it.tag == "Name" }) {
            binding.chFlexLayoutChatCommandItems.addView(
                CommandNameView(context)
                    .apply {
                        setText(state.commandNameWithPrefix)
                        tag = "Name"
                    }
            )
        }

        // After the loop below, this list holds only the wanted tags that have no view yet.
        val requiredChips = (
            state.paramStates.map { it.param.id } + "Name" + when(state.placeholderState) {
                null -> listOf()
                else -> listOf("placeholder")
            }
            ).toMutableList()

        val removeTargetChips = mutableListOf<View>()

        binding.chFlexLayoutChatCommandItems.children.forEach {
            if (requiredChips.contains(it.tag)) {
                requiredChips.remove(it.tag)
            } else {
                removeTargetChips.add(it)
            }
        }

        removeTargetChips.forEach {
            binding.chFlexLayoutChatCommandItems.removeView(it)
        }

        // The placeholder is added before any new parameter chips, and the insertion index below
        // keeps those chips in front of it.
        if (requiredChips.contains("placeholder")) {
            toPlaceholderView(state)?.also {
                it.setOnBackspacePressListener {
                    chatCommandInputActionListener?.onPlaceholderBackPressed()
                }
                binding.chFlexLayoutChatCommandItems.addView(it)
            }
        }

        // New chips go before the placeholder when it is the last child.
        state.paramStates.filter { requiredChips.contains(it.param.id) }
            .forEach { param ->
                toCommandParamView(param).also {
                    // children.last() cannot fail here because the Name view is always kept by the
                    // matching above.
                    binding.chFlexLayoutChatCommandItems
                        .addView(
                            it,
                            when (binding.chFlexLayoutChatCommandItems.children.last().tag) {
                                "placeholder" -> binding.chFlexLayoutChatCommandItems.children.count() - 1
                                else -> binding.chFlexLayoutChatCommandItems.children.count()
                            }
                        )
                }
            }
    }

    /**
     * The early return skips walking the children on every measure pass while the width stays the
     * same.
     */
    private fun setChipNameMaxWidth(value: Int) {
        if (chipNameMaxWidth == value) {
            return
        }

        chipNameMaxWidth = value

        binding.chFlexLayoutChatCommandItems
            .children
            .filterIsInstance<CommandChipView>()
            .forEach {
                it.setChipNameMaxWidth(chipNameMaxWidth)
            }
    }

    /**
     * Callbacks capture this parameter state when the chip is created. An input change reports a
     * copy of that captured state with only inputValue replaced. The tag is the parameter id,
     * which refreshViewStates and setState use to find the chip.
     */
    private fun toCommandParamView(state: CommandParamState): CommandChipView {
        return CommandChipView(context).also {
            it.setChipNameMaxWidth(chipNameMaxWidth)
            it.setOnNextClick {
                chatCommandInputActionListener?.onCommandNextClick()
            }
            it.setOnChipRemove {
                chatCommandInputActionListener?.onChipRemoved(state.param.id)
            }
            it.setOnChipFocused {
                chatCommandInputActionListener?.onFocusedElementChange(CommandInputState.FocusedElement.Param(state.param.id))
            }
            it.setOnChipInputChanged {
                chatCommandInputActionListener?.onChipStateChanged(
                    state.copy(inputValue = it)
                )
            }
            it.tag = state.param.id
        }
    }

    /**
     * Returns null when the state has no placeholder. The tag must equal the string that
     * refreshViewStates looks for.
     */
    private fun toPlaceholderView(state: CommandInputState): CommandPlaceHolderView? {
        if (state.placeholderState == null) {
            return null
        }

        return CommandPlaceHolderView(context)
            .also {
                it.setOnDoneClick {
                    chatCommandInputActionListener?.onCommandNextClick()
                }

                it.setOnPlaceholderFocusedListener {
                    chatCommandInputActionListener?.onFocusedElementChange(CommandInputState.FocusedElement.Placeholder)
                }

                it.tag = "placeholder"
            }
    }

    override val bindingLifecycle = BindingLifecycle.VIEW

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Chip names may take a third of the width left after a 20dp allowance. For example, a
        // 1000px spec where 20dp is 60px gives 940 / 3 = 313px.
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec) - Utils.dpToPx(20f).toInt()
        setChipNameMaxWidth(parentWidth.div(3))
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setState(state: CommandInputState) {
        // Saving is skipped while userChatId is null. Otherwise the input mode and the command's
        // plain text are stored under that chat id.
        userChatId?.also {
            TypingTextSaveStore.get().run {
                savedInputModes.upsert(it to InputMode.Command)
                savedCommands.upsert(it to SavedCommand(state.command.id, state.asPlainText().toString()))
            }
        }

        refreshViewStates(state)

        // The execute button and the progress layout are always shown in turn, never together.
        if (state.isProcessing.not()) {
            binding.chButtonChatCommandInputExecute.visibility = VISIBLE
        } else {
            binding.chButtonChatCommandInputExecute.visibility = GONE
        }

        if (state.isProcessing) {
            binding.chProgressChatCommandInputExecuteLayout.visibility = VISIBLE
        } else {
            binding.chProgressChatCommandInputExecuteLayout.visibility = GONE
        }

        val focusedParameter = state.focusedParameter
        // Read after refreshViewStates, so a parameter chip is marked last only when no
        // placeholder follows it.
        val lastTagId = binding.chFlexLayoutChatCommandItems.children.last().tag

        binding.chFlexLayoutChatCommandItems.children
            .filterIsInstance<CommandChipView>()
            .forEach {
                // first throws if a chip's tag matches no parameter. The earlier matching removes
                // such chips, so every remaining chip has a parameter.
                state.paramStates.first { param -> param.param.id == it.tag }.also { param ->
                    val isFocused = focusedParameter == param
                    it.setState(
                        CommandChipView.State(
                            label = param.param.name ?: "",
                            inputValue = param.inputValue,
                            selection = param.selection,
                            isFocused = isFocused,
                            isError = param.commandParamStateType is CommandParamStateType.Error,
                            isLastItem = lastTagId == param.param.id
                        )
                    )

                    // Only the focused chip requests focus. The others just receive isFocused =
                    // false in their state.
                    if (isFocused) {
                        it.requestChipFocus()
                    }
                }
            }

        val placeholderView = binding.chFlexLayoutChatCommandItems
            .children
            .filterIsInstance<CommandPlaceHolderView>()
            .firstOrNull()

        placeholderView?.also {
            state.placeholderState?.also { placeholderState ->
                it.setState(placeholderState)
            }

            // The placeholder takes focus only when the state names it as the focused element.
            if (state.focusedElement == CommandInputState.FocusedElement.Placeholder) {
                it.requestPlaceholderFocus()
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // Removing all views also drops the Name view, so refreshViewStates recreates it on the
        // next setState.
        if (visibility != VISIBLE) {
            binding.chFlexLayoutChatCommandItems.removeAllViews()
        }
    }

    /**
     * The layout is inflated straight into this view as its parent.
     */
    override fun initBinding(): ChPluginChatCommandInputBinding {
        return ChPluginChatCommandInputBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
