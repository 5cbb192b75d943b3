/*
 * Maps this module's layout resource ids to their data binding classes. A layout id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder
 * uses that number to pick a binding class, after checking the root view's tag. getLayoutId runs
 * the reverse path, turning a tag string back into a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString resolves bindable property ids through
 * InnerBrLookup. collectDependencies supplies the mappers of other modules, and all tables are
 * static, filled once when their class loads and only read afterwards.
 */
package com.galsalor.lib_im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.databinding.ActivityChatRoomBindingImpl;
import com.galsalor.lib_im.databinding.ActivityContactsListBindingImpl;
import com.galsalor.lib_im.databinding.ActivityHistoryDataBindingImpl;
import com.galsalor.lib_im.databinding.ActivityMainImBindingImpl;
import com.galsalor.lib_im.databinding.ActivityRoleTabBindingImpl;
import com.galsalor.lib_im.databinding.ActivitySingleImBindingImpl;
import com.galsalor.lib_im.databinding.FragmentContactsListBindingImpl;
import com.galsalor.lib_im.databinding.FragmentSelectSendDataBindingImpl;
import com.galsalor.lib_im.databinding.FragmentSelectSendDataListBindingImpl;
import com.galsalor.lib_im.databinding.ItemImMessageRecordChatBindingImpl;
import com.galsalor.lib_im.databinding.ItemImMessageShowTransferChatBindingImpl;
import com.galsalor.lib_im.databinding.ItemImMessageTextChatBindingImpl;
import com.galsalor.lib_im.databinding.ItemImMessageTransferChatBindingImpl;
import com.galsalor.lib_im.databinding.ItemRoleTabBindingImpl;
import com.galsalor.lib_im.databinding.ItemSelectTabBindingImpl;
import com.galsalor.lib_im.databinding.PopupSelectDeleteUserBindingImpl;
import com.galsalor.lib_im.databinding.PopupSelectSendDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables, so one instance can answer
 * any number of calls in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not a layout of this module". Each of the 17 values must stay
   * unique and have exactly one matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCHATROOM = 1;

  private static final int LAYOUT_ACTIVITYCONTACTSLIST = 2;

  private static final int LAYOUT_ACTIVITYHISTORYDATA = 3;

  private static final int LAYOUT_ACTIVITYMAINIM = 4;

  private static final int LAYOUT_ACTIVITYROLETAB = 5;

  private static final int LAYOUT_ACTIVITYSINGLEIM = 6;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 7;

  private static final int LAYOUT_FRAGMENTSELECTSENDDATA = 8;

  private static final int LAYOUT_FRAGMENTSELECTSENDDATALIST = 9;

  private static final int LAYOUT_ITEMIMMESSAGERECORDCHAT = 10;

  private static final int LAYOUT_ITEMIMMESSAGESHOWTRANSFERCHAT = 11;

  private static final int LAYOUT_ITEMIMMESSAGETEXTCHAT = 12;

  private static final int LAYOUT_ITEMIMMESSAGETRANSFERCHAT = 13;

  private static final int LAYOUT_ITEMROLETAB = 14;

  private static final int LAYOUT_ITEMSELECTTAB = 15;

  private static final int LAYOUT_POPUPSELECTDELETEUSER = 16;

  private static final int LAYOUT_POPUPSELECTSENDDATA = 17;

  /**
   * The capacity of 17 matches the number of put calls in the static block below. Keys are
   * R.layout resource ids and values are the local numbers declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout needs three matching entries: one here, a new case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup. If the entry here is missing, getDataBinder returns null
    // for that layout even when the case and the tag exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_list, LAYOUT_ACTIVITYCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_data, LAYOUT_ACTIVITYHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_im, LAYOUT_ACTIVITYMAINIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_tab, LAYOUT_ACTIVITYROLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_im, LAYOUT_ACTIVITYSINGLEIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_list, LAYOUT_FRAGMENTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_send_data, LAYOUT_FRAGMENTSELECTSENDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_send_data_list, LAYOUT_FRAGMENTSELECTSENDDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_message_record_chat, LAYOUT_ITEMIMMESSAGERECORDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_message_show_transfer_chat, LAYOUT_ITEMIMMESSAGESHOWTRANSFERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_message_text_chat, LAYOUT_ITEMIMMESSAGETEXTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_message_transfer_chat, LAYOUT_ITEMIMMESSAGETRANSFERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_tab, LAYOUT_ITEMROLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_tab, LAYOUT_ITEMSELECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_delete_user, LAYOUT_POPUPSELECTDELETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_send_data, LAYOUT_POPUPSELECTSENDDATA);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * module's layouts. Example: R.layout.item_role_tab looks up to 14. The root's tag must then
   * equal "layout/item_role_tab_0", and an ItemRoleTabBindingImpl is constructed over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the tag check and the switch entirely and reaches
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. For a known layout, a view
      // with no tag throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string ending in _0 for its own layout. Any other tag,
      // including the tag of another layout in this module, throws IllegalArgumentException naming
      // the received tag. equals is called on the string literal, so a tag that is not a String
      // simply fails the comparison and does not cause a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATROOM: {
          if("layout/activity_chat_room_0".equals(tag)) {
            return new ActivityChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSLIST: {
          if("layout/activity_contacts_list_0".equals(tag)) {
            return new ActivityContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDATA: {
          if("layout/activity_history_data_0".equals(tag)) {
            return new ActivityHistoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINIM: {
          if("layout/activity_main_im_0".equals(tag)) {
            return new ActivityMainImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLETAB: {
          if("layout/activity_role_tab_0".equals(tag)) {
            return new ActivityRoleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEIM: {
          if("layout/activity_single_im_0".equals(tag)) {
            return new ActivitySingleImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLIST: {
          if("layout/fragment_contacts_list_0".equals(tag)) {
            return new FragmentContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSENDDATA: {
          if("layout/fragment_select_send_data_0".equals(tag)) {
            return new FragmentSelectSendDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_send_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSENDDATALIST: {
          if("layout/fragment_select_send_data_list_0".equals(tag)) {
            return new FragmentSelectSendDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_send_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMMESSAGERECORDCHAT: {
          if("layout/item_im_message_record_chat_0".equals(tag)) {
            return new ItemImMessageRecordChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_message_record_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMMESSAGESHOWTRANSFERCHAT: {
          if("layout/item_im_message_show_transfer_chat_0".equals(tag)) {
            return new ItemImMessageShowTransferChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_message_show_transfer_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMMESSAGETEXTCHAT: {
          if("layout/item_im_message_text_chat_0".equals(tag)) {
            return new ItemImMessageTextChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_message_text_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMMESSAGETRANSFERCHAT: {
          if("layout/item_im_message_transfer_chat_0".equals(tag)) {
            return new ItemImMessageTransferChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_message_transfer_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLETAB: {
          if("layout/item_role_tab_0".equals(tag)) {
            return new ItemRoleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTAB: {
          if("layout/item_select_tab_0".equals(tag)) {
            return new ItemSelectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTDELETEUSER: {
          if("layout/popup_select_delete_user_0".equals(tag)) {
            return new PopupSelectDeleteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_delete_user is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTSENDDATA: {
          if("layout/popup_select_send_data_0".equals(tag)) {
            return new PopupSelectSendDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_send_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the lookup, because the cases cover every value
    // from 1 to 17 and each case either returns or throws.
    return null;
  }

  /**
   * Handles a layout whose views are passed as an array. It returns null for a null or empty array
   * and for unknown layouts. For a known layout it checks only that views[0] carries a tag,
   * throwing if not, and then still returns null, so no layout here yields a binding through this
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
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
   * Reverses the tag check in getDataBinder. For example, "layout/activity_main_im_0" returns
   * R.layout.activity_main_im. A null or unrecognised tag returns 0, the same "no layout" value
   * used by the lookups.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialised the first time it is touched here, so the first call
    // fills all 17 entries and later calls only read the map. The null check on tmpVal avoids
    // unboxing a missing entry, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id. SparseArray.get returns null for absent keys, so
   * any id other than 0 and 1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates three new mapper instances on every call: the base adapters mapper of the data binding
   * library and the mappers of two other modules. The list is new each time, so callers may keep
   * or change it without affecting later calls.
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
   * Id 0 is "_all", the data binding library's name for a change to every property of an object.
   * Id 1 is the single variable name, "testBean". Because the table lives in its own nested class,
   * it is built only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Keys must be the exact tag strings tested in getDataBinder. If a key differed from the string
   * in its case, the tag would resolve here to a layout id, but getDataBinder would reject the
   * same tag for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      sKeys.put("layout/activity_contacts_list_0", R.layout.activity_contacts_list);
      sKeys.put("layout/activity_history_data_0", R.layout.activity_history_data);
      sKeys.put("layout/activity_main_im_0", R.layout.activity_main_im);
      sKeys.put("layout/activity_role_tab_0", R.layout.activity_role_tab);
      sKeys.put("layout/activity_single_im_0", R.layout.activity_single_im);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_select_send_data_0", R.layout.fragment_select_send_data);
      sKeys.put("layout/fragment_select_send_data_list_0", R.layout.fragment_select_send_data_list);
      sKeys.put("layout/item_im_message_record_chat_0", R.layout.item_im_message_record_chat);
      sKeys.put("layout/item_im_message_show_transfer_chat_0", R.layout.item_im_message_show_transfer_chat);
      sKeys.put("layout/item_im_message_text_chat_0", R.layout.item_im_message_text_chat);
      sKeys.put("layout/item_im_message_transfer_chat_0", R.layout.item_im_message_transfer_chat);
      sKeys.put("layout/item_role_tab_0", R.layout.item_role_tab);
      sKeys.put("layout/item_select_tab_0", R.layout.item_select_tab);
      sKeys.put("layout/popup_select_delete_user_0", R.layout.popup_select_delete_user);
      sKeys.put("layout/popup_select_send_data_0", R.layout.popup_select_send_data);
    }
  }
}
