/*
 * Builds a system file picker intent for a WebView file chooser and later passes the picked
 * content URI, or null, to the callback that asked for it. Only one pending callback is kept.
 * Starting a new chooser first answers the previous one with null, and either handleResult answers
 * the current one and then clears it.
 */
package io.channel.plugin.android.feature.web_view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import io.channel.plugin.android.extension.orElse

/**
 * WebView 의 파일 선택 Intent 를 만들고 선택 결과를 전달하는 모듈
 */
internal class WebViewAttachmentModule {
    /**
     * Callback waiting for a chooser result; null when no request is pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 확장자 목록을 받아서 MimeType 을 가져오는 함수
     */
    private fun getMimeTypesFromAcceptTypes(acceptTypes: Array<String>): Array<String> {
        return acceptTypes.map { acceptType ->
            var mimeType: String? = acceptType
            if (mimeType!!.startsWith(".")) {
                mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(mimeType.substring(1))
            }
            return@map mimeType
        }.filterNotNull().run {
            this.filter { !it.isBlank() }
                .ifEmpty { null }
        }.orElse(
            listOf("*/*")
        ).toTypedArray()
    }

    fun getIntentChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        acceptTypes: Array<String>,
    ): Intent {
        // Answers any earlier request with null so its WebView does not stay waiting.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        return Intent(Intent.ACTION_GET_CONTENT).run {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, getMimeTypesFromAcceptTypes(acceptTypes))
            this
        }
    }

    /**
     * {@link WebChromeClient#onShowFileChooser(WebView, ValueCallback, FileChooserParams)} 에서 파일 선택을 위한 callback 호출
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = data?.data
        // Only request code 4000 with a returned URI counts as a pick. Anything else reports a
        // cancellation.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && result != null) {
            filePathCallback?.onReceiveValue(arrayOf(result))
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    fun handleResult(resultCode: Int, data: Intent?) {
        val result = data?.data
        if (resultCode == Activity.RESULT_OK && result != null) {
            filePathCallback?.onReceiveValue(arrayOf(result))
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }
}
