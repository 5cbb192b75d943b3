/*
 * doBusiness reads the optional address, builds the label rows, fills the fields from the address
 * and wires the region dialog and the save button. The dialog callback writes the eight region
 * fields, which later decide what save sends. save validates input in order, stopping at the first
 * failure with a toast, then posts the map and closes the screen only on success.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.adapter.LabelAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.ui.order.bean.Label;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds a delivery address, or edits the one passed under the "data" extra: receiver, phone,
 * region (province, city, district, street from PCDSelectDialog), street address, a label and
 * whether it is the default. Saving sends it to the server and closes the screen.
 */
public class AddressAddEditActivity extends BaseActivity {
    private EditText nameEdit;
    private EditText phoneEdit;
    private TextView regionText;
    private EditText detailEdit;
    private CheckBox defaultCheck;
    private LabelAdapter labelAdapter;
    /**
     * The same list instance is handed to LabelAdapter, so selection changes made by rows are seen
     * here by resetLabelStatus and save.
     */
    private final List<Label> labels = new ArrayList<>();
    private AddressBean address;
    /**
     * Start empty. Names are concatenated into fullAddress, and an empty provinceCode means no
     * region was chosen this session.
     */
    private String province = "", city = "", district = "", street = "";
    private String provinceCode = "", cityCode = "", districtCode = "", streetCode = "";
    private final BasePostRequest basePostRequest = new BasePostRequest();

    @Override
    public int bindLayout() {
        return R.layout.activity_address_add_edit;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // A null extra means add mode; a non-null one drives the title, prefilled fields, label
        // preselection and the update request.
        address = (AddressBean) getIntent().getSerializableExtra("data");
        TextView title = view.findViewById(R.id.tv_address_edit_title);
        nameEdit = view.findViewById(R.id.et_address_name);
        phoneEdit = view.findViewById(R.id.et_address_phone);
        regionText = view.findViewById(R.id.tv_address_region);
        detailEdit = view.findViewById(R.id.et_address_detail);
        defaultCheck = view.findViewById(R.id.chk_address_default);
        RecyclerView labelList = view.findViewById(R.id.rv_address_label);
        title.setText(address == null ? R.string.text_address_add : R.string.text_address_edit);
        // Each entry equal to the saved label starts selected; in add mode none do.
        for (String text : getResources().getStringArray(R.array.address_labels)) {
            Label label = new Label();
            label.text = text;
            label.isSelect = address != null && text.equals(address.label);
            labels.add(label);
        }
        labelAdapter = new LabelAdapter(labels);
        labelList.setLayoutManager(new GridLayoutManager(this, 4));
        labelList.setAdapter(labelAdapter);
        if (address != null) {
            nameEdit.setText(address.receiverName);
            phoneEdit.setText(address.receiverTel);
            detailEdit.setText(address.fullAddress);
            // Only the exact value "1" checks the box; any other value, including null, leaves it
            // unchecked.
            defaultCheck.setChecked("1".equals(address.isDefault));
        }
        view.findViewById(R.id.imgv_address_edit_back).setOnClickListener(v -> finish());
        regionText.setOnClickListener(v -> {
            PCDSelectDialog dialog = new PCDSelectDialog();
            // All eight fields are replaced together, so names and codes always come from the same
            // pick.
            dialog.setSelectPCDListener((p, c, d, s, pCode, cCode, dCode, sCode) -> {
                province = p;
                city = c;
                district = d;
                street = s;
                provinceCode = pCode;
                cityCode = cCode;
                districtCode = dCode;
                streetCode = sCode;
                // Names are joined with no separator, e.g. "A", "B", "C", "D" shows "ABCD".
                regionText.setText(p + c + d + s);
                // Clears the line only while it still equals the saved fullAddress. A fullAddress
                // saved here begins with region names, so leaving it would place a second region
                // in front. Text the user changed is kept.
                if (address != null && TextUtils.equals(detailEdit.getText().toString(), address.fullAddress)) {
                    detailEdit.setText("");
                }
            });
            dialog.show(getSupportFragmentManager(), "PCDSelectDialog");
        });
        view.findViewById(R.id.btn_address_save).setOnClickListener(v -> save());
    }

    /**
     * Called by a label row before it marks itself: no label stays chosen until it does.
     */
    public void resetLabelStatus() {
        for (Label label : labels) {
            label.isSelect = false;
        }
    }

    private void save() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String detail = detailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(this, R.string.text_address_name_hint);
            return;
        }
        // Checks length only: exactly 11 characters after trimming.
        if (phone.length() != 11) {
            ToastUtils.showShort(this, R.string.text_address_phone_hint);
            return;
        }
        // An edited address keeps its old region and address line until a new region is picked.
        boolean regionPicked = !TextUtils.isEmpty(provinceCode);
        // Add mode requires a region; edit mode without a new pick goes on and keeps the old one.
        if (!regionPicked && address == null) {
            ToastUtils.showShort(this, R.string.text_address_region_hint);
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort(this, R.string.text_address_detail_hint);
            return;
        }
        String label = "";
        // If several labels are flagged the last one wins; with none flagged, an empty label is
        // sent.
        for (Label l : labels) {
            if (l.isSelect) {
                label = l.text;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        map.put("receiverName", name);
        map.put("receiverTel", phone);
        if (regionPicked) {
            map.put("provinceCode", provinceCode);
            map.put("cityCode", cityCode);
            map.put("districtCode", districtCode);
            map.put("streetCode", streetCode);
            // E.g. province "A", city "B", district "C", street "D", detail "Room 5" gives
            // "ABCDRoom 5".
            map.put("fullAddress", province + city + district + street + detail);
        } else {
            // No region codes are sent in this branch, only the typed line as fullAddress.
            map.put("fullAddress", detail);
        }
        map.put("address", detail);
        map.put("label", label);
        map.put("isDefault", defaultCheck.isChecked() ? "1" : "0");
        String url;
        if (address == null) {
            url = "https://shop-api.example/api/user/center/v0/addDeliveryAddress/app";
        } else {
            // The saved uuid tells the update request which record to change.
            map.put("uuid", address.uuid);
            url = "https://shop-api.example/api/user/center/v0/updateDeliveryAddress/app";
        }
        // On success the screen closes; on failure the server's message is shown and the inputs
        // stay for another try.
        basePostRequest.requestPost(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                finish();
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                ToastUtils.showShort(AddressAddEditActivity.this, errorMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
    }
}
