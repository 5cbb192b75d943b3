/*
 * Shows a dialog with a vertical list of fixed price labels and hands the tapped row's data to a
 * BackListener. The constructors only store their arguments. onCreate sets the window flag and
 * layout, then initView fills the list and binds the adapter, so the labels are added only once
 * the dialog is first created. A listener has to be set through setListener or setRListener before
 * any row is tapped, because the click handler calls it directly.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.PriceListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PriceListDialog extends Dialog {

    private Context mContext;
    private BackListener selectedListener;
    private String cancel;
    private String confirm;
    private String contentStr;
    private TextView mAffirmButton, mCancelButton, my_forgetpwd;
    private LinearLayout ll_username;
    private CheckBox cbShow;
    private NetworkRequest networkRequest;
    private FamilyBindInfo familyBindInfo;
    /**
     * Holds the adapter's data. initView appends to whichever list is held here, and the list
     * constructor stores the caller's list itself, so that list gains the nine labels too.
     */
    private List<String> familyBindInfosAll = new ArrayList<>();
    private PriceListAdapter mfamilyAdapter;
    RecyclerView recyclerView;

    public Map<String, String> paramsMap;

    private int index = 0;

    public PriceListDialog(Context mContext, String contentStr, int index) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
        this.index = index;

    }

    public PriceListDialog(Context mContext, String contentStr) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
    }

    public PriceListDialog(Context mContext, String contentStr, String cancel, String confirm) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public PriceListDialog(Context mContext, List<String> familyBindInfoAll) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.familyBindInfosAll = familyBindInfoAll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the dialog window extend past the screen edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.dialog_price_list);
        initView();
    }

    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Both setters write the same field, so whichever one is called last is the listener used.
     */
    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {


        recyclerView = findViewById(R.id.recyclerView);
        // Labels are appended after any entries already present, so with the list constructor the
        // caller's items come first.
        familyBindInfosAll.add("1元");
        familyBindInfosAll.add("6元");
        familyBindInfosAll.add("12元");
        familyBindInfosAll.add("50元");
        familyBindInfosAll.add("108元");
        familyBindInfosAll.add("153元");
        familyBindInfosAll.add("208元");
        familyBindInfosAll.add("253元");
        familyBindInfosAll.add("208元");
        // The adapter is built only after the list is filled, and it receives the same list
        // instance.
        mfamilyAdapter = new PriceListAdapter(mContext,familyBindInfosAll);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mfamilyAdapter);
        // The row's data object is forwarded unchanged as the selection. The dialog is not
        // dismissed here, so the listener decides whether to close it.
        mfamilyAdapter.setOnItemClickListener(new PriceListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, Object data, int position) {
                selectedListener.onItemSelected(data);
            }
        });
    }

    private boolean verify() {
        return true;
    }

}
