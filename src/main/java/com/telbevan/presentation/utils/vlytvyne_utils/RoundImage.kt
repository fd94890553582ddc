/*
 * Image view that uses a circle shape as its background and clips its content to that outline, so
 * both constructors produce a round image.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.telbevan.R

class RoundImage : ImageView {

    constructor(context: Context) : super(context){
        background = getContext().getDrawable(R.drawable.shape_circle)
        clipToOutline = true
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        background = getContext().getDrawable(R.drawable.shape_circle)
        clipToOutline = true
    }
}
