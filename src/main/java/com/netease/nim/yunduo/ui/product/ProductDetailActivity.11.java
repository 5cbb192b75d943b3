package com.netease.nim.yunduo.ui.product;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.BookTagBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.ui.capacity_detection.ClientDetectionActivity;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.adapter.BookTagAdapter;
import com.netease.nim.yunduo.ui.product.adapter.CourseTagAdapter;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.view.MeasurementPersonDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.dalrevex.lib_mine.activity.NewRealNameAuthActivity;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

/**
 * Product detail screen and the view side of ProductDetailContract: presenter callbacks below fill
 * the purchase bar, tags, price state and the family member picker.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {
    public ProductDetailContract.Presenter presenter;
    private ActivityProductDetailBinding dataBinding;
    public String productUuid;

    public String productType;
    private SimpleLoadingDialog dialog;
    private BookTagAdapter adapter;
    private String haveBuyCourseFlag;
    //教育流程需要
    private String plannedEnrollment;
    private String eduRemaining;
    private String unitRen;

    private CourseTagAdapter courseTagAdapter;
    private VirtualGoodsMetaverse virtualGoodsMetaverse = null;
    public String relVirtualProductUuid;//关联的虚拟商品uuid

    /**
     * Configurable labels. Every use falls back to a string resource when the field is empty.
     */
    private String registrationContinue;
    private String enrollNow;
    private String admissionClosed;
    private String registrationClosed;
    private String buyNow1;
    private String recistered;
    private String examExemption;
    private String admissionDate;
    private FamilyBindInfo familyBindInfo;

    private String authenticationBuyFlag;
    private String allowBuyFlag;
    private String realName = "";
    private String orderCategory = "";
    private boolean isAuthentication;
    private String courseAreaTitle = "";
    private CourseArea courseArea;
    private String state,stateInfo;

    @Override
    public void onEDUInfo(BaseProductInfo baseProductInfo) {
        orderCategory = baseProductInfo.getProductData().getDetailType();
        dataBinding.authenticationTip.setText("购买课程需");
        authenticationBuyFlag = baseProductInfo.getProductData().getAuthenticationBuyFlag();
        // Both the flag and the date must be non-null. Otherwise the exam date line keeps its
        // earlier text and visibility.
        if (baseProductInfo.getProductData().getEnterSchoolExamFlag() != null && baseProductInfo.getProductData().getEnterSchoolExamDate() != null) {
            String admissionTxt = "";
            if (TextUtils.isEmpty(admissionDate)) {
                admissionTxt = getString(R.string.text_admission_date);
            } else {
                admissionTxt = admissionDate;
            }
            String textValue = "";
            // "1" shows the date only when it is non-empty, "2" shows the exemption text and "3"
            // hides the line. Any other value leaves textValue empty, so only the bold label is
            // set.
            switch (baseProductInfo.getProductData().getEnterSchoolExamFlag()) {
                case "1":
                    if (!baseProductInfo.getProductData().getEnterSchoolExamDate().isEmpty()) {
                        dataBinding.enterSchoolExamDateLayout.setVisibility(View.VISIBLE);
                        textValue = baseProductInfo.getProductData().getEnterSchoolExamDate();
                    }
                    break;
                case "2":
                    dataBinding.enterSchoolExamDateLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(examExemption)) {
                        textValue = getString(R.string.text_exam_exemption);
                    } else {
                        textValue = examExemption;
                    }
                    break;
                case "3":
                    dataBinding.enterSchoolExamDateLayout.setVisibility(View.GONE);
                    break;
            }

            // Only the label prefix is bold. For example, a 5-character label followed by a
            // 10-character value bolds characters 0 to 4.
            SpannableString s = new SpannableString(admissionTxt + textValue);
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, admissionTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.enterSchoolExamDate.setText(s);
        }

        if (baseProductInfo.getProductData().getCourseAreas() != null) {
            dataBinding.courseAreaLayout.setVisibility(View.VISIBLE);
            courseAreaTitle = baseProductInfo.getProductData().getCourseAreaTitle();
            SpannableString s1 = new SpannableString(baseProductInfo.getProductData().getCourseAreaTitle() + baseProductInfo.getProductData().getCourseAreas());
            // The course area title must be non-null here, because its length bounds the bold
            // span.
            s1.setSpan(new StyleSpan(Typeface.BOLD), 0, baseProductInfo.getProductData().getCourseAreaTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.courseArea.setText(s1);
            // The listener captures this response, so the sheet shows these areas even after later
            // calls.
            dataBinding.courseAreaLayout.setOnClickListener(v -> {
                showBottomSheetDialog(baseProductInfo.getProductData().getCourseAreas(), baseProductInfo.getProductData().getCourseAreaTitle());
            });
        }

        // Tourists get a login prompt, and the container gets 35dp of bottom padding while the
        // hint is shown.
        if (AppLoginUtils.isTourists()) {

            dataBinding.authenticationHintLl.setVisibility(View.VISIBLE);
            dataBinding.authenticationText.setText(String.format("登录%s",getResources().getString(R.string.app_name)));
            dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));

        }else {
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            if (customerUuid != null && !customerUuid.isEmpty() && customerUuid.contains("tourists")){
            }else if (customerUuid != null && !customerUuid.isEmpty() && customerUuid.contains("tourists")){
            }else {
                // Only when buying needs real-name authentication is person info requested.
                // selfRealNameData then records the name and certification used when a member is
                // picked.
                if (StringUtil.isNotNull(authenticationBuyFlag) && authenticationBuyFlag.equals("1")) {
                    presenter.requestPersonInfoData();

                } else {
                    dataBinding.authenticationHintLl.setVisibility(View.GONE);
                }
            }
        }

        if (baseProductInfo != null && baseProductInfo.getProductData() != null) {
            // Missing flags default to "0", so the switch and equals calls below never see null. A
            // haveBuyCourseFlag other than "0" or "1" matches no case and leaves the buttons as
            // they were.
            haveBuyCourseFlag = TextUtils.isEmpty(baseProductInfo.getProductData().getHaveBuyCourseFlag()) ? "0" : baseProductInfo.getProductData().getHaveBuyCourseFlag();

            allowBuyFlag = TextUtils.isEmpty(baseProductInfo.getProductData().getAllowBuyFlag()) ? "0" : baseProductInfo.getProductData().getAllowBuyFlag();

            // Only detail type "ed01" hides the cart and sets button texts from the purchase
            // state.
            if (!TextUtils.isEmpty(baseProductInfo.getProductData().getDetailType()) && baseProductInfo.getProductData().getDetailType().equals("ed01")) {
                //教育流程：haveBuyCourseFlag（1）是否购买过、allowBuyFlag（1）允许多次购买（0）不允许多次购买
                dataBinding.llProdDetailShoppingCart.setVisibility(View.GONE);
                dataBinding.imgvProdDetailTitleCart.setVisibility(View.GONE);


                switch (haveBuyCourseFlag) {
                    case "1":
                        //购买过
                        dataBinding.tvBuyNow.setVisibility(View.GONE);
                        // Any allowBuyFlag other than "0" counts as repeat purchase allowed.
                        if (allowBuyFlag.equals("0")) {
                            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                            dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(admissionClosed) ? getString(R.string.text_admission_closed) : admissionClosed);
                            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(registrationClosed) ? getString(R.string.text_registration_closed) : registrationClosed);
                        } else {
                            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                            dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(recistered) ? getString(R.string.text_registered) : recistered);
                            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(registrationContinue) ? getString(R.string.text_registration_continue) : registrationContinue);
                        }

                        break;
                    case "0":
                        //未购买过
                        if (allowBuyFlag.equals("0")) {
                            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                            dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(admissionClosed) ? getString(R.string.text_admission_closed) : admissionClosed);
                            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(registrationClosed) ? getString(R.string.text_registration_closed) : registrationClosed);
                        } else {
                            dataBinding.tvBuyNow.setVisibility(View.GONE);
                            dataBinding.tvBuyNow.setVisibility(View.VISIBLE);
                            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                            dataBinding.tvProdDetailPutIntoCart.setText("￥" + getPrice());
                            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(enrollNow) ? getString(R.string.text_enroll_now) : enrollNow);
                        }
                        break;
                }
            }
            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(baseProductInfo.getProductData().getShowStoreCountFlag()) && baseProductInfo.getProductData().getShowStoreCountFlag().equals("1")) {
                dataBinding.tvProdDetailEduNumber.setVisibility(View.VISIBLE);
                dataBinding.vProdDetailEduNumber.setVisibility(View.VISIBLE);

                // Builds "<planned label><storeCount><unit>（<remaining label>：<surplusCount>）".
                // For example, storeCount 30 and surplusCount 12 give "…30<unit>（<remaining>：12）".
                StringBuffer sb = new StringBuffer();
                sb.append(TextUtils.isEmpty(plannedEnrollment) ? getString(R.string.text_planned_enrollment) : plannedEnrollment);
                sb.append(baseProductInfo.getProductData().getStoreCount());
                sb.append(TextUtils.isEmpty(unitRen) ? getString(R.string.text_unit_ren) : unitRen);
                sb.append("（").append(TextUtils.isEmpty(eduRemaining) ? getString(R.string.text_edu_remaining) : eduRemaining).append("：");
                sb.append(baseProductInfo.getProductData().getSurplusCount()).append("）");
                SpannableString s = new SpannableString(sb.toString());
                // Uses the same fallback as the first append, so the bold span ends exactly at the
                // planned label.
                s.setSpan(new StyleSpan(Typeface.BOLD), 0, (TextUtils.isEmpty(plannedEnrollment) ? getString(R.string.text_planned_enrollment) : plannedEnrollment).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.tvProdDetailEduNumber.setText(s);
            } else {
                dataBinding.tvProdDetailEduNumber.setVisibility(View.GONE);
                dataBinding.vProdDetailEduNumber.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNormalInfo(BaseProductInfo baseProductInfo) {
        if (TextUtils.isEmpty(productType) || !"awards".equals(productType)) {
            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);
            dataBinding.llNftContainer.setVisibility(View.GONE);
            dataBinding.tvBuyNow.setVisibility(View.GONE);
            dataBinding.llProdDetailShoppingCart.setVisibility(View.VISIBLE);
            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
            dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, 0);

            // Virtual goods flag "1" shows the linked entry and stores its uuid in
            // relVirtualProductUuid.
            if (!TextUtils.isEmpty(baseProductInfo.getProductData().getHaveVirtualGoodsFlag()) && baseProductInfo.getProductData().getHaveVirtualGoodsFlag().equals("1")) {
                dataBinding.rlNft.setVisibility(View.VISIBLE);
                relVirtualProductUuid = baseProductInfo.getProductData().getRelVirtualProductUuid();
                ImageUtils.setFitCenterImage10(mContext, baseProductInfo.getProductData().getRelVirtualProductImg(), dataBinding.ivNft);
            } else {
                dataBinding.rlNft.setVisibility(View.GONE);
            }
        }
        // Runs for every product type, so the detail type must be non-null here.
        if (baseProductInfo.getProductData().getDetailType().equals("sw06")) {
            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(buyNow1) ? getString(R.string.text_buy_now1) : buyNow1);
        }
    }

    @Override
    public void onBookTagBack(BaseProductInfo baseProductInfo) {
        if (baseProductInfo == null || baseProductInfo.getProductData() == null || baseProductInfo.getProductData().getBookTag() == null || baseProductInfo.getProductData().getBookTag().size() == 0) {
            dataBinding.llBookTag.setVisibility(View.GONE);
            return;
        }
        //审核开关打开时不展示此标签入口
        if (LocalCacheUtils.getControlState("book_review")){
            dataBinding.llBookTag.setVisibility(View.GONE);
            return;
        }
        dataBinding.llBookTag.setVisibility(View.VISIBLE);
        adapter = new BookTagAdapter(mContext, productUuid);
        adapter.setList(baseProductInfo.getProductData().getBookTag());
        // Fixed grid of five columns.
        dataBinding.rlBookTag.setLayoutManager(new GridLayoutManager(mContext, 5));
        dataBinding.rlBookTag.setAdapter(adapter);
        //获取直播入口状态
        presenter.requestLiveStatus(productUuid, "BSZB");
    }

    @Override
    public void onCourseTagBack(BaseProductInfo baseProductInfo) {
        if (baseProductInfo == null || baseProductInfo.getProductData() == null || baseProductInfo.getProductData().getCourseTag() == null || baseProductInfo.getProductData().getCourseTag().size() == 0) {
            dataBinding.llCourseTag.setVisibility(View.GONE);
            return;
        }
        Log.e("SYKKK", baseProductInfo.getProductData().getCourseTag().toString());
        dataBinding.llCourseTag.setVisibility(View.VISIBLE);
        // Passes haveBuyCourseFlag as it stands now. It is null until onEDUInfo has run.
        courseTagAdapter = new CourseTagAdapter(mContext, productUuid, haveBuyCourseFlag);
        courseTagAdapter.setList(baseProductInfo.getProductData().getCourseTag());
        // More than five tags scroll horizontally. Up to five share one row with one column per
        // tag. The count is at least 1 here, so the span count is never 0.
        if (courseTagAdapter.getItemCount() > 5) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.rlCourseTag.setLayoutManager(linearLayoutManager);
        } else {
            dataBinding.rlCourseTag.setLayoutManager(new GridLayoutManager(mContext, courseTagAdapter.getItemCount()));
        }
        dataBinding.rlCourseTag.setAdapter(courseTagAdapter);
        //获取直播入口状态
        presenter.requestLiveStatus(productUuid, "ZBJK");
    }

    @Override
    public void onBookTagBack(String s) {
        if (adapter != null && !TextUtils.isEmpty(s)) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                // Every tag checked before a match must have a non-null target type.
                if (((BookTagBean) adapter.getList().get(i)).getTargetType().equals("BSZB")) {
                    ((BookTagBean) adapter.getList().get(i)).setLiveStatus(s);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if (courseTagAdapter != null && !TextUtils.isEmpty(s)) {
            for (int i = 0; i < courseTagAdapter.getList().size(); i++) {
                if (((BookTagBean) courseTagAdapter.getList().get(i)).getTargetType().equals("ZBJK")) {
                    ((BookTagBean) courseTagAdapter.getList().get(i)).setLiveStatus(s);
                    courseTagAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onState(String value, String info) {
        state = value;
        stateInfo = info;
        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                // Regional restriction: hides the price and shows the no-price row with a link to
                // selectArea.
                case "2":
                    Log.w("ftx", "prodPriceBean = null 区域限售");
                    // 区域限售
                    dataBinding.priceFl.setVisibility(View.GONE);
                    dataBinding.noPriceLl.setVisibility(View.VISIBLE);
                    dataBinding.lookAreaText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectArea();
                        }
                    });
                    break;
                // Hides the price and the area link and shows the server text. Case "2" never sets
                // the link visible again.
                case "3":
                    dataBinding.priceFl.setVisibility(View.GONE);
                    dataBinding.lookAreaText.setVisibility(View.GONE);
                    dataBinding.stateInfoText.setText(info);
                    dataBinding.noPriceLl.setVisibility(View.VISIBLE);
                    break;
                default:
                    dataBinding.priceFl.setVisibility(View.VISIBLE);
                    dataBinding.noPriceLl.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void virtualGoodsMetaverseData(List<VirtualGoodsMetaverse> virtualGoodsMetaverseData) {
        if (virtualGoodsMetaverseData != null && virtualGoodsMetaverseData.size() != 0) {
            virtualGoodsMetaverse = virtualGoodsMetaverseData.get(0);
        }
    }

    @Override
    public void familyBindUserData(FamilyBindInfoBean bean) {
        String docworkerid = bean.getDocworkerid();
        List<FamilyBindInfo> lists = bean.getLists();
        // A null list shows no dialog.
        if (lists != null) {
            String str = LocalCacheUtils.getLanguageKVSName("education","edu_add_title");
            if (TextUtils.isEmpty(str)) {
                str = mContext.getString(R.string.text_edu_add_title);
            }
            MeasurementPersonDialog dialog = new MeasurementPersonDialog(mContext, lists, str);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnKeyListener(keylistener);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Width is 70% of the screen and is set after show(). For example, a 1080px-wide
            // screen gives 756px.
            params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
            window.setAttributes(params);
            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        familyBindInfo = (FamilyBindInfo) object;
                        // Three cases: the stored customer themself, the "-2" evaluation entry, or
                        // another bound member.
                        if (familyBindInfo.getCustomerUuid().equals(SPUtils.getInstance("sp_user").getString("sp_customerUuid"))) {
                            //自购
                            //流程配置是否实名教育，""或者“0”是不需要，"1"是需要实名认证
                            if ("1".equals(authenticationBuyFlag) && !isAuthentication) {
                                ToastUtil.showToast("请您进行实名!");
                                NewRealNameAuthActivity.startNewRealNameAuthActivity(mContext, "EDU");
                                return;
                            }
                            // realName stays "" if person info has not arrived yet.
                            familyBindInfo.setRealName(realName);
                            familyBindInfo.setSelf(true);
                            addOrBuy(0);
                        } else if (familyBindInfo.getCustomerUuid().equals("-2")) {
                            //测评
                            Intent intent = new Intent(mContext, ClientDetectionActivity.class);
                            intent.putExtra("title", familyBindInfo.getBindName());
                            intent.putExtra("type", "course");
                            intent.putExtra("intent_report_position", 1);
                            intent.putExtra("workDoctorId", docworkerid);
                            intent.putExtra("isWorker", "1");
                            // Request code 517 marks this launch in the result callback.
                            startActivityForResult(intent, 517);
                        } else {
                            //非自购
                            familyBindInfo.setSelf(false);
                            addOrBuy(0);
                        }

                        dialog.dismiss();
                    }
                }
            });
        }

    }

    @Override
    public void selfRealNameData(PersonInfo personInfo) {
        if (personInfo != null) {
            realName = personInfo.getRealName();
            if (personInfo.getIsCertification().equals("true")) {
                isAuthentication = true;
            }
        }
    }

}
