package com.telbevan.expandablecalendarview.dayviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telbevan.expandablecalendarview.Colors;
import com.telbevan.expandablecalendarview.Layouts;
import com.telbevan.expandablecalendarview.ViewIds;
import com.telbevan.expandablecalendarview.calendar.CalendarConfig;
import com.telbevan.expandablecalendarview.model.DayMarks;

/**
 * One calendar cell: the day number plus a mark container with selected and has-task indicators.
 */
public class DayView extends FrameLayout {
  
  private DayMarks marks;
  private DayTimeType timeType;
  private TextView dayNumberView;
  private FrameLayout markContainer;
  private View selectedMark;
  private View taskMark;
  
  public DayView(Context context) {
    super(context);
    
    initViews();
  }
  
  private void initViews() {
    inflate(getContext(), Layouts.day_number_view, this);
    dayNumberView = (TextView) findViewById(ViewIds.text_day_number);
    markContainer = (FrameLayout) findViewById(ViewIds.mark_container);
    
    selectedMark = findViewById(ViewIds.view_mark_selected_day);
    taskMark = findViewById(ViewIds.view_mark_has_task);

    // Starts in the current-month color until marks or a time type arrive.
    dayNumberView.setTextColor(
      androidx.core.content.ContextCompat.getColor(getContext(), Colors.date_color_current_month));
  }
  
  private void updateMarks() {
    // Null marks hide the whole container, not just the indicators.
    if (marks == null) {
      markContainer.setVisibility(GONE);
    } else {
      markContainer.setVisibility(VISIBLE);
      selectedMark.setVisibility(marks.getSelected() ? VISIBLE : GONE);
      taskMark.setVisibility(marks.getHasTask() ? VISIBLE : GONE);
    }
  }
  
  private void updateTextColor() {
    if (marks == null) {
      resetTextColor();
    } else if (marks.getSelected()) {
      // -1 is the ARGB int 0xFFFFFFFF, opaque white. Selected wins over today because it is
      // checked first.
      dayNumberView.setTextColor(-1);
    } else if (marks.isToday() && !marks.getSelected()) {
      dayNumberView.setTextColor(
        androidx.core.content.ContextCompat.getColor(getContext(), Colors.date_color_today));
    } else {
      resetTextColor();
    }
  }
  
  /**
   * Edits the existing layout params in place; PageView calls this before the cell is added to the
   * grid.
   */
  private void setSize(int size) {
    FrameLayout.LayoutParams layoutParams =
      (LayoutParams) markContainer.getLayoutParams();
    layoutParams.height = size;
    layoutParams.width = size;
    setupMarkHasTask(size);
  }

  private void setupMarkHasTask(int size) {
    FrameLayout.LayoutParams layoutParams =
      (LayoutParams) taskMark.getLayoutParams();
    // The task mark is a tenth of the cell, e.g. 48 * 0.1 = 4.8, truncated to 4 px.
    layoutParams.height = layoutParams.width = (int)(size * 0.1f);
  }
  
  public void resetTextColor() {
    // Only MONTH mode dims cells. A time type not yet set counts as not current.
    if (timeType != DayTimeType.CURRENT &&
      CalendarConfig.viewMode == CalendarConfig.ViewMode.MONTH) {
      dayNumberView.setTextColor(
        androidx.core.content.ContextCompat.getColor(getContext(), Colors.date_color_not_current_month));
    } else {
      dayNumberView.setTextColor(
        androidx.core.content.ContextCompat.getColor(getContext(), Colors.date_color_current_month));
    }
  }
  
  public void setDayNumber(int number) {
    dayNumberView.setText(String.valueOf(number));
  }
  
  public void setMarkSetup(DayMarks dayMarks) {
    this.marks = dayMarks;
    updateMarks();
    updateTextColor();
  }
  
  /**
   * Text color depends on the time type, so it is recomputed here.
   */
  public void setTimeType(DayTimeType timeType) {
    this.timeType = timeType;
    updateTextColor();
  }
  
  public void setupDay(DayMarks marks, int size) {
    setSize(size);
    setMarkSetup(marks);
  }

  public enum DayTimeType {PAST, CURRENT, FUTURE}
}
