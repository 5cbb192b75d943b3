/*
 * Presenter that sends the promotion requests through BaseHttpRequest and turns the JSON data into
 * beans for the view. A list request uses the pageNum last set by the view. A share request
 * returns ShareInfoBean to the view. A poster request fetches the same share info and then, in a
 * second call, asks for a generated poster image and sends its URL back. Each success callback
 * checks that the code is "0" and that the data is non-null before parsing; other responses go to
 * onError with the server message.
 */
package com.netease.nim.yunduo.ui.product;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.product.bean.PromotionBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductPromotionPresenter extends BasePresenter implements ProductPromotionContract.presenter {
    private ProductPromotionContract.view mView;
    private BaseHttpRequest baseHttpRequest;

    /**
     * A copy of the activity's page counter. The activity must call setPageNum before
     * requestPromotionList, because only this value is sent.
     */
    private int pageNum = 1;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public ProductPromotionPresenter(ProductPromotionContract.view mView) {
        this.mView = mView;
        // onCreate runs from the constructor so that baseHttpRequest exists before any request
        // method is called.
        onCreate();
    }

    @Override
    public void onCreate() {
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void requestPromotionList(String promotionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("promotionId", promotionId);
        // The page size is fixed at 20 and sent with the current pageNum. For example, after
        // setPageNum(3) the body carries pageNum 3.
        map.put("pageSize", 20);
        map.put("pageNum", pageNum);
        baseHttpRequest.sendPostData("https://api.shop.example/api/promotion/v0/detail/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String message, String code) {
                        if(mView != null) {
                            // Only code "0" with data present counts as success. Any other code,
                            // or missing data, passes the server message to onError.
                            if (code.equals("0") && data.getData() != null) {
                                /** 转成bean */
                                PromotionBean promotionBean = GsonUtil.changeGsonToBean(data.getData(),
                                        PromotionBean.class);

                                mView.setAdapter(promotionBean);
                            } else {
                                mView.onError(message);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        // A transport failure reports msg, not the code, to the view.
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void requestPromotionShare(String promotionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("promotionId", promotionId);
        baseHttpRequest.sendPostData("https://api.shop.example/api/promotion/v0/share/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String message, String code) {
                        if(mView != null) {
                            if (code.equals("0") && data.getData() != null) {
                                /** 转成bean */
                                ShareInfoBean shareInfoBean = GsonUtil.changeGsonToBean(data.getData(),
                                        ShareInfoBean.class);

                                mView.onShareInfoDataBack(shareInfoBean);
                            } else {
                                mView.onError(message);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void requestPromotionPosterShare(String promotionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("promotionId", promotionId);
        // Same endpoint and body as requestPromotionShare. The only difference is that the parsed
        // bean is chained into requestGenetePostPhoto instead of being given to the view.
        baseHttpRequest.sendPostData("https://api.shop.example/api/promotion/v0/share/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String message, String code) {
                        if(mView != null) {
                            if (code.equals("0") && data.getData() != null) {
                                /** 转成bean */
                                ShareInfoBean shareInfoBean = GsonUtil.changeGsonToBean(data.getData(),
                                        ShareInfoBean.class);

                                requestGenetePostPhoto(shareInfoBean);
                            } else {
                                mView.onError(message);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void requestGenetePostPhoto(ShareInfoBean shareInfoBean) {
        // The progress dialog is shown with the application context before the request, and both
        // callbacks below dismiss it.
        ProgressDialogHelper.show(AppGlobals.getsApplication());

        Map<String, Object> map = new HashMap<>();
        // The poster request body is built from the share bean's id and link, not from the
        // promotionId passed earlier.
        map.put("promotionId", shareInfoBean.getId());
        map.put("productUrl", shareInfoBean.getToUrl());
        baseHttpRequest.sendPostData("https://api.shop.example/api/promotion/v0/posterShare/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String message, String code) {
                        try {
                            // Dismissing first means every path below, including the early return
                            // and the caught exception, leaves the dialog closed.
                            ProgressDialogHelper.dismissDialog();

                            // "0".equals treats a null code as a failure instead of throwing.
                            if (!"0".equals(code) || data.getData() == null) {
                                if (mView != null) {
                                    mView.onError(message);
                                }
                                return;
                            }

                            // The data must be a JSON object with "posterImgPath". If the key is
                            // missing, JSONException is caught and printed, and the view gets
                            // onError; the dialog has already been dismissed.
                            JSONObject obj = new JSONObject(data.getData());
                            String imageUrl = obj.getString("posterImgPath");

                            if (mView != null) {
                                // The title, content and link come from the share bean captured by
                                // this callback; only the image URL comes from the response.
                                mView.onSharePostDataBack(shareInfoBean.getTitleText(),
                                        shareInfoBean.getTitleCon(),
                                        shareInfoBean.getToUrl(),
                                        imageUrl);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onError(message);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        // The transport-failure path shows a toast directly and never calls the
                        // view, so the activity's onError is not reached.
                        ProgressDialogHelper.dismissDialog();

                        // The toast shows the failure message, not the code.
                        ToastUtils.showShort(AppGlobals.getsApplication(), msg);
                    }
                });
    }
}
