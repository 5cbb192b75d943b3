/*
 * Shows a bottom popup that renders a server-defined sign-up or award-application form as
 * RecyclerView rows, fills it with known user data and submits it. Callers hand over the field
 * list (SignUpFieldBean) through setViewData; the list and the adapter rows then share the same
 * field objects. Row clicks, the file-upload callback and several network callbacks all write into
 * those fields. saveData reads the same fields to build the request. The type field picks the
 * flow: type 0 posts a plain sign-up, and any other value posts an award application through the
 * proxy endpoint, optionally tied to a group. Results go back to the host through
 * OnViewChangeListener, and through an EventBus message after a sign-up. The usual call order is
 * constructor, the setters, setViewData, then showAtLocation, because showing the popup reads
 * signUpFields and the status flags.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormItemAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.action.SignNoticeBean;
import com.galsalor.lib_common.bean.action.SignNoticeListBean;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.bean.main.EnterpriseList;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.FormMoreBean;
import com.galsalor.lib_common.bean.main.FormOverrunBean;
import com.galsalor.lib_common.bean.main.FromAuthorBean;
import com.galsalor.lib_common.bean.main.FromContestantBean;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.PersonInfoBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.enums.FormTypeEnum;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.Logs;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.action.FromSubmitNoteUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Popup form whose state lives in plain fields. Calls to the setters, the row clicks and
 * asynchronous HTTP callbacks all change those fields, so the order of calls decides what the form
 * shows and what saveData sends.
 */
public class ApplyFormPopupWindow extends BaseBottomPopupWindow {
    /**
     * These constants name the two values of the type field. The code itself compares type with
     * the literal 0: 0 selects the online sign-up flow, and any other value selects the award
     * upload flow.
     */
    public static final int TYPE_APPLY = 0;
    public static final int TYPE_AWARD = 1;
    /**
     * Id of the target object. It is sent as objUuid in a sign-up, as awardsUuid or activityUuid
     * in an award submission, as the key of the labels request, and it is passed on to the
     * registration and upload screens.
     */
    private String uuid = "";
    /**
     * When signup is 1, the popup edits an existing entry. setSourceUuid then loads that entry,
     * saveData leaves sourceUuid out, and contestantMsgs is added to the request only in this
     * mode.
     */
    private int signup = 0;
    private int groupType = 0;
    private String title = "";
    private String objType = "";
    private String sourceUuid = "";
    private String awardsUuid = "";
    private String groupUuid = "";
    /**
     * Conflict mode ("1" or "2") chosen in the conflict dialog. It is sent as the json "method" on
     * the next group submission, and every proxy response clears it.
     */
    private String method = "";
    protected BaseHttpRequest baseHttpRequest;
    private List<SignUpFieldBean> signUpFields;
    private FormItemAdapter adapter;
    /**
     * Rows handed to the adapter. setViewData appends one ItemBean per field whose type
     * FormTypeEnum knows.
     */
    private List<ItemBean> itemBeans = new ArrayList<>();
    /**
     * Flow selector set by setViewData(list, type, awardsType). It decides the title, the
     * agreement link, the submit-button state and which endpoint saveData calls.
     */
    private int type = 0;
//    公告
    private SignNoticeBean signNoticeBean;
    private SignNoticeListBean signNoticeBeans;
    private AwardDetailBean awardDetailBean;
    private FromContestantBean fromContestantBean;
    private FromContestantBean fromApplyContestantBean;
    /**
     * Only controls whether the "do not agree" checkbox is visible. 0 hides it and any other value
     * shows it.
     */
    private int disAgree = 0;
    /**
     * 1 keeps contestantName inside the "contestant" group, and any other value uses a top-level
     * contestantName field. It also decides where an uploaded file is placed. The value 2 makes a
     * tap on a contestantName text row open the company registration screen.
     */
    private int awardsType = 1;
    /**
     * Copied from the "contestant" field during rendering and passed on to the registration
     * screen.
     */
    private int requiredIcon = 0;
    /**
     * Certification state. -1 means not yet known, 0 means waiting for or lacking certification,
     * and 1 means certified. While it is 0, showAtLocation does not call the base show.
     */
    private int authFlag = -1;
    /**
     * When it is 0, the first later certification success also fires OnShow once, after which it
     * is set to 1.
     */
    private int authShow = -1;
    /**
     * While signMethod is 1, the overridden dismiss() does nothing. Any code that must really
     * close the popup sets it to 0 first.
     */
    private int signMethod = 0;
    /**
     * 1 means the user is filling the form for another person. Every prefill routine returns early
     * in that case, so the user's own profile data is never copied in.
     */
    private int other = 0;
    /**
     * 1 means the current user has already signed up. It locks the self-signup form and is copied
     * into every field so the rows can show the locked state.
     */
    private int signUpStatus = 0;
    /**
     * Makes sure the radio handler loads the stored sign-up details only on its first "self"
     * choice. Later choices reuse the cached values through updateSignMsg.
     */
    private int isSignMsg = 0;
    private String commitmentName = "";
    /**
     * Set to 1 once the user confirms the condition dialog, so that the next saveData skips the
     * dialog. saveData puts it back to 0 straight away.
     */
    private int selectCondition = 0;
    /**
     * getMyJoinList sets this to 1. After that, saveData leaves out the entry uuid and uses the
     * "apply" path instead of "updateApply".
     */
    private int joinNew = 0;

    /**
     * Passed on unchanged to the registration screens opened from the group rows.
     */
    private String tips;
    /**
     * Filled by requestPersonInfoData. The personal registration path reads it when no contestant
     * bean exists yet.
     */
    private PersonInfoBean personInfo;

    /**
     * This field and the ones below cache profile and earlier sign-up values returned by getData
     * and getSignMsg. The update* methods copy them into matching fields by uuid.
     */
    private String realName = "";
    private String mobile = "";
    private String idCard = "";
    private String photo = "";
    private String agency = "";
    private String company = "";
    private String position = "";
    private String agreeSentInfo = "";
    private String agreeUseConcat = "";
    private String country = "";
    private String province = "";
    private String email = "";
    /**
     * true gives the popup its standard golden height. false makes it the display height minus
     * 35dp, with side padding (see setShowChange).
     */
    private boolean orientation = true;
    private OnlineSignupBean onlineSignup;
    private SimpleLoadingDialog dialog;
    private String bindAskToBind;
    private String bindBind;
    /**
     * Label map loaded by getAwardsLabels and passed to the company registration screen and the
     * author dialog. It stays null until that request succeeds.
     */
    private Map<String, String> labelsMap;
    /**
     * This field and the ones below hold localized texts from the language cache. Each may be
     * empty, and every use then falls back to a string resource.
     */
    private String toastTjcg;
    private String bmSccuess;
    private String bookingConfirmed;
    private String readAndAgreeTip;
    private String daraCollectionStatement;
    private String commonSubmit;

    /**
     * initView has to run first, because onClick and initLanguage use the views it binds. The
     * loading dialog is created last and shown around submissions.
     */
    public ApplyFormPopupWindow(Context context) {
        super(context, R.layout.popup_apply_form_rv, true, true);
        initView();
        onClick();
        initLanguage();
        dialog = new SimpleLoadingDialog(context);
    }

    /**
     * uuid is assigned before getAwardsLabels because that request sends uuid as the awardsUuid.
     * For "Product" objects the title is replaced with the booking text.
     */
    public ApplyFormPopupWindow(Context context, String data, String objType) {
        this(context);
        this.uuid = data;
        getAwardsLabels();
        String bookdrive = LocalCacheUtils.getLanguageKVSName("mall", "book_Drive");
        this.objType = objType;
        if ("Product".equals(objType)) {
            formTitleText.setText(TextUtils.isEmpty(bookdrive) ? context.getString(R.string.text_book_drive) : bookdrive);
        }
    }

    /**
     * Resets the target object and reloads the labels map for the new uuid.
     */
    public void setData(String uuid, String objType) {
        this.uuid = uuid;
        this.objType = objType;
        getAwardsLabels();
    }
    /**
     * Same as setData(uuid, objType), but also sets signMethod, which decides whether dismiss() is
     * blocked.
     */
    public void setData(String data, String objType, int signMethod) {
        this.uuid = data;
        this.signMethod = signMethod;
        this.objType = objType;
        getAwardsLabels();
    }

    /**
     * Each visible text comes from the language cache, with a string resource as fallback when the
     * cache returns empty. Texts needed later for toasts and buttons are kept in fields so they
     * are not looked up again.
     */
    private void initLanguage() {
        commonSubmit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        saveText.setText(TextUtils.isEmpty(commonSubmit) ? mContext.getString(R.string.text_common_submit) : commonSubmit);

        bindBind = LocalCacheUtils.getLanguageKVSName("videoLive", "bind_bind");
        bindAskToBind = LocalCacheUtils.getLanguageKVSName("videoLive", "bind_askToBind");

        String disAgreeTip = LocalCacheUtils.getLanguageKVSName("activity", "read_notAgree");
        cbFormDisAgree.setText(TextUtils.isEmpty(disAgreeTip) ? mContext.getString(R.string.text_read_not_agree) : disAgreeTip);

        toastTjcg = LocalCacheUtils.getLanguageKVSName("activity", "toast_tjcg");
        bmSccuess = LocalCacheUtils.getLanguageKVSName("activity", "bm_sccuess");

        String title = LocalCacheUtils.getLanguageKVSName("headline", "title_bmxx");
        formTitleText.setText(TextUtils.isEmpty(title) ? mContext.getString(R.string.text_title_bmxx) : title);

        readAndAgreeTip = LocalCacheUtils.getLanguageKVSName("common", "read_and_agreeTip");

        String readAgree = LocalCacheUtils.getLanguageKVSName("common", "read_and_agree");
        cbFormAgree.setText(TextUtils.isEmpty(readAgree) ? mContext.getString(R.string.text_read_and_agree) : readAgree);

        bookingConfirmed = LocalCacheUtils.getLanguageKVSName("mall", "booking_confirmed");


        daraCollectionStatement = LocalCacheUtils.getLanguageKVSName("mall", "dataCollection_statement");
        // Only a cached name is wrapped in 《》. The resource fallback is used as it stands.
        tvFormInfo.setText(TextUtils.isEmpty(daraCollectionStatement) ? mContext.getString(R.string.text_data_collection_statement) : "《" + daraCollectionStatement + "》");

        // Chinese locales get 12sp agreement texts and all others 10sp, because the translated
        // texts are longer.
        if (LocalCacheUtils.isChinese(mContext)){
            cbFormDisAgree.setTextSize(12);
            cbFormAgree.setTextSize(12);
            tvFormInfo.setTextSize(12);
        } else {
            cbFormDisAgree.setTextSize(10);
            cbFormAgree.setTextSize(10);
            tvFormInfo.setTextSize(10);
        }

    }

