/*
 * Loads and saves the edited address of one order through two POST requests that share one HTTP
 * helper. onCreate creates that helper, so it must run before either request. Success callbacks
 * return early once onDestroy has cleared the view. requestAddressReturnData parses the data into
 * AddressData, while requestAddressSubmit passes the raw data string for the view to parse.
 * Failure callbacks forward the message and code straight to the view.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.AddressData;

import java.util.Map;

public class ChangeDetailAddressPresenter implements ChangeDetailAddressContract.presenter {

    private BaseHttpRequest baseHttpRequest;

    private ChangeDetailAddressContract.view view;

    public ChangeDetailAddressPresenter(ChangeDetailAddressContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

    }

    @Override
    public void onDestroy() {
        // Clearing the view here is what makes the success callbacks below return early after
        // teardown.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }

        if (view != null) {
            view = null;
        }
    }

    @Override
    public void requestAddressReturnData(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.app.example/api/user/center/v0/addressReturnData/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (view == null) {
                    return;
                }
                // addressReturnData skips a null result, leaving the form unfilled.
                AddressData data = FastJsonInstrumentation.parseObject(responseData.getData(), AddressData.class);
                view.addressReturnData(data);
            }

            @Override
            public void requestFail(String message, String code) {
                view.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestAddressSubmit(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.app.example/api/user/center/v0/addressSubmit/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (view == null) {
                    return;
                }
                // The raw string is forwarded unparsed; addressSubmitData reads its "message"
                // field.
                view.addressSubmitData(responseData.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                view.requestFail(message, code);
            }
        });
    }
}
