package kr.co.dralero.valrazo.presentation.util

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.review2.ReviewImageUrl2
import app.ui.adapter.ReviewImageAdapter
import kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteAdapter
import search.ProductPrediction

// Hands the bound review images to the list's ReviewImageAdapter; a null list empties it.
@SuppressLint("NotifyDataSetChanged")
@BindingAdapter("reviewImages")
fun setReviewImages(recyclerView: RecyclerView, images: List<ReviewImageUrl2>?) {
    val adapter = recyclerView.adapter as? ReviewImageAdapter ?: return
    adapter.reviewImageUrlList.clear()
    images?.let { adapter.reviewImageUrlList.addAll(it) }
    adapter.notifyDataSetChanged()
}

// Shows the bound review images in the list, through a ReviewImageAdapter that it sets up when the list has none (the
// product page sets its own, with the photo clicks, and keeps it).
@BindingAdapter("images")
fun bindImages(recyclerView: RecyclerView, images: List<ReviewImageUrl2>?) {
    if (recyclerView.adapter == null) recyclerView.adapter = ReviewImageAdapter(recyclerView.context, ArrayList())
    setReviewImages(recyclerView, images)
}

// Hands the bound predictions to the list's SearchProductAutocompleteAdapter; a null list empties it.
@SuppressLint("NotifyDataSetChanged")
@BindingAdapter("predictions")
fun setPredictions(recyclerView: RecyclerView, predictions: List<ProductPrediction>?) {
    val adapter = recyclerView.adapter as? SearchProductAutocompleteAdapter ?: return
    adapter.predictions.clear()
    predictions?.let { adapter.predictions.addAll(it) }
    adapter.notifyDataSetChanged()
}
