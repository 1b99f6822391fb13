package app.accuse

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ScaleGestureDetector.OnScaleGestureListener
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import kotlin.math.max
import kotlin.math.min
import kr.co.dralero.valrazo.presentation.R

/**
 * targetView 의 확대 이벤트를 처리하기 위한 리스너
 */
class ZoomTouchListener(
    private val targetView: View,
    private val listener: ZoomListener? = null
) : View.OnTouchListener, OnScaleGestureListener {

    // 스냅샷 뷰 (View Bitmap을 가진 뷰 -> 확대된 View 를 표시하는 역할)
    private val snapshotView: View by lazy { createSnapshotView() }

    // 배경 검은색을 표시하기 위한 검은 View
    private val dimView: View by lazy { createDimView() }

    // 스케일 리스너 객체
    private val scaleDetector: ScaleGestureDetector by lazy { createScaleDetector() }

    // 검은 뷰 객체 생성
    private fun createDimView(): View {
        // Starts fully transparent. updateDimAlpha darkens it only as the scale rises above 1.
        return View(targetView.context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            alpha = 0f
        }
    }

    // 스케일 리스너 객체 생성
    private fun createScaleDetector(): ScaleGestureDetector {
        return ScaleGestureDetector(targetView.context, this)
    }

    // 스냅샷 뷰 객체 생성
    private fun createSnapshotView(): ImageView {
        return ImageView(this.targetView.context).apply {
            // The bitmap is taken here and taken again by beginZoom on every zoom. drawToBitmap
            // throws if targetView has not been laid out yet.
            layoutParams = ViewGroup.LayoutParams(targetView.width, targetView.height)
            setImageBitmap(targetView.drawToBitmap())
        }
    }

    // 줌인 상태 중간 과정의 중점, 줌인 시작할때 스케일 중점
    private var focus: PointF = PointF()    // 줌인한 상태 중간 중점 좌표
    private var startFocus = PointF()       // 줌인 시작하는 상태의 중심점

    private var originPoint: Point = Point()    // 스냅샷 시작 지점

    private var isReturning = false             // 현재 뷰 원위치 복귀 중인지 여부 체크
    private var scale = MIN_SCALE               // 스냅샷 크기 (기본 1배수)
    private var state = TouchState.IDLE         // 터치 상태

    /**
     * 터치 이벤트 (전 처리)
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // 이벤트 비정상 처리
        if (event == null) {
            return true
        }

        // 복원 중이거나, 터치 손가락이 2개 보다 많다면 무시
        if (isReturning || event.pointerCount > 2) {
            // The event is still consumed, so a third finger or a touch during the return
            // animation reaches neither the detector nor the view.
            return true
        }

        // 새로운 터치가 시작되면 스케일 리스너에서 가로채서 처리
        scaleDetector.onTouchEvent(event)

        // 현재 이벤트의 종류 -> action
        val action = event.action and MotionEvent.ACTION_MASK

        // 터치 2개로 줌 인 시작
        if ((action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_POINTER_DOWN)) {
            // The first finger only arms the state. The second pointer starts the zoom and records
            // where the pinch began.
            if (this.state === TouchState.IDLE) {
                this.state = TouchState.POINTER_DOWN
            } else if (this.state === TouchState.POINTER_DOWN) {
                this.state = TouchState.ZOOMING
                this.computeMidpoint(this.startFocus, event)

                this.beginZoom()
                return true
            }
        } else {
            if (action == MotionEvent.ACTION_MOVE) {
                // 이동 시 기준 중심점 계산
                if (this.state == TouchState.ZOOMING) {
                    // Snapshot position is origin plus midpoint drift. For example, start midpoint
                    // (300,400), now (350,380) and origin (0,200) give (50,180).
                    this.computeMidpoint(this.focus, event)
                    this.focus.x -= this.startFocus.x
                    this.focus.y -= this.startFocus.y
                    this.focus.x += this.originPoint.x
                    this.focus.y += this.originPoint.y

                    this.snapshotView.x = this.focus.x
                    this.snapshotView.y = this.focus.y
                }

                return true
            }

            // 손을 땗을때 중심점 초기화 및 애니메이션 시작
            if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL) ||
                (action == MotionEvent.ACTION_POINTER_UP)
            ) {

                // Lifting any finger while zooming starts the return. The state stays ZOOMING
                // until finishReset calls reset.
                if (this.state === TouchState.ZOOMING) {
                    this.animateReset()
                    // 현재 상태가 멀티 터치 상태면 IDLE 로 복원
                } else if (this.state === TouchState.POINTER_DOWN) {
                    this.state = TouchState.IDLE
                }
                // quick click!
                if (event.action == MotionEvent.ACTION_UP && v != null) {
                    v.performClick()
                }

                return true
            }
        }

        return true
    }

    // 줌인 시작 시 이벤트 전처리 함수
    fun beginZoom() {
        // 검은 색 뷰를 붙인다
        dimView.attachToDecor()

        // 스냅샷 뷰를 원본 뷰의 화면 위치에 붙인다
        snapshotView.apply {
            // Refreshed each zoom so the snapshot matches the current content and size.
            layoutParams = ViewGroup.LayoutParams(targetView.width, targetView.height)
            (this as ImageView).setImageBitmap(targetView.drawToBitmap())
            // Saved so animateReset can slide the snapshot back to this spot.
            this@ZoomTouchListener.originPoint = targetView.screenLocation()
            x = originPoint.x.toFloat()
            y = originPoint.y.toFloat()
        }.attachToDecor()

        // 터치 이벤트를 가로채기 위함
        targetView.parent.disallowInterceptRecursively()

        // 원본 View를 감춘다
        targetView.visibility = View.INVISIBLE
    }

    /**
     * 스케일 이벤트 콜백 - 실질적인 스케일 일어나는 곳
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // 줌 스케일 계산
        scale *= detector.scaleFactor
        // Clamped to the range 1 to 5. For example, 4 × 1.5 = 6 becomes 5.
        scale = max(MIN_SCALE, (min(scale, MAX_SCALE)))

        // 스케일 설정 처리
        applyScale(scale)

        // 위에 검은 뷰 오퍼시티 변화
        updateDimAlpha(scale)

        return true
    }

    private fun applyScale(value: Float) {
        snapshotView.apply {
            scaleX = value
            scaleY = value
        }
    }

    private fun updateDimAlpha(value: Float) {
        // Alpha is scale minus 1, capped at 0.6. Scale 1.3 gives 0.3, and anything from 1.6 up
        // gives 0.6.
        dimView.alpha = min(0.6f, (value - 1))
    }

    /**
     * 스케일 이벤트 초기화 콜백
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        listener?.onZoomBegin()
        return true
    }

    /**
     * 스케일 이벤트 종료 콜백
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {
        listener?.onZoomEnd()
    }

    /**
     * 스냅샷 줌 애니메이션 동작 실행
     */
    private fun animateReset() {
        // A value of 1 sets alpha to 0, so the dim disappears as soon as the return starts.
        updateDimAlpha(1f)
        // While this is true, onTouch drops all events until finishReset clears it.
        this.isReturning = true
        snapshotView.animate()
            .x(originPoint.x.toFloat())
            .y(originPoint.y.toFloat())
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .withEndAction {
                finishReset()
            }.start()
    }

    /**
     * 스냅샷, 검은 뷰 제거
     */
    private fun finishReset() {
        dimView.detachFromDecor()
        snapshotView.detachFromDecor()
        targetView.visibility = View.VISIBLE
        this.reset()
    }

    fun reset() {
        // The snapshot is reused, so its scale must go back to 1 before the next zoom.
        scale = MIN_SCALE
        applyScale(scale)
        this.isReturning = false
        this.focus = PointF()
        this.startFocus = PointF()
        this.state = TouchState.IDLE
    }

    /**
     * View Helper 영역 (자주 호출되는 View 객체에 대한 펀션)
     */
    private fun computeMidpoint(out: PointF, event: MotionEvent) {
        val eventCount = event.pointerCount
        // With fewer than two pointers, out is left unchanged.
        if (eventCount > 1) {
            val x = event.getX(0) + event.getX(1)
            val y = event.getY(0) + event.getY(1)
            out.set(x / 2, y / 2)
        }
    }

    private fun Context.getActivityWindow(): Window? {
        // For a non-Activity context this returns null, and attaching or detaching the overlay
        // then does nothing.
        return if (this is Activity) {
            window
        } else {
            null
        }
    }

    private fun View.attachToDecor() {
        (context.getActivityWindow()?.decorView as? ViewGroup)?.addView(this)
    }

    private fun View.detachFromDecor() {
        (context.getActivityWindow()?.decorView as? ViewGroup)?.removeView(this)
    }

    private fun View.screenLocation(): Point {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val (x, y) = location
        return Point(x, y)
    }

    /**
     * Walks up to the root so that no scrolling ancestor takes the pinch away mid-gesture.
     */
    private fun ViewParent.disallowInterceptRecursively() {
        this.requestDisallowInterceptTouchEvent(true)
        this.parent?.disallowInterceptRecursively()
    }

    /**
     * 내부 enum, interface
     */
    enum class TouchState {
        IDLE, POINTER_DOWN, ZOOMING
    }

    interface ZoomListener {
        fun onZoomBegin()
        fun onZoomEnd()
    }

    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 5f
    }
}
