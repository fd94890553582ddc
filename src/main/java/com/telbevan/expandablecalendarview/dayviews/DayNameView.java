package com.telbevan.expandablecalendarview.dayviews;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telbevan.expandablecalendarview.Layouts;
import com.telbevan.expandablecalendarview.ViewIds;

/**
 * Header cell showing one weekday name; PageView puts seven of them in grid row 0.
 */
public class DayNameView extends FrameLayout {
  
  private TextView dayNameText;
  
  public DayNameView(Context context) {
    super(context);
    
    initViews();
  }
  
  private void initViews() {
    inflate(getContext(), Layouts.day_name_view, this);
    dayNameText = (TextView) findViewById(ViewIds.text_day_name);
  }
  
  public void setText(String text) {
    dayNameText.setText(text);
  }
}
