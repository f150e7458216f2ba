/*
 * Integer binding ids whose values index the data binder mapper's name array.
 */
package com.obreto.antidog;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
