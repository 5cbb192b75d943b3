/*
 * Sends the health-examination page requests through a BasePostRequest and hands the parsed
 * results to a HealthTestContract.view. onCreate must run before any request, because the request
 * object is only created there. onDestroy clears the model and the request object, so some
 * callbacks return early when the model is gone. The first pair of requests parses through
 * HealthTestModel and pages with the shared nowPage counter. The "2" variants parse the JSON
 * directly with GsonUtil into entity classes.
 */
package com.netease.nim.yunduo.ui.health_examination;

import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.HealthBrandModelCount;
import com.netease.nim.yunduo.entity.HealthCategoryModel;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康体检页面初始化各种请求
 */
public class HealthTestPresenter implements HealthTestContract.presenter {

	/**
	 * Simple class name, used as the tag passed to cancelRequest.
	 */
	private final String TAG = getClass().getSimpleName();
	private HealthTestContract.view mView;
	private BasePostRequest basePostRequest;
	private HealthTestModel model;
	/**
	 * Page counter for requestExaminationList. It starts at 1, goes up by one for each non-empty
	 * response, and is never reset in this class.
	 */
	private int nowPage = 1;

	public HealthTestPresenter(HealthTestContract.view view) {
		mView = view;
		model = new HealthTestModel();
	}

	@Override
	public void onCreate() {
		if (basePostRequest == null) {
			basePostRequest = new BasePostRequest();
		}
	}

	@Override
	public void onDestroy() {
		if (model != null) {
			model = null;
		}
		if (basePostRequest != null) {
			basePostRequest = null;
		}
	}

	/**
	 * Sends an empty parameter map. The view gets banners and categories only when each list is
	 * non-null and non-empty.
	 */
	@Override
	public void requestHealthTestProductList() {
		Map<String, String> map = new HashMap<>();
		basePostRequest.requestString(
				"https://health-api.example/api/appinteface/apphealthexamination/healthExaminationIndex/7e308075ec8b476cba0115ec0b6ff7dc?",
				map, new BasePostRequest.CallBackString() {
					@Override
					public void requestSuccess(String resultJSON, String msg, String code) {
						//成功返回结果
						if (TextUtils.isEmpty(resultJSON))
							ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
						else {
							// Stops if onDestroy already cleared the model before the response
							// arrived.
							if (model == null) return;
							model.setHealthTestList(resultJSON);
							if (model.getBannerData() != null && model.getBannerData().size() > 0)
								mView.resultBannerList(model.getBannerData());
							if (model.getParentCategory() != null && model.getParentCategory().size() > 0) {
								mView.resultTypeAndChildList123(model.getParentCategory());
							}
						}
					}

					@Override
					public void requestFail(String fail_msg, String code) {
						//失败返回结果
						Log.d("-=-", "requestFail:" + fail_msg + code);
					}
				});
	}

	/**
	 * Sends the current nowPage with pageSize. The counter is shared across categories: after one
	 * successful call, the next sends nowPage "2" even for a different categoryUuid.
	 */
	@Override
	public void requestExaminationList(String categoryUuid, int pageSize) {
		Map<String, String> map = new HashMap<>();
		map.put("nowPage", nowPage + "");
		map.put("categoryUuid", categoryUuid);
		map.put("pageShow", pageSize + "");

		basePostRequest.requestString(
				"https://health-api.example/api/appinteface/apphealthexamination/getExaminationList?",
				map, new BasePostRequest.CallBackString() {
					@Override
					public void requestSuccess(String result, String msg, String code) {
						//成功返回结果
						if (TextUtils.isEmpty(result))
							ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
						else {
							if (model == null) return;
							// Advanced before parsing so the next call asks for the following
							// page.
							nowPage++;
							model.setExaminationString(result);
							mView.resultExaminationList(model.getExamination());
						}
					}

					@Override
					public void requestFail(String fail_msg, String code) {
						//TODO 失败返回结果
					}
				});
	}

