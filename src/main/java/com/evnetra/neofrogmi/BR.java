package com.evnetra.neofrogmi;

/**
 * Variable ids used when binding values to layouts. The app's own data-binding layout declares no
 * variables; galleryItem comes from com.caldato.common, with the same value as there.
 */
public class BR {
  public static final int _all = 0;

  public static final int galleryItem = 1;
}
