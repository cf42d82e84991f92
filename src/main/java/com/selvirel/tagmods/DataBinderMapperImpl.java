/*
 * Turns an inflated layout into its generated binding class for the app's six data-binding
 * layouts. A layout resource id is first narrowed to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected "layout/<name>_0"
 * string before the matching *BindingImpl is built. getLayoutId runs the other way, from tag to
 * resource id, and convertBrIdToString turns BR ids back into names. collectDependencies adds the
 * base adapters library's mapper as a dependency.
 */
package com.selvirel.tagmods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvirel.tagmods.databinding.FragmentDetailsBindingImpl;
import com.selvirel.tagmods.databinding.FragmentMainBindingImpl;
import com.selvirel.tagmods.databinding.FragmentSplashBindingImpl;
import com.selvirel.tagmods.databinding.FragmentTrialBindingImpl;
import com.selvirel.tagmods.databinding.IntroTrialBindingImpl;
import com.selvirel.tagmods.databinding.ItemModBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read as
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTDETAILS = 1;

  private static final int LAYOUT_FRAGMENTMAIN = 2;

  private static final int LAYOUT_FRAGMENTSPLASH = 3;

  private static final int LAYOUT_FRAGMENTTRIAL = 4;

  private static final int LAYOUT_INTROTRIAL = 5;

  private static final int LAYOUT_ITEMMOD = 6;

  /**
   * Maps each R.layout id to its local id; sized for the six entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvirel.tagmods.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvirel.tagmods.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvirel.tagmods.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvirel.tagmods.R.layout.fragment_trial, LAYOUT_FRAGMENTTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvirel.tagmods.R.layout.intro_trial, LAYOUT_INTROTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvirel.tagmods.R.layout.item_mod, LAYOUT_ITEMMOD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_mod gives 6 and leads to ItemModBindingImpl; any layout not put
    // above gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant can't be checked, so a known layout whose root has no tag
      // fails here instead of being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDETAILS: {
          // The tag must equal this string exactly; any other tag, such as one from a different
          // layout, throws IllegalArgumentException naming what was received.
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIAL: {
          if ("layout/fragment_trial_0".equals(tag)) {
            return new FragmentTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROTRIAL: {
          if ("layout/intro_trial_0".equals(tag)) {
            return new IntroTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOD: {
          if ("layout/item_mod_0".equals(tag)) {
            return new ItemModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mod is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a known layout id still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built on first use here; for
    // example "layout/item_mod_0" gives R.layout.item_mod and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids not put below, so any id other than 0 or 1 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names match the constants declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, so getLayoutId and getDataBinder agree
     * on every layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_details_0", com.selvirel.tagmods.R.layout.fragment_details);
      sKeys.put("layout/fragment_main_0", com.selvirel.tagmods.R.layout.fragment_main);
      sKeys.put("layout/fragment_splash_0", com.selvirel.tagmods.R.layout.fragment_splash);
      sKeys.put("layout/fragment_trial_0", com.selvirel.tagmods.R.layout.fragment_trial);
      sKeys.put("layout/intro_trial_0", com.selvirel.tagmods.R.layout.intro_trial);
      sKeys.put("layout/item_mod_0", com.selvirel.tagmods.R.layout.item_mod);
    }
  }
}
