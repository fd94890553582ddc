package com.telbevan.expandablecalendarview.pageviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import com.telbevan.expandablecalendarview.Layouts;
import com.telbevan.expandablecalendarview.ViewIds;
import com.telbevan.expandablecalendarview.calendar.CalendarConfig;
import com.telbevan.expandablecalendarview.calendar.CalendarUtils;
import com.telbevan.expandablecalendarview.calendar.DayStateCache;
import com.telbevan.expandablecalendarview.calendar.WeekDayNames;
import com.telbevan.expandablecalendarview.listener.DayClickListener;
import com.telbevan.expandablecalendarview.model.DayMarks;
import com.telbevan.expandablecalendarview.dayviews.DayNameView;
import com.telbevan.expandablecalendarview.dayviews.DayView;

import org.joda.time.DateTime;

/**
 * One pager page: a 7-column grid with weekday names in row 0, then weekRows rows of day cells.
 */
public class PageView extends FrameLayout implements View.OnClickListener {
  
  private GridLayout gridLayout;
  private DateTime displayedDate;
  private CalendarConfig.ViewMode rangeMode;
  private DayClickListener dayClickListener;
  private int weekRows;
  
  public PageView(Context context, CalendarConfig.ViewMode mode,
    DayClickListener listener) {
    super(context);
    
    if (listener != null) {
      dayClickListener = listener;
    }
    
    // A null mode leaves gridLayout unset; setup and refreshMarks need it.
    if (mode != null) {
      this.rangeMode = mode;
      // Six rows fit any month: 31 days starting in the last column take 1 + 28 + 2 cells, six
      // rows.
      weekRows = mode == CalendarConfig.ViewMode.MONTH ? 6 : 1;
  
      initGrid();
    }
  }
  
  private void populateDays() {
    // Date of the top-left day cell; each following cell takes the next date via b(1).
    DateTime firstDay;
    if (rangeMode == CalendarConfig.ViewMode.MONTH) {
      DateTime firstDayOfMonth = displayedDate.withDayOfMonth(1);
      int monthOffset = -firstDayOfMonth.getDayOfWeek() + 1;
      firstDay = firstDayOfMonth.plusDays(monthOffset + CalendarUtils.getWeekStartOffset());
    } else {
      int dayOfWeek = -displayedDate.getDayOfWeek() + 1;
      firstDay = displayedDate.plusDays(dayOfWeek + CalendarUtils.getWeekStartOffset());
    }
    
    // Names must come first: refreshMarks skips the leading children by count and casts the rest
    // to DayView.
    addDayNameViews();
    addDayViews(firstDay);
  }
  
  private void addDayNameViews() {
    for (int i = 0; i < 7; i++) {
      DayNameView dayNameView = new DayNameView(getContext());
      GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(
        GridLayout.spec(0), GridLayout.spec(i));
      layoutParams.height = CalendarConfig.cellHeight;
      layoutParams.width = CalendarConfig.cellWidth;
      dayNameView.setLayoutParams(layoutParams);
      // Name index is one ahead of the column
      dayNameView.setText(WeekDayNames.names[(CalendarUtils.getWeekStartOffset() + i + 1) % 7]);
      
      gridLayout.addView(dayNameView);
    }
  }
  
  private void initGrid() {
    inflate(getContext(), Layouts.page_view, this);
    gridLayout = (GridLayout) findViewById(ViewIds.grid_page_view);
    gridLayout.setColumnCount(7);
    // Names sit in row 0 and day rows begin at getFirstDayNumber(), so the row count covers both.
    gridLayout.setRowCount(weekRows + CalendarUtils.getFirstDayNumber());
  }
  
  public void refreshMarks() {
    // Assumes getDaysInWeek() equals the seven name headers added before the day cells.
    for (int i = CalendarUtils.getDaysInWeek(); i < gridLayout.getChildCount(); ++i) {
      DayView dayView = (DayView) gridLayout.getChildAt(i);
      DateTime date = (DateTime) dayView.getTag();
      DayMarks marks = DayStateCache.getCacheEntry(date);
      dayView.setMarkSetup(marks);
    }
  }
  
  @Override
  public void onClick(View view) {
    if (dayClickListener != null) {
      dayClickListener.onDayClick((DateTime) view.getTag());
    }
  }
  
  /**
   * Adds cells without clearing the grid, so it is meant for a page not yet set up.
   */
  public void setup(DateTime date) {
    this.displayedDate = date;
    populateDays();
  }
  
  private void addDayViews(DateTime firstDay) {
    for (int row = CalendarUtils.getFirstDayNumber();
      row < weekRows + CalendarUtils.getFirstDayNumber(); row++) {
      for (int column = 0; column < 7; column++) {
        DayView dayView = new DayView(getContext());
        GridLayout.LayoutParams layoutParams =
          new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(column));
        layoutParams.height = CalendarConfig.cellHeight;
        layoutParams.width = CalendarConfig.cellWidth;
        // The tag holds the cell's date; onClick and refreshMarks read it back.
        dayView.setTag(firstDay);
        dayView.setLayoutParams(layoutParams);
        dayView.setDayNumber(firstDay.getDayOfMonth());
        // The mark container is sized by cellHeight alone, so it stays square if cellWidth
        // differs.
        dayView.setupDay(DayStateCache.getCacheEntry(firstDay), CalendarConfig.cellHeight);
        dayView.setOnClickListener(this);
        
        // Outside MONTH mode the cell keeps a null time type.
        if (rangeMode == CalendarConfig.ViewMode.MONTH) {
          dayView.setTimeType(getDayTimeType(firstDay));
        }
        
        gridLayout.addView(dayView);
        firstDay = firstDay.plusDays(1);
      }
    }
  }
  
  private DayView.DayTimeType getDayTimeType(DateTime day) {
    // A cell whose l() is below the displayed date's is PAST, above is FUTURE; only an equal value
    // is CURRENT.
    int dayMonth = day.getYear() * 12 + day.getMonthOfYear();
    int shownMonth = displayedDate.getYear() * 12 + displayedDate.getMonthOfYear();
    if (dayMonth < shownMonth) {
      return DayView.DayTimeType.PAST;
    } else if (dayMonth > shownMonth) {
      return DayView.DayTimeType.FUTURE;
    } else {
      return DayView.DayTimeType.CURRENT;
    }
  }
}
