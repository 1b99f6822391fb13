/*
 * Footer text input for a chat: it switches the attach, send, command and FrontAlf stop buttons as
 * the text changes, reports typing to listeners and over the socket, and keeps a draft per chat.
 * The text watcher set up in init drives most of this. On each change it updates which buttons
 * show, sends a start or stop typing event for the chat id set by initUserChat, arms a delayed
 * stop, and upserts the draft into TypingTextSaveStore while the view is shown. initUserChat takes
 * effect only once, and it restores a saved draft into an empty field. setAiInformation slides the
 * AI notice and the input content down before removing the notice.
 */
package io.channel.plugin.android.feature.chat.view.footer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.PathInterpolator

import com.zoyi.channel.plugin.android.activity.chat.listener.TypingListener
import com.zoyi.channel.plugin.android.activity.chat.listener.view.ChatInputStateChangedListener
import com.zoyi.channel.plugin.android.activity.chat.listener.view.ChatTextInputActionListener
import com.zoyi.channel.plugin.android.databinding.ChPluginChatTextInputBinding
import com.zoyi.channel.plugin.android.model.etc.Typing
import com.zoyi.channel.plugin.android.util.io.Keyboard
import com.zoyi.channel.plugin.android.util.lang.StringUtils
import com.zoyi.rx.schedulers.Schedulers

import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.feature.chat.enumerate.InputMode
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.socket.SocketManager
import io.channel.plugin.android.store.TypingTextSaveStore

import java.util.concurrent.TimeUnit

import rh.g_2
import rh.o_2

import uh.a_2

class ChatTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): BaseView<ChPluginChatTextInputBinding>(context, attrs) {
    var typingListener: TypingListener? = null

    var chatInteractionActionListener: ChatTextInputActionListener? = null

    var chatInputStateChangedListener: ChatInputStateChangedListener? = null

    /**
     * Pending delayed stop-typing task; each text change replaces it, and removeTypingSubscription
     * or detaching cancels it.
     */
    private var typingSubscription: o_2? = null

    /**
     * Set once by initUserChat; while it is null, no typing events are sent and no draft is saved.
     */
    private var userChatId: String? = null

    /**
     * Kept so that the text watcher and setFrontAlfButtonStatus can work out command button
     * visibility again later.
     */
    private var commandButtonAvailable: Boolean = false

    override fun initBinding(): ChPluginChatTextInputBinding {
        return ChPluginChatTextInputBinding.inflate(LayoutInflater.from(context),this, true)
    }

