package com.telbevan.expandablecalendarview.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * Reduces scroll state changes to idle and dragging callbacks; the other overridden callbacks do
 * nothing.
 */
public abstract class PageChangeListener implements ViewPager.OnPageChangeListener {
  
  // Scroll state: 0 is idle, 1 is dragging
  @Override
  public void onPageScrollStateChanged(int state) {
    // Any other state triggers neither callback.
    if (state == 0) {
      onPageIdle();
    } else if (state == 1) {
      onPageDragging();
    }
  }
  
  public abstract void onPageDragging();
  
  public abstract void onPageIdle();
  
  @Override public void onPageScrolled(int position, float positionOffset,
    int positionOffsetPixels) {
  }
  
  @Override public void onPageSelected(int position) {
  }
}