    public void setOnlineSignup(OnlineSignupBean onlineSignup) {
        this.onlineSignup = onlineSignup;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setSignMethod(int signMethod) {
        this.signMethod = signMethod;
    }

    public int getSignMethod() {
        return signMethod;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Stores the flag and shows or hides the "do not agree" checkbox at once. 0 means GONE.
     */
    public void setDisAgree(int disAgree) {
        this.disAgree = disAgree;
        cbFormDisAgree.setVisibility(disAgree == 0 ? View.GONE : View.VISIBLE);
    }

    public void setAuthShow(int authShow) {
        this.authShow = authShow;
    }

    public void setAwardsUuid(String awardsUuid,String groupUuid) {
        this.awardsUuid = awardsUuid;
        this.groupUuid = groupUuid;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    /**
     * With a detail bean, picks the contestant data, preferring getEntryCofounderMsg over
     * getContestantMsgs, and builds an enterprise applicant when the channel is "企业". With null,
     * it resets every field to its defaults and asks for profile data again, so signUpFields must
     * already have been set by setViewData.
     */
    public void setAwardDetailBean(AwardDetailBean awardDetailBean) {
        this.awardDetailBean = awardDetailBean;
        if(awardDetailBean != null) {
            if (awardDetailBean.getEntryCofounderMsg() != null) {
                fromContestantBean = awardDetailBean.getEntryCofounderMsg();
            } else {
                fromContestantBean = awardDetailBean.getContestantMsgs();
            }
            // A company applicant keeps its tax code from getApplicantUuid. saveData later sends
            // that code as applicantUuid.
            if (!TextUtils.isEmpty(awardDetailBean.getApplicantChannel()) && awardDetailBean.getApplicantChannel().equals("企业")) {
                if (fromApplyContestantBean == null){
                    fromApplyContestantBean = new FromContestantBean();
                }
                fromApplyContestantBean.setType("企业");
                fromApplyContestantBean.setContestantName(awardDetailBean.getApplicantName());
                fromApplyContestantBean.setTaxCode(awardDetailBean.getApplicantUuid());
            }
        }else {
            fromContestantBean = null;
            fromApplyContestantBean = null;
            // Reset pass: GROUP children are emptied, APPLY_GROUP gets its default channel, and
            // every other field is emptied. This matches the no-detail branch of setEditData.
            for (int i = 0; i < signUpFields.size(); i++) {
                if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.GROUP.getName())) {
                    for (int j = 0; j < signUpFields.get(i).getSelect().size(); j++) {
                        signUpFields.get(i).getSelect().get(j).setInputData("");
                    }
                } else if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.APPLY_GROUP.getName())) {
                    String applyQty = "";
                    for (int j = 0; j < signUpFields.get(i).getSelect().size(); j++) {
                        if ("applicantChannel".equals(signUpFields.get(i).getSelect().get(j).getUuid())) {
                            // fieldVal lists the allowed channels. Any list that contains "个人"
                            // defaults to "个人", and only a bare "企业" defaults to "企业". Example:
                            // "企业,个人" selects "个人". Other values leave inputData unchanged.
                            switch (signUpFields.get(i).getSelect().get(j).getFieldVal()) {
                                case "个人,企业":
                                case "个人":
                                case "企业,个人":
                                    signUpFields.get(i).getSelect().get(j).setInputData("个人");
                                    applyQty = "个人";
                                    break;
                                case "企业":
                                    signUpFields.get(i).getSelect().get(j).setInputData("企业");
                                    applyQty = "企业";
                                    break;
                            }
                        }else if ("applicantName".equals(signUpFields.get(i).getSelect().get(j).getUuid())) {
                            // The applicant name uses the channel chosen earlier in the same
                            // select list, so applicantChannel has to come before applicantName.
                            // For "个人" the name is prefilled with the cached realName.
                            if (!TextUtils.isEmpty(applyQty)){
                                signUpFields.get(i).getSelect().get(j).setTemplate(applyQty);
                                if (applyQty.equals("个人")){
                                    signUpFields.get(i).getSelect().get(j).setInputData(realName);
                                }
                            }
                        }
                    }
                } else {
                    signUpFields.get(i).setInputData("");
                }
            }
            // Calls getData(false), so a missing mobile number does not open the bind-phone prompt
            // here.
            getData();
            adapter.notifyDataSetChanged();
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Loads the existing entry only when signup is already 1, so setSignup or setViewTitle has to
     * be called before this setter.
     */
    public void setSourceUuid(String sourceUuid) {
        this.sourceUuid = sourceUuid;
        if(signup == 1){
            getMyJoinList();
        }
    }

    /**
     * Parses the notice JSON and marks it as type 1. If the form is already rendered, only the
     * SIGN_NOTICE row is patched. Otherwise setViewData attaches the stored bean when it builds
     * the rows.
     */
    public void setSignNoticeBean(String data) {
        signNoticeBean = GsonUtil.changeGsonToBean(data, SignNoticeBean.class);
        signNoticeBean.setType(1);
        if(adapter!= null && adapter.getList() != null) {
            int index = ItemUtil.getIndex(FormTypeEnum.SIGN_NOTICE.getType(), adapter.getList());
            if (index != -1) {
                ((SignUpFieldBean) adapter.getList().get(index).getObject()).setOutData(signNoticeBean);
                adapter.notifyItemChanged(index);
            }
        }
    }

    public void setSignNoticeBeans(String data) {
        signNoticeBeans = GsonUtil.changeGsonToBean(data, SignNoticeListBean.class);
        // A list with a single notice gets show -1 on that notice. Longer lists keep their own
        // show values.
        if (signNoticeBeans.getList().size() == 1){
            signNoticeBeans.getList().get(0).setShow(-1);
        }
        signNoticeBeans.setType(1);
        if(adapter!= null && adapter.getList() != null) {
            int index = ItemUtil.getIndex(FormTypeEnum.SIGN_NOTICE.getType(), adapter.getList());
            if (index != -1) {
                ((SignUpFieldBean) adapter.getList().get(index).getObject()).setOutData(signNoticeBeans);
                adapter.notifyItemChanged(index);
            }
        }
    }

    public int getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    /**
     * Builds the display name by joining the contestant and every non-empty cofounder name with
     * "、". Example: "A" with cofounders "B" and "C" gives "A、B、C". The result is written to the
     * contestantName field, nested or top-level depending on awardsType. The bean must not be
     * null.
     */
    public void setFromContestantBean(FromContestantBean fromContestantBean) {
        this.fromContestantBean = fromContestantBean;
        String contestantName = fromContestantBean.getContestantName();
        if (fromContestantBean.getCofounderList() != null && fromContestantBean.getCofounderList().size() != 0){
            for (FromContestantBean bean : fromContestantBean.getCofounderList()){
                if (!TextUtils.isEmpty(bean.getCofounderName())){
                    contestantName = contestantName + "、" + bean.getCofounderName();
                }
            }
        }
        for (SignUpFieldBean bean : signUpFields){
            if (awardsType == 1){
                if(bean.getUuid().equals("contestant")){
                    for (SignUpFieldBean child : bean.getSelect()){
                        if (child.getUuid().equals("contestantName")){
                            child.setInputData(contestantName);
                            // The joined name is stored on the bean as well, so that picking the
                            // channel again (position 0 in the GROUP handler) can restore it.
                            this.fromContestantBean.setName(contestantName);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }else {
                if (bean.getUuid().equals("contestantName")){
                    bean.setInputData(contestantName);
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Keeps the applicant bean for submission (its tax code becomes applicantUuid) and shows its
     * contestant name in every APPLY_GROUP applicantName child.
     */
    public void setFromApplyContestantBean(FromContestantBean fromApplyContestantBean) {
        this.fromApplyContestantBean = fromApplyContestantBean;
        for (SignUpFieldBean bean : signUpFields){
            if (bean.getFieldType().equals(FormTypeEnum.APPLY_GROUP.getName())){
                for (SignUpFieldBean child : bean.getSelect()){
                    if (child.getUuid().equals("applicantName")){
                        child.setInputData(fromApplyContestantBean.getContestantName());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * The null checks keep an existing adapter and HTTP helper. Views are looked up in the
     * inflated popup layout and the adapter is attached before the click handler is registered.
     */
    private void initView() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        if (adapter == null) {
            adapter = new FormItemAdapter(mContext);
        }
        cbFormAgree = mMenuView.findViewById(R.id.cb_form_agree);
        cbFormDisAgree = mMenuView.findViewById(R.id.cb_form_disagree);
        tvFormInfo = mMenuView.findViewById(R.id.tv_form_info);
        formTitleText = mMenuView.findViewById(R.id.form_title_text);
        saveText = mMenuView.findViewById(R.id.save_text);
        formRv = mMenuView.findViewById(R.id.form_rv);
        formCloseImg = mMenuView.findViewById(R.id.form_close_img);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        formRv.setLayoutManager(layoutManager);
        formRv.setAdapter(adapter);
        // One handler covers every row and branches on the row's view type. For group rows,
        // position is handled as the index of the tapped child.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The index found in the adapter list is used directly on signUpFields, so both
                // lists are expected to hold the same fields in the same order.
                if (holder.getItemViewType() == FormTypeEnum.GROUP.getType()) {
                    int index = ItemUtil.getIndex(FormTypeEnum.GROUP.getType(), adapter.getList());
                    if (signUpFields.get(index).getSelect() != null && signUpFields.get(index).getSelect().size() > 0) {
                        // A channel (select[0]) has to be chosen and the action service has to be
                        // available. Otherwise the user is told to choose between company and
                        // individual.
                        if(!TextUtils.isEmpty(signUpFields.get(index).getSelect().get(0).getInputData())
                                && JGServiceFactory.getInstance().getService(IActionService.class) != null) {
                                // Position 0 is the channel row. After a channel change,
                                // contestantName gets the stored name back only if the stored
                                // contestant's type equals the newly chosen channel, and is
                                // cleared otherwise.
                                if(position == 0){
                                    boolean colStatus = false;
                                    for (SignUpFieldBean bean : signUpFields){
                                        if (bean.getUuid().equals("contestant")){
                                            for (SignUpFieldBean child : bean.getSelect()){
                                                if (fromContestantBean != null) {
                                                    if ("channel".equals(child.getUuid()) && !TextUtils.isEmpty(fromContestantBean.getType()) && !TextUtils.isEmpty(child.getInputData()) && fromContestantBean.getType().equals(child.getInputData())){
                                                        colStatus = true;
                                                    }
                                                }
                                                if (child.getUuid().equals("contestantName")){
                                                    if (colStatus){
                                                        child.setInputData(fromContestantBean.getName());
                                                    }else {
                                                        child.setInputData("");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    // Any other position opens the registration screen for the
                                    // chosen channel. For "个人" with no bean yet, one is built from
                                    // personInfo, so requestPersonInfoData must have returned
                                    // before this point.
                                    if(signUpFields.get(index).getSelect().get(0).getInputData().equals("个人")) {
                                        if (fromContestantBean == null){
                                            fromContestantBean = new FromContestantBean();
                                            fromContestantBean.setType("个人");
                                            fromContestantBean.setContestantName(personInfo.getRealName());
                                            fromContestantBean.setIdCard(personInfo.getIdCard());
                                            fromContestantBean.setCountry(personInfo.getCountry());
                                            fromContestantBean.setCountryName(personInfo.getCountryName());
                                        }
                                        if (fromContestantBean != null && "个人".equals(fromContestantBean.getType())){
                                            // Inside a group (groupUuid set) the screen gets an
                                            // empty id instead of uuid. A bean is passed only when
                                            // its stored type matches the mode that is being
                                            // opened.
                                            JGServiceFactory.getInstance().getService(IActionService.class).startMatchInfoRegisteredActivity(mContext, TextUtils.isEmpty(groupUuid) ? uuid : "", tips, "personal", awardsType, requiredIcon, fromContestantBean);
                                        }else {
                                            JGServiceFactory.getInstance().getService(IActionService.class).startMatchInfoRegisteredActivity(mContext, TextUtils.isEmpty(groupUuid) ? uuid : "", tips, "personal", awardsType, requiredIcon, null);
                                        }
                                    }else {
                                        // The company screen also gets labelsMap. A stored bean of
                                        // another type is not passed, so the user starts from an
                                        // empty company form.
                                        if (fromContestantBean != null && "企业".equals(fromContestantBean.getType())) {
                                            JGServiceFactory.getInstance().getService(IActionService.class).startMatchInfoRegisteredActivity(mContext, TextUtils.isEmpty(groupUuid) ? uuid : "", tips, "company", awardsType, requiredIcon, fromContestantBean, labelsMap);
                                        } else {
                                            JGServiceFactory.getInstance().getService(IActionService.class).startMatchInfoRegisteredActivity(mContext, TextUtils.isEmpty(groupUuid) ? uuid : "", tips, "company", awardsType, requiredIcon, null, labelsMap);
                                        }
                                    }
                                }
                        }else {
                            ToastUtils.showLong(mContext, "请选择企业或者个人");
                        }
                    }
                }else if (holder.getItemViewType() == FormTypeEnum.APPLY_GROUP.getType()){
                    int index = ItemUtil.getIndex(FormTypeEnum.APPLY_GROUP.getType(), adapter.getList());
                    if (signUpFields.get(index).getSelect() != null && signUpFields.get(index).getSelect().size() > 1) {
                        // Choosing the channel rewrites the name child. "个人" puts in realName.
                        // Company puts in the stored applicant name, or an empty string. The
                        // template follows the channel and the stored applicant bean's type is
                        // kept in step.
                        if (position == 0){
                            if(!TextUtils.isEmpty(signUpFields.get(index).getSelect().get(0).getInputData())) {
                                if (signUpFields.get(index).getSelect().get(0).getInputData().equals("个人")){
                                    signUpFields.get(index).getSelect().get(1).setInputData(realName);
                                    signUpFields.get(index).getSelect().get(1).setTemplate("个人");
                                    if (fromApplyContestantBean != null){
                                        fromApplyContestantBean.setType("个人");
                                    }
                                }else {
                                    signUpFields.get(index).getSelect().get(1).setTemplate("企业");
                                    if (fromApplyContestantBean != null){
                                        signUpFields.get(index).getSelect().get(1).setInputData(fromApplyContestantBean.getContestantName());
                                    }else {
                                        signUpFields.get(index).getSelect().get(1).setInputData("");
                                    }
                                    if (fromApplyContestantBean != null){
                                        fromApplyContestantBean.setType("企业");
                                    }
                                }
                                adapter.notifyItemChanged(index);
                            }
                        }else {
                            // Tapping the name child opens the company registration screen only
                            // for the "企业" channel, with no id, no tips, awardsType -1 and icon 0.
                            // For "个人" nothing happens, because the name comes from the profile.
                            if(!TextUtils.isEmpty(signUpFields.get(index).getSelect().get(0).getInputData())) {
                                if (signUpFields.get(index).getSelect().get(0).getInputData().equals("企业")){
                                    if (fromApplyContestantBean != null){
                                        fromApplyContestantBean.setType("企业");
                                    }
                                    if (fromApplyContestantBean != null) {
                                        JGServiceFactory.getInstance().getService(IActionService.class).startMatchInfoRegisteredActivity(mContext, "", "", "company", -1, 0, fromApplyContestantBean,labelsMap);
                                    }else {
                                        JGServiceFactory.getInstance().getService(IActionService.class).startMatchInfoRegisteredActivity(mContext, "", "", "company", -1, 0, null,labelsMap);
                                    }
                                }
                            }else {
                                ToastUtils.showLong(mContext, "请选择企业或者个人");
                            }
                        }

                    }
                } else if (holder.getItemViewType() == FormTypeEnum.TEXT.getType()) {
                    if (awardsType == 2) {
                        if (((SignUpFieldBean)adapter.getList().get(position).getObject()).getUuid().equals("contestantName")){
                            JGServiceFactory.getInstance().getService(IActionService.class).startMatchInfoRegisteredActivity(mContext, TextUtils.isEmpty(groupUuid) ? uuid : "", tips, "company", awardsType, requiredIcon, fromContestantBean);
                        }
                    }
                }else if (holder.getItemViewType() == FormTypeEnum.TOPTIP.getType()){
                    SignUpFieldBean bean = (SignUpFieldBean) adapter.getList().get(position).getObject();
                    Intent dialIntent = new Intent();//调用移动的拨号程序
                    dialIntent.setAction(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + bean.getFieldVal()));
                    mContext.startActivity(dialIntent);
                }else if (holder.getItemViewType() == FormTypeEnum.RADIO.getType()){
                    SignUpFieldBean bean = (SignUpFieldBean) adapter.getList().get(position).getObject();
                    if (bean.getAttendee() == 1) {
                        if (!TextUtils.isEmpty(bean.getInputData())) {
                            // Self: other drops to 0, every field is told so, and photo lists are
                            // emptied so that updateSignMsg can put the stored photo back.
                            if (bean.getInputData().equals("本人")) {
                                other = 0;
                                for (int i = 0; i < signUpFields.size(); i++) {
                                    signUpFields.get(i).setOther(0);
                                    if (signUpFields.get(i).getUuid().equals("photo")) {
                                        signUpFields.get(i).getInputListData().clear();
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                                // Not yet signed up: the submit button is enabled and the user's
                                // own name and mobile are copied in.
                                if (signUpStatus == 0) {
                                    saveText.setBackgroundResource(R.drawable.bg_corners_d6000f_22);
                                    saveText.setText(TextUtils.isEmpty(commonSubmit) ? mContext.getString(R.string.text_common_submit) : commonSubmit);
                                    saveText.setEnabled(true);
                                    updateMobileRealName();
                                } else {
                                    saveText.setBackgroundResource(R.drawable.bg_corners_4cd6000f_22);
                                    String applied = LocalCacheUtils.getLanguageKVSName("activity", "applied1");
                                    saveText.setText(TextUtils.isEmpty(applied) ? mContext.getString(R.string.text_applied1) : applied);
                                    saveText.setEnabled(false);
                                    if (isSignMsg == 0) {
                                        getSignMsg();
                                        isSignMsg = 1;
                                    } else {
                                        updateSignMsg();
                                    }
                                }
                                // In the sign-up flow an existing self-signup also fixes the
                                // agreement: agree is checked and both boxes are locked.
                                if (type == 0) {
                                    if (signUpStatus == 1 && other == 0) {
                                        cbFormAgree.setChecked(true);
                                        cbFormAgree.setEnabled(false);
                                        cbFormDisAgree.setChecked(false);
                                        cbFormDisAgree.setEnabled(false);
                                    }
                                }

                            } else {
                                other = 1;
                                if (signUpStatus == 1) {
                                    saveText.setBackgroundResource(R.drawable.bg_corners_d6000f_22);
                                    saveText.setText(TextUtils.isEmpty(commonSubmit) ? mContext.getString(R.string.text_common_submit) : commonSubmit);
                                    saveText.setEnabled(true);
                                }
                                for (int i = 0; i < signUpFields.size(); i++) {
                                    signUpFields.get(i).setOther(1);
                                    if (!signUpFields.get(i).getUuid().equals("agency")) {
                                        signUpFields.get(i).setInputData("");
                                        signUpFields.get(i).getInputListData().clear();
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                                // The agreement boxes are unlocked and unchecked, so the other
                                // person has to agree again.
                                if (type == 0) {
                                    if (signUpStatus == 1) {
                                        cbFormAgree.setChecked(false);
                                        cbFormAgree.setEnabled(true);
                                        cbFormDisAgree.setChecked(false);
                                        cbFormDisAgree.setEnabled(true);
                                    }
                                }
                            }
                        }
                    }

                }else if (holder.getItemViewType() == FormTypeEnum.INPUT_SELECT.getType()) {
                    SignUpFieldBean bean = (SignUpFieldBean) adapter.getList().get(position).getObject();
                    if ((bean.getUuid().equals("country") || bean.getUuid().equals("province")) && (bean.getSignUpStatus() == 1 && bean.getOther() == 0)){
                        return;
                    }
                    if (bean.getUuid().equals("province")) {
                        // setUuid gets the current inputData, so the picker can start from the
                        // existing value.
                        new SignUpAreaDialog.Builder(mContext).setUuid(bean.getInputData()).setOnViewChangeListener(new SignUpAreaDialog.Builder.OnViewChangeListener() {
                            @Override
                            public void OnClick(String add) {
                                bean.setInputData(add);
                                adapter.notifyItemChanged(position);
                            }
                        }).show();
                    }
                }
            }
        });
    }

    /**
     * Wires the static controls. Each handler is wrapped between MethodInfo.onClickEventEnter and
     * onClickEventEnd.
     */
    public void onClick() {
        cbFormAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyFormPopupWindow.class);
                // The two agreement boxes exclude each other: checking one clears the other.
                // Unchecking leaves the other box as it is.
                if (cbFormAgree.isChecked()) {
                    cbFormDisAgree.setChecked(false);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        cbFormDisAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyFormPopupWindow.class);
                if (cbFormDisAgree.isChecked()) {
                    cbFormAgree.setChecked(false);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        formCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyFormPopupWindow.class);
                // When signMethod is 1, dismiss() would be a no-op, so the flag is dropped to 0
                // for the real dismiss. Then a "Vid" host is told to hide, any other Activity host
                // is finished, and the flag goes back to 1 to keep blocking later dismisses.
                if (signMethod == 1) {
                    signMethod = 0;
                    dismiss();
                    if ("Vid".equals(objType)) {
                        if (mOnViewChangeListener != null) {
                            mOnViewChangeListener.OnShow(false);
                        }
                    } else {
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).finish();
                        }
                    }

                    signMethod = 1;
                } else {
                    dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Opens the agreement page matching the flow. The sign-up flow shows the data-collection
        // statement (PublicOpinion objects use their own agreement key). The award flow shows the
        // originality commitment, titled with commitmentName.
        tvFormInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyFormPopupWindow.class);
                if (type == 0) {
                    if(objType.equals("PublicOpinion")){
                        JGServiceFactory.getInstance().getService(IMainService.class).
                                startDetailProtocoPrivacyActivity(mContext, TextUtils.isEmpty(daraCollectionStatement) ? mContext.getString(R.string.text_data_collection_statement1) : daraCollectionStatement,  "https://app.example/api/ydcustomer/toAgreement2?key=setting.agreement.poaMsgNotes");
                    }else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startDetailProtocoPrivacyActivity(mContext, TextUtils.isEmpty(daraCollectionStatement) ? mContext.getString(R.string.text_data_collection_statement1) : daraCollectionStatement, "https://app.example/api/ydcustomer/toAgreement2?key=setting.agreement.infoCollection&uuid=" + uuid);
                    }
                } else {
                    JGServiceFactory.getInstance().getService(IMainService.class).
                            startDetailProtocoPrivacyActivity(mContext, commitmentName, "https://app.example/api/ydcustomer/toAgreement2?key=setting.agreement.originalCommitment&uuid=" + uuid);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // A stored customer id containing "tourists" is a guest. Guests are sent to login instead
        // of submitting.
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyFormPopupWindow.class);
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                if (customerUuid.contains("tourists")) {
                    JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();
                }else {
                    saveData();
                }
                MethodInfo.onClickEventEnd();
            }
        });

    }

    /**
     * tips is passed on to the registration screens, and signup switches to edit mode. An empty
     * title shows the fixed upload caption.
     */
    public void setViewTitle(String data, String tips ,int signup) {
        this.tips = tips;
        this.signup = signup;
        formTitleText.setText(TextUtils.isEmpty(data) ? "上传信息" : data);
    }

    public void setSignup(int signup) {
        this.signup = signup;

    }

    public void setCommitmentName(String commitmentName) {
        this.commitmentName = commitmentName;
    }

    /**
     * Fixes the flow before rendering. Type 0 resets authFlag to -1 unless it is already
     * certified. Type 1 sets authFlag from -1 to 0 and asks for certification, so showAtLocation
     * holds back the popup until the answer arrives.
     */
    public void setViewData(List<SignUpFieldBean> data, int type, int awardsType) {
        this.type = type;
        this.awardsType = awardsType;
        // Sign-up flow: title and statement texts are set again because an earlier award setup may
        // have replaced them.
        if (type == 0) {
            String title = LocalCacheUtils.getLanguageKVSName("headline", "title_bmxx");
            formTitleText.setText(TextUtils.isEmpty(title) ? mContext.getString(R.string.text_title_bmxx) : title);
            tvFormInfo.setText(TextUtils.isEmpty(daraCollectionStatement) ? mContext.getString(R.string.text_data_collection_statement) : "《" + daraCollectionStatement + "》");
            if (authFlag != 1) {
                authFlag = -1;
            }
        } else if (type == 1) {
            formTitleText.setText("上传参赛作品");
            if (TextUtils.isEmpty(commitmentName)){
                commitmentName = "《参赛原创承诺书》";
            }
            tvFormInfo.setText(commitmentName);
            if (authFlag == -1) {
                authFlag = 0;
                requestPersonInfoData();
            }
        }
        setViewData(data);
        updateMobileRealName();
    }

    /**
     * Works out the contestant and applicant beans again from awardDetailBean (the same rules as
     * setAwardDetailBean) and renders the current fields again. getMyJoinList calls it once the
     * stored entry arrives.
     */
    public void setViewData() {
        if(awardDetailBean != null) {
            if (awardDetailBean.getEntryCofounderMsg() != null) {
                fromContestantBean = awardDetailBean.getEntryCofounderMsg();
            } else {
                fromContestantBean = awardDetailBean.getContestantMsgs();
            }
            if (!TextUtils.isEmpty(awardDetailBean.getApplicantChannel()) && awardDetailBean.getApplicantChannel().equals("企业")) {
                if (fromApplyContestantBean == null){
                    fromApplyContestantBean = new FromContestantBean();
                }
                fromApplyContestantBean.setType("企业");
                fromApplyContestantBean.setContestantName(awardDetailBean.getApplicantName());
                fromApplyContestantBean.setTaxCode(awardDetailBean.getApplicantUuid());
            }
        }
        setViewData(signUpFields);
    }

    /**
     * setEditData fills the values before the rows are built, so each row shows its prefilled data
     * on first bind. Fields whose type maps to -1 get no row at all.
     */
    public void setViewData(List<SignUpFieldBean> data) {
        signUpFields = data;
        setEditData();
        Log.w("ftx", "signUpFields = " + GsonUtil.createGsonString(signUpFields));
        if (signUpFields != null && signUpFields.size() > 0) {
            adapter.clear();
            for (SignUpFieldBean item : signUpFields) {
                int index = FormTypeEnum.getType(item.getFieldType());
                if (index != -1) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(FormTypeEnum.getType(item.getFieldType()));
                    // A stored notice is attached only if the row carries none. A single notice
                    // takes priority over a notice list.
                    if(itemBean.getItem_type() == FormTypeEnum.SIGN_NOTICE.getType()) {
                        if (signNoticeBean != null && item.getOutData() == null) {
                            item.setOutData(signNoticeBean);
                        }else if(signNoticeBeans != null && item.getOutData() == null){
                            item.setOutData(signNoticeBeans);
                        }
                    }
                    if("contestant".equals(item.getUuid())){
                        requiredIcon = item.getRequiredIcon();
                    }
                    // Radio rows become the self/other attendee switch. After a self-signup, the
                    // row starts on the second comma-separated option and other becomes 1.
                    // Example: fieldVal "a,b" selects "b". fieldVal therefore needs at least two
                    // options.
                    if (index == FormTypeEnum.RADIO.getType()) {
                        item.setAttendee(1);
                        if (signUpStatus == 1) {
                            item.setInputData(item.getFieldVal().split(",")[1]);
                            other = 1;
                        }
                    }
                    item.setSignUpStatus(signUpStatus);
                    itemBean.setObject(item);
                    itemBeans.add(itemBean);
                }
            }
            adapter.setList(itemBeans);
        }
        // Puts in the cached mobile number unless the form is for someone else.
        updateMobile();
    }

    /**
     * With a detail bean, every field is read from that bean by reflection through getMethod, and
     * list fields and enterprise files are copied in. Without a detail bean, only default channels
     * are set.
     */
    private void setEditData() {
        if (awardDetailBean != null) {
            if (signUpFields != null && signUpFields.size() > 0) {
                for (int i = 0; i < signUpFields.size(); i++) {
                    if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.GROUP.getName()) || signUpFields.get(i).getFieldType().equals(FormTypeEnum.APPLY_GROUP.getName())) {
                        for (int j = 0; j < signUpFields.get(i).getSelect().size(); j++) {
                            signUpFields.get(i).getSelect().get(j).setInputData(getMethod(signUpFields.get(i).getSelect().get(j).getUuid()));
                            // applicantName at child 1 takes its template from the channel value
                            // of child 0, which was just filled one step earlier in this loop.
                            if ("applicantName".equals(signUpFields.get(i).getSelect().get(j).getUuid()) && j == 1){
                                signUpFields.get(i).getSelect().get(j).setTemplate(signUpFields.get(i).getSelect().get(j - 1).getInputData());
                            }
                            // Keeps the contestant bean's type and name in step with the filled
                            // values, so that the channel check in the GROUP click handler
                            // compares like with like.
                            if("channel".equals(signUpFields.get(i).getSelect().get(j).getUuid())){
                                if (fromContestantBean != null) {
                                    fromContestantBean.setType(signUpFields.get(i).getSelect().get(j).getInputData());
                                }
                            }
                            if ("contestantName".equals(signUpFields.get(i).getSelect().get(j).getUuid())){
                                if (fromContestantBean != null) {
                                    fromContestantBean.setName(signUpFields.get(i).getSelect().get(j).getInputData());
                                }
                            }
                        }
                    }else {
                        // File fields get the bean's lists and enterpriseList gets its nested
                        // files. Every other uuid becomes a getter call on the detail bean.
                        switch (signUpFields.get(i).getUuid()) {
                            case "imgsContent": {
                                signUpFields.get(i).setInputListData(awardDetailBean.getImgsContent());
                            }
                            break;
                            case "videoContent": {
                                signUpFields.get(i).setInputListData(awardDetailBean.getVideoContent());
                            }
                            break;
                            case "certificate": {
                                signUpFields.get(i).setInputListData(awardDetailBean.getCertificate());
                            }
                            break;
                            case "fileContent": {
                                signUpFields.get(i).setInputListData(awardDetailBean.getFileContent());
                            }
                            break;
                            case "enterpriseList": {
                                setEnterpriseListData(i);
                            }
                            break;
                            default: {
                                signUpFields.get(i).setInputData(getMethod(signUpFields.get(i).getUuid()));
                            }
                            break;
                        }
                    }
                }
            }
        }else {
            if (signUpFields != null && signUpFields.size() > 0) {
                for (int i = 0; i < signUpFields.size(); i++) {
                    if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.GROUP.getName())) {
                        for (int j = 0; j < signUpFields.get(i).getSelect().size(); j++) {
                            if("channel".equals(signUpFields.get(i).getSelect().get(j).getUuid())){
                                // GROUP channels get a default only when fieldVal is exactly one
                                // channel. A two-channel list stays empty until the user chooses.
                                switch (signUpFields.get(i).getSelect().get(j).getFieldVal()){
                                    case "个人":
                                        signUpFields.get(i).getSelect().get(j).setInputData("个人");
                                        break;
                                    case "企业":
                                        signUpFields.get(i).getSelect().get(j).setInputData("企业");
                                        break;
                                }

                            }
                        }
                    }else if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.APPLY_GROUP.getName())) {
                        String applyQty = "";
                        for (int j = 0; j < signUpFields.get(i).getSelect().size(); j++) {
                            if ("applicantChannel".equals(signUpFields.get(i).getSelect().get(j).getUuid())) {
                                switch (signUpFields.get(i).getSelect().get(j).getFieldVal()) {
                                    case "个人,企业":
                                    case "个人":
                                    case "企业,个人":
                                        signUpFields.get(i).getSelect().get(j).setInputData("个人");
                                        applyQty = "个人";
                                        break;
                                    case "企业":
                                        signUpFields.get(i).getSelect().get(j).setInputData("企业");
                                        applyQty = "企业";
                                        break;
                                }
                            }else if ("applicantName".equals(signUpFields.get(i).getSelect().get(j).getUuid())) {
                                if (!TextUtils.isEmpty(applyQty)){
                                    signUpFields.get(i).getSelect().get(j).setTemplate(applyQty);
                                    if (applyQty.equals("个人")){
                                        signUpFields.get(i).getSelect().get(j).setInputData(realName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches each detail group of the field to an enterprise entry whose dataName equals the
     * group's fieldName, then copies the four file-list kinds into the nested fields with the same
     * uuid.
     */
    private void setEnterpriseListData(int i) {
        List<EnterpriseList> lists = awardDetailBean.getEnterpriseList();

        for (int j = 0; j < signUpFields.get(i).getDetailList().size(); j++) {
            List<SignUpFieldBean> contentFieldBeans = signUpFields.get(i).getDetailList().get(j).getFiledList();
            for (int k = 0; k < lists.size(); k++){
                if (lists.get(k).getDataName().equals(signUpFields.get(i).getDetailList().get(j).getFieldName())){
                    for (int l = 0; l < contentFieldBeans.size(); l++) {
                        switch (contentFieldBeans.get(l).getUuid()) {
                            case "imgsContent": {
                                contentFieldBeans.get(l).setInputListData(lists.get(k).getImgsContent());
                            }
                            break;
                            case "videoContent": {
                                contentFieldBeans.get(l).setInputListData(lists.get(k).getVideoContent());
                            }
                            break;
                            case "certificate": {
                                contentFieldBeans.get(l).setInputListData(lists.get(k).getCertificate());
                            }
                            break;
                            case "fileContent": {
                                contentFieldBeans.get(l).setInputListData(lists.get(k).getFileContent());
                            }
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Turns a field uuid into a getter name on AwardDetailBean and calls it. Example: "realName"
     * becomes "getRealName". getDeclaredMethod only sees methods declared on that class itself,
     * not inherited ones. A missing getter or a failing call yields "".
     */
    private String getMethod(String uuid) {
        String value = "";
        // These two uuids are display-only rows with no stored value.
        if (uuid.equals("hint") || uuid.equals("first_awards_tip")) {
            return value;
        } else {
            String method = "get" + uuid.substring(0, 1).toUpperCase() + uuid.substring(1);
            Class<?> clazz = awardDetailBean.getClass();

            Log.w("ftx", "method = " + method);
            try {
                Method getMethod = clazz.getDeclaredMethod(method);
                Object raw = getMethod.invoke(awardDetailBean);
                switch (uuid) {
                    case "imgsContent":
                    case "videoContent":
                    case "fileContent":
                    case "certificate": {
                        // File uuids return lists. Each item gets a leading comma and the first
                        // comma is then dropped. Example: ["a","b"] becomes ",a,b", then "a,b". An
                        // empty list stays "".
                        if (raw instanceof List) {
                            List<String> list = (List<String>) raw;
                            if (list.size() > 0) {
                                String inStr = "";
                                for (String str : list) {
                                    inStr = inStr + "," + str;
                                }
                                value = inStr.replaceFirst(",", "");
                                Log.w("ftx", "inStr = " + value);
                            }
                        }
                    }
                    break;
                    default:
                        // Any result other than a String, null included, leaves the value as "".
                        if (raw instanceof String) {
                            value = (String) raw;
                            Log.w("ftx", "re = " + value);
                        }
                        break;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            return value;
        }
    }

    /**
     * Guests, and users with no stored id, are sent to login. Everyone else gets the real-name
     * certification screen, if that service is available.
     */
    public void startRealNameAuth() {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (TextUtils.isEmpty(customerUuid) || customerUuid.contains("tourists")) {
            if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();
            }
        } else {
            if (JGServiceFactory.getInstance().getService(IMineService.class) != null) {
                JGServiceFactory.getInstance().getService(IMineService.class).startRealNameAuthActivity(mContext);
            }
        }
    }

    /**
     * Opens the upload screen with the current edit mode, object id, title and awards type, and no
     * object uuid.
     */
    public void startUploadWorksActivity() {
        if (JGServiceFactory.getInstance().getService(IActionService.class) != null) {
            JGServiceFactory.getInstance().getService(IActionService.class).startUploadWorksActivity(mContext, signup, uuid, title,"",awardsType);
        }
    }

    /**
     * Same as the no-argument variant, but passes objUuid through.
     */
    public void startUploadWorksActivity(String objUuid) {
        if (JGServiceFactory.getInstance().getService(IActionService.class) != null) {
            JGServiceFactory.getInstance().getService(IActionService.class).startUploadWorksActivity(mContext, signup, uuid, title,objUuid,awardsType);
        }
    }

    /**
     * The extra type argument is not used. This variant shows the popup and sets its height,
     * skipping the login, auth and field-state work done by the four-argument override.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, int type) {
        super.showAtLocation(parent, gravity, x, y);
        setGoldenHeight();
    }

    /**
     * Skips the actual show while authFlag is 0, so that a pending certification does not surface
     * the popup, but still runs the state setup. signUpFields must already be set.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (authFlag != 0) {
            super.showAtLocation(parent, gravity, x, y);
        }
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
//        未登录时弹登录窗
        if (customerUuid.contains("tourists")) {
            if (signMethod == 1) {
                JGServiceFactory.getInstance().getService(IMainService.class).goAllLogin();
            } else {
                JGServiceFactory.getInstance().getService(IMainService.class).goAllUserLogin();
            }
            dismiss();
        } else {
            // Sign-up flow after a self-signup starts with a disabled "applied" button. The award
            // flow always starts with an enabled submit button.
            if (type == 0) {
                if (signUpStatus == 1) {
                    saveText.setBackgroundResource(R.drawable.bg_corners_4cd6000f_22);
                    String applied = LocalCacheUtils.getLanguageKVSName("activity", "applied1");
                    saveText.setText(TextUtils.isEmpty(applied) ? mContext.getString(R.string.text_applied1) : applied);
                    saveText.setEnabled(false);
                }
            } else {
                saveText.setBackgroundResource(R.drawable.bg_corners_d6000f_22);
                saveText.setText(TextUtils.isEmpty(commonSubmit) ? mContext.getString(R.string.text_common_submit) : commonSubmit);
                saveText.setEnabled(true);
            }
            // For each field: copy the signup status, clear the values after a signup, and work
            // out other from the radio row, so rows after the radio get the new flag.
            for (int i = 0; i < signUpFields.size(); i++) {
                signUpFields.get(i).setSignUpStatus(signUpStatus);
                if (signUpStatus == 1){
                    signUpFields.get(i).setInputData("");
                    signUpFields.get(i).getInputListData().clear();
                }
                // After a signup the radio jumps to its second option and submit is enabled again,
                // so that the next submission is for another person.
                if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.RADIO.getName())) {
                    if (signUpStatus == 1){
                        String[] split = signUpFields.get(i).getFieldVal().split(",");
                        signUpFields.get(i).setInputData(split[1]);
                        other = 1;
                        saveText.setBackgroundResource(R.drawable.bg_corners_d6000f_22);
                        saveText.setText(TextUtils.isEmpty(commonSubmit) ? mContext.getString(R.string.text_common_submit) : commonSubmit);
                        saveText.setEnabled(true);
                    }
                    // other follows the radio's current value: "其他人" sets 1, and any other
                    // non-empty value sets 0.
                    if (!TextUtils.isEmpty(signUpFields.get(i).getInputData())) {
                        if (signUpFields.get(i).getInputData().equals("其他人")) {
                            other = 1;
                        }else {
                            other = 0;
                        }
                    }
                }

                if (other == 1) {
                    signUpFields.get(i).setOther(1);
                } else {
                    signUpFields.get(i).setOther(0);
                }
                adapter.notifyItemChanged(i);
            }
            // Agreement boxes: locked and checked for an existing self-signup, unlocked and
            // unchecked for another person. Without a signup they are left unchanged.
            if (type == 0) {
                if (signUpStatus == 1 && other == 0) {
                    cbFormAgree.setChecked(true);
                    cbFormAgree.setEnabled(false);
                    cbFormDisAgree.setChecked(false);
                    cbFormDisAgree.setEnabled(false);
                }else if(signUpStatus == 1 && other == 1){
                        cbFormAgree.setChecked(false);
                        cbFormAgree.setEnabled(true);
                        cbFormDisAgree.setChecked(false);
                        cbFormDisAgree.setEnabled(true);
                }
            }
            if (orientation) {
                setGoldenHeight();
            }else {
                // The target height is computed now, and the listener removes itself on its first
                // call so that the height is applied after one layout pass only.
                ViewTreeObserver observer = popupLayout.getViewTreeObserver();
                int height = DensityUtil.getDisplayHeight((Activity) mContext) - DensityUtil.dip2px(mContext, 35);
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        popupLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupLayout.getLayoutParams();
                        params.height = height;
                        popupLayout.setLayoutParams(params);
                    }
                });
            }
            // A self-signup loads the stored details. A user who has not signed up gets profile
            // data with the bind-phone prompt enabled. Other cases fetch nothing.
            if (signUpStatus == 1 && other == 0) {
                isSignMsg = 1;
                getSignMsg();
            }else if (signUpStatus == 0){
                getData(true);
            }
        }
    }

    /**
     * Guests are skipped. A first answer (authFlag -1) just records certification quietly. Later
     * answers report through OnAuthentication and may show the popup once.
     */
    public void requestPersonInfoData() {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customerUuid.contains("tourists")) {
            return;
        }
        String url = "https://app.example/api/user/center/v0/getPersonInfo/app";
        HashMap<String, Object> map = new HashMap<>();
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // data must be non-null and carry a non-empty payload before it is parsed.
                if (data != null && !data.getData().isEmpty()) {
                    personInfo = GsonUtil.changeGsonToBean(data.getData(), PersonInfoBean.class);
                    // Certification arrives as the string "true", not as a boolean.
                    if (personInfo.getIsCertification() != null && personInfo.getIsCertification().equals("true")) {
                        if (authFlag == -1) {
                            authFlag = 1;
                        } else {
                            authFlag = 1;
                            if (mOnViewChangeListener != null) {
                                mOnViewChangeListener.OnAuthentication( true);
                                if (authShow == 0) {
                                    // OnShow passes signup == 1. "Activity" objects are left out,
                                    // and authShow flips to 1 so this happens only once.
                                    if (!objType.equals("Activity")) {
                                        mOnViewChangeListener.OnShow( signup == 1 ? true : false);
                                    }
                                    authShow = 1;
                                }
                            }
                        }
                    } else {
                        // A lack of certification is reported only after an earlier state was set
                        // and only when a listener exists, and in that case authFlag drops back to
                        // 0.
                        if (authFlag != -1) {
                            if (mOnViewChangeListener != null) {
                                authFlag = 0;
                                mOnViewChangeListener.OnAuthentication( false);
                            }
                        }
                    }
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                Log.e("fail", msg);
            }
        });
    }

    /**
     * Order of checks: "do not agree" closes the form, agreement is required, fields are checked
     * and collected, the optional condition dialog runs, then one of two submissions is made. Any
     * check that fails shows a toast and returns without sending.
     */
    private void saveData() {
        // Choosing "do not agree" closes the form exactly like the close button, including the
        // temporary lift of signMethod.
        if (cbFormDisAgree.isChecked()) {
            if (signMethod == 1) {
                signMethod = 0;
                dismiss();
                if ("Vid".equals(objType)) {
                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.OnShow(false);
                    }
                } else {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
                signMethod = 1;
            } else {
                dismiss();
            }
            return;
        }
        if (!cbFormAgree.isChecked()) {
            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(readAndAgreeTip) ? mContext.getString(R.string.text_read_and_agreeTip) : readAndAgreeTip);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Walks the adapter rows. getJsonData(i) uses the same index on signUpFields, which relies
        // on both lists keeping the same order.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SignUpFieldBean bean = (SignUpFieldBean) adapter.getItem(i).getObject();
            if (bean.getFieldType().equals(FormTypeEnum.GROUP.getName()) || bean.getFieldType().equals(FormTypeEnum.APPLY_GROUP.getName())) {
                // Group children: an empty required child stops the submission. Optional children
                // are sent even when empty.
                for (int j = 0; j < bean.getSelect().size(); j++) {
                    if (bean.getSelect().get(j).getRequired() == 1) {
                        if (!TextUtils.isEmpty(bean.getSelect().get(j).getInputData())) {
                            map.put(bean.getSelect().get(j).getUuid(), bean.getSelect().get(j).getInputData());
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "请填写所有必填项目");
                            return;
                        }
                    } else {
                        map.put(bean.getSelect().get(j).getUuid(), bean.getSelect().get(j).getInputData());
                    }
                }
            } else {
                if (bean.getRequired() == 1) {
                    // These uuids skip the plain empty-text check because they hold file lists or
                    // enterprise data, or have their own message in the branches below.
                    if (TextUtils.isEmpty(bean.getInputData())
                            && !bean.getUuid().equals("enterpriseList")
                            && !bean.getUuid().equals("videoContent")
                            && !bean.getUuid().equals("imgsContent")
                            && !bean.getUuid().equals("certificate")
                            && !bean.getUuid().equals("fileContent")
                            && !bean.getUuid().equals("photo")
                            && !bean.getUuid().equals("agree_sent_info")
                            && !bean.getUuid().equals("country")
                            && !bean.getUuid().equals("province")
                    ) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "请填写所有必填项目");
                        return;
                    }else {
                        // getJsonData returns null when any required nested file list is empty.
                        if(bean.getUuid().equals("enterpriseList")){
                            List<EnterpriseList> data = getJsonData(i);
                            if (data == null){
                                ToastUtils.showLong(AppGlobals.getsApplication(), "请填写所有必填项目");
                                return;
                            }else {
                                map.put(bean.getUuid(), data);
                            }
                        }else if(bean.getUuid().equals("videoContent")
                                || bean.getUuid().equals("imgsContent")
                                || bean.getUuid().equals("fileContent")
                                || bean.getUuid().equals("certificate")
                                || bean.getUuid().equals("photo")){
                            // File fields are sent as a JSON string of their FileUploadBean list,
                            // and an empty required list stops the submission.
                            if (bean.getRequired() == 1) {
                                if (bean.getInputListData().size() == 0) {
                                    ToastUtils.showLong(AppGlobals.getsApplication(), "请填写所有必填项目");
                                    return;
                                } else {
                                    map.put(bean.getUuid(), GsonUtil.createGsonString(bean.getInputListData()));
                                }
                            }
                        } else if(bean.getUuid().equals("agree_sent_info") && TextUtils.isEmpty(bean.getInputData())){
                            if (bean.getParams() != null && !TextUtils.isEmpty(bean.getParams().getContent())){
                                ToastUtils.showLong(AppGlobals.getsApplication(), "请勾选   " + bean.getParams().getContent());
                                return;
                            }
                        } else if(bean.getUuid().equals("country") && TextUtils.isEmpty(bean.getInputData())){
                            ToastUtils.showLong(AppGlobals.getsApplication(), bean.getPlaceholder());
                            return;
                        } else if(bean.getUuid().equals("province") && TextUtils.isEmpty(bean.getInputData())){
                            ToastUtils.showLong(AppGlobals.getsApplication(), bean.getPlaceholder());
                            return;
                        } else {
                            map.put(bean.getUuid(), bean.getInputData());
                        }
                    }
                } else {
                    // Optional enterprise data and file lists are sent only when present. Every
                    // other optional field is sent as it is, empty text included.
                    if(bean.getUuid().equals("enterpriseList")){
                        List<EnterpriseList> data = getJsonData(i);
                        if (data != null) {
                            map.put(bean.getUuid(), data);
                        }
                    }else if(bean.getUuid().equals("videoContent")
                        || bean.getUuid().equals("imgsContent")
                        || bean.getUuid().equals("fileContent")
                        || bean.getUuid().equals("certificate")){
                        if (bean.getInputListData().size() != 0) {
                            map.put(bean.getUuid(), GsonUtil.createGsonString(bean.getInputListData()));
                        }
                    }else {
                        map.put(bean.getUuid(), bean.getInputData());
                    }
                }
            }
        }
        // First pass: when a condition is enabled, showOnlineSignup opens its dialog and this call
        // stops. Confirming sets selectCondition to 1 and calls saveData again, which then resets
        // the flag to 0 and carries on to submit.
        if (selectCondition == 0) {
            if (showOnlineSignup()){
                return;
            }
        }else {
            selectCondition = 0;
        }
        // The confirmed condition is sent under its own uuid.
        if(onlineSignup!= null && onlineSignup.getConditionEnable() == 1 && onlineSignup.getCondition() != null && !TextUtils.isEmpty(onlineSignup.getCondition().getCondition())) {
            map.put(onlineSignup.getCondition().getUuid(), onlineSignup.getCondition().getCondition());
        }
        // Sign-up flow: the object reference is added, the request goes to the sign-up endpoint,
        // and the loading dialog stays up until either callback closes it.
        if (type == 0) {
            map.put("objUuid", uuid);
            map.put("objType", objType);
            String url = "https://app.example/api/onlineSignUp/v0/signUp/app";
            dialog.show();
            Log.e("SIKK",map.toString());
            baseHttpRequest.sendToastPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData data, String msg, String code) {
                    dialog.dismiss();
                    if (mOnViewChangeListener != null) {
                        // Only a self-signup with groupType 0 or 1 marks the user as signed up and
                        // reports OnClick("1").
                        if(groupType <= 1 && other == 0) {
                            signUpStatus = 1;
                            mOnViewChangeListener.OnClick("1");
                        }
                    }
                    // Product bookings only show a booking toast. Other objects also post a
                    // MessageEvent carrying uuid, clear the form after signing up someone else,
                    // and show the success toast.
                    switch (objType) {
                        case "Product":
                            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(bookingConfirmed) ? mContext.getString(R.string.text_booking_confirmed): bookingConfirmed);
                            break;
                        default:
                            if(groupType <= 1 && other == 0) {
                                signUpStatus = 1;
                                EventBus.getDefault().post(new MessageEvent(true, 84700, uuid, ""));
                            }
                            // After signing up another person, every field except agency is
                            // cleared for the next entry.
                            if(other == 1){
                                for (int i = 0; i < signUpFields.size(); i++) {
                                    if (!signUpFields.get(i).getUuid().equals("agency")) {
                                        signUpFields.get(i).setInputData("");
                                        signUpFields.get(i).getInputListData().clear();
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                            }
                            if (mOnViewChangeListener != null) {
                                if(other == 0) {
                                    signUpStatus = 1;
                                    mOnViewChangeListener.OnShow(true);
                                }
                            }
                            // signMethod goes to 0 so that the dismiss() below is not blocked.
                            signMethod = 0;
                            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(bmSccuess) ? mContext.getString(R.string.text_bm_sccuess): bmSccuess);
                            break;
                    }
                    dismiss();
                }

                @Override
                public void requestFail(String msg, String code) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    dialog.dismiss();
                }
            });
        } else {
            // Award flow: the payload is built as a map. sourceUuid is sent only when not editing.
            // The entry uuid is sent only for an existing entry that did not come from
            // getMyJoinList.
            map.put("awardsUuid", uuid);
            if (!TextUtils.isEmpty(sourceUuid)  && signup!= 1){
                map.put("sourceUuid",sourceUuid);
            }
            if (awardDetailBean != null && joinNew != 1){
                map.put("uuid", awardDetailBean.getUuid());
            }
            if (signup == 1){
                if (fromContestantBean != null) {
                    map.put("contestantMsgs", fromContestantBean);
                }
            }
            // A company applicant is identified by its tax code, and anything else by the current
            // customer id.
            if (fromApplyContestantBean != null && !TextUtils.isEmpty(fromApplyContestantBean.getType()) && fromApplyContestantBean.getType().equals("企业")) {
                map.put("applicantUuid", fromApplyContestantBean.getTaxCode());
            }else {
                map.put("applicantUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            }
            // The payload goes as one JSON string under "data". The headers route the request
            // through the proxy endpoint to the real-path below.
            Map<String,String> json = new HashMap<>();
            json.put("data",GsonUtil.createGsonString(map));
            Map<String, String> headMap = new HashMap<>();
            headMap.put("module", "topic-module");
            // Paths: updateApply for an existing entry, apply for a new one, and awardsGroup/apply
            // when groupUuid is set. The group path also sends ids and any conflict method.
            if(TextUtils.isEmpty(groupUuid)) {
                if(awardDetailBean != null  && joinNew != 1) {
                    headMap.put("real-path", "/public/awards/updateApply/awards");
                }else {
                    headMap.put("real-path", "/public/awards/apply/awards");
                }
            }else {
                json.put("groupUuid",groupUuid);
                json.put("awardsUuid",awardsUuid);
                json.put("activityUuid",uuid);
                if (!TextUtils.isEmpty(method)){
                    json.put("method",method);
                }
                headMap.put("real-path", "/public/awardsGroup/apply");
            }
            String s = GsonUtil.createGsonString(map);
            String j = GsonUtil.createGsonString(json);
            Log.w("ftx", "data = " + s);
            Log.w("ftx", "json = " + j);

            dialog.show();
            baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", json, headMap, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData data, String msg, String code) {
                    dialog.dismiss();
                    // method is cleared on every answer, so a conflict choice applies to one
                    // submission only.
                    method = "";
                    String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                    // Without a group, only a "success" payload counts as done. Group answers come
                    // back as a FormMoreBean, which is checked in order for error, overrun and
                    // conflict. If none of these is set, the submission succeeded.
                    if (data.getCode().equals("200")) {
                        if(TextUtils.isEmpty(groupUuid)) {
                            if (data.getData().equals("success")) {
                                successNote();
                            }
                        }else {
                                FormMoreBean bean = GsonUtil.changeGsonToBean(data.getData(), FormMoreBean.class);
                                if (bean.isError()) {
                                    new FromGroupLimitDialog.Builder(mContext).setTitle(bean.getErrorMsg()).setPositiveButton(TextUtils.isEmpty(cancel) ? mContext.getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setCancelable(true).show();
                                } else if (bean.isOverrun()) {
                                    String submit = LocalCacheUtils.getLanguageKVSName("activity", "submit_selection");
                                    new FromGroupLimitDialog.Builder(mContext).setTitle(bean.getTip()).setOverrunBeans(bean.getAwardsList()).setLimitCount(bean.getLimitCount()).setPositiveButton(TextUtils.isEmpty(cancel) ? mContext.getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton((TextUtils.isEmpty(submit) ? mContext.getString(R.string.text_submit_selection) : submit) + "(0)", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String uuids = "";
                                            for (int i = 0; i < bean.getAwardsList().size(); i++) {
                                                if (bean.getAwardsList().get(i).getEnable() == 2) {
                                                    uuids = uuids + "," + bean.getAwardsList().get(i).getUuid();
                                                }
                                            }
                                            if (uuids.contains(",")) {
                                                uuids = uuids.replaceFirst(",", "");
                                            }
                                            if (!TextUtils.isEmpty(uuids)) {
                                                awardsUuid = uuids;
                                                saveData();
                                            }
                                        }
                                    }).setCancelable(true).show();
                                } else if (bean.isConflict()) {
                                    FromSubmitNoteUtils noteUtils = new FromSubmitNoteUtils();
                                    noteUtils.setData(mContext, bean);
                                    noteUtils.showView();
                                    noteUtils.setViewOnChangeListener(new FromSubmitNoteUtils.OnViewChangeListener() {
                                        @Override
                                        public void OnClick(String awardsUuid, int number) {
                                            Logs.w("type = " + number);
                                            switch (number) {
                                                case 1:
                                                    Log.w("ftx", "不覆盖上传");
                                                    method = "1";
                                                    saveData();
                                                    break;
                                                case 2:
                                                    Log.w("ftx", "覆盖上传");
                                                    method = "2";
                                                    saveData();
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    successNote();
                                }
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Drops the detail and contestant data so that the next opening starts a new entry, closes the
     * popup and reports OnClick("0").
     */
    private void successNote() {
        ToastUtil.showToast(TextUtils.isEmpty(toastTjcg) ? mContext.getString(R.string.text_toast_tjcg) : toastTjcg);
        awardDetailBean = null;
        fromContestantBean = null;
        dismiss();
        if (mOnViewChangeListener != null) {
            awardDetailBean = null;
            mOnViewChangeListener.OnClick("0");
        }
    }

    /**
     * Builds one EnterpriseList per detail group, named by its fieldName, with the four file-list
     * kinds copied by uuid. Returns null as soon as any required nested list is empty.
     */
    private List<EnterpriseList> getJsonData(int index) {
        List<EnterpriseList> lists = new ArrayList<>();
        for (int j = 0; j < signUpFields.get(index).getDetailList().size(); j++) {
            List<SignUpFieldBean> contentFieldBeans = signUpFields.get(index).getDetailList().get(j).getFiledList();
            EnterpriseList enterpriseList = new EnterpriseList();
            enterpriseList.setDataName(signUpFields.get(index).getDetailList().get(j).getFieldName());
            for (int l = 0; l < contentFieldBeans.size(); l++) {
                if (contentFieldBeans.get(l).getInputListData().size() == 0 && contentFieldBeans.get(l).getRequired() == 1) {
                    return null;
                }
                switch (contentFieldBeans.get(l).getUuid()) {
                    case "imgsContent": {
                        enterpriseList.setImgsContent(contentFieldBeans.get(l).getInputListData());
                    }
                    break;
                    case "videoContent": {
                        enterpriseList.setVideoContent(contentFieldBeans.get(l).getInputListData());
                    }
                    break;
                    case "certificate": {
                        enterpriseList.setCertificate(contentFieldBeans.get(l).getInputListData());
                    }
                    break;
                    case "fileContent": {
                        enterpriseList.setFileContent(contentFieldBeans.get(l).getInputListData());
                    }
                    break;
                }
            }
            lists.add(enterpriseList);
        }
        GsonUtil.createGsonString(lists);
        return lists;
    }

    /**
     * joinNew is set before the request, so the next submission is treated as a new application
     * even if the load fails. A 200 answer loads the entry and renders the form again. Failures
     * are ignored.
     */
    public void getMyJoinList() {
        joinNew = 1;
        Map<String, String> params = new HashMap<>();
        params.put("entryUuid", sourceUuid);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path", "/public/awards/selectMyJoinEntryDetail");

        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    awardDetailBean = GsonUtil.changeGsonToBean(data.getData(), AwardDetailBean.class);
                    setViewData();
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    public void getAuthorList() {
        getAuthorList("");
    }

    /**
     * "message_group" looks up alliance authors by activity, and anything else by award. One
     * author opens that author's H5 profile page (infoType 2 for a user page, otherwise an
     * enterprise page). Several authors open a picker dialog.
     */
    public void getAuthorList(String content_source) {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        String method = "";
        switch (content_source){
            case "message_group": {
                params.put("activityUuid", uuid);
                method = "/public/awardsGroup/selectAlliance";
            }
            break;
            default:
                params.put("awardsUuid", uuid);
                method = "/public/awards/selectAlliance";
                break;
        }
        headMap.put("real-path", method);
        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    List<FromAuthorBean> authorBeans = GsonUtil.changeGsonToList(data.getData(), FromAuthorBean.class);
                    if (authorBeans != null && authorBeans.size() > 0) {
                        if (authorBeans.size() == 1) {
                            if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                                String customerUuids = SPUtils.getInstance("sp_user").
                                        getString("sp_customerUuid");
                                if (authorBeans.get(0).getInfoType() == 2){
                                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(mContext,
                                            "https://h5.example/userInfo/index?source=app&id=" + authorBeans.get(0).getUuid() + "&customerUuid=" + customerUuids);
                                }else {
                                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(mContext,"https://h5.example/enterpriseInfo/index?source=app&id=" + authorBeans.get(0).getUuid() + "&customerUuid=" + customerUuids);
                                }
                            }
                        } else {
                            String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
                            String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                            new FromAuthorListDialog.Builder(mContext).setAuthorList(authorBeans)
                                    .setAwardsType(awardsType)
                                    .setLabelsMap(labelsMap)
                                    .setPositiveButton(TextUtils.isEmpty(cancel) ? mContext.getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setNegativeButton(TextUtils.isEmpty(sure) ? mContext.getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The dialog passes the chosen author index. The value
                                            // equal to BUTTON_POSITIVE (-1) means no author was
                                            // chosen, so the user is asked to pick one.
                                            if (which != DialogInterface.BUTTON_POSITIVE) {
                                                Log.w("ftx", authorBeans.get(which).getName());
                                            }else {
                                                ToastUtil.showToast("请选择对应作者");
                                            }
                                        }
                                    }).setCancelable(true).show();
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    private void getData() {
        getData(false);
    }
    /**
     * Fetches realName, mobile and idCard, and keeps earlier values for any key that is missing.
     * With boo set and no mobile, the popup is dismissed and the user is asked to bind a phone.
     * Otherwise the values are copied into the form.
     */
    private void getData(boolean boo) {
        String url = "https://app.example/api/onlineSignUp/v0/getCustomerMobile/app";
        HashMap<String, Object> map = new HashMap<>();
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                JSONObject object = JSON.parseObject(data.getData());
                if (object.containsKey("realName")) {
                    realName = object.get("realName").toString();
                }
                if (object.containsKey("mobile")) {
                    mobile = object.get("mobile").toString();
                }
                if (object.containsKey("idCard")) {
                    idCard = object.get("idCard").toString();
                }
                if (TextUtils.isEmpty(mobile) && boo) {
                    dismiss();
                    Log.w("ftx","弹出");
                    String giveUp = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                    new CommonDeleteDialog.Builder(mContext)
                            .setMessage(TextUtils.isEmpty(bindAskToBind) ? mContext.getString(R.string.text_bind_ask_to_bind) : bindAskToBind)
                            .setPositiveButton(TextUtils.isEmpty(giveUp) ? mContext.getString(R.string.text_common_cancel) : giveUp, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton(TextUtils.isEmpty(bindBind) ? mContext.getString(R.string.text_bind_bind) : bindBind, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The bind choice opens account management and closes the
                                    // prompt.
                                    JGServiceFactory.getInstance().getService(IMineService.class).startAccountManageActivity(mContext, "0", "1");
                                    dialog.cancel();
                                }
                            }).setCancelable(false).show();
                }else {
                    updateMobileRealName();
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                Log.e("fail", msg);
            }
        });
    }

    /**
     * Loads the user's earlier sign-up for this object into the cached profile fields, then shows
     * them through updateSignMsg. Failures are ignored.
     */
    private void getSignMsg() {
        Map<String, String> params = new HashMap<>();
        params.put("objUuid", uuid);
        params.put("objType", objType);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path", "/public/v0/onlineSignUp/signMsg");

        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                JSONObject object = JSON.parseObject(data.getData());
                if (object.containsKey("realName")) {
                    realName = object.get("realName").toString();
                }
                if (object.containsKey("mobile")) {
                    mobile = object.get("mobile").toString();
                }
                if (object.containsKey("idCard")) {
                    idCard = object.get("idCard").toString();
                }
                if (object.containsKey("photo")) {
                    photo = object.get("photo").toString();
                }
                if (object.containsKey("agency")) {
                    agency = object.get("agency").toString();
                }
                if (object.containsKey("company")) {
                    company = object.get("company").toString();
                }
                if (object.containsKey("position")) {
                    position = object.get("position").toString();
                }
                if (object.containsKey("agree_sent_info")) {
                    agreeSentInfo = object.get("agree_sent_info").toString();
                }
                if (object.containsKey("agree_use_concat")) {
                    agreeUseConcat = object.get("agree_use_concat").toString();
                }
                if (object.containsKey("country")) {
                    country = object.get("country").toString();
                }
                if (object.containsKey("province")) {
                    province = object.get("province").toString();
                }
                if (object.containsKey("email")) {
                    email = object.get("email").toString();
                }
                updateSignMsg();
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * Does nothing for another person. Each field with a known uuid takes its cached value only
     * when that value is non-empty, gets modify 1, and its row is refreshed.
     */
    private void updateSignMsg() {
        if (other == 1  ){
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SignUpFieldBean bean = (SignUpFieldBean) adapter.getItem(i).getObject();
            if (bean.getUuid().equals("realName")|| bean.getUuid().equals("apply")) {
                if (!TextUtils.isEmpty(realName)) {
                    bean.setInputData(realName);
                    bean.setModify(1);
                    adapter.notifyItemChanged(i);
                }

            }
            if (bean.getUuid().equals("mobile") || bean.getUuid().equals("cellphoneNumber")) {
                if (!TextUtils.isEmpty(mobile)) {
                    bean.setModify(1);
                    bean.setInputData(mobile);
                    adapter.notifyItemChanged(i);
                }

            }
            if (bean.getUuid().equals("idCard")) {
                if (!TextUtils.isEmpty(idCard)) {
                    bean.setModify(1);
                    bean.setInputData(idCard);
                    adapter.notifyItemChanged(i);
                }
            }
            // Company and position always get the current status and other 0, even without a
            // cached value, so their rows show the self-signup state.
            if (bean.getUuid().equals("company")) {
                bean.setSignUpStatus(signUpStatus);
                bean.setOther(0);
                if (!TextUtils.isEmpty(company)){
                    bean.setInputData(company);
                }
                adapter.notifyItemChanged(i);
            }
            if (bean.getUuid().equals("position")) {
                bean.setSignUpStatus(signUpStatus);
                bean.setOther(0);
                if (!TextUtils.isEmpty(position)){
                    bean.setInputData(position);
                }
                adapter.notifyItemChanged(i);
            }
            // The stored photo replaces the field's file list with one FileUploadBean that carries
            // the same status flags.
            if (bean.getUuid().equals("photo")) {
                if (!TextUtils.isEmpty(photo)) {
                    List<FileUploadBean> files = new ArrayList<>();
                    FileUploadBean photoFile = new FileUploadBean();
                    photoFile.setSignUpStatus(signUpStatus);
                    photoFile.setOther(0);
                    photoFile.setFirstImage(photo);
                    files.add(photoFile);
                    ((SignUpFieldBean)adapter.getItem(i).getObject()).getInputListData().clear();
                    ((SignUpFieldBean)adapter.getItem(i).getObject()).getInputListData().addAll(files);
                    adapter.notifyItemChanged(i);
                }
            }
            if (bean.getUuid().equals("agree_sent_info")) {
                if (!TextUtils.isEmpty(agreeSentInfo)) {
                    bean.setModify(1);
                    bean.setInputData(agreeSentInfo);
                    adapter.notifyItemChanged(i);
                }
            }
            if (bean.getUuid().equals("agree_use_concat")) {
                if (!TextUtils.isEmpty(agreeUseConcat)) {
                    bean.setModify(1);
                    bean.setInputData(agreeUseConcat);
                    adapter.notifyItemChanged(i);
                }
            }
            if (bean.getUuid().equals("country")) {
                if (!TextUtils.isEmpty(country)) {
                    bean.setModify(1);
                    bean.setInputData(country);
                    adapter.notifyItemChanged(i);
                }
            }
            if (bean.getUuid().equals("province")) {
                if (!TextUtils.isEmpty(province)) {
                    bean.setModify(1);
                    bean.setInputData(province);
                    adapter.notifyItemChanged(i);
                }
            }
            if (bean.getUuid().equals("email")) {
                if (!TextUtils.isEmpty(email)) {
                    bean.setModify(1);
                    bean.setInputData(email);
                    adapter.notifyItemChanged(i);
                }
            }
            // An APPLY_GROUP name child whose template is "个人" takes realName. The field is read
            // from signUpFields at the adapter index, which relies on the same ordering.
            if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.APPLY_GROUP.getName())) {
                for (int j = 0; j < signUpFields.get(i).getSelect().size(); j++) {
                    if(j == 1 && !TextUtils.isEmpty(signUpFields.get(i).getSelect().get(j).getTemplate()) && signUpFields.get(i).getSelect().get(j).getTemplate().equals("个人")){
                        signUpFields.get(i).getSelect().get(j).setInputData(realName);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Does nothing for another person or without a cached mobile. It resets modify to 0 on every
     * row, then fills and marks only the mobile rows.
     */
    private void updateMobile() {
        if (other == 1) {
            return;
        }
        if (!TextUtils.isEmpty(mobile)){
            for (int i = 0; i < adapter.getItemCount(); i++) {
                SignUpFieldBean bean = (SignUpFieldBean) adapter.getItem(i).getObject();
                bean.setModify(0);
                if (bean.getUuid().equals("mobile") || bean.getUuid().equals("cellphoneNumber")) {
                    bean.setInputData(mobile);
                    bean.setModify(1);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Needs both realName and mobile. With only one of them it falls back to updateMobile. Every
     * row's modify flag is reset before the matching rows are filled.
     */
    private void updateMobileRealName() {
        if (other == 1) {
            return;
        }
        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(mobile)){
            for (int i = 0; i < adapter.getItemCount(); i++) {
                SignUpFieldBean bean = (SignUpFieldBean) adapter.getItem(i).getObject();
                bean.setModify(0);
                if (bean.getUuid().equals("realName") || bean.getUuid().equals("apply")) {
                    bean.setInputData(realName);
                    bean.setModify(1);
                    adapter.notifyItemChanged(i);
                }
                if (bean.getUuid().equals("mobile") || bean.getUuid().equals("cellphoneNumber")) {
                    bean.setInputData(mobile);
                    bean.setModify(1);
                    adapter.notifyItemChanged(i);
                }
                if (bean.getUuid().equals("idCard")) {
                    bean.setInputData(idCard);
                    bean.setModify(1);
                    adapter.notifyItemChanged(i);
                }
                if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.APPLY_GROUP.getName())) {
                    for (int j = 0; j < signUpFields.get(i).getSelect().size(); j++) {
                        if(j == 1 && !TextUtils.isEmpty(signUpFields.get(i).getSelect().get(j).getTemplate()) && signUpFields.get(i).getSelect().get(j).getTemplate().equals("个人")){
                            signUpFields.get(i).getSelect().get(j).setInputData(realName);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }else {
            updateMobile();
        }
    }

    /**
     * Uploads one local file. The map key is the file name without its directory.
     */
    public void setFile(String filename) {
        File file = new File(filename);
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put(file.getName(), file);
        setFile(mContext, fileMap);
    }

    /**
     * Only the first returned FileUploadBean is used. When awardsType is 1, it goes to the first
     * field waiting for a file. Otherwise it goes to flagged nested enterprise fields and to a
     * waiting certificate field. selectFile goes back to 0 once a field takes the file.
     */
    private void setFile(Context mContext, Map<String, File> fileMap) {
        String url = "https://app.example/fileUpload/uploads";
        baseHttpRequest.requestPostFileToken(mContext, fileMap, url, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                List<FileUploadBean> fileUploadBeans = GsonUtil.changeGsonToList(result, FileUploadBean.class);
                if (fileUploadBeans.size() > 0) {
                    for (int j = 0; j < signUpFields.size(); j++) {
                        if (awardsType == 1) {
                            if (signUpFields.get(j).getSelectFile() == 1) {
                                signUpFields.get(j).setSelectFile(0);
                                if (signUpFields.get(j).getInputListData() == null) signUpFields.get(j).setInputListData(new ArrayList<>());
                                signUpFields.get(j).getInputListData().add(fileUploadBeans.get(0));
                                adapter.notifyItemChanged(j);
                                // The break stops at the first waiting field, so a single upload
                                // fills at most one top-level field.
                                break;
                            }
                        }else {
                            if (signUpFields.get(j).getUuid().equals("enterpriseList")) {
                                setFileData(j,fileUploadBeans);
                                adapter.notifyItemChanged(j);
                            }else if (signUpFields.get(j).getUuid().equals("certificate")){
                                if (signUpFields.get(j).getSelectFile() == 1) {
                                    signUpFields.get(j).setSelectFile(0);
                                    if (signUpFields.get(j).getInputListData() == null) signUpFields.get(j).setInputListData(new ArrayList<>());
                                    signUpFields.get(j).getInputListData().add(fileUploadBeans.get(0));
                                    adapter.notifyItemChanged(j);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    private void getAwardsLabels() {
        Map<String, String> params = new HashMap<>();
        params.put("awardsUuid",uuid);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path", "/public/awards/labels");
        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    labelsMap = GsonUtil.changeGsonToMaps(data.getData());
                }
            }
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    private void clearData(){
        for (int i = 0; i < signUpFields.size(); i++) {
            if (signUpFields.get(i).getFieldType().equals(FormTypeEnum.GROUP.getName())) {
                for (int j = 0; j < signUpFields.get(i).getSelect().size(); j++) {
                    signUpFields.get(i).getSelect().get(j).setInputData("");
                }
            }
            signUpFields.get(i).setInputData("");
            signUpFields.get(i).setInputListData(new ArrayList<>());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Every nested field with selectFile 1 gets list.get(0), so the caller has to pass a non-empty
     * list. The setFile callback checks this before calling.
     */
    private void setFileData(int index, List<FileUploadBean> list) {
        for (int j = 0; j < signUpFields.get(index).getDetailList().size(); j++) {
            List<SignUpFieldBean> contentFieldBeans = signUpFields.get(index).getDetailList().get(j).getFiledList();
            for (int l = 0; l < contentFieldBeans.size(); l++) {
                if (contentFieldBeans.get(l).getSelectFile() == 1) {
                    contentFieldBeans.get(l).setSelectFile(0);
                    if (contentFieldBeans.get(l).getInputListData() == null) contentFieldBeans.get(l).setInputListData(new ArrayList<>());
                    contentFieldBeans.get(l).getInputListData().add(list.get(0));
                }
            }
        }
    }

    /**
     * Returns true, and opens the condition dialog, only when onlineSignup enables a condition.
     * Cancel does nothing. Confirm sets selectCondition and runs saveData again.
     */
    public boolean showOnlineSignup(){
        String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if(onlineSignup!=null && onlineSignup.getConditionEnable() == 1) {
            selectCondition = 0;
            new FromConditionDialog.Builder(mContext).setAuthorList(onlineSignup.getCondition())
                    .setPositiveButton(TextUtils.isEmpty(cancel) ? mContext.getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(sure) ? mContext.getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectCondition = 1;
                            Log.w("ftx", "onlineSignup = " + onlineSignup.getCondition().getCondition());
                            saveData();
                        }
                    }).setCancelable(true).show();
            return true;
        }
        return false;
    }

    /**
     * Writes the chosen country name into every "country" row. An empty name, or no adapter,
     * changes nothing.
     */
    public void setCountry(String countryName) {
        if(!TextUtils.isEmpty(countryName) && adapter!=null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                SignUpFieldBean bean = (SignUpFieldBean) adapter.getItem(i).getObject();
                if (bean.getUuid().equals("country")) {
                    bean.setInputData(countryName);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * true uses the golden height with no side padding. false adds 35dp side padding and, after
     * the next layout, sets the height to the display height minus 35dp. This cast needs an
     * Activity context.
     */
    public void setShowChange(boolean orientation) {
        this.orientation = orientation;
        if(orientation) {
            setGoldenHeight();
            popupLayout.setPadding(DensityUtil.dip2px(mContext, 0), 0, DensityUtil.dip2px(mContext, 0), 0);
        }else {
            popupLayout.setPadding(DensityUtil.dip2px(mContext, 35), 0, DensityUtil.dip2px(mContext, 35), 0);
            ViewTreeObserver observer = popupLayout.getViewTreeObserver();
            int height = DensityUtil.getDisplayHeight((Activity) mContext) - DensityUtil.dip2px(mContext, 35);
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    popupLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupLayout.getLayoutParams();
                    params.height = height;
                    popupLayout.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Blocked while signMethod is 1. Code that has to close the popup lowers the flag first, as
     * the close button and saveData do.
     */
    @Override
    public void dismiss() {
        if (signMethod == 1) {
            return;
        }
        super.dismiss();
    }

    /**
     * Bound in initView. Other code uses them only after the constructor has run.
     */
    CheckBox cbFormAgree;
    CheckBox cbFormDisAgree;
    TextView tvFormInfo;
    TextView formTitleText;
    TextView saveText;
    RecyclerView formRv;
    ImageView formCloseImg;

    private OnViewChangeListener mOnViewChangeListener;

    public void setViewOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
        this.mOnViewChangeListener = mOnViewChangeListener;
    }

    /**
     * OnClick gets "1" after a successful self-signup and "0" after a successful award submission.
     * OnAuthentication reports the certification result. OnShow asks the host to show or hide.
     */
    public interface OnViewChangeListener {
        void OnClick(String data);

        void OnAuthentication(boolean data);

        void OnShow(boolean data);
    }
}
