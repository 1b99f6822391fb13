/*
 * Turns an edit field into a placeholder that accepts no text: any typed characters are wiped at
 * once, and each attempt is pushed into a subject that is throttled and handed to a
 * ThrottledClickHandler. Gaining focus, a backspace key-down and the IME done action are passed to
 * optional callbacks that the owner sets. The hint text comes from setState.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.zoyi.channel.plugin.android.databinding.ChViewChatCommandPlaceholderBinding
import com.zoyi.channel.plugin.android.util.ResUtils
import com.zoyi.rx.subjects.PublishSubject
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.bind
import java.util.concurrent.TimeUnit

internal class CommandPlaceHolderView(context: Context) : BaseView<ChViewChatCommandPlaceholderBinding>(context) {
    
    var onPlaceholderFocusedListener: (() -> Unit)? = null
    var onBackspacePressListener: (() -> Unit)? = null
    var onDoneClick: (() -> Unit)? = null
    
    private var subject = PublishSubject.create<Unit>()

    init {
        // Typed text is cleared right away; each attempt is reported through the subject
        binding.chEditCommandPlaceholder.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The emptiness check stops the nested afterTextChanged call, fired by setText("")
                // below, from clearing the field again and emitting a second event.
                if (s != null && s.isNotEmpty()) {
                    binding.chEditCommandPlaceholder.setText("")
                    subject.onNext(Unit)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.chEditCommandPlaceholder.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                onPlaceholderFocusedListener?.invoke()
            }
        }

        binding.chEditCommandPlaceholder.setOnKeyListener { view, keyCode, event ->
            when {
                // Only ACTION_DOWN is consumed, so the matching key-up still returns false, and
                // returning true keeps the field from handling the delete itself.
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL -> {
                    onBackspacePressListener?.invoke()
                    true
                }
                else -> false
            }
        }

        binding.chEditCommandPlaceholder.setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onDoneClick?.invoke()
                    true
                }
                else -> false
            }
        }

        // throttleFirst passes the first event and drops the rest for the next 3000 ms, so five
        // characters typed within one second reach the handler once.
        subject
            .throttleFirst(3000, TimeUnit.MILLISECONDS)
            .subscribe(ThrottledClickHandler(context))
            .bind(this)
    }

    override fun initBinding(): ChViewChatCommandPlaceholderBinding {
        return ChViewChatCommandPlaceholderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun requestPlaceholderFocus() {
        binding.chEditCommandPlaceholder.requestFocus()
    }

    /**
     * Maps each placeholder type to a localized string key and shows it as the field's hint; the
     * when has no else, so a new enum value needs its own key here.
     */
    fun setState(state: CommandPlaceholderType) {
        binding.chEditCommandPlaceholder.hint = ResUtils.getString(
            context, when (state) {
                CommandPlaceholderType.ExistParameter -> "ch.command_input.placeholder.add_optional_parameters"
                CommandPlaceholderType.ExistRequired -> "ch.command_input.placeholder.add_required_parameters"
                CommandPlaceholderType.ExecuteDirectly -> "ch.command_input.placeholder.execute_with_button"
            }
        )
    }
}
