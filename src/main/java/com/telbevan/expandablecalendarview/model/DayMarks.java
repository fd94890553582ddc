package com.telbevan.expandablecalendarview.model;

/**
 * Per-day display flags; all default to false.
 */
public class DayMarks {
  
  private boolean today = false;
  private boolean selected = false;
  private boolean hasTask = false;

  public DayMarks() {
  }

  public void setHasTask(boolean hasTask) {
    this.hasTask = hasTask;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setToday(boolean today) {
    this.today = today;
  }

  public boolean isToday() {
    return today;
  }
  
  public DayMarks(boolean today, boolean selected) {
    this(today, selected, false);
  }

  public DayMarks(boolean today, boolean selected, boolean hasTask) {
    this.today = today;
    this.selected = selected;
    this.hasTask = hasTask;
  }
  
  /**
   * True only when no flag is set. DayView still shows the mark container for such an instance,
   * unlike for null.
   */
  public boolean hasNoMarks() {
    return (!today && !selected && !hasTask);
  }

  public boolean getHasTask() {
    return hasTask;
  }

  public boolean getSelected() {
    return selected;
  }
}
