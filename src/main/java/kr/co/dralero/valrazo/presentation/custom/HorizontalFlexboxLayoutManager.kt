package kr.co.dralero.valrazo.presentation.custom

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * A flexbox layout manager that lays its items out in one row, without wrapping, so the list
 * scrolls horizontally.
 */
class HorizontalFlexboxLayoutManager(context: Context) :
    FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)
