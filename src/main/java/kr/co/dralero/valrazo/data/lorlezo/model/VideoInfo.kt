/*
 * Video entry that Gson reads from JSON, with the sourceType field mapped to type. It is
 * Parcelable so it can be passed in bundles. startTime and endTime are nullable, so either bound
 * may be absent.
 */
package kr.co.dralero.valrazo.data.lorlezo.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import lorlezo.VideoSourceType

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class VideoInfo(
    @SerializedName("index") val index: Int,
    @SerializedName("sourceType") val type: VideoSourceType,
    @SerializedName("url") val url: String,
    @SerializedName("startTime") val startTime: Long?,
    @SerializedName("endTime") val endTime: Long?
) : Parcelable
