package com.codbking.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the date picker library's item view, which can't be had here: a text row that
 * shows a value and can be clicked.
 */
public class ItemView extends AppCompatTextView {

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
