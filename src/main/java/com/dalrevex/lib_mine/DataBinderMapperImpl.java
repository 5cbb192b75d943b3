/*
 * Lets data binding find this module's binding classes in both directions. getDataBinder turns a
 * layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names that same layout, and only then builds the binding. getLayoutId goes the other
 * way, from a tag string back to the resource id, and convertBrIdToString turns binding property
 * ids into names. The tables must stay in step: a new layout needs a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag, and an entry in InnerLayoutIdLookup. If
 * any one of these is missing, the layout is not resolved by this mapper.
 */
package com.dalrevex.lib_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.databinding.ActivityAccountManageBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityBindingOrderUserBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityBindingUserAddBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityBindingUserManageBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityCoumtryListBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityMySystemRecommendBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityNewRealNameAuthBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityRealNameAuthBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityWorkLogHomeBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemAccountBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemAddAccountBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemAddEmailBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemAddPhoneBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemBindingUserBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemCountryBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemIdtypeBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemSpellBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemTypeBindingImpl;
import com.dalrevex.lib_mine.databinding.ItemWorkLogHomeBindingImpl;
import com.dalrevex.lib_mine.databinding.LayoutFloatRecordingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to their binding classes. A layout not
 * found here gets null, so the mappers from collectDependencies can be tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 1;

  private static final int LAYOUT_ACTIVITYBINDINGORDERUSER = 2;

  private static final int LAYOUT_ACTIVITYBINDINGUSERADD = 3;

  private static final int LAYOUT_ACTIVITYBINDINGUSERMANAGE = 4;

  private static final int LAYOUT_ACTIVITYCOUMTRYLIST = 5;

  private static final int LAYOUT_ACTIVITYMYSYSTEMRECOMMEND = 6;

  private static final int LAYOUT_ACTIVITYNEWREALNAMEAUTH = 7;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 8;

  private static final int LAYOUT_ACTIVITYWORKLOGHOME = 9;

  private static final int LAYOUT_ITEMACCOUNT = 10;

  private static final int LAYOUT_ITEMADDACCOUNT = 11;

  private static final int LAYOUT_ITEMADDEMAIL = 12;

  private static final int LAYOUT_ITEMADDPHONE = 13;

  private static final int LAYOUT_ITEMBINDINGUSER = 14;

  private static final int LAYOUT_ITEMCOUNTRY = 15;

  private static final int LAYOUT_ITEMIDTYPE = 16;

  private static final int LAYOUT_ITEMSPELL = 17;

  private static final int LAYOUT_ITEMTYPE = 18;

  private static final int LAYOUT_ITEMWORKLOGHOME = 19;

  /**
   * The highest local id is 20, which equals the number of layouts handled here and the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_LAYOUTFLOATRECORDING = 20;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 20 matches
   * the number of puts in the static block, so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put links one layout resource to its local constant. A layout left out here gets 0 from
    // the lookup and falls through to null, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_binding_order_user, LAYOUT_ACTIVITYBINDINGORDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_binding_user_add, LAYOUT_ACTIVITYBINDINGUSERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_binding_user_manage, LAYOUT_ACTIVITYBINDINGUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_coumtry_list, LAYOUT_ACTIVITYCOUMTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_my_system_recommend, LAYOUT_ACTIVITYMYSYSTEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_new_real_name_auth, LAYOUT_ACTIVITYNEWREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_work_log_home, LAYOUT_ACTIVITYWORKLOGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_add_account, LAYOUT_ITEMADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_add_email, LAYOUT_ITEMADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_add_phone, LAYOUT_ITEMADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_binding_user, LAYOUT_ITEMBINDINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_idtype, LAYOUT_ITEMIDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_spell, LAYOUT_ITEMSPELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.item_work_log_home, LAYOUT_ITEMWORKLOGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.layout_float_recording, LAYOUT_LAYOUTFLOATRECORDING);
  }

  /**
   * Works in two steps. The resource id picks a case, then the root view's tag must exactly equal
   * that layout's tag string. For example, an item_country layout whose root is tagged
   * layout/item_country_0 yields ItemCountryBindingImpl, and any other tag on that layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, so the check below is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing that confirms which layout the view came from. A handled layout
      // whose root has no tag cannot be matched, so it fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the _0 tag of its layout, and the binding object is built only
      // after that tag matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
          if ("layout/activity_account_manage_0".equals(tag)) {
            return new ActivityAccountManageBindingImpl(component, view);
          }
          // A tag that does not match means the view came from a different layout than layoutId
          // says. Throwing here, with the received tag in the message, avoids building the wrong
          // binding class over it.
          throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGORDERUSER: {
          if ("layout/activity_binding_order_user_0".equals(tag)) {
            return new ActivityBindingOrderUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_order_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGUSERADD: {
          if ("layout/activity_binding_user_add_0".equals(tag)) {
            return new ActivityBindingUserAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_user_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGUSERMANAGE: {
          if ("layout/activity_binding_user_manage_0".equals(tag)) {
            return new ActivityBindingUserManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_user_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUMTRYLIST: {
          if ("layout/activity_coumtry_list_0".equals(tag)) {
            return new ActivityCoumtryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coumtry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSYSTEMRECOMMEND: {
          if ("layout/activity_my_system_recommend_0".equals(tag)) {
            return new ActivityMySystemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_system_recommend is invalid. Received: " + tag);
        }
        // The new and old real-name-auth layouts are separate resources with their own tags and
        // binding classes, so neither case accepts the other's views.
        case  LAYOUT_ACTIVITYNEWREALNAMEAUTH: {
          if ("layout/activity_new_real_name_auth_0".equals(tag)) {
            return new ActivityNewRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEAUTH: {
          if ("layout/activity_real_name_auth_0".equals(tag)) {
            return new ActivityRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKLOGHOME: {
          if ("layout/activity_work_log_home_0".equals(tag)) {
            return new ActivityWorkLogHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_log_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDACCOUNT: {
          if ("layout/item_add_account_0".equals(tag)) {
            return new ItemAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEMAIL: {
          if ("layout/item_add_email_0".equals(tag)) {
            return new ItemAddEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPHONE: {
          if ("layout/item_add_phone_0".equals(tag)) {
            return new ItemAddPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINDINGUSER: {
          if ("layout/item_binding_user_0".equals(tag)) {
            return new ItemBindingUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_binding_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDTYPE: {
          if ("layout/item_idtype_0".equals(tag)) {
            return new ItemIdtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idtype is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPELL: {
          if ("layout/item_spell_0".equals(tag)) {
            return new ItemSpellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE: {
          if ("layout/item_type_0".equals(tag)) {
            return new ItemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKLOGHOME: {
          if ("layout/item_work_log_home_0".equals(tag)) {
            return new ItemWorkLogHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_log_home is invalid. Received: " + tag);
        }
        // This is the last of twenty cases, one for each LAYOUT_ constant. A layout added to the
        // table needs its own case here, or it ends at the null return.
        case  LAYOUT_LAYOUTFLOATRECORDING: {
          if ("layout/layout_float_recording_0".equals(tag)) {
            return new LayoutFloatRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_recording is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles a binding built over several root views. A null or empty array gives null. No layout
   * in this module has a case on this path, so after the tag check every input ends in null or in
   * the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A handled layout id whose first view has no tag
      // still throws, which matches the single-view rule.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check. For example, layout/item_spell_0 maps back to R.layout.item_spell. A
   * null or unknown tag gives 0, the same "not handled here" value the local ids use.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is filled on the first call of
    // this method rather than when the mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name; for example, 1 becomes testBean. An id with no
   * entry gives null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This table is loaded lazily in the same way as InnerLayoutIdLookup, on the first name
    // lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on. The capacity of 3 matches the three adds,
   * and their layouts are resolved by those mappers rather than by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids here must stay equal to the constants in BR, because a property id is looked up by its
   * value. Id 0 is _all and id 1 is testBean.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares against, so each layout's tag
   * must be spelled the same way in both places. Otherwise getLayoutId and getDataBinder would
   * disagree on that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Every key ends in _0, the only variant tag that getDataBinder accepts for that layout.
      sKeys.put("layout/activity_account_manage_0", com.dalrevex.lib_mine.R.layout.activity_account_manage);
      sKeys.put("layout/activity_binding_order_user_0", com.dalrevex.lib_mine.R.layout.activity_binding_order_user);
      sKeys.put("layout/activity_binding_user_add_0", com.dalrevex.lib_mine.R.layout.activity_binding_user_add);
      sKeys.put("layout/activity_binding_user_manage_0", com.dalrevex.lib_mine.R.layout.activity_binding_user_manage);
      sKeys.put("layout/activity_coumtry_list_0", com.dalrevex.lib_mine.R.layout.activity_coumtry_list);
      sKeys.put("layout/activity_my_system_recommend_0", com.dalrevex.lib_mine.R.layout.activity_my_system_recommend);
      sKeys.put("layout/activity_new_real_name_auth_0", com.dalrevex.lib_mine.R.layout.activity_new_real_name_auth);
      sKeys.put("layout/activity_real_name_auth_0", com.dalrevex.lib_mine.R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_work_log_home_0", com.dalrevex.lib_mine.R.layout.activity_work_log_home);
      sKeys.put("layout/item_account_0", com.dalrevex.lib_mine.R.layout.item_account);
      sKeys.put("layout/item_add_account_0", com.dalrevex.lib_mine.R.layout.item_add_account);
      sKeys.put("layout/item_add_email_0", com.dalrevex.lib_mine.R.layout.item_add_email);
      sKeys.put("layout/item_add_phone_0", com.dalrevex.lib_mine.R.layout.item_add_phone);
      sKeys.put("layout/item_binding_user_0", com.dalrevex.lib_mine.R.layout.item_binding_user);
      sKeys.put("layout/item_country_0", com.dalrevex.lib_mine.R.layout.item_country);
      sKeys.put("layout/item_idtype_0", com.dalrevex.lib_mine.R.layout.item_idtype);
      sKeys.put("layout/item_spell_0", com.dalrevex.lib_mine.R.layout.item_spell);
      sKeys.put("layout/item_type_0", com.dalrevex.lib_mine.R.layout.item_type);
      sKeys.put("layout/item_work_log_home_0", com.dalrevex.lib_mine.R.layout.item_work_log_home);
      sKeys.put("layout/layout_float_recording_0", com.dalrevex.lib_mine.R.layout.layout_float_recording);
    }
  }
}
