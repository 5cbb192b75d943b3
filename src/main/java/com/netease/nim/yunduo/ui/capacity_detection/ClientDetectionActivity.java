/*
 * Shows a searchable client list grouped by initial letter, lets the user pick one client, and
 * then acts on the pick according to the "type" extra. For "course" the pick is returned to the
 * caller; for "health_check" it opens CapacityDetectionActivity. doBusiness reads the intent
 * extras, builds the RecyclerView with a divider and sticky headers, and starts a
 * ClientDetectionPresenter search whose results come back through resultData or resultFail. The
 * selection is held in checkUserUuidStr and realName and mirrored in each UserInfoBean's checked
 * flag. Adding a client opens AddDetectionClientActivity, and a 501 result from it puts the
 * returned account into the search box and searches again.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ContactsAdapter;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityClientDetectionBinding;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.ClientDetectionPresenter;
import com.netease.nim.yunduo.utils.PinyinUtils;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClientDetectionActivity extends BaseActivity implements CapacityDetectionContract.clientDetectionView {

    private ActivityClientDetectionBinding dataBinding;
    private ClientDetectionPresenter presenter;
    /**
     * Localized texts read from the language cache in initLanguage; when one is empty, the code
     * that uses it falls back to a string resource.
     */
    private String enrollNow, toastBindSuccess;

    @Override
    public int bindLayout() {
        // Makes the status bar transparent and sets its text style before the layout is inflated.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_client_detection;
    }

    @Override
    public void onDestroyView() {

    }

    List<UserInfoBean> dataList = new ArrayList<>();
    private ContactsAdapter mAdapter;
    DividerItemDecoration itemListDecoration;

    /**
     * The -1 here is always replaced in doBusiness by the intent value, which itself defaults to 1
     * when the extra is absent.
     */
    private int position = -1;
    /**
     * checkUserUuidStr holds the selected client's uuid, and the action button treats an empty
     * value as "nothing selected". deviceIdStr's empty default is replaced by getStringExtra,
     * which returns null when the extra is missing.
     */
    private String checkUserUuidStr, deviceIdStr = "", workDoctorId, realName = "";
    private String type;

    @Override
    public void doBusiness(Context mContext, View view) {
        // The binding must exist before initLanguage, because initLanguage writes the no-data text
        // into a bound view.
        dataBinding = DataBindingUtil.bind(view);

        // Runs before the type switch so that enrollNow is already loaded when the course button
        // label is chosen.
        initLanguage();

        position = getIntent().getIntExtra("intent_report_position", 1);
        deviceIdStr = getIntent().getStringExtra("deviceid");
        checkUserUuidStr = getIntent().getStringExtra("checkUserUuid");
        workDoctorId = getIntent().getStringExtra("workDoctorId");

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText(getIntent().getStringExtra("title"));

        // Only "course" and "health_check" change the button here. Any other value, or null,
        // leaves the layout's default label, and the add and action clicks then do nothing.
        type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "course":
                    dataBinding.btnJiance.setText(TextUtils.isEmpty(enrollNow) ? getString(R.string.text_enroll_now) : enrollNow);
                    dataBinding.btnJiance.setBackgroundResource(R.drawable.bg_address_tag);
                    break;
                case "health_check":
                    dataBinding.btnJiance.setText("立即检测");
                    break;
            }
        }

        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadRight.setText("添加");

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ClientDetectionActivity.this));

        // Only this divider is added to the list. The DividerItemDecoration built below is kept in
        // a field.
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.bgColor)
                .build();

        itemListDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dataBinding.recyclerView.addItemDecoration(divider);

        // The adapter gets the same dataList instance. loadData later replaces dataList with a new
        // list and passes it in through updateList.
        mAdapter = new ContactsAdapter(ClientDetectionActivity.this, dataList);
        dataBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ContactsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // A position of -1 clears the selection. Otherwise every flag is reset so that
                // exactly one client stays checked, and the uuid and real name are stored for the
                // action button.
                if (position == -1) {
                    checkUserUuidStr = "";
                } else {
                    for (UserInfoBean userInfoBean : dataList) {
                        userInfoBean.setIschecked(false);
                    }
                    checkUserUuidStr = dataList.get(position).getUuid();
                    // realName is set here and in the checkbox listener below, together with
                    // the uuid, so a course result carries the name of the selected client.
                    realName = dataList.get(position).getRealName();
                    dataList.get(position).setIschecked(true);//更新改变

                    // Unlike the checkbox listener below, a row click also calls loadData, which
                    // re-sorts the list and pushes it to the adapter so the new checked state is
                    // drawn.
                    loadData();
                }
            }
        });

        mAdapter.setOnCbItemClickListener(new ContactsAdapter.OnCbItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                if (position == -1) {
                    checkUserUuidStr = "";
                } else {
                    for (UserInfoBean userInfoBean : dataList) {
                        userInfoBean.setIschecked(false);
                    }
                    checkUserUuidStr = dataList.get(position).getUuid();
                    realName = dataList.get(position).getRealName();
                    dataList.get(position).setIschecked(true);//更新改变
                }
            }
        });

        // Shows the loading view until the first search result arrives in resultData or
        // resultFail.
        loadStart();
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(mAdapter);
        // Index 1 puts the sticky headers after the divider, which sits at index 0.
        dataBinding.recyclerView.addItemDecoration(decoration, 1);

        presenter = new ClientDetectionPresenter(this);
        presenter.onCreate();
        // Runs the first search with the box's current text, "1" and the worker's doctor id. Later
        // searches reuse the same arguments.
        presenter.search(dataBinding.icInputIdcard.contentSearchEdit.getText().toString(), "1", workDoctorId);

        dataBinding.icInputIdcard.contentSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new search. The null check covers edits made before
                // the presenter is created.
                if (presenter != null) {
                    presenter.search(dataBinding.icInputIdcard.contentSearchEdit.getText().toString(), "1", workDoctorId);
                }
            }
        });

        onListener();
    }

    private void onListener() {
        //返回
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ClientDetectionActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        //添加
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ClientDetectionActivity.class);
                // Both supported types launch the add screen with the same extras and request code
                // 10. Any result is handled in onActivityResult by its result code only.
                if ("course".equals(type)) {
                    Intent intent = new Intent(ClientDetectionActivity.this, AddDetectionClientActivity.class);
                    intent.putExtra("intent_report_position", position);
                    intent.putExtra("deviceid", deviceIdStr);
                    intent.putExtra("checkUserUuid", checkUserUuidStr);
                    intent.putExtra("isWorker", "1");
                    intent.putExtra("type", getIntent().getStringExtra("type"));
                    intent.putExtra("workDoctorId", workDoctorId);
                    startActivityForResult(intent, 10);
                } else if ("health_check".equals(type)) {
                    Intent intent = new Intent(ClientDetectionActivity.this, AddDetectionClientActivity.class);
                    intent.putExtra("intent_report_position", position);
                    intent.putExtra("deviceid", deviceIdStr);
                    intent.putExtra("checkUserUuid", checkUserUuidStr);
                    intent.putExtra("isWorker", "1");
                    intent.putExtra("type", getIntent().getStringExtra("type"));
                    intent.putExtra("workDoctorId", workDoctorId);
                    startActivityForResult(intent, 10);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // The empty-state view is also a shortcut to the add screen. Unlike the header button, it
        // sends no "isWorker" extra and does not depend on type.
        dataBinding.vsNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ClientDetectionActivity.class);
                Intent intent = new Intent(ClientDetectionActivity.this, AddDetectionClientActivity.class);
                intent.putExtra("intent_report_position", position);
                intent.putExtra("deviceid", deviceIdStr);
                intent.putExtra("checkUserUuid", checkUserUuidStr);
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("workDoctorId", workDoctorId);
                startActivityForResult(intent, 10);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnJiance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ClientDetectionActivity.class);
                if ("course".equals(type)) {
                    //课程报名
                    if (StringUtil.isNotNull(checkUserUuidStr)) {
                        Intent intent = new Intent();
                        intent.putExtra("checkUserUuid", checkUserUuidStr);
                        intent.putExtra("realName", realName);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils.showLong(ClientDetectionActivity.this, "请选择要报名的客户");
                    }
                } else if ("health_check".equals(type)) {
                    //立即检测
                    if (StringUtil.isNotNull(checkUserUuidStr)) {
                        // A health check keeps this screen open and starts detection for the
                        // selected client with request code 518. onActivityResult does not act on
                        // that request's outcome unless the result code is 501.
                        Intent intent = new Intent(ClientDetectionActivity.this, CapacityDetectionActivity.class);
                        intent.putExtra("intent_report_position", position);
                        intent.putExtra("deviceid", deviceIdStr);
                        intent.putExtra("checkUserUuid", checkUserUuidStr);
                        intent.putExtra("isWorker", "1");
                        startActivityForResult(intent, 518);
                    } else {
                        ToastUtils.showLong(ClientDetectionActivity.this, "请选择要检测的客户");
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 国际化
     */
    private void initLanguage() {
        // Each lookup takes a group and a key. An empty result means no cached translation, and
        // the resource string is used instead.
        String no_data = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
        dataBinding.tvNodata.setText(TextUtils.isEmpty(no_data) ? getString(R.string.text_common_no_data) : no_data);

        enrollNow = LocalCacheUtils.getLanguageKVSName("mall", "enroll_now");
        toastBindSuccess = LocalCacheUtils.getLanguageKVSName("education", "toast_bindSuccess");
    }

    /**
     * Loading, empty and list views are shown one at a time. This state shows only the loading
     * view, and loadFinish and loadFail switch to the list or to the empty view.
     */
    public void loadStart() {
        dataBinding.vsLoad.setVisibility(View.VISIBLE);
        dataBinding.vsNodata.setVisibility(View.GONE);
        dataBinding.recyclerView.setVisibility(View.GONE);
    }

    public void loadFinish() {
        // Each bound view is null-checked before its visibility is changed, as in loadFail.
        if (dataBinding.vsLoad != null) {
            dataBinding.vsLoad.setVisibility(View.GONE);
        }

        if (dataBinding.vsNodata != null) {
            dataBinding.vsNodata.setVisibility(View.GONE);
        }

        if (dataBinding.recyclerView != null) {
            dataBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void loadFail() {
        if (dataBinding.vsLoad != null) {
            dataBinding.vsLoad.setVisibility(View.GONE);
        }

        if (dataBinding.vsNodata != null) {
            dataBinding.vsNodata.setVisibility(View.VISIBLE);
        }

        if (dataBinding.recyclerView != null) {
            dataBinding.recyclerView.setVisibility(View.GONE);
        }

        if (dataBinding.tvNodata != null) {
            // Replaces the localized no-data text set in initLanguage with a message that has a
            // highlighted "go add" link, since tapping this view opens the add screen.
            dataBinding.tvNodata.setText(Html.fromHtml("未查询到数据，<font color='#15A0F8'>去添加>></font>"));
        }
    }

    /**
     * A non-empty list gets its letters assigned, is sorted by UserInfoBean's natural ordering and
     * is handed to the adapter. An empty list switches to the empty state.
     */
    private void loadData() {
        if (dataList != null && dataList.size() > 0) {
            loadFinish();
            dataList = filledData(dataList);
            Collections.sort(dataList);
            mAdapter.updateList(dataList);
        } else {
            loadFail();
        }
    }

    /**
     * Returns a new list holding the same bean objects. Each bean gets its section letter from the
     * first character of its name's pinyin, upper-cased. For example, pinyin "zhangsan" gives "Z",
     * while a name whose pinyin starts with "7" fails the [A-Z] check and gets "#".
     */
    private List<UserInfoBean> filledData(List<UserInfoBean> handlerData) {
        List<UserInfoBean> list = new ArrayList<>();

        for (int i = 0; i < handlerData.size(); i++) {
            UserInfoBean userInfoBean = handlerData.get(i);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(userInfoBean.getRealName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                userInfoBean.setLetters(sortString.toUpperCase());
            } else {
                userInfoBean.setLetters("#");
            }

            list.add(userInfoBean);
        }
        return list;

    }

    @Override
    public void resultData(Object data) {
        // The list is cleared in place rather than replaced, so repeated searches do not pile up
        // results. The unchecked cast assumes the presenter delivers a List of UserInfoBean.
        dataList.clear();
        dataList.addAll((List<UserInfoBean>) data);
        loadData();
    }

    @Override
    public void resultFail(String error) {
        // A failed search empties the list, so loadData shows the empty state with its "go add"
        // link.
        dataList.clear();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 501 is handled, for any request code; other results are ignored. The
        // returned "account" is put into the search box to show the newly added client.
        if (resultCode == 501 && presenter != null) {
            ToastUtils.showLong(ClientDetectionActivity.this, TextUtils.isEmpty(toastBindSuccess) ? getString(R.string.text_toast_bind_success) : toastBindSuccess);
            // setText fires the TextWatcher, which calls search as well.
            dataBinding.icInputIdcard.contentSearchEdit.setText(data.getStringExtra("account"));
            presenter.search(dataBinding.icInputIdcard.contentSearchEdit.getText().toString(), "1", workDoctorId);
        }
    }

    /**
     * Binds one row: it clears every checked flag and then checks only the row at selectPos, also
     * storing its uuid. Clicking the row or its checkbox records that position in selectPos, and
     * the stored uuid changes the next time this row is bound.
     */
    ItemBind<UserInfoBean> itemBind = new ItemBind<UserInfoBean>() {
        @Override
        public void onBind(ItemView itemview, UserInfoBean data, int position) {
            for (UserInfoBean userInfoBean : dataList) {
                userInfoBean.setIschecked(false);
            }

            if (selectPos == position) {
                dataList.get(selectPos).setIschecked(true);
                checkUserUuidStr = dataList.get(selectPos).getUuid();
            }
            ((CheckBox) itemview.getView(R.id.cb_client)).setChecked(data.isIschecked());

            itemview.setText(R.id.tv_name, data.getRealName())
                    .setOnClickListener(R.id.ll_parent, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ClientDetectionActivity.class);
                            selectPos = position;
                            MethodInfo.onClickEventEnd();
                        }
                    })
                    .setOnClickListener(R.id.cb_client, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ClientDetectionActivity.class);
                            selectPos = position;
                            MethodInfo.onClickEventEnd();
                        }
                    })
                    .setText(R.id.tv_phone, data.getMobile());
        }
    };
    /**
     * -1 means no row is selected, so onBind checks none of them.
     */
    private int selectPos = -1;
}
