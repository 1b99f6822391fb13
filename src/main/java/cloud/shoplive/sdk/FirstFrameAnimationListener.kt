package cloud.shoplive.sdk

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 첫 프레임 렌더링 후 전환 애니메이션 완료 리스너
 */
class FirstFrameAnimationListener(
    private val activity: ShopLivePlayerActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * The hide runs on lifecycleScope, so it is dropped if the activity is destroyed before it
     * runs.
     */
    override fun onAnimationEnd(animation: Animation?) {
        // 애니메이션 완료 후 전환 이미지 숨김
        activity.lifecycleScope.launch {
            activity.transitionImageView.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
