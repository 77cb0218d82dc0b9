/*
 * Holds one int id per bindable variable or property name, used by the data binding library to say
 * which value changed. DataBinderMapperImpl's InnerBrLookup maps these same numbers back to their
 * names, so the two must agree.
 */
package com.caldato.shelf;

public class BR {
  /**
   * In the data binding library, notifying a change with id 0 means every property of the object
   * changed.
   */
  public static final int _all = 0;

  public static final int category = 8126464;

  public static final int categoryViewModel = 8126465;

  public static final int clickListener = 8126466;

  public static final int galleryItem = 1;

  public static final int infoTaskFragment = 8126467;

  public static final int item = 8126468;

  public static final int itemInfo = 8126469;

  public static final int itemViewModel = 8126470;

  public static final int place = 8126471;

  public static final int placesViewModel = 8126472;

  public static final int product = 8126473;

  public static final int searchViewModel = 8126474;

  public static final int state = 8126475;

  public static final int store = 8126476;

  public static final int storeHomeViewModel = 8126477;

  public static final int storeViewModel = 8126478;

  public static final int string = 8126479;

  public static final int tag = 8126480;

  public static final int tagsViewModel = 8126481;

  public static final int task = 8126482;

  public static final int taskViewModel = 8126483;
}
