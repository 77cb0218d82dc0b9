package com.evnetra.neofrogmi.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text input, inflated from layouts in place of a plain EditText.
 */
public class NeoCaldatoEditText extends AppCompatEditText {

    public NeoCaldatoEditText(Context context) {
        super(context);
    }

    public NeoCaldatoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeoCaldatoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
