/*
 * Lays out a message line, year and month wheels and a button in code; each wheel move reformats
 * the message and passes the picked month's first day to the change listener.
 */
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the date picker library's dialog, which can't be had here: a working year-month
 * picker. It offers the years from yearLimit before to yearLimit after the start date's year, shows
 * the picked date in the message format, and hands it to the sure listener on 确定.
 */
public class DatePickDialog extends Dialog {
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final TextView message;
    private int yearLimit = 10;
    private DateType type = DateType.TYPE_YM;
    private String messageFormat = "yyyy-MM";
    private Date startDate = new Date();
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    public DatePickDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        root.addView(message);
        LinearLayout pickers = new LinearLayout(context);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        NumberPicker.OnValueChangeListener changed = (picker, oldValue, newValue) -> {
            showMessage();
            if (onChangeLisener != null) {
                onChangeLisener.onChanged(getPickedDate());
            }
        };
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        pickers.addView(yearPicker);
        pickers.addView(monthPicker);
        root.addView(pickers);
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            if (onSureLisener != null) {
                onSureLisener.onSure(getPickedDate());
            }
            dismiss();
        });
        root.addView(sure);
        setContentView(root);
        setStartDate(startDate);
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
        setStartDate(startDate);
    }

    /**
     * Stored only; the wheels stay year and month, unlike the library, where the type picks which
     * wheels the dialog shows.
     */
    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
        showMessage();
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    /** Puts the pickers on the date's year and month; the year range follows it. */
    public void setStartDate(Date date) {
        startDate = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        yearPicker.setMinValue(year - yearLimit);
        yearPicker.setMaxValue(year + yearLimit);
        yearPicker.setValue(year);
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        showMessage();
    }

    /** The first day of the picked month. */
    private Date getPickedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        return calendar.getTime();
    }

    private void showMessage() {
        message.setText(new SimpleDateFormat(messageFormat).format(getPickedDate()));
    }
}
