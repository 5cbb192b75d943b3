/*
 * Shows the persons bound to a sign-up category, or the companies from invoice history when the
 * enrollment type is "4", and returns the user's selection to the caller. initData reads the
 * SignUpCategory from the intent, passes its fields to the view model and attaches the adapter.
 * onResume and each edit of the search field ask the view model for data, and its LiveData
 * observers rebuild the adapter rows: type 1 for persons, 2 for companies, -1 for a no-data
 * placeholder. Taps change per-row selection state, and resultData sends the chosen ids back with
 * result code 209. The listeners and onResume read signUpCategory, so they depend on initData
 * having set it.
 */
package com.dalrevex.lib_mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.mine.BindingUserBean;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.bean.mine.InvoiceListBean;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.CustomLinearLayout;
import com.galsalor.lib_common.view.dialog.CommonDeleteDialog;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.adapter.BindingUserNewAdapter;
import com.dalrevex.lib_mine.bean.CheckLimitBean;
import com.dalrevex.lib_mine.databinding.ActivityBindingUserManageBinding;
import com.dalrevex.lib_mine.view_model.BindingUserManageActivityViewModel;
import com.dalrevex.lib_mine.view_model.IBindingUserManageViewModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingUserManageActivity extends MBaseActivity<ActivityBindingUserManageBinding, IBindingUserManageViewModel> {

    /**
     * Shared by the touch listener, the click handlers, the observers and resultData; all of them
     * treat its current rows as the screen's state, and each observer clears and refills it.
     */
    private BindingUserNewAdapter mAdapter;
    /**
     * Localized hint and toast texts filled by initLanguage; when one is empty, the code falls
     * back to the bundled string resource.
     */
    private String eduAddZw2;
    private String eduAddZw1;
    private String toastPeiou;

    /**
     * Uses request code 206 and casts the context to Activity, so a non-Activity context throws
     * ClassCastException; the screen answers through setResult with code 209 in resultData.
     */
    public static void startBindingUserManageActivity(Context context, SignUpCategory signUpCategory) {
        Intent intent = new Intent(context, BindingUserManageActivity.class);
        intent.putExtra("BEAN",signUpCategory);
        ((Activity)context).startActivityForResult(intent,206);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_binding_user_manage;
    }

    @Override
    protected void initData() {
        // Must run before the hint is set below, because the hint reads eduAddZw1 and eduAddZw2,
        // which initLanguage fills.
        initLanguage();
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // There is no null check, so a missing "BEAN" extra makes the next line throw.
        signUpCategory = (SignUpCategory) getIntent().getSerializableExtra("BEAN");
        dataBinding.include.tvTitle.setText(signUpCategory.getTitleName());
        // A touch anywhere on the root layout makes the adapter close a swiped row at that point.
        dataBinding.root.setOnTouchListener(new CustomLinearLayout.OnTouchListener() {
            @Override
            public void doTouch(Point pos) {
                if(mAdapter != null){
                    mAdapter.restoreItemView(pos);//触发子项处理删除后恢复按钮
                }
            }
        });
        mAdapter = new BindingUserNewAdapter(mContext,dataBinding.recyclerView);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.recyclerView.setAdapter(mAdapter);
        // The query parameters go to the view model here, before onResume triggers the first load.
        viewModel.setEnrollmentType(signUpCategory.getEnrollmentType());
        viewModel.setProductUuid(signUpCategory.getProductUuid());
        viewModel.setOrderId(signUpCategory.getOrderId());
        viewModel.setDivision(signUpCategory.getDivision());

        // Type "4" is company mode: the search hint, the query method, the row type and the result
        // format all switch on this same check throughout the class.
        if (signUpCategory.getEnrollmentType().equals("4")){
            dataBinding.etInput.setHint(TextUtils.isEmpty(eduAddZw2) ? mContext.getString(R.string.text_edu_add_zw2) : eduAddZw2);
        }else{
            dataBinding.etInput.setHint(TextUtils.isEmpty(eduAddZw1) ? mContext.getString(R.string.text_edu_add_zw1) : eduAddZw1);
        }
    }

    private void initLanguage() {
        toastPeiou = LocalCacheUtils.getLanguageKVSName("education", "toast_peiou");
        eduAddZw2 = LocalCacheUtils.getLanguageKVSName("education","edu_add_zw2");
        eduAddZw1 = LocalCacheUtils.getLanguageKVSName("education","edu_add_zw1");
        String enroll_now = LocalCacheUtils.getLanguageKVSName("mall", "enroll_now");
        // Each label uses the cached translation when it is non-empty and the app resource
        // otherwise.
        dataBinding.submitText.setText(TextUtils.isEmpty(enroll_now) ?  getString(R.string.text_enroll_now) : enroll_now);
        String btn_add = LocalCacheUtils.getLanguageKVSName("address", "btn_add");
        dataBinding.include.tvHeadRight.setText(TextUtils.isEmpty(btn_add) ?  getString(R.string.text_btn_add) : btn_add);
        // The header's right-hand button becomes the "add" action that is wired in onListener.
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler in this class wraps its work between onClickEventEnter and
                // onClickEventEnd.
                MethodInfo.onClickEventEnter(v, BindingUserManageActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.include.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BindingUserManageActivity.class);
                // Type "1" allows a single entry. If the first row is a real row rather than the
                // -1 placeholder, a toast is shown and the add screen is not opened. For example,
                // after a result with one person the first row has type 1, so the tap only shows
                // the toast.
                if (signUpCategory.getEnrollmentType().equals("1")){
                    if (mAdapter.getList().size() > 0 && ((ItemBean) mAdapter.getList().get(0)).getItem_type() != -1){
                        ToastUtils.showLong(mContext, TextUtils.isEmpty(toastPeiou) ? mContext.getString(R.string.text_toast_peiou) : toastPeiou);
                    }else{
                        BindingUserAddActivity.startBindingUserAddActivity(mContext,signUpCategory);
                    }
                }else{
                    BindingUserAddActivity.startBindingUserAddActivity(mContext,signUpCategory);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BindingUserManageActivity.class);
                resultData();
                MethodInfo.onClickEventEnd();
            }
        });

        // Every text change starts a new query with the trimmed text; nothing delays or merges
        // rapid keystrokes.
        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (signUpCategory.getEnrollmentType().equals("4")){
                    viewModel.getInvoiceHistory(s.toString().trim());
                }else{
                    viewModel.queryBindingList(mContext,s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Swipe-menu taps and row taps come back here with the adapter position.
        mAdapter.setOnItemTouchListener(new BindingUserNewAdapter.OnItemTouchListener() {
            @Override
            public void OnMenuClick(int position, String id) {
                Log.w("ftx","id = "+id);
                Log.w("ftx","position = "+position);


                String common_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                String edu_alertTip4 = LocalCacheUtils.getLanguageKVSName("education", "edu_alertTip4");
                String edu_alertTip3 = LocalCacheUtils.getLanguageKVSName("education", "edu_alertTip3");

                // The positive button, labelled with the cancel text, only closes the dialog. The
                // negative button, labelled with the alert-tip-4 text, does the removal.
                // setCancelable(false) means one of the two buttons must be pressed.
                new CommonDeleteDialog
                        .Builder(mContext)
                        .setMessage((TextUtils.isEmpty(edu_alertTip3) ? getString(R.string.text_edu_alert_tip3) : edu_alertTip3))
                        .setPositiveButton((TextUtils.isEmpty(common_cancel) ? getString(R.string.text_common_cancel) : common_cancel),
                                (new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                }))
                        .setNegativeButton((TextUtils.isEmpty(edu_alertTip4) ? getString(R.string.text_edu_alert_tip4) : edu_alertTip4),
                                (new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Company rows (type 2) are removed through
                                        // removeCompanyBind and person rows through unBind. The
                                        // result comes back through getUpdate.
                                        if (mAdapter.getItemViewType(position) == 2){
                                            viewModel.removeCompanyBind(id);
                                        }else{
                                            viewModel.unBind(mContext, id);
                                        }
                                    }
                                }))
                .setCancelable(false)
                        .show();
            }

            @Override
            public void OnItemClick(int position) {
                Log.w("ftx","position = "+position);
                // Companies use single selection: every row's isSelect becomes true only at the
                // tapped position, and each row is redrawn. For example, tapping row 1 of 3 leaves
                // row 1 as the only selected row.
                if (mAdapter.getItemViewType(position) == 2){
                    for (int i = 0; i < mAdapter.getItemCount(); i++){
                        InvoiceListBean.Company bean = (InvoiceListBean.Company)mAdapter.getItem(i).getObject();
                        bean.isSelect = i == position;
                        mAdapter.notifyItemChanged(i);
                    }
                }else if (mAdapter.getItemViewType(position) == 1){
                    // The selection cap applies only when an order id is present; it compares rows
                    // already at flag 2 with signUpCategory.getNum() and, once the count reaches
                    // it, blocks taps on rows that are not already selected.
                    if (!TextUtils.isEmpty(signUpCategory.getOrderId())){
                        // Example with getNum() of 2 and two rows already at flag 2: tapping a
                        // third row at flag 0 shows the full toast and returns. Tapping one of the
                        // two selected rows passes through, so it can be deselected.
                        if (((BindingUserBean)mAdapter.getItem(position).getObject()).getHavaBuyProductFlag() != 2
                                && getSelectNum() >= signUpCategory.getNum()){
                            String edu_full_tip2 = LocalCacheUtils.getLanguageKVSName("education", "toast_fullTip2");
                            ToastUtil.showToast(TextUtils.isEmpty(edu_full_tip2) ? getString(R.string.text_toast_full_tip2) : edu_full_tip2);
                            return;
                        }
                    }
                    // Flag 2 means selected and 0 means unselected, while rows at flag 1 ignore
                    // taps. A tap on 0 does not select the row directly; it sends a limit check,
                    // and the checkLimitBean observer sets 2 on a "200" reply. A tap on 2 clears
                    // the row back to 0 at once.
                    BindingUserBean bean = (BindingUserBean)mAdapter.getItem(position).getObject();
                    if (bean.getHavaBuyProductFlag() != 1){
                        if (bean.getHavaBuyProductFlag() == 0){
                            viewModel.checkBuyCourseLimitFlag(mContext,bean.getUuid(),bean.getIdCard());
                        }else{
                            bean.setHavaBuyProductFlag(0);
                        }
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });

        viewModel.getResult().observe(this, new Observer<Map<String, List<BindingUserBean>>>() {
            @Override
            public void onChanged(Map<String, List<BindingUserBean>> map) {
                // Only the "success" entry is read. A null or empty list gives one -1 placeholder
                // row and hides the submit bar.
                List<BindingUserBean> result = map.get("success");
                mAdapter.clear();
                if (result != null && result.size() > 0){
                    dataBinding.llHomeSearch.setVisibility(View.VISIBLE);
                    dataBinding.submitLl.setVisibility(View.VISIBLE);
                    for (int i = 0; i < result.size(); i++){
                        mAdapter.add(new ItemBean(1,result.get(i)));
                    }
                }else{
                    // The search bar is hidden only when the query is empty, so a search that
                    // finds nothing keeps the field visible for editing.
                    if (TextUtils.isEmpty(dataBinding.etInput.getText().toString().trim())){
                        dataBinding.llHomeSearch.setVisibility(View.GONE);
                    }
                    String common_noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                    mAdapter.add(new ItemBean(-1,TextUtils.isEmpty(common_noData) ?  mContext.getString(R.string.text_common_no_data) : common_noData));
                    dataBinding.submitLl.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getInvoiceListBean().observe(this, new Observer<Map<String, InvoiceListBean>>() {
            @Override
            public void onChanged(Map<String, InvoiceListBean> map) {
                // Same rebuild as the person list, but it fills type 2 company rows from
                // bean.company, and a null bean or company list counts as empty.
                InvoiceListBean bean = map.get("success");
                mAdapter.clear();
                if (bean != null && bean.company != null && bean.company.size() > 0){
                    dataBinding.llHomeSearch.setVisibility(View.VISIBLE);
                    dataBinding.submitLl.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.company.size(); i++){
                        mAdapter.add(new ItemBean(2,bean.company.get(i)));
                    }
                }else{
                    if (TextUtils.isEmpty(dataBinding.etInput.getText().toString().trim())){
                        dataBinding.llHomeSearch.setVisibility(View.GONE);
                    }
                    String common_noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                    mAdapter.add(new ItemBean(-1,TextUtils.isEmpty(common_noData) ?  mContext.getString(R.string.text_common_no_data) : common_noData));
                    dataBinding.submitLl.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getUpdate().observe(this, new Observer<Map<String, Integer>>() {
            @Override
            public void onChanged(Map<String, Integer> map) {
                // Any value other than -1 counts as a successful removal. It closes open swipe
                // menus, shows a toast and reloads with the current search text, so the list keeps
                // its filter.
                if (map.get("success") != -1){
                    if (mAdapter != null){
                        mAdapter.resetDelStatus();
                    }
                    String toast_unbindSuccess = LocalCacheUtils.getLanguageKVSName("education", "toast_unbindSuccess");
                    ToastUtil.showToast(TextUtils.isEmpty(toast_unbindSuccess) ? mContext.getString(R.string.text_toast_unbind_success) : toast_unbindSuccess);
                    if (signUpCategory.getEnrollmentType().equals("4")){
                        viewModel.getInvoiceHistory(dataBinding.etInput.getText().toString().trim());
                    }else{
                        viewModel.queryBindingList(mContext,dataBinding.etInput.getText().toString().trim());
                    }
                }
            }
        });

        viewModel.checkLimitBean().observe(this, new Observer<Map<String, CheckLimitBean>>() {
            @Override
            public void onChanged(Map<String, CheckLimitBean> map) {
                // A reply without a "success" entry is ignored.
                CheckLimitBean dataBean =  map.get("success");
                if (dataBean != null){
                    String resultCode = dataBean.getResultCode();
                    switch (resultCode){
                        // Marks as selected (2) every row whose uuid matches the checked uuid and
                        // whose relUuid is non-empty; rows with an empty relUuid stay unchanged.
                        case "200":
                            for (int j = 0; j < mAdapter.getItemCount(); j++){
                                BindingUserBean bean = (BindingUserBean)mAdapter.getItem(j).getObject();
                                if (!TextUtils.isEmpty(bean.getRelUuid())){
                                    if (bean.getUuid().equals(dataBean.getUuid())){
                                        bean.setHavaBuyProductFlag(2);
                                        mAdapter.notifyItemChanged(j);
                                    }
                                }
                            }
                            break;
                        case "201":
                        case "202":
                            // Codes 201 and 202 hand the server message, uuid and id card to the
                            // main service's alert, and only when that service is available. Any
                            // code not listed in this switch does nothing.
                            if (JGServiceFactory.getInstance().getService(IMainService.class) != null){
                                JGServiceFactory.getInstance().getService(IMainService.class).startCommonAlert(mContext,dataBean.getResultMessage(),dataBean.getUuid(),dataBean.getIdCard());
                            }
                            break;
                        case "203":
                            ToastUtil.showToast("用户已经购买");
                            break;
                    }
                }
            }
        });




    }


    /**
     * Company mode returns the code of the first selected company and shows a toast when none is
     * selected. Person mode returns the uuids of all rows at flag 2, joined by commas.
     */
    private void resultData(){
        Intent intent = new Intent();
        if (signUpCategory.getEnrollmentType().equals("4")){
            for (int i = 0; i < mAdapter.getItemCount(); i++){
                InvoiceListBean.Company bean = (InvoiceListBean.Company)mAdapter.getItem(i).getObject();
                if (bean.isSelect){
                    intent.putExtra("data",bean.code);
                    setResult(209,intent);
                    finish();
                    return;
                }
            }
            ToastUtil.showToast("请选择对应公司");
        }else{
            String userIds = "";
            for (int i = 0; i < mAdapter.getItemCount(); i++){
                BindingUserBean bean = (BindingUserBean)mAdapter.getItem(i).getObject();
                if (bean.getHavaBuyProductFlag() == 2){
                    // Each uuid gets a leading comma, so uuids "a" and "b" give ",a,b";
                    // replaceFirst then removes the first comma to give "a,b".
                    userIds += ","+bean.getUuid();
                }
            }

            if (TextUtils.isEmpty(userIds)){
                ToastUtil.showToast("请选择对应人员");
            }else{
                userIds = userIds.contains(",") ?  userIds.replaceFirst(",", "") : userIds;
                intent.putExtra("data",userIds);
                setResult(209,intent);
                finish();
            }
        }
    }

    /**
     * Counts rows at flag 2 for the selection cap in OnItemClick; it reads every row as a
     * BindingUserBean.
     */
    private int getSelectNum(){
        int result = 0;
        for (int i = 0; i < mAdapter.getItemCount(); i++){
            BindingUserBean bean = (BindingUserBean)mAdapter.getItem(i).getObject();
            if (bean.getHavaBuyProductFlag() == 2){
                result++;
            }
        }
        return result;
    }

    @Override
    protected void createViewModel() {
        // The ViewModelProvider is scoped to this activity, so the same view model instance is
        // returned to it again after a configuration change.
        viewModel = new ViewModelProvider(this).get(BindingUserManageActivityViewModel.class);
    }

    private boolean addFlag = true;

    private boolean loadData = true;

    @Override
    protected void onResume() {
        // The ActivityInfo calls bracket the resume work, including the super call and the reload.
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        // The list reloads without a filter on each resume, for example after returning from the
        // add screen, even when the search field still holds text.
        if (signUpCategory.getEnrollmentType().equals("4")){
            viewModel.getInvoiceHistory("");
        }else{
            viewModel.queryBindingList(mContext,"");
        }
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription started in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set once in initData from the intent extra, then read by the listeners, observers,
     * resultData and onResume.
     */
    private  SignUpCategory signUpCategory;


    /**
     * Delivered on the main thread while the activity is registered between initData and
     * onDestroy; only events of type 85800 reach the cast to CountryBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        if (event.getType() == 85800){//地区
            CountryBean countryBean = (CountryBean)event.getObject();
        }
    }


}
