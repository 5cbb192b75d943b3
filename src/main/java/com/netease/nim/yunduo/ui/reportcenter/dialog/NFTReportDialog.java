/*
 * Shows a bottom-sheet dialog where the user picks a quantity and, optionally, serial numbers for
 * an order, then posts the choice to a caller-supplied Handler. The caller must invoke setData
 * before the dialog's view is created, because onCreateView reads the type, title and total it
 * stores. Selected serials live in the public static nftSeqList, which onCreateView resets and
 * onResume turns into display text, so the list can be filled by another screen while the dialog
 * sits behind it. The quantity field and the serial list are kept consistent: the quantity is
 * never left below the number of serials, and lowering it trims serials from the end.
 */
package com.netease.nim.yunduo.ui.reportcenter.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.reportcenter.NftSeqSelectActivity;
import com.netease.nim.yunduo.ui.reportcenter.entity.NFTData;
import com.netease.nim.yunduo.ui.reportcenter.entity.NFTSeq;

import java.util.ArrayList;
import java.util.List;

/**
 * Each lifecycle override wraps its super call between matching start and end tracking hooks;
 * removing one side of a pair leaves the hooks unbalanced.
 */
public class NFTReportDialog extends DialogFragment {

    private View inflate;
    private Context mContext;
    private TextView titleView,noteSelectText;
    private RecyclerView invoiceListView;

    private RelativeLayout seqLayout, priceLayout, amountLayout;
    private ImageView priceReduce, pricePlus, amountReduct, amountPlus;
    private EditText amount, price;

    private TextView seqSelectView, tv_special_note, tv_unselected_tip, seq_tip,
    tv_set_price, tv_set_quantity;

    private TextView btnTitle;
    private ImageView btnIcon;
    private LinearLayout shareBtn;

    /**
     * Upper bound for the quantity field; zero disables every quantity control and makes the share
     * button only show a tip.
     */
    private int total = 0;
    private String titleStr = "";
    private String orderId = "";
    private String targetType = "";

    /**
     * Receives the result as a message with what = 1 when the share button is pressed; supplied
     * through setData.
     */
    private Handler handler;
    /**
     * Localized texts read once in initLanguage and kept for the toasts and button label set
     * later; an empty value means the bundled string resource is used instead.
     */
    private String commonSure, reportShareTitle, noShareTip, quantityTip;
    /**
     * Static, so it outlives this dialog instance and is reachable without a reference to it;
     * onCreateView replaces it with an empty list on every view creation.
     */
    public static List<NFTSeq> nftSeqList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, for the no-title bottom style
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        mContext = getContext();
        // Pins the window to the bottom edge with full width and content height and clears the
        // decor padding so the sheet spans edge to edge.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        LayoutInflater found = LayoutInflater.from(getActivity());
        if (!(found instanceof LayoutInflater)) {
            inflate = found.inflate(R.layout.nft_report, null);
        } else {
            inflate = XMLParseInstrumentation.inflate(found, R.layout.nft_report, null);
        }
        inflate.findViewById(R.id.btn_close).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTReportDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        invoiceListView = inflate.findViewById(R.id.hash_list);
        titleView = inflate.findViewById(R.id.title);
        noteSelectText = inflate.findViewById(R.id.note_select_text);
        // titleStr comes from setData; if setData was not called first this stays empty.
        titleView.setText(titleStr);

        seqSelectView = inflate.findViewById(R.id.seq_select);
        priceLayout = inflate.findViewById(R.id.price_layout);
        amountLayout = inflate.findViewById(R.id.amount_layout);
        seqLayout = inflate.findViewById(R.id.seq_layout);
        priceReduce = inflate.findViewById(R.id.price_reduce);
        pricePlus = inflate.findViewById(R.id.price_plus);
        amountReduct = inflate.findViewById(R.id.amount_reduce);
        amountPlus = inflate.findViewById(R.id.amount_plus);
        amount = inflate.findViewById(R.id.amount);
        price = inflate.findViewById(R.id.price);
        shareBtn = inflate.findViewById(R.id.share_btn);
        btnTitle = inflate.findViewById(R.id.btn_title);
        btnIcon = inflate.findViewById(R.id.btn_icon);
        tv_special_note = inflate.findViewById(R.id.tv_special_note);
        tv_unselected_tip = inflate.findViewById(R.id.tv_unselected_tip);
        seq_tip = inflate.findViewById(R.id.seq_tip);
        tv_set_price = inflate.findViewById(R.id.tv_set_price);
        tv_set_quantity = inflate.findViewById(R.id.tv_set_quantity);
        // initLanguage sets a default share label on the button, which the type check below then
        // overwrites with the final label.
        initLanguage();

