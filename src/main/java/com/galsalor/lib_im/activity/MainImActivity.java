/*
 * Acts as the IM entry screen: it shows a ContactsListFragment and offers three actions. These are
 * opening ChatRoomActivity, fetching a product card over HTTP and starting a product chat with it,
 * and opening RoleTabActivity. One ApiImServiceImpl is created in onListener and captured by the
 * product request's callback, which uses it to start the chat.
 */
package com.galsalor.lib_im.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.api.ApiImServiceImpl;
import com.galsalor.lib_im.databinding.ActivityMainImBinding;
import com.galsalor.lib_im.fragment.ContactsListFragment;
import com.galsalor.lib_im.view_model.ActivityMainImViewModel;
import com.galsalor.lib_im.view_model.IActivityMainImViewModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MainImActivity extends MBaseActivity<ActivityMainImBinding, IActivityMainImViewModel> {

    private static final String productUuid = "b7f1d10f3f974282ae8772d9f5c75b64";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_im;

    }

    @Override
    protected void initView() {
        // Adding only when the container is empty keeps a restored fragment from being duplicated
        // after the activity is recreated.
        if (getSupportFragmentManager().findFragmentById(R.id.temp_fra) == null) {
            ContactsListFragment contactsListFragment = ContactsListFragment.createFragment("");
            getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, contactsListFragment).commit();
        }
    }

    @Override
    protected void onListener() {
        final ApiImServiceImpl imApp = new ApiImServiceImpl();
        dataBinding.comeChatRoomText.setOnClickListener(v -> ChatRoomActivity.start(mContext));
        dataBinding.sendAText.setOnClickListener(v -> {
            // The request form fields are the fixed product id and the customer id stored under
            // "sp_customerUuid" in the "sp_user" preferences.
            Map<String, String> params = new HashMap();
            params.put("itemid", productUuid);
            params.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            OkHttpUtils.post().url("https://im-service.example/api/yunxin/kefu/v0/getProductInfo/app")
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures are only logged, and no chat is started.
                            Log.w("ftx", "getProductInfo failed", e);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // An empty or null body is ignored. Otherwise the "data" field is read
                            // as a string and parsed a second time into a ProductCard, which is
                            // then used to open the chat.
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = JSONObject.parseObject(response);
                                String data = jsonObject.getString("data");
                                ProductCard productCard = JSONObject.parseObject(data, ProductCard.class);
                                imApp.startProductChart(mContext, productUuid, productCard);
                            }
                        }
                    });

            Log.w("ftx", "sendAText");
        });

        String msg = LocalCacheUtils.getLanguageKVSName("message", "service_msg");
        // The label comes from the cached language lookup with keys "message" and "service_msg".
        // It falls back to the bundled string resource when that lookup is empty or null.
        dataBinding.sendBText.setText(TextUtils.isEmpty(msg) ? getString(R.string.text_service_msg) : msg);
        dataBinding.sendBText.setOnClickListener(v -> {
            Log.w("ftx", "sendBText");
            RoleTabActivity.start(mContext);
        });

    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivityMainImViewModel.class);

    }

    @Override
    protected void initData() {

    }
}
