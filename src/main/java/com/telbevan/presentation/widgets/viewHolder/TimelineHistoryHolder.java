/*
 * Shows one timeline history entry with its date, employee name and a detail line. Unlike the
 * other holders, it keeps no root view and can be built only through create, which takes the
 * caller's LayoutInflater. bind writes a formatted time for working days and a day-off text for
 * any other status.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.TimelineHistory;
import com.telbevan.presentation.timeline.format.TimelineHistoryFormatter;
import com.telbevan.presentation.util.DateUtils;

import app.model.enums.WorkDayStatus;

public class TimelineHistoryHolder extends RecyclerView.ViewHolder {

  TextView date;
  TextView employeeName;
  TextView historyDetails;

  private TimelineHistoryHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public static TimelineHistoryHolder create(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_timeline_history, parent, false);

    return new TimelineHistoryHolder(view);
  }

  public void bind(TimelineHistory data) {
    date.setText(DateUtils.formatDateOnly(data.getDate()));

    employeeName.setText(data.getEmployeeFullName());

    // A null status also takes the day-off branch, since the enum is compared by identity.
    if (data.getStatus() == WorkDayStatus.WORKING) {
      historyDetails.setText(TimelineHistoryFormatter.formatTime(data));
    } else {
      historyDetails.setText(R.string.text_timeline_history_status_day_off);
    }
  }
}
