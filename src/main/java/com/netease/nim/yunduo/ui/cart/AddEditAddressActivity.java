/*
 * Screen for adding or editing an address whose area field is filled by a cascading picker.
 * doBusiness binds the layout, sets localized labels, and wires the back arrow and the area field.
 * Tapping the area field runs selectArea, which reads the bundled area.json into Province objects
 * and opens a province list. Choosing a province opens its cities, and choosing a city opens its
 * counties; any level without children ends the chain early. The final choice is written to
 * cityStr and pcityStr, and pcityStr is shown in the area field.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.Area;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.City;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.author.bean.Province;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAddEditPlacerelptBinding;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ListDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加/修改地址
 */
public class AddEditAddressActivity extends BaseActivity {

    /**
     * Province tree parsed from area.json and replaced on every selectArea call. The ids in the
     * province dialog are positions in this list, and the listeners parse them back to index into
     * it.
     */
    private List<Province> areaList = null;
    /**
     * Both hold the picked names. cityStr joins them with ';' and pcityStr joins them with
     * nothing; only pcityStr is put on screen.
     */
    private String cityStr, pcityStr;
    private ActivityAddEditPlacerelptBinding dataBinding;


    @Override
    public void doBusiness(Context context, View view) {
        // The binding must be assigned first, because initLanguage and onListener both read
        // dataBinding.
        dataBinding = DataBindingUtil.bind(view);

        initLanguage();
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        dataBinding.cbNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        onListener();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_edit_placerelpt;
    }

    @Override
    public void onDestroyView() {

    }

