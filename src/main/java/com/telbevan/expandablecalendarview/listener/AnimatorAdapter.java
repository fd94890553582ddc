package com.telbevan.expandablecalendarview.listener;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Folds the Animator callbacks into three. A cancelled animation reaches animationFinished from
 * cancel and again from the end callback that follows it.
 */
public abstract class AnimatorAdapter implements Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {
  
  @Override
  public void onAnimationStart(Animator animation) {
    animationStarted(animation);
  }
  
  @Override
  public void onAnimationEnd(Animator animation) {
    animationFinished(animation);
  }
  
  @Override
  public void onAnimationCancel(Animator animation) {
    animationFinished(animation);
  }
  
  /**
   * Repeats are ignored.
   */
  @Override
  public void onAnimationRepeat(Animator animation) {
  }
  
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Passes the raw animated value; subclasses cast it to the type the animator produces.
    valueUpdated(animation.getAnimatedValue());
  }
  
  public abstract void animationStarted(Animator animation);
  
  public abstract void animationFinished(Animator animation);
  
  public abstract void valueUpdated(Object value);
}
