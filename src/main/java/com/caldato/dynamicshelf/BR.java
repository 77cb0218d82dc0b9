/*
 * Gives each bindable variable name a fixed integer id; DataBinderMapperImpl's InnerBrLookup maps
 * these same numbers back to their names, so any value changed here has to change there too.
 */
package com.caldato.dynamicshelf;

public class BR {
  /**
   * Only _all (0) and galleryItem (1) lie outside the consecutive 8257536 to 8257551 run.
   */
  public static final int _all = 0;

  public static final int adapter = 8257536;

  public static final int category = 8257537;

  public static final int categoryViewModel = 8257538;

  public static final int clickListener = 8257539;

  public static final int galleryItem = 1;

  public static final int infoTaskFragment = 8257540;

  public static final int item = 8257541;

  public static final int itemInfo = 8257542;

  public static final int itemViewModel = 8257543;

  public static final int place = 8257544;

  public static final int placesViewModel = 8257545;

  public static final int store = 8257546;

  public static final int storeViewModel = 8257547;

  public static final int tag = 8257548;

  public static final int tagsViewModel = 8257549;

  public static final int task = 8257550;

  public static final int taskViewModel = 8257551;
}
