/*
 * Turns Android layout resource ids and view tags into data-binding objects for seventeen layouts,
 * and turns ids back into names. getDataBinder first maps a resource id to a local number from 1
 * to 17 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks the root view's
 * tag string and builds the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR id into
 * its variable name through InnerBrLookup. All three tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.caldato.dynamicshelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.databinding.ActivityTestBindingImpl;
import com.caldato.dynamicshelf.databinding.EmptyStateBvnBindingImpl;
import com.caldato.dynamicshelf.databinding.FragmentCategoriesBindingImpl;
import com.caldato.dynamicshelf.databinding.FragmentInfoTaskBindingImpl;
import com.caldato.dynamicshelf.databinding.FragmentItemsBindingImpl;
import com.caldato.dynamicshelf.databinding.FragmentPlacesBindingImpl;
import com.caldato.dynamicshelf.databinding.FragmentStoresBindingImpl;
import com.caldato.dynamicshelf.databinding.FragmentTagsBindingImpl;
import com.caldato.dynamicshelf.databinding.FragmentTaskBindingImpl;
import com.caldato.dynamicshelf.databinding.ItemCategoriesBindingImpl;
import com.caldato.dynamicshelf.databinding.ItemIteminfoBindingImpl;
import com.caldato.dynamicshelf.databinding.ItemItemsBindingImpl;
import com.caldato.dynamicshelf.databinding.ItemPlacesBindingImpl;
import com.caldato.dynamicshelf.databinding.ItemStoreShelfBindingImpl;
import com.caldato.dynamicshelf.databinding.ItemTagBindingImpl;
import com.caldato.dynamicshelf.databinding.ItemTaskBindingImpl;
import com.caldato.dynamicshelf.databinding.NoResultsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYTEST = 1;

  private static final int LAYOUT_EMPTYSTATEBVN = 2;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 3;

  private static final int LAYOUT_FRAGMENTINFOTASK = 4;

  private static final int LAYOUT_FRAGMENTITEMS = 5;

  private static final int LAYOUT_FRAGMENTPLACES = 6;

  private static final int LAYOUT_FRAGMENTSTORES = 7;

  private static final int LAYOUT_FRAGMENTTAGS = 8;

  private static final int LAYOUT_FRAGMENTTASK = 9;

  private static final int LAYOUT_ITEMCATEGORIES = 10;

  private static final int LAYOUT_ITEMITEMINFO = 11;

  private static final int LAYOUT_ITEMITEMS = 12;

  private static final int LAYOUT_ITEMPLACES = 13;

  private static final int LAYOUT_ITEMSTORESHELF = 14;

  private static final int LAYOUT_ITEMTAG = 15;

  private static final int LAYOUT_ITEMTASK = 16;

  private static final int LAYOUT_NORESULTS = 17;

  /**
   * Sized for the seventeen entries put below. Resource ids from R.layout that are not put here,
   * such as fragment_new_task or item_infogroup, look up as 0 and so get null from getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each resource id is keyed to its local case number; for example R.layout.activity_test
    // (0x7e040000) maps to 1 and R.layout.no_results (0x7e040014) maps to 17.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.empty_state_bvn, LAYOUT_EMPTYSTATEBVN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.fragment_info_task, LAYOUT_FRAGMENTINFOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.fragment_items, LAYOUT_FRAGMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.fragment_places, LAYOUT_FRAGMENTPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.fragment_tags, LAYOUT_FRAGMENTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.item_iteminfo, LAYOUT_ITEMITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.item_items, LAYOUT_ITEMITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.item_places, LAYOUT_ITEMPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.item_store_shelf, LAYOUT_ITEMSTORESHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldato.dynamicshelf.R.layout.no_results, LAYOUT_NORESULTS);
  }

  /**
   * Builds the binding for a single-root layout. Unknown layout ids give null, a view without a
   * tag throws RuntimeException, and a tag that differs from the layout's "layout/<name>_0" string
   * throws IllegalArgumentException. For example, R.layout.item_tag looks up as 15, and a root
   * tagged "layout/item_tag_0" yields a new ItemTagBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id missing from the table comes back as 0, which skips the whole block and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a mapped layout whose root has no tag always
      // fails here, whichever case it would have hit.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTEST: {
          // The exact string is the only accepted tag; any other value, including a tag for a
          // different layout, reaches the throw below rather than returning null.
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTATEBVN: {
          if ("layout/empty_state_bvn_0".equals(tag)) {
            return new EmptyStateBvnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_bvn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOTASK: {
          if ("layout/fragment_info_task_0".equals(tag)) {
            return new FragmentInfoTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMS: {
          if ("layout/fragment_items_0".equals(tag)) {
            return new FragmentItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACES: {
          if ("layout/fragment_places_0".equals(tag)) {
            return new FragmentPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORES: {
          if ("layout/fragment_stores_0".equals(tag)) {
            return new FragmentStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGS: {
          if ("layout/fragment_tags_0".equals(tag)) {
            return new FragmentTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIES: {
          if ("layout/item_categories_0".equals(tag)) {
            return new ItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMINFO: {
          if ("layout/item_iteminfo_0".equals(tag)) {
            return new ItemIteminfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iteminfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMS: {
          if ("layout/item_items_0".equals(tag)) {
            return new ItemItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACES: {
          if ("layout/item_places_0".equals(tag)) {
            return new ItemPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESHELF: {
          if ("layout/item_store_shelf_0".equals(tag)) {
            return new ItemStoreShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_NORESULTS: {
          if ("layout/no_results_0".equals(tag)) {
            return new NoResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_results is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with no local number. Every case of the switch either returns or
    // throws, and every local number from 1 to 17 has a case.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup, and only views[0] is
   * read. No layout here is built from several roots, so for every input this returns null, except
   * that it throws when views[0] of a mapped layout has no tag.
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
   * Reverse of the tag check in getDataBinder: a known tag string gives its resource id, and null
   * or an unknown tag gives 0. For example, "layout/item_tag_0" gives R.layout.item_tag
   * (0x7e040012).
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null and is turned into 0 below
    // instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name that InnerBrLookup holds for a BR id, for example 8257548 gives "tag" and 0
   * gives "_all". An id not in the table returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This mapper names no other mappers to consult. Each call returns a new, empty list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holder class, so the name table is built the first time convertBrIdToString reads sKeys rather
   * than when the outer class loads. Its eighteen entries repeat the constants in BR one for one,
   * and a mismatch would make convertBrIdToString return the wrong name or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8257536, "adapter");
      sKeys.put(8257537, "category");
      sKeys.put(8257538, "categoryViewModel");
      sKeys.put(8257539, "clickListener");
      sKeys.put(1, "galleryItem");
      sKeys.put(8257540, "infoTaskFragment");
      sKeys.put(8257541, "item");
      sKeys.put(8257542, "itemInfo");
      sKeys.put(8257543, "itemViewModel");
      sKeys.put(8257544, "place");
      sKeys.put(8257545, "placesViewModel");
      sKeys.put(8257546, "store");
      sKeys.put(8257547, "storeViewModel");
      sKeys.put(8257548, "tag");
      sKeys.put(8257549, "tagsViewModel");
      sKeys.put(8257550, "task");
      sKeys.put(8257551, "taskViewModel");
    }
  }

  /**
   * Holder class read only by getLayoutId. Its seventeen keys must be the same strings that
   * getDataBinder compares against. A key here with no matching case there would map a tag to a
   * resource id that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_test_0", com.caldato.dynamicshelf.R.layout.activity_test);
      sKeys.put("layout/empty_state_bvn_0", com.caldato.dynamicshelf.R.layout.empty_state_bvn);
      sKeys.put("layout/fragment_categories_0", com.caldato.dynamicshelf.R.layout.fragment_categories);
      sKeys.put("layout/fragment_info_task_0", com.caldato.dynamicshelf.R.layout.fragment_info_task);
      sKeys.put("layout/fragment_items_0", com.caldato.dynamicshelf.R.layout.fragment_items);
      sKeys.put("layout/fragment_places_0", com.caldato.dynamicshelf.R.layout.fragment_places);
      sKeys.put("layout/fragment_stores_0", com.caldato.dynamicshelf.R.layout.fragment_stores);
      sKeys.put("layout/fragment_tags_0", com.caldato.dynamicshelf.R.layout.fragment_tags);
      sKeys.put("layout/fragment_task_0", com.caldato.dynamicshelf.R.layout.fragment_task);
      sKeys.put("layout/item_categories_0", com.caldato.dynamicshelf.R.layout.item_categories);
      sKeys.put("layout/item_iteminfo_0", com.caldato.dynamicshelf.R.layout.item_iteminfo);
      sKeys.put("layout/item_items_0", com.caldato.dynamicshelf.R.layout.item_items);
      sKeys.put("layout/item_places_0", com.caldato.dynamicshelf.R.layout.item_places);
      sKeys.put("layout/item_store_shelf_0", com.caldato.dynamicshelf.R.layout.item_store_shelf);
      sKeys.put("layout/item_tag_0", com.caldato.dynamicshelf.R.layout.item_tag);
      sKeys.put("layout/item_task_0", com.caldato.dynamicshelf.R.layout.item_task);
      sKeys.put("layout/no_results_0", com.caldato.dynamicshelf.R.layout.no_results);
    }
  }
}
