/*
 * Renders a chat header: a title, zero to two profile avatars and a line of operation-time text.
 * The caller passes a LoadState of State to setState, which picks the avatar layout from the
 * profile count. The caller separately passes an OperationTime, usually built by OperationTime.of,
 * to setOperationTimeVisibility, which either sets the text from a translation key or a formatted
 * time, or hides it. Both methods write the same operation-time view.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zoyi.channel.plugin.android.databinding.ChViewChatTitleBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class ChatTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChatTitleBinding>(context, attrs, defStyleAttr) {

    data class State(
        val profiles: List<ProfileEntity>,
        val title: String?
    )

    init {
        /**
         * Lets child views draw outside this view's bounds instead of being clipped.
         */
        clipChildren = false
    }

    /**
     * Applies one OperationTime case to the operation-time text view. Every case except Hidden
     * makes the view visible.
     */
    fun setOperationTimeVisibility(operationTime: OperationTime) {
        when (operationTime) {
            is OperationTime.ExpectedResponse -> {
                binding.chTextChatTitleOperationTime.apply {
                    isVisible = true
                    setTextSpec(
                        TextSpec.Translate(operationTime.expectedResponseDelay.shortKey)
                    )
                }
            }

            is OperationTime.NextOperation -> {
                binding.chTextChatTitleOperationTime.apply {
                    isVisible = true
                    // Builds the next-operating time text from the stored language setting and the
                    // device's 24-hour preference, formatting the epoch value held by the
                    // NextOperation.
                    setTextSpec(
                        TextSpec.Plain(
                            TimeUtils.formatOperationTime(
                                this@ChatTitleView.context,
                                SettingsStore.get().language.get(),
                                DateFormat.is24HourFormat(this@ChatTitleView.context),
                                operationTime.nextOperatingAt
                            )
                        )
                    )
                }
            }

            OperationTime.AwayActive -> {
                binding.chTextChatTitleOperationTime.apply {
                    isVisible = true
                    setTextSpec(
                        TextSpec.Translate("ch.response_status.away_active")
                    )
                }
            }

            OperationTime.OutOfOffice -> {
                binding.chTextChatTitleOperationTime.apply {
                    isVisible = true
                    setTextSpec(
                        TextSpec.Translate("ch.response_status.out_of_office")
                    )
                }
            }

            OperationTime.Hidden -> {
                binding.chTextChatTitleOperationTime.apply {
                    isVisible = false
                }
            }
        }
    }

    /**
     * The block given to the root's setState receives a State and uses its profile count to choose
     * the avatar layout.
     */
    fun setState(loadState: LoadState<State>) {
        binding.root.setState(loadState) { state ->
            binding.chLayoutChatTitleAvatar.isVisible = true
            binding.chTextChatTitleTitle.setTextSpec(TextSpec.Plain(state.title))

            // This forces the operation-time text visible. If it runs after
            // setOperationTimeVisibility(Hidden), the text reappears, so Hidden only holds when
            // applied after this block.
            binding.chTextChatTitleOperationTime.isVisible = true

            // With more than one profile, only the first two are shown. For example, three
            // profiles display profiles[0] on top and profiles[1] below.
            if (state.profiles.size > 1) {
                binding.apply {
                    chLayoutChatTitleSingleAvatar.isVisible = false

                    chLayoutChatTitleDoubleAvatar.isVisible = true
                    chAvatarChatTitleTopAvatar.set(state.profiles[0])
                    chAvatarChatTitleBottomAvatar.set(state.profiles[1])
                }
            } else if (state.profiles.size == 1) {
                binding.apply {
                    chLayoutChatTitleDoubleAvatar.isVisible = false

                    chLayoutChatTitleSingleAvatar.isVisible = true
                    // single() is valid here because this branch requires exactly one profile.
                    chAvatarChatTitleSingleAvatar.set(state.profiles.single())
                }
            } else {
                // With no profiles, the whole avatar area and both sub-layouts are hidden.
                binding.apply {
                    chLayoutChatTitleAvatar.isVisible = false
                    chLayoutChatTitleSingleAvatar.isVisible = false
                    chLayoutChatTitleDoubleAvatar.isVisible = false
                }
            }
        }
    }

    sealed interface OperationTime {
        object Hidden : OperationTime
        object OutOfOffice : OperationTime
        object AwayActive : OperationTime
        data class NextOperation(val nextOperatingAt: Long) : OperationTime
        data class ExpectedResponse(
            val expectedResponseDelay: ExpectedResponseDelay
        ) : OperationTime

        companion object {
            fun of(
                isMultiOperation: Boolean,
                handling: String?,
                inOperation: Boolean,
                expectedResponseDelay: ExpectedResponseDelay,
                awayOption: AwayOption,
                nextOperatingAt: Long?,
                isAlf: Boolean
            ): OperationTime {
                // The checks run in a fixed order and the first match wins. For example,
                // multi-operation with handling "followUpMandatory", not in operation and
                // nextOperatingAt 1000 skips Hidden and ExpectedResponse and yields
                // NextOperation(1000). Any other non-null handling under multi-operation yields
                // Hidden.
                return if (isMultiOperation && handling != null && handling != "followUpMandatory") {
                    Hidden
                } else if (inOperation) {
                    ExpectedResponse(expectedResponseDelay)
                } else if (nextOperatingAt != null) {
                    NextOperation(nextOperatingAt)
                } else if (awayOption == AwayOption.ACTIVE) {
                    AwayActive
                } else {
                    OutOfOffice
                }
            }
        }
    }

    override fun initBinding(): ChViewChatTitleBinding {
        return ChViewChatTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
