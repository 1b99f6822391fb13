/*
 * Renders the lounge's home tab and routes its user actions. The presenter pushes state into the
 * view through the contract callbacks: chats, contacts, app widgets, media, load state and reading
 * state. Taps on those views go back to the presenter (leave, read all, widget triggers, connect
 * and media links) or to the LoungeActivityDelegate (navigation, close, refresh, file chooser).
 * onInitialized attaches the inflated root and wires every listener before it calls
 * presenter.init(). The open WAM bottom sheet is kept in a field from onWamActionHandled until
 * onWamCloseHandled, so file-upload results can be forwarded to it.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.activity.common.chat.ChatContentType
import com.zoyi.channel.plugin.android.bind.BindAction
import com.zoyi.channel.plugin.android.databinding.ChViewHomeScreenBinding
import com.zoyi.channel.plugin.android.enumerate.ButtonType
import com.zoyi.channel.plugin.android.enumerate.Transition
import com.zoyi.channel.plugin.android.model.bundle.LoungeBundleState
import com.zoyi.channel.plugin.android.model.entity.Contact
import com.zoyi.channel.plugin.android.model.entity.LoungeMedia
import com.zoyi.channel.plugin.android.model.rest.AppWidgetInstallation
import com.zoyi.channel.plugin.android.model.rest.media.instagram.Instagram
import com.zoyi.channel.plugin.android.util.ClipboardUtils
import com.zoyi.channel.plugin.android.util.Executor
import com.zoyi.channel.plugin.android.util.IntentUtils
import com.zoyi.channel.plugin.android.util.ResUtils
import com.zoyi.channel.plugin.android.view.dialog.ChannelDialog
import io.channel.plugin.android.extension.applyRootWindowSystemBarPadding
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.app_command.WamControllerWebViewBottomSheet
import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.feature.chat.model.ActionHandlerErrorType
import io.channel.plugin.android.feature.chat.model.toTextSpec
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.home.view.loader.HomeScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.bindChannel
import io.channel.plugin.android.store.PopupStore
import io.channel.plugin.android.util.AppearanceProvider
import io.channel.plugin.android.util.showPermissionDeniedToast
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.toast.Toast

internal class HomeScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : TabScreenView<ChViewHomeScreenBinding>(context), HomeScreenContract.View {
    /**
     * Created on first access. Executor.canCall is checked only once, when the presenter is built,
     * so it is not updated if the call permission changes later.
     */
    override val presenter: HomeScreenPresenter by lazy {
        HomeScreenPresenter(
            view = this,
            canCall = Executor.canCall(context),
            appearanceProvider = AppearanceProvider(context)
        )
    }

    /**
     * Non-null only while a WAM sheet is open. When it is null, handleFileUploadIntent does
     * nothing and the upload result is dropped.
     */
    private var wamControllerWebViewBottomSheet: WamControllerWebViewBottomSheet? = null

    fun handleFileUploadIntent(resultCode: Int, data: Intent?) {
        wamControllerWebViewBottomSheet?.handleFileUploadIntent(resultCode, data)
    }

    /**
     * If the error type's text spec resolves to null, the toast falls back to the translated
     * temporary-error message.
     */
    override fun onActionErrorHandled(type: ActionHandlerErrorType) {
        Toast.show(
            context,
            type.toTextSpec().getText(context)?.toString()
                ?: translate("ch.command.action.toast.temporary_error", context),
            Toast.Image(
                R.drawable.ch_icon_error_triangle_filled,
                ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_light)
            )
        )
    }

    /**
     * An empty list hides the whole app-widget card instead of showing an empty one.
     */
    override fun onAppWidgetStateChange(appWidgetInstallations: List<AppWidgetInstallation>) {
        binding.chCardHomeScreenAppWidgets.apply {
            if (appWidgetInstallations.isNotEmpty()) {
                isVisible = true
                setAppWidgetInstallations(appWidgetInstallations)
            } else isVisible = false
        }
    }

    override fun onChatsChange(
        mainChatItem: ChatMessageContentItem?,
        unreadChatItems: List<ChatMessageContentItem>
    ) {
        // The main chat card and the welcome card below depend on the same null check, so exactly
        // one of them is visible at a time.
        binding.chCardHomeScreenMainChatCard.apply {
            if (mainChatItem == null) isVisible = false
            else {
                isVisible = true
                setItem(item = mainChatItem)
            }
        }

        binding.chCardHomeScreenWelcomeChatCard.apply {
            if (mainChatItem == null) isVisible = true
            else isVisible = false
        }

        // The unread stack is shown only when there is at least one unread item. It is hidden, not
        // emptied, when the list is empty.
        binding.chStackHomeScreenUnreadChats.apply {
            if (unreadChatItems.isNotEmpty()) {
                isVisible = true
                setItems(items = unreadChatItems)
            } else isVisible = false
        }
    }

    /**
     * Opens the URL in an external browser, outside the lounge.
     */
    override fun onConnectFetch(url: String) {
        Executor.openExternalBrowser(context, url)
    }

    override fun onContactsChange(contacts: List<Contact>) {
        binding.chCardHomeScreenIntegratedMessengers.apply {
            if (contacts.isNotEmpty()) {
                isVisible = true
                // The copy toast appears only when the clipboard copy reports success, so a failed
                // copy gives no feedback. The call permission is checked again at click time, not
                // taken from the value the presenter captured, and a denied permission shows a
                // toast. Connect and media clicks are only passed to the presenter.
                setContacts(
                    contacts = contacts,
                    onCopyClick = { linkUrl ->
                        if (ClipboardUtils.copyToClipBoard(linkUrl)) {
                            android.widget.Toast.makeText(
                                context,
                                ResUtils.getString("ch.integrations.copy_link.success"),
                                android.widget.Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    onCallClick = { calling ->
                        if (Executor.canCall(context)) Executor.openCall(context, calling)
                        else showPermissionDeniedToast(context)
                    },
                    onConnectFetch = { runKey ->
                        presenter.fetchConnect(runKey)
                    },
                    onMediaClick = { channelId, appId ->
                        presenter.fetchMediumLink(channelId, appId)
                    }
                )
            } else isVisible = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clears the Instagram view's content when the screen leaves the window.
        binding.chViewHomeScreenInstagram.clear()
    }

    override fun onHomeStateChange(state: LoadState<Unit>) {
        binding.chLoadingBoxHomeScreen.setState(state)
        // The error close button appears only in ErrorState. The delegate also receives the state
        // so it can set the navigation tab's visibility.
        binding.chButtonHomeScreenErrorClose.isVisible = state is ErrorState
        loungeActivityDelegate.setNavigationTabVisibility(state)
    }

    override fun onInitialized() {
        // The binding is inflated without a parent, so its root must be added here before anything
        // is shown.
        addView(binding.root)

        binding.chLoadingBoxHomeScreen.apply {
            setProgressView(HomeScreenLoadingView(context))
            // Retrying after an error reloads the lounge data through the delegate, not through
            // this screen's presenter.
            setOnErrorRefreshClickListener {
                loungeActivityDelegate.refreshLoungeData()
            }
        }
        // Lets the media loading box's children draw outside its bounds.
        binding.chLoadingBoxHomeScreenMediaInstagram.clipChildren = false

        // Both close buttons are padded only by the top system-bar inset. Each closes through the
        // same delegate call.
        binding.chButtonHomeScreenClose.applyRootWindowSystemBarPadding(
            isTopPaddingApplied = true,
            isBottomPaddingApplied = false
        )
        binding.chButtonHomeScreenClose.setOnClickListener {
            loungeActivityDelegate.onCloseButtonClick()
        }
        binding.chButtonHomeScreenErrorClose.setOnClickListener {
            loungeActivityDelegate.onCloseButtonClick()
        }
        binding.chButtonHomeScreenErrorClose.applyRootWindowSystemBarPadding(
            isTopPaddingApplied = true,
            isBottomPaddingApplied = false
        )

        binding.chCardHomeScreenMainChatCard.apply {
            setOnChatClick { chatId ->
                loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, chatId, Transition.SLIDE_FROM_RIGHT)
            }
            // A long press only opens a confirmation dialog. presenter.leaveChat runs only from
            // the leave button, while cancel or back press leaves the chat untouched.
            setOnChatLongClick { chatId ->
                ChannelDialog(context)
                    .setTitle(translate("ch.chat.menu.leave_chat", context))
                    .setDescription(translate("ch.chat.menu.leave_chat.content", context))
                    .addButton(ButtonType.CANCEL)
                    .addButton(
                        translate("ch.chat.menu.leave", context),
                        ColorSpec.Semantic(R.color.ch_bgtxt_red_normal),
                        ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark)
                    ) { presenter.leaveChat(chatId) }
                    .allowBackpress(true)
                    .show()
            }
        }

        binding.chCardHomeScreenWelcomeChatCard.setOnNewChatClick {
            loungeActivityDelegate.startNewChat(Transition.SLIDE_FROM_RIGHT)
        }

        binding.chStackHomeScreenUnreadChats.apply {
            setOnReadAllClickListener { presenter.readAll() }
            setOnChatClickListener { chatId ->
                loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, chatId, Transition.SLIDE_FROM_RIGHT)
            }
            setOnSeeAllClickListener {
                loungeActivityDelegate.switchTab(LoungeScreenType.Chats)
            }
        }

        // Fades the brand cover out as the content scrolls over it
        binding.chScrollHomeScreen
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val totalHeight = ResUtils.getDimen(context, R.dimen.ch_brand_cover_image_height)
                // Alpha falls linearly from 1 as the scroll nears the cover's height and is
                // clamped to at least 0.2. For example, with a height of 200 and scrollY 100 the
                // alpha is 0.5, and at scrollY 180 the raw 0.1 is clamped to 0.2.
                val alpha = ((totalHeight - scrollY) / totalHeight).coerceIn(0.2f, 1f)
                binding.chViewHomeScreenBrandCoverImage.alpha = alpha
            })

        // A brand cover exists only when the channel has a cover image URL. It is paired with the
        // channel's cover color, which is parsed as the placeholder.
        bindChannel { channel ->
            val brandCover = channel
                ?.coverImageUrl
                ?.let { it to channel.coverImageColor }

            val scrollView = binding.chScrollHomeScreen
            // Null when the scroll view has no root window insets yet, in which case the padding
            // below falls back to 0.
            val topInset = ViewCompat
                .getRootWindowInsets(scrollView)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())

            if (brandCover != null) {
                val (url, color) = brandCover
                binding.chViewHomeScreenBrandCoverImage.apply {
                    isVisible = true
                    setBrandCover(
                        url = url,
                        placeHolder = ColorSpec.Argb(Color.parseColor(color))
                    )
                }
                // With a cover, the existing top padding is kept and only the bottom system-bar
                // inset is applied.
                scrollView.setPadding(
                    scrollView.paddingLeft,
                    scrollView.paddingTop,
                    scrollView.paddingRight,
                    topInset?.bottom ?: 0
                )
            } else {
                binding.chViewHomeScreenBrandCoverImage.isVisible = false
                // Without a cover, the top inset is applied as well, so the content starts below
                // the system bar.
                scrollView.setPadding(
                    scrollView.paddingLeft,
                    topInset?.top ?: 0,
                    scrollView.paddingRight,
                    topInset?.bottom ?: 0
                )
            }
        }.bind(this)

        binding.chCardHomeScreenAppWidgets.setOnAppWidgetClick { channelId, appWidgetId ->
            presenter.triggerAppWidget(channelId, appWidgetId)
        }

        // Clears the popup message in PopupStore before the presenter starts.
        PopupStore.get().popupMessage.set(null)
        // Called last, so state pushed by the presenter lands on views whose listeners are already
        // set.
        presenter.init()
    }

    override fun onLoungeMediaStateChange(state: LoadState<List<LoungeMedia>>) {
        // Only the first Instagram item in the media list is shown and other media types are
        // ignored. If there is none, the Instagram view is hidden.
        binding.chLoadingBoxHomeScreenMediaInstagram.setState(state) { medium ->
            val instagram = medium
                .filterIsInstance<Instagram>()
                .firstOrNull()
            binding.chViewHomeScreenInstagram.apply {
                if (instagram == null) {
                    isVisible = false
                } else {
                    isVisible = true
                    setInstagram(instagram)
                }
            }
        }
    }

    override fun onPause() {
        // Forwards the pause to the Instagram view. onResume below forwards the matching resume.
        binding.chViewHomeScreenInstagram.onPause()
    }

    override fun onReadingChange(isReading: Boolean) {
        binding.chStackHomeScreenUnreadChats.setIsReading(isReading)
    }

    override fun onResume() {
        binding.chViewHomeScreenInstagram.onResume()
    }

    override fun onWamActionHandled(result: ActionHandledResult.Success.Wam) {
        // Each handled WAM action creates a new sheet and replaces the stored reference.
        // Attachment requests go to the delegate's file chooser, whose result returns through
        // handleFileUploadIntent.
        wamControllerWebViewBottomSheet = WamControllerWebViewBottomSheet(
            context = context,
            appId = result.appId,
            wamDataRequestBody = result.wamDataRequestBody,
            onAttachmentShow = { loungeActivityDelegate.showFileChooser(it) },
            onEventReceived = { event, appId ->
                presenter.handleWamEvent(event, appId)
            }
        ).also { it.show(this, BindAction.SHOW_WAM_CONTROLLER) }
    }

    override fun onWamCloseHandled() {
        // Unbinds the sheet shown under SHOW_WAM_CONTROLLER and drops the reference, so later
        // upload results are ignored.
        unbind(BindAction.SHOW_WAM_CONTROLLER)
        wamControllerWebViewBottomSheet = null
    }

    override fun onWebActionHandled(url: String) {
        // Opens the URL by starting an activity from the intent that IntentUtils builds.
        IntentUtils.setUrl(context, url).startActivity()
    }

    override fun scrollToTop() {
        // Jumps straight to the top without a smooth scroll.
        binding.chScrollHomeScreen.scrollTo(0, 0)
    }

    fun updateLoungeDataState(state: LoungeBundleState) {
        // Passes the lounge bundle state to the presenter, which decides what the view shows.
        presenter.updateLoungeDataState(state)
    }

    override fun initBinding(): ChViewHomeScreenBinding {
        // Inflated without attaching to a parent. The root is added in onInitialized.
        return ChViewHomeScreenBinding.inflate(LayoutInflater.from(context), null, false)
    }
}
