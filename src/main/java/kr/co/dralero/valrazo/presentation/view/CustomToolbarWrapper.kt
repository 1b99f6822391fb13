/*
 * Builds a toolbar view from a data-bound layout, reads a bar style from XML attributes, and adds
 * the back or home button, title, action icons and right-side filter text only when callers ask
 * for them. Icons and text colors are picked from that style. Each created view is cached in a
 * nullable field, so repeated calls reuse it. getButtonView and assignButtonView map the
 * ToolbarButton enum to those fields, which is how addActionButton spots duplicates. Cart and
 * search clicks run the caller's listener, log an event and start an activity from injected intent
 * factories. onBackPressed only logs a back or close event.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.activity.BackPressHost
import badgeview.NotificationBadgeImageView
import bundle.BundleUtils
import androidx.core.content.ContextCompat
import app.databinding.LayoutCustomToolbarWrapperBinding
import app.extension.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.SearchKeywordIntentFactory
import app.navigation.SplashIntentFactory
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 커스텀 툴바 컴포넌트
 */
@AndroidEntryPoint
class CustomToolbarWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomToolbarWrapperBase(context, attrs, defStyleAttr), BackPressHost {
    
    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory
    
    @Inject
    lateinit var createCartIntent: SplashIntentFactory
    
    enum class BarStyle {
        DEFAULT, MINT, SHOP, WHITE
    }
    
    enum class BackButtonType {
        BACK_BUTTON, CLOSE_BUTTON, HOME_BUTTON
    }
    
    enum class ToolbarButton {
        SHARE, FAQ, SEARCH, MODIFY, CLOSE, CART, MORE
    }
    
    private val binding: LayoutCustomToolbarWrapperBinding
    /**
     * Read only when the back button is clicked and setBackButton got no callback; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var backPressedCallback: () -> Unit
    
    // UI components
    private var titleView: TextView? = null
    private var backButtonView: ImageView? = null
    private var titleRightImageView: ImageView? = null
    private var rightTextButton: TextView? = null
    
    // Action buttons
    private var shareButton: ImageView? = null
    private var faqButton: ImageView? = null
    private var searchButton: ImageView? = null
    private var modifyButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var cartButton: NotificationBadgeImageView? = null
    private var moreButton: ImageView? = null
    
    /**
     * When false, onBackPressed does nothing at all.
     */
    var needsBackPressedLog = true
    val barStyle: BarStyle
    /**
     * Stays null until setBackButton runs; onBackPressed then logs a screen-back event, because
     * null is not CLOSE_BUTTON.
     */
    private var backButtonType: BackButtonType? = null
    
    // Color constants
    private val mintBackgroundColor = R.color.primary91
    private val whiteColor = R.color.white
    private val darkTextColor = R.color.warm_gray_6
    private val lightTextColor = R.color.white
    
    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this wrapper adds the inflated root as a child. getToolbar later casts that
        // root to Toolbar, so the layout's root must be a Toolbar.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_toolbar_wrapper, this, true)
        
        binding.root.setPadding(0, 0, 0, 0)
        needsBackPressedLog = true
        
        // Initialize barStyle from XML attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbarWrapper)
        // Maps the attribute value, for example 1 to WHITE, 2 to MINT and 3 to SHOP. A missing
        // attribute reads as 0, and 0 or any other value gives DEFAULT. The finally block recycles
        // the array even if reading fails.
        barStyle = try {
            val barStyleValue = typedArray.getInt(R.styleable.CustomToolbarWrapper_barStyle, 0)
            when (barStyleValue) {
                1 -> BarStyle.WHITE
                2 -> BarStyle.MINT
                3 -> BarStyle.SHOP
                else -> BarStyle.DEFAULT
            }
        } finally {
            typedArray.recycle()
        }
        
