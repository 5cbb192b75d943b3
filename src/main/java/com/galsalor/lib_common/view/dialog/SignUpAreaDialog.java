/*
 * Shows a full-screen white dialog listing provinces under group headers, with a second list of
 * index rows that scroll the first list to a group. Builder.create inflates and binds the layout,
 * then runs initView, onListener, getCountry and initLanguage in that order. getCountry fetches
 * the grouped data, filtered by the last searched keyword, and refills both adapters. Tapping an
 * area row passes its name to the OnViewChangeListener and closes the dialog, so setUuid and
 * setOnViewChangeListener should be called before create.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.SignUpAreaListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.AreaListBean;
import com.galsalor.lib_common.databinding.PopupSingUpAreaBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 报名省份列表
 */
public class SignUpAreaDialog extends Dialog {

    public SignUpAreaDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignUpAreaDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Holds the dialog, its binding and both adapters for create, the listeners and the request
     * callback; each create replaces all of them, so the builder only ever points at its latest
     * dialog.
     */
    public static class Builder {
        private Context context;
        private SignUpAreaDialog dialog;
        private SignUpAreaListAdapter mAdapter;
        private OnViewChangeListener mOnViewChangeListener;
        private SignUpAreaListAdapter mSpellAdapter;
        protected BaseHttpRequest baseHttpRequest;
        private PopupSingUpAreaBinding dataBinding;
        /**
         * Passed to both adapters when initView builds them, so a later setUuid does not reach a
         * dialog already created.
         */
        private String uuid = "";
        /**
         * Null until the first search action, and getCountry puts it into the request map as it
         * is, so the first request carries a null keyWord entry.
         */
        private String keyWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnViewChangeListener(SignUpAreaDialog.Builder.OnViewChangeListener eventListener) {
            mOnViewChangeListener = eventListener;
            return this;
        }

        public SignUpAreaDialog.Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        //点击事件
        public interface OnViewChangeListener {
            /**
             * 点击地区item回调
             *
             * @param item 点击地区item的文本
             */
            void OnClick(String item);
        }

        public SignUpAreaDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new SignUpAreaDialog(context, R.style.Dialog);
            // Touches outside do not close the dialog, while setCancelable below still lets the
            // back key cancel it.
            dialog.setCanceledOnTouchOutside(false);
            View binding = XMLParseInstrumentation.inflate(inflater, R.layout.popup_sing_up_area, null);
            dialog.addContentView(binding, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dataBinding = DataBindingUtil.bind(binding);

            Window window = dialog.getWindow();
            // Zero decor padding together with MATCH_PARENT width and height makes the window
            // cover the whole screen, and the white decor background fills whatever the layout
            // leaves uncovered.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(Color.WHITE);
            dialog.setContentView(binding);
            dialog.setCancelable(true);
            // initView must run before onListener and getCountry, because they use the adapters
            // and the request object it sets up.
            initView();
            onListener();
            getCountry();
            initLanguage();
            return dialog;
        }

        /**
         * 语言包赋值
         */
        private void initLanguage() {
            // Takes the placeholder from the cached language pack and falls back to the bundled
            // string resource when the cached value is null or empty.
            String text_zh_en_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "ZhEn_placeholder");
            dataBinding.searchEdit.setHint(TextUtils.isEmpty(text_zh_en_placeholder) ? context.getString(R.string.text_zh_en_placeholder) : text_zh_en_placeholder);
        }

        /**
         * Each call goes through create, so every show builds a fresh dialog, binding and adapters
         * and fires a new area request.
         */
        public SignUpAreaDialog show() {
            SignUpAreaDialog mDialog = create();
            mDialog.show();
            return mDialog;
        }

