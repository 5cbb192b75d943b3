/*
 * Runs the real-name identity check screen: it loads the user's verification status, and shows
 * either a read-only summary or an entry form for name, ID number, country, ID type, optional ID
 * photos and an optional picture code. Country and ID-type data come from proxied GET requests.
 * Each ID type's idImg1/idImg2 flags decide which photo slots appear, and uploaded photo URLs are
 * kept in thebackPath/frontPath until submit. Submission and status results flow through the view
 * model's LiveData observers, which dismiss the shared progress HUD. On success the screen fetches
 * customer info to bind a push alias, then either finishes or opens the main screen, depending on
 * the launch flag.
 */
package com.dalrevex.lib_mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.bean.mine.IDtypeBean;
import com.galsalor.lib_common.bean.mine.InitialCountryBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.adapter.IDtypeListAdapter;
import com.dalrevex.lib_mine.bean.CustomerInfoBean;
import com.dalrevex.lib_mine.bean.IdentityBean;
import com.dalrevex.lib_mine.bean.RealNameBean;
import com.dalrevex.lib_mine.databinding.ActivityNewRealNameAuthBinding;
import com.dalrevex.lib_mine.view_model.IRealNameAuthViewModel;
import com.dalrevex.lib_mine.view_model.RealNameAuthActivityViewModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the common base activity with its data binding and view model; the base class is
 * expected to call initData, initView and onListener, and to supply dataBinding, viewModel and
 * mContext.
 */
public class NewRealNameAuthActivity extends MBaseActivity<ActivityNewRealNameAuthBinding, IRealNameAuthViewModel> {
    /**
     * One progress HUD shared by the initial load, submit and the customer-info fetch; each
     * observer dismisses it when its result arrives.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Localized strings cached in initLanguage and read again later for toasts and the agreement
     * link; each may be empty, and every use falls back to a string resource.
     */
    private String smrzAgreement;
    private String mineZjhmTip;
    private String mineZjhmPlaceholder;
    private String commonLoading;
    private String mineXmPlaceholder1;

    private Dialog dialog;
    private IDtypeListAdapter mAdapter; //证件类型列表
    /**
     * ID types for the selected country; it is rebuilt alongside mAdapter so that position n in
     * the adapter matches position n in the server's idTypes array passed to getIdTypes.
     */
    private ArrayList<IDtypeBean> list;
    private RxGalleryFinal rxGalleryFinal;
    /**
     * Read from the checked adapter item at submit time, not kept in sync while the user taps.
     */
    private String idType = ""; //证件类型
    /**
     * Null when launched through the one-argument starter, because getStringExtra returns null for
     * a missing extra; the identity observer branches on this.
     */
    private String flag = "";
    /**
     * Uuid of the selected country; used for ID-type lookups, sent with the identity request, and
     * passed to the country list screen.
     */
    private String uuid = "";
    private String thebackPath = ""; //上传背面照片路径
    private String frontPath = "";  //上传正面照照片路径

    /**
     * Holds the server flag for the selected ID type, "1" meaning required and "0" meaning not; it
     * stays null until getIdTypes succeeds, in which case submit skips the photo check.
     */
    private String idImg1; //是否需要上传背面照
    private String idImg2; //是否需要上传正面照

    private String uploadPhotoPlaceholder;

    /**
     * Last country received through the event bus; only its uuid, name and idTypes are read.
     */
    private CountryBean countryBean;

