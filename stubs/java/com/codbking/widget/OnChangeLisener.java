package com.codbking.widget;

import java.util.Date;

/** Stand-in of the date picker library: called with the date each time the picker moves. */
public interface OnChangeLisener {
    void onChanged(Date date);
}
