/*
 * Shows the settings screen as grouped rows that the server describes. When the presenter's
 * website-operate response arrives, one row is inflated per entry, and each group's last row shows
 * a separator. Tapping a row opens an agreement page when the row has a resourceKey; otherwise the
 * tap is dispatched on its key to version, feedback, permissions, recommendation or
 * account-removal pages. The bottom button asks the presenter to log out. On success,
 * responseLogout records that the user logged out and quits the app when the stored login state is
 * "1". Most other view callbacks of the contract are empty here.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySettingsBinding;
import com.netease.nim.yunduo.ui.mine.permission.PermissionListActivity;
import com.netease.nim.yunduo.ui.mine.version.VersionInformationActivity;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

public class SettingsActivity extends BaseActivity implements PersonalProfileContract.view {

    /**
     * Bound in doBusiness; initLanguage and showSettingItem both depend on it.
     */
    private ActivitySettingsBinding dataBinding;
    private PersonalProfilePresenter presenter;
    /**
     * Assigned in doBusiness and used by showSettingItem to inflate each row.
     */
    private LayoutInflater mInflater = null;
    /**
     * Created on first use by singOut through initGoogleSignInClient.
     */
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    public int bindLayout() {
        return R.layout.activity_settings;
    }

    @Override
    public void doBusiness(Context context, View view) {

        // Binds to the view already inflated from bindLayout rather than inflating a new one.
        dataBinding = DataBindingUtil.bind(view);

        if (presenter == null) {
            presenter = new PersonalProfilePresenter(this);
        }

        // Must come before any request, because the presenter's HTTP client is created in
        // onCreate.
        presenter.onCreate();

        // Must come after the bind above, since it writes into binding views.
        initLanguage();

        mInflater = LayoutInflater.from(mContext);

        // The result arrives asynchronously in responseCustomerWebsiteOperate, which builds the
        // rows.
        presenter.requestCustomerWebsiteOperate();

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success is handled in responseLogout; failure goes to requestFail, which does
                // nothing on this screen.
                presenter.requestLogout();
            }
        });

    }

    private void initLanguage(){

        // Texts come from the cached language table under group "mine"; an empty or missing entry
        // falls back to the bundled string resource.
        String string_title = LocalCacheUtils.getLanguageKVSName("mine","mine_settings1");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(string_title) ? getString(R.string.text_mine_settings1) : string_title);

        String str_tcdqzh = LocalCacheUtils.getLanguageKVSName("mine","btn_tcdqzh");
        dataBinding.btnNext.setText(TextUtils.isEmpty(str_tcdqzh) ? getString(R.string.text_tcdqzh) : str_tcdqzh);

    }

    /**
     * Null or empty groups and null rows are skipped, and rows are appended in order. For groups
     * [[a,b],[c]], three rows are added, and the separator shows under b and under c.
     */
    private void showSettingItem(List<List<AgreementListBean>> listList, LinearLayout linearStyle) {
        for (int i = 0; i < listList.size(); i++) {
            List<AgreementListBean> list = listList.get(i);
            if (list == null || list.size() <= 0) continue;
            for (int j = 0; j < list.size(); j++) {

                final AgreementListBean data = list.get(j);
                if (data == null) continue;
                // The loop index is copied into a final local so the separator check below can use
                // it.
                final int cicle = j;

                // With no parent passed, the row's root layout attributes are not applied; addView
                // later gives it default layout params.
                final View view = mInflater.inflate(R.layout.item_setting, null);

                final TextView tvTitle = view.findViewById(R.id.tv_title);
                final TextView tvValues = view.findViewById(R.id.tv_value);
                final ImageView ivNext = view.findViewById(R.id.iv_next);
                final View v = view.findViewById(R.id.view);

                tvTitle.setText(data.getResourceName());

                // A realName row hides its arrow, and its click case below does nothing, so it
                // only displays its value.
                if (!TextUtils.isEmpty(data.getKey())) {

                    if (data.getKey().equals("realName")) {
                        ivNext.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(data.getValue())) {
                        tvValues.setText(data.getValue());
                    }
                }

                // 每组最后一项显示分隔视图
                if (list.size() == cicle + 1) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A resourceKey takes priority, so a row that has both a resourceKey and a
                        // key always opens the agreement page.
                        if (!TextUtils.isEmpty(data.getResourceKey())) {
                            // 打开协议详情页
                            Intent intent = new Intent(mContext, AgreementActivity.class);
                            intent.putExtra("key", data.getResourceKey());
                            intent.putExtra("title", data.getResourceName());
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(data.getKey())) {

                            // Keys not listed here are ignored on click.
                            switch (data.getKey()) {

                                case "realName":
                                    break;
                                case "systemRecommend":
                                    // The screen is started through the service that
                                    // JGServiceFactory returns for IMineService.
                                    JGServiceFactory.getInstance().getService(IMineService.class).startMySystemRecommendActivity(mContext);
                                    break;
                                case "version":
                                    Intent intentVersion = new Intent(mContext, VersionInformationActivity.class);
                                    startActivity(intentVersion);
                                    break;
                                case "feedBack":
                                    Intent intentAd = new Intent(mContext, FeedbackActivity.class);
                                    startActivity(intentAd);
                                    break;

                                //权限设置
                                case "systemPermission":
                                    Intent intentPermission = new Intent(mContext, PermissionListActivity.class);
                                    ActivityUtils.startActivity(intentPermission);
                                    break;

                                case "logoff":
                                    String url = data.getAppLinkUrl();
                                    // The page URL comes from the row data; "1" is passed through
                                    // as the helper's third argument.
                                    GoToH5PageUtils.startAddIsFromAndCustomerUuidWithReferer(mContext,url,"1");
                                    break;


                            }
                        }
                    }
                });

                linearStyle.addView(view);
            }
        }
        // The logout button is made visible here, after the rows are added.
        dataBinding.btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void responseMineSettingData(List<List<SettingListData>> mineSettingDataList) {

    }

    @Override
    public void onDestroyView() {
        // Only the reference is dropped; the presenter's own onDestroy is not called here.
        presenter = null;
    }

    @Override
    public void requestFail(String msg, String requestCode) {

    }

    @Override
    public void responseFindContentByContentKey(AgreementBean data) {

    }

    @Override
    public void responseFile(List<FileUploadBean> fileData) {

    }

    @Override
    public void responseCustomerWebsiteOperate(List<List<AgreementListBean>> data) {
        // With null or empty data, no rows are built and the logout button is not made visible
        // here.
        if (data != null && data.size() > 0) {
            showSettingItem(data, dataBinding.llSetting);
        }
    }

    @Override
    public void responseLogout() {
        // An unset preference reads as "0".
        String loginState = SharedPreferencesUtil.getPrefString(mContext, "loginState", "0");

        // The logged-out-by-user flag is written whatever the login state.
        SPUtils.getInstance("sp_user").put("logOutByUser", "1");

        if (loginState.equals("1")) {//已登录

            // Runs only when the stored state is "1"; otherwise the screen stays open after a
            // successful logout.
            AppLoginUtils.quitApp();
        }
    }

    @Override
    public void responseSaveCustomerAdvice() {

    }

    @Override
    public void responseUpdateCustomerPassword() {

    }

    @Override
    public void responsePictureCode(Bitmap bitmap) {

    }

    //google退出
    public void singOut() {
        // mGoogleSignInClient is assigned only in initGoogleSignInClient, so it is created here on
        // first use.
        if (mGoogleSignInClient == null) {
            initGoogleSignInClient();
        }
        // Sign-out runs asynchronously. The listener is scoped to the activity, so the Tasks API
        // removes it once the activity stops.
        mGoogleSignInClient
                .signOut()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Log.e("TAG", "==>singOut");
                    }
                });
    }

    private void initGoogleSignInClient() {
        // The options ask for an ID token and the email address on top of the default sign-in.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }
}
