/*
 * Maps layout resource IDs and root-view tags to the binding classes for the two dialog layouts,
 * so the data binding runtime can build the right binding for an inflated view. A static table
 * turns a layout resource ID into a small local number. getDataBinder switches on that number
 * after checking the root view's tag. getLayoutId goes the other way, from tag string to resource
 * ID, and a second table turns bindable-property numbers into names. collectDependencies adds the
 * base adapters mapper from the data binding library as a dependency.
 */
package com.welsalia.idcardcheck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.idcardcheck.databinding.DialogIdCardTipBindingImpl;
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGIDCARDTIP = 1;

  private static final int LAYOUT_DIALOGIDCARDUSERCHECK = 2;

  private static final int LAYOUT_FRAGMENTIDCARDREPORT = 3;

  /**
   * Keyed by layout resource ID. SparseIntArray.get returns 0 for a missing key, which is why the
   * local constants start at 1 and callers test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_card_tip, LAYOUT_DIALOGIDCARDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_card_user_check, LAYOUT_DIALOGIDCARDUSERCHECK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout ID skips the tag check entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag on its root throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGIDCARDTIP: {
          // Only the exact tag string is accepted. Any other tag on a known layout throws
          // IllegalArgumentException instead of falling back to null.
          if ("layout/dialog_id_card_tip_0".equals(tag)) {
            return new DialogIdCardTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_card_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDCARDUSERCHECK: {
          if ("layout/dialog_id_card_user_check_0".equals(tag)) {
            return new DialogIdCardUserCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_card_user_check is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, but no binding is built from a view
    // array here, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: an unknown tag gives 0, the same value used for a
    // null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An ID not in the table yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Capacity 14 matches the fourteen entries below, indexed 0 through 13.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "onclickAdd");
      sKeys.put(9, "page");
      sKeys.put(10, "position");
      sKeys.put(11, "title");
      sKeys.put(12, "url");
      sKeys.put(13, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two must change
     * together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_id_card_tip_0", R.layout.dialog_id_card_tip);
      sKeys.put("layout/dialog_id_card_user_check_0", R.layout.dialog_id_card_user_check);
    }
  }
}
