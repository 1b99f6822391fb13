/*
 * ChLoadingBox is a container that shows one of three panels (error, progress or content)
 * according to the LoadState passed to setState. Child views declared inside it are routed into
 * these panels by a per-child contentType layout attribute. Custom error and progress layouts can
 * also come from the box's own attributes or from the setters, and each replaces the panel's
 * previous views. The state field starts as LoadingState, but panel visibility changes only when
 * setState is called.
 */
package io.channel.plugin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChPluginLayoutLoadingBoxBinding
import com.zoyi.channel.plugin.android.network.HttpStatus
import com.zoyi.channel.plugin.android.network.RetrofitException
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.view.error.ChannelErrorView
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

class ChLoadingBox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseView<ChPluginLayoutLoadingBoxBinding>(context, attrs, defStyleAttr) {

  private val inflater: LayoutInflater = LayoutInflater.from(context)

  /**
   * Only setState reassigns this; callers read it to learn which panel was last selected.
   */
  var state: LoadState<*> = LoadingState
    private set

  var onErrorRefreshClickListener: Function0<Unit>? = null

  init {
    // The listener is looked up at click time, so it may be assigned after construction; while it
    // is null a click does nothing.
    binding.chErrorLoadingBoxDefault.setOnRefreshClickListener { onErrorRefreshClickListener?.invoke() }

    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.ChLoadingBox,
      0, 0
    ).apply {
      try {
        // A resource id of 0 means the attribute is absent; setErrorView(Int) ignores 0, so the
        // panel is left unchanged.
        val errorView = getResourceId(R.styleable.ChLoadingBox_ch_errorView, 0)
        setErrorView(errorView)

        val progressView = getResourceId(R.styleable.ChLoadingBox_ch_progressView, 0)
        setProgressView(progressView)
      } finally {
        recycle()
      }
    }

    overrideBackground(attrs)
  }

  override fun initBinding(): ChPluginLayoutLoadingBoxBinding {
    return ChPluginLayoutLoadingBoxBinding.inflate(LayoutInflater.from(context), this, true)
  }

  // Routes each child to the error, progress or content container by its layout content type.
  override fun onChildViewAdd(child: View, params: ViewGroup.LayoutParams) {
    // Children whose params are not ChLoadingBoxLayoutParams, or whose contentType is null or
    // Idle, are appended to the content panel.
    when ((params as? ChLoadingBoxLayoutParams)?.contentType) {
      ContentType.Error    -> setErrorView(child, params as LayoutParams)
      ContentType.Progress -> setProgressView(child, params as LayoutParams)
      else                 -> binding.chLayoutLoadingBoxContent.addView(child, -1, params)
    }
  }

  override fun setClipChildren(clipChildren: Boolean) {
    super.setClipChildren(clipChildren)

    // Children actually live in these inner containers, so the flag must reach them to have any
    // effect.
    binding.chRootLoadingBox.clipChildren = clipChildren
    binding.chLayoutLoadingBoxProgress.clipChildren = clipChildren
    binding.chLayoutLoadingBoxError.clipChildren = clipChildren
    binding.chLayoutLoadingBoxContent.clipChildren = clipChildren
  }

  fun setErrorView(@LayoutRes id: Int) {
    if(id != 0) {
      // Inflated without a parent, so the layout's root params are dropped and setErrorView
      // supplies match-parent params instead.
      val view = inflater.inflate(id, null)
      setErrorView(view)
    }
  }

  /**
   * Clearing first means each call replaces the panel's previous views, and the default params
   * (-1, -1) fill both dimensions.
   */
  fun setErrorView(view: View, params: LayoutParams = LayoutParams(-1, -1)) {
    binding.chLayoutLoadingBoxError.removeAllViews()
    binding.chLayoutLoadingBoxError.addView(view, -1, params)
  }

  fun setProgressView(@LayoutRes id: Int) {
    if(id != 0) {
      val view = inflater.inflate(id, null)
      setProgressView(view)
    }
  }

  fun setProgressView(view: View, params: LayoutParams = LayoutParams(-1, -1)) {
    binding.chLayoutLoadingBoxProgress.removeAllViews()
    binding.chLayoutLoadingBoxProgress.addView(view, -1, params)
  }

  @JvmOverloads
  fun <T : Any> setState(
    state: LoadState<T>,
    onIdle: (idle: T) -> Unit = {},
  ) {
    this.state = state

    // Each panel is checked on its own; a state of none of the three types leaves all three panels
    // gone.
    binding.chLayoutLoadingBoxError.let { view ->
      if(state is ErrorState) {
        view.visibility = View.VISIBLE
        resolveChannelErrorView(state)
      } else {
        view.visibility = View.GONE
      }
    }

    binding.chLayoutLoadingBoxProgress.let { view ->
      if(state is LoadingState) {
        view.visibility = View.VISIBLE
      } else {
        view.visibility = View.GONE
      }
    }

    binding.chLayoutLoadingBoxContent.let { view ->
      if(state is IdleState<T>) {
        view.visibility = View.VISIBLE

        // onIdle runs after the content panel is visible, receiving the IdleState's value.
        onIdle(state.value)
      } else {
        view.visibility = View.GONE
      }
    }
  }

  private fun resolveChannelErrorView(state: ErrorState) {
    // For example, a RetrofitException with status 401 or 403 gives UnAvailableChannel and 422
    // gives InvalidAccess. Any other status gives CannotUseServiceTemporary when
    // is5xxServerError() is true, else Default; non-Retrofit throwables also give Default.
    val type = when(val throwable = state.throwable) {
      is RetrofitException -> {
        when(throwable.httpStatus) {
          HttpStatus.UNAUTHORIZED,
          HttpStatus.FORBIDDEN -> ChannelErrorView.State.UnAvailableChannel
          HttpStatus.UNPROCESSABLE_ENTITY -> ChannelErrorView.State.InvalidAccess
          else -> if (throwable.is5xxServerError()) {
            ChannelErrorView.State.CannotUseServiceTemporary
          } else {
            ChannelErrorView.State.Default
          }
        }
      }
      else -> ChannelErrorView.State.Default
    }

    binding.chErrorLoadingBoxDefault.setState(type)
  }

  override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
    // Children inflated from XML get params carrying contentType, which is what lets
    // onChildViewAdd route them.
    return ChLoadingBoxLayoutParams(context, attrs)
  }

  override fun generateDefaultLayoutParams(): LayoutParams {
    return ChLoadingBoxLayoutParams(context, null)
  }

  inner class ChLoadingBoxLayoutParams(
    context: Context,
    attrs: AttributeSet?
  ) : LayoutParams(context, attrs) {

    /**
     * Stays null when the attribute is missing or holds an unknown id.
     */
    var contentType: ContentType? = null
      private set

    init {
      val array = context.theme.obtainStyledAttributes(
        attrs, R.styleable.ChLoadingBox_Layout, 0, 0
      )

      try {
        // The fallback -1 matches no ContentType id, so fromId returns null and the child goes to
        // the content panel.
        val id = array.getInt(R.styleable.ChLoadingBox_Layout_ch_layout_lb_contentType, -1)

        contentType = ContentType.fromId(id)
      } finally {
        array.recycle()
      }
    }
  }

  enum class ContentType(val id: Int) {
    Error(0), Progress(1), Idle(2);

    companion object {
      fun fromId(id: Int?): ContentType? {
        // Looks up by id, for example 1 gives Progress; null or an unmatched id gives null.
        return values().firstOrNull { it.id ==  id }
      }
    }
  }
}