        private void initView() {
            // Creates the request object only once per builder; later create calls reuse it.
            if (null == baseHttpRequest) {
                baseHttpRequest = new BaseHttpRequest();
            }
            dataBinding.tvTitle.setText("选择所在省份");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            dataBinding.coumtryList.setLayoutManager(linearLayoutManager);
            //设置RecyclerView的LayoutManager
            LinearLayoutManager itemLists = new LinearLayoutManager(context);
            dataBinding.rightList.setLayoutManager(itemLists);
            // mAdapter feeds the grouped area list and mSpellAdapter the index list; getCountry
            // fills them with different row types of the same adapter class.
            mAdapter = new SignUpAreaListAdapter(context, uuid);
            mSpellAdapter = new SignUpAreaListAdapter(context, uuid);
            dataBinding.coumtryList.setAdapter(mAdapter);
            dataBinding.rightList.setAdapter(mSpellAdapter);
        }

        private void onListener() {
            dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SignUpAreaDialog.class);
                    dialog.dismiss();
                    MethodInfo.onClickEventEnd();
                }
            });

            dataBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard search action triggers a new query: the typed text becomes
                    // the keyword and getCountry reloads both lists with it.
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_SEARCH:
                            keyWord = dataBinding.searchEdit.getText().toString();
                            getCountry();
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling of the action still runs.
                    return false;
                }
            });

            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                    // 1: 地区条目
                    if (mAdapter.getItemViewType(position) == 1) {
                        AreaListBean.AreaBean areaBean = (AreaListBean.AreaBean) mAdapter.getItem(position).getObject();
                        mOnViewChangeListener.OnClick(areaBean.getName());
                        dialog.dismiss();
                    }
                }
            });

            mSpellAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                    // 3: 索引条目
                    if (mSpellAdapter.getItemViewType(position) == 3) {
                        // Index rows carry the whole AreaListBean, whose location getCountry set
                        // to the position of that group's header in the left list, so this scroll
                        // brings the header into view.
                        AreaListBean areaBean = (AreaListBean) mSpellAdapter.getItem(position).getObject();
                        dataBinding.coumtryList.scrollToPosition(areaBean.getLocation());
                    }
                }
            });
        }

        /**
         * 调去pcrs
         */
        public void getCountry() {
            HashMap<String, String> map = new HashMap<>();
            // Later calls send the last searched text, which is an empty string when the search
            // box was empty.
            map.put("keyWord", keyWord);
            baseHttpRequest.requestString("https://portal.example/api/user/center/v0/getPCRSList/app", map, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String msg, String code) {
                    // On any code other than "200", and on failure, both lists keep their previous
                    // rows.
                    if (code.equals("200")) {
                        List<AreaListBean> list = GsonUtil.changeGsonToList(responseData.getData(), AreaListBean.class);
                        // Both adapters are cleared before the null and size check, so a
                        // successful but empty result empties both lists.
                        mSpellAdapter.clear();
                        mAdapter.clear();
                        if (null != list && list.size() > 0) {
                            // location counts the rows added to mAdapter so far, so at each header
                            // it equals that header's position. Example: group A with 3 areas
                            // takes positions 0 to 3, so group B's header gets location 4.
                            int location = 0;
                            for (AreaListBean areaListBean : list) {
                                // 2: 分组头, 3: 索引, 1: 地区条目
                                ItemBean groupHeader = new ItemBean();
                                // Type 2 marks a group header in the left list; it carries the
                                // whole group object.
                                groupHeader.setItem_type(2);
                                groupHeader.setObject(areaListBean);
                                mAdapter.add(groupHeader);
                                areaListBean.setLocation(location);
                                ItemBean indexRow = new ItemBean();
                                // Type 3 marks the matching index row in the right list; it shares
                                // the same AreaListBean, so the location set just above travels
                                // with it.
                                indexRow.setItem_type(3);
                                indexRow.setObject(areaListBean);
                                mSpellAdapter.add(indexRow);
                                // Counts the header row itself before its areas are added.
                                location++;
                                for (AreaListBean.AreaBean areaBean : areaListBean.getAreaList()) {
                                    ItemBean areaRow = new ItemBean();
                                    areaRow.setItem_type(1);
                                    areaRow.setObject(areaBean);
                                    // Type 1 marks a selectable area row; each one advances
                                    // location by one so the next header position stays correct.
                                    mAdapter.add(areaRow);
                                    location++;
                                }
                            }
                        }
                    }
                }

                @Override
                public void requestFail(String failReason, String code) {
                }
            });
        }
    }
}