    /**
     * Starts the screen without a flag, so flag stays null and a successful verification leads to
     * the main screen.
     */
    public static void startNewRealNameAuthActivity(Context context) {
        context.startActivity(new Intent(context, NewRealNameAuthActivity.class));
    }
    /**
     * Starts the screen with a flag; "EDU" makes it finish after success, and any other non-null
     * value keeps it open.
     */
    public static void startNewRealNameAuthActivity(Context context, String flag) {
        Intent intent = new Intent(context, NewRealNameAuthActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_new_real_name_auth;
    }

    @Override
    protected void initData() {
        // Registers for event-bus events so country picks reach userEventBus; this is balanced by
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        flag = getIntent().getStringExtra("flag");
    }

    @Override
    protected void initView() {
        // Runs first so commonLoading is set before loaddata shows the HUD text.
        initLanguage();
        rxGalleryFinal = RxGalleryFinal.with(this);

        kProgressHUD = KProgressHUD.create(mContext);

        String codeHint = LocalCacheUtils.getLanguageKVSName("register_login", "check_code_placeholder");
        // A cached localized text replaces the built-in resource only when it is non-empty; the
        // same fallback pattern is used throughout.
        dataBinding.codeEdit.setHint(TextUtils.isEmpty(codeHint) ? getString(R.string.hint_input_code) : codeHint);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // ID types are shown as a horizontal strip of selectable chips.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.idtypeList.setLayoutManager(manager);
        // The adapter has to exist before onListener attaches its item-click listener to it.
        mAdapter = new IDtypeListAdapter(this);
        dataBinding.idtypeList.setAdapter(mAdapter);

        list = new ArrayList<>();
        // Starts the status request; the rest of the form is filled in by the getResult observer.
        loaddata();
    }

    /**
     * Looks up each label by group and key in the local language cache, and uses the bundled
     * string resource when the lookup is empty.
     */
    private void initLanguage() {
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");

        String tvOne = LocalCacheUtils.getLanguageKVSName("common", "read_and_agree");
        dataBinding.tvOne.setText(TextUtils.isEmpty(tvOne) ? getString(R.string.text_read_and_agree) : tvOne);

        mineZjhmPlaceholder = LocalCacheUtils.getLanguageKVSName("mine", "mine_zjhm_placeholder");
        dataBinding.cardEdit.setHint(TextUtils.isEmpty(mineZjhmPlaceholder) ? getString(R.string.text_mine_zjhm_placeholder) : mineZjhmPlaceholder);

        String tvSmrzVerified = LocalCacheUtils.getLanguageKVSName("mine", "smrz_verified");
        dataBinding.tvSmrzVerified.setText(TextUtils.isEmpty(tvSmrzVerified) ? getString(R.string.text_smrz_verified) : tvSmrzVerified);

        String tvSmrzSafeTip = LocalCacheUtils.getLanguageKVSName("mine", "smrz_safe_tip");
        dataBinding.tvSmrzSafeTip.setText(TextUtils.isEmpty(tvSmrzSafeTip) ? getString(R.string.text_smrz_safe_tip) : tvSmrzSafeTip);

        //上传照片
        String uploadPhoto = LocalCacheUtils.getLanguageKVSName("mine", "upload_photo");
        dataBinding.tvTheBack.setText(TextUtils.isEmpty(uploadPhoto) ? getString(R.string.text_upload_photo) : uploadPhoto);
        dataBinding.tvFront.setText(TextUtils.isEmpty(uploadPhoto) ? getString(R.string.text_upload_photo) : uploadPhoto);

        //上传证件照
        String text_upload_id_photo = LocalCacheUtils.getLanguageKVSName("mine", "upload_IDPhoto");
        dataBinding.tvUploadIdPhoto.setText(TextUtils.isEmpty(text_upload_id_photo) ? getString(R.string.text_upload_id_photo) : text_upload_id_photo);
        uploadPhotoPlaceholder = LocalCacheUtils.getLanguageKVSName("mine", "upload_photo_placeholder");

        mineXmPlaceholder1 = LocalCacheUtils.getLanguageKVSName("mine", "mine_xm_placeholder1");

        //国籍
        String China = LocalCacheUtils.getLanguageKVSName("mine", "China");
        dataBinding.nationality.setText(TextUtils.isEmpty(China) ? getString(R.string.text_china) : China);

        //证件号码
        String text_mine_zjhm = LocalCacheUtils.getLanguageKVSName("mine", "mine_zjhm");
        dataBinding.tvMineZjhm.setText(TextUtils.isEmpty(text_mine_zjhm) ? getString(R.string.text_mine_zjhm) : text_mine_zjhm);
        // The full-width colon is appended only to the cached text; the fallback uses a separate
        // resource.
        dataBinding.tvMineZjhm1.setText(TextUtils.isEmpty(text_mine_zjhm) ? getString(R.string.text_mine_zjhm1) : text_mine_zjhm + "：");

        String start_smrz = LocalCacheUtils.getLanguageKVSName("mine", "start_smrz");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(start_smrz) ? getString(R.string.text_start_smrz) : start_smrz);

        String text_mine_mzsm = LocalCacheUtils.getLanguageKVSName("mine", "mine_mzsm");
        dataBinding.tvMineMzsm.setText(TextUtils.isEmpty(text_mine_mzsm) ? getString(R.string.text_mine_mzsm) : text_mine_mzsm);

        smrzAgreement = LocalCacheUtils.getLanguageKVSName("mine", "smrz_agreement");
        // Cached agreement names are wrapped in book-title brackets here, while the fallback
        // resource is shown as is.
        dataBinding.isPrivacyText.setText(TextUtils.isEmpty(smrzAgreement) ? getString(R.string.text_smrz_agreement) : "《" + smrzAgreement + "》");
        mineZjhmTip = LocalCacheUtils.getLanguageKVSName("mine", "mine_zjhm_tip");

        String xmPlaceHolder = LocalCacheUtils.getLanguageKVSName("mine", "mine_xm_placeholder");
        dataBinding.realNameEdit.setHint(TextUtils.isEmpty(xmPlaceHolder) ? getString(R.string.text_mine_xm_placeholder) : xmPlaceHolder);


        String xmText = LocalCacheUtils.getLanguageKVSName("mine", "mine_xm");
        dataBinding.tvMineXm.setText(TextUtils.isEmpty(xmText) ? getString(R.string.text_mine_xm) : xmText);

        String text_nation_region = LocalCacheUtils.getLanguageKVSName("mine", "nation_region");
        dataBinding.tvNationRegion.setText(TextUtils.isEmpty(text_nation_region) ? getString(R.string.text_nation_region) : text_nation_region);
        dataBinding.tvNationRegion1.setText(TextUtils.isEmpty(text_nation_region) ? getString(R.string.text_nation_region1) : text_nation_region + "：");

        String text_document_type = LocalCacheUtils.getLanguageKVSName("mine", "document_type");
        dataBinding.tvDocumentType.setText(TextUtils.isEmpty(text_document_type) ? getString(R.string.text_document_type) : text_document_type);

        String smrz_info_tip1 = LocalCacheUtils.getLanguageKVSName("mine", "smrz_info_tip1");
        dataBinding.tvSmrzInfoTip1.setText(TextUtils.isEmpty(smrz_info_tip1) ? getString(R.string.text_smrz_info_tip1) : smrz_info_tip1);
        String smrz_info_tip = LocalCacheUtils.getLanguageKVSName("mine", "smrz_info_tip");
        dataBinding.tvSmrzInfoTip.setText(TextUtils.isEmpty(smrz_info_tip) ? getString(R.string.text_smrz_info_tip) : smrz_info_tip);

        String identity_verify_tip = LocalCacheUtils.getLanguageKVSName("mine", "identity_verify_tip");
        dataBinding.tvIdentityVerifyTip.setText(TextUtils.isEmpty(identity_verify_tip) ? getString(R.string.text_identity_verify_tip) : identity_verify_tip);

        String identity_verify = LocalCacheUtils.getLanguageKVSName("mine", "identity_verify");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(identity_verify) ? getString(R.string.text_identity_verify) : identity_verify);

