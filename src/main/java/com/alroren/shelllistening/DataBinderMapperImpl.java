/*
 * Connects the platform's view data binding to this module's binding classes. Given a layout
 * resource id and its inflated root view, it picks and constructs the matching binding object. The
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and
 * that number selects a switch case. The root view's tag string must then equal the expected
 * "layout/<name>_0" text before the binding is built. InnerLayoutIdLookup runs the pairing the
 * other way, from tag string to resource id, and InnerBrLookup turns variable ids into names. All
 * three tables are filled once in static initializers and are only read afterwards.
 */
package com.alroren.shelllistening;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alroren.shelllistening.databinding.DialogHintLayoutBindingImpl;
import com.alroren.shelllistening.databinding.DialogPayVipBindingImpl;
import com.alroren.shelllistening.databinding.DialogTipBindingImpl;
import com.alroren.shelllistening.databinding.FragmentConsonantBindingImpl;
import com.alroren.shelllistening.databinding.FragmentDetailBindingImpl;
import com.alroren.shelllistening.databinding.FragmentGuideBindingImpl;
import com.alroren.shelllistening.databinding.FragmentHomeBindingImpl;
import com.alroren.shelllistening.databinding.FragmentMineBindingImpl;
import com.alroren.shelllistening.databinding.FragmentOralListBindingImpl;
import com.alroren.shelllistening.databinding.FragmentOralPracticeBindingImpl;
import com.alroren.shelllistening.databinding.FragmentPhoneticLearningBindingImpl;
import com.alroren.shelllistening.databinding.FragmentPronunciationSkillBindingImpl;
import com.alroren.shelllistening.databinding.FragmentReadBindingImpl;
import com.alroren.shelllistening.databinding.FragmentSpellBindingImpl;
import com.alroren.shelllistening.databinding.FragmentTabHomeBindingImpl;
import com.alroren.shelllistening.databinding.FragmentVipBindingImpl;
import com.alroren.shelllistening.databinding.FragmentVowelBindingImpl;
import com.alroren.shelllistening.databinding.FragmentWordBindingImpl;
import com.alroren.shelllistening.databinding.ItemDialogueBindingImpl;
import com.alroren.shelllistening.databinding.ItemImageBindingImpl;
import com.alroren.shelllistening.databinding.ItemLetterBindingImpl;
import com.alroren.shelllistening.databinding.ItemNewWordBeanBindingImpl;
import com.alroren.shelllistening.databinding.ItemPhoneticBindingImpl;
import com.alroren.shelllistening.databinding.ItemPriceBindingImpl;
import com.alroren.shelllistening.databinding.ItemResultBindingImpl;
import com.alroren.shelllistening.databinding.NewWordFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; each call depends only on its arguments and the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DIALOGBOTTOMDEF = 1;

  /**
   * Local layout numbers serve only as switch keys in getDataBinder. Each one is above zero
   * because SparseIntArray.get returns 0 for a key it lacks, and both overloads treat 0 as not
   * found.
   */
  private static final int LAYOUT_DIALOGHINTLAYOUT = 2;

  private static final int LAYOUT_DIALOGPAYVIP = 3;

  private static final int LAYOUT_DIALOGTIP = 4;

  private static final int LAYOUT_FRAGMENTCONSONANT = 5;

  private static final int LAYOUT_FRAGMENTDETAIL = 6;

  private static final int LAYOUT_FRAGMENTGUIDE = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTMINE = 9;

  private static final int LAYOUT_FRAGMENTORALLIST = 10;

  private static final int LAYOUT_FRAGMENTORALPRACTICE = 11;

  private static final int LAYOUT_FRAGMENTPHONETICLEARNING = 12;

  private static final int LAYOUT_FRAGMENTPRONUNCIATIONSKILL = 13;

  private static final int LAYOUT_FRAGMENTREAD = 14;

  private static final int LAYOUT_FRAGMENTSPELL = 15;

  private static final int LAYOUT_FRAGMENTTABHOME = 16;

  private static final int LAYOUT_FRAGMENTVIP = 17;

  private static final int LAYOUT_FRAGMENTVOWEL = 18;

  private static final int LAYOUT_FRAGMENTWORD = 19;

  private static final int LAYOUT_ITEMDIALOGUE = 20;

  private static final int LAYOUT_ITEMIMAGE = 21;

  private static final int LAYOUT_ITEMLETTER = 22;

  private static final int LAYOUT_ITEMNEWWORDBEAN = 23;

  private static final int LAYOUT_ITEMPHONETIC = 24;

  private static final int LAYOUT_ITEMPRICE = 25;

  private static final int LAYOUT_ITEMRESULT = 26;

  private static final int LAYOUT_NEWWORDFRAGMENTLIST = 27;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A layout without an
   * entry here makes both getDataBinder overloads return null for it rather than throw.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class loads, before any method can read it. A layout needs both an
    // entry here and a switch case: with no entry its lookup returns null, and with no case the
    // switch falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_vip, LAYOUT_DIALOGPAYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consonant, LAYOUT_FRAGMENTCONSONANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oral_list, LAYOUT_FRAGMENTORALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oral_practice, LAYOUT_FRAGMENTORALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phonetic_learning, LAYOUT_FRAGMENTPHONETICLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pronunciation_skill, LAYOUT_FRAGMENTPRONUNCIATIONSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spell, LAYOUT_FRAGMENTSPELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vowel, LAYOUT_FRAGMENTVOWEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word, LAYOUT_FRAGMENTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialogue, LAYOUT_ITEMDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter, LAYOUT_ITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_word_bean, LAYOUT_ITEMNEWWORDBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phonetic, LAYOUT_ITEMPHONETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result, LAYOUT_ITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_word_fragment_list, LAYOUT_NEWWORDFRAGMENTLIST);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.dialog_tip the table gives
   * 4, case LAYOUT_DIALOGTIP runs, and a root tagged "layout/dialog_tip_0" yields a new
   * DialogTipBindingImpl. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table maps to 0 here, which skips every check below and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other layouts may
      // carry no tag without raising an error.
      final Object tag = view.getTag();
      // A local layout whose root has no tag cannot be matched to any case string, so it fails
      // hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name plus the suffix _0. The tag is
      // compared with String.equals, so a tag that is not a String also fails and reaches that
      // case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          // The received tag goes into the message, so the mismatching value shows in the stack
          // trace.
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYVIP: {
          if ("layout/dialog_pay_vip_0".equals(tag)) {
            return new DialogPayVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSONANT: {
          if ("layout/fragment_consonant_0".equals(tag)) {
            return new FragmentConsonantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consonant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORALLIST: {
          if ("layout/fragment_oral_list_0".equals(tag)) {
            return new FragmentOralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oral_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORALPRACTICE: {
          if ("layout/fragment_oral_practice_0".equals(tag)) {
            return new FragmentOralPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oral_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONETICLEARNING: {
          if ("layout/fragment_phonetic_learning_0".equals(tag)) {
            return new FragmentPhoneticLearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phonetic_learning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRONUNCIATIONSKILL: {
          if ("layout/fragment_pronunciation_skill_0".equals(tag)) {
            return new FragmentPronunciationSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pronunciation_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREAD: {
          if ("layout/fragment_read_0".equals(tag)) {
            return new FragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPELL: {
          if ("layout/fragment_spell_0".equals(tag)) {
            return new FragmentSpellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOWEL: {
          if ("layout/fragment_vowel_0".equals(tag)) {
            return new FragmentVowelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vowel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORD: {
          if ("layout/fragment_word_0".equals(tag)) {
            return new FragmentWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGUE: {
          if ("layout/item_dialogue_0".equals(tag)) {
            return new ItemDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTER: {
          if ("layout/item_letter_0".equals(tag)) {
            return new ItemLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWWORDBEAN: {
          if ("layout/item_new_word_bean_0".equals(tag)) {
            return new ItemNewWordBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_word_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONETIC: {
          if ("layout/item_phonetic_0".equals(tag)) {
            return new ItemPhoneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phonetic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULT: {
          if ("layout/item_result_0".equals(tag)) {
            return new ItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWORDFRAGMENTLIST: {
          if ("layout/new_word_fragment_list_0".equals(tag)) {
            return new NewWordFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_word_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with no table entry, since every local id in the table hits a case that
    // either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example: "layout/fragment_vip_0"
   * gives R.layout.fragment_vip, while an unlisted string such as "layout/fragment_vip_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap would accept a null key, but null is answered with 0 up front, so every not-found
    // result is 0.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its table is built on first access here, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when an entry exists; returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Ids 0 to 15 are present, and any
   * other id returns null because SparseArray.get gives null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module depends on, so layouts and variables defined
   * there are found too. The initial capacity of 3 equals the number of mappers added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.idcardcheck.DataBinderMapperImpl());
    result.add(new com.zalratro.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for layouts inflated into several root views. A null or empty array returns null
   * before any table is read, and only the first view's tag is examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same rule applies: 0 means the id is
    // absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a local id with a tagged first view the switch is left without a
      // match and the method returns null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Variable ids run from 0 to 15 with no gaps. The array is sized to hold every entry put below.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currentModel");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickJump");
      sKeys.put(9, "onItemClickListener");
      sKeys.put(10, "onclickAdd");
      sKeys.put(11, "page");
      sKeys.put(12, "position");
      sKeys.put(13, "title");
      sKeys.put(14, "url");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Keys are the tag strings getDataBinder compares against, and values are R.layout ids. Its
   * entries pair one-to-one with INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout means updating both
   * tables and the switch.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key repeats the literal used in the matching getDataBinder case. If one is edited
      // without the other, this table and getDataBinder stop accepting the same tag for the same
      // layout.
      sKeys.put("layout/dialog_hint_layout_0", com.alroren.shelllistening.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_pay_vip_0", com.alroren.shelllistening.R.layout.dialog_pay_vip);
      sKeys.put("layout/dialog_tip_0", com.alroren.shelllistening.R.layout.dialog_tip);
      sKeys.put("layout/fragment_consonant_0", com.alroren.shelllistening.R.layout.fragment_consonant);
      sKeys.put("layout/fragment_detail_0", com.alroren.shelllistening.R.layout.fragment_detail);
      sKeys.put("layout/fragment_guide_0", com.alroren.shelllistening.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.alroren.shelllistening.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.alroren.shelllistening.R.layout.fragment_mine);
      sKeys.put("layout/fragment_oral_list_0", com.alroren.shelllistening.R.layout.fragment_oral_list);
      sKeys.put("layout/fragment_oral_practice_0", com.alroren.shelllistening.R.layout.fragment_oral_practice);
      sKeys.put("layout/fragment_phonetic_learning_0", com.alroren.shelllistening.R.layout.fragment_phonetic_learning);
      sKeys.put("layout/fragment_pronunciation_skill_0", com.alroren.shelllistening.R.layout.fragment_pronunciation_skill);
      sKeys.put("layout/fragment_read_0", com.alroren.shelllistening.R.layout.fragment_read);
      sKeys.put("layout/fragment_spell_0", com.alroren.shelllistening.R.layout.fragment_spell);
      sKeys.put("layout/fragment_tab_home_0", com.alroren.shelllistening.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_vip_0", com.alroren.shelllistening.R.layout.fragment_vip);
      sKeys.put("layout/fragment_vowel_0", com.alroren.shelllistening.R.layout.fragment_vowel);
      sKeys.put("layout/fragment_word_0", com.alroren.shelllistening.R.layout.fragment_word);
      sKeys.put("layout/item_dialogue_0", com.alroren.shelllistening.R.layout.item_dialogue);
      sKeys.put("layout/item_image_0", com.alroren.shelllistening.R.layout.item_image);
      sKeys.put("layout/item_letter_0", com.alroren.shelllistening.R.layout.item_letter);
      sKeys.put("layout/item_new_word_bean_0", com.alroren.shelllistening.R.layout.item_new_word_bean);
      sKeys.put("layout/item_phonetic_0", com.alroren.shelllistening.R.layout.item_phonetic);
      sKeys.put("layout/item_price_0", com.alroren.shelllistening.R.layout.item_price);
      sKeys.put("layout/item_result_0", com.alroren.shelllistening.R.layout.item_result);
      sKeys.put("layout/new_word_fragment_list_0", com.alroren.shelllistening.R.layout.new_word_fragment_list);
    }
  }
}
