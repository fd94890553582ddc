/*
 * Blocks edits to a text field that would leave anything other than a signed decimal within set
 * digit limits.
 */
package com.telbevan.presentation.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {

    private int maxIntegerDigits;
    private int maxDecimalDigits;
    private Pattern pattern;

    public NumberInputFilter(Integer maxIntegerDigits, Integer maxDecimalDigits) {
        this.maxIntegerDigits = (maxIntegerDigits != null) ? maxIntegerDigits : 9;
        this.maxDecimalDigits = (maxDecimalDigits != null) ? maxDecimalDigits : 5;
        // Matches an optional minus, up to maxIntegerDigits digits and an optional dot with up to
        // maxDecimalDigits digits, or empty text, or a lone dot; null limits become 9 and 5.
        this.pattern = Pattern.compile("-?[0-9]{0," + this.maxIntegerDigits + "}+((\\.[0-9]{0," + this.maxDecimalDigits +"})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String val = source.subSequence(start, end).toString();
        String input = dest.subSequence(0, dstart).toString() + val + dest.subSequence(dend, dest.length()).toString();
        if (pattern.matcher(input).matches()) {
            return null;
        }

        // Returning the removed span keeps it, so a deletion that breaks the pattern is undone:
        // with the defaults, deleting the dot from 123456789.5 would leave ten integer digits.
        if (TextUtils.isEmpty(source)) { // Deleting a character
            return dest.subSequence(dstart, dend);
        }

        return "";
    }
}
