/*
 * Lets the user mark one FamilyBindInfo in a list, single-choice style, and hands that pick to a
 * BackListener when the confirm button is pressed. onCreate runs initView, initLanguage and
 * onViewClicked in that order, because the later two use views that initView finds. A row tap
 * clears every entry's checked flag and then sets the tapped one, so at most one entry is checked.
 * loadFinish and loadFail swap between the list and the no-data panel. They, like the click
 * handlers, need the views from onCreate.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.FamilyBingListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeasurementPersonDialog extends Dialog {
    private Context mContext;
    private int index = 0;
    private BackListener selectedListener;
    private TextView mAffirmButton;
    private TextView mCancelButton;
    private CheckBox cbShow;
    private LinearLayout ll_username;
    private TextView my_forgetpwd;
    public Map<String, String> paramsMap;
    private FamilyBingListAdapter mfamilyAdapter;
    private NetworkRequest networkRequest;
    /**
     * Starts as an empty list, so any constructor but the list one shows no rows. The adapter
     * reads this list, and row taps change flags on its elements.
     */
    private List<FamilyBindInfo> familyBindInfosAll = new ArrayList<>();
    DividerItemDecoration itemListDecoration;
    private String contentStr;
    private String cancel;
    private String confirm;
    /**
     * The empty default is what tv_content shows when a constructor without a title is used.
     */
    private String title = "";
    RecyclerView recyclerView;
    LinearLayout vsNodata;
    TextView tvAdd;
    Button btnEquipment;
    Button btnShop;
    LinearLayout llBtn;
    TextView context;
    TextView tvNoData;
    /**
     * Most recent tapped row object; null until the first tap.
     */
    private FamilyBindInfo familyBindInfo;


    public MeasurementPersonDialog(Context mContext, String contentStr) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
    }

    public MeasurementPersonDialog(Context context, String contentStr, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    public MeasurementPersonDialog(Context context, String contentStr, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public MeasurementPersonDialog(Context mContext, List<FamilyBindInfo> familyBindInfosAll, String title) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        // Clears the field's initial empty list; the caller's list then replaces it without a
        // copy, so checked flags end up on the caller's own objects.
        this.familyBindInfosAll.clear();
        this.familyBindInfosAll = familyBindInfosAll;
        this.title = title;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds. It is set before
        // setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.dialog_measure_person);
        initView();
        initLanguage();
        onViewClicked();
    }

    private void initLanguage() {
        String notData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
        // Each label uses the cached localized text when non-empty, else the string resource.
        tvNoData.setText(TextUtils.isEmpty(notData)?mContext.getString(R.string.text_common_no_data):notData);
        String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        btnShop.setText(TextUtils.isEmpty(common_sure)?mContext.getString(R.string.text_common_sure):common_sure);
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        btnEquipment.setText(TextUtils.isEmpty(cancel)?mContext.getString(R.string.text_common_cancel):cancel);
    }

    public void setListener(BackListener listener) {
        this.selectedListener = listener;
    }

    public void setRListener(BackListener listener) {
        this.selectedListener = listener;
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        vsNodata = findViewById(R.id.vs_nodata);
        tvAdd = findViewById(R.id.tv_add);
        // btnEquipment holds btn_cancel and btnShop holds btn_confirm, and initLanguage labels
        // them cancel and sure to match.
        btnEquipment = findViewById(R.id.btn_cancel);
        btnShop = findViewById(R.id.btn_confirm);
        llBtn = findViewById(R.id.ll_btn);
        // The TextView field named context is tv_content and shows the title.
        context = findViewById(R.id.tv_content);
        tvNoData = findViewById(R.id.tv_no_data);
        mfamilyAdapter = new FamilyBingListAdapter(mContext, familyBindInfosAll);
        // A vertical, non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mfamilyAdapter);
        context.setText(title);
        mfamilyAdapter.setOnItemClickListener((view, o, position) -> {
            // The cast assumes the adapter passes the tapped FamilyBindInfo as the object.
            familyBindInfo = (FamilyBindInfo) o;
            LogUtil.i("----" + familyBindInfo);
            // The loop variable shadows the field, so the field keeps the tapped entry while every
            // element is unchecked.
            for (FamilyBindInfo familyBindInfo : familyBindInfosAll) {
                familyBindInfo.setIschecked(false);
            }
            // position indexes the same list; tapping row 2 of 4 leaves only element 2 checked.
            familyBindInfosAll.get(position).setIschecked(true);
            mfamilyAdapter.lists = familyBindInfosAll;
            try {
                // A full refresh redraws every row, so the old check mark disappears. An exception
                // here is swallowed, and the flags stay changed.
                mfamilyAdapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        });
    }

    public void onViewClicked() {
        // Tapping the no-data text or btnEquipment (labelled cancel) closes the dialog.
        View.OnClickListener close = (v)->{
                MethodInfo.onClickEventEnter(v, MeasurementPersonDialog.class);
                this.dismiss();
                MethodInfo.onClickEventEnd();
        };
        tvNoData.setOnClickListener(close);
        btnEquipment.setOnClickListener(close);
        btnShop.setOnClickListener((view)->{
                MethodInfo.onClickEventEnter(view, MeasurementPersonDialog.class);
                // Passes null if no row was tapped yet, or the tapped one was unchecked again. The
                // dialog stays open; the listener decides whether to dismiss it.
                selectedListener.onItemSelected(familyBindInfo != null && familyBindInfo.isIschecked() ? familyBindInfo : null);
                MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Call once the list has data, to show it and hide the no-data panel.
     */
    public void loadFinish() {
        vsNodata.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the no-data panel, whose text also closes the dialog when tapped.
     */
    public void loadFail() {
        vsNodata.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private boolean verify() {
        return true;
    }

}
