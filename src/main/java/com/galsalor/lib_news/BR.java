package com.galsalor.lib_news;

public class BR {
  /**
   * Id 0 names every property at once; the others are distinct.
   */
  public static final int _all = 0;

  public static final int testBean = 1;
}
