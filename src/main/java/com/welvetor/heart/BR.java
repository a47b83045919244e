/*
 * Integer ids for data-binding variables, with _all as 0.
 */
package com.welvetor.heart;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int viewModel = 2;
}
