/*
 * Shows a list of report categories in a dialog and passes the item a user taps to a BackListener.
 * Only the constructor that takes a List<ReportCatesBean> supplies rows. The other constructors
 * store text or an index and leave the list empty. onCreate sets the window flags, inflates the
 * layout and then calls initView, which binds the RecyclerView to an adapter built from that list.
 * A listener must be set through setListener or setRListener before an item is tapped, because the
 * click handler calls it directly.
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
import com.netease.nim.yunduo.adapter.TiJianTypeListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TypeListDialog extends Dialog {
    private TextView mCancelButton;
    private TextView mAffirmButton;
    private Context mContext;
    private BackListener selectedListener;
    private String contentStr;
    private String cancel;
    private String confirm;
    public Map<String, String> paramsMap;
    private LinearLayout ll_username;
    private TextView my_forgetpwd;
    private NetworkRequest networkRequest;
    private CheckBox cbShow;
    private FamilyBindInfo familyBindInfo;
    private TiJianTypeListAdapter mfamilyAdapter;
    private int index =0;

    private List<String> familyBindInfosAll = new ArrayList<>();
    /**
     * Starts as an empty list, so a dialog built without categories shows no rows.
     */
    private List<ReportCatesBean> typeAll =new ArrayList<>();

    public TypeListDialog(Context context, String content) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;

    }
    public TypeListDialog(Context context, String content,int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;
        this.index =index;
    }



    public TypeListDialog(Context context, String content, String cancel,String confirm) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;
        this.cancel = cancel;
        this.confirm = confirm;
    }


    /**
     * The caller's list object itself is kept and handed to the adapter, not copied.
     */
    public TypeListDialog(Context context, List<ReportCatesBean> typeAll) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.typeAll = typeAll;
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the dialog window extend outside the screen bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The layout must contain a view with id recyclerView.
        setContentView(R.layout.dialog_price_list);
        // Runs after setContentView because findViewById needs the inflated content.
        initView();
    }

    /**
     * Both setters write the same field, so whichever is called last wins.
     */
    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    RecyclerView recyclerView;
    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        mfamilyAdapter = new TiJianTypeListAdapter(mContext,typeAll);
        // Draws a divider between vertically stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mfamilyAdapter);
        mfamilyAdapter.setOnItemClickListener(new TiJianTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object paramT, int position) {
                // Whatever object the adapter passes for the tapped row is forwarded unchanged.
                selectedListener.onItemSelected(paramT);
            }
        });


    }


    private boolean verify() {



        return true;
    }

}
