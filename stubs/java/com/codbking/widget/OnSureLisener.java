package com.codbking.widget;

import java.util.Date;

/** Stand-in of the date picker library: called with the picked date when the user confirms. */
public interface OnSureLisener {
    void onSure(Date date);
}