        // targetType must not be null here; it defaults to an empty string and only changes
        // through setData.
        if (targetType.equals("GIVEAWAY")) {//赠送类型只能展示分享按钮
            priceLayout.setVisibility(View.GONE);
            btnTitle.setText(TextUtils.isEmpty(reportShareTitle) ? getString(R.string.text_report_share_title) : reportShareTitle);
            btnIcon.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            btnTitle.setText(TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure);
            btnIcon.setVisibility(View.GONE);
        }

        // With nothing left, the quantity shows 0 and cannot be edited, and the grey background
        // marks the share button as inactive.
        if (total == 0) {//剩余数量为0时,无法选择任何序列号
            amount.setText(total + "");
            amountPlus.setEnabled(false);
            amountReduct.setEnabled(false);
            amount.setEnabled(false);
            shareBtn.setBackgroundResource(R.drawable.bg_address_tag_grey);
        }

        Event();

        // Runs before onResume, so the first setSeq call sees an empty list and shows the
        // optional-selection note.
        nftSeqList = new ArrayList<>();//展示的序列号

        View view = inflate;
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    /**
     * Every label follows the same rule: look the key up in the cached language table and fall
     * back to the packaged resource when the lookup is empty.
     */
    private void initLanguage() {
        commonSure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");

        String special_note = LocalCacheUtils.getLanguageKVSName("mine", "special_note");
        tv_special_note.setText(TextUtils.isEmpty(special_note) ? getString(R.string.text_special_note) : special_note);

        String optional_tip = LocalCacheUtils.getLanguageKVSName("mine", "optional_tip");
        noteSelectText.setText(TextUtils.isEmpty(optional_tip) ? getString(R.string.text_optional_tip) : optional_tip);

        reportShareTitle = LocalCacheUtils.getLanguageKVSName("mine", "report_shareTitle");
        btnTitle.setText(TextUtils.isEmpty(reportShareTitle) ? getString(R.string.text_report_share_title) : reportShareTitle);

        noShareTip = LocalCacheUtils.getLanguageKVSName("mine", "noShare_tip");

        String unselected_tip = LocalCacheUtils.getLanguageKVSName("mine", "unselected_tip");
        tv_unselected_tip.setText(TextUtils.isEmpty(unselected_tip) ? getString(R.string.text_unselected_tip) : unselected_tip);

        quantityTip = LocalCacheUtils.getLanguageKVSName("mine", "quantity_tip");

        String select_serialNum = LocalCacheUtils.getLanguageKVSName("mine", "select_serialNum");
        seq_tip.setText(TextUtils.isEmpty(select_serialNum) ? getString(R.string.text_select_serial_num) : select_serialNum);

        String set_price = LocalCacheUtils.getLanguageKVSName("mine", "set_price");
        tv_set_price.setText(TextUtils.isEmpty(set_price) ? getString(R.string.text_set_price) : set_price);

        String set_quantity = LocalCacheUtils.getLanguageKVSName("mine", "set_quantity");
        tv_set_quantity.setText(TextUtils.isEmpty(set_quantity) ? getString(R.string.text_set_quantity) : set_quantity);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        // Refreshing here picks up serials chosen on the selection screen opened from
        // seqSelectView, since returning from it resumes this dialog.
        setSeq();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    /**
     * 刷新选中的序列号列表
     */
    private void setSeq() {
        // An empty selection clears the text and shows the note saying selection is optional; the
        // quantity is left untouched.
        if (nftSeqList == null || nftSeqList.size() == 0) {
            seqSelectView.setText("");
            noteSelectText.setVisibility(View.VISIBLE);
            return;
        }
        // Each serial is prefixed with the separator and the first one is then stripped, e.g.
        // serials A and B build "、A、B" and display "A、B".
        StringBuilder seqListStr = new StringBuilder();
        for (NFTSeq nftSeq : nftSeqList) {
            seqListStr.append("、").append(nftSeq.getSerialNumber());
        }
        seqSelectView.setText(seqListStr.toString().replaceFirst("、", ""));
        // Raises the quantity to the number of selected serials when the field is empty or lower,
        // e.g. amount 1 with three serials becomes 3; a higher amount is kept.
        if (amount.getText().toString().length() == 0 || Integer.parseInt(amount.getText().toString()) < nftSeqList.size()) {
            amount.setText(nftSeqList.size() + "");
        }
        noteSelectText.setVisibility(View.GONE);
    }

    private void Event() {
        shareBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTReportDialog.class);
            // No stock left, so only the no-share tip is shown and no message is sent.
            if (total == 0) {
                ToastUtil.showToast(TextUtils.isEmpty(noShareTip) ? getString(R.string.text_no_share_tip) : noShareTip);
                MethodInfo.onClickEventEnd();
                return;
            }
            // An empty field counts as a quantity of 1 before it is parsed.
            if (amount.getText().toString().length() == 0) {
                amount.setText("1");
            }
            // The dialog is dismissed before the message is built, so the receiver handles the
            // result after the sheet is closed.
            dismiss();
            // The payload carries the parsed quantity and the current static serial list.
            NFTData data = new NFTData();
            data.setAmount(Integer.parseInt(amount.getText().toString()));
            data.setNftSeqList(nftSeqList);
            Message message = new Message();
            message.what = 1;
            message.obj = data;
            Handler target = handler;
            if (!(target instanceof Handler)) {
                target.sendMessage(message);
            } else {
                AsynchronousInstrumentation.sendMessage(target, message);
            }
            MethodInfo.onClickEventEnd();
        });
        seqSelectView.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTReportDialog.class);
            // Passes the order id so the selection screen can work on the same order; the result
            // is read back in onResume.
            Intent intent = new Intent(mContext, NftSeqSelectActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            MethodInfo.onClickEventEnd();
        });

        priceReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NFTReportDialog.class);
                MethodInfo.onClickEventEnd();
            }
        });
        pricePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NFTReportDialog.class);
                MethodInfo.onClickEventEnd();
            }
        });
        // Decrements the quantity but never below 1; at 1 or an empty field it only shows the
        // quantity tip.
        amountReduct.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTReportDialog.class);
            if (amount.getText().toString().length() == 0) {
                amount.setText("1");
            }
            if (Integer.parseInt(amount.getText().toString()) <= 1) {
                ToastUtil.showToast(TextUtils.isEmpty(quantityTip) ? getString(R.string.text_quantity_tip) : quantityTip);
            } else {
                // setText fires the text watcher straight away, which may already trim the serial
                // list, so the check below only removes the last serial if the list is still
                // longer than the new quantity.
                amount.setText((Integer.parseInt(amount.getText().toString()) - 1) + "");
                if (Integer.parseInt(amount.getText().toString()) < nftSeqList.size()) {
                    nftSeqList.remove(nftSeqList.size() - 1);
                    setSeq();
                }
            }
            MethodInfo.onClickEventEnd();
        });
        // Increments the quantity up to total; at or above the cap it shows a toast with the cap
        // instead.
        amountPlus.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTReportDialog.class);
            if (amount.getText().toString().length() == 0) {
                amount.setText("1");
            }
            if (Integer.parseInt(amount.getText().toString()) >= total) {
                ToastUtil.showToast("数量不能大于" + total);
            } else {
                amount.setText((Integer.parseInt(amount.getText().toString()) + 1) + "");
            }
            MethodInfo.onClickEventEnd();
        });
        // Validation runs after every edit, including edits made by the buttons and by setText
        // calls inside this watcher, which re-enter it with the corrected value.
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is allowed while typing and is only turned into 1 when a button
                // is pressed.
                if (s.length() == 0) {
                    return;
                }
                // Values below 1 are reset to 1, and values above total are clamped, e.g. total 3
                // and input 5 becomes 3 with a toast.
                if (Integer.parseInt(amount.getText().toString()) < 1) {
                    ToastUtil.showToast(TextUtils.isEmpty(quantityTip) ? getString(R.string.text_quantity_tip) : quantityTip);
                    amount.setText("1");
                }
                if (Integer.parseInt(amount.getText().toString()) > total) {
                    ToastUtil.showToast("数量不能大于" + total);
                    amount.setText(String.valueOf(total));
                }
                // Removes serials from the end until the list is no longer than the quantity, e.g.
                // three serials and amount 1 removes indexes 2 and 1, leaving the first.
                if (Integer.parseInt(amount.getText().toString()) < nftSeqList.size()) {
                    for (int i = nftSeqList.size(); i > Integer.parseInt(amount.getText().toString()); i--) {
                        nftSeqList.remove(i - 1);
                    }
                    setSeq();
                }
            }
        });
    }

    /**
     * Must be called before the dialog is shown, since onCreateView reads all five values; total
     * caps the quantity and the handler receives the result.
     */
    public void setData(String targetType, String orderId, String titleStr, int total, Handler handler) {
        this.targetType = targetType;
        this.orderId = orderId;
        this.titleStr = titleStr;
        this.total = total;
        this.handler = handler;
    }

    /**
     * Only adds tracking hooks around the default hidden-state handling.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
