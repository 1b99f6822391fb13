/*
 * Wraps another Converter.Factory so that any decoded response that is a BaseRepo has update()
 * called on it before Retrofit returns it, while request bodies are encoded by the delegate
 * unchanged. When the delegate declines a type, this factory returns null, which makes Retrofit
 * try the next registered factory.
 */
package io.channel.plugin.android.network

import com.zoyi.channel.plugin.android.model.repo.BaseRepo
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class BaseRepoConverterFactory(
    private val delegate: Converter.Factory
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val delegateConverter =
            delegate.responseBodyConverter(type, annotations, retrofit) ?: return null

        return Converter<ResponseBody, Any?> { body ->
            val result = delegateConverter.convert(body)
            (result as? BaseRepo)?.update()
            result
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return delegate.requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        )
    }

}
