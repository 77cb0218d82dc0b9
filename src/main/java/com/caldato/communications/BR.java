/*
 * Integer ids for bindable variables, which DataBinderMapperImpl maps back to their names.
 */
package com.caldato.communications;

public class BR {
  public static final int _all = 0;

  public static final int detailViewModel = 8060928;

  public static final int galleryItem = 1;

  public static final int questionnaireViewModel = 8060929;
}
