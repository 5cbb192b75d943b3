/*
 * Presenter for the health-report screens: it turns view input into form-style POST requests
 * through BasePostRequest and routes each parsed reply back to the view it was built with. Each
 * constructor stores exactly one view contract, so an instance serves a single screen and each
 * request method reports only to the view field it names. onCreate must run before any request
 * because it creates the shared BasePostRequest, and onDestroy releases it along with the model
 * and the SMS countdown. ReportModel holds raw reply data for some endpoints and the view reads
 * derived lists back from it. A Handler-driven 60-second countdown supports the verification-code
 * flow on the register view.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportAllBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.author.bean.report.ReportPersonalAllBean;
import com.netease.nim.yunduo.author.bean.report.ReportSelfBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPresenter implements ReportContract.presenter {

  /**
   * View slots, one per screen contract; a given instance has one of these set by its constructor
   * and the others stay null.
   */
  private ReportContract.view_other mViewOther;
  private ReportContract.view_self mViewSelf;
  private ReportContract.view_second mViewSecond;
  private ReportContract.view_third mViewThird;
  private ReportContract.view_register mViewRegister;
  private ReportContract.view_info mViewInfo;
  private ReportContract.view_type mViewType;
  private ReportContract.view_submit mViewSubmit;


  /**
   * Shared HTTP helper, created lazily in onCreate and cleared in onDestroy; every request method
   * dereferences it, so requests are only valid between those two calls.
   */
  private BasePostRequest basePostRequest;

  private ReportContract.view_year mViewYearReport;
  /**
   * Parses raw reply strings for the self, year-list and doctor-advice endpoints and hands derived
   * lists back to the views.
   */
  private ReportModel reportModel;
  /**
   * Report category keys.
   */
  public static final String TYPE_ALL = "myTestReport";
  public static final String TYPE_SMART = "healthTestReport";
  /**
   * Relationship keys sent as showType; getShowType maps list positions 0 to 7 onto the seven
   * relative keys from SELF to OTHERS.
   */
  public static final String SELF = "myself";
  public static final String MATE = "mate";
  public static final String CHILD = "child";
  public static final String PARENT = "parent";
  public static final String RELATIVE = "relative";
  public static final String FRIEND = "friend";
  public static final String ALL = "all";
  public static final String COLLEAGUE = "colleague";
  public static final String OTHERS = "others";

  /**
   * Every constructor follows the same pattern: keep the one view and create a fresh ReportModel,
   * with no network helper until onCreate.
   */
  public ReportPresenter(ReportContract.view_type mViewType) {
    this.mViewType = mViewType;
    reportModel = new ReportModel();
  }

  public ReportPresenter(ReportContract.view_second mViewSecond) {
    this.mViewSecond = mViewSecond;
    reportModel = new ReportModel();
  }

  public ReportPresenter(ReportContract.view_self mViewSelf) {
    this.mViewSelf = mViewSelf;
    reportModel = new ReportModel();
  }

  public ReportPresenter(ReportContract.view_year mViewYearReport) {
    this.mViewYearReport = mViewYearReport;
    reportModel = new ReportModel();
  }

  public ReportPresenter(ReportContract.view_third mViewThird) {
    this.mViewThird = mViewThird;
    reportModel = new ReportModel();
  }

  public ReportPresenter(ReportContract.view_other mViewOther) {
    this.mViewOther = mViewOther;
    reportModel = new ReportModel();
  }

  public ReportPresenter(ReportContract.view_info mViewInfo) {
    this.mViewInfo = mViewInfo;
    reportModel = new ReportModel();
  }

  public ReportPresenter(ReportContract.view_register mViewRegister) {
    this.mViewRegister = mViewRegister;
    reportModel = new ReportModel();
  }

  public ReportPresenter(ReportContract.view_submit mViewSubmit) {
    this.mViewSubmit = mViewSubmit;
    reportModel = new ReportModel();
  }

  @Override
  public void onCreate() {
    // Guarded so a repeated onCreate keeps the existing helper rather than replacing it.
    if (basePostRequest == null) {
      basePostRequest = new BasePostRequest();
    }
  }

  @Override
  public void onDestroy() {
    // Removing the pending runnable first stops the countdown from ticking into a released view;
    // nulling the handler also keeps this block from running twice.
    if (handler != null) {
      handler.removeCallbacks(runnable);
      handler = null;
    }

    // Requests made after this point have no helper, so the view must not trigger any once
    // destroyed.
    basePostRequest = null;
    if (reportModel != null) {
      reportModel = null;
    }
  }

    /**
     * Fetches the unread-notice count for one page key and passes it to whichever view is set,
     * checked in the order type, self, second, other. The second argument to setReportCount
     * differs per view: the type view gets the customer type, the self and second views get the
     * page key, and the other view gets the customer uuid, which lets each view tell which row the
     * count belongs to. Failures are ignored.
     */
    public void requestReportCount(final String customerUuid, final String type, final String pageKey) {
      Map<String, String> requestBody = new HashMap<>();
      requestBody.put("pageKey", pageKey);
      // Fixed at "1" here, unlike requestStmartMessage where the caller supplies it.
      requestBody.put("isFindSys", "1");
      requestBody.put("firstCustomerUuid", customerUuid);//消息属于一级测试人的自己
      requestBody.put("customerType", type);//登录用户测试人的类型;

      basePostRequest.requestString("https://health.example/api/appinteface/innerMessageNew/getNoticeCountByPageKeyForReport",
          requestBody, new BasePostRequest.CallBackString() {
        @Override
        public void requestSuccess(String data, String message, String code) {
          if (mViewType != null) {
            mViewType.setReportCount(data, type);
          } else if (mViewSelf != null) {
            mViewSelf.setReportCount(data, pageKey);
          } else if (mViewSecond != null) {
            mViewSecond.setReportCount(data, pageKey);
          } else if (mViewOther != null) {
            mViewOther.setReportCount(data, customerUuid);
          }
        }

        @Override
        public void requestFail(String error, String code) {

        }
      });
    }

  /**
   * Posts a notice-count query whose showType is derived from the list position, for example
   * position 2 gives "child"; both callbacks are empty, so the reply has no effect on any view.
   */
  @Override
  public void requestStmartMessage(final int position, String type, String isFindSys, String readState, String messageKey,
                                   String customerBindUuid) {
    String showType = getShowType(position, true);

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("isFindSys", isFindSys);
    requestBody.put("readState", readState);
    requestBody.put("messageKey", messageKey);
    requestBody.put("showType", showType);
    requestBody.put("customerBindUuid", customerBindUuid);

    basePostRequest.requestString("https://health.example/api/appinteface/innerMessageNew/getNoticeCount", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
      }

      @Override
      public void requestFail(String error, String code) {

      }
    });
  }


  /**
   * Loads the report category tabs; this endpoint is treated as successful on code "0", not the
   * "0000" the other report endpoints use.
   */
  @Override
  public void requestReportType() {
    HashMap<String, String> requestBody = new HashMap<>();
    basePostRequest.requestString("https://health.example/api/appinteface/apphomePage/toIndexThree?", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0")) {
          if (StringUtil.isNotNull(data)) {
            // The reply is a JSON object whose dayCategoryList field is itself re-read as a JSON
            // array of ReportCatesBean.
            JSONObject json = JSON.parseObject(data);
            String dayCategoryList = json.getString("dayCategoryList");
            List<ReportCatesBean> reportCatesBeans = GsonUtil.changeGsonToList(dayCategoryList,
                ReportCatesBean.class);
            // Only the type view is called, and only when the code is "0" and data is non-empty;
            // every other outcome leaves the view untouched.
            mViewType.reportTypeData(reportCatesBeans);
          }
        }
      }

      @Override
      public void requestFail(String error, String code) {

      }
    });
  }


  /**
   * Loads the first-level report page for one person: the bean feeds the doctor and top-banner
   * sections directly, while the same raw string goes into the model for the remaining sections.
   */
  @Override
  public void requestReportFirstCates(String customerUuid, final String showType) {

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("showUuid", customerUuid);//被查找数据的所有者的uuid
    requestBody.put("showType", showType);//测试人的类型;
    requestBody.put("terminal", "APP");//客户端类型;

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/getFirstHealthCates",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        // Non-"0000" codes show the server message; a null bean after parsing is silently skipped.
        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            ReportSelfBean reportSelfBean = GsonUtil.changeGsonToBean(data,
                ReportSelfBean.class);
            if (reportSelfBean != null) {
              //各模块数据加载
              mViewSelf.familyDoctorData(reportSelfBean.getCallDoctor());//家庭医生
              mViewSelf.healthTop(reportSelfBean.getContentList());    //顶部健康活动图
              // Must run before the three getters below, since they read lists the model derives
              // from this stored string.
              reportModel.setSelfReportData(data);                      //底部报告列表
              mViewSelf.reportFirstCatesData(reportModel.getReportFirstCates());
              mViewSelf.HealthManagerData(reportModel.getHealthmanageAd());
              mViewSelf.hotGoodsData(reportModel.getHotData());
            }
          }
        } else {
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
        // Transport failures toast the error text but do not notify the view.
        ToastUtils.showLong(AppGlobals.getsApplication(), error);
      }
    });
  }


  /**
   * Loads second-level categories under parentMenuName; the showUuid sent is the logged-in
   * customer uuid read from the sp_user preferences, whatever customerUuid the caller passes.
   */
  @Override
  public void requestReportSecondCates(final String customerUuid, String parentMenuName) {
    final String showCustomerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("showUuid", showCustomerUuid);//当前列表的用户id
    requestBody.put("parentMenuName", parentMenuName);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/getSecondHealthCates",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {

        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            // Reads the secondCates field and converts it to a list; any of missing data, an
            // unparseable list or a non-"0000" code shows a toast and calls fail on the second
            // view.
            JSONObject json = JSON.parseObject(data);
            String secondCatesStr = json.getString("secondCates");
            List<ReportCatesBean> secondCates =
                GsonUtil.changeGsonToList(secondCatesStr, ReportCatesBean.class);
            if (secondCates != null) {
              mViewSecond.getSecondListData(secondCates);
            } else {
              ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
              mViewSecond.fail(message);
            }
          } else {
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
            mViewSecond.fail(message);
          }
        } else {
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
          mViewSecond.fail(message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
      }
    });
  }


  /**
   * Loads all years and templates for one person; basicTemp 0 asks for templates across all years
   * and 1 for the base template, and templateId starts empty until a type is chosen.
   */
  @Override
  public void requestThirdYear(String customerUuid, String basicTemp,
                               String templateId) {
    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("showUuid", customerUuid);//当前列表的用户id
    requestBody.put("basicTemp", basicTemp);//模板类型：0 所有年份下模板，1 基础模板；
    requestBody.put("templateId", templateId);//初始时为空，选择某以类型后不为空；

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/getAllYearsAllReportbyList",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            ReportCatesBean reportCatesBean = GsonUtil.changeGsonToBean(data,
                ReportCatesBean.class);
            if (reportCatesBean != null) {
              // Every non-success path calls fail with an empty string and toasts either a generic
              // network message or the server message.
              mViewThird.resultReportYears(reportCatesBean);
            } else {
              mViewThird.fail("");
              ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
            }
          } else {
            mViewThird.fail("");
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
          }
        } else {
          mViewThird.fail("");
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
      }
    });

  }

  /**
   * Same reply handling as the three-argument overload but posts to the one-type endpoint and adds
   * jsonType; both overloads end in resultReportYears on the third view.
   */
  @Override
  public void requestThirdYear(String customerUuid, String basicTemp, String templateId,
                               String jsonType) {
    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("showUuid", customerUuid);//当前列表的用户id
    requestBody.put("basicTemp", basicTemp);
    requestBody.put("templateId", templateId);
    requestBody.put("jsonType", jsonType);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/getOneTypeReport",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            ReportCatesBean reportCatesBean = GsonUtil.changeGsonToBean(data,
                ReportCatesBean.class);
            if (reportCatesBean != null) {
              mViewThird.resultReportYears(reportCatesBean);
            } else {
              mViewThird.fail("");
              ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
            }
          } else {
            mViewThird.fail("");
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
          }
        } else {
          mViewThird.fail("");
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
        mViewThird.fail("");
      }
    });
  }

  /**
   * Lists reports for one year and template; mChooseState is sent as the templateId.
   */
  @Override
  public void requestReportByYears(String customerUuid, String year, String mChooseState) {
    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("showUuid", customerUuid);
    requestBody.put("chooseYear", year);
    requestBody.put("templateId", mChooseState);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/getHealthReportList",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        // No result code is checked here: any non-empty data is handed to the model, and only
        // empty data triggers the retry toast.
        if (TextUtils.isEmpty(data)) {
          ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
          return;
        }
        // The model parses the string first, then the year view receives the list the model
        // derived from it.
        reportModel.setThirdReportList(data);
        mViewYearReport.resultReportListByYears(reportModel.getThirdReportList());
      }

      @Override
      public void requestFail(String error, String code) {
        //联网失败
      }
    });
  }

  /**
   * Loads the people bound to the user for the relationship at this position and splits them into
   * three groups for the other view.
   */
  @Override
  public void requestBindList(final int position) {
    String showType = getShowType(position, true);

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("showType", showType);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/getBindList", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          // A "0000" reply with empty data still counts as a failure: toast plus reportFail.
          if (TextUtils.isEmpty(data)) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
            mViewOther.reportFail();
            return;
          }
          ReportAllBean reportAllBean = GsonUtil.changeGsonToBean(data, ReportAllBean.class);
          if (reportAllBean != null) {
            List<ReportCatesBean> customerInfos = null;
            List<ReportCatesBean> masterCustomerInfos = null;
            List<ReportCatesBean> subCustomerInfos = null;

            //个人自己
            if (reportAllBean.getCustomerInfos() != null && !reportAllBean.getCustomerInfos().toString().equals("[]")) {
              customerInfos = reportAllBean.getCustomerInfos();

              for (ReportCatesBean bindInfo : customerInfos) {
                // Each bean is tagged with its group name so the view can tell which of the three
                // lists a row came from after they are mixed in one adapter.
                bindInfo.setState("customerInfos");//设置父类的唯一命名
              }
            }

            //管理端
            if (reportAllBean.getMasterCustomerInfos() != null && !reportAllBean.getMasterCustomerInfos().toString().equals("[]")) {
              masterCustomerInfos = reportAllBean.getMasterCustomerInfos();
              for (ReportCatesBean bindInfo : masterCustomerInfos) {
                bindInfo.setState("masterCustomerInfos");
              }
            }

            //被管理端
            if (reportAllBean.getSubCustomerInfos() != null && !reportAllBean.getSubCustomerInfos().toString().equals("[]")) {
              subCustomerInfos = reportAllBean.getSubCustomerInfos();
              for (ReportCatesBean bindInfo : subCustomerInfos) {
                bindInfo.setState("subCustomerInfos");
              }
            }
            // Any of the three arguments may be null; for example a reply with only master entries
            // passes null, list, null.
            mViewOther.resultBindList(customerInfos, masterCustomerInfos, subCustomerInfos);
          } else {
            mViewOther.reportFail();
          }
        } else {
          ToastUtils.showShort(AppGlobals.getsApplication(), message);
          mViewOther.reportFail();
        }
      }

      @Override
      public void requestFail(String error, String code) {
        mViewOther.reportFail();
      }
    });
  }


  /**
   * Maps a list position to its relationship key: 0 gives "myself", 3 gives "parent", 7 gives
   * "others", and any other value, such as -1 or 8, gives an empty string. The boolean argument
   * does not affect the result.
   */
  public String getShowType(int position, boolean isSecond) {
    return position == 0 ? SELF :
        position == 1 ? MATE :
            position == 2 ? CHILD :
                position == 3 ? PARENT :
                    position == 4 ? RELATIVE :
                        position == 5 ? FRIEND :
                            position == 6 ? COLLEAGUE :
                                position == 7 ? OTHERS : "";
  }

  /**
   * Answers an incoming bind request; mType is sent as the type value with the master user and
   * message uuid.
   */
  @Override
  public void requestHandleBindApply(final String mType, String masterUser, String messUuid) {

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("type", mType);
    requestBody.put("masterUser", masterUser);
    requestBody.put("messUuid", messUuid);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthBind/handleBindApply", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        // The reply is only logged; resultHandRequest runs on any success callback whatever the
        // code, and transport failures are ignored.
        LogUtil.i(data);
        mViewOther.resultHandRequest();
      }

      @Override
      public void requestFail(String error, String code) {

      }
    });
  }

  /**
   * Looks up a person by ID card before a bind. The showType is computed first, but nothing is
   * sent unless the card number passes both checks below.
   */
  @Override
  public void requestBindsInfo(int position, String idCard) {
    String showType = getShowType(position, false);

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("showType", showType);

    if (TextUtils.isEmpty(idCard)) {
      ToastUtils.showLong(AppGlobals.getsApplication(), "请您输入您要申请绑定人的身份证!");
      return;
    }

    // RegexUtils.isIDCard18 accepts only the 18-character format, so a 15-digit card is rejected
    // here with a toast.
    if (!RegexUtils.isIDCard18(idCard)) {
      ToastUtils.showLong(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
      return;
    }

    requestBody.put("idCard", idCard);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthBind/findBindPeopleInfo",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            ReportPersonalAllBean reportPersonalAllBean = GsonUtil.changeGsonToBean(data,
                ReportPersonalAllBean.class);
            // The parsed bean may be null if conversion fails, and the info view receives it as
            // is; empty data on a "0000" reply produces no callback.
            mViewInfo.resultInfo(reportPersonalAllBean);
          }
        } else {
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
          mViewInfo.fail();
        }
      }

      @Override
      public void requestFail(String error, String code) {
        ToastUtils.showLong(AppGlobals.getsApplication(), error);
        mViewInfo.fail();
      }
    });
  }

  /**
   * Sends a bind application; mStatus is sent as text, so 2 becomes "2", and the nickname is read
   * straight from the EditText with no length or empty check.
   */
  @Override
  public void requestApplyBind(int mStatus, String idCard, String realName, String subUserUuid,
                               EditText editText) {

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("bindType", mStatus + "");
    requestBody.put("subUserName", realName);
    requestBody.put("idCard", idCard);
    requestBody.put("nickName", editText.getText().toString());
    requestBody.put("subUserUuid", subUserUuid);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthBind/applyBind", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        // Only "0000" reaches resultBind; any other code just toasts the server message and the
        // view gets no failure callback.
        if ("0000".equals(code)) {
          mViewInfo.resultBind();
          return;
        }
        ToastUtils.showLong(AppGlobals.getsApplication(), message);
      }

      @Override
      public void requestFail(String error, String code) {
        ToastUtils.showLong(AppGlobals.getsApplication(), error);
      }
    });
  }

  /**
   * Removes the binding for subUserUuid; the outcome is only shown as a toast and no view is
   * notified.
   */
  @Override
  public void requestUnbind(String subUserUuid) {

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("subUserUuid", subUserUuid);//被绑定人的bindUuid
    basePostRequest.requestString("https://health.example/api/appinteface/appHealthBind/unbind", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if ("0000".equals(code)) {
          ToastUtils.showLong(AppGlobals.getsApplication(), "解除绑定成功!");
          return;
        }
        ToastUtils.showLong(AppGlobals.getsApplication(), message);
      }

      @Override
      public void requestFail(String error, String code) {
      }
    });
  }

  /**
   * Sends an SMS code after checking the phone field locally. An empty field or a number failing
   * RegexUtils.isMobileExact stops with a toast before any request.
   */
  @Override
  public void requestReportSendCode(EditText etPictureCode, EditText etPhone) {

    if (etPhone.getText() == null || TextUtils.isEmpty(etPhone.getText().toString())) {
      ToastUtils.showShort(AppGlobals.getsApplication(), "请输入您的手机号!");
      return;
    }

    String mobile = etPhone.getText().toString();

    if (!RegexUtils.isMobileExact(mobile)) {
      ToastUtils.showShort(AppGlobals.getsApplication(), "手机号格式不正确,请重新输入!");
      return;
    }

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("mobile", mobile);
    // The picture code is sent even when its field is empty.
    requestBody.put("pictureCode", etPictureCode.getText().toString());//替人注册的图片验证码为空
    basePostRequest.requestString("https://health.example/api/appinteface/appHealthBindNew/sendMobileCode",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        // The code is read as an integer, so "0" and "0000" both count as success and start the
        // countdown.
        if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {
          mViewRegister.startTimer();
          // Prefers the localized text cached under common/code_sent and falls back to the app
          // string resource when the cache has none.
          String code_send = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
          ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(code_send) ?
              AppGlobals.getsApplication().getString(R.string.text_code_sent) : code_send);
        }
        // Called on every successful reply, including code 0 after the timer started, so the
        // register view must decide from the code whether it is an error.
        mViewRegister.fail(code, message);
      }

      @Override
      public void requestFail(String error, String code) {
        mViewRegister.fail(code, "发送失败");
      }
    });
  }

  /**
   * Fetches the captcha image; mStatus 2 selects the getPictureCode endpoint and any other value
   * selects the getInsteadPictureCode endpoint.
   */
  @Override
  public void requestPicCode(int mStatus) {
    String requestUrl = mStatus == 2 ? "https://health.example/api/appinteface/appHealthBind/getPictureCode"
        : "https://health.example/api/appinteface/appHealthBind/getInsteadPictureCode";

    Map<String, String> requestBody = new HashMap<>();

    // The customer uuid is added only when one is stored, so a logged-out user sends an empty
    // body.
    String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
    if (!TextUtils.isEmpty(customerUuid)) {
      requestBody.put("customerUuid", customerUuid);
    }

    basePostRequest.requestBitmap(requestUrl, requestBody, new BasePostRequest.CallBackBitmap() {

      @Override
      public void requestSuccess(Bitmap bitmap, String message, String code) {
        // Guarded because an instance built for another view would have no register view to
        // receive the image.
        if (mViewRegister != null) {
          mViewRegister.resultPicCode(bitmap);
        }
      }

      @Override
      public void requestFail(String error, String code) {
        ToastUtils.showLong(AppGlobals.getsApplication(), error);
      }
    });
  }


  /**
   * Countdown state shared by runnable, startTimer and stopTimer: isStartTimer lets stopTimer end
   * the loop, and time is the next value to show.
   */
  private boolean isStartTimer = true;
  private int time = 60;
  /**
   * Created with the no-argument constructor, so it posts to the Looper of the thread that builds
   * the presenter, normally the main thread.
   */
  Handler handler = new Handler();
  Runnable runnable = new Runnable() {
    @Override
    public void run() {
      // Each tick shows time, decrements it and reschedules in one second. After startTimer the
      // view sees 60 after one second, then 59 and so on down to 0 after 61 seconds, after which
      // time is -1 and the loop stops.
      if (time >= 0 && isStartTimer) {
        mViewRegister.retureTimers(time + "");
        time--;
        handler.postDelayed(this, 1000L);
      }
    }
  };


  /**
   * Restarts the countdown from 60; removing any queued tick first keeps a second call from
   * running two chains that would count down twice per second.
   */
  @Override
  public void startTimer() {
    if (!isStartTimer) {
      isStartTimer = true;
    }
    if (time != 60) {
      time = 60;
    }
    handler.removeCallbacks(runnable);
    handler.postDelayed(runnable, 1000L);
  }


  /**
   * Only clears the flag; the queued tick still runs once, sees the flag false and does not
   * reschedule, so the view may get no further value.
   */
  @Override
  public void stopTimer() {
    if (isStartTimer) {
      isStartTimer = false;
    }
  }

  /**
   * Returns the fixed consent text shown before registering for someone; it contains inline HTML
   * font markup, which only takes effect if the caller renders it as HTML.
   */
  public String getRegisterInstruction() {
    String registerInstruction = "恭喜您拥有了跟随您一生的终身健康管理平台,为了确保您一生的健康报告、治疗康复报告、保险理赔信息的" +
            "准确无误,我们将使用<font color='red' size='18'>身份证</font>,作为唯一的登录认证码。同时,Acme健康承诺:会采取严格的信息" +
            "保密措施,绝不会把您的信息泄露给任何不相关的人,更不会向任何机构出售您的信息。";
    return registerInstruction;
  }

  /**
   * Registers an account on behalf of another person; mStatus is a list position mapped by
   * getShowType, for example 1 gives "mate".
   */
  @Override
  public void requestRegisterForOther(String mobile, String realName, String idCard,
                                      String mobileCode, String pictureCode, int mStatus) {
    Map<String, String> params = new HashMap<>();
    params.put("mobile", mobile);// 手机号;
    params.put("realName", realName);// 用户真实姓名;
    params.put("idCard", idCard);// 用户身份证;
    // The picture code is left out entirely when empty, while email is always sent as an empty
    // string.
    if (!TextUtils.isEmpty(pictureCode)) {
      params.put("pictureCode", pictureCode);//图形验证码,可能为空;
    }
    params.put("mobileCode", mobileCode);//手机验证码;
    params.put("email", "");//邮件地址;
    String showType = getShowType(mStatus, true);
    params.put("showType", showType);
    params.put("activeType", "1");//1系统默认   2微信注册关注自动生成
    basePostRequest.requestString("https://health.example/api/appinteface/appHealthBindNew/insteadRegister",
        params, new BasePostRequest.CallBackString() {

      @Override
      public void requestSuccess(String data, String message, String code) {
        if (!TextUtils.isEmpty(code)) {
          // Code 0 completes the registration; 5004, which the existing comment marks as duplicate
          // account details, passes data to fail instead of message; any other code passes the
          // message.
          if (Integer.parseInt(code) == 0) {
            mViewRegister.resultRegister();
          } else if (Integer.parseInt(code) == 5004) {//两个账户信息相同
            mViewRegister.fail(code, data);
          } else {
            mViewRegister.fail(code, message);
          }
        } else {
          // An empty code is reported to the view as "-1" so it always receives a code.
          mViewRegister.fail("-1", message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
        mViewRegister.fail(code, error);
      }
    });
  }


  /**
   * Loads health reminders for the self view; the request body is empty, so physicalReportUuid is
   * not sent.
   */
  @Override
  public void requestNewDoctorAdviceWithOrder(String physicalReportUuid) {

    HashMap<String, String> requestBody = new HashMap<>();
    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/healthRemind", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            JSONObject json = JSON.parseObject(data);
            String newHealthyMessageList = json.getString("newHealthyMessageList");

            // A missing field or an unparseable list both give the view an empty list, so
            // healthMessageData is never passed null on a "0000" reply with data.
            if (StringUtil.isNotNull(newHealthyMessageList)) {
              List<ReportCatesBean> healthyMessages =
                  GsonUtil.changeGsonToList(newHealthyMessageList, ReportCatesBean.class);
              if (healthyMessages != null) {
                mViewSelf.healthMessageData(healthyMessages);
              } else {
                mViewSelf.healthMessageData(new ArrayList<ReportCatesBean>());
              }
            } else {
              mViewSelf.healthMessageData(new ArrayList<ReportCatesBean>());
            }
          } else {
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
          }
        } else {
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
        }
      }

      @Override
      public void requestFail(String error, String code) {

      }
    });
  }


  /**
   * Fetches the doctor-advice list into the model only; no view is notified, so readers must take
   * it from the model afterwards.
   */
  @Override
  public void requestDoctorAdviceList() {

    HashMap<String, String> requestBody = new HashMap<>();
    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/findDoctorAdviceList",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (TextUtils.isEmpty(data)) {
          ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
          return;
        }
        reportModel.setDoctorAdviceList(data);
      }

      @Override
      public void requestFail(String error, String code) {

      }
    });
  }


  /**
   * Sends physicalReportUuid under the messageUuid key and stores the detail reply in the model;
   * no result code is checked and no view is called.
   */
  @Override
  public void requestInquireAdviceDetails(String physicalReportUuid) {

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("messageUuid", physicalReportUuid);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/findDoctorAdviceDetail",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (TextUtils.isEmpty(data)) {
          ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
          return;
        }
        reportModel.setInquireAdviceDetails(data);
      }

      @Override
      public void requestFail(String error, String code) {

      }
    });
  }

  /**
   * Renames a binding after checking the EditText text is non-empty and at most 9 characters, so a
   * 10-character nickname stops with a toast before any request.
   */
  @Override
  public void requestEditBindNickName(String subUserUuid, EditText editText) {

    if (TextUtils.isEmpty(editText.getText().toString())) {
      ToastUtils.showLong(AppGlobals.getsApplication(), "请您输入绑定人的昵称!");
      return;
    }

    if (editText.getText().toString().length() > 9) {
      ToastUtils.showLong(AppGlobals.getsApplication(), "绑定人的昵称过长,请重新输入!");
      return;
    }
    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("subUserUuid", subUserUuid);
    requestBody.put("editNickName", editText.getText().toString());//需要修改的名称;

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthBind/editBindNickName", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        // A non-empty reply is treated as done without notifying any view; only empty data
        // produces the retry toast.
        if (TextUtils.isEmpty(data)) {
          ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
        }
      }

      @Override
      public void requestFail(String error, String code) {

      }
    });
  }


  /**
   * Ends the family-doctor contract identified by doctorId for the given customer; on "0000" the
   * self view gets the code back through terminate.
   */
  @Override
  public void terminate(String customerUuid, String uuid) {

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("showCustomerUuid", customerUuid);//私有医生的customerUuid
    requestBody.put("doctorId", uuid);//私有医生签约id

    basePostRequest.requestString("https://health.example/api/appinteface/appFamilyDoctor/removeContractFamilyDoctor",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          mViewSelf.terminate(code);
        } else {
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
        ToastUtils.showLong(AppGlobals.getsApplication(), error);
      }
    });
  }


  /**
   * Creates a photo report from the test time, place, template id and the picture names returned
   * earlier by upload_report.
   */
  @Override
  public void addPhotoReport(String mTestTime, String mTestPlace, String mChooseId,
                             String mReportPictures) {

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("physicTime", mTestTime);
    requestBody.put("physicAddress", mTestPlace);
    requestBody.put("templateId", mChooseId);
    requestBody.put("imgNames", mReportPictures);

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/addPhotoReport", requestBody,
        new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            JSONObject json = JSON.parseObject(data);
            String reportUuid = json.getString("reportUuid");

            // A "0000" reply without a reportUuid gives the submit view neither saveResult nor
            // fail.
            if (StringUtil.isNotNull(reportUuid)) {
              mViewSubmit.saveResult(json.getString("reportUuid"));
            }
          } else {
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
          }
        } else {
          mViewSubmit.fail("");
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
        mViewSubmit.fail("");
        ToastUtils.showLong(AppGlobals.getsApplication(), error);
      }
    });
  }


  @Override
  public void upload_report(List<File> mFileList) {

    basePostRequest.requestFileString("https://health.example/api/appuploadfile/appHealthReport/uploadFilePhone",
        mFileList, "myfiles", "image/*", new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            JSONObject json = JSON.parseObject(data);
            // The pictureModel field is converted to a list and passed to addReportPicture; every
            // other outcome calls fail with an empty string and toasts.
            String reportPictures = json.getString("pictureModel");
            if (StringUtil.isNotNull(reportPictures)) {
              List<ReportCatesBean> pictureModel =
                  GsonUtil.changeGsonToList(reportPictures, ReportCatesBean.class);
              if (pictureModel != null) {
                mViewSubmit.addReportPicture(pictureModel);
              } else {
                mViewSubmit.fail("");
                ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
              }
            } else {
              mViewSubmit.fail("");
              ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
            }
          } else {
            mViewSubmit.fail("");
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
          }
        } else {
          mViewSubmit.fail("");
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
        ToastUtils.showLong(AppGlobals.getsApplication(), error);
        mViewSubmit.fail("");
      }
    });
  }


  /**
   * Loads the template detail list used when adding a photo report; templateId is empty for the
   * first load.
   */
  @Override
  public void requestTestTypeList(String templateId) {

    Map<String, String> requestBody = new HashMap<>();
    requestBody.put("templateId", templateId);//初始时,templateId为空;当选择其它类型后,就不能为空;
    basePostRequest.requestString("https://health.example/api/appinteface/appHealthReport/toAddPhotoReport",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {
        if (code.equals("0000")) {
          if (StringUtil.isNotNull(data)) {
            JSONObject json = JSON.parseObject(data);
            String templateDetailList = json.getString("templateDetailList");
            if (StringUtil.isNotNull(templateDetailList)) {
              List<ReportCatesBean> beans =
                  GsonUtil.changeGsonToList(templateDetailList, ReportCatesBean.class);
              if (beans != null) {
                // Success requires "0000", non-empty data, a non-empty templateDetailList and a
                // parsable list; each missing step calls fail and toasts, while transport failures
                // are ignored.
                mViewSubmit.resultReportSubmit(beans);
              } else {
                mViewSubmit.fail("");
                ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
              }
            } else {
              mViewSubmit.fail("");
              ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
            }
          } else {
            mViewSubmit.fail("");
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
          }
        } else {
          mViewSubmit.fail("");
          ToastUtils.showLong(AppGlobals.getsApplication(), message);
        }
      }

      @Override
      public void requestFail(String error, String code) {
      }
    });
  }

  /**
   * Posts an empty request to the instead-register page endpoint; both callbacks are empty, so the
   * reply is discarded.
   */
  public void toInsteadRegister() {
    HashMap<String, String> requestBody = new HashMap<>();

    basePostRequest.requestString("https://health.example/api/appinteface/appHealthBindNew/toInsteadRegister",
        requestBody, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String data, String message, String code) {

      }

      @Override
      public void requestFail(String error, String code) {

      }
    });
  }
}
