/*
 * Shows which WeChat and QQ accounts are bound to the user, and binds or unbinds them. doBusiness
 * wires the two rows, paints both as unbound and asks the presenter for the list. accountlist
 * feeds showAccounts, which keeps the bound bean of each platform in wxAccount and qqAccount. A
 * row's button either unbinds its kept account by uuid, or runs the platform authorization and
 * hands the profile to the presenter's qqlogin or wxlogin. After a bind or unbind succeeds, the
 * list is asked for again, so the rows follow the server's answer.
 */
package com.netease.nim.yunduo.ui.me;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.QqWxbean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.me.mvp.TripartiteContract;
import com.netease.nim.yunduo.ui.me.mvp.TripartitePresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

/**
 * 三方账号绑定：微信和 QQ 各一行，显示已绑定的账号；未绑定的经平台授权后绑定到当前账号，已绑定的可解绑。
 */
public class TripartiteAccountActivity extends BaseActivity implements TripartiteContract.tripartiteListView {
    private TripartitePresenter presenter;
    private TextView wxState;
    private TextView wxButton;
    private TextView qqState;
    private TextView qqButton;
    /** The bound accounts, null while not bound. */
    private QqWxbean wxAccount;
    private QqWxbean qqAccount;

    @Override
    public int bindLayout() {
        return R.layout.activity_tripartite_list;
    }

    @Override
    public void doBusiness(Context context, View view) {
        ((TextView) view.findViewById(R.id.tv_tripartite_title)).setText(R.string.text_tripartite_title);
        view.findViewById(R.id.iv_tripartite_back).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TripartiteAccountActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        wxState = view.findViewById(R.id.tv_tripartite_wx_state);
        wxButton = view.findViewById(R.id.tv_tripartite_wx_button);
        qqState = view.findViewById(R.id.tv_tripartite_qq_state);
        qqButton = view.findViewById(R.id.tv_tripartite_qq_button);
        wxButton.setOnClickListener(v -> onAccountClick(wxAccount, SHARE_MEDIA.WEIXIN));
        qqButton.setOnClickListener(v -> onAccountClick(qqAccount, SHARE_MEDIA.QQ));
        // Both rows show as unbound until the server's list arrives, so the buttons have text from
        // the start.
        showAccounts(null);

        presenter = new TripartitePresenter(this);
        // onCreate comes before the first request; onDestroyView pairs it with onDestroy.
        presenter.onCreate();
        presenter.accountlist();
    }

    /**
     * A bound account is unbound; for an unbound one the platform authorizes the user first.
     */
    private void onAccountClick(QqWxbean account, SHARE_MEDIA platform) {
        if (account != null) {
            // Unbinding needs only the binding's uuid; the platform is not asked again.
            presenter.unBindThirdLogin(mContext, account.getUuid());
            return;
        }
        // getPlatformInfo authorizes the user and fetches the profile; the outcome comes back
        // through one of the listener's four callbacks.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String openid = data.get("openid");
                // Without an openid no binding request is made; a fail toast is shown instead of
                // calling with an empty id.
                if (TextUtils.isEmpty(openid)) {
                    ToastUtil.showToast(getString(R.string.text_tripartite_auth_fail));
                    return;
                }
                // The mobile saved under regPhone goes with the request, or an empty string when
                // none is saved.
                String phone = SharedPreferencesUtil.getPrefString(mContext, "regPhone", "");
                // Only the two buttons call this, so any platform other than QQ here is WeChat.
                if (platform == SHARE_MEDIA.QQ) {
                    presenter.qqlogin(mContext, phone, data.get("name"), data.get("unionid"), openid, data.get("iconurl"));
                } else {
                    presenter.wxlogin(mContext, phone, data.get("name"), data.get("unionid"), openid, data.get("iconurl"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                String message = t == null ? null : t.getMessage();
                // An error whose message says the app isn't installed gets that platform's own
                // toast. Any other error, a null throwable or a null message gets the generic fail
                // toast.
                if (message != null && message.contains("没有安装应用")) {
                    ToastUtil.showToast(getString(platform == SHARE_MEDIA.QQ ? R.string.text_tripartite_no_qq : R.string.text_tripartite_no_wx));
                } else {
                    ToastUtil.showToast(getString(R.string.text_tripartite_auth_fail));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    private void showAccounts(List<QqWxbean> list) {
        // Both are cleared first, so a platform missing from the new list, or a null list, shows
        // as unbound.
        wxAccount = null;
        qqAccount = null;
        if (list != null) {
            for (QqWxbean bean : list) {
                // Types match case-insensitively, so "qq" and "Wx" both count. Other types are
                // ignored, and when a type appears twice the last bean wins.
                if ("QQ".equalsIgnoreCase(bean.getType())) {
                    qqAccount = bean;
                } else if ("WX".equalsIgnoreCase(bean.getType())) {
                    wxAccount = bean;
                }
            }
        }
        showAccount(wxAccount, wxState, wxButton);
        showAccount(qqAccount, qqState, qqButton);
    }

    private void showAccount(QqWxbean account, TextView state, TextView button) {
        if (account == null) {
            state.setText(R.string.text_tripartite_unbound);
            button.setText(R.string.text_tripartite_bind);
        } else {
            // A bound account without a nickname shows the generic bound text.
            state.setText(TextUtils.isEmpty(account.getNickname()) ? getString(R.string.text_tripartite_bound) : account.getNickname());
            button.setText(R.string.text_tripartite_unbind);
        }
    }

    @Override
    public void accountlist(List<QqWxbean> list) {
        showAccounts(list);
    }

    @Override
    public void unbindQQWX(String type) {
        ToastUtil.showToast(getString(R.string.text_tripartite_unbind_success));
        // Fetching the list again updates both the rows and the kept beans; the type argument is
        // not used.
        presenter.accountlist();
    }

    @Override
    public void bindQQWX(String type) {
        ToastUtil.showToast(getString(R.string.text_tripartite_bind_success));
        presenter.accountlist();
    }

    @Override
    public void fail(String message) {
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
