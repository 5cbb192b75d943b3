/*
 * The view and presenter roles of the third-party account binding screen. The presenter lists,
 * binds and unbinds accounts, and the view receives the list and the outcome of each step. Binding
 * goes through the same qqlogin and wxlogin calls, fed with the profile the platform authorization
 * returns.
 */
package com.netease.nim.yunduo.ui.me.mvp;

import android.content.Context;

import com.netease.nim.yunduo.author.bean.QqWxbean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * 三方账号绑定：已绑定的 QQ/微信账号列表，绑定（以三方登录回调）与解绑。
 */
public class TripartiteContract {

    public interface tripartiteListView extends BaseInf.BaseView {
        /**
         * The accounts bound; null when the server answers that there are none.
         */
        void accountlist(List<QqWxbean> list);

        void unbindQQWX(String type);

        void bindQQWX(String type);

        void fail(String message);
    }

    public interface tripartiteListPresenter extends BaseInf.BasePresenter {
        void accountlist();

        void unbindQQ();

        void unbindWX();

        void unBindThirdLogin(Context context, String uuid);

        void qqlogin(Context context, String sendMobile, String nickname, String unionid, String openid, String iconurl);

        void wxlogin(Context context, String sendMobile, String nickname, String unionid, String openid, String iconurl);
    }
}
