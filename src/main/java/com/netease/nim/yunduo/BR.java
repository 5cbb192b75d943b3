/*
 * Integer ids for the app's data-binding variables, in the same numbering as video editing.
 */
package com.netease.nim.yunduo;

public class BR {
  public static final int _all = 0;

  public static final int isEditMode = 1;

  public static final int label = 2;

  public static final int testBean = 3;
}
