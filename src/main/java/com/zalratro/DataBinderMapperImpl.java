/*
 * Picks the generated binding class to build for a layout and root view, and answers the reverse
 * lookups the binding library asks for. getDataBinder turns a layout resource id into a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string and
 * constructs the matching binding. getLayoutId maps that tag string back to the layout id, and
 * convertBrIdToString maps a numeric variable id to its name.
 */
package com.zalratro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalratro.databinding.FragmentAiBotBindingImpl;
import com.zalratro.databinding.FragmentAiFaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * one of this mapper's layouts".
   */
  private static final int LAYOUT_FRAGMENTAIBOT = 1;

  private static final int LAYOUT_FRAGMENTAIFACE = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_bot, LAYOUT_FRAGMENTAIBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_face, LAYOUT_FRAGMENTAIFACE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAIBOT: {
          // The tag must equal the key that InnerLayoutIdLookup uses for this layout; any other
          // tag for a known layout throws.
          if ("layout/fragment_ai_bot_0".equals(tag)) {
            return new FragmentAiBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIFACE: {
          if ("layout/fragment_ai_face_0".equals(tag)) {
            return new FragmentAiFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_face is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No switch follows the tag check, so every path ends in null; a known layout whose first view
    // has no tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 12, e.g. 13 gives null and 12 gives
    // "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Order matters only for lookup fallback; the capacity of 1 matches the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids run 0 to 12 in name order, with 0 as "_all"; capacity 13 matches the entry count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "page");
      sKeys.put(9, "position");
      sKeys.put(10, "title");
      sKeys.put(11, "url");
      sKeys.put(12, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_ai_bot_0", R.layout.fragment_ai_bot);
      sKeys.put("layout/fragment_ai_face_0", R.layout.fragment_ai_face);
    }
  }
}
