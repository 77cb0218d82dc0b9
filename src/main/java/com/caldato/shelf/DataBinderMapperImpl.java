/*
 * Turns an inflated layout's root view into the matching typed binding object, and answers the
 * reverse lookups the data binding library asks of a mapper. A layout resource id is first
 * narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 22, which picks a switch
 * case. That case then checks the root view's tag string before it constructs the binding.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns a
 * BR number into its name. All tables are static and filled once in static initializers, so every
 * instance shares them.
 */
package com.caldato.shelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.databinding.FragmentCategoriesV3BindingImpl;
import com.caldato.shelf.databinding.FragmentInfoTaskV3BindingImpl;
import com.caldato.shelf.databinding.FragmentItemsV3BindingImpl;
import com.caldato.shelf.databinding.FragmentPlacesV3BindingImpl;
import com.caldato.shelf.databinding.FragmentSearchProductBindingImpl;
import com.caldato.shelf.databinding.FragmentStoreHomeV3BindingImpl;
import com.caldato.shelf.databinding.FragmentStoresV3BindingImpl;
import com.caldato.shelf.databinding.FragmentTagsV3BindingImpl;
import com.caldato.shelf.databinding.FragmentTaskV3BindingImpl;
import com.caldato.shelf.databinding.HomeShelfBindingImpl;
import com.caldato.shelf.databinding.ItemCategoriesV3BindingImpl;
import com.caldato.shelf.databinding.ItemDynamicDataBindingImpl;
import com.caldato.shelf.databinding.ItemIteminfoV3BindingImpl;
import com.caldato.shelf.databinding.ItemItemsV3BindingImpl;
import com.caldato.shelf.databinding.ItemManualTaskBindingImpl;
import com.caldato.shelf.databinding.ItemPlacesV3BindingImpl;
import com.caldato.shelf.databinding.ItemProductsSearchBindingImpl;
import com.caldato.shelf.databinding.ItemStoreShelfV3BindingImpl;
import com.caldato.shelf.databinding.ItemSuggestionBindingImpl;
import com.caldato.shelf.databinding.ItemTagV3BindingImpl;
import com.caldato.shelf.databinding.ItemTaskV3BindingImpl;
import com.caldato.shelf.databinding.NoResultsV3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 22 layouts appears in three places that must agree: a LAYOUT_ constant with its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all three.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as a layout it does not handle. The numbers must stay distinct,
   * since each one selects a single switch case.
   */
  private static final int LAYOUT_FRAGMENTCATEGORIESV3 = 1;

  private static final int LAYOUT_FRAGMENTINFOTASKV3 = 2;

  private static final int LAYOUT_FRAGMENTITEMSV3 = 3;

  private static final int LAYOUT_FRAGMENTPLACESV3 = 4;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCT = 5;

  private static final int LAYOUT_FRAGMENTSTOREHOMEV3 = 6;

  private static final int LAYOUT_FRAGMENTSTORESV3 = 7;

  private static final int LAYOUT_FRAGMENTTAGSV3 = 8;

  private static final int LAYOUT_FRAGMENTTASKV3 = 9;

  private static final int LAYOUT_HOMESHELF = 10;

  private static final int LAYOUT_ITEMCATEGORIESV3 = 11;

  private static final int LAYOUT_ITEMDYNAMICDATA = 12;

  private static final int LAYOUT_ITEMITEMINFOV3 = 13;

  private static final int LAYOUT_ITEMITEMSV3 = 14;

  private static final int LAYOUT_ITEMMANUALTASK = 15;

  private static final int LAYOUT_ITEMPLACESV3 = 16;

  private static final int LAYOUT_ITEMPRODUCTSSEARCH = 17;

  private static final int LAYOUT_ITEMSTORESHELFV3 = 18;

  private static final int LAYOUT_ITEMSUGGESTION = 19;

  private static final int LAYOUT_ITEMTAGV3 = 20;

  private static final int LAYOUT_ITEMTASKV3 = 21;

  private static final int LAYOUT_NORESULTSV3 = 22;

  /**
   * Maps R.layout resource ids to the local numbers above. The initial capacity of 22 equals the
   * number of entries put below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The order of these puts does not matter, because SparseIntArray keeps its keys sorted for
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_categories_v3, LAYOUT_FRAGMENTCATEGORIESV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_info_task_v3, LAYOUT_FRAGMENTINFOTASKV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_items_v3, LAYOUT_FRAGMENTITEMSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_places_v3, LAYOUT_FRAGMENTPLACESV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_search_product, LAYOUT_FRAGMENTSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_store_home_v3, LAYOUT_FRAGMENTSTOREHOMEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_stores_v3, LAYOUT_FRAGMENTSTORESV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_tags_v3, LAYOUT_FRAGMENTTAGSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.fragment_task_v3, LAYOUT_FRAGMENTTASKV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.home_shelf, LAYOUT_HOMESHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_categories_v3, LAYOUT_ITEMCATEGORIESV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_dynamic_data, LAYOUT_ITEMDYNAMICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_iteminfo_v3, LAYOUT_ITEMITEMINFOV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_items_v3, LAYOUT_ITEMITEMSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_manual_task, LAYOUT_ITEMMANUALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_places_v3, LAYOUT_ITEMPLACESV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_products_search, LAYOUT_ITEMPRODUCTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_store_shelf_v3, LAYOUT_ITEMSTORESHELFV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_tag_v3, LAYOUT_ITEMTAGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.item_task_v3, LAYOUT_ITEMTASKV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.shelf.R.layout.no_results_v3, LAYOUT_NORESULTSV3);
  }

  /**
   * Resolves the binding for a single root view. For an id not in the table the lookup yields 0,
   * the if is skipped and null is returned. For a known id the view must carry a tag, and that tag
   * must equal the one string expected for that layout; otherwise an exception is thrown instead
   * of returning null. Example: layoutId R.layout.item_tag_v3 maps to 20, the view's tag is
   * "layout/item_tag_v3_0", and a new ItemTagV3BindingImpl is built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts are never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCATEGORIESV3: {
          // equals is called on the literal, so a tag that is not a String just fails the
          // comparison and reaches the throw with its value in the message, instead of causing a
          // ClassCastException.
          if("layout/fragment_categories_v3_0".equals(tag)) {
            return new FragmentCategoriesV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOTASKV3: {
          if("layout/fragment_info_task_v3_0".equals(tag)) {
            return new FragmentInfoTaskV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_task_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMSV3: {
          if("layout/fragment_items_v3_0".equals(tag)) {
            return new FragmentItemsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_items_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACESV3: {
          if("layout/fragment_places_v3_0".equals(tag)) {
            return new FragmentPlacesV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_places_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPRODUCT: {
          if("layout/fragment_search_product_0".equals(tag)) {
            return new FragmentSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREHOMEV3: {
          if("layout/fragment_store_home_v3_0".equals(tag)) {
            return new FragmentStoreHomeV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_home_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESV3: {
          if("layout/fragment_stores_v3_0".equals(tag)) {
            return new FragmentStoresV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stores_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGSV3: {
          if("layout/fragment_tags_v3_0".equals(tag)) {
            return new FragmentTagsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tags_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKV3: {
          if("layout/fragment_task_v3_0".equals(tag)) {
            return new FragmentTaskV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHELF: {
          if("layout/home_shelf_0".equals(tag)) {
            return new HomeShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIESV3: {
          if("layout/item_categories_v3_0".equals(tag)) {
            return new ItemCategoriesV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICDATA: {
          if("layout/item_dynamic_data_0".equals(tag)) {
            return new ItemDynamicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMINFOV3: {
          if("layout/item_iteminfo_v3_0".equals(tag)) {
            return new ItemIteminfoV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iteminfo_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMSV3: {
          if("layout/item_items_v3_0".equals(tag)) {
            return new ItemItemsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_items_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANUALTASK: {
          if("layout/item_manual_task_0".equals(tag)) {
            return new ItemManualTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACESV3: {
          if("layout/item_places_v3_0".equals(tag)) {
            return new ItemPlacesV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_places_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSSEARCH: {
          if("layout/item_products_search_0".equals(tag)) {
            return new ItemProductsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_products_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESHELFV3: {
          if("layout/item_store_shelf_v3_0".equals(tag)) {
            return new ItemStoreShelfV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_shelf_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGV3: {
          if("layout/item_tag_v3_0".equals(tag)) {
            return new ItemTagV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKV3: {
          if("layout/item_task_v3_0".equals(tag)) {
            return new ItemTaskV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_NORESULTSV3: {
          if("layout/no_results_v3_0".equals(tag)) {
            return new NoResultsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_results_v3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no entry in INTERNAL_LAYOUT_ID_LOOKUP, because the switch
    // covers all 22 local numbers and each case either returns or throws.
    return null;
  }

  /**
   * Variant for content given as several root views. A null or empty array returns null before any
   * lookup. For a known layout only views[0] is checked, and a missing tag there throws. No switch
   * follows, so every call that does not throw returns null, and none of the 22 layouts here is
   * built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id. Both a null
   * tag and an unknown tag give 0, the same "no layout" value the local table uses. Example:
   * "layout/home_shelf_0" returns R.layout.home_shelf, while "layout/home_shelf_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, so the null case becomes 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a BR id. SparseArray.get returns null for an id with no entry, and that
   * null is passed straight back. Example: 8126475 gives "state", 1 gives "galleryItem", and 2
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the BR id to name table. As a static nested class it is initialized the first time sKeys
   * is read, so the table is built only when convertBrIdToString is first called. Its 22 entries
   * must match the values in BR one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8126464, "category");
      sKeys.put(8126465, "categoryViewModel");
      sKeys.put(8126466, "clickListener");
      sKeys.put(1, "galleryItem");
      sKeys.put(8126467, "infoTaskFragment");
      sKeys.put(8126468, "item");
      sKeys.put(8126469, "itemInfo");
      sKeys.put(8126470, "itemViewModel");
      sKeys.put(8126471, "place");
      sKeys.put(8126472, "placesViewModel");
      sKeys.put(8126473, "product");
      sKeys.put(8126474, "searchViewModel");
      sKeys.put(8126475, "state");
      sKeys.put(8126476, "store");
      sKeys.put(8126477, "storeHomeViewModel");
      sKeys.put(8126478, "storeViewModel");
      sKeys.put(8126479, "string");
      sKeys.put(8126480, "tag");
      sKeys.put(8126481, "tagsViewModel");
      sKeys.put(8126482, "task");
      sKeys.put(8126483, "taskViewModel");
    }
  }

  /**
   * Holds the tag string to R.layout id table used by getLayoutId, likewise built on first use.
   * Its keys must be the exact strings compared in getDataBinder, or the two directions will
   * disagree. With the default load factor, a HashMap asked for capacity 22 gets 32 buckets and
   * holds 24 entries before resizing, so the 22 puts below never cause a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/fragment_categories_v3_0", com.caldato.shelf.R.layout.fragment_categories_v3);
      sKeys.put("layout/fragment_info_task_v3_0", com.caldato.shelf.R.layout.fragment_info_task_v3);
      sKeys.put("layout/fragment_items_v3_0", com.caldato.shelf.R.layout.fragment_items_v3);
      sKeys.put("layout/fragment_places_v3_0", com.caldato.shelf.R.layout.fragment_places_v3);
      sKeys.put("layout/fragment_search_product_0", com.caldato.shelf.R.layout.fragment_search_product);
      sKeys.put("layout/fragment_store_home_v3_0", com.caldato.shelf.R.layout.fragment_store_home_v3);
      sKeys.put("layout/fragment_stores_v3_0", com.caldato.shelf.R.layout.fragment_stores_v3);
      sKeys.put("layout/fragment_tags_v3_0", com.caldato.shelf.R.layout.fragment_tags_v3);
      sKeys.put("layout/fragment_task_v3_0", com.caldato.shelf.R.layout.fragment_task_v3);
      sKeys.put("layout/home_shelf_0", com.caldato.shelf.R.layout.home_shelf);
      sKeys.put("layout/item_categories_v3_0", com.caldato.shelf.R.layout.item_categories_v3);
      sKeys.put("layout/item_dynamic_data_0", com.caldato.shelf.R.layout.item_dynamic_data);
      sKeys.put("layout/item_iteminfo_v3_0", com.caldato.shelf.R.layout.item_iteminfo_v3);
      sKeys.put("layout/item_items_v3_0", com.caldato.shelf.R.layout.item_items_v3);
      sKeys.put("layout/item_manual_task_0", com.caldato.shelf.R.layout.item_manual_task);
      sKeys.put("layout/item_places_v3_0", com.caldato.shelf.R.layout.item_places_v3);
      sKeys.put("layout/item_products_search_0", com.caldato.shelf.R.layout.item_products_search);
      sKeys.put("layout/item_store_shelf_v3_0", com.caldato.shelf.R.layout.item_store_shelf_v3);
      sKeys.put("layout/item_suggestion_0", com.caldato.shelf.R.layout.item_suggestion);
      sKeys.put("layout/item_tag_v3_0", com.caldato.shelf.R.layout.item_tag_v3);
      sKeys.put("layout/item_task_v3_0", com.caldato.shelf.R.layout.item_task_v3);
      sKeys.put("layout/no_results_v3_0", com.caldato.shelf.R.layout.no_results_v3);
    }
  }
}
