/*
 * Loads the hospital-and-doctor index and delivers it to whichever of two view types the presenter
 * was built with. Each constructor sets only one view, and the success callback checks the
 * hospital view first, falling back to the doctor view. onCreate must be called before
 * requestHospitalDoctorData, because it creates the request object.
 */
package com.netease.nim.yunduo.ui.health_examination;

import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;

/**
 * 医院与医生页面初始化各种请求
 */
public class HospitalDoctorPresenter implements HospitalDoctorContract.presenter {

	private HospitalDoctorContract.view_hospital mViewHospital;
	private HospitalDoctorContract.view_doctor mViewDoctor;
	private BasePostRequest basePostRequest;
	private HospitalDoctorModel model;

	/**
	 * Leaves mViewDoctor null, so results go to resultHospitalList.
	 */
	public HospitalDoctorPresenter(HospitalDoctorContract.view_hospital view_hospital) {
		mViewHospital = view_hospital;
		model = new HospitalDoctorModel();
	}

	/**
	 * Leaves mViewHospital null, so the callback falls through to resultDoctorList.
	 */
	public HospitalDoctorPresenter(HospitalDoctorContract.view_doctor view_doctor) {
		mViewDoctor = view_doctor;
		model = new HospitalDoctorModel();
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

	@Override
	public void requestHospitalDoctorData() {
		HashMap<String, String> map = new HashMap<>();
		basePostRequest.requestString("https://health-api.example/api/appinteface/appHospitalDoctor/hospitalindex",
				map, new BasePostRequest.CallBackString() {
					@Override
					public void requestSuccess(String result, String msg, String code) {
						//成功返回结果
						if (TextUtils.isEmpty(result))
							ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
						else {
							// One response serves both kinds of view: the model parses it once,
							// and the callback picks hospital or doctor data plus the shared
							// banners.
							model.setHospitalDoctorString(result);
							if (mViewHospital != null)
								mViewHospital.resultHospitalList(model.getHospitalData(), model.getBannerData());
							else
								mViewDoctor.resultDoctorList(model.getDoctorData(), model.getBannerData());
						}
					}

					// Shows the same toast as an empty successful response, so the user sees one
					// message for both cases.
					@Override
					public void requestFail(String fail_msg, String code) {
						//失败返回结果
						ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
					}
				});
	}
}