        String text_full_name = LocalCacheUtils.getLanguageKVSName("activity", "full_name");
        dataBinding.tvFullName1.setText(TextUtils.isEmpty(text_full_name) ? mContext.getString(R.string.text_full_name1) : text_full_name + "：");

        String text_code = LocalCacheUtils.getLanguageKVSName("register_login", "check_code");
        dataBinding.codeTitle.setText(TextUtils.isEmpty(text_code) ? getString(R.string.text_code_2) : text_code);
    }

    private void loaddata() {
        // Its outcome arrives via getResult, whose observer dismisses the HUD shown on the next
        // line.
        viewModel.initIdentityInfo();
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);
    }


    /**
     * Fetches the grouped country list and fills the ID-type strip with the types of the country
     * whose uuid is "china". It also makes that country current and requests its photo
     * requirements for the first type. A failure or a non-"200" code leaves the form unchanged.
     */
    public void getCountry() {
        HashMap<String, String> hashMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        // The module and real-path headers tell the single proxy endpoint which backend route to
        // call.
        headerMap.put("module", "user-center");
        headerMap.put("real-path", "/home/v0/country/groupList");

        new BaseHttpRequest().requestStringGet1("https://app.example/api/api-proxy/call/app", hashMap, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String msg, String errorCode) {
                if (errorCode.equals("200")) {
                    List<InitialCountryBean> initialCountryBean = GsonUtil.changeGsonToList(mResponseData.getData(), InitialCountryBean.class);
                    if (initialCountryBean != null && initialCountryBean.size() > 0) {
                        // Both the list and the adapter are cleared first, so repeated loads do
                        // not duplicate chips.
                        list.clear();
                        mAdapter.clear();

                        for (int i = 0; i < initialCountryBean.size(); i++) {
                            List<CountryBean> userList = initialCountryBean.get(i).getList();
                            // Every group is scanned; if several entries matched "china", their
                            // types would all be appended and the last one would set uuid.
                            for (int k = 0; k < userList.size(); k++) {
                                if (userList.get(k).getUuid().equals("china")) {
                                    list.addAll(userList.get(k).getIdTypes());
                                    uuid = userList.get(k).getUuid();
                                    dataBinding.tvCountry.setText(userList.get(k).getName());
                                    // Position 0 matches the chip that is pre-checked just below.
                                    getIdTypes(uuid, 0);
                                }
                            }
                        }

                        // The first type starts selected, so submit always finds a checked idType
                        // once the list is filled.
                        list.get(0).setCheck(true);
                        for (IDtypeBean children : list) {
                            // Each ID type is wrapped in an ItemBean because the shared adapter
                            // stores generic items.
                            ItemBean bean = new ItemBean();
                            bean.setObject(children);
                            mAdapter.add(bean);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String errorCode) {

            }
        });
    }

    /**
     * Fetches the selected country's ID types again and reads entry p to decide which photo slots
     * to show. For example, idImg1 "1" with idImg2 "0" shows the photo area with only the back
     * slot. Both "0" hides the whole area, and any other pair leaves each slot visible only where
     * its flag is "1".
     */
    public void getIdTypes(String uuid, int p) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("country", uuid);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("module", "user-center");
        headerMap.put("real-path", "/home/v0/country/idTypes");

        new BaseHttpRequest().requestStringGet1("https://app.example/api/api-proxy/call/app", paramsMap, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String msg, String errorCode) {
                if (errorCode.equals("200")) {
                    CountryBean countrybean = GsonUtil.changeGsonToBean(mResponseData.getData(), CountryBean.class);
                    // If either flag fails StringUtil.isNotNull, the stored flags and visibilities
                    // keep their previous values.
                    if (StringUtil.isNotNull(countrybean.getIdTypes().get(p).getIdImg1()) && StringUtil.isNotNull(countrybean.getIdTypes().get(p).getIdImg2())) {
                        // The flags are stored for the submit check, which compares them against
                        // thebackPath and frontPath.
                        idImg1 = countrybean.getIdTypes().get(p).getIdImg1();
                        idImg2 = countrybean.getIdTypes().get(p).getIdImg2();
                        if (countrybean.getIdTypes().get(p).getIdImg1().equals("0") && countrybean.getIdTypes().get(p).getIdImg2().equals("0")) {
                            dataBinding.llPhoto.setVisibility(View.GONE);
                        } else {
                            dataBinding.llPhoto.setVisibility(View.VISIBLE);

                            if (countrybean.getIdTypes().get(p).getIdImg1().equals("1")) {
                                dataBinding.llTheBack.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.llTheBack.setVisibility(View.GONE);
                            }

                            if (countrybean.getIdTypes().get(p).getIdImg2().equals("1")) {
                                dataBinding.llFront.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.llFront.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String errorCode) {
            }
        });
    }

    /**
     * Reacts only to events of type 85800 whose object is a CountryBean with at least one ID type.
     * Such an event replaces the country, its type list and the chip strip. Delivery is on the
     * main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == 85800) {
            countryBean = (CountryBean) messageEventEntity.getObject();
            if (countryBean != null && countryBean.getIdTypes() != null && countryBean.getIdTypes().size() > 0) {
                list.clear();
                mAdapter.clear();
                list.addAll(countryBean.getIdTypes());
                uuid = countryBean.getUuid();
                // Photos uploaded for the previous country are dropped, so submit asks for new
                // ones if the new ID type requires them.
                frontPath = "";
                thebackPath = "";
                // Requests the photo rules for position 0, which is the chip checked on the next
                // line.
                getIdTypes(uuid, 0);
                list.get(0).setCheck(true);
                for (IDtypeBean children : list) {
                    ItemBean bean = new ItemBean();
                    bean.setObject(children);
                    mAdapter.add(bean);
                }
                dataBinding.tvCountry.setText(countryBean.getName());
            }
        }
    }

    @Override
    protected void onListener() {
        // Back just closes the screen; no state is saved.
        dataBinding.include.btnBack.setOnClickListener(v -> {
            finish();
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int baseRecyclerViewHolder) {
                for (ItemBean bean : mAdapter.getList()) {
                    IDtypeBean children = (IDtypeBean) bean.getObject();
                    children.setCheck(false);
                }

                ItemBean bean = mAdapter.getItem(baseRecyclerViewHolder);
                IDtypeBean children = (IDtypeBean) bean.getObject();
                // Photo visibility updates asynchronously once this request returns; paths already
                // uploaded are kept.
                getIdTypes(uuid, baseRecyclerViewHolder);
                children.setCheck(true);
                if (children.getIdType().equals("PT")) {

                }
                // Redraws every chip, because the check flags of all items changed.
                mAdapter.notifyDataSetChanged();
            }
        });

        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure: name, ID number,
                // required photos, picture code when shown, then agreement checkbox.
                if (TextUtils.isEmpty(dataBinding.realNameEdit.getText().toString().trim())) {
                    ToastUtils.showLong(mContext, TextUtils.isEmpty(mineXmPlaceholder1) ? getString(R.string.text_mine_xm_placeholder1) : mineXmPlaceholder1);
                    return;
                } else if (TextUtils.isEmpty(dataBinding.cardEdit.getText().toString().trim())) {
                    ToastUtils.showLong(mContext, TextUtils.isEmpty(mineZjhmTip) ? getString(R.string.text_mine_zjhm_tip) : mineZjhmTip);
                    return;
                } else {
                    // If no item were checked, idType would keep its value from an earlier submit
                    // or its initial empty string.
                    for (ItemBean bean : mAdapter.getList()) {
                        IDtypeBean children = (IDtypeBean) bean.getObject();
                        if (children.isCheck()) {
                            idType = children.getIdType();
                        }
                    }
                }

                // Photo rules apply only after getIdTypes has stored both flags; the back photo is
                // checked before the front one.
                if (StringUtil.isNotNull(idImg1) && StringUtil.isNotNull(idImg2)) {
                    if (idImg1.equals("1") && StringUtil.isNull(thebackPath)) {
                        ToastUtils.showLong(mContext, TextUtils.isEmpty(uploadPhotoPlaceholder) ? getString(R.string.text_upload_photo_placeholder) : uploadPhotoPlaceholder);
                        return;
                    } else if (idImg2.equals("1") && StringUtil.isNull(frontPath)) {
                        ToastUtils.showLong(mContext, TextUtils.isEmpty(uploadPhotoPlaceholder) ? getString(R.string.text_upload_photo_placeholder) : uploadPhotoPlaceholder);
                        return;
                    }
                }

                // isShowCode comes from the view model, which controls whether the picture-code
                // input is required.
                if (viewModel.isShowCode() && TextUtils.isEmpty(dataBinding.codeEdit.getText().toString().trim())) {
                    String codeHint = LocalCacheUtils.getLanguageKVSName("register_login", "check_code_placeholder");
                    ToastUtils.showLong(mContext, TextUtils.isEmpty(codeHint) ? getString(R.string.hint_input_code) : codeHint);
                } else {
                    if (!dataBinding.isAgreeCb.isChecked()) {
                        String tip_qty = LocalCacheUtils.getLanguageKVSName("mine", "tip_qty");
                        // With no cached tip, only the fallback resource is shown; otherwise the
                        // tip is followed by the agreement name in brackets.
                        ToastUtils.showLong(mContext, TextUtils.isEmpty(tip_qty) ? mContext.getString(R.string.text_tip_qty) : tip_qty + (TextUtils.isEmpty(smrzAgreement) ? getString(R.string.text_smrz_agreement) : "《" + smrzAgreement + "》"));
                    } else {
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading)
                                ? mContext.getString(R.string.text_common_loading)
                                : commonLoading);
                        // Sends name, ID number, code, ID type, country uuid and both photo URLs;
                        // empty path strings are sent for photos that were not uploaded.
                        viewModel.identity(dataBinding.realNameEdit.getText().toString().trim(),
                                dataBinding.cardEdit.getText().toString().trim(),
                                dataBinding.codeEdit.getText().toString().trim(), idType, uuid, thebackPath, frontPath);
                    }
                }
            }
        });

        // Handles the identity result: code "400" is a rejection, and any other code is treated as
        // success.
        viewModel.getIdentityData().observe(this, map -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            // A map without a "success" key only dismisses the HUD.
            if (map != null && map.containsKey("success")) {
                IdentityBean identityBean = map.get("success");
                if (identityBean.getCode().equals("400")) {
                    boolean faceValidate = identityBean.isFaceValidate();
                    //true代表可以人脸识别，false代表不能人脸识别
                    if (faceValidate) {
                        // Offers a follow-up verification flow, passing the typed name and ID
                        // number along with the previous customer uuid returned by the server.
                        showDialog(dataBinding.realNameEdit.getText().toString().trim(), dataBinding.cardEdit.getText().toString().trim(), identityBean.getMessage(), getString(R.string.verifyHint), identityBean.getOldCustomerUuid());
                    } else {
                        ToastUtils.showLong(mContext, identityBean.getMessage());
                    }
                } else {//通过则跳到下一步
                    // Starts the customer-info fetch used to bind the push alias; its observer
                    // runs even if this screen is finishing.
                    viewModel.getCustomerInfo();
                    // With a non-null flag other than "EDU", the screen stays open after success.
                    if (flag != null) {
                        if (flag.equals("EDU")) {
                            finish();
                        }
                    } else {
                        // Posts event type 33000 with a true flag before opening the main screen
                        // on its "mine" tab.
                        EventBus.getDefault().post(new MessageEventEntity(true, null, 33000));
                        IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                        service.startMainActivity(mContext, "mine");
                    }
                }
            }
        });

        // Decides which view is shown after the status check: verified users see a read-only
        // summary, and everyone else gets the entry form.
        viewModel.getResult().observe(this, body -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            // The LiveData value is cast to a map of RealNameBean by key.
            Map<String, RealNameBean> map = (Map<String, RealNameBean>) body;
            if (map != null && map.containsKey("success")) {
                RealNameBean bean = map.get("success");
                if (bean != null) {
                    if (bean.isIsIdentify()) {
                        dataBinding.mNesccroll.setVisibility(View.GONE);
                        dataBinding.authRl.setVisibility(View.GONE);
                        dataBinding.authShowLl.setVisibility(View.VISIBLE);
                        dataBinding.authRealNameEdit.setText(bean.getRealName());
                        dataBinding.authCardEdit.setText(bean.getIdCard());
                        // The nationality row and its divider are shown only when the server
                        // returns a country name.
                        if (StringUtil.isNotNull(bean.getCountryName())) {
                            dataBinding.nationality.setText(bean.getCountryName());
                            dataBinding.llNationality.setVisibility(View.VISIBLE);
                            dataBinding.bottmView.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.bottmView.setVisibility(View.GONE);
                            dataBinding.llNationality.setVisibility(View.GONE);
                        }
                    } else {
                        // Country and ID-type data are loaded only for unverified users, because
                        // only the form needs them.
                        getCountry();
                        dataBinding.mNesccroll.setVisibility(View.VISIBLE);
                        dataBinding.authRl.setVisibility(View.VISIBLE);
                        dataBinding.authShowLl.setVisibility(View.GONE);
                        if (bean.isShowCode()) {
                            dataBinding.codeRl.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.codeRl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Receives a new picture code as a Base64 image string, decodes it into a bitmap and shows
        // the code row.
        viewModel.getCodeData().observe(this, result -> {
            Map<String, String> map = (Map<String, String>) result;
            if (map != null && map.containsKey("success")) {
                String path = map.get("success");
                ByteArrayInputStream stream = new ByteArrayInputStream(Base64.decode(path, Base64.DEFAULT));
                dataBinding.codeImg.setImageBitmap(BitmapFactoryInstrumentation.decodeStream(stream));
                dataBinding.codeRl.setVisibility(View.VISIBLE);
                // Clears earlier input so a code typed for the previous image is not submitted.
                dataBinding.codeEdit.setText("");
            }
        });

        dataBinding.isPrivacyText.setOnClickListener(v -> {
            // The link does nothing until the view model has an agreement URL.
            if (!TextUtils.isEmpty(viewModel.getAgreementUrl())) {
                IMainService mainService = JGServiceFactory.getInstance().getService(IMainService.class);
                // The title fallback uses a separate resource from the bracketed label text.
                mainService.startDetailProtocoPrivacyActivity(mContext, TextUtils.isEmpty(smrzAgreement) ? getString(R.string.text_smrz_agreement1) : smrzAgreement, viewModel.getAgreementUrl());
            }
        });

        dataBinding.codeImg.setOnClickListener(v -> {
            // Tapping the code image requests a fresh one, which comes back through getCodeData.
            viewModel.getPictureCode();
        });

        // Binds the push alias after a successful verification; the ID number is preferred, and
        // the customer uuid is used when no ID number is present.
        viewModel.getCustomerInfoData().observe(this, map -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            if (map != null && map.containsKey("success")) {
                CustomerInfoBean bean = map.get("success");
                if (bean != null) {
                    if (StringUtil.isNotNull(bean.getIdCard())) {
                        setUmAlias(bean.getIdCard(), bean.getRealName());
                    } else {
                        if (StringUtil.isNotNull(bean.getCustomerUuid())) {
                            setUmAlias(bean.getCustomerUuid(), bean.getRealName());
                        }
                    }
                }
            }
        });

        dataBinding.tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current country uuid to the picker screen.
                Intent intent = new Intent(NewRealNameAuthActivity.this, CountryListActivity.class);
                intent.putExtra("uuid", uuid);
                startActivity(intent);
            }
        });

        dataBinding.llTheBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without media permission, the request is raised and this tap returns without
                // opening the picker; the user must tap again once permission is granted.
                if (!checkPerMission(NewRealNameAuthActivity.this)) {
                    return;
                }
                // The subscriber is set up before openGallery so the picked image is delivered to
                // it; maxSize(1) limits the pick to a single still image.
                rxGalleryFinal.multiple().image().gif(false).maxSize(1)
                        .imageLoader(ImageLoaderType.FRESCO)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                Map<String, File> map = new HashMap<>();
                                // Only the first result is used, and the upload map is keyed by
                                // file name.
                                File file = new File(imageMultipleResultEvent.getResult().get(0).getOriginalPath());
                                map.put(file.getName(), file);
                                // Type "0" marks the upload as the back photo in setFile.
                                setFile(map, "0");
                            }
                        });
                rxGalleryFinal.openGallery();
            }
        });

        dataBinding.llFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPerMission(NewRealNameAuthActivity.this)) {
                    return;
                }
                rxGalleryFinal.multiple().image().gif(false).maxSize(1)
                        .imageLoader(ImageLoaderType.FRESCO)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                Map<String, File> map = new HashMap<>();
                                File file = new File(imageMultipleResultEvent.getResult().get(0).getOriginalPath());
                                map.put(file.getName(), file);
                                // Type "1" marks the upload as the front photo in setFile.
                                setFile(map, "1");
                            }
                        });
                rxGalleryFinal.openGallery();

            }
        });

        dataBinding.imgTheBackDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPerMission(NewRealNameAuthActivity.this)) {
                    return;
                }
                // Clearing the path makes submit require a new back photo whenever idImg1 is "1".
                thebackPath = "";

                dataBinding.rlTheBack.setVisibility(View.GONE);
                dataBinding.llTheBack.setVisibility(View.VISIBLE);
            }
        });

        dataBinding.imgFrontDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPerMission(NewRealNameAuthActivity.this)) {
                    return;
                }
                // Clearing the path makes submit require a new front photo whenever idImg2 is "1".
                frontPath = "";

                dataBinding.rlFront.setVisibility(View.GONE);
                dataBinding.llFront.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Request code used for both permission prompts below.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Returns true only when image read access is already granted. On API 33 and above it checks
     * READ_MEDIA_IMAGES. On older versions it checks READ_EXTERNAL_STORAGE and requests both
     * storage permissions. When access is missing it starts the system prompt and returns false;
     * the context must be an Activity for that cast.
     */
    public boolean checkPerMission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    //上传选取的图片
    private void setFile(final Map<String, File> fileList, final String type) {
        new BaseHttpRequest().requestPostFileToken(this, fileList, "https://app.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String errorCode) {
                List<FileUploadBean> fileUploadBeans = GsonUtil.changeGsonToList(response, FileUploadBean.class);

                if (fileUploadBeans != null && fileUploadBeans.size() > 0) {
                    if (type.equals("0")) {
                        if (TextUtils.isEmpty(fileUploadBeans.get(0).getRemotePaths())) {
                            thebackPath = fileUploadBeans.get(0).getMinRemotePaths();
                        } else {
                            thebackPath = fileUploadBeans.get(0).getRemotePaths();
                        }

                        // Swaps the upload prompt for the preview with its delete button.
                        dataBinding.llTheBack.setVisibility(View.GONE);
                        dataBinding.rlTheBack.setVisibility(View.VISIBLE);
                        // The preview uses the same URL choice as the stored path.
                        ImageUtils.setRoundCorner5Image(NewRealNameAuthActivity.this, TextUtils.isEmpty(fileUploadBeans.get(0).getRemotePaths()) ? fileUploadBeans.get(0).getMinRemotePaths() : fileUploadBeans.get(0).getRemotePaths(), dataBinding.imgTheBack);
                    } else {
                        if (TextUtils.isEmpty(fileUploadBeans.get(0).getRemotePaths())) {
                            frontPath = fileUploadBeans.get(0).getMinRemotePaths();
                        } else {
                            frontPath = fileUploadBeans.get(0).getRemotePaths();
                        }

                        dataBinding.llFront.setVisibility(View.GONE);
                        dataBinding.rlFront.setVisibility(View.VISIBLE);
                        ImageUtils.setRoundCorner5Image(NewRealNameAuthActivity.this, TextUtils.isEmpty(fileUploadBeans.get(0).getRemotePaths()) ? fileUploadBeans.get(0).getMinRemotePaths() : fileUploadBeans.get(0).getRemotePaths(), dataBinding.imgFront);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String errorCode) {

            }
        });
    }

    /**
     * Shows the rejection dialog that offers further identity verification. Its texts and the
     * next-button target are refreshed on every call, so a repeat rejection shows the latest
     * message and uuid.
     */
    private void showDialog(String realName, String idCard, String msg, String verifyHint, String oldUuid) {
        // A layout is inflated on every call, but it is used only when the dialog is first
        // created.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_layout, null, false);
        // The dialog, its size and its close listener are set up on the first call only; later
        // calls reuse that dialog.
        if (dialog == null) {
            dialog = new Dialog(this);
            //设置点击屏幕不退出dialog
            dialog.setCanceledOnTouchOutside(false);
            RelativeLayout rl_container = contentView.findViewById(R.id.rl_dcl_container);
            int screenWidth = DensityUtil.dip2px(this, ScreenUtils.screenWidthDp(this));    //屏幕宽度
            //设置dialog宽度为屏幕宽度的0.67,高度为屏幕宽度的0.938
            rl_container.setLayoutParams(new FrameLayout.LayoutParams((int) (screenWidth * 0.67), (int) (screenWidth * 0.938)));

            Button btn_next = contentView.findViewById(R.id.btn_dcl_next);
            String smrz_verifyNow = LocalCacheUtils.getLanguageKVSName("mine", "smrz_verifyNow");
            btn_next.setText(TextUtils.isEmpty(smrz_verifyNow) ? getString(R.string.text_smrz_verify_now) : smrz_verifyNow);

            contentView.findViewById(R.id.imgv_dcl_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setContentView(contentView);
        }

        // The listener is replaced on every call so it captures this call's name, ID number and
        // uuid.
        dialog.findViewById(R.id.btn_dcl_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转身份验证页面
                IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                service.startVerifyIdentityActivity(mContext, realName, idCard, oldUuid);
            }
        });

        ((TextView) dialog.findViewById(R.id.tv_dcl_desc1)).setText(msg);
        ((TextView) dialog.findViewById(R.id.tv_dcl_desc2)).setText(verifyHint);

        // Avoids calling show again on a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected void createViewModel() {
        // The view model is scoped to this activity, so its LiveData survives configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(RealNameAuthActivityViewModel.class);
    }

    /**
     * Registers the prefixed ID as the push alias with alias type "1", then reports the outcome
     * through addUm. A failure also stores "0" under "alias_issuccess".
     */
    private void setUmAlias(String idCard, String realName) {
        String idCard_Str = getFormatUuid(idCard);
        PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
        mPushAgent.setAlias(idCard_Str, "1", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                // Reported as 1 for success and 0 for failure.
                int result = 0;
                if (isSuccess) {
                    result = 1;

                } else {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");

                }
                addUm(realName, idCard_Str, "", "1", result, "", message);
            }
        });
    }

    /**
     * Prepends the shared alias prefix from StringUtil to the given id.
     */
    private String getFormatUuid(String uuid) {
        return StringUtil.getAliasPrefix() + uuid;
    }

    /**
     * Posts a bind log with the customer's name, alias, push registration id, device model and
     * push result. It also stores the alias parsed from the result message. Both callbacks are
     * empty, so the log outcome never affects the screen.
     */
    private void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerRealName", customerRealName);
        params.put("idCard", idCard);
        params.put("youmengToken", PushAgent.getInstance(Utils.getApp()).getRegistrationId());
        params.put("youmengTag", youmengTag);
        params.put("bindType", bindType);
        params.put("result", String.valueOf(result));
        params.put("mobileModel", android.os.Build.MODEL);
        params.put("resultCode", resultCode);
        params.put("resultMsg", resultMsg);
        // Strips the "alias:" marker and the "already added" suffix from the message; for example,
        // "alias:X已经添加" is stored as "X".
        String alias = resultMsg.replace("alias:", "");
        alias = alias.replace("已经添加", "");
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_no", alias);
        new BaseHttpRequest().sendPostData("https://app.example/api/youmengBindLog/appendLog", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed activity, matching the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
