/*
 * A bottom sheet dialog shows a channel's operation times, its timezone and, when there are any,
 * its holiday ranges. All content is bound once in init from the constructor arguments. Each list
 * goes to its own adapter through submitList. onCreate only caps the sheet's height, which must
 * wait until behavior exists.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zoyi.channel.plugin.android.databinding.ChDialogBottomSheetOperationTimesBinding
import com.zoyi.channel.plugin.android.util.Utils
import com.zoyi.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog
import kotlin.math.roundToInt

internal class ChOperationTimesBottomSheet(
  context: Context,
  timeZone: String,
  operationTimes: List<OperationTime>,
  holidayRanges: List<HolidayRange>
) : BaseBottomSheetDialog(context) {
  private val binding =
    ChDialogBottomSheetOperationTimesBinding.inflate(LayoutInflater.from(context))

  init {
    // The inflated layout becomes the sheet's content before its views are filled in.
    addContentView(binding.root)

    binding.chButtonOperationTimesBottomSheetClose.setOnClickListener {
      dismiss()
    }
    binding.chRecyclerBottomSheetOperationTimes.adapter = OperationTimesAdapter().apply {
      submitList(operationTimes)
    }
    binding.chTextBottomSheetOperationTimesTimezone.text = "Timezone: $timeZone"
    binding.chLayoutBottomSheetOperationHolidays.apply {
      // The holiday section is shown, and its adapter is set, only when at least one range exists.
      // With an empty list the section is hidden and no holiday adapter is attached.
      if (holidayRanges.isNotEmpty()) {
        isVisible = true
        binding.chRecyclerBottomSheetOperationHolidayRanges.adapter = HolidayRangesAdapter().apply {
          submitList(holidayRanges)
        }
      } else {
        isVisible = false
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The 300 dp cap is converted by Utils.dpToPx and rounded to whole pixels. It is set after
    // super.onCreate so that behavior is ready.
    behavior.maxHeight =
      Utils.dpToPx(OPERATION_TIMES_BOTTOM_SHEET_MAX_HEIGHT_DP).roundToInt()
  }

  companion object {
    private const val OPERATION_TIMES_BOTTOM_SHEET_MAX_HEIGHT_DP = 300F
  }
}
