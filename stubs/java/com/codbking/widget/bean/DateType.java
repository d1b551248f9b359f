package com.codbking.widget.bean;

/** Stand-in of the date picker library: which parts of a date the picker offers. */
public enum DateType {
    /** Year and month. */
    TYPE_YM
}
