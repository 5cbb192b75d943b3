/*
 * Shows a full-window dialog built from dialog_certification, with a confirm text and a close
 * icon. onCreate inflates the layout, looks up three views, then wires the clicks. Tapping the
 * confirm text hands an empty string to the listener given through setListener. Tapping the close
 * icon dismisses the dialog. The constructors store body text, button labels, an index or a string
 * list, but the click flow reads none of them.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.PriceListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CertificationDialog extends Dialog {
    private Context mContext;
    private String contentStr;
    private String cancel;
    private String confirm;
    private BackListener selectedListener;//点击事件
    private FamilyBindInfo familyBindInfo;
    private TextView mCancelButton;       //取消按钮
    private TextView mAffirmButton;        //确定按钮
    private TextView my_forgetpwd;
    private CheckBox cbShow;
    /**
     * Set only by the three-argument constructor; stays 0 for the others.
     */
    private int index=0; //默认0
    private List<String> familyBindInfosAll=new ArrayList<>();
    private PriceListAdapter mfamilyAdapter;
    public Map<String, String> paramsMap;
    private NetworkRequest networkRequest;
    private LinearLayout ll_username;
    TextView healthReportText;
    TextView tvRenzheng;
    ImageView ivCloase;

    public CertificationDialog(Context context, String contentStr) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
    }
    public CertificationDialog(Context context, String contentStr,int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    public CertificationDialog(Context context, String contentStr, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;

    }
    /**
     * Replaces the default empty list with the caller's list reference, so later changes the
     * caller makes to that list show here.
     */
    public CertificationDialog(Context context, List<String> familyBindInfosAll) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.familyBindInfosAll = familyBindInfosAll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the dialog window extend past the screen bounds, and it is
        // set here before the content view is applied.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.dialog_certification);
        healthReportText=findViewById(R.id.health_report_text);
        tvRenzheng=findViewById(R.id.tv_renzheng);
        ivCloase=findViewById(R.id.iv_cloase);
        // Listeners are wired only after the findViewById calls above, because onViewClicked
        // dereferences tvRenzheng and ivCloase and would fail on null views.
        initView();
        onViewClicked();
    }




    /**
     * Call this before the user can tap the confirm text, because the click handler calls
     * selectedListener directly with no null check.
     */
    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }
    public void onViewClicked() {
        tvRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MethodInfo enter and end calls bracket each click for the Welvilio agent. Keep
                // them paired around the handler body.
                MethodInfo.onClickEventEnter(v, CertificationDialog.class);
                // Sends an empty string and does not dismiss the dialog, so the listener decides
                // whether to close it.
                selectedListener.onItemSelected("");
                MethodInfo.onClickEventEnd();
            }
        });
        ivCloase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CertificationDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initView() {
    }


    /**
     * Always returns true, whatever the dialog's state.
     */
    private boolean verify() {

        return true;
    }


}
