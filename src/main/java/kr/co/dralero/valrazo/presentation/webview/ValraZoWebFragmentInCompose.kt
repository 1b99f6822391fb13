/*
 * Hosts a ValrazoWebFragment inside Compose through a FragmentContainerView. On each update the
 * container's fragment is found or created, stored in remembered state, and wired to the callbacks
 * object. The callbacks then drive the fragment: scrolling, flinging, showing progress and
 * evaluating JavaScript. A LaunchedEffect loads a new URL into the stored fragment whenever
 * webViewState changes, and the fragment is removed when the view is released.
 */
package kr.co.dralero.valrazo.presentation.webview

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.bridge.ViewIntent
import ui.webview.WebViewState
import kr.co.dralero.valrazo.presentation.webview.WebViewCallbacks as ValrazoWebViewState

@Composable
fun ValraZoWebFragmentInCompose(
    webViewState: WebViewState? = null,
    modifier: Modifier = Modifier,
    isLoginRequest: Boolean = false,
    callBacks: ValrazoWebViewState? = null,
    onScrollChangeListenerIn: View.OnScrollChangeListener? = null,
    stateListener: ((ViewIntent) -> Unit)? = null,
    stringCallback: ValrazoWebFragment.StringCallback? = null,
) {
    // Holds the bound fragment so that the LaunchedEffect below can reach it; it stays null until
    // bindFragment has run.
    val valraZoWebFragmentState = remember { mutableStateOf<ValrazoWebFragment?>(null) }

    AndroidView(
        modifier = modifier,
        factory = ::createFragmentContainer,
        onRelease = ::removeFragment,
        update = {
            bindFragment(
                isLoginRequest,
                stringCallback,
                onScrollChangeListenerIn,
                stateListener,
                valraZoWebFragmentState,
                callBacks,
                it,
            )
        },
    )

    // Restarts only when webViewState changes. The fragment state is read inside the effect and is
    // not a key, so a URL that arrives before the fragment is bound is skipped and is not retried
    // later.
    LaunchedEffect(webViewState) {
        val webView = valraZoWebFragmentState.value

        if(webViewState !== null && webViewState.url.isNotEmpty() && webView != null) {
            webView.loadUrl(webViewState.url)
        }
    }
}

private fun createFragmentContainer(context: Context): FragmentContainerView {
    val fragmentContainerView = FragmentContainerView(context)
    // A fresh id is needed because fragments are added and found by container id. Two containers
    // sharing an id would share a fragment.
    fragmentContainerView.id = View.generateViewId()
    return fragmentContainerView
}

/**
 * If the context is not a FragmentActivity, or no fragment is attached, nothing happens.
 * commitAllowingStateLoss keeps removal from throwing when release comes after the activity saved
 * its state.
 */
private fun removeFragment(fragmentContainerView: FragmentContainerView) {
    val fragmentManager =
        (fragmentContainerView.context as? FragmentActivity)?.supportFragmentManager ?: return
    val fragment = fragmentManager.findFragmentById(fragmentContainerView.id) ?: return
    fragmentManager.beginTransaction()
        .remove(fragment)
        .commitAllowingStateLoss()
}

/**
 * Runs on every AndroidView update, so it first looks for a fragment already in the container to
 * avoid adding a second one. A reused fragment keeps the callbacks it was created with; later
 * stringCallback, scroll listener or stateListener values are not applied to it.
 */
private fun bindFragment(
    isLoginRequest: Boolean,
    stringCallback: ValrazoWebFragment.StringCallback?,
    onScrollChangeListenerIn: View.OnScrollChangeListener?,
    stateListener: ((ViewIntent) -> Unit)?,
    valraZoWebFragmentState: MutableState<ValrazoWebFragment?>,
    callBacks: ValrazoWebViewState?,
    fragmentContainerView: FragmentContainerView,
) {
    val fragmentManager =
        (fragmentContainerView.context as? FragmentActivity)?.supportFragmentManager ?: return
    val existed = fragmentManager.findFragmentById(fragmentContainerView.id)
    // A new fragment is created with an empty second argument. commitNow attaches it
    // synchronously, so it is in the manager before it is stored and before a later update looks
    // it up.
    val fragment = (existed as? ValrazoWebFragment)
        ?: ValrazoWebFragment.newInstance(
            isLoginRequest,
            "",
            stringCallback = stringCallback,
            onScrollChangeListener = onScrollChangeListenerIn,
            onBridgeResult = stateListener,
        ).also { fragment ->
            fragmentManager.beginTransaction()
                .add(fragmentContainerView.id, fragment)
                .commitNow()
        }
    valraZoWebFragmentState.value = fragment

    // The callbacks are rebound on every update, so they always point at the fragment currently in
    // the container. onPositionChange becomes an absolute scroll to (scrollX, scrollY).
    callBacks?.onPositionChange = { scrollX, scrollY ->
        onScrollChangedCallback(fragment, scrollX, scrollY)
    }
    // onSizeChange is routed to a fling with x and y as the velocities, not to any resize.
    callBacks?.onSizeChange = { x, y ->
        onOverScrolledCallback(fragment, x, y)
    }
    // onClick only turns the fragment's progress indicator on.
    callBacks?.onClick = {
        onScrollEndCallback(fragment)
    }
    // onTextChange evaluates the received string as JavaScript in the fragment, and the result is
    // ignored.
    callBacks?.onTextChange = { jsContext ->
        onJsCallbackReceived(fragment, jsContext)
    }
}

private fun onScrollChangedCallback(
    fragment: ValrazoWebFragment,
    scrollX: Int,
    scrollY: Int,
) {
    fragment.scrollWebViewTo(scrollX, scrollY)
}

private fun onOverScrolledCallback(
    fragment: ValrazoWebFragment,
    dx: Int,
    dy: Int,
) {
    fragment.flingScroll(dx, dy)
}

private fun onScrollEndCallback(
    fragment: ValrazoWebFragment,
) {
    fragment.setProgressVisible(true)
}

private fun onJsCallbackReceived(
    fragment: ValrazoWebFragment,
    jsContext: String,
) {
    fragment.evaluateJavascript(jsContext, null)
}
