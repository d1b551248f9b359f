/*
 * Copies the three views of activity_text into TextActivity's fields by id and nulls them on
 * unbind. Its constructors accept any TextActivity, so a subclass that declares no bindings of its
 * own can be bound through it.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds TextActivity and the screens that extend it.
 */
public class TextActivity_ViewBinding implements Unbinder {
    private TextActivity target;

    public TextActivity_ViewBinding(TextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing from source or its view has another type, and names
     * the field in the message.
     */
    public TextActivity_ViewBinding(TextActivity target, View source) {
        this.target = target;

        target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
        target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
        target.textData = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'textData'", TextView.class);
    }

    @Override
    public void unbind() {
        TextActivity target = this.target;
        // Clearing twice is refused with an exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarPage = null;
        target.LLTitlePage = null;
        target.textData = null;
    }
}
