/*
 * Shows one timer row in a RecyclerView. create inflates item_timer and builds the holder, whose
 * constructor has ButterKnife fill the three TextViews through TimerHolder_ViewBinding. bind then
 * writes the employee's full name, a status label and the spent time. The label and the color both
 * come from the timer's TimerState: WORKING and PAUSE each get their own string and color, and any
 * other state gets the "none" string and the disabled color.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Timer;

import app.model.enums.TimerState;

public class TimerHolder extends RecyclerView.ViewHolder {

  /**
   * Package-private so the binding class in this package can assign it; it stays null until
   * ButterKnife.bind runs in the constructor.
   */
  TextView employeeName;

  TextView status;

  TextView time;

  private TimerHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public static TimerHolder create(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because the RecyclerView adds the row itself, and parent only supplies
    // the layout params.
    View view = inflater.inflate(R.layout.item_timer, parent, false);
    return new TimerHolder(view);
  }

  private int getStatusTextRes(TimerState status) {
    int statusText;
    switch (status) {
      case WORKING:
        statusText = R.string.timer_status_working;
        break;
      case PAUSE:
        statusText = R.string.timer_status_pause;
        break;
      default:
        statusText = R.string.timer_status_none;
        break;
    }
    return statusText;
  }

  public void bind(Timer timer) {
    employeeName.setText(itemView
        .getContext()
        .getString(R.string.text_employee_details_name, timer.getEmployeeFirstName(), timer.getEmployeeLastName()));
    status.setText(getStatusTextRes(timer.getTimerStatus()));
    // Status and time share one color, so a PAUSE timer shows colorWarning on both views.
    status.setTextColor(getStatusColor(timer.getTimerStatus()));
    time.setTextColor(getStatusColor(timer.getTimerStatus()));
    time.setText(itemView.getContext().getString(R.string.time_format_spent, timer.getSpentHours(), timer.getSpentMin()));
  }

  private int getStatusColor(TimerState status) {
    int statusColor;
    switch (status) {

      case WORKING:
        statusColor = ContextCompat.getColor(itemView.getContext(), R.color.colorInfo);
        break;
      case PAUSE:
        statusColor = ContextCompat.getColor(itemView.getContext(), R.color.colorWarning);
        break;
      default:
        statusColor = ContextCompat.getColor(itemView.getContext(), R.color.colorDisabled);
        break;
    }
    return statusColor;
  }
}
