package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.Configuration

/**
 * The theme that ChDatePicker draws its calendar in: dark while the system is in night mode, else light.
 */
internal fun Context.getDatePickerStyle(): Int = pickerTheme()

/**
 * The theme that ChTimePicker draws its clock in, as for the date picker.
 */
internal fun Context.getTimePickerStyle(): Int = pickerTheme()

private fun Context.pickerTheme(): Int =
    if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
        android.R.style.Theme_Material_Dialog
    } else {
        android.R.style.Theme_Material_Light_Dialog
    }
