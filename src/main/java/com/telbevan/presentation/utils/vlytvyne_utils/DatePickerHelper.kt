/*
 * Opens a system date dialog preset to a given date and passes the picked day to onDateSelected.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import android.app.DatePickerDialog
import android.content.Context
import java.util.Date
import org.joda.time.LocalDate

class DatePickerHelper(private val context: Context) {

    var onDateSelected: ((Date) -> Unit)? = null

    fun show2(currentDate: Date) {
        val date = LocalDate(currentDate)
        // The dialog counts months from 0 and Joda counts from 1, so March is 2 here.
        DatePickerDialog(context,  DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            onDateSelected?.invoke(LocalDate(year, month+1, dayOfMonth).toDate())
        }, date.year, date.monthOfYear-1, date.dayOfMonth).show()
    }
}
