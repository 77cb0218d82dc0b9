/*
 * Integer ids for bindable names, which DataBinderMapperImpl maps back to strings.
 */
package com.caldato.common;

public class BR {
  public static final int _all = 0;

  public static final int galleryItem = 1;
}
