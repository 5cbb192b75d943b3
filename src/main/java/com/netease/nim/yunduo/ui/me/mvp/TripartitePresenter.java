/*
 * Posts requests about the user's third-party (QQ and WeChat) logins to the server and turns each
 * reply into a call on the view: list the bound accounts, unbind one, or record a QQ or WeChat
 * login callback. Each request method builds a parameter map and sends it through the shared
 * basePostRequest. Its callback then calls accountlist, unbindQQWX, bindQQWX or fail on mView, the
 * view passed to the constructor. The success code differs by endpoint: "0" for the list and
 * unBindThirdLogin, "0000" for unbindQQ and unbindWX, and any code that parses to zero for the
 * login callbacks. onDestroy drops the request object and onCreate rebuilds it, so requests belong
 * between those two calls.
 */
package com.netease.nim.yunduo.ui.me.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.QqWxbean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripartitePresenter extends BasePresenter implements TripartiteContract.tripartiteListPresenter {
    private TripartiteContract.tripartiteListView mView;
    /**
     * Created when the presenter is built, set to null in onDestroy and recreated by onCreate if
     * it is missing.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();
    private int time = 60;
    private boolean isStartTimer = true;

    public TripartitePresenter(TripartiteContract.tripartiteListView view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void accountlist() {
        Map<String, String> map = new HashMap<>();
        // No parameters are sent.
        basePostRequest.requestString("https://api.example/api/appinterface/appqqwenxinlandcontroller/queryThirdLoginList?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // A reply with code "0" has three outcomes: data "true" gives the view a null
                // list, other non-empty data is parsed as a JSON array of QqWxbean, and empty data
                // is shown as a toast and reported through fail.
                if ("0".equals(code)) {
                    if (StringUtil.isNotNull(data)) {
                        // For example, data "true" calls accountlist(null), while data "[{...}]"
                        // becomes a list with one QqWxbean.
                        if (data.equals("true")) {
                            mView.accountlist(null);
                        } else {
                            List<QqWxbean> qqWxbeanList = GsonUtil.changeGsonToList(data, QqWxbean.class);
                            mView.accountlist(qqWxbeanList);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        mView.fail(code);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.fail(code);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Transport failures pass code to fail(), as server rejections do.
                mView.fail(code);
            }
        });
    }

    @Override
    public void unbindQQ() {
        Map<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://api.example/api/appinterface/appqqwenxinlandcontroller/unbindQQ", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // These unbind endpoints treat "0000" as success, not the "0" used by the list
                // request.
                if ("0000".equals(code)) {
                    // The fixed tag "QQ" tells the view which account was unbound; unbindWX passes
                    // "WX" the same way.
                    mView.unbindQQWX("QQ");
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.fail(code);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.fail(code);
            }
        });
    }

    @Override
    public void unbindWX() {
        Map<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://api.example/api/appinterface/appqqwenxinlandcontroller/unbindWeixin", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if ("0000".equals(code)) {
                    mView.unbindQQWX("WX");
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.fail(code);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.fail(code);
            }
        });
    }

    /**
     * 解绑三方登陆
     */
    @Override
    public void unBindThirdLogin(Context context, String uuid) {
        Map<String, String> map = new HashMap<>();
        // The uuid picks the binding to remove. On success the server's msg goes to unbindQQWX,
        // not a fixed "QQ" or "WX" tag.
        map.put("uuid", uuid);
        basePostRequest.requestString("https://api.example/api/appinterface/appqqwenxinlandcontroller/unBindThirdLogin?", map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        if ("0".equals(code)) {
                            mView.unbindQQWX(msg);
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                            mView.fail(code);
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.fail(code);
                    }
                });
    }

    /**
     * qq登陆回调
     */
    @Override
    public void qqlogin(Context context, String sendMobile, String nickname, String unionid, String openid, String iconurl) {
        Map<String, String> map = new HashMap<>();
        map.put("sendMobile", sendMobile);//手机号
        map.put("nickname", nickname);//昵称
        // Both login callbacks send type "2" along with the account fields from the third-party
        // login.
        map.put("type", "2");
        map.put("unionid", unionid);//unionid
        map.put("openid", openid);//openid
        map.put("iconurl", iconurl);//头像
        basePostRequest.requestString("https://api.example/api/appinterface/thirdLoginRegApi/qqLoginCallback", map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        // The check compares the parsed number, so "0" and "0000" both succeed,
                        // while an empty code goes to the failure branch.
                        if (!TextUtils.isEmpty(code) && (Integer.parseInt(code) == 0)) {
                            if (mView != null) {
                                mView.bindQQWX("QQ");
                            }else {
                                // Failures here report msg, not code, to the view.
                                mView.fail(msg);
                                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                            }

                        }else {
                            mView.fail(msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        // Unlike the other failures, this one toasts and reports msg instead of
                        // code.
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        mView.fail(msg);
                    }
                });
    }

    /**
     * wx登陆回调
     */
    @Override
    public void wxlogin(Context context, String sendMobile, String nickname, String unionid, String openid, String iconurl) {
        Map<String, String> map = new HashMap<>();
        map.put("sendMobile", sendMobile);//手机号
        map.put("nickname", nickname);//昵称
        map.put("type", "2");
        map.put("unionid", unionid);//unionid
        map.put("openid", openid);//openid
        map.put("iconurl", iconurl);//头像
        basePostRequest.requestString("https://api.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        // Same numeric success test as the QQ callback, except that the view gets
                        // the tag "WX".
                        if (!TextUtils.isEmpty(code) && (Integer.parseInt(code) == 0)) {
                            if (mView != null) {
                                mView.bindQQWX("WX");
                            }else {
                                mView.fail(msg);
                                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                            }
                        }else {
                            mView.fail(msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        // The WX failure path reports msg without a toast.
                        mView.fail(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreate rebuilds the request object, so a presenter used again after this must go
        // through onCreate first.
        if (basePostRequest != null) {
            basePostRequest = null;
        }

    }

}
