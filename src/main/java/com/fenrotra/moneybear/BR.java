/*
 * Integer ids for data-binding variables: 0 means all properties and 1 means viewModel.
 */
package com.fenrotra.moneybear;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
