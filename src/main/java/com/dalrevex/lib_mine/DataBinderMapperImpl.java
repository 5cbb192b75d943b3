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
import com.dalrevex.lib_mine.databinding.ActivityNewRealNameAuthBindingImpl;
import com.dalrevex.lib_mine.databinding.ActivityRealNameAuthBindingImpl;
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

  private static final int LAYOUT_ACTIVITYNEWREALNAMEAUTH = 4;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 5;

  private static final int LAYOUT_LAYOUTFLOATRECORDING = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_binding_order_user, LAYOUT_ACTIVITYBINDINGORDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_binding_user_add, LAYOUT_ACTIVITYBINDINGUSERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_new_real_name_auth, LAYOUT_ACTIVITYNEWREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrevex.lib_mine.R.layout.layout_float_recording, LAYOUT_LAYOUTFLOATRECORDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
          if ("layout/activity_account_manage_0".equals(tag)) {
            return new ActivityAccountManageBindingImpl(component, view);
          }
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
        case  LAYOUT_LAYOUTFLOATRECORDING: {
          if ("layout/layout_float_recording_0".equals(tag)) {
            return new LayoutFloatRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_recording is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_account_manage_0", com.dalrevex.lib_mine.R.layout.activity_account_manage);
      sKeys.put("layout/activity_binding_order_user_0", com.dalrevex.lib_mine.R.layout.activity_binding_order_user);
      sKeys.put("layout/activity_binding_user_add_0", com.dalrevex.lib_mine.R.layout.activity_binding_user_add);
      sKeys.put("layout/activity_new_real_name_auth_0", com.dalrevex.lib_mine.R.layout.activity_new_real_name_auth);
      sKeys.put("layout/activity_real_name_auth_0", com.dalrevex.lib_mine.R.layout.activity_real_name_auth);
      sKeys.put("layout/layout_float_recording_0", com.dalrevex.lib_mine.R.layout.layout_float_recording);
    }
  }
}
