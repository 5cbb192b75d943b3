/*
 * Shows the users bound to one order in a swipe-to-delete list and lets the user add or remove
 * them, within a capacity of num places. The launcher puts ids and the capacity into the intent,
 * and initData copies them into fields and the view model. Each onResume asks the view model for
 * the bound list. Each view-model LiveData emits a map read under the "success" key, and the
 * observers registered in onListener react to it. A delete leads to the update observer, which
 * reloads the list. An add runs category query, then category dialog, then either a purchase-limit
 * check and bind, or a separate management screen.
 */
package com.dalrevex.lib_mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.CustomLinearLayout;
import com.galsalor.lib_common.view.dialog.BackListener;
import com.galsalor.lib_common.view.dialog.CommonDeleteDialog;
import com.galsalor.lib_common.view.dialog.SignUpDialog;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.adapter.BindingUserNewAdapter;
import com.dalrevex.lib_mine.bean.CheckLimitBean;
import com.dalrevex.lib_mine.databinding.ActivityBindingOrderUserBinding;
import com.dalrevex.lib_mine.view_model.BindingUserManageActivityViewModel;
import com.dalrevex.lib_mine.view_model.IBindingUserManageViewModel;

import java.util.List;

/**
 * 成员管理页面
 */
public class BindingOrderUserActivity extends MBaseActivity<ActivityBindingOrderUserBinding, IBindingUserManageViewModel> {
    /**
     * Created in initData; onListener uses it without a null check, so onListener must run after
     * initData.
     */
    private BindingUserNewAdapter mAdapter;
    private String productUuid;
    private String orderId;
    private String divisionUuid;
    /**
     * Capacity from the caller; remaining places are num minus the bound users, and the category
     * hand-off uses the same subtraction.
     */
    private int num = 0;
    /**
     * When true, the swipe delete menu only shows a toast and never removes anyone.
     */
    private boolean started = false;//判断是否开班
    /**
     * Recomputed from each list result; while false the header add button only shows a "full"
     * toast.
     */
    private boolean addFlag = true;

