/*
 * Supplies a NavDirections for the single action id
 * R.id.action_searchProductFragment_to_storesFragment; it carries no arguments, so its arguments
 * Bundle is empty.
 */
package com.caldato.shelf.ui.searchproducts;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldato.shelf.R;

public class SearchProductFragmentDirections {
  private SearchProductFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchProductFragmentToStoresFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchProductFragment_to_storesFragment);
  }
}
