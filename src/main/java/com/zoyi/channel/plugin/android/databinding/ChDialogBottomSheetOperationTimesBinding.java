/*
 * Binds the operation-times bottom sheet layout: a LinearLayout root with a close image, a
 * holidays container, two RecyclerViews for holiday ranges and times, and a timezone text. Either
 * inflate overload reaches bind. bind resolves the five children in declaration order and throws
 * on the first missing one. Only then does the private constructor run, so each field of a
 * returned binding is non-null.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;

/** View binding of layout/ch_dialog_bottom_sheet_operation_times.xml, in the form Android's view binding generates. */
public final class ChDialogBottomSheetOperationTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chButtonOperationTimesBottomSheetClose;

  @NonNull
  public final LinearLayout chLayoutBottomSheetOperationHolidays;

  /**
   * These two fields share the RecyclerView type and differ only by id. Swapping the ids in bind
   * would still compile, but each field would then hold the other list.
   */
  @NonNull
  public final RecyclerView chRecyclerBottomSheetOperationHolidayRanges;

  @NonNull
  public final RecyclerView chRecyclerBottomSheetOperationTimes;

  @NonNull
  public final TextView chTextBottomSheetOperationTimesTimezone;

  private ChDialogBottomSheetOperationTimesBinding(@NonNull LinearLayout rootView, @NonNull ImageView chButtonOperationTimesBottomSheetClose, @NonNull LinearLayout chLayoutBottomSheetOperationHolidays, @NonNull RecyclerView chRecyclerBottomSheetOperationHolidayRanges, @NonNull RecyclerView chRecyclerBottomSheetOperationTimes, @NonNull TextView chTextBottomSheetOperationTimesTimezone) {
    this.rootView = rootView;
    this.chButtonOperationTimesBottomSheetClose = chButtonOperationTimesBottomSheetClose;
    this.chLayoutBottomSheetOperationHolidays = chLayoutBottomSheetOperationHolidays;
    this.chRecyclerBottomSheetOperationHolidayRanges = chRecyclerBottomSheetOperationHolidayRanges;
    this.chRecyclerBottomSheetOperationTimes = chRecyclerBottomSheetOperationTimes;
    this.chTextBottomSheetOperationTimesTimezone = chTextBottomSheetOperationTimesTimezone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shorthand: with a null parent the inflater applies no parent layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ChDialogBottomSheetOperationTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChDialogBottomSheetOperationTimesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the flag, because inflating with true would return the
    // parent instead of the new root. Attaching happens in addView below, so the returned root is
    // always the inflated view, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ch_dialog_bottom_sheet_operation_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChDialogBottomSheetOperationTimesBinding bind(@NonNull View rootView) {
    // Lookups run in field order: close, holidays, holiday ranges, times, timezone. When several
    // ids are missing, the exception names the earliest.
    ImageView chButtonOperationTimesBottomSheetClose = ViewBindings.findChildViewById(rootView, R.id.ch_button_operation_times_bottom_sheet_close);
    if (chButtonOperationTimesBottomSheetClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_button_operation_times_bottom_sheet_close));
    }
    LinearLayout chLayoutBottomSheetOperationHolidays = ViewBindings.findChildViewById(rootView, R.id.ch_layout_bottom_sheet_operation_holidays);
    if (chLayoutBottomSheetOperationHolidays == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_bottom_sheet_operation_holidays));
    }
    // The RecyclerView type comes from the assignment, so a view with this id of another class
    // throws ClassCastException here rather than the NullPointerException below.
    RecyclerView chRecyclerBottomSheetOperationHolidayRanges = ViewBindings.findChildViewById(rootView, R.id.ch_recycler_bottom_sheet_operation_holiday_ranges);
    if (chRecyclerBottomSheetOperationHolidayRanges == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_recycler_bottom_sheet_operation_holiday_ranges));
    }
    RecyclerView chRecyclerBottomSheetOperationTimes = ViewBindings.findChildViewById(rootView, R.id.ch_recycler_bottom_sheet_operation_times);
    if (chRecyclerBottomSheetOperationTimes == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_recycler_bottom_sheet_operation_times));
    }
    TextView chTextBottomSheetOperationTimesTimezone = ViewBindings.findChildViewById(rootView, R.id.ch_text_bottom_sheet_operation_times_timezone);
    if (chTextBottomSheetOperationTimesTimezone == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_bottom_sheet_operation_times_timezone));
    }
    // The root is cast to LinearLayout only after every child is found.
    return new ChDialogBottomSheetOperationTimesBinding((LinearLayout) rootView, chButtonOperationTimesBottomSheetClose, chLayoutBottomSheetOperationHolidays, chRecyclerBottomSheetOperationHolidayRanges, chRecyclerBottomSheetOperationTimes, chTextBottomSheetOperationTimesTimezone);
  }
}
