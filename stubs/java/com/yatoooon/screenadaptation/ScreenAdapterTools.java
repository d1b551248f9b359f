package com.yatoooon.screenadaptation;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the screen adaptation library, which can't be had here. It does the work for real:
 * layouts are drawn for a screen DESIGN_WIDTH_DP wide, and loadView scales each fixed size of a
 * view tree (widths, heights, margins, paddings, text sizes) by the screen's width over that.
 */
public class ScreenAdapterTools {
    static final float DESIGN_WIDTH_DP = 360f;

    private static ScreenAdapterTools instance;
    private final float scale;

    private ScreenAdapterTools(Context context) {
        scale = context.getResources().getConfiguration().screenWidthDp / DESIGN_WIDTH_DP;
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context.getApplicationContext());
    }

    public static ScreenAdapterTools getInstance() {
        return instance;
    }

    public void loadView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = scaled(params.width);
            params.height = scaled(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(scaled(margins.leftMargin), scaled(margins.topMargin),
                        scaled(margins.rightMargin), scaled(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scaled(view.getPaddingLeft()), scaled(view.getPaddingTop()),
                scaled(view.getPaddingRight()), scaled(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    /** match_parent and wrap_content (negative) stay as they are. */
    private int scaled(int size) {
        return size > 0 ? Math.round(size * scale) : size;
    }
}