	/**
	 * Same endpoint and empty map as requestHealthTestProductList, but it parses straight into
	 * HealthCategoryModel and passes parentCategory without the model or null checks.
	 */
	@Override
	public void requestHealthTestProductList2() {
		HashMap<String, String> map = new HashMap<>();
		basePostRequest.requestString(
				"https://health-api.example/api/appinteface/apphealthexamination/healthExaminationIndex/7e308075ec8b476cba0115ec0b6ff7dc?",
				map, new BasePostRequest.CallBackString() {
					@Override
					public void requestSuccess(String result, String msg, String code) {
						//成功返回结果
						if (TextUtils.isEmpty(result))
							ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
						else {
							HealthCategoryModel healthCategoryModel = GsonUtil.changeGsonToBean(result, HealthCategoryModel.class);
							mView.resultTypeAndChildList(healthCategoryModel.parentCategory);
						}
					}

					@Override
					public void requestFail(String fail_msg, String code) {
						//TODO 失败返回结果
					}
				});
	}

	/**
	 * Always asks for page 1 with 100 items; currentPage is not sent and only chooses what the
	 * view receives. On 1, the view gets banners, categories and recommended products, and
	 * showEmpty runs when all three are null. On 3 or 4, it gets productList; any other value
	 * delivers nothing.
	 */
	@Override
	public void requestExaminationList2(String categoryUuid, final int currentPage) {
		Map<String, String> map = new HashMap<>();
		map.put("nowPage", "1");
		map.put("categoryUuid", categoryUuid);
		map.put("pageShow", "100");
		System.out.println("-----------1111------------" + categoryUuid);
		basePostRequest.requestString(
				"https://health-api.example/api/appinteface/apphealthexamination/getExaminationList?",
				map, new BasePostRequest.CallBackString() {
					@Override
					public void requestSuccess(String result, String msg, String code) {
						System.out.println("-----------1111------------" + result);
						//成功返回结果
						if (mView == null) return;
						if (TextUtils.isEmpty(result)) {
							ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
						} else {
							HealthRightModel healthRightModel = GsonUtil.changeGsonToBean(result, HealthRightModel.class);

							if (1 == currentPage) {
								mView.setBannerData(healthRightModel.adList);
								mView.setCategoryData(healthRightModel.categoryList);
								mView.setRecommendProductData(healthRightModel.topProductList);

								if (null == healthRightModel.adList && null == healthRightModel.categoryList && null == healthRightModel.topProductList)
									mView.showEmpty();
							} else if (3 == currentPage || 4 == currentPage) {
								mView.setProductData(healthRightModel.productList);
							}
						}
					}

					@Override
					public void requestFail(String fail_msg, String code) {
						//TODO 失败返回结果
					}
				});
	}

	/**
	 * 按分类id查询品牌总数
	 */
	public void getBrandTotalCount(final String categoryUuid) {

		HashMap<String, String> map = new HashMap<>();
		map.put("categoryUuid", categoryUuid);
		basePostRequest.requestString(
				"https://health-api.example/api/appinteface/apphealthexamination/getProductBrandModelListCount",
				map, new BasePostRequest.CallBackString() {
					@Override
					public void requestSuccess(String result, String msg, String code) {
						//成功返回结果
						if (mView == null) return;

						// If parsing yields null, the callback ends without notifying the view.
						HealthBrandModelCount healthBrandModelCount = GsonUtil.changeGsonToBean(result, HealthBrandModelCount.class);
						if (healthBrandModelCount == null) return;
						// Reports the count only when brandAllcount is non-empty and parses to a
						// positive number. For example, "12" calls setBrandTotalData(categoryUuid,
						// 12) and "0" does nothing. A non-numeric string makes parseInt throw
						// NumberFormatException.
						if (!TextUtils.isEmpty(healthBrandModelCount.brandAllcount) && Integer.parseInt(healthBrandModelCount.brandAllcount) > 0)
							mView.setBrandTotalData(categoryUuid, Integer.parseInt(healthBrandModelCount.brandAllcount));
					}

					@Override
					public void requestFail(String fail_msg, String code) {
						//TODO 失败返回结果
					}
				});
	}

	/**
	 * Cancels requests under this presenter's TAG. It needs onCreate to have run and onDestroy not
	 * yet, since basePostRequest exists only between them.
	 */
	public void cancelFunction() {
		basePostRequest.cancelRequest(TAG);
	}
}
