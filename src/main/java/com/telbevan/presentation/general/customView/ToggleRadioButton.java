/*
 * A MaterialButton whose toggle can check it but never uncheck it, so clicking a checked button
 * leaves it checked. Drawing and measuring are passed straight to MaterialButton.
 */
package com.telbevan.presentation.general.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class ToggleRadioButton extends MaterialButton {
    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // A checked button stays checked when it is clicked again, like a radio button
    @Override
    public void toggle() {
        // Only toggle is overridden, so calling setChecked(false) directly still unchecks the
        // button.
        if (isChecked())
            return;
        else
            super.toggle();
    }
}