    init {
        // Casts context to Activity, so the view must be inflated with an Activity context; the
        // background blurs the activity's content root and keeps re-rendering as that content
        // changes.
        binding.chLayoutChatInputBackground.setupWith((context as Activity).findViewById(android.R.id.content))
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(15f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(false)

        binding.chButtonChatInputAttach.setOnClickListener { chatInteractionActionListener?.onAttachmentButtonClick() }
        binding.chButtonChatInputFrontAlfStop.setOnClickListener {
            chatInteractionActionListener?.onCancelFrontAlf()
            setFrontAlfButtonStatus(false)
        }
        binding.chButtonChatInputSend.setOnClickListener {
            // Trailing characters are stripped before the emptiness check; the field is cleared
            // even when nothing is sent.
            val stripMessage = StringUtils.stripEnd(binding.chEditChatInput.string, null)
            if (!TextUtils.isEmpty(stripMessage)) {
                chatInteractionActionListener?.onSendClick(stripMessage)
            }
            binding.chEditChatInput.setText("")
        }

        // Send and FrontAlf stop buttons share one color pair, so they look alike when they swap
        // places.
        ColorSelector.bindFormSubmitButtonColorSet(context) {
            (iconColor, backgroundColor) ->
            binding.chButtonChatInputSend.backColor = backgroundColor
            binding.chButtonChatInputSend.contentColor = iconColor

            binding.chButtonChatInputFrontAlfStop.backColor = backgroundColor
            binding.chButtonChatInputFrontAlfStop.contentColor = iconColor
        }.bind(this)

        binding.chEditChatInput.setWatchedTextChangedListener {
            val hasText = !TextUtils.isEmpty(StringUtils.stripEnd(it, null))
            // While the FrontAlf stop button is visible, attach, send and command all stay hidden.
            // Otherwise, for example, text "hi" hides attach and shows send, and empty text does
            // the reverse.
            binding.chButtonChatInputAttach.setVisibility(if (!hasText && binding.chButtonChatInputFrontAlfStop.visibility == View.GONE) View.VISIBLE else View.GONE)
            binding.chButtonChatInputSend.setVisibility(if (hasText && binding.chButtonChatInputFrontAlfStop.visibility == View.GONE) View.VISIBLE else View.GONE)
            // Uses the raw field emptiness rather than hasText, so the command button also needs
            // commandButtonAvailable to be set.
            binding.chButtonChatInputCommand.setVisibility(if (binding.chEditChatInput.isEmpty() && commandButtonAvailable && binding.chButtonChatInputFrontAlfStop.visibility == View.GONE) View.VISIBLE else View.GONE)
            // Passes the unstripped text, so this state can differ from hasText above.
            typingListener?.onTypingStateChange(!TextUtils.isEmpty(it))

            userChatId?.let { chatId ->
                removeTypingSubscription()

                if (!TextUtils.isEmpty(it)) {
                    SocketManager.get().typing(Typing.create("start", chatId))

                    // Send a stop-typing event once 15 seconds pass without further input
                    typingSubscription =
                        g_2.n6(
                            15L,
                            TimeUnit.SECONDS
                        )
                        .M3()
                        .v5(Schedulers.io())
                        .H3(a_2.c())
                        .s5 {
                            SocketManager.get().typing(Typing.create("stop", chatId))
                        }
                } else {
                    // A cleared field sends stop at once instead of waiting for the timer.
                    SocketManager.get().typing(Typing.create("stop", chatId))
                }

                // Drafts are stored only while the view is shown, so text set while it is hidden
                // leaves the saved draft unchanged.
                if (isShown) {
                    TypingTextSaveStore.get().savedInputModes.upsert(chatId to InputMode.Text)
                    TypingTextSaveStore.get().savedTexts.upsert(chatId to it)
                }
            }
            // Called on every change, even before a chat id is set.
            chatInputStateChangedListener?.onChatInputStateChanged(chatInput = it)
        }

        binding.chButtonChatInputCommand.setOnClickListener {
            // Inserts a slash at the start, ahead of any existing text.
            binding.chEditChatInput.text?.replace(0,0, "/")
        }
    }

    private fun removeTypingSubscription() {
        // The reference is cleared only after an active subscription is unsubscribed.
        if (typingSubscription != null && typingSubscription?.isUnsubscribed == false) {
            typingSubscription?.unsubscribe()
            typingSubscription = null
        }
    }

    /**
     * Slides the view down by the notice height over 300 ms. Content and notice both use it, so
     * they move together.
     */
    private fun ViewPropertyAnimator.setAiInformationHidingAnimation(
        aiInformationHeight: Float
    ) = apply {
        duration = 300L
        translationY(aiInformationHeight)
        interpolator = PathInterpolator(0.3f, 0f, 0f, 1f)
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    fun closeKeyboard() {
        Keyboard.close(context, binding.chEditChatInput)
    }

    fun initUserChat(userChatId: String?) {
        // Only the first non-null id sticks; later calls are ignored. A null argument leaves the
        // id unset, so a later call can still set it.
        if (this.userChatId == null) {
            this.userChatId = userChatId

            // Restores a saved draft only into an empty field, so text the user already typed is
            // never overwritten.
            if (binding.chEditChatInput.isEmpty()) {
                val savedTyping = TypingTextSaveStore.get().savedTexts[userChatId]
                if (savedTyping != null && savedTyping.second != null) {
                    binding.chEditChatInput.setText(savedTyping.second)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTypingSubscription()
        // Sends stop right away when the view leaves the window, because the pending delayed stop
        // was just cancelled.
        userChatId?.let { SocketManager.get().typing(Typing.create("stop", it)) }
    }

    fun requestTextInputFocus() {
        binding.chEditChatInput.requestFocus()
        // Opens the keyboard on a later pass of the message loop, after the focus request has been
        // applied.
        binding.chEditChatInput.post {
            Keyboard.open(context, binding.chEditChatInput)
        }
    }

    fun setAiInformation(visibility: Boolean) {
        if (visibility) {
            // Showing cancels any running hide and resets both offsets, so the notice comes back
            // at rest.
            binding.chLayoutChatInputContent.animate().cancel()
            binding.chTextChatAiInformation.animate().cancel()
            binding.chLayoutChatInputContent.translationY = 0f
            binding.chTextChatAiInformation.translationY = 0f
            binding.chTextChatAiInformation.visibility = View.VISIBLE
        } else {
            // Height is read before animating; for a 48 px notice, both views move down 48 px.
            val height = binding.chTextChatAiInformation.height.toFloat()
            // Skips the hide when the notice is not visible or reports transient state, so a
            // second call does not restart the slide.
            if (!binding.chTextChatAiInformation.hasTransientState() &&
                binding.chTextChatAiInformation.visibility == View.VISIBLE
            ) {
                binding.chLayoutChatInputContent.animate()
                    .setAiInformationHidingAnimation(aiInformationHeight = height)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Snaps the content back to 0 at the end, while the notice listener
                            // sets it to GONE.
                            binding.chLayoutChatInputContent.translationY = 0f
                        }
                    })
                    .start()
                binding.chTextChatAiInformation.animate()
                    .setAiInformationHidingAnimation(aiInformationHeight = height)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.chTextChatAiInformation.visibility = View.GONE
                            binding.chTextChatAiInformation.translationY = 0f
                        }
                    })
                    .start()
            }
        }
    }

    fun setCommandButtonAvailable(available: Boolean) {
        this.commandButtonAvailable = available

        binding.chButtonChatInputCommand.setVisibility(if (binding.chEditChatInput.isEmpty() && available && binding.chButtonChatInputFrontAlfStop.visibility == View.GONE) View.VISIBLE else View.GONE)
    }

    fun setFrontAlfButtonStatus(isStart: Boolean) {
        // Stopping when the stop button is already hidden returns early, so the other buttons keep
        // their current visibility.
        if (binding.chButtonChatInputFrontAlfStop.visibility == View.GONE && isStart == false) return

        if (isStart) {
            binding.chButtonChatInputFrontAlfStop.setVisibility(View.VISIBLE)
            binding.chButtonChatInputAttach.setVisibility(View.GONE)
            binding.chButtonChatInputSend.setVisibility(View.GONE)
            binding.chButtonChatInputCommand.setVisibility(View.GONE)
        } else if (!isStart) {
            binding.chButtonChatInputFrontAlfStop.setVisibility(View.GONE)
            // Uses raw field emptiness, unlike the watcher, which strips text first. So text of
            // only trailing strippable characters shows send here, but attach after the next edit.
            val isEmptyChat = binding.chEditChatInput.isEmpty()
            val hasText = !isEmptyChat
            binding.chButtonChatInputAttach.setVisibility(if (isEmptyChat) View.VISIBLE else View.GONE)
            binding.chButtonChatInputSend.setVisibility(if (hasText) View.VISIBLE else View.GONE)
            // The condition tests hasText again instead of the FrontAlf stop button, because that
            // button has just been set to GONE.
            binding.chButtonChatInputCommand.setVisibility(if (!hasText && commandButtonAvailable) View.VISIBLE else View.GONE)
        }
    }

    fun setHintText(hintText: String) {
        binding.chEditChatInput.setHint(hintText)
    }

    fun setText(text: String) {
        binding.chEditChatInput.setText(text)
        // Moves the cursor to the end of the new text.
        binding.chEditChatInput.setSelection(text.length)
    }
}