    //外部调用
    public static void startBindingOrderUserActivity(Context context, boolean started,String divisionUuid, String orderId, String productUuid,int num) {
        Intent intent = new Intent(context, BindingOrderUserActivity.class);
        intent.putExtra("divisionUuid", divisionUuid);
        intent.putExtra("orderId", orderId);
        intent.putExtra("started", started);
        intent.putExtra("productUuid", productUuid);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_binding_order_user;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        productUuid = getIntent().getStringExtra("productUuid");
        orderId = getIntent().getStringExtra("orderId");
        started = getIntent().getBooleanExtra("started", false);
        divisionUuid = getIntent().getStringExtra("divisionUuid");
        num = getIntent().getIntExtra("num", 0 );
        // A text from the language cache is used when non-empty, otherwise the bundled string
        // resource; the same fallback is repeated for every localized text below.
        String title = LocalCacheUtils.getLanguageKVSName("orders", "order_xyxx");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.text_order_xyxx) : title);
        dataBinding.include.tvHeadRight.setText("添加");
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
       // A touch anywhere on the root closes any swiped row that is not under the touch point.
       dataBinding.root.setOnTouchListener(new CustomLinearLayout.OnTouchListener() {
           //取消删除,点击阴影处或者其他位置
           @Override
           public void doTouch(Point point) {
               //如果不在侧滑删除的布局上 则恢复
               if (mAdapter != null){
                   mAdapter.restoreItemView(point);
               }
           }
       });

        mAdapter = new BindingUserNewAdapter(mContext, dataBinding.recyclerView);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.recyclerView.setAdapter(mAdapter);
        // Passes the ids read from the intent on to the view model.
        viewModel.setProductUuid(productUuid);
        viewModel.setOrderId(orderId);
        viewModel.setDivision(divisionUuid);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        // Reloads on every resume, so the list also refreshes after returning from the screens
        // opened here.
        viewModel.getCourseBindStudentsList(orderId);
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 206 request with result 209 is handled; a non-empty user id in the "data" extra
        // is bound to the order.
        if (requestCode == 206 && resultCode == 209) {
            String userId = data.getStringExtra("data");
            if (!TextUtils.isEmpty(userId)) {
                viewModel.courseBindStudents(userId);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, BindingOrderUserActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.include.tvHeadRight.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, BindingOrderUserActivity.class);
            // The view model's answer arrives through the getSignUpCategorys observer, which
            // builds the add dialog.
            if (addFlag) {
                ((IBindingUserManageViewModel) this.viewModel).queryReportList(mContext, productUuid);

            } else {
                ToastUtil.showToast("数量已满，请删除后再添加");
            }
            MethodInfo.onClickEventEnd();
        });
        mAdapter.setOnItemTouchListener(new BindingUserNewAdapter.OnItemTouchListener() {

            @Override
            public void OnMenuClick(int position, String id) {
                String cancelText = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                String youDelete = LocalCacheUtils.getLanguageKVSName("education", "edu_alertTip1");
                String noDele = LocalCacheUtils.getLanguageKVSName("education", "toast_dltTip");
                //position为删除菜单项的位置
                Log.w("ftx", "id = " + id);
                Log.w("ftx", "position = " + position);
                // Once started, the delete is refused and resetDelStatus closes the open swipe
                // menu, because nothing will be removed.
                if (started) {
                    ToastUtil.showToast(TextUtils.isEmpty(noDele)? getString(R.string.text_toast_dlt_tip):noDele);
                    mAdapter.resetDelStatus();

                } else {
                    // The positive button carries the cancel text and only closes the dialog. The
                    // negative "确定删除" button performs the removal. Because the dialog is not
                    // cancelable, one of the two must be chosen.
                    new CommonDeleteDialog.Builder(mContext)
                            .setMessage(TextUtils.isEmpty(youDelete)? getString(R.string.text_edu_alert_tip1):youDelete)
                            .setPositiveButton(TextUtils.isEmpty(cancelText)?getString(R.string.text_common_cancel):cancelText, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("确定删除", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The removal result comes back through the getUpdate
                                    // observer, which reloads the list.
                                    dialog.dismiss();
                                    ((IBindingUserManageViewModel) viewModel).removeBindStudentsCourse(id);
                                }
                            }).setCancelable(false).show();
                }

            }

            @Override
            public void OnItemClick(int position) {
                //position为侧滑项的位置
                Log.w("ftx", "position = " + position);
            }

        });
        viewModel.getSignUpCategorys().observe(this, map -> {
            List<SignUpCategory> objects = (List<SignUpCategory>) map.get("success");

            // Drops only the first category whose enrollment type is "4". The break ends the loop
            // right after remove, so no index shifting affects the scan.
            for (int i = 0; i < objects.size(); i++) {
                if (objects.get(i).getEnrollmentType().equals("4")) {
                    objects.remove(i);
                    break;
                }
            }
            String dialogTitle = LocalCacheUtils.getLanguageKVSName("education", "edu_add_title");

            // The dialog width is set to 70% of the screen, e.g. 1080 px gives 756. The window
            // attributes are applied after show().
            SignUpDialog signUpDialog = new SignUpDialog(mContext, objects,TextUtils.isEmpty(dialogTitle)?mContext.getString(R.string.text_edu_add_title):dialogTitle);
            signUpDialog.setCanceledOnTouchOutside(true);

            // The shared keylistener swallows the back key, so only an outside touch or a
            // selection closes the dialog.
            signUpDialog.setOnKeyListener(keylistener);

            signUpDialog.show();

            Window dialogWindow = signUpDialog.getWindow();

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            lp.gravity = Gravity.CENTER;

            lp.width = (int) (ScreenUtils.getScreenWidth(mContext) *0.7);
            dialogWindow.setAttributes(lp);
            signUpDialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object items) {
                    if (items != null) {
                        SignUpCategory signUpCategory = (SignUpCategory) items;
                        // Type "0" goes through the purchase-limit check, answered in the
                        // checkLimitBean observer. Every other type opens the management screen
                        // with the ids and the remaining places.
                        if (signUpCategory.getEnrollmentType().equals("0")) {//增加单个用户

                            ((IBindingUserManageViewModel) viewModel).checkBuyCourseLimitFlag(mContext, "", "");
                        } else {
                            IMineService mineService = JGServiceFactory.getInstance().getService(IMineService.class);
                            if (mineService != null) {
                                signUpCategory.setProductUuid(productUuid);
                                signUpCategory.setOrderId(orderId);
                                signUpCategory.setDivision(divisionUuid);
                                // A single row of type -1 is the "no data" placeholder added
                                // below, so all num places remain. Otherwise rows are users: e.g.
                                // num 5 with 2 rows passes 3.
                                if (mAdapter.getItemCount()==1&&mAdapter.getItem(0).getItem_type() ==-1){
                                    signUpCategory.setNum(num);
                                }else {
                                    signUpCategory.setNum(num-mAdapter.getItemCount());
                                }

                                JGServiceFactory.getInstance().getService(IMineService.class).startBindingUserManageActivity(mContext, signUpCategory);
                            }
                        }
                        signUpDialog.dismiss();
                    }
                }
            });
        });
        viewModel.getBindingOrderUserBeans().observe(this, map -> {
            List<?> userBeans = (List<?>) map.get("success");
            // The list is rebuilt from scratch on every result rather than merged.
            mAdapter.clear();
            String remainingSuffix = LocalCacheUtils.getLanguageKVSName("education", "edu_add_tip4");
            String remainingPrefix = LocalCacheUtils.getLanguageKVSName("education", "edu_add_tip3");
            String addedSuffix = LocalCacheUtils.getLanguageKVSName("education", "edu_add_tip2");
            String addedPrefix = LocalCacheUtils.getLanguageKVSName("education", "edu_add_tip1");

            if (userBeans != null&& userBeans.size() > 0) {


                // The note joins the added prefix, count and suffix, a comma, then the remaining
                // prefix, count and suffix. E.g. num 5 with 2 users shows 2 added and 3 remaining.
                dataBinding.noteText.setText((TextUtils.isEmpty(addedPrefix) ? mContext.getString(R.string.text_edu_add_tip1) : addedPrefix )+userBeans.size()+
                        (TextUtils.isEmpty(addedSuffix) ? mContext.getString(R.string.text_edu_add_tip2) : addedSuffix)+ "，"+
                        (TextUtils.isEmpty(remainingPrefix) ? mContext.getString(R.string.text_edu_add_tip3) : remainingPrefix)+(num-userBeans.size())+(TextUtils.isEmpty(remainingSuffix) ? mContext.getString(R.string.text_edu_add_tip4) : remainingSuffix));

                // Adding stays enabled only while places remain, e.g. num 3 with 3 bound users
                // gives 0 and blocks the add button. The empty-list branch enables adding again.
                if (num-userBeans.size()<=0){
                    addFlag = false;
                }else {
                    addFlag = true;
                }

                for (int i = 0; i < userBeans.size(); i++) {
                    // User rows use item type 3, wrapping each bean as returned.
                    mAdapter.add(new ItemBean(3, userBeans.get(i)));
                }
            }else {
                addFlag = true;
                dataBinding.noteText.setText((TextUtils.isEmpty(addedPrefix) ? mContext.getString(R.string.text_edu_add_tip1) : addedPrefix )+"0"+
                        (TextUtils.isEmpty(addedSuffix) ? mContext.getString(R.string.text_edu_add_tip2) : addedSuffix)+ "，"
                        +(TextUtils.isEmpty(remainingPrefix) ? mContext.getString(R.string.text_edu_add_tip3) : remainingPrefix)+(num)+
                        (TextUtils.isEmpty(remainingSuffix) ? mContext.getString(R.string.text_edu_add_tip4) : remainingSuffix));
                String noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");

                // The placeholder row with type -1 is what the category hand-off checks to treat
                // the list as empty.
                mAdapter.add(new ItemBean(-1, TextUtils.isEmpty(noData) ? mContext.getString(R.string.text_common_no_data) : noData));
            }
        });

        viewModel.getUpdate().observe(this, map -> {
            // Any value other than -1 counts as a change: the swipe state is reset and the list is
            // reloaded.
            int success = (int) map.get("success");
            if (success != -1) {
                if (mAdapter != null) {
                    mAdapter.resetDelStatus();
                }
                ((IBindingUserManageViewModel) this.viewModel).getCourseBindStudentsList(orderId);
            }
        });

        viewModel.checkLimitBean().observe(this, map -> {
            CheckLimitBean checkLimitBean = (CheckLimitBean) map.get("success");
            if (checkLimitBean != null) {
                //200 绑定当前用户，201、202 弹出提示框，203 提示已购买
                String resultCode = checkLimitBean.getResultCode();
                // The result codes are 200 to bind now, 201 or 202 to show the server message, and
                // 203 for already bought. Any other code does nothing.
                switch (resultCode) {
                    case "200":
                        SPUtils spUtils = SPUtils.getInstance("sp_user");
                        // Binds the customer uuid stored in the "sp_user" preferences, i.e. the
                        // current user.
                        String memberUuid = spUtils.getString("sp_customerUuid");
                        ((IBindingUserManageViewModel) this.viewModel).courseBindStudents(memberUuid);
                        break;
                    case "201":
                    case "202":
                        IMainService iMainService = JGServiceFactory.getInstance().getService(IMainService.class);
                        if (iMainService != null) {
                            // The alert shows the server's result message, with empty strings for
                            // the other two arguments.
                            iMainService.startCommonAlert(mContext, checkLimitBean.getResultMessage(), "", "");
                        }
                        break;
                    case "203":
                        ToastUtil.showToast("用户已经购买");
                        break;
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // while the activity's store lives.
        viewModel = new ViewModelProvider(this).get(BindingUserManageActivityViewModel.class);
    }

    /**
     * A static listener shared by every dialog that installs it. It keeps no state.
     */
    public static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
            // Consumes the first back-key event and reports it handled. Repeats and other keys
            // return false, so their default handling still runs.
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

}