        // Must run after barStyle is assigned, because it reads barStyle to pick the background.
        applyBarStyle()
    }
    
    @JvmOverloads
    fun setBackButton(type: BackButtonType = BackButtonType.BACK_BUTTON, onBackPressedCallback: (() -> Unit)? = null) {
        // Only the first call has an effect, and later type or callback arguments are ignored;
        // setBackButtonImageResource changes the icon afterwards.
        if (backButtonView != null) return // Already set
        
        backButtonType = type
        val buttonView = createBackButtonView(type)
        
        val container = binding.logoContainer
        // Index 0 places it leftmost in the logo container, ahead of anything already there.
        container.addView(buttonView, 0)
        // The callback is resolved at click time, so backPressedCallback may be assigned after
        // this call as long as it happens before the first click.
        buttonView.setOnClickListener {
            (onBackPressedCallback ?: backPressedCallback).invoke()
        }
        backButtonView = buttonView
    }
    
    fun setTitle(text: String?) {
        // The title view is created once and inserted first in the title container; later calls
        // only replace its text, and null clears it.
        if (titleView == null) {
            val textView = createTitleView()
            binding.titleContainer.addView(textView, 0)
            titleView = textView
        }
        titleView?.text = text
    }
    
    fun setTitle(@StringRes textResId: Int) {
        val context = context
        val title = context.getString(textResId)
        setTitle(title)
    }
    
    /**
     * Returns null until setTitle has been called.
     */
    fun getTitle(): String? = titleView?.text?.toString()
    
    fun getToolbar(): Toolbar = binding.root as Toolbar
    
    /**
     * The casts are unchecked. A view of the wrong type throws ClassCastException, and CART needs
     * a NotificationBadgeImageView.
     */
    fun assignButtonView(button: ToolbarButton, view: View) {
        when (button) {
            ToolbarButton.SHARE -> shareButton = view as ImageView
            ToolbarButton.FAQ -> faqButton = view as ImageView
            ToolbarButton.SEARCH -> searchButton = view as ImageView
            ToolbarButton.MODIFY -> modifyButton = view as ImageView
            ToolbarButton.CLOSE -> closeButton = view as ImageView
            ToolbarButton.CART -> cartButton = view as NotificationBadgeImageView
            ToolbarButton.MORE -> moreButton = view as ImageView
        }
    }
    
    @JvmOverloads
    fun addActionButton(button: ToolbarButton, listener: ((View) -> Unit)? = null) {
        val existingButton = getButtonView(button)
        // Skips only when the cached view is still attached; if it was removed from its parent, a
        // new button is built and replaces the cached one.
        if (existingButton?.parent != null) return // Already added
        
        val buttonView = createActionButton(button)
        
        // The caller's listener runs first, then the default action. Only CART and SEARCH have
        // one, which logs an event and then starts an activity; the other buttons do nothing
        // beyond the listener.
        buttonView.setOnClickListener { view ->
            // Execute custom listener if provided
            listener?.invoke(view)
            
            // Execute default behavior
            when (button) {
                ToolbarButton.CART -> {
                    // Log cart click event
                    EventTracker.logEvent(view.context, EventLogger.LogEvent.VIEW_CART,
                        BundleUtils.bundleOf("ui_name" to "actionbar_cart_btn")
                    )
                    
                    // Navigate to cart
                    view.context.startActivity(createCartIntent.createIntent(view.context))
                }
                ToolbarButton.SEARCH -> {
                    // Log search click event  
                    EventTracker.logEvent(view.context, EventLogger.LogEvent.UI_CLICK,
                        BundleUtils.bundleOf(
                            "event_name_hint" to "product_search_begin",
                            "ui_name" to "actionbar_search_btn"
                        )
                    )
                    
                    // Navigate to search
                    val searchIntent = createSearchEntranceIntent.createIntent(view.context, false, null, SearchKeywordIntentFactory.SearchKeywordType.Text)
                    view.context.startActivity(searchIntent)
                }
                else -> Unit
            }
        }
        
        // The view is cached before it is attached so getButtonView finds it. addView appends, so
        // buttons appear left to right in the order they were added.
        assignButtonView(button, buttonView)
        binding.buttonContainer.addView(buttonView)
    }
    
    fun getButtonView(button: ToolbarButton): View? {
        return when (button) {
            ToolbarButton.SHARE -> shareButton
            ToolbarButton.FAQ -> faqButton
            ToolbarButton.SEARCH -> searchButton
            ToolbarButton.MODIFY -> modifyButton
            ToolbarButton.CLOSE -> closeButton
            ToolbarButton.CART -> cartButton
            ToolbarButton.MORE -> moreButton
        }
    }
    
    fun applyBarStyle() {
        val toolbar = getToolbar()
        // Only MINT gets the mint background; DEFAULT, WHITE and SHOP all get white.
        when (barStyle) {
            BarStyle.MINT -> {
                toolbar.setBackgroundColor(toolbar.context.getColorCompat(mintBackgroundColor))
            } else -> {
                toolbar.setBackgroundColor(toolbar.context.getColorCompat(whiteColor))
            }
        }
    }
    
    /**
     * A 44dp square with 10dp padding on each side leaves 24dp for the icon, with a 2dp left
     * margin.
     */
    fun createBackButtonView(type: BackButtonType): ImageView {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                DimensionUtils.dp(44),
                DimensionUtils.dp(44)
            ).apply {
                setMargins(DimensionUtils.dp(2), 0, 0, 0)
                gravity = Gravity.CENTER_VERTICAL
            }
            
            val padding = DimensionUtils.dp(10)
            setPadding(padding, padding, padding, padding)
            setImageResource(getBackButtonIconRes(type))
        }
    }
    
    fun createTitleView(): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            includeFontPadding = false
            
            // DIP units are not scaled by the user's font-size setting, so the title stays 17 dp
            // at any font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            
            // SHOP titles are black, MINT titles are white, and DEFAULT and WHITE titles are dark
            // gray.
            when (barStyle) {
                BarStyle.DEFAULT, BarStyle.WHITE -> {
                    setTextColor(context.getColorCompat(darkTextColor))
                }
                BarStyle.MINT -> {
                    setTextColor(context.getColorCompat(lightTextColor))
                }
                BarStyle.SHOP -> {
                    setTextColor(context.getColorCompat(R.color.black))
                }
            }
            
            setTypeface(null, Typeface.BOLD)
            // The tag lets other code find the title view with findViewWithTag.
            tag = "toolbar_wrapper_title"
        }
    }
    
    fun createActionButton(button: ToolbarButton): View {
        val iconRes = getButtonIconRes(button)
        
        return when (button) {
            // These icons use the 44dp square from createIconView, so the 10dp padding insets the
            // image.
            ToolbarButton.SHARE, ToolbarButton.FAQ, ToolbarButton.SEARCH, ToolbarButton.MORE -> {
                createIconView().apply { setImageResource(iconRes) }
            }
            // MODIFY and CLOSE swap in wrap-content params and draw their icon as a background.
            // Their size then follows the drawable, and the padding does not shrink the image.
            // MODIFY keeps a 10dp right margin and CLOSE a 4dp one.
            ToolbarButton.MODIFY -> {
                createIconView().apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, DimensionUtils.dp(10), 0)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    setBackgroundResource(iconRes)
                }
            }
            ToolbarButton.CLOSE -> {
                createIconView().apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, DimensionUtils.dp(4), 0)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    setBackgroundResource(iconRes)
                }
            }
            // MINT passes white as the badge icon color; every other style uses the default black.
            ToolbarButton.CART -> {
                when (barStyle) {
                    BarStyle.MINT -> createCartBadgeView(iconRes, R.color.white)
                    else -> createCartBadgeView(iconRes)
                }
            }
        }
    }
    
    fun createIconView(): ImageView {
        return ImageView(context).apply {
            isClickable = true
            layoutParams = LinearLayout.LayoutParams(
                DimensionUtils.dp(44),
                DimensionUtils.dp(44)
            ).apply {
                setMargins(0, 0, 0, 0)
                gravity = Gravity.CENTER_VERTICAL
            }
            
            val padding = DimensionUtils.dp(10)
            setPadding(padding, padding, padding, padding)
        }
    }
    
    fun createCartBadgeView(@DrawableRes iconRes: Int, @ColorRes iconColor: Int = R.color.black): NotificationBadgeImageView {
        val badgeView = NotificationBadgeImageView(context, iconRes, iconColor)
        badgeView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 0)
            gravity = Gravity.CENTER_VERTICAL
        }
        return badgeView
    }
    
    /**
     * Affects only the button from setBackButton; a button from setHomeButton is not cached and is
     * untouched.
     */
    fun setBackButtonVisibility(visibility: Int) {
        backButtonView?.visibility = visibility
    }
    
    fun setBackButtonImageResource(leftButtonType: BackButtonType) {
        // Does nothing unless setBackButton ran. Updating backButtonType also changes which event
        // onBackPressed logs.
        val backButton = backButtonView ?: return
        backButtonType = leftButtonType
        backButton.setImageResource(getBackButtonIconRes(leftButtonType))
    }
    
    fun setTitleRightImage(rightImage: ImageView?) {
        // Only the first non-null image is kept, and it is appended after the title in the title
        // container.
        if (titleRightImageView == null) {
            rightImage?.let {
                titleRightImageView = it
                binding.titleContainer.addView(it)
            }
        }
    }
    
    /**
     * 홈 버튼을 추가합니다.
     */
    fun setHomeButton(onHomeClickCallback: () -> Unit) {
        // The home button is not cached. Each call adds another button at index 0, and the newest
        // one ends up leftmost. The home icon is the same for every bar style.
        val button = createBackButtonView(BackButtonType.HOME_BUTTON)
        binding.logoContainer.addView(button, 0)
        button.setOnClickListener {
            onHomeClickCallback()
        }
    }
    
    @JvmOverloads
    fun setFilterButton(@StringRes textResId: Int, textColor: Int? = null, textSize: Float = 16f, listener: View.OnClickListener) {
        val text = context.getString(textResId)
        setFilterButton(text, textColor, textSize, listener)
    }
    
    fun setFilterButtonWithCallback(@StringRes textResId: Int, textColor: Int? = null, textSize: Float = 16f, listener: (View) -> Unit) {
        val text = context.getString(textResId)
        // Wraps the Kotlin lambda in a View.OnClickListener so the String overload can be reused.
        setFilterButton(text, textColor, textSize, View.OnClickListener { listener(it) })
    }
    
    /**
     * 필터 버튼을 설정합니다. 이미 있으면 첫 번째 자식 텍스트 뷰를 갱신합니다.
     */
    fun setFilterButton(text: String, textColor: Int? = null, textSize: Float = 16f, listener: View.OnClickListener) {
        val buttonContainer = binding.filterButtonContainer
        
        // The create branch puts the listener on the container. The update branch puts it on the
        // container's first child, which must be a TextView, and leaves the text size unchanged.
        if (buttonContainer.childCount == 0 && rightTextButton == null) {
            // Create new filter button
            val textView = createFilterTextView(text, textSize, textColor).apply {
                rightTextButton = this
            }
            buttonContainer.addView(textView, 0)
            buttonContainer.isClickable = true
            buttonContainer.setOnClickListener(listener)
        } else {
            // Update existing filter button
            (buttonContainer.getChildAt(0) as TextView).apply {
                this.text = text
                textColor?.let { this.setTextColor(it) }
                this.setOnClickListener(listener)
                rightTextButton = this
            }
        }
    }
    
    fun setFilterButtonWithCallback(text: String, textColor: Int? = null, textSize: Float = 16f, listener: (View) -> Unit) {
        setFilterButton(text, textColor, textSize, View.OnClickListener { listener(it) })
    }
    
    fun createFilterTextView(title: String, textSize: Float = 17f, textColor: Int? = null): TextView {
        return TextView(context).apply {
            // The left and vertical paddings are raw pixels; only the right padding is converted
            // from 13dp.
            setPadding(20, 15, DimensionUtils.dp(13), 15)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            this.text = title
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            setTypeface(null, Typeface.BOLD)
            
            // An explicit color wins. Otherwise only DEFAULT gets dark gray, and MINT, WHITE and
            // SHOP all get white, unlike the title, where WHITE and SHOP get dark text.
            textColor?.let { setTextColor(it) } ?: run {
                val context = context
                setTextColor(
                    if (barStyle == BarStyle.DEFAULT) context.getColorCompat(darkTextColor)
                    else context.getColorCompat(lightTextColor)
                )
            }
        }
    }
    
    /**
     * 타이틀 클릭 리스너 설정
     */
    fun setTitleClickListener(clickListener: View.OnClickListener) {
        // Attaches only to views that exist at call time, so setTitle and setTitleRightImage must
        // come first.
        titleView?.setOnClickListener(clickListener)
        titleRightImageView?.setOnClickListener(clickListener)
    }
    
    /**
     * 오른쪽 텍스트 버튼 가시성 설정
     */
    fun setRightTextButtonVisibility(visibility: Int) {
        rightTextButton?.visibility = visibility
    }
    
    /**
     * 오른쪽 텍스트 버튼 텍스트 설정
     */
    fun setRightTextButtonText(@StringRes textResId: Int) {
        // Does nothing until a filter button has been created.
        rightTextButton?.let { button ->
            button.text = context.getString(textResId)
        }
    }
    
    /**
     * ContextCompat.getColor resolves the color resource through this context.
     */
    private fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(this, colorRes)
    }
    
    fun getBackButtonIconRes(type: BackButtonType): Int {
        return when (type) {
            // The back arrow is white only for MINT; for example, SHOP gets the dark back icon.
            // The close icon is white for both MINT and SHOP.
            BackButtonType.BACK_BUTTON -> when (barStyle) {
                BarStyle.DEFAULT, BarStyle.WHITE, BarStyle.SHOP -> R.drawable.icon_global_back
                else -> R.drawable.icon_global_back_white
            }
            BackButtonType.CLOSE_BUTTON -> when (barStyle) {
                BarStyle.DEFAULT, BarStyle.WHITE -> R.drawable.icon_global_close
                else -> R.drawable.icon_global_close_white
            }
            BackButtonType.HOME_BUTTON -> R.drawable.home_inactive
        }
    }
    
    /**
     * Only SHARE and FAQ change with the bar style; the other icons are the same for every style.
     * The cart's color comes from createCartBadgeView instead.
     */
    fun getButtonIconRes(button: ToolbarButton): Int {
        return when (button) {
            ToolbarButton.SHARE -> when (barStyle) {
                BarStyle.MINT -> R.drawable.icon_global_share_white
                BarStyle.DEFAULT, BarStyle.WHITE, BarStyle.SHOP -> R.drawable.icon_global_share
            }
            ToolbarButton.FAQ -> when (barStyle) {
                BarStyle.MINT -> R.drawable.icon_global_info_white
                BarStyle.DEFAULT, BarStyle.WHITE, BarStyle.SHOP -> R.drawable.icon_global_info
            }
            ToolbarButton.SEARCH -> R.drawable.icon_global_search
            ToolbarButton.MODIFY -> R.drawable.modify_btn_review_detail
            ToolbarButton.CLOSE -> R.drawable.icon_global_close
            ToolbarButton.CART -> R.drawable.shoppingbag
            ToolbarButton.MORE -> R.drawable.icon_global_more
        }
    }
    
    /**
     * This does not navigate or finish anything. It logs a close-button click when the type is
     * CLOSE_BUTTON, and a screen-back event otherwise, including before any back button is set.
     */
    override fun onBackPressed() {
        if (needsBackPressedLog) {
            if (backButtonType === BackButtonType.CLOSE_BUTTON) {
                EventTracker.logEvent(context, EventLogger.LogEvent.UI_CLICK,
                    BundleUtils.bundleOf("ui_name" to "close_btn")
                )
            } else {
                EventTracker.logEvent(context, EventLogger.LogEvent.SCREEN_BACK,
                    BundleUtils.bundleOf("ui_name" to "back_btn")
                )
            }
        }
    }
}
