/*
 * Integer ids for the bindable variables, used by setVariable and notifyPropertyChanged; 0 (_all)
 * stands for every property at once.
 */
package com.lanlalin;

public class BR {
  public static final int _all = 0;

  public static final int calenderHandler = 1;

  public static final int handler = 2;

  public static final int handlerChangePassword = 3;

  public static final int handlerEnterPhone = 4;

  public static final int handlerRegister = 5;

  public static final int handlerSignIn = 6;

  public static final int handlerSyncScreen = 7;

  public static final int handlerTerms = 8;

  public static final int showtimeActivityHandler = 9;
}
