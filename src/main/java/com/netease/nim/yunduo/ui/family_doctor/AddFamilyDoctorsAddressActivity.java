/*
 * Lets the user view and change a customer's home address. On start it asks the presenter for the
 * stored address of the customer whose uuid arrives in the "showuuid" extra. addressData then
 * fills the area text and the four region ids, and the back, area and submit buttons are wired up.
 * Tapping the area field restarts a level-by-level pick: each chosen item's uuid is stored and the
 * next level is requested, until a street is picked. Submitting runs verify and then
 * presenter.check; isEdit sends the form to presenter.edit, and edit updates the cached user bean,
 * posts an event and closes the screen.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.Area;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.City;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.author.bean.Province;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.ActivityAddfamilyAddressBinding;
import com.netease.nim.yunduo.ui.report.mvp.FamilyDoctorsAddressPresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ListDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddFamilyDoctorsAddressActivity extends BaseActivity implements ReportContract.familyAddress {

    /**
     * Province tree parsed from the bundled area.json; it is filled and read only by selectArea,
     * whose nested dialogs index into it by list position.
     */
    private List<Province> areaList = null;
    private ActivityAddfamilyAddressBinding dataBinding;
    private FamilyDoctorsAddressPresenter presenter;
    /**
     * Server uuids of the four chosen levels; they come from addressData or getAreaData, are sent
     * to presenter.edit, and verify refuses submit while StringUtil.isNull holds for any of them.
     */
    private String provinceId, cityId, regionId, streetId;
    private ASimpleCacheUtils aSimpleCacheUtils;
    private String uuidStr;
    /**
     * Set only by selectArea: cityStr joins the chosen names with ';' and pcityStr runs them
     * together, so names 'A', 'B', 'C' give 'A;B;C' and 'ABC'.
     */
    private String cityStr,pcityStr;
    private String addressDetailPlaceholder;
    /**
     * Ids start as empty strings rather than null, so they hold a defined value before addressData
     * or a selection fills them.
     */
    public AddFamilyDoctorsAddressActivity() {
        provinceId = "";
        cityId = "";
        regionId = "";
        streetId = "";
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_addfamily_address;
    }

    /**
     * Count of levels picked in the current area selection (1 province, 2 city, 3 region, 4
     * street); it is reset to 0 when the area field is tapped.
     */
    private int index = 0;
    /**
     * Names picked so far, appended in order and shown in the area field; it is created anew on
     * each tap of the area field, and getAreaData's listener appends to it, so it must exist
     * before a selection arrives.
     */
    private StringBuffer stringBuffer ;
    @Override
    public void doBusiness(Context mContext, View view) {
        // 初始化使用ViewDataBinding
        dataBinding = DataBindingUtil.bind(view);
        // initLanguage writes to dataBinding, so it has to run after the bind above.
        initLanguage();
        uuidStr = getIntent().getStringExtra("showuuid");
        if(aSimpleCacheUtils==null){
            aSimpleCacheUtils = new ASimpleCacheUtils(mContext);
        }

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("家庭住址");
        if(presenter ==null){
            presenter = new FamilyDoctorsAddressPresenter(this);
        }
        // The presenter is set up with onCreate before getAddress asks for the saved address of
        // uuidStr.
        presenter.onCreate();
        presenter.getAddress(uuidStr);
        onListener();
    }
    @Override
    public void onDestroyView() {

    }
    private void onListener(){

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dataBinding.btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every field passes verify; presenter.check then runs for
                // the same customer uuid.
                if(verify() && presenter!=null){
                    presenter.check(uuidStr);

                }
            }
        });
        dataBinding.etArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(presenter!=null){
                    // A new pick always starts at the top: index and the name buffer are reset,
                    // and an empty type and parent request the province level. The stored ids are
                    // replaced only as each level is chosen.
                    index = 0;
                    stringBuffer = new StringBuffer();
                    presenter.getArea("","",uuidStr);
                }
            }
        });

    }

    private void initLanguage(){

        // Localized labels come from the language cache, and the bundled string resource is used
        // when the cached value is empty.
        String confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.btnSub.setText(TextUtils.isEmpty(confirm)?getString(R.string.text_common_confirm):confirm);

        // Kept for verify, which shows it as the missing-detail message or falls back to the
        // resource text.
        addressDetailPlaceholder = LocalCacheUtils.getLanguageKVSName("address", "address_detail_placeholder");

    }



    /**
     * Offline picker built from assets. It shows provinces from area.json, then the chosen
     * province's cities, then that city's counties, each in its own dialog whose listener opens
     * the next. A level with no children ends the pick early and writes the names gathered so far.
     */
    private void selectArea() {
        try {
            List<DialogListBean> strings = new ArrayList<>();
            try {
                areaList = JSON.parseArray(StringUtil.toString(getAssets().open("area.json")), Province.class);
                for (int i = 0; i < areaList.size(); i++) {
                    strings.add(new DialogListBean("" + i, areaList.get(i).getProvince()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            ListDialog dialog = new ListDialog(this, strings, "选择单位所在地");
            dialog.setCancelable(false);
            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object o) {
                    DialogListBean proviceDialogListBean = (DialogListBean) o;
                    List<DialogListBean> stringCitys = new ArrayList<>();
                    // The id is the province's position in areaList, set when the dialog list was
                    // built, so parsing it gives back the index.
                    List<City> citys = areaList.get(Integer.parseInt(proviceDialogListBean.getId())).getCitys();
                    if (citys == null || citys.size() <= 0) {
                        cityStr = proviceDialogListBean.getName();
                        pcityStr = proviceDialogListBean.getName();
                        dataBinding.etArea.setText(pcityStr);
                        return;
                    } else {
                        for (int i = 0; i < citys.size(); i++) {
                            stringCitys.add(new DialogListBean("" + i, citys.get(i).getName()));
                        }
                    }
                    ListDialog cityDialog = new ListDialog(AddFamilyDoctorsAddressActivity.this,
                            stringCitys, "选择单位所在地");
                    cityDialog.setCancelable(false);
                    cityDialog.setListener(new BackListener() {
                        @Override
                        public void onItemSelected(Object o) {
                            DialogListBean cityDialogListBean = (DialogListBean) o;
                            List<DialogListBean> stringAreas = new ArrayList<>();
                            // Both ids are list positions, so the province index and then the city
                            // index walk back into areaList to reach the county list.
                            List<Area> areas = areaList.get(Integer.parseInt(proviceDialogListBean.getId()))
                                    .getCitys().get(Integer.parseInt(cityDialogListBean.getId())).getArea();
                            if (areas == null || areas.size() <= 0) {
                                cityStr = proviceDialogListBean.getName() + ";" + cityDialogListBean.getName();
                                pcityStr = proviceDialogListBean.getName() + cityDialogListBean.getName();
                                dataBinding.etArea.setText(pcityStr);
                                return;
                            } else {
                                for (int i = 0; i < areas.size(); i++) {
                                    stringAreas.add(new DialogListBean("" + i, areas.get(i).getCounty()));
                                }
                            }
                            ListDialog areaDialog = new ListDialog(AddFamilyDoctorsAddressActivity.this,
                                    stringAreas, "选择单位所在地");
                            areaDialog.setCancelable(false);
                            areaDialog.setListener(new BackListener() {
                                @Override
                                public void onItemSelected(Object o) {
                                    DialogListBean areaDialogListBean = (DialogListBean) o;
                                    cityStr = proviceDialogListBean.getName() + ";" + cityDialogListBean.getName() + ";" + areaDialogListBean.getName();
                                    pcityStr = proviceDialogListBean.getName() + cityDialogListBean.getName() + areaDialogListBean.getName();
                                    dataBinding.etArea.setText(pcityStr);
                                }
                            });
                            areaDialog.show();
                            Window dialogWindow = areaDialog.getWindow();
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                            lp.gravity = Gravity.CENTER;
                            lp.height = (int) (ScreenUtils.getScreenHeight(AddFamilyDoctorsAddressActivity.this) * 0.6);
                            lp.width = (int) (ScreenUtils.getScreenWidth(AddFamilyDoctorsAddressActivity.this) * 0.8);
                            dialogWindow.setAttributes(lp);
                        }
                    });
                    cityDialog.show();
                    Window dialogWindow1 = cityDialog.getWindow();
                    WindowManager.LayoutParams lp1 = dialogWindow1.getAttributes();
                    lp1.gravity = Gravity.CENTER;
                    lp1.height = (int) (ScreenUtils.getScreenHeight(AddFamilyDoctorsAddressActivity.this) * 0.6);
                    lp1.width = (int) (ScreenUtils.getScreenWidth(AddFamilyDoctorsAddressActivity.this) * 0.8);
                    dialogWindow1.setAttributes(lp1);
                }
            });
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Each dialog is centered at 60% of screen height and 80% of width, truncated to int;
            // on a 2000 by 1080 screen that is 1200 by 864.
            lp.height = (int) (ScreenUtils.getScreenHeight(this) * 0.6);
            lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {

        }

    }

    @Override
    public void addressData(Object object) {
        // Callback for the saved address. A null bean leaves the form as it is; otherwise the area
        // text and all four ids are filled, so verify can pass without picking the area again.
        UserInfoBean bean = (UserInfoBean) object;
        if(bean==null){
            return;
        }
        dataBinding.etArea.setText(bean.getArea());
        provinceId = bean.getProvince();
         cityId = bean.getCity();
         regionId = bean.getRegion();
         streetId = bean.getStreet();
    }

    /**
     * Called with each level's options. Each pick appends its name, advances index, stores its
     * uuid for that level and requests the next level with that uuid as parent; the fourth pick
     * stores the street and requests nothing more. For example, picking province 'P' then city 'C'
     * leaves the field showing 'PC', sets provinceId and cityId, and sends a region request.
     */
    @Override
    public void getAreaData(List<DialogListBean> list) {
        try {
            List<DialogListBean> strings = new ArrayList<>();
            strings.addAll(list);
            ListDialog dialog = new ListDialog(this, strings, "选择单位所在地");
            dialog.setCancelable(false);
            dialog.setListener(new BackListener() {

                @Override
                public void onItemSelected(Object o) {
                    DialogListBean bean  = (DialogListBean) o;
                    if(bean!=null){
                        stringBuffer.append(bean.getName());
                        index++;
                        switch (index){
                            case 1:
                                // 省id
                                provinceId = bean.getUuid();
                                if(presenter!=null){
                                    presenter.getArea("city",bean.getUuid(),uuidStr);
                                }

                                break;
                            case 2:
                                // 市id
                                cityId = bean.getUuid();
                                if(presenter!=null){
                                    presenter.getArea("region",bean.getUuid(),uuidStr);
                                }
                                break;
                            case 3:
                                // 区id
                                regionId= bean.getUuid();
                                if(presenter!=null){
                                    presenter.getArea("street",bean.getUuid(),uuidStr);
                                }
                                break;
                            case 4:
                                streetId = bean.getUuid();
                                break;
                        }
                        dataBinding.etArea.setText(stringBuffer.toString());
                    }else {
                        // A null pick resets index, so the next selection is treated as a
                        // province, while the names already appended stay in the buffer and the
                        // field.
                        index = 0;
                        dataBinding.etArea.setText(stringBuffer.toString());
                    }

                }
            });
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = (int) (ScreenUtils.getScreenHeight(this) * 0.6);
            lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {

        }
    }

    /**
     * Adds showCustomerUuid unless the url text already contains it, using '&' when a '?' is
     * present. For example 'a/b' becomes 'a/b?showCustomerUuid=' plus uuidStr, and 'a?x=1' becomes
     * 'a?x=1&showCustomerUuid=' plus uuidStr; null is returned as is.
     */
    public String injectIsParams(String api) {

        // 注入参数
        if (api != null && !api.contains("showCustomerUuid")) {
            if(api.contains("?")){
                return api + "&showCustomerUuid=" + uuidStr;
            }else {
                return api + "?showCustomerUuid=" + uuidStr;
            }
        }

        return api;
    }

    @Override
    public void isEdit(Object object) {
        // Sends the current area text, the detail address and the four stored ids to
        // presenter.edit for this customer.
        if (presenter != null) {
            presenter.edit(dataBinding.etArea.getText().toString(), dataBinding.etAddress.getText().toString(), provinceId, cityId, regionId, streetId,uuidStr);
        }
    }

    @Override
    public void edit(Object object) {

        // After a save, the cached 'userbean' gets the new city id and is written back, then an
        // event tells listeners the address changed before the screen closes.
        CustomerInfoBean customerInfoBean = (CustomerInfoBean) aSimpleCacheUtils.getObjectCache("userbean");
        customerInfoBean.setCity(cityId);
        aSimpleCacheUtils.addObjectACache("userbean",customerInfoBean);
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_ADDUMADDRESS_SUCCESS));
        ToastUtils.showShort(AppGlobals.getsApplication(), "修改成功");
        finish();
    }


    /**
     * Checks in a fixed order and stops at the first failure with a single toast: area text,
     * detail address, then province, city, region and street ids.
     */
    private boolean verify(){
        if (StringUtil.isNull(dataBinding.etArea.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选择地区");
            return false;
        }
        if (StringUtil.isNull(dataBinding.etAddress.getText().toString().trim())) {

            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(addressDetailPlaceholder)?getString(R.string.text_address_detail_placeholder):addressDetailPlaceholder);
            return false;
        }
        if (StringUtil.isNull(provinceId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选择省");
            return false;
        }
        if (StringUtil.isNull(cityId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选择市");
            return false;
        }
        if (StringUtil.isNull(regionId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选择区");
            return false;
        }
        if (StringUtil.isNull(streetId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选择街道");
            return false;
        }
        return true;
    }


}
