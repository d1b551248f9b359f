/*
 * Holds the name of one custom permission as a string constant.
 */
package com.example.lc_shonghuo_qishou2;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE = "com.abd.wvc.permission.JPUSH_MESSAGE";
  }
}