    private void onListener() {

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the area field starts the province, city and county picker.
        dataBinding.etArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectArea();
            }
        });
    }

    // 获取国际化语言
    private void initLanguage() {
        // Each label takes the cached localized text for its group and key. It falls back to the
        // bundled string resource when that text is null or empty.
        String confirm = LocalCacheUtils.getLanguageKVSName( "common", "common_confirm");
        dataBinding.btnSub.setText(TextUtils.isEmpty(confirm) ? getString(R.string.text_common_confirm) :confirm);

        String edit = LocalCacheUtils.getLanguageKVSName( "address", "address_edit");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(edit) ? getString(R.string.text_address_edit) : edit);

        String phone = LocalCacheUtils.getLanguageKVSName( "mall", "mall_mobile");
        dataBinding.tvMobile.setText(TextUtils.isEmpty(phone) ? mContext.getString(R.string.text_mall_mobile) : phone);
    }

    private void selectArea() {
        try {
            // Dialog ids are list positions as strings ("0", "1", ...), so the listeners below can
            // turn them back into indexes with Integer.parseInt.
            final List<DialogListBean> provinceList = new ArrayList<>();

            try {
                areaList = JSON.parseArray(StringUtil.toString(getAssets().open("area.json")), Province.class);
                for (int i = 0; i < areaList.size(); i++) {
                    provinceList.add(new DialogListBean((i + ""), areaList.get(i).getProvince()));
                }
            } catch (IOException e) {
                // If area.json cannot be read, the trace is printed and the province dialog still
                // opens, with an empty list.
                e.printStackTrace();
            }
            final ListDialog providerListDialog = new ListDialog(AddEditAddressActivity.this, provinceList, "选择单位所在地");
            providerListDialog.setCancelable(false);
            providerListDialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object o) {
                    final DialogListBean proviceDialogListBean = (DialogListBean) o;
                    List<DialogListBean> cityList = new ArrayList<>();
                    // The chosen province is found by its position id. If it has no cities, the
                    // selection ends here and the province name alone is stored in both strings.
                    List<City> cityStrs = areaList.get(Integer.parseInt(proviceDialogListBean.getId())).getCitys();
                    if (cityStrs != null && cityStrs.size() > 0) {
                        for (int i = 0; i < cityStrs.size(); i++) {
                            cityList.add(new DialogListBean((i + ""), cityStrs.get(i).getName()));
                        }
                        final ListDialog cityListDialog = new ListDialog(AddEditAddressActivity.this, cityList, "选择单位所在地");
                        cityListDialog.setCancelable(false);
                        cityListDialog.setListener(new BackListener() {
                            @Override
                            public void onItemSelected(Object o) {
                                final DialogListBean cityDialogListBean = (DialogListBean) o;
                                // This still reads the areaList field, because the local list of
                                // the same name is declared only on the next line. From there on
                                // inside this listener, the name means the county entries.
                                List<Area> areaStrs = areaList.get(Integer.parseInt(proviceDialogListBean.getId()))
                                        .getCitys().get(Integer.parseInt(cityDialogListBean.getId())).getArea();
                                List<DialogListBean> areaList = new ArrayList<>();
                                if (areaStrs != null && areaStrs.size() > 0) {
                                    for (int i = 0; i < areaStrs.size(); i++) {
                                        areaList.add(new DialogListBean((i + ""), areaStrs.get(i).getCounty()));
                                    }
                                    final ListDialog areaListDialog = new ListDialog(AddEditAddressActivity.this, areaList, "选择单位所在地");
                                    areaListDialog.setCancelable(false);
                                    areaListDialog.setListener(new BackListener() {
                                        @Override
                                        public void onItemSelected(Object o) {
                                            final DialogListBean areaDialogListBean = (DialogListBean) o;
                                            // Three-level result. For example, province "A", city
                                            // "B" and county "C" give cityStr "A;B;C", and the
                                            // field shows "ABC".
                                            cityStr = proviceDialogListBean.getName() + ";" + cityDialogListBean.getName() + ";" + areaDialogListBean.getName();
                                            pcityStr = proviceDialogListBean.getName() + cityDialogListBean.getName() + areaDialogListBean.getName();
                                            dataBinding.etArea.setText(pcityStr);
                                        }
                                    });
                                    areaListDialog.show();
                                    Window dialogWindow = areaListDialog.getWindow();
                                    WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                                    p.gravity = Gravity.CENTER;
                                    p.height = (int) (ScreenUtils.getScreenHeight(AddEditAddressActivity.this) * 0.6);     // 高度设置为屏幕的0.6
                                    p.width = (int) (ScreenUtils.getScreenWidth(AddEditAddressActivity.this) * 0.8);    // 宽度设置为屏幕的0.8
                                    dialogWindow.setAttributes(p);
                                } else {
                                    // The chosen city has no counties, so the result stops at two
                                    // levels, e.g. "A;B" and "AB".
                                    cityStr = proviceDialogListBean.getName() + ";" + cityDialogListBean.getName();
                                    pcityStr = proviceDialogListBean.getName() + cityDialogListBean.getName();
                                    dataBinding.etArea.setText(pcityStr);
                                }
                            }
                        });
                        cityListDialog.show();
                        Window dialogWindow = cityListDialog.getWindow();
                        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                        p.gravity = Gravity.CENTER;
                        p.height = (int) (ScreenUtils.getScreenHeight(AddEditAddressActivity.this) * 0.6);     // 高度设置为屏幕的0.6
                        p.width = (int) (ScreenUtils.getScreenWidth(AddEditAddressActivity.this) * 0.8);    // 宽度设置为屏幕的0.8
                        dialogWindow.setAttributes(p);
                    } else {
                        cityStr = proviceDialogListBean.getName();
                        pcityStr = proviceDialogListBean.getName();
                        dataBinding.etArea.setText(pcityStr);
                    }
                }
            });
            providerListDialog.show();
            // The same centring and sizing is applied to all three dialogs after show(). Height is
            // 60% and width 80% of the screen, truncated to int; on a 1080x1920 screen that is
            // 1152 px high and 864 px wide.
            Window dialogWindow = providerListDialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.gravity = Gravity.CENTER;
            p.height = (int) (ScreenUtils.getScreenHeight(this) * 0.6);     // 高度设置为屏幕的0.6
            p.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);    // 宽度设置为屏幕的0.8
            dialogWindow.setAttributes(p);
        } catch (Exception e) {
            // Only exceptions thrown while this method runs are caught, and they end it without a
            // message. The city and county steps run later in dialog callbacks, outside this try.
            return;
        }
    }
}
