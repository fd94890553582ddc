package com.telbevan.presentation.util;

import android.graphics.Color;
import android.widget.ImageView;

/**
 * Event colours arrive as hex strings, with or without the leading '#'.
 */
public class ColorBinder {

    /**
     * Returns the colour with a leading '#', or null when there is none.
     */
    public static String formatColor(String color) {
        if (color == null || color.isEmpty()) return null;
        return color.startsWith("#") ? color : "#" + color;
    }

    /**
     * Paints the view's background with the colour (the views carry no image); with no colour the
     * view is left as it is.
     */
    public static void bindColor(ImageView imageView, String color) {
        String formatted = formatColor(color);
        if (formatted != null) {
            imageView.setBackgroundColor(Color.parseColor(formatted));
        }
    }
}
