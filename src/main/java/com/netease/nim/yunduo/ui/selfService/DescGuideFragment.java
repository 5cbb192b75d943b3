/*
 * Looks up device instructions by model number and explains how to find the model number. The
 * search button posts an "instructions" request and shows the parsed DescBean as a one-item list;
 * tapping it opens its url in BrowserActivity. The help link posts a "search" request for
 * categoryType, joins the returned HTML fragments and shows them in a bottom dialog. The scan
 * button requests the camera permission through Permissions4M, and a scan result with request code
 * 1001 fills the model input.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.FragmentDescGuideBinding;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.ui.video.NetRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescGuideFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "DescGuideFragment";
    /**
     * Request code that ties the camera permission request to the rationale handling in
     * storageAndCallRationale.
     */
    private final int CAMERA_CODE = 114;
    private FragmentDescGuideBinding dataBinding;
    private List<SelfCheckBean> dataBeanList;
    /**
     * Set from the "categoryType" argument in initView and sent as "ptype" in
     * requestHow2GetDeviceId.
     */
    private String categoryType = "";

    /**
     * The value passed as pid is stored under the "categoryType" key that initView reads back.
     */
    public static DescGuideFragment instanceFragment(String pid) {
        DescGuideFragment fragment = new DescGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryType", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses dataBinding, so bindingLayout must already have run. setListData(null) starts the
     * screen in the no-data state until a search succeeds.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        dataBeanList = new ArrayList<>();
        if (getArguments() != null) {
            categoryType = getArguments().getString("categoryType");
        }
        setListData(null);
        onListener();

    }

    @Override
    public void bindingLayout(View mView) {
        dataBinding = DataBindingUtil.bind(mView);
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_desc_guide;
    }

    /**
     * The typed or scanned model number is sent as "model". A successful response is parsed as a
     * single DescBean, and a failure shows the no-data hint.
     */
    private void requestDescData(String typeCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "instructions");
        map.put("model", typeCode);
        NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String stateCode) {
                List<DescBean> list = new ArrayList<>();
                list.add(GsonUtil.changeGsonToBean(data, DescBean.class));
                setListData(list);
            }

            @Override
            public void requestFail(String msg, String stateCode) {
                LogUtil.e(TAG, "requestFail:" + msg + ", code:" + stateCode);
                setListData(new ArrayList<DescBean>());
            }
        });
    }

    /**
     * A null or empty list shows the hint. Otherwise a new layout manager and adapter replace any
     * earlier ones, and each row is a DescGuideViewHolder wired to itemClickListener.
     */
    private void setListData(List<DescBean> list) {
        if (null != list && list.size() > 0) {
            dataBinding.llDescGuildeNoDataHintContainer.setVisibility(View.GONE);
            dataBinding.rlvSelfCheckList.setVisibility(View.VISIBLE);
            dataBinding.rlvSelfCheckList.setLayoutManager(new LinearLayoutManager(getActivity()));
            SuperRcvAdapter<DescBean> adapter = new SuperRcvAdapter<DescBean>(list, getActivity()) {

                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new DescGuideViewHolder(inflate(R.layout.item_single_text_divider), itemClickListener);
                }
            };
            dataBinding.rlvSelfCheckList.setAdapter(adapter);
        } else {
            dataBinding.rlvSelfCheckList.setVisibility(View.GONE);
            dataBinding.llDescGuildeNoDataHintContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after dataBinding is bound, because every listener is set on binding views.
     */
    public void onListener() {
        dataBinding.tvDescGuideHowToGetDeviceId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DescGuideFragment.class);
                requestHow2GetDeviceId(categoryType);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvDescGuideOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DescGuideFragment.class);
                BrowserActivity.open("https://service.example/api/contactEngineer/toContactDetail?position=0");
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.imgvVideoStartSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DescGuideFragment.class);
                // A null or empty input shows a toast instead of sending a request.
                if (null != dataBinding.edtVideoInputNo.getText() && !TextUtils.isEmpty(dataBinding.edtVideoInputNo.getText())) {
                    requestDescData(dataBinding.edtVideoInputNo.getText().toString());
                } else {
                    ToastUtils.showShort(getActivity(), "请输入设备型号");
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnVidoeScanInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DescGuideFragment.class);
                // Only starts the permission request; opening ScanActivity is left to
                // smsAndAudioGranted.
                Permissions4M.get(mActivity).requestPermissions(Manifest.permission.CAMERA).requestCodes(CAMERA_CODE).requestPageType(0).request();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Every outcome opens the dialog. Parse errors and request failures pass an empty string,
     * which shows the empty-text view.
     */
    private void requestHow2GetDeviceId(String pid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "search");
        map.put("ptype", pid);
        NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String stateCode) {
                try {
                    // Expects a JSON array of objects with a "content" string. For example,
                    // [{"content":"<p>A</p>"},{"content":"<p>B</p>"}] becomes "<p>A</p><p>B</p>",
                    // and an empty array gives "".
                    JSONArray jsonArray = new JSONArray(data);
                    String content = "";
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        content += item.getString("content");
                    }
                    showDialogFromBottom(content);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showDialogFromBottom("");
                }
            }

            @Override
            public void requestFail(String msg, String stateCode) {
                LogUtil.e(TAG, "requestHow2GetDeviceId,requestFail:" + msg + ",code:" + stateCode);
                showDialogFromBottom("");
            }
        });
    }

    /**
     * Both the bottom button and the close icon share one listener that dismisses the dialog.
     */
    private void showDialogFromBottom(String content) {
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.layout_dialog_content, null);
        View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DescGuideFragment.class);
                bottomDialog.dismiss();
                MethodInfo.onClickEventEnd();
            }
        };
        contentView.findViewById(R.id.btn_dialog_bottom_button).setOnClickListener(clickListener);
        contentView.findViewById(R.id.imgv_close_dialog).setOnClickListener(clickListener);//点击关闭按钮
        TextView showEmptyText = contentView.findViewById(R.id.tv_show_empty);
        WebView wb_content = contentView.findViewById(R.id.wv_show_content);

        if (TextUtils.isEmpty(content)) {
            wb_content.setVisibility(View.GONE);
            showEmptyText.setVisibility(View.VISIBLE);
        } else {
            showEmptyText.setVisibility(View.GONE);
            wb_content.setVisibility(View.VISIBLE);
            wb_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        bottomDialog.setContentView(contentView);
        // The layout params are read after setContentView, which attaches the view to the dialog
        // so the params exist to be changed.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Leaves 100 px free at the top; a 1920 px tall screen gives a 1820 px dialog.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels - 100;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        bottomDialog.show();
    }

    /**
     * Rows whose DescBean has no url do nothing when tapped, and a long click is ignored.
     */
    private ItemClickListener<DescBean> itemClickListener = new ItemClickListener<DescBean>() {
        @Override
        public void onClick(int position, DescBean data) {
            if (null != data) {
                if (!TextUtils.isEmpty(data.url)) {
                    BrowserActivity.open(data.url, "PDF", "");
                }
            }
        }

        @Override
        public void onLongClick(int position, DescBean data) {
        }

    };

    /**
     * Result code 1001 is the one onActivityResult checks before it copies a scan into the input.
     */
    public void smsAndAudioGranted() {
        getActivity().startActivityForResult(new Intent(getActivity(), ScanActivity.class), 1001);
    }

    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "相机权限申请失败");
    }

    /**
     * Shows the camera rationale, and confirming repeats the request through requestOnRationale
     * with the same CAMERA_CODE.
     */
    public void smsAndAudioCustomRationale() {
        // The label comes from the language cache, and an empty value falls back to the string
        // resource.
        String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        new AlertDialog.Builder(getContext())
                .setMessage("相机权限申请：\n我们需要您开启相机权限")
                .setPositiveButton(TextUtils.isEmpty(sure) ? getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Permissions4M.get(getActivity()).requestOnRationale().requestPermissions(Manifest.permission.CAMERA).requestCodes(CAMERA_CODE).request();
                    }
                }).show();
    }

    /**
     * Only CAMERA_CODE shows a dialog; other request codes are ignored. Confirming starts the
     * supplied intent, and cancelling closes the dialog.
     */
    public void storageAndCallRationale(int requestCode, final Intent intent) {
        String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        switch (requestCode) {
            case CAMERA_CODE:
                new AlertDialog.Builder(getContext())
                        .setMessage("用户您好，我们需要您开启相机权限\n请点击前往设置页面\n")
                        .setPositiveButton(TextUtils.isEmpty(sure) ? getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(intent);
                            }
                        }).setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
                break;
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing "result_type", so a result without it never matches
     * type 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int type = bundle.getInt("result_type");
                String result = bundle.getString("result_string");
                LogUtil.e(TAG, "onActivityResult,requestCode:" + requestCode + " ,resultCode:" + resultCode + ",result:" + result + ", type:" + type);
                // Only a scan with request code 1001, type 1 and a non-empty string replaces the
                // input; other results are just logged.
                if (requestCode == 1001 && 1 == type && !TextUtils.isEmpty(result)) {
                    dataBinding.edtVideoInputNo.setText(result);
                }

            }

        }

    }

    /**
     * The fragment's own listener has no behavior beyond the enter/end pair; every button on this
     * screen uses its own anonymous listener.
     */
    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, DescGuideFragment.class);
        MethodInfo.onClickEventEnd();
    }
}
