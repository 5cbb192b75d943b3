/*
 * Turns an inflated view into its data-binding object. getDataBinder maps a resource layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 332 and requires a tag on the
 * root view. It then passes the id to one of seven helpers, picked by blocks of fifty, where a
 * switch compares the tag with one exact string and either constructs the matching BindingImpl or
 * throws. getLayoutId maps a tag string back to a resource id through a map built on first use,
 * and convertBrIdToString names four small property ids. collectDependencies returns mappers from
 * twenty other packages. All static tables are filled once at class initialization and only read
 * afterwards.
 */
package com.netease.nim.yunduo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.databinding.ActivityAccountCommodityshareBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityActionSheetBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityActivateAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAdLoadingBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddEditPlacerelptBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddReportTypeBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddVoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddWorkLogBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddclientJianceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddfamilyAddressBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddresSelectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddressEditBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddressListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAfterOrderDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAfterSaleDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAgreementBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAiDialogBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAlertBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAlertLoginBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBaseRecycleviewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBindMobileBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBindingAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBioLoginByPrintBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBrowseTurningNewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCameraReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCancelOrderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCapacityInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCertificationBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityChangeDetailAddressBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityChangePasswordBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCheckAfterSaleBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCheckLogisticsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityChildregisterReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCitySelectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityClientDetectionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCollectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCommentCenterBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCommentDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCommentSuccessBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityComplaintBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityComplaintDetailsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityComplaintListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCompleteResultBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityConnectTvBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCoursewareListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCoursewareWbeviewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomer2ServiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomerAdviceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomerOrderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomerServiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomerServiceListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDeliveryDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDeliveryExchangeDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDeliveryRecordBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDetailProtocoPrivacyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDigitalHumanBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDlnaSearchBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDoctoradviceListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEditAfterLogisticsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerGuaranteeBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerHistoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerInstallBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerIntroductBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerOrderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityExhibitionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFamilyEarningBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFamilyEditinfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFamilyInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFamilyUserorderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFeedbackBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFindVideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetFirstBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetSecondBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdNoteBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdSetpwdBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityGenerateReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHealthMainBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHealthShopBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHealthexamineAddequipmentBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHealthjianchaListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHistoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHistoryCollectionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHomeScanBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInfopictureCollectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceAlertBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceApplyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceApplyNewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceDefaultSettingBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceManagerBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceNewApplyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceSaveBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLiveAnchorBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLiveAudienceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLiveListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLocationSelectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLoginBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLoginByBiometricBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLoginWayManagerBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLogisticsDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMain2BindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMallBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMallCategoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMateregisterReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMeetingBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMessageDetailNewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMineSignupBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMoreAnchorBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMoreTrainListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMoveSmoothBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMoveSmoothRelatonBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMyWalletBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNearbyAddressChooseBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNearbyLocationBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNearbyStoreBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNearbyStoreDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNftDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNftSeqSelectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderConfirmBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderLicenceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderPayBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderRefundBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOutBoundBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPayWayBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPermissionListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPersonalProfileBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPlaceReceiptBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPlayBackBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPosterShareBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProductCategoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProductCommentListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProductPromotionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProtocolPrivacyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRecommendVideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRecycleBinBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRegisterFirstBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRegisterSecondBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRegisteredBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReplyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReplySlideBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportCenterBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportList2BindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportOthersBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportSelfNewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportServiceHistoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportUnitBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReturnGoodsDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRoleListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySearchBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySearchListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySearchProductBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySearchVideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySelectDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySelectEngineerBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySelfReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySelfServiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySendCommentBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySettingsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityShopcartConfirmorderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityShowSettingBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySingleMessageBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySmartcheckBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySubscribeLogisticsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySuccessBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityTempChatListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityThirdReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityToDeliveryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityTrainVideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityTripartiteListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityTvControlBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityUploadVoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVatInvoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVerifyIdentityBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVersionInformationBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoFilterBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoPlayerBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoReplayBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoSmoothBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVipCardManageBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceAuditionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceGenerateBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceNameBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoucherAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWeixinLoginBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWelcomeBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkCourseplayBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkEditvideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkLogBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkLogDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkPathDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkTraincoursewareBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkUploadcoursewareBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkaccountAreaproductBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkaccountHeadBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkaccountListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityXLoginWebBindingImpl;
import com.netease.nim.yunduo.databinding.AddOtherAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ContentInputIdcardBindingImpl;
import com.netease.nim.yunduo.databinding.DialogBubbleBindingImpl;
import com.netease.nim.yunduo.databinding.DialogCertificationBindingImpl;
import com.netease.nim.yunduo.databinding.DialogCouponBindingImpl;
import com.netease.nim.yunduo.databinding.DialogMeasurePersonBindingImpl;
import com.netease.nim.yunduo.databinding.DialogShowPicBindingImpl;
import com.netease.nim.yunduo.databinding.DlnaControlViewBindingImpl;
import com.netease.nim.yunduo.databinding.EdittextInputIdcardBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentDescGuideBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentDoctorIntroduceBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentExhibitionFullBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentFailuerSelfCheckBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthBrnadBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthDoctorBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthDrugBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthExamination2BindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthExaminationBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthHospitalBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthInsuranceBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHomeTab3BindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHomeTabBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentMallBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentMessageBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentNewReportListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentProductCategoryBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentReportBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentReportListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentReportListTestBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentSearchListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentShoppingCartBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentStoreAllBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentStoreBrandBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentStoreHomeBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentStoreNewBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVatInvoiceBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoIntroduceBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoLiveBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoLiveListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentWorkAllBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentWorkLogPathBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentYearReportBindingImpl;
import com.netease.nim.yunduo.databinding.HomeFullFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.IncludeBaseBannerBindingImpl;
import com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBindingImpl;
import com.netease.nim.yunduo.databinding.ItemAiDialogContentBindingImpl;
import com.netease.nim.yunduo.databinding.ItemAiDialogDividerBindingImpl;
import com.netease.nim.yunduo.databinding.ItemAiDialogTimeBindingImpl;
import com.netease.nim.yunduo.databinding.ItemAiModelMineBindingImpl;
import com.netease.nim.yunduo.databinding.ItemBookTagBindingImpl;
import com.netease.nim.yunduo.databinding.ItemComplaintBindingImpl;
import com.netease.nim.yunduo.databinding.ItemCourseTagBindingImpl;
import com.netease.nim.yunduo.databinding.ItemCoursewareBindingImpl;
import com.netease.nim.yunduo.databinding.ItemGoodsBindingImpl;
import com.netease.nim.yunduo.databinding.ItemImageVoucherBindingImpl;
import com.netease.nim.yunduo.databinding.ItemImgDescTextBindingImpl;
import com.netease.nim.yunduo.databinding.ItemImgDescTextOldBindingImpl;
import com.netease.nim.yunduo.databinding.ItemInternationalVideoTypeBindingImpl;
import com.netease.nim.yunduo.databinding.ItemListMineSignBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsCompanyBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsMainBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsReceivedBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsTitleBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsTrBindingImpl;
import com.netease.nim.yunduo.databinding.ItemMessageOrderLayoutBindingImpl;
import com.netease.nim.yunduo.databinding.ItemMessageProductLayoutBindingImpl;
import com.netease.nim.yunduo.databinding.ItemMessageTextChatBindingImpl;
import com.netease.nim.yunduo.databinding.ItemNewProductBannerBindingImpl;
import com.netease.nim.yunduo.databinding.ItemReplyBindingImpl;
import com.netease.nim.yunduo.databinding.ItemRoleTitleBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSearchAllYearBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSearchYearBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSearchYearOpenBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSignUpChannelTitleBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSingleTextDividerBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSpecialColumnBindingImpl;
import com.netease.nim.yunduo.databinding.ItemTopAdvListBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVideoImgTextBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVideoLiveBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVideoTypeBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVolationTypeBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutCollectionFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutEmployeeFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeadLinesBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeader2BindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeader3BindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeader4BindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeaderNftBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutMineSignUpFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutNavigationBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutOrderFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutOrderHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutProductSplitBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutSearchBarBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutTextTitleOnlyBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutViewpager2ItemBindingImpl;
import com.netease.nim.yunduo.databinding.LogisticsCompanyActionSheetBindingImpl;
import com.netease.nim.yunduo.databinding.LogisticsFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.MineLayoutBindingImpl;
import com.netease.nim.yunduo.databinding.MineLayoutBottomBindingImpl;
import com.netease.nim.yunduo.databinding.MineLayoutHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.MineNewTypeFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.MineNoLoginHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.OrderAfterNodesDetailItemBindingImpl;
import com.netease.nim.yunduo.databinding.OrderAfterNodesItemBindingImpl;
import com.netease.nim.yunduo.databinding.OrderAfterPayMethodItemBindingImpl;
import com.netease.nim.yunduo.databinding.ReportAddAccountBindingImpl;
import com.netease.nim.yunduo.databinding.RequestBindBottomBindingImpl;
import com.netease.nim.yunduo.databinding.RoleListFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.SearchHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.TextHealthReportBindingImpl;
import com.netease.nim.yunduo.databinding.TextviewDoctoradviceDetailsBindingImpl;
import com.netease.nim.yunduo.databinding.VVideoFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.VideoCoverViewBindingImpl;
import com.netease.nim.yunduo.databinding.ViewNftBaseInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ViewPasswordNoticeInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ViewTurningPageNewBindingImpl;
import com.netease.nim.yunduo.databinding.VoiceNameTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one private int per layout, numbered 1 to 332 with no gaps and no repeats, so the last
 * value always equals the number of entries. Because the fields are private, only this class can
 * read them. When a new entry is added, it must take a value not already used; 333 keeps the run
 * dense. No entry is 0, so a zero int can never be taken for any layout here.
 *
 * Maps a layout id and the tag found on a view to a new binding object for that view. The check
 * compares the tag's exact string, so it relies on the root view carrying the "layout/<name>_0"
 * tag of the layout that was inflated.
 *
 * Resolves a layout index and its root view tag to the binding class for that layout. Each index
 * maps to exactly one layout, and the tag must name that same layout before a binding is built.
 * The index alone is never enough.
 *
 * Maps layout ids to their generated binding implementations, checking the
 * view's tag and returning null for unknown ids.
 *
 * This class maps this module's layout ids and root view tags to their binding classes. It also
 * lists the mappers of the modules it depends on.
 *
 * Holds two lookup tables: one from "layout/<name>_0" strings to the matching R.layout field, and
 * one from small int ids to property names. Each table sits in its own nested holder class. A
 * table is filled only when its holder is first touched, not when this class itself loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id 1 opens the first block: getDataBinder computes (1 - 1) / 50 = 0 and calls
   * internalGetViewDataBinding0, whose case 1 expects the tag
   * layout/activity_account_commodityshare_0. This constant is read only by its put in the static
   * block, and the case repeats the number 1 as a bare literal. Changing the value here without
   * changing the case sends the view to a case that expects another layout's tag, or to a null
   * return.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCOMMODITYSHARE = 1;

  private static final int LAYOUT_ACTIVITYACTIONSHEET = 2;

  private static final int LAYOUT_ACTIVITYACTIVATEACCOUNT = 3;

  /**
   * activity_ad_loading gets 4, ahead of activity_add_edit_placerelpt at 5, which matches
   * character order, where the underscore after ad comes before a second d. Lookups never depend
   * on that order, only on the value. A new layout may take any unused number as long as its put,
   * its switch case and its block agree.
   */
  private static final int LAYOUT_ACTIVITYADLOADING = 4;

  private static final int LAYOUT_ACTIVITYADDEDITPLACERELPT = 5;

  private static final int LAYOUT_ACTIVITYADDREPORT = 6;

  private static final int LAYOUT_ACTIVITYADDREPORTTYPE = 7;

  private static final int LAYOUT_ACTIVITYADDVOICE = 8;

  private static final int LAYOUT_ACTIVITYADDWORKLOG = 9;

  /**
   * activity_addclient_jiance takes 10, after the activity_add_ layouts at 5 to 9, as the
   * underscore in add_ comes before the c in addc. The import list follows binding class names
   * instead, and the two orders differ elsewhere. For example, ActivityReportList2BindingImpl is
   * imported before ActivityReportListBindingImpl, yet its layout takes the higher number 151.
   */
  private static final int LAYOUT_ACTIVITYADDCLIENTJIANCE = 10;

  private static final int LAYOUT_ACTIVITYADDFAMILYADDRESS = 11;

  /**
   * activity_addres_select is 12 and activity_address_edit is 13, and the names differ by one s.
   * Suppose the two values were swapped here while the switch cases stayed.
   * R.layout.activity_addres_select would then map to 13, case 13 would demand
   * layout/activity_address_edit_0, and inflating either layout would throw
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYADDRESSELECT = 12;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 13;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 14;

  private static final int LAYOUT_ACTIVITYAFTERORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 17;

  private static final int LAYOUT_ACTIVITYAIDIALOG = 18;

  private static final int LAYOUT_ACTIVITYALERT = 19;

  private static final int LAYOUT_ACTIVITYALERTLOGIN = 20;

  private static final int LAYOUT_ACTIVITYBASERECYCLEVIEW = 21;

  /**
   * activity_bind_mobile is 22 and activity_binding_account is 23, matching character order, where
   * the underscore after bind comes before the i of binding. Both resolve in
   * internalGetViewDataBinding0, as (22 - 1) / 50 and (23 - 1) / 50 are both 0.
   */
  private static final int LAYOUT_ACTIVITYBINDMOBILE = 22;

  private static final int LAYOUT_ACTIVITYBINDINGACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYBIOLOGINBYPRINT = 24;

  private static final int LAYOUT_ACTIVITYBROWSETURNINGNEW = 25;

  private static final int LAYOUT_ACTIVITYCAMERAREPORT = 26;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 27;

  private static final int LAYOUT_ACTIVITYCAPACITYINFO = 28;

  /**
   * activity_certification here at 29 and dialog_certification at 214 share a word but are
   * separate layouts, each with its own id, tag literal and binding class. The prefix before the
   * shared word is what keeps their tag checks apart, and their cases live in different helpers,
   * internalGetViewDataBinding0 and internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATION = 29;

  private static final int LAYOUT_ACTIVITYCHANGEDETAILADDRESS = 30;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 31;

  private static final int LAYOUT_ACTIVITYCHECKAFTERSALE = 32;

  private static final int LAYOUT_ACTIVITYCHECKLOGISTICS = 33;

  private static final int LAYOUT_ACTIVITYCHILDREGISTERREPORT = 34;

  private static final int LAYOUT_ACTIVITYCITYSELECT = 35;

  private static final int LAYOUT_ACTIVITYCLIENTDETECTION = 36;

  private static final int LAYOUT_ACTIVITYCOLLECT = 37;

  private static final int LAYOUT_ACTIVITYCOMMENTCENTER = 38;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 39;

  private static final int LAYOUT_ACTIVITYCOMMENTSUCCESS = 40;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 41;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAILS = 42;

  private static final int LAYOUT_ACTIVITYCOMPLAINTLIST = 43;

  private static final int LAYOUT_ACTIVITYCOMPLETERESULT = 44;

  private static final int LAYOUT_ACTIVITYCONNECTTV = 45;

  private static final int LAYOUT_ACTIVITYCOURSEWARELIST = 46;

  private static final int LAYOUT_ACTIVITYCOURSEWAREWBEVIEW = 47;

  /**
   * activity_customer2_service takes 48, ahead of activity_customer_advice at 49, which matches
   * character order, where the digit 2 comes before the underscore. It belongs to block 0 because
   * (48 - 1) / 50 = 0, so its case is in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMER2SERVICE = 48;

  private static final int LAYOUT_ACTIVITYCUSTOMERADVICE = 49;

  /**
   * 50 is the highest id of block 0, since (50 - 1) / 50 = 0 while (51 - 1) / 50 = 1. A value and
   * its switch case must sit in the same block, because each helper's switch holds only its own
   * fifty numbers and returns null for any other.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERORDER = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so activity_customer_service is built in
   * internalGetViewDataBinding1. activity_customer_order, one id below, is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 51;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICELIST = 52;

  private static final int LAYOUT_ACTIVITYDELIVERYDETAIL = 53;

  private static final int LAYOUT_ACTIVITYDELIVERYEXCHANGEDETAIL = 54;

  private static final int LAYOUT_ACTIVITYDELIVERYRECORD = 55;

  private static final int LAYOUT_ACTIVITYDETAILPROTOCOPRIVACY = 56;

  private static final int LAYOUT_ACTIVITYDIGITALHUMAN = 57;

  private static final int LAYOUT_ACTIVITYDLNASEARCH = 58;

  private static final int LAYOUT_ACTIVITYDOCTORADVICELIST = 59;

  private static final int LAYOUT_ACTIVITYEDITAFTERLOGISTICS = 60;

  private static final int LAYOUT_ACTIVITYENGINEERDETAIL = 61;

  private static final int LAYOUT_ACTIVITYENGINEERGUARANTEE = 62;

  private static final int LAYOUT_ACTIVITYENGINEERHISTORY = 63;

  private static final int LAYOUT_ACTIVITYENGINEERINSTALL = 64;

  private static final int LAYOUT_ACTIVITYENGINEERINTRODUCT = 65;

  private static final int LAYOUT_ACTIVITYENGINEERORDER = 66;

  private static final int LAYOUT_ACTIVITYEXHIBITION = 67;

  private static final int LAYOUT_ACTIVITYFAMILYEARNING = 68;

  private static final int LAYOUT_ACTIVITYFAMILYEDITINFO = 69;

  private static final int LAYOUT_ACTIVITYFAMILYINFO = 70;

  private static final int LAYOUT_ACTIVITYFAMILYUSERORDER = 71;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 72;

  private static final int LAYOUT_ACTIVITYFINDVIDEO = 73;

  private static final int LAYOUT_ACTIVITYFORGETFIRST = 74;

  private static final int LAYOUT_ACTIVITYFORGETSECOND = 75;

  /**
   * activity_forgetpwd gets 76, after activity_forget_first and activity_forget_second at 74 and
   * 75, since the underscore in forget_ comes before the p of forgetpwd. The tags
   * layout/activity_forget_first_0 and layout/activity_forgetpwd_0 part only after forget, so each
   * case literal must be copied exactly.
   */
  private static final int LAYOUT_ACTIVITYFORGETPWD = 76;

  private static final int LAYOUT_ACTIVITYFORGETPWDNOTE = 77;

  private static final int LAYOUT_ACTIVITYFORGETPWDSETPWD = 78;

  private static final int LAYOUT_ACTIVITYGENERATEREPORT = 79;

  private static final int LAYOUT_ACTIVITYHEALTHMAIN = 80;

  private static final int LAYOUT_ACTIVITYHEALTHSHOP = 81;

  private static final int LAYOUT_ACTIVITYHEALTHEXAMINEADDEQUIPMENT = 82;

  private static final int LAYOUT_ACTIVITYHEALTHJIANCHALIST = 83;

  private static final int LAYOUT_ACTIVITYHISTORY = 84;

  private static final int LAYOUT_ACTIVITYHISTORYCOLLECTION = 85;

  private static final int LAYOUT_ACTIVITYHOMESCAN = 86;

  private static final int LAYOUT_ACTIVITYINFOPICTURECOLLECT = 87;

  private static final int LAYOUT_ACTIVITYINVOICEALERT = 88;

  private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 89;

  /**
   * activity_invoice_apply_new is 90 and activity_invoice_new_apply is 94. They use the same words
   * in a different order and are separate layouts. Their tag literals differ only in word order,
   * so each case accepts only its own root, and an edit that copies one literal into the other
   * case makes that layout throw on every inflation.
   */
  private static final int LAYOUT_ACTIVITYINVOICEAPPLYNEW = 90;

  private static final int LAYOUT_ACTIVITYINVOICEDEFAULTSETTING = 91;

  private static final int LAYOUT_ACTIVITYINVOICEINFO = 92;

  private static final int LAYOUT_ACTIVITYINVOICEMANAGER = 93;

  private static final int LAYOUT_ACTIVITYINVOICENEWAPPLY = 94;

  private static final int LAYOUT_ACTIVITYINVOICESAVE = 95;

  private static final int LAYOUT_ACTIVITYLIVEANCHOR = 96;

  private static final int LAYOUT_ACTIVITYLIVEAUDIENCE = 97;

  private static final int LAYOUT_ACTIVITYLIVELIST = 98;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECT = 99;

  /**
   * activity_login is 100, the top of block 1, since (100 - 1) / 50 = 1. Traced: getDataBinder
   * receives R.layout.activity_login and the lookup yields 100. internalGetViewDataBinding1 then
   * reaches case 100, compares the root tag with layout/activity_login_0 and, on a match,
   * constructs ActivityLoginBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 100;

  /**
   * 101 starts block 2, as (101 - 1) / 50 = 2. activity_login_by_biometric follows activity_login,
   * matching the rule that a name which is a prefix of a longer one sorts first.
   * activity_login_way_manager follows at 102, b coming before w.
   */
  private static final int LAYOUT_ACTIVITYLOGINBYBIOMETRIC = 101;

  private static final int LAYOUT_ACTIVITYLOGINWAYMANAGER = 102;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAIL = 103;

  private static final int LAYOUT_ACTIVITYMAIN2 = 104;

  private static final int LAYOUT_ACTIVITYMALL = 105;

  private static final int LAYOUT_ACTIVITYMALLCATEGORY = 106;

  private static final int LAYOUT_ACTIVITYMATEREGISTERREPORT = 107;

  private static final int LAYOUT_ACTIVITYMEETING = 108;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILNEW = 109;

  private static final int LAYOUT_ACTIVITYMINESIGNUP = 110;

  private static final int LAYOUT_ACTIVITYMOREANCHOR = 111;

  private static final int LAYOUT_ACTIVITYMORETRAINLIST = 112;

  private static final int LAYOUT_ACTIVITYMOVESMOOTH = 113;

  private static final int LAYOUT_ACTIVITYMOVESMOOTHRELATON = 114;

  private static final int LAYOUT_ACTIVITYMYWALLET = 115;

  private static final int LAYOUT_ACTIVITYNEARBYADDRESSCHOOSE = 116;

  private static final int LAYOUT_ACTIVITYNEARBYLOCATION = 117;

  private static final int LAYOUT_ACTIVITYNEARBYSTORE = 118;

  private static final int LAYOUT_ACTIVITYNEARBYSTOREDETAIL = 119;

  private static final int LAYOUT_ACTIVITYNFTDETAIL = 120;

  private static final int LAYOUT_ACTIVITYNFTSEQSELECT = 121;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 122;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 123;

  private static final int LAYOUT_ACTIVITYORDERLICENCE = 124;

  private static final int LAYOUT_ACTIVITYORDERLIST = 125;

  private static final int LAYOUT_ACTIVITYORDERPAY = 126;

  private static final int LAYOUT_ACTIVITYORDERREFUND = 127;

  private static final int LAYOUT_ACTIVITYOUTBOUND = 128;

  private static final int LAYOUT_ACTIVITYPAYWAY = 129;

  private static final int LAYOUT_ACTIVITYPERMISSIONLIST = 130;

  private static final int LAYOUT_ACTIVITYPERSONALPROFILE = 131;

  private static final int LAYOUT_ACTIVITYPLACERECEIPT = 132;

  private static final int LAYOUT_ACTIVITYPLAYBACK = 133;

  private static final int LAYOUT_ACTIVITYPOSTERSHARE = 134;

  private static final int LAYOUT_ACTIVITYPRODUCTCATEGORY = 135;

  private static final int LAYOUT_ACTIVITYPRODUCTCOMMENTLIST = 136;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 137;

  private static final int LAYOUT_ACTIVITYPRODUCTPROMOTION = 138;

  private static final int LAYOUT_ACTIVITYPROTOCOLPRIVACY = 139;

  private static final int LAYOUT_ACTIVITYRECOMMENDVIDEO = 140;

  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 141;

  private static final int LAYOUT_ACTIVITYREGISTERFIRST = 142;

  private static final int LAYOUT_ACTIVITYREGISTERSECOND = 143;

  /**
   * activity_registered takes 144, after activity_register_first and activity_register_second at
   * 142 and 143, matching character order, where the underscore after register comes before the e
   * of registered.
   */
  private static final int LAYOUT_ACTIVITYREGISTERED = 144;

  private static final int LAYOUT_ACTIVITYREPLY = 145;

  private static final int LAYOUT_ACTIVITYREPLYSLIDE = 146;

  private static final int LAYOUT_ACTIVITYREPORTCENTER = 147;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 148;

  private static final int LAYOUT_ACTIVITYREPORTINFO = 149;

  /**
   * activity_report_list is 150 and activity_report_list2 is 151, so these neighbours sit on
   * opposite sides of a block edge. (150 - 1) / 50 = 2 puts the first in
   * internalGetViewDataBinding2, and (151 - 1) / 50 = 3 puts the second in
   * internalGetViewDataBinding3. The constant names differ only by the trailing 2.
   */
  private static final int LAYOUT_ACTIVITYREPORTLIST = 150;

  /**
   * The imports list ActivityReportList2BindingImpl before ActivityReportListBindingImpl, while
   * here the shorter layout name gets the lower number. Neither list can be checked against the
   * other by position; compare entries by name.
   */
  private static final int LAYOUT_ACTIVITYREPORTLIST2 = 151;

  private static final int LAYOUT_ACTIVITYREPORTOTHERS = 152;

  private static final int LAYOUT_ACTIVITYREPORTSELFNEW = 153;

  private static final int LAYOUT_ACTIVITYREPORTSERVICEHISTORY = 154;

  private static final int LAYOUT_ACTIVITYREPORTUNIT = 155;

  private static final int LAYOUT_ACTIVITYRETURNGOODSDETAIL = 156;

  /**
   * activity_role_list at 157 and role_list_fragment at 323 share their words but not their tag
   * literals. Case 157 expects layout/activity_role_list_0 and case 323 expects
   * layout/role_list_fragment_0, and they sit in the helpers for blocks 3 and 6.
   */
  private static final int LAYOUT_ACTIVITYROLELIST = 157;

  /**
   * activity_search is 158, and the three activity_search_ layouts follow at 159 to 161. Case 158
   * accepts only layout/activity_search_0, which none of the longer names match, because equals
   * needs the whole string, not a prefix.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 158;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 159;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 160;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 161;

  private static final int LAYOUT_ACTIVITYSELECTDETAIL = 162;

  private static final int LAYOUT_ACTIVITYSELECTENGINEER = 163;

  private static final int LAYOUT_ACTIVITYSELFREPORT = 164;

  private static final int LAYOUT_ACTIVITYSELFSERVICE = 165;

  private static final int LAYOUT_ACTIVITYSENDCOMMENT = 166;

  private static final int LAYOUT_ACTIVITYSETTINGS = 167;

  private static final int LAYOUT_ACTIVITYSHOPCARTCONFIRMORDER = 168;

  private static final int LAYOUT_ACTIVITYSHOWSETTING = 169;

  private static final int LAYOUT_ACTIVITYSINGLEMESSAGE = 170;

  private static final int LAYOUT_ACTIVITYSMARTCHECK = 171;

  private static final int LAYOUT_ACTIVITYSUBSCRIBELOGISTICS = 172;

  private static final int LAYOUT_ACTIVITYSUCCESS = 173;

  private static final int LAYOUT_ACTIVITYTEMPCHATLIST = 174;

  private static final int LAYOUT_ACTIVITYTHIRDREPORT = 175;

  private static final int LAYOUT_ACTIVITYTODELIVERY = 176;

  private static final int LAYOUT_ACTIVITYTRAINVIDEO = 177;

  private static final int LAYOUT_ACTIVITYTRIPARTITELIST = 178;

  private static final int LAYOUT_ACTIVITYTVCONTROL = 179;

  private static final int LAYOUT_ACTIVITYUPLOADVOICE = 180;

  /**
   * activity_vat_invoice at 181 and fragment_vat_invoice at 246 are separate layouts whose tags
   * differ only in their first word. Their cases are in internalGetViewDataBinding3 and
   * internalGetViewDataBinding4 respectively, because (181 - 1) / 50 = 3 and (246 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ACTIVITYVATINVOICE = 181;

  private static final int LAYOUT_ACTIVITYVERIFYIDENTITY = 182;

  private static final int LAYOUT_ACTIVITYVERSIONINFORMATION = 183;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 184;

  private static final int LAYOUT_ACTIVITYVIDEOFILTER = 185;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 186;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 187;

  private static final int LAYOUT_ACTIVITYVIDEOREPLAY = 188;

  private static final int LAYOUT_ACTIVITYVIDEOSMOOTH = 189;

  private static final int LAYOUT_ACTIVITYVIPCARDMANAGE = 190;

  /**
   * activity_voice is 191, and activity_voice_audition through activity_voice_name follow at 192
   * to 195. The binding class imports list ActivityVoiceAuditionBindingImpl before
   * ActivityVoiceBindingImpl, the reverse of this numbering.
   */
  private static final int LAYOUT_ACTIVITYVOICE = 191;

  private static final int LAYOUT_ACTIVITYVOICEAUDITION = 192;

  private static final int LAYOUT_ACTIVITYVOICEGENERATE = 193;

  private static final int LAYOUT_ACTIVITYVOICELIST = 194;

  private static final int LAYOUT_ACTIVITYVOICENAME = 195;

  private static final int LAYOUT_ACTIVITYVOUCHERACCOUNT = 196;

  private static final int LAYOUT_ACTIVITYWEIXINLOGIN = 197;

  private static final int LAYOUT_ACTIVITYWELCOME = 198;

  /**
   * Values 199 to 206 hold the activity_work_ layouts and 207 to 209 the activity_workaccount_
   * ones, as work_ comes before worka. The run crosses a block edge. activity_work_courseplay at
   * 200 resolves in internalGetViewDataBinding3, and activity_work_editvideo at 201 resolves in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYWORKACCOUNT = 199;

  private static final int LAYOUT_ACTIVITYWORKCOURSEPLAY = 200;

  private static final int LAYOUT_ACTIVITYWORKEDITVIDEO = 201;

  private static final int LAYOUT_ACTIVITYWORKLOG = 202;

  private static final int LAYOUT_ACTIVITYWORKLOGDETAIL = 203;

  private static final int LAYOUT_ACTIVITYWORKPATHDETAIL = 204;

  private static final int LAYOUT_ACTIVITYWORKTRAINCOURSEWARE = 205;

  private static final int LAYOUT_ACTIVITYWORKUPLOADCOURSEWARE = 206;

  private static final int LAYOUT_ACTIVITYWORKACCOUNTAREAPRODUCT = 207;

  private static final int LAYOUT_ACTIVITYWORKACCOUNTHEAD = 208;

  private static final int LAYOUT_ACTIVITYWORKACCOUNTLIST = 209;

  /**
   * 210 is the last activity_ layout. From 211 on, the names begin with add_, content_, dialog_,
   * fragment_ and other prefixes. internalGetViewDataBinding4, which covers 201 to 250, therefore
   * handles activity, dialog and fragment layouts in one switch.
   */
  private static final int LAYOUT_ACTIVITYXLOGINWEB = 210;

  /**
   * add_other_account comes right after every activity_ name. Both start with a, and the c of
   * activity comes before the d of add.
   */
  private static final int LAYOUT_ADDOTHERACCOUNT = 211;

  private static final int LAYOUT_CONTENTINPUTIDCARD = 212;

  /**
   * The dialog_ layouts take 213 to 217. Adding a layout of this kind needs five edits: the import
   * of its binding class, this constant, the INTERNAL_LAYOUT_ID_LOOKUP put, the sKeys put and a
   * switch case in the helper for its block.
   */
  private static final int LAYOUT_DIALOGBUBBLE = 213;

  private static final int LAYOUT_DIALOGCERTIFICATION = 214;

  private static final int LAYOUT_DIALOGCOUPON = 215;

  private static final int LAYOUT_DIALOGMEASUREPERSON = 216;

  private static final int LAYOUT_DIALOGSHOWPIC = 217;

  private static final int LAYOUT_DLNACONTROLVIEW = 218;

  private static final int LAYOUT_EDITTEXTINPUTIDCARD = 219;

  private static final int LAYOUT_FRAGMENTDESCGUIDE = 220;

  private static final int LAYOUT_FRAGMENTDOCTORINTRODUCE = 221;

  private static final int LAYOUT_FRAGMENTEXHIBITIONFULL = 222;

  private static final int LAYOUT_FRAGMENTFAILUERSELFCHECK = 223;

  private static final int LAYOUT_FRAGMENTHEALTHBRNAD = 224;

  private static final int LAYOUT_FRAGMENTHEALTHDOCTOR = 225;

  private static final int LAYOUT_FRAGMENTHEALTHDRUG = 226;

  /**
   * fragment_health_examination takes 227 and fragment_health_examination2 takes 228, the shorter
   * name first. Each case pairs one tag literal with one BindingImpl class, and case 228 adds the
   * 2 in both places. A copy of case 227 edited in only one place would either build the wrong
   * class or never match.
   */
  private static final int LAYOUT_FRAGMENTHEALTHEXAMINATION = 227;

  private static final int LAYOUT_FRAGMENTHEALTHEXAMINATION2 = 228;

  private static final int LAYOUT_FRAGMENTHEALTHHOSPITAL = 229;

  private static final int LAYOUT_FRAGMENTHEALTHINSURANCE = 230;

  private static final int LAYOUT_FRAGMENTHOMETAB = 231;

  private static final int LAYOUT_FRAGMENTHOMETAB3 = 232;

  private static final int LAYOUT_FRAGMENTMALL = 233;

  private static final int LAYOUT_FRAGMENTMESSAGE = 234;

  private static final int LAYOUT_FRAGMENTNEWREPORTLIST = 235;

  private static final int LAYOUT_FRAGMENTPRODUCTCATEGORY = 236;

  private static final int LAYOUT_FRAGMENTREPORT = 237;

  private static final int LAYOUT_FRAGMENTREPORTLIST = 238;

  private static final int LAYOUT_FRAGMENTREPORTLISTTEST = 239;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 240;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 241;

  private static final int LAYOUT_FRAGMENTSTOREALL = 242;

  private static final int LAYOUT_FRAGMENTSTOREBRAND = 243;

  private static final int LAYOUT_FRAGMENTSTOREHOME = 244;

  private static final int LAYOUT_FRAGMENTSTORENEW = 245;

  private static final int LAYOUT_FRAGMENTVATINVOICE = 246;

  private static final int LAYOUT_FRAGMENTVIDEO = 247;

  private static final int LAYOUT_FRAGMENTVIDEOINTRODUCE = 248;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 249;

  /**
   * 250 closes block 4, since (250 - 1) / 50 = 4. fragment_video_live here and
   * fragment_video_live_list at 251 differ only by _list, yet their cases live in two different
   * helpers, internalGetViewDataBinding4 and internalGetViewDataBinding5.
   */
  private static final int LAYOUT_FRAGMENTVIDEOLIVE = 250;

  private static final int LAYOUT_FRAGMENTVIDEOLIVELIST = 251;

  private static final int LAYOUT_FRAGMENTWORKALL = 252;

  private static final int LAYOUT_FRAGMENTWORKLOGPATH = 253;

  private static final int LAYOUT_FRAGMENTYEARREPORT = 254;

  /**
   * home_full_fragment at 255 ends the fragment_ run, matching character order, where h comes
   * after f. Its case is in internalGetViewDataBinding5, since (255 - 1) / 50 = 5.
   */
  private static final int LAYOUT_HOMEFULLFRAGMENT = 255;

  private static final int LAYOUT_INCLUDEBASEBANNER = 256;

  /**
   * include_base_banner and include_recycleview_noload take 256 and 257. Both are built in
   * internalGetViewDataBinding5, together with the item_ layouts that start at 258.
   */
  private static final int LAYOUT_INCLUDERECYCLEVIEWNOLOAD = 257;

  private static final int LAYOUT_ITEMAIDIALOGCONTENT = 258;

  private static final int LAYOUT_ITEMAIDIALOGDIVIDER = 259;

  private static final int LAYOUT_ITEMAIDIALOGTIME = 260;

  private static final int LAYOUT_ITEMAIMODELMINE = 261;

  private static final int LAYOUT_ITEMBOOKTAG = 262;

  private static final int LAYOUT_ITEMCOMPLAINT = 263;

  private static final int LAYOUT_ITEMCOURSETAG = 264;

  private static final int LAYOUT_ITEMCOURSEWARE = 265;

  private static final int LAYOUT_ITEMGOODS = 266;

  private static final int LAYOUT_ITEMIMAGEVOUCHER = 267;

  private static final int LAYOUT_ITEMIMGDESCTEXT = 268;

  /**
   * item_img_desc_text is 268 and item_img_desc_text_old is 269. Case 268's literal ends text_0
   * and case 269's ends text_old_0, so a root of one layout reaching the other's case throws
   * rather than building the neighbouring class.
   */
  private static final int LAYOUT_ITEMIMGDESCTEXTOLD = 269;

  private static final int LAYOUT_ITEMINTERNATIONALVIDEOTYPE = 270;

  private static final int LAYOUT_ITEMLISTMINESIGN = 271;

  private static final int LAYOUT_ITEMLOGISTICSDETAILSCOMPANY = 272;

  private static final int LAYOUT_ITEMLOGISTICSDETAILSMAIN = 273;

  private static final int LAYOUT_ITEMLOGISTICSDETAILSRECEIVED = 274;

  private static final int LAYOUT_ITEMLOGISTICSDETAILSTITLE = 275;

  private static final int LAYOUT_ITEMLOGISTICSDETAILSTR = 276;

  private static final int LAYOUT_ITEMMESSAGEORDERLAYOUT = 277;

  private static final int LAYOUT_ITEMMESSAGEPRODUCTLAYOUT = 278;

  private static final int LAYOUT_ITEMMESSAGETEXTCHAT = 279;

  private static final int LAYOUT_ITEMNEWPRODUCTBANNER = 280;

  private static final int LAYOUT_ITEMREPLY = 281;

  private static final int LAYOUT_ITEMROLETITLE = 282;

  private static final int LAYOUT_ITEMSEARCHALLYEAR = 283;

  private static final int LAYOUT_ITEMSEARCHYEAR = 284;

  /**
   * item_search_all_year, item_search_year and item_search_year_open take 283 to 285. All three
   * tag literals contain search and year, but equals compares the full string, so each root
   * matches only its own case.
   */
  private static final int LAYOUT_ITEMSEARCHYEAROPEN = 285;

  private static final int LAYOUT_ITEMSIGNUPCHANNELTITLE = 286;

  private static final int LAYOUT_ITEMSINGLETEXTDIVIDER = 287;

  private static final int LAYOUT_ITEMSPECIALCOLUMN = 288;

  private static final int LAYOUT_ITEMTOPADVLIST = 289;

  private static final int LAYOUT_ITEMVIDEOIMGTEXT = 290;

  private static final int LAYOUT_ITEMVIDEOLIVE = 291;

  private static final int LAYOUT_ITEMVIDEOTYPE = 292;

  private static final int LAYOUT_ITEMVOICE = 293;

  private static final int LAYOUT_ITEMVOLATIONTYPE = 294;

  private static final int LAYOUT_LAYOUTCOLLECTIONFRAGMENT = 295;

  private static final int LAYOUT_LAYOUTEMPLOYEEFRAGMENT = 296;

  private static final int LAYOUT_LAYOUTHEADLINES = 297;

  /**
   * layout_header is 298, and layout_header2 to layout_header4 follow at 299 to 301. The last of
   * these crosses into block 6: (300 - 1) / 50 = 5 but (301 - 1) / 50 = 6. layout_header3 is
   * therefore built in internalGetViewDataBinding5 and layout_header4 in
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_LAYOUTHEADER = 298;

  private static final int LAYOUT_LAYOUTHEADER2 = 299;

  private static final int LAYOUT_LAYOUTHEADER3 = 300;

  private static final int LAYOUT_LAYOUTHEADER4 = 301;

  /**
   * layout_header_nft takes 302, after layout_header4, which matches character order, where digits
   * come before the underscore.
   */
  private static final int LAYOUT_LAYOUTHEADERNFT = 302;

  private static final int LAYOUT_LAYOUTMINESIGNUPFRAGMENT = 303;

  private static final int LAYOUT_LAYOUTNAVIGATION = 304;

  private static final int LAYOUT_LAYOUTORDERFRAGMENT = 305;

  private static final int LAYOUT_LAYOUTORDERHEADER = 306;

  private static final int LAYOUT_LAYOUTPRODUCTSPLIT = 307;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 308;

  private static final int LAYOUT_LAYOUTTEXTTITLEONLY = 309;

  private static final int LAYOUT_LAYOUTVIEWPAGER2ITEM = 310;

  private static final int LAYOUT_LOGISTICSCOMPANYACTIONSHEET = 311;

  private static final int LAYOUT_LOGISTICSFRAGMENT = 312;

  /**
   * mine_layout is 313, and mine_layout_bottom and mine_layout_header follow at 314 and 315. The
   * tag literal for 313 is layout/mine_layout_0, which the longer names cannot match.
   */
  private static final int LAYOUT_MINELAYOUT = 313;

  private static final int LAYOUT_MINELAYOUTBOTTOM = 314;

  private static final int LAYOUT_MINELAYOUTHEADER = 315;

  private static final int LAYOUT_MINENEWTYPEFRAGMENT = 316;

  private static final int LAYOUT_MINENOLOGINHEADER = 317;

  private static final int LAYOUT_ORDERAFTERNODESDETAILITEM = 318;

  private static final int LAYOUT_ORDERAFTERNODESITEM = 319;

  private static final int LAYOUT_ORDERAFTERPAYMETHODITEM = 320;

  private static final int LAYOUT_REPORTADDACCOUNT = 321;

  private static final int LAYOUT_REQUESTBINDBOTTOM = 322;

  private static final int LAYOUT_ROLELISTFRAGMENT = 323;

  private static final int LAYOUT_SEARCHHEADER = 324;

  private static final int LAYOUT_TEXTHEALTHREPORT = 325;

  private static final int LAYOUT_TEXTVIEWDOCTORADVICEDETAILS = 326;

  /**
   * v_video_fragment takes 327, ahead of video_cover_view at 328: after the v, the underscore
   * comes before i. Its binding class is VVideoFragmentBindingImpl, with the doubled V carried
   * over from the name.
   */
  private static final int LAYOUT_VVIDEOFRAGMENT = 327;

  private static final int LAYOUT_VIDEOCOVERVIEW = 328;

  private static final int LAYOUT_VIEWNFTBASEINFO = 329;

  private static final int LAYOUT_VIEWPASSWORDNOTICEINFO = 330;

  /**
   * 331 and 332 are the last two ids, both in block 6, since (331 - 1) / 50 and (332 - 1) / 50
   * both equal 6. By the formula block 6 spans up to 350. An id of 351 would give 7, for which
   * getDataBinder's switch has no case, so it would return null despite having a lookup entry.
   */
  private static final int LAYOUT_VIEWTURNINGPAGENEW = 331;

  /**
   * This is the highest value, 332. It equals the total count only while the run from 1 stays
   * unbroken.
   */
  private static final int LAYOUT_VOICENAMETITLE = 332;

  /**
   * Maps each R.layout resource id to its internal id. SparseIntArray.get returns 0 for an absent
   * key, and no internal id is 0, so getDataBinder's > 0 test tells hits from misses. The capacity
   * 332 matches the number of puts. The LAYOUT_ constants are read only by the puts below; the
   * switch cases use the same numbers as bare literals, so renumbering a constant does not
   * renumber its case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(332);

  static {
    // SparseIntArray.put replaces the value of a key that is already present, so a second put for
    // the same R.layout field would keep only the later internal id. The keys are resource ids and
    // lookups go by key, so the order of these lines has no effect on results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_commodityshare, LAYOUT_ACTIVITYACCOUNTCOMMODITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_sheet, LAYOUT_ACTIVITYACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_account, LAYOUT_ACTIVITYACTIVATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_loading, LAYOUT_ACTIVITYADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_placerelpt, LAYOUT_ACTIVITYADDEDITPLACERELPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_report, LAYOUT_ACTIVITYADDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_report_type, LAYOUT_ACTIVITYADDREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_voice, LAYOUT_ACTIVITYADDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_work_log, LAYOUT_ACTIVITYADDWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addclient_jiance, LAYOUT_ACTIVITYADDCLIENTJIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addfamily_address, LAYOUT_ACTIVITYADDFAMILYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addres_select, LAYOUT_ACTIVITYADDRESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_order_detail, LAYOUT_ACTIVITYAFTERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_dialog, LAYOUT_ACTIVITYAIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert, LAYOUT_ACTIVITYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_login, LAYOUT_ACTIVITYALERTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_recycleview, LAYOUT_ACTIVITYBASERECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_account, LAYOUT_ACTIVITYBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bio_login_by_print, LAYOUT_ACTIVITYBIOLOGINBYPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_turning_new, LAYOUT_ACTIVITYBROWSETURNINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_report, LAYOUT_ACTIVITYCAMERAREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capacity_info, LAYOUT_ACTIVITYCAPACITYINFO);
    // activity_certification maps to 29 here, and dialog_certification maps to 214 further down.
    // The two keys are different resource fields, so neither put affects the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_detail_address, LAYOUT_ACTIVITYCHANGEDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_after_sale, LAYOUT_ACTIVITYCHECKAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_logistics, LAYOUT_ACTIVITYCHECKLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_childregister_report, LAYOUT_ACTIVITYCHILDREGISTERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_detection, LAYOUT_ACTIVITYCLIENTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_center, LAYOUT_ACTIVITYCOMMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_success, LAYOUT_ACTIVITYCOMMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_details, LAYOUT_ACTIVITYCOMPLAINTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_list, LAYOUT_ACTIVITYCOMPLAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_result, LAYOUT_ACTIVITYCOMPLETERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_tv, LAYOUT_ACTIVITYCONNECTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_list, LAYOUT_ACTIVITYCOURSEWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_wbeview, LAYOUT_ACTIVITYCOURSEWAREWBEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer2_service, LAYOUT_ACTIVITYCUSTOMER2SERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_advice, LAYOUT_ACTIVITYCUSTOMERADVICE);
    // activity_customer_order is the last put whose value, 50, is served by
    // internalGetViewDataBinding0. The 51 on the next line goes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_order, LAYOUT_ACTIVITYCUSTOMERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service_list, LAYOUT_ACTIVITYCUSTOMERSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_detail, LAYOUT_ACTIVITYDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_exchange_detail, LAYOUT_ACTIVITYDELIVERYEXCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_record, LAYOUT_ACTIVITYDELIVERYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_protoco_privacy, LAYOUT_ACTIVITYDETAILPROTOCOPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_human, LAYOUT_ACTIVITYDIGITALHUMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dlna_search, LAYOUT_ACTIVITYDLNASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctoradvice_list, LAYOUT_ACTIVITYDOCTORADVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_after_logistics, LAYOUT_ACTIVITYEDITAFTERLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engineer_detail, LAYOUT_ACTIVITYENGINEERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engineer_guarantee, LAYOUT_ACTIVITYENGINEERGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engineer_history, LAYOUT_ACTIVITYENGINEERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engineer_install, LAYOUT_ACTIVITYENGINEERINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engineer_introduct, LAYOUT_ACTIVITYENGINEERINTRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engineer_order, LAYOUT_ACTIVITYENGINEERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition, LAYOUT_ACTIVITYEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_earning, LAYOUT_ACTIVITYFAMILYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_editinfo, LAYOUT_ACTIVITYFAMILYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_info, LAYOUT_ACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_userorder, LAYOUT_ACTIVITYFAMILYUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_video, LAYOUT_ACTIVITYFINDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_first, LAYOUT_ACTIVITYFORGETFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_second, LAYOUT_ACTIVITYFORGETSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpwd_note, LAYOUT_ACTIVITYFORGETPWDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpwd_setpwd, LAYOUT_ACTIVITYFORGETPWDSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_report, LAYOUT_ACTIVITYGENERATEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_main, LAYOUT_ACTIVITYHEALTHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_shop, LAYOUT_ACTIVITYHEALTHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthexamine_addequipment, LAYOUT_ACTIVITYHEALTHEXAMINEADDEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthjiancha_list, LAYOUT_ACTIVITYHEALTHJIANCHALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_collection, LAYOUT_ACTIVITYHISTORYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_scan, LAYOUT_ACTIVITYHOMESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infopicture_collect, LAYOUT_ACTIVITYINFOPICTURECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_alert, LAYOUT_ACTIVITYINVOICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_apply, LAYOUT_ACTIVITYINVOICEAPPLY);
    // activity_invoice_apply_new maps to 90 and activity_invoice_new_apply maps to 94 a few lines
    // below. The resource field names use the same words in a different order, so they must be
    // matched to their constants by full name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_apply_new, LAYOUT_ACTIVITYINVOICEAPPLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_default_setting, LAYOUT_ACTIVITYINVOICEDEFAULTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_info, LAYOUT_ACTIVITYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_manager, LAYOUT_ACTIVITYINVOICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_new_apply, LAYOUT_ACTIVITYINVOICENEWAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_save, LAYOUT_ACTIVITYINVOICESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_anchor, LAYOUT_ACTIVITYLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_audience, LAYOUT_ACTIVITYLIVEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_select, LAYOUT_ACTIVITYLOCATIONSELECT);
    // Whole path for one layout: getDataBinder(component, view, R.layout.activity_login) finds 100
    // here. A view tagged layout/activity_login_0 then gets an ActivityLoginBindingImpl from case
    // 100 of internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_biometric, LAYOUT_ACTIVITYLOGINBYBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_way_manager, LAYOUT_ACTIVITYLOGINWAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_detail, LAYOUT_ACTIVITYLOGISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_category, LAYOUT_ACTIVITYMALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_materegister_report, LAYOUT_ACTIVITYMATEREGISTERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting, LAYOUT_ACTIVITYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail_new, LAYOUT_ACTIVITYMESSAGEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_signup, LAYOUT_ACTIVITYMINESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_anchor, LAYOUT_ACTIVITYMOREANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_train_list, LAYOUT_ACTIVITYMORETRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_smooth, LAYOUT_ACTIVITYMOVESMOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_smooth_relaton, LAYOUT_ACTIVITYMOVESMOOTHRELATON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_address_choose, LAYOUT_ACTIVITYNEARBYADDRESSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_location, LAYOUT_ACTIVITYNEARBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_store, LAYOUT_ACTIVITYNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_store_detail, LAYOUT_ACTIVITYNEARBYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_detail, LAYOUT_ACTIVITYNFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_seq_select, LAYOUT_ACTIVITYNFTSEQSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_licence, LAYOUT_ACTIVITYORDERLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund, LAYOUT_ACTIVITYORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_bound, LAYOUT_ACTIVITYOUTBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_way, LAYOUT_ACTIVITYPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_list, LAYOUT_ACTIVITYPERMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_profile, LAYOUT_ACTIVITYPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_receipt, LAYOUT_ACTIVITYPLACERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_back, LAYOUT_ACTIVITYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_share, LAYOUT_ACTIVITYPOSTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_category, LAYOUT_ACTIVITYPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_comment_list, LAYOUT_ACTIVITYPRODUCTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_promotion, LAYOUT_ACTIVITYPRODUCTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol_privacy, LAYOUT_ACTIVITYPROTOCOLPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_video, LAYOUT_ACTIVITYRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_bin, LAYOUT_ACTIVITYRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_first, LAYOUT_ACTIVITYREGISTERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_second, LAYOUT_ACTIVITYREGISTERSECOND);
    // activity_registered maps to 144, right after activity_register_second at 143. The two
    // resource fields differ by only a few letters, so a slip here would bind one screen's id to
    // the other's case and make its tag check throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered, LAYOUT_ACTIVITYREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_slide, LAYOUT_ACTIVITYREPLYSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_center, LAYOUT_ACTIVITYREPORTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_info, LAYOUT_ACTIVITYREPORTINFO);
    // R.layout.activity_report_list and R.layout.activity_report_list2 are separate resource ids,
    // so their two puts cannot overwrite each other even though the names overlap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list2, LAYOUT_ACTIVITYREPORTLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_others, LAYOUT_ACTIVITYREPORTOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_self_new, LAYOUT_ACTIVITYREPORTSELFNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_service_history, LAYOUT_ACTIVITYREPORTSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_unit, LAYOUT_ACTIVITYREPORTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_goods_detail, LAYOUT_ACTIVITYRETURNGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_list, LAYOUT_ACTIVITYROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_detail, LAYOUT_ACTIVITYSELECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_engineer, LAYOUT_ACTIVITYSELECTENGINEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_report, LAYOUT_ACTIVITYSELFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_service, LAYOUT_ACTIVITYSELFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_comment, LAYOUT_ACTIVITYSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopcart_confirmorder, LAYOUT_ACTIVITYSHOPCARTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_setting, LAYOUT_ACTIVITYSHOWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_message, LAYOUT_ACTIVITYSINGLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smartcheck, LAYOUT_ACTIVITYSMARTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_logistics, LAYOUT_ACTIVITYSUBSCRIBELOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_chat_list, LAYOUT_ACTIVITYTEMPCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_report, LAYOUT_ACTIVITYTHIRDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_delivery, LAYOUT_ACTIVITYTODELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_video, LAYOUT_ACTIVITYTRAINVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tripartite_list, LAYOUT_ACTIVITYTRIPARTITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_control, LAYOUT_ACTIVITYTVCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_voice, LAYOUT_ACTIVITYUPLOADVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vat_invoice, LAYOUT_ACTIVITYVATINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_identity, LAYOUT_ACTIVITYVERIFYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_information, LAYOUT_ACTIVITYVERSIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_filter, LAYOUT_ACTIVITYVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_replay, LAYOUT_ACTIVITYVIDEOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_smooth, LAYOUT_ACTIVITYVIDEOSMOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_card_manage, LAYOUT_ACTIVITYVIPCARDMANAGE);
    // activity_voice maps to 191. The four longer activity_voice_ layouts follow at 192 to 195,
    // all within block 3, since (195 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice, LAYOUT_ACTIVITYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_audition, LAYOUT_ACTIVITYVOICEAUDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_generate, LAYOUT_ACTIVITYVOICEGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_list, LAYOUT_ACTIVITYVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_name, LAYOUT_ACTIVITYVOICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_account, LAYOUT_ACTIVITYVOUCHERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixin_login, LAYOUT_ACTIVITYWEIXINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_account, LAYOUT_ACTIVITYWORKACCOUNT);
    // R.layout.activity_work_courseplay maps to 200, the last id of block 3.
    // activity_work_editvideo on the next line maps to 201 and is served by the block 4 helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_courseplay, LAYOUT_ACTIVITYWORKCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_editvideo, LAYOUT_ACTIVITYWORKEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_log, LAYOUT_ACTIVITYWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_log_detail, LAYOUT_ACTIVITYWORKLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_path_detail, LAYOUT_ACTIVITYWORKPATHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_traincourseware, LAYOUT_ACTIVITYWORKTRAINCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_uploadcourseware, LAYOUT_ACTIVITYWORKUPLOADCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workaccount_areaproduct, LAYOUT_ACTIVITYWORKACCOUNTAREAPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workaccount_head, LAYOUT_ACTIVITYWORKACCOUNTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workaccount_list, LAYOUT_ACTIVITYWORKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_login_web, LAYOUT_ACTIVITYXLOGINWEB);
    // add_other_account, at 211, is the first layout in this table whose name does not start with
    // activity_. The table mixes layout families freely because each key is a resource id, not a
    // name prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_other_account, LAYOUT_ADDOTHERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_input_idcard, LAYOUT_CONTENTINPUTIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bubble, LAYOUT_DIALOGBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certification, LAYOUT_DIALOGCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_measure_person, LAYOUT_DIALOGMEASUREPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_pic, LAYOUT_DIALOGSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlna_control_view, LAYOUT_DLNACONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edittext_input_idcard, LAYOUT_EDITTEXTINPUTIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_desc_guide, LAYOUT_FRAGMENTDESCGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_introduce, LAYOUT_FRAGMENTDOCTORINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibition_full, LAYOUT_FRAGMENTEXHIBITIONFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_failuer_self_check, LAYOUT_FRAGMENTFAILUERSELFCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_brnad, LAYOUT_FRAGMENTHEALTHBRNAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_doctor, LAYOUT_FRAGMENTHEALTHDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_drug, LAYOUT_FRAGMENTHEALTHDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_examination, LAYOUT_FRAGMENTHEALTHEXAMINATION);
    // fragment_health_examination2 maps to 228, while fragment_health_examination above maps to
    // 227. The digit in the resource field name has to match the digit in the constant name for
    // the pair to stay straight.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_examination2, LAYOUT_FRAGMENTHEALTHEXAMINATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_hospital, LAYOUT_FRAGMENTHEALTHHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_insurance, LAYOUT_FRAGMENTHEALTHINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab3, LAYOUT_FRAGMENTHOMETAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_report_list, LAYOUT_FRAGMENTNEWREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_category, LAYOUT_FRAGMENTPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_list, LAYOUT_FRAGMENTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_list_test, LAYOUT_FRAGMENTREPORTLISTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_all, LAYOUT_FRAGMENTSTOREALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_brand, LAYOUT_FRAGMENTSTOREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_home, LAYOUT_FRAGMENTSTOREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_new, LAYOUT_FRAGMENTSTORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vat_invoice, LAYOUT_FRAGMENTVATINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_introduce, LAYOUT_FRAGMENTVIDEOINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_live, LAYOUT_FRAGMENTVIDEOLIVE);
    // fragment_video_live_list maps to 251, the first id of block 5. Its neighbour
    // fragment_video_live above maps to 250 and stays in block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_live_list, LAYOUT_FRAGMENTVIDEOLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_all, LAYOUT_FRAGMENTWORKALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_log_path, LAYOUT_FRAGMENTWORKLOGPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_report, LAYOUT_FRAGMENTYEARREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_full_fragment, LAYOUT_HOMEFULLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_base_banner, LAYOUT_INCLUDEBASEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recycleview_noload, LAYOUT_INCLUDERECYCLEVIEWNOLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_dialog_content, LAYOUT_ITEMAIDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_dialog_divider, LAYOUT_ITEMAIDIALOGDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_dialog_time, LAYOUT_ITEMAIDIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_model_mine, LAYOUT_ITEMAIMODELMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_tag, LAYOUT_ITEMBOOKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_tag, LAYOUT_ITEMCOURSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courseware, LAYOUT_ITEMCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_voucher, LAYOUT_ITEMIMAGEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_desc_text, LAYOUT_ITEMIMGDESCTEXT);
    // item_img_desc_text_old maps to 269 and item_img_desc_text above maps to 268. Both are served
    // by internalGetViewDataBinding5, since (268 - 1) / 50 and (269 - 1) / 50 are 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_desc_text_old, LAYOUT_ITEMIMGDESCTEXTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_international_video_type, LAYOUT_ITEMINTERNATIONALVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_mine_sign, LAYOUT_ITEMLISTMINESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_details_company, LAYOUT_ITEMLOGISTICSDETAILSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_details_main, LAYOUT_ITEMLOGISTICSDETAILSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_details_received, LAYOUT_ITEMLOGISTICSDETAILSRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_details_title, LAYOUT_ITEMLOGISTICSDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_details_tr, LAYOUT_ITEMLOGISTICSDETAILSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_order_layout, LAYOUT_ITEMMESSAGEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_product_layout, LAYOUT_ITEMMESSAGEPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_text_chat, LAYOUT_ITEMMESSAGETEXTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_product_banner, LAYOUT_ITEMNEWPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_title, LAYOUT_ITEMROLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_all_year, LAYOUT_ITEMSEARCHALLYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_year, LAYOUT_ITEMSEARCHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_year_open, LAYOUT_ITEMSEARCHYEAROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up_channel_title, LAYOUT_ITEMSIGNUPCHANNELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_text_divider, LAYOUT_ITEMSINGLETEXTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_column, LAYOUT_ITEMSPECIALCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_adv_list, LAYOUT_ITEMTOPADVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_img_text, LAYOUT_ITEMVIDEOIMGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_live, LAYOUT_ITEMVIDEOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_type, LAYOUT_ITEMVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice, LAYOUT_ITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_volation_type, LAYOUT_ITEMVOLATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collection_fragment, LAYOUT_LAYOUTCOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_employee_fragment, LAYOUT_LAYOUTEMPLOYEEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_lines, LAYOUT_LAYOUTHEADLINES);
    // layout_header through layout_header4 map to 298 through 301 across these four puts. The
    // split at 300/301 makes layout_header4 the only plain numbered header served by
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header2, LAYOUT_LAYOUTHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header3, LAYOUT_LAYOUTHEADER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header4, LAYOUT_LAYOUTHEADER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_nft, LAYOUT_LAYOUTHEADERNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_sign_up_fragment, LAYOUT_LAYOUTMINESIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation, LAYOUT_LAYOUTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_fragment, LAYOUT_LAYOUTORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_header, LAYOUT_LAYOUTORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_split, LAYOUT_LAYOUTPRODUCTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_title_only, LAYOUT_LAYOUTTEXTTITLEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewpager2_item, LAYOUT_LAYOUTVIEWPAGER2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logistics_company_action_sheet, LAYOUT_LOGISTICSCOMPANYACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logistics_fragment, LAYOUT_LOGISTICSFRAGMENT);
    // mine_layout maps to 313, with mine_layout_bottom and mine_layout_header after it. All three
    // fall in block 6, as (313 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout, LAYOUT_MINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_bottom, LAYOUT_MINELAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_header, LAYOUT_MINELAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_new_type_fragment, LAYOUT_MINENEWTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_no_login_header, LAYOUT_MINENOLOGINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_after_nodes_detail_item, LAYOUT_ORDERAFTERNODESDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_after_nodes_item, LAYOUT_ORDERAFTERNODESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_after_pay_method_item, LAYOUT_ORDERAFTERPAYMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_add_account, LAYOUT_REPORTADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_bind_bottom, LAYOUT_REQUESTBINDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_list_fragment, LAYOUT_ROLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_health_report, LAYOUT_TEXTHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview_doctoradvice_details, LAYOUT_TEXTVIEWDOCTORADVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_video_fragment, LAYOUT_VVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cover_view, LAYOUT_VIDEOCOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nft_base_info, LAYOUT_VIEWNFTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_password_notice_info, LAYOUT_VIEWPASSWORDNOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_turning_page_new, LAYOUT_VIEWTURNINGPAGENEW);
    // voice_name_title maps to 332, the highest value. getDataBinder computes (332 - 1) / 50 = 6,
    // the last case of its switch. A new layout numbered up to 350 would still reach
    // internalGetViewDataBinding6, but it would need a case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_name_title, LAYOUT_VOICENAMETITLE);
  }

  // Handles layout ids 1 to 50; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch runs on the internal number from INTERNAL_LAYOUT_ID_LOOKUP, never on an R.layout
    // value. The cases below are the literals 1 to 50, which match the constants above only by
    // value.
    switch (layoutId) {
      // Traced: a root inflated from activity_account_commodityshare carries the tag
      // layout/activity_account_commodityshare_0. getDataBinder maps its resource id to 1,
      // computes (1 - 1) / 50 = 0 and arrives here. The equals check passes, and the binding is
      // built from the same component and view.
      case  1: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, compares false and leads to the throw below rather than to a
        // ClassCastException. The match is exact and case-sensitive: a trailing space or a
        // different suffix fails.
        if ("layout/activity_account_commodityshare_0".equals(tag)) {
          return new ActivityAccountCommodityshareBindingImpl(component, view);
        }
        // A known id with a wrong tag throws here rather than returning null, so the caller can
        // tell a mismatched view apart from an unregistered layout. The concatenation turns the
        // tag into text as String.valueOf does, so the message shows the tag object's toString.
        throw new IllegalArgumentException("The tag for activity_account_commodityshare is invalid. Received: " + tag);
      }
      // Each case has the same shape: test, construct and return, otherwise throw. Because both
      // exits leave the method, control never falls into the next case even though no break is
      // written.
      case  2: {
        if ("layout/activity_action_sheet_0".equals(tag)) {
          return new ActivityActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_sheet is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_activate_account_0".equals(tag)) {
          return new ActivityActivateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_account is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_ad_loading_0".equals(tag)) {
          return new ActivityAdLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_loading is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_edit_placerelpt_0".equals(tag)) {
          return new ActivityAddEditPlacerelptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_placerelpt is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_report_0".equals(tag)) {
          return new ActivityAddReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_report is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_report_type_0".equals(tag)) {
          return new ActivityAddReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_report_type is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_voice_0".equals(tag)) {
          return new ActivityAddVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_voice is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_add_work_log_0".equals(tag)) {
          return new ActivityAddWorkLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_work_log is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_addclient_jiance_0".equals(tag)) {
          return new ActivityAddclientJianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addclient_jiance is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_addfamily_address_0".equals(tag)) {
          return new ActivityAddfamilyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addfamily_address is invalid. Received: " + tag);
      }
      // Case 12 expects layout/activity_addres_select_0, with one s in addres, and case 13 just
      // below expects address with two. A view of either layout that reaches the other's case
      // throws.
      case  12: {
        if ("layout/activity_addres_select_0".equals(tag)) {
          return new ActivityAddresSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addres_select is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_after_order_detail_0".equals(tag)) {
          return new ActivityAfterOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_order_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_after_sale_detail_0".equals(tag)) {
          return new ActivityAfterSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_ai_dialog_0".equals(tag)) {
          return new ActivityAiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_dialog is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_alert_0".equals(tag)) {
          return new ActivityAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
      }
      // Case 20 matches layout/activity_alert_login_0 and case 19 matches layout/activity_alert_0.
      // Neither literal is a prefix test, so an activity_alert_login root never passes case 19.
      case  20: {
        if ("layout/activity_alert_login_0".equals(tag)) {
          return new ActivityAlertLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_login is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_base_recycleview_0".equals(tag)) {
          return new ActivityBaseRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_recycleview is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_binding_account_0".equals(tag)) {
          return new ActivityBindingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_account is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_bio_login_by_print_0".equals(tag)) {
          return new ActivityBioLoginByPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bio_login_by_print is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_browse_turning_new_0".equals(tag)) {
          return new ActivityBrowseTurningNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_turning_new is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_camera_report_0".equals(tag)) {
          return new ActivityCameraReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_report is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new ActivityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_capacity_info_0".equals(tag)) {
          return new ActivityCapacityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capacity_info is invalid. Received: " + tag);
      }
      // Case 29 builds the activity screen's binding. The dialog_certification root has its own
      // case, 214, in internalGetViewDataBinding4, and would throw here because its tag starts
      // with layout/dialog_.
      case  29: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_change_detail_address_0".equals(tag)) {
          return new ActivityChangeDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_detail_address is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_check_after_sale_0".equals(tag)) {
          return new ActivityCheckAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_after_sale is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_check_logistics_0".equals(tag)) {
          return new ActivityCheckLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_logistics is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_childregister_report_0".equals(tag)) {
          return new ActivityChildregisterReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_childregister_report is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_city_select_0".equals(tag)) {
          return new ActivityCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_client_detection_0".equals(tag)) {
          return new ActivityClientDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_detection is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_comment_center_0".equals(tag)) {
          return new ActivityCommentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_center is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_comment_success_0".equals(tag)) {
          return new ActivityCommentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_success is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_complaint_details_0".equals(tag)) {
          return new ActivityComplaintDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_details is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_complaint_list_0".equals(tag)) {
          return new ActivityComplaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_complete_result_0".equals(tag)) {
          return new ActivityCompleteResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_result is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_connect_tv_0".equals(tag)) {
          return new ActivityConnectTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_tv is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_courseware_list_0".equals(tag)) {
          return new ActivityCoursewareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_list is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_courseware_wbeview_0".equals(tag)) {
          return new ActivityCoursewareWbeviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_wbeview is invalid. Received: " + tag);
      }
      // Case 48 matches layout/activity_customer2_service_0, with the 2 directly after customer.
      // The class ActivityCustomer2ServiceBindingImpl carries the same digit, and the error text
      // names the same layout.
      case  48: {
        if ("layout/activity_customer2_service_0".equals(tag)) {
          return new ActivityCustomer2ServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer2_service is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_customer_advice_0".equals(tag)) {
          return new ActivityCustomerAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_advice is invalid. Received: " + tag);
      }
      // Last case of this helper. The next id, 51, never reaches this method, because
      // getDataBinder computes (51 - 1) / 50 = 1 and calls internalGetViewDataBinding1.
      case  50: {
        if ("layout/activity_customer_order_0".equals(tag)) {
          return new ActivityCustomerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_order is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 1 to 50 here, and each of them has a case. With the current
    // tables, this null would be reached only if a number were moved out of its block without
    // moving its case.
    return null;
  }

  /**
   * Maps a layout's internal id and its root view tag to the matching binding class. Every branch in
   * this file covers one activity layout, and each layout has exactly one accepted tag.
   *
   * Builds the binding for internal ids 51 through 100 only. Each id is tied to a single layout
   * name, so an id and its tag string must be changed together. If an id is renumbered without its
   * tag, every inflation of that layout throws instead of binding. Any id outside 51..100 skips
   * every case and reaches the null return below, so callers must treat null as "not handled here"
   * rather than as a failure.
   */
  @SuppressWarnings("deprecation")
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Reached only for ids where (id - 1) / 50 == 1, which is 51 to 100. The parameter is named
    // internalId here but carries the same value the other helpers receive as layoutId or
    // localizedLayoutId.
    switch(internalId) {
      // Worked input: R.layout.activity_customer_service maps to 51, and (51 - 1) / 50 = 1 selects
      // this helper. A root tagged layout/activity_customer_service_0 yields
      // ActivityCustomerServiceBindingImpl. A root tagged layout/activity_customer_service_list_0
      // reaching this case throws, since equals compares whole strings.
      case  51: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      // activity_customer_service_list at 52 starts the same way as case 51. Only the _list before
      // _0 tells the two tag literals apart.
      case  52: {
        if ("layout/activity_customer_service_list_0".equals(tag)) {
          return new ActivityCustomerServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_list is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_delivery_detail_0".equals(tag)) {
          return new ActivityDeliveryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_detail is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_delivery_exchange_detail_0".equals(tag)) {
          return new ActivityDeliveryExchangeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_exchange_detail is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_delivery_record_0".equals(tag)) {
          return new ActivityDeliveryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_record is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_detail_protoco_privacy_0".equals(tag)) {
          return new ActivityDetailProtocoPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_protoco_privacy is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_digital_human_0".equals(tag)) {
          return new ActivityDigitalHumanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_human is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_dlna_search_0".equals(tag)) {
          return new ActivityDlnaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dlna_search is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_doctoradvice_list_0".equals(tag)) {
          return new ActivityDoctoradviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctoradvice_list is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_edit_after_logistics_0".equals(tag)) {
          return new ActivityEditAfterLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_after_logistics is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_engineer_detail_0".equals(tag)) {
          return new ActivityEngineerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_detail is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_engineer_guarantee_0".equals(tag)) {
          return new ActivityEngineerGuaranteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_guarantee is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_engineer_history_0".equals(tag)) {
          return new ActivityEngineerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_history is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_engineer_install_0".equals(tag)) {
          return new ActivityEngineerInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_install is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_engineer_introduct_0".equals(tag)) {
          return new ActivityEngineerIntroductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_introduct is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_engineer_order_0".equals(tag)) {
          return new ActivityEngineerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_order is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_exhibition_0".equals(tag)) {
          return new ActivityExhibitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_family_earning_0".equals(tag)) {
          return new ActivityFamilyEarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_earning is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_family_editinfo_0".equals(tag)) {
          return new ActivityFamilyEditinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_editinfo is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_family_info_0".equals(tag)) {
          return new ActivityFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_family_userorder_0".equals(tag)) {
          return new ActivityFamilyUserorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_userorder is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_find_video_0".equals(tag)) {
          return new ActivityFindVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_video is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_forget_first_0".equals(tag)) {
          return new ActivityForgetFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_first is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_forget_second_0".equals(tag)) {
          return new ActivityForgetSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_second is invalid. Received: " + tag);
      }
      // layout/activity_forgetpwd_0 must stay distinct from layout/activity_forget_first_0 in case
      // 74 and layout/activity_forget_second_0 in case 75. The three names part only after forget.
      case  76: {
        if ("layout/activity_forgetpwd_0".equals(tag)) {
          return new ActivityForgetpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpwd is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_forgetpwd_note_0".equals(tag)) {
          return new ActivityForgetpwdNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpwd_note is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_forgetpwd_setpwd_0".equals(tag)) {
          return new ActivityForgetpwdSetpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpwd_setpwd is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_generate_report_0".equals(tag)) {
          return new ActivityGenerateReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_report is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_health_main_0".equals(tag)) {
          return new ActivityHealthMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_main is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_health_shop_0".equals(tag)) {
          return new ActivityHealthShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_shop is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_healthexamine_addequipment_0".equals(tag)) {
          return new ActivityHealthexamineAddequipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthexamine_addequipment is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_healthjiancha_list_0".equals(tag)) {
          return new ActivityHealthjianchaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthjiancha_list is invalid. Received: " + tag);
      }
      // Case 84 matches layout/activity_history_0 exactly. A root of activity_history_collection,
      // which reaches case 85, is never taken for this one.
      case  84: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_history_collection_0".equals(tag)) {
          return new ActivityHistoryCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_collection is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_home_scan_0".equals(tag)) {
          return new ActivityHomeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_scan is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_infopicture_collect_0".equals(tag)) {
          return new ActivityInfopictureCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_infopicture_collect is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_invoice_alert_0".equals(tag)) {
          return new ActivityInvoiceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_alert is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_invoice_apply_0".equals(tag)) {
          return new ActivityInvoiceApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
      }
      // Case 90 expects the words apply then new; case 94 below expects new then apply. Each tag
      // literal fits exactly one of the two invoice layouts.
      case  90: {
        if ("layout/activity_invoice_apply_new_0".equals(tag)) {
          return new ActivityInvoiceApplyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_apply_new is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_invoice_default_setting_0".equals(tag)) {
          return new ActivityInvoiceDefaultSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_default_setting is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_invoice_info_0".equals(tag)) {
          return new ActivityInvoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_invoice_manager_0".equals(tag)) {
          return new ActivityInvoiceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_manager is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_invoice_new_apply_0".equals(tag)) {
          return new ActivityInvoiceNewApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_new_apply is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_invoice_save_0".equals(tag)) {
          return new ActivityInvoiceSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_save is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_live_anchor_0".equals(tag)) {
          return new ActivityLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_anchor is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_live_audience_0".equals(tag)) {
          return new ActivityLiveAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_audience is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new ActivityLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_location_select_0".equals(tag)) {
          return new ActivityLocationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_select is invalid. Received: " + tag);
      }
      // Worked input: a view inflated from activity_login and tagged layout/activity_login_0 gets
      // lookup value 100, and (100 - 1) / 50 = 1 brings it here, to the last case of this helper.
      // The constructor receives the component and the view exactly as getDataBinder passed them.
      case  100: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // Worked failure: the activity_login resource id arrives with a root tagged
        // layout/activity_mall_0. This line then throws with the message The tag for
        // activity_login is invalid. Received: layout/activity_mall_0, naming the expected layout
        // first and the actual tag second.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 100 all have cases above, so getDataBinder, the only caller of this private
    // method, does not get null from this line with the current tables.
    return null;
  }

  /**
   * Maps layout ids to binding classes. The part shown here resolves ids 101 to 150, each to exactly
   * one binding implementation class. Any id outside that range gets no binding from here.
   *
   * Builds the binding for one layout id, but only after checking that the view's tag names that
   * same layout. The two failure outcomes are distinct. An id outside 101..150 returns null. A
   * known id with a non-matching tag throws IllegalArgumentException. A null result therefore
   * means "not in this range", never "bad tag".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers ids 101 to 150, the values for which (id - 1) / 50 equals 2. Like the other helpers,
    // it constructs a fresh binding object on each successful call; nothing is cached.
    switch (internalId) {
      // 101 is the first id of block 2, since (101 - 1) / 50 = 2. The tag literal
      // layout/activity_login_by_biometric_0 cannot match the activity_login root that case 100
      // handles.
      case 101: {
        if ("layout/activity_login_by_biometric_0".equals(tag)) {
          return new ActivityLoginByBiometricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_biometric is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_login_way_manager_0".equals(tag)) {
          return new ActivityLoginWayManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_way_manager is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_logistics_detail_0".equals(tag)) {
          return new ActivityLogisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_detail is invalid. Received: " + tag);
      }
      // activity_main2 keeps its digit in all three places that must agree: the tag literal, the
      // error text and the class ActivityMain2BindingImpl.
      case 104: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new ActivityMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_mall_category_0".equals(tag)) {
          return new ActivityMallCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_category is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_materegister_report_0".equals(tag)) {
          return new ActivityMateregisterReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_materegister_report is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_meeting_0".equals(tag)) {
          return new ActivityMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_message_detail_new_0".equals(tag)) {
          return new ActivityMessageDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail_new is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_mine_signup_0".equals(tag)) {
          return new ActivityMineSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_signup is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_more_anchor_0".equals(tag)) {
          return new ActivityMoreAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_anchor is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_more_train_list_0".equals(tag)) {
          return new ActivityMoreTrainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_train_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_move_smooth_0".equals(tag)) {
          return new ActivityMoveSmoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_smooth is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_move_smooth_relaton_0".equals(tag)) {
          return new ActivityMoveSmoothRelatonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_smooth_relaton is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_nearby_address_choose_0".equals(tag)) {
          return new ActivityNearbyAddressChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_address_choose is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_nearby_location_0".equals(tag)) {
          return new ActivityNearbyLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_location is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_nearby_store_0".equals(tag)) {
          return new ActivityNearbyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_store is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_nearby_store_detail_0".equals(tag)) {
          return new ActivityNearbyStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_store_detail is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_nft_detail_0".equals(tag)) {
          return new ActivityNftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nft_detail is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_nft_seq_select_0".equals(tag)) {
          return new ActivityNftSeqSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nft_seq_select is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_order_licence_0".equals(tag)) {
          return new ActivityOrderLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_licence is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_order_pay_0".equals(tag)) {
          return new ActivityOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_order_refund_0".equals(tag)) {
          return new ActivityOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_out_bound_0".equals(tag)) {
          return new ActivityOutBoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_bound is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_pay_way_0".equals(tag)) {
          return new ActivityPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_way is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_permission_list_0".equals(tag)) {
          return new ActivityPermissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_personal_profile_0".equals(tag)) {
          return new ActivityPersonalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_place_receipt_0".equals(tag)) {
          return new ActivityPlaceReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_receipt is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_play_back_0".equals(tag)) {
          return new ActivityPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_back is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_poster_share_0".equals(tag)) {
          return new ActivityPosterShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_share is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_product_category_0".equals(tag)) {
          return new ActivityProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_category is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_product_comment_list_0".equals(tag)) {
          return new ActivityProductCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_comment_list is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_product_promotion_0".equals(tag)) {
          return new ActivityProductPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_promotion is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_protocol_privacy_0".equals(tag)) {
          return new ActivityProtocolPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol_privacy is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_recommend_video_0".equals(tag)) {
          return new ActivityRecommendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_video is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_recycle_bin_0".equals(tag)) {
          return new ActivityRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_register_first_0".equals(tag)) {
          return new ActivityRegisterFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_first is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_register_second_0".equals(tag)) {
          return new ActivityRegisterSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_second is invalid. Received: " + tag);
      }
      // Case 144 matches layout/activity_registered_0. The register_first and register_second
      // roots have cases 142 and 143 and would throw here, because their literals differ after
      // register.
      case 144: {
        if ("layout/activity_registered_0".equals(tag)) {
          return new ActivityRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registered is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_reply_slide_0".equals(tag)) {
          return new ActivityReplySlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_slide is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_report_center_0".equals(tag)) {
          return new ActivityReportCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_center is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_report_info_0".equals(tag)) {
          return new ActivityReportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_info is invalid. Received: " + tag);
      }
      // Last case of block 2. activity_report_list2, one character longer, is numbered 151 and
      // handled by internalGetViewDataBinding3. A root tagged layout/activity_report_list2_0
      // therefore arrives here only if its resource id were mapped to 150.
      case 150: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        // The error names activity_report_list, the layout that was asked for, and then shows the
        // tag that was found on the view.
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 150 has a case, so this null is reached only if an id outside that
    // range is passed in, which getDataBinder's block arithmetic prevents.
    return null;
  }

  /**
   * Maps layout ids 151 to 200 to their generated binding implementations,
   * checking the layout tag for each.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Block 3 covers ids 151 to 200, since (151 - 1) / 50 and (200 - 1) / 50 both give 3. The
    // switch variable localizedLayoutId is the internal number, not the resource id it came from.
    switch(localizedLayoutId) {
      // First case of block 3. R.layout.activity_report_list2 maps to 151, so this helper, not
      // internalGetViewDataBinding2, builds ActivityReportList2BindingImpl.
      case  151: {
        if ("layout/activity_report_list2_0".equals(tag)) {
          return new ActivityReportList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list2 is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_report_others_0".equals(tag)) {
          return new ActivityReportOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_others is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_report_self_new_0".equals(tag)) {
          return new ActivityReportSelfNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_self_new is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_report_service_history_0".equals(tag)) {
          return new ActivityReportServiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_service_history is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_report_unit_0".equals(tag)) {
          return new ActivityReportUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_unit is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_return_goods_detail_0".equals(tag)) {
          return new ActivityReturnGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_goods_detail is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_role_list_0".equals(tag)) {
          return new ActivityRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_list is invalid. Received: " + tag);
      }
      // Case 158 accepts only layout/activity_search_0. The roots of activity_search_list,
      // activity_search_product and activity_search_video have their own cases, 159 to 161, and
      // would throw here.
      case  158: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_select_detail_0".equals(tag)) {
          return new ActivitySelectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_detail is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_select_engineer_0".equals(tag)) {
          return new ActivitySelectEngineerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_engineer is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_self_report_0".equals(tag)) {
          return new ActivitySelfReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_report is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_self_service_0".equals(tag)) {
          return new ActivitySelfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_service is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_send_comment_0".equals(tag)) {
          return new ActivitySendCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_comment is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_shopcart_confirmorder_0".equals(tag)) {
          return new ActivityShopcartConfirmorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopcart_confirmorder is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_show_setting_0".equals(tag)) {
          return new ActivityShowSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_setting is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_single_message_0".equals(tag)) {
          return new ActivitySingleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_message is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_smartcheck_0".equals(tag)) {
          return new ActivitySmartcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartcheck is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_subscribe_logistics_0".equals(tag)) {
          return new ActivitySubscribeLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_logistics is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_temp_chat_list_0".equals(tag)) {
          return new ActivityTempChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_chat_list is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_third_report_0".equals(tag)) {
          return new ActivityThirdReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_report is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_to_delivery_0".equals(tag)) {
          return new ActivityToDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_delivery is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_train_video_0".equals(tag)) {
          return new ActivityTrainVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_video is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_tripartite_list_0".equals(tag)) {
          return new ActivityTripartiteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tripartite_list is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_tv_control_0".equals(tag)) {
          return new ActivityTvControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_control is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_upload_voice_0".equals(tag)) {
          return new ActivityUploadVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_voice is invalid. Received: " + tag);
      }
      // Case 181 accepts the activity_ variant of the VAT invoice layout only. A
      // fragment_vat_invoice root belongs to case 246 in internalGetViewDataBinding4.
      case  181: {
        if ("layout/activity_vat_invoice_0".equals(tag)) {
          return new ActivityVatInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vat_invoice is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_verify_identity_0".equals(tag)) {
          return new ActivityVerifyIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_identity is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_version_information_0".equals(tag)) {
          return new ActivityVersionInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_information is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_video_filter_0".equals(tag)) {
          return new ActivityVideoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_video_replay_0".equals(tag)) {
          return new ActivityVideoReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_replay is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_video_smooth_0".equals(tag)) {
          return new ActivityVideoSmoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_smooth is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_vip_card_manage_0".equals(tag)) {
          return new ActivityVipCardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_card_manage is invalid. Received: " + tag);
      }
      // Case 191 is the bare activity_voice layout. The voice_audition, voice_generate, voice_list
      // and voice_name layouts follow at 192 to 195, each with a longer literal.
      case  191: {
        if ("layout/activity_voice_0".equals(tag)) {
          return new ActivityVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/activity_voice_audition_0".equals(tag)) {
          return new ActivityVoiceAuditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_audition is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_voice_generate_0".equals(tag)) {
          return new ActivityVoiceGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_generate is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_voice_list_0".equals(tag)) {
          return new ActivityVoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_list is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/activity_voice_name_0".equals(tag)) {
          return new ActivityVoiceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_name is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/activity_voucher_account_0".equals(tag)) {
          return new ActivityVoucherAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_account is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/activity_weixin_login_0".equals(tag)) {
          return new ActivityWeixinLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weixin_login is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // activity_work_account is 199, and the activity_work_ run continues past this helper: 200
      // is the last case here, and 201 onward is in internalGetViewDataBinding4.
      case  199: {
        if ("layout/activity_work_account_0".equals(tag)) {
          return new ActivityWorkAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_account is invalid. Received: " + tag);
      }
      // 200 closes block 3, since (200 - 1) / 50 = 3 while (201 - 1) / 50 = 4.
      case  200: {
        if ("layout/activity_work_courseplay_0".equals(tag)) {
          return new ActivityWorkCourseplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_courseplay is invalid. Received: " + tag);
      }
    }
    // All ids 151 to 200 have cases, so getDataBinder does not receive null from this line with
    // the current tables.
    return null;
  }

  /**
   * Builds the binding for ids 201 to 250, where (id - 1) / 50 == 4. This block spans the end of
   * the activity_ names and the start of the add_, content_, dialog_, edittext_ and fragment_
   * names. As in the other blocks, a case whose tag differs throws IllegalArgumentException, and
   * an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switch on the internal number. The braces around each case body only scope it and do not
    // change control flow, since each body ends in return or throw.
    switch(internalId) {
      // 201 is the first id here. activity_work_editvideo resolves in this helper, while
      // activity_work_courseplay at 200 resolves in internalGetViewDataBinding3.
      case 201: {
        if ("layout/activity_work_editvideo_0".equals(tag)) {
          return new ActivityWorkEditvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_editvideo is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/activity_work_log_0".equals(tag)) {
          return new ActivityWorkLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_log is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/activity_work_log_detail_0".equals(tag)) {
          return new ActivityWorkLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_log_detail is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/activity_work_path_detail_0".equals(tag)) {
          return new ActivityWorkPathDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_path_detail is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/activity_work_traincourseware_0".equals(tag)) {
          return new ActivityWorkTraincoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_traincourseware is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/activity_work_uploadcourseware_0".equals(tag)) {
          return new ActivityWorkUploadcoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_uploadcourseware is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/activity_workaccount_areaproduct_0".equals(tag)) {
          return new ActivityWorkaccountAreaproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workaccount_areaproduct is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/activity_workaccount_head_0".equals(tag)) {
          return new ActivityWorkaccountHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workaccount_head is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/activity_workaccount_list_0".equals(tag)) {
          return new ActivityWorkaccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workaccount_list is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/activity_x_login_web_0".equals(tag)) {
          return new ActivityXLoginWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_x_login_web is invalid. Received: " + tag);
      }
      // 211 is the first layout whose name does not begin with activity_. The check works the same
      // way: an exact match on layout/add_other_account_0, then AddOtherAccountBindingImpl.
      case 211: {
        if ("layout/add_other_account_0".equals(tag)) {
          return new AddOtherAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_other_account is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/content_input_idcard_0".equals(tag)) {
          return new ContentInputIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_input_idcard is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/dialog_bubble_0".equals(tag)) {
          return new DialogBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bubble is invalid. Received: " + tag);
      }
      // dialog_certification at 214 is unrelated to case 29's activity_certification for matching
      // purposes. Its literal begins layout/dialog_, so only the dialog root passes.
      case 214: {
        if ("layout/dialog_certification_0".equals(tag)) {
          return new DialogCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certification is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/dialog_measure_person_0".equals(tag)) {
          return new DialogMeasurePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_measure_person is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/dialog_show_pic_0".equals(tag)) {
          return new DialogShowPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_pic is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/dlna_control_view_0".equals(tag)) {
          return new DlnaControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlna_control_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/edittext_input_idcard_0".equals(tag)) {
          return new EdittextInputIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edittext_input_idcard is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_desc_guide_0".equals(tag)) {
          return new FragmentDescGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_desc_guide is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_doctor_introduce_0".equals(tag)) {
          return new FragmentDoctorIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_introduce is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_exhibition_full_0".equals(tag)) {
          return new FragmentExhibitionFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exhibition_full is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_failuer_self_check_0".equals(tag)) {
          return new FragmentFailuerSelfCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_failuer_self_check is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_health_brnad_0".equals(tag)) {
          return new FragmentHealthBrnadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_brnad is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_health_doctor_0".equals(tag)) {
          return new FragmentHealthDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_doctor is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_health_drug_0".equals(tag)) {
          return new FragmentHealthDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_drug is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_health_examination_0".equals(tag)) {
          return new FragmentHealthExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_examination is invalid. Received: " + tag);
      }
      // Case 228 pairs layout/fragment_health_examination2_0 with
      // FragmentHealthExamination2BindingImpl, while case 227 above pairs the names without the 2.
      // Tag and class must change together.
      case 228: {
        if ("layout/fragment_health_examination2_0".equals(tag)) {
          return new FragmentHealthExamination2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_examination2 is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_health_hospital_0".equals(tag)) {
          return new FragmentHealthHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_hospital is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_health_insurance_0".equals(tag)) {
          return new FragmentHealthInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_insurance is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      // fragment_home_tab3 at 232 sits directly after fragment_home_tab at 231. Case 231's literal
      // layout/fragment_home_tab_0 does not match this root, because here the 3 comes before _0.
      case 232: {
        if ("layout/fragment_home_tab3_0".equals(tag)) {
          return new FragmentHomeTab3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab3 is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_new_report_list_0".equals(tag)) {
          return new FragmentNewReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_report_list is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_product_category_0".equals(tag)) {
          return new FragmentProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_category is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_report_list_0".equals(tag)) {
          return new FragmentReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_report_list_test_0".equals(tag)) {
          return new FragmentReportListTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_list_test is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_store_all_0".equals(tag)) {
          return new FragmentStoreAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_all is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_store_brand_0".equals(tag)) {
          return new FragmentStoreBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_brand is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_store_home_0".equals(tag)) {
          return new FragmentStoreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_home is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_store_new_0".equals(tag)) {
          return new FragmentStoreNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_new is invalid. Received: " + tag);
      }
      // fragment_vat_invoice at 246 is served here, while activity_vat_invoice at 181 is served by
      // internalGetViewDataBinding3. Only the first word of their tags differs.
      case 246: {
        if ("layout/fragment_vat_invoice_0".equals(tag)) {
          return new FragmentVatInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vat_invoice is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_video_introduce_0".equals(tag)) {
          return new FragmentVideoIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_introduce is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      // Last case of block 4. fragment_video_live_list, whose tag starts the same way, is 251 and
      // is built by internalGetViewDataBinding5.
      case 250: {
        if ("layout/fragment_video_live_0".equals(tag)) {
          return new FragmentVideoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_live is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 250 each have a case, so this return serves only inputs outside the block, which
    // getDataBinder does not send here.
    return null;
  }

  /**
   * Mapper from data-binding layout ids to binding classes. This method covers ids 251 to 300 only,
   * and each id yields at most one binding class.
   */
  // Picks the binding for a layout id in the 251-300 range, checking the supplied tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Block 5 covers ids 251 to 300, where (id - 1) / 50 == 5. The deeper indentation of the cases
    // below has no effect on behavior.
    switch (localizedLayoutId) {
          // First id of block 5: R.layout.fragment_video_live_list maps to 251. The tag literal
          // includes _list, so a fragment_video_live root would throw if it arrived with this id.
          case 251: {
              if ("layout/fragment_video_live_list_0".equals(tag)) {
                  return new FragmentVideoLiveListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_video_live_list is invalid. Received: " + tag);
          }
          case 252: {
              if ("layout/fragment_work_all_0".equals(tag)) {
                  return new FragmentWorkAllBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_work_all is invalid. Received: " + tag);
          }
          case 253: {
              if ("layout/fragment_work_log_path_0".equals(tag)) {
                  return new FragmentWorkLogPathBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_work_log_path is invalid. Received: " + tag);
          }
          case 254: {
              if ("layout/fragment_year_report_0".equals(tag)) {
                  return new FragmentYearReportBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_year_report is invalid. Received: " + tag);
          }
          // home_full_fragment comes after the fragment_ run in the numbering. Its binding class
          // is HomeFullFragmentBindingImpl, and its literal starts layout/home_.
          case 255: {
              if ("layout/home_full_fragment_0".equals(tag)) {
                  return new HomeFullFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_full_fragment is invalid. Received: " + tag);
          }
          case 256: {
              if ("layout/include_base_banner_0".equals(tag)) {
                  return new IncludeBaseBannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_base_banner is invalid. Received: " + tag);
          }
          case 257: {
              if ("layout/include_recycleview_noload_0".equals(tag)) {
                  return new IncludeRecycleviewNoloadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_recycleview_noload is invalid. Received: " + tag);
          }
          case 258: {
              if ("layout/item_ai_dialog_content_0".equals(tag)) {
                  return new ItemAiDialogContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ai_dialog_content is invalid. Received: " + tag);
          }
          case 259: {
              if ("layout/item_ai_dialog_divider_0".equals(tag)) {
                  return new ItemAiDialogDividerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ai_dialog_divider is invalid. Received: " + tag);
          }
          case 260: {
              if ("layout/item_ai_dialog_time_0".equals(tag)) {
                  return new ItemAiDialogTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ai_dialog_time is invalid. Received: " + tag);
          }
          case 261: {
              if ("layout/item_ai_model_mine_0".equals(tag)) {
                  return new ItemAiModelMineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ai_model_mine is invalid. Received: " + tag);
          }
          case 262: {
              if ("layout/item_book_tag_0".equals(tag)) {
                  return new ItemBookTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_book_tag is invalid. Received: " + tag);
          }
          case 263: {
              if ("layout/item_complaint_0".equals(tag)) {
                  return new ItemComplaintBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
          }
          case 264: {
              if ("layout/item_course_tag_0".equals(tag)) {
                  return new ItemCourseTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_course_tag is invalid. Received: " + tag);
          }
          case 265: {
              if ("layout/item_courseware_0".equals(tag)) {
                  return new ItemCoursewareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_courseware is invalid. Received: " + tag);
          }
          case 266: {
              if ("layout/item_goods_0".equals(tag)) {
                  return new ItemGoodsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
          }
          case 267: {
              if ("layout/item_image_voucher_0".equals(tag)) {
                  return new ItemImageVoucherBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_image_voucher is invalid. Received: " + tag);
          }
          case 268: {
              if ("layout/item_img_desc_text_0".equals(tag)) {
                  return new ItemImgDescTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_img_desc_text is invalid. Received: " + tag);
          }
          // Case 269 expects the _old variant. An item_img_desc_text root reaching it throws,
          // because the literal requires _old before _0.
          case 269: {
              if ("layout/item_img_desc_text_old_0".equals(tag)) {
                  return new ItemImgDescTextOldBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_img_desc_text_old is invalid. Received: " + tag);
          }
          case 270: {
              if ("layout/item_international_video_type_0".equals(tag)) {
                  return new ItemInternationalVideoTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_international_video_type is invalid. Received: " + tag);
          }
          case 271: {
              if ("layout/item_list_mine_sign_0".equals(tag)) {
                  return new ItemListMineSignBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_list_mine_sign is invalid. Received: " + tag);
          }
          case 272: {
              if ("layout/item_logistics_details_company_0".equals(tag)) {
                  return new ItemLogisticsDetailsCompanyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_company is invalid. Received: " + tag);
          }
          case 273: {
              if ("layout/item_logistics_details_main_0".equals(tag)) {
                  return new ItemLogisticsDetailsMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_main is invalid. Received: " + tag);
          }
          case 274: {
              if ("layout/item_logistics_details_received_0".equals(tag)) {
                  return new ItemLogisticsDetailsReceivedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_received is invalid. Received: " + tag);
          }
          case 275: {
              if ("layout/item_logistics_details_title_0".equals(tag)) {
                  return new ItemLogisticsDetailsTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_title is invalid. Received: " + tag);
          }
          case 276: {
              if ("layout/item_logistics_details_tr_0".equals(tag)) {
                  return new ItemLogisticsDetailsTrBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_tr is invalid. Received: " + tag);
          }
          case 277: {
              if ("layout/item_message_order_layout_0".equals(tag)) {
                  return new ItemMessageOrderLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_message_order_layout is invalid. Received: " + tag);
          }
          case 278: {
              if ("layout/item_message_product_layout_0".equals(tag)) {
                  return new ItemMessageProductLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_message_product_layout is invalid. Received: " + tag);
          }
          case 279: {
              if ("layout/item_message_text_chat_0".equals(tag)) {
                  return new ItemMessageTextChatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_message_text_chat is invalid. Received: " + tag);
          }
          case 280: {
              if ("layout/item_new_product_banner_0".equals(tag)) {
                  return new ItemNewProductBannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_new_product_banner is invalid. Received: " + tag);
          }
          case 281: {
              if ("layout/item_reply_0".equals(tag)) {
                  return new ItemReplyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
          }
          case 282: {
              if ("layout/item_role_title_0".equals(tag)) {
                  return new ItemRoleTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_role_title is invalid. Received: " + tag);
          }
          case 283: {
              if ("layout/item_search_all_year_0".equals(tag)) {
                  return new ItemSearchAllYearBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_all_year is invalid. Received: " + tag);
          }
          case 284: {
              if ("layout/item_search_year_0".equals(tag)) {
                  return new ItemSearchYearBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_year is invalid. Received: " + tag);
          }
          // Case 285 ends in year_open_0, so roots of item_search_year at 284 and
          // item_search_all_year at 283 cannot satisfy it.
          case 285: {
              if ("layout/item_search_year_open_0".equals(tag)) {
                  return new ItemSearchYearOpenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_year_open is invalid. Received: " + tag);
          }
          case 286: {
              if ("layout/item_sign_up_channel_title_0".equals(tag)) {
                  return new ItemSignUpChannelTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sign_up_channel_title is invalid. Received: " + tag);
          }
          case 287: {
              if ("layout/item_single_text_divider_0".equals(tag)) {
                  return new ItemSingleTextDividerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_single_text_divider is invalid. Received: " + tag);
          }
          case 288: {
              if ("layout/item_special_column_0".equals(tag)) {
                  return new ItemSpecialColumnBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_special_column is invalid. Received: " + tag);
          }
          case 289: {
              if ("layout/item_top_adv_list_0".equals(tag)) {
                  return new ItemTopAdvListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_top_adv_list is invalid. Received: " + tag);
          }
          case 290: {
              if ("layout/item_video_img_text_0".equals(tag)) {
                  return new ItemVideoImgTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_video_img_text is invalid. Received: " + tag);
          }
          case 291: {
              if ("layout/item_video_live_0".equals(tag)) {
                  return new ItemVideoLiveBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_video_live is invalid. Received: " + tag);
          }
          case 292: {
              if ("layout/item_video_type_0".equals(tag)) {
                  return new ItemVideoTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_video_type is invalid. Received: " + tag);
          }
          case 293: {
              if ("layout/item_voice_0".equals(tag)) {
                  return new ItemVoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
          }
          case 294: {
              if ("layout/item_volation_type_0".equals(tag)) {
                  return new ItemVolationTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_volation_type is invalid. Received: " + tag);
          }
          case 295: {
              if ("layout/layout_collection_fragment_0".equals(tag)) {
                  return new LayoutCollectionFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_collection_fragment is invalid. Received: " + tag);
          }
          case 296: {
              if ("layout/layout_employee_fragment_0".equals(tag)) {
                  return new LayoutEmployeeFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_employee_fragment is invalid. Received: " + tag);
          }
          case 297: {
              if ("layout/layout_head_lines_0".equals(tag)) {
                  return new LayoutHeadLinesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_head_lines is invalid. Received: " + tag);
          }
          // layout_header at 298 accepts only layout/layout_header_0. The header2, header3,
          // header4 and header_nft layouts each have their own case, and only header2 and header3
          // are in this helper.
          case 298: {
              if ("layout/layout_header_0".equals(tag)) {
                  return new LayoutHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
          }
          case 299: {
              if ("layout/layout_header2_0".equals(tag)) {
                  return new LayoutHeader2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_header2 is invalid. Received: " + tag);
          }
          // Last case of block 5, since (300 - 1) / 50 = 5. layout_header4 at 301 goes to
          // internalGetViewDataBinding6.
          case 300: {
              if ("layout/layout_header3_0".equals(tag)) {
                  return new LayoutHeader3BindingImpl(component, view);
              }
              // As in every case here, a non-matching tag throws instead of falling back to null.
              throw new IllegalArgumentException("The tag for layout_header3 is invalid. Received: " + tag);
          }
    }
    // Each id from 251 to 300 has a case above, so this return covers only ids that getDataBinder
    // never routes here.
    return null;
  }

  // Internal layout ids 301..332
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases here have no braces, but each still ends in return or throw, so none falls into the
    // next. A new case written without a final throw or return would fall through into the
    // following case's tag check. It could then build the wrong binding or report the wrong layout
    // name.
    switch(internalId) {
      // 301 opens block 6, since (301 - 1) / 50 = 6. layout_header4 is the only numbered header
      // layout whose case is here.
      case  301:
        if ("layout/layout_header4_0".equals(tag)) {
          return new LayoutHeader4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header4 is invalid. Received: " + tag);
      // layout_header_nft follows layout_header4 in the numbering, matching character order, where
      // digits come before the underscore. Its tag literal keeps _nft before _0.
      case  302:
        if ("layout/layout_header_nft_0".equals(tag)) {
          return new LayoutHeaderNftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_nft is invalid. Received: " + tag);
      case  303:
        if ("layout/layout_mine_sign_up_fragment_0".equals(tag)) {
          return new LayoutMineSignUpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_sign_up_fragment is invalid. Received: " + tag);
      case  304:
        if ("layout/layout_navigation_0".equals(tag)) {
          return new LayoutNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation is invalid. Received: " + tag);
      case  305:
        if ("layout/layout_order_fragment_0".equals(tag)) {
          return new LayoutOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_fragment is invalid. Received: " + tag);
      case  306:
        if ("layout/layout_order_header_0".equals(tag)) {
          return new LayoutOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_header is invalid. Received: " + tag);
      case  307:
        if ("layout/layout_product_split_0".equals(tag)) {
          return new LayoutProductSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_split is invalid. Received: " + tag);
      case  308:
        if ("layout/layout_search_bar_0".equals(tag)) {
          return new LayoutSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
      case  309:
        if ("layout/layout_text_title_only_0".equals(tag)) {
          return new LayoutTextTitleOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_title_only is invalid. Received: " + tag);
      case  310:
        if ("layout/layout_viewpager2_item_0".equals(tag)) {
          return new LayoutViewpager2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewpager2_item is invalid. Received: " + tag);
      case  311:
        if ("layout/logistics_company_action_sheet_0".equals(tag)) {
          return new LogisticsCompanyActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logistics_company_action_sheet is invalid. Received: " + tag);
      case  312:
        if ("layout/logistics_fragment_0".equals(tag)) {
          return new LogisticsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logistics_fragment is invalid. Received: " + tag);
      // Case 313 accepts only layout/mine_layout_0. mine_layout_bottom and mine_layout_header, at
      // 314 and 315, have longer literals and their own cases.
      case  313:
        if ("layout/mine_layout_0".equals(tag)) {
          return new MineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_layout is invalid. Received: " + tag);
      case  314:
        if ("layout/mine_layout_bottom_0".equals(tag)) {
          return new MineLayoutBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_layout_bottom is invalid. Received: " + tag);
      case  315:
        if ("layout/mine_layout_header_0".equals(tag)) {
          return new MineLayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_layout_header is invalid. Received: " + tag);
      case  316:
        if ("layout/mine_new_type_fragment_0".equals(tag)) {
          return new MineNewTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_new_type_fragment is invalid. Received: " + tag);
      case  317:
        if ("layout/mine_no_login_header_0".equals(tag)) {
          return new MineNoLoginHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_no_login_header is invalid. Received: " + tag);
      case  318:
        if ("layout/order_after_nodes_detail_item_0".equals(tag)) {
          return new OrderAfterNodesDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_after_nodes_detail_item is invalid. Received: " + tag);
      case  319:
        if ("layout/order_after_nodes_item_0".equals(tag)) {
          return new OrderAfterNodesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_after_nodes_item is invalid. Received: " + tag);
      case  320:
        if ("layout/order_after_pay_method_item_0".equals(tag)) {
          return new OrderAfterPayMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_after_pay_method_item is invalid. Received: " + tag);
      case  321:
        if ("layout/report_add_account_0".equals(tag)) {
          return new ReportAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_add_account is invalid. Received: " + tag);
      case  322:
        if ("layout/request_bind_bottom_0".equals(tag)) {
          return new RequestBindBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_bind_bottom is invalid. Received: " + tag);
      // role_list_fragment at 323 has a literal starting layout/role_, so the activity_role_list
      // root, handled by case 157, cannot pass here.
      case  323:
        if ("layout/role_list_fragment_0".equals(tag)) {
          return new RoleListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_list_fragment is invalid. Received: " + tag);
      case  324:
        if ("layout/search_header_0".equals(tag)) {
          return new SearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
      case  325:
        if ("layout/text_health_report_0".equals(tag)) {
          return new TextHealthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_health_report is invalid. Received: " + tag);
      case  326:
        if ("layout/textview_doctoradvice_details_0".equals(tag)) {
          return new TextviewDoctoradviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textview_doctoradvice_details is invalid. Received: " + tag);
      // v_video_fragment at 327 builds VVideoFragmentBindingImpl. video_cover_view at 328 is a
      // different name despite the shared v, and it has its own case.
      case  327:
        if ("layout/v_video_fragment_0".equals(tag)) {
          return new VVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_video_fragment is invalid. Received: " + tag);
      case  328:
        if ("layout/video_cover_view_0".equals(tag)) {
          return new VideoCoverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_cover_view is invalid. Received: " + tag);
      case  329:
        if ("layout/view_nft_base_info_0".equals(tag)) {
          return new ViewNftBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nft_base_info is invalid. Received: " + tag);
      case  330:
        if ("layout/view_password_notice_info_0".equals(tag)) {
          return new ViewPasswordNoticeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_password_notice_info is invalid. Received: " + tag);
      case  331:
        if ("layout/view_turning_page_new_0".equals(tag)) {
          return new ViewTurningPageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_turning_page_new is invalid. Received: " + tag);
      // 332 is the highest id. Numbers 333 to 350 would also be routed here, because (350 - 1) /
      // 50 is still 6, so a new layout with such a number needs only a case in this switch besides
      // its table entries.
      case  332:
        if ("layout/voice_name_title_0".equals(tag)) {
          return new VoiceNameTitleBindingImpl(component, view);
        }
        // As in every other branch, a mismatched tag ends here with IllegalArgumentException
        // naming voice_name_title.
        throw new IllegalArgumentException("The tag for voice_name_title is invalid. Received: " + tag);
    }
    // Ids 301 to 332 all return or throw above. An id from 333 to 350 would reach this null if it
    // were put in the lookup table without a matching case, because getDataBinder routes such ids
    // here.
    return null;
  }

  /**
   * Single-root entry point with four outcomes. It returns null when layoutId was not put in
   * INTERNAL_LAYOUT_ID_LOOKUP, and throws RuntimeException when the id is known but the view has
   * no tag. A helper throws IllegalArgumentException when the tag names another layout. Otherwise
   * it returns a new binding built from component and view, which pass through unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is a resource id. The result is the internal number from 1 to 332, or 0 for any id
    // not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered ids skip the tag read altogether and fall to the final return null, so a view
    // without a tag is accepted when its layout is not one of the 332.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is both null-checked and passed down, so the
      // helper compares exactly the value checked here.
      final Object tag = view.getTag();
      // A null tag fails fast with the message view must have a tag. The helpers throw
      // IllegalArgumentException for a wrong but non-null tag, and that class extends
      // RuntimeException. Catching RuntimeException therefore covers both failures, while catching
      // IllegalArgumentException covers only the second.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into blocks of fifty internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Subtracting 1 first
        // keeps 50 in this block; 50 / 50 alone would give 1 and send it to the wrong helper.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds ids 51 to 100. For activity_login, 100 gives (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds ids 101 to 150. activity_report_list at 150 gives 149 / 50 = 2, while
        // activity_report_list2 at 151 gives 150 / 50 = 3.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 holds ids 151 to 200. For example, activity_voice at 191 gives 190 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 holds ids 201 to 250. add_other_account at 211 gives 210 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 holds ids 251 to 300. layout_header3 at 300 gives 299 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Block 6 holds ids 301 to 350 by the formula, of which 301 to 332 are used. The largest
        // value, 332, gives 331 / 50 = 6, so no registered id produces 7 and the switch needs no
        // further case.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unregistered resource ids, and for a quotient with no case, which only an id
    // above 350 could produce.
    return null;
  }

  /**
   * Variant for several root views, and it never constructs a binding. It returns null for a null
   * or empty array, for an unregistered id, and for a registered id whose first view has a tag.
   * Its only other outcome is a RuntimeException when a registered id's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests run before views[0] is read, so an empty array returns null
    // instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 marks an id not put in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on later views are never read. A null element at index 0
      // would make the getTag call throw NullPointerException.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, whether or not the id is registered.
    return null;
  }

  /**
   * Reverse of the tag check: a tag string goes in and a resource id comes out, not the internal
   * number from 1 to 332. For example, layout/activity_login_0 returns R.layout.activity_login,
   * which getDataBinder then maps to 100. A string absent from InnerLayoutIdLookup returns 0,
   * including a known name with another suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before sKeys is touched means a null call does not trigger
    // InnerLayoutIdLookup's initialization. The result matches what the map would give, since no
    // null key is stored and HashMap.get(null) would return null.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs the holder's static initializer and its 332 puts, once; later
    // calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes the Integer only after the null test. Unboxing the null for a
    // missing key directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a property id: 0 gives _all, 1 isEditMode, 2 label and 3 testBean. Every other id,
   * negative ones included, returns null, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes only InnerBrLookup; because the holders are separate, this method
    // never builds the 332-entry tag map.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id reaches the caller unchanged; no default name is substituted.
    return tmpVal;
  }

  /**
   * Returns a new list on each call, filled with new mapper instances. Nothing is cached, so two
   * calls give lists of distinct objects in the same order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 equals the number of adds below, so the backing array is never
    // regrown. A twenty-first add would still work; the list would simply grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The data binding library's own base-adapters mapper is the first element; the nineteen
    // entries after it come from application packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry uses its fully qualified name, because every one of these classes has the simple
    // name DataBinderMapperImpl, the same as this class, so an import could not be used.
    result.add(new com.galsalor.lib_action.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_author.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_buy.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_character.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_depth_report.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_details.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_digital_newspaper.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_exam.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_im.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_news.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_news_flash.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_search.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_shared.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_topic.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_video_edit.DataBinderMapperImpl());
    result.add(new com.cyleto.video.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    // This method does not discover mappers; adding or removing a dependency module means editing
    // these adds by hand.
    result.add(new com.dalrevex.lib_mine.DataBinderMapperImpl());
    // The caller receives the list itself, so any change it makes affects only that call's copy.
    return result;
  }

  /**
   * The map sits in a nested static holder, so Java creates it only the first time getLayoutId
   * reads sKeys, not when this mapper is loaded. Keys are tags of the form "layout/<name>_0".
   *
   * The JVM runs the static block below exactly once, on first access to sKeys, under
   * class-initialization locking. Every thread that reads sKeys therefore sees the fully built map
   * with no extra synchronization. Later reads are unsynchronized, so the map must not be written
   * to once the block has finished.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 332 matches the number of puts. java.util.HashMap rounds it up to 512
     * buckets, whose threshold at the default 0.75 load factor is 384, so the 332 puts finish
     * without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(332);

    static {
      // Each key is layout/, the layout name and _0, the same literal that the matching switch
      // case compares against. Each value is the R.layout field, so a result of getLayoutId can be
      // passed straight to getDataBinder as layoutId.
      sKeys.put("layout/activity_account_commodityshare_0", R.layout.activity_account_commodityshare);
      sKeys.put("layout/activity_action_sheet_0", R.layout.activity_action_sheet);
      sKeys.put("layout/activity_activate_account_0", R.layout.activity_activate_account);
      sKeys.put("layout/activity_ad_loading_0", R.layout.activity_ad_loading);
      sKeys.put("layout/activity_add_edit_placerelpt_0", R.layout.activity_add_edit_placerelpt);
      sKeys.put("layout/activity_add_report_0", R.layout.activity_add_report);
      sKeys.put("layout/activity_add_report_type_0", R.layout.activity_add_report_type);
      sKeys.put("layout/activity_add_voice_0", R.layout.activity_add_voice);
      sKeys.put("layout/activity_add_work_log_0", R.layout.activity_add_work_log);
      sKeys.put("layout/activity_addclient_jiance_0", R.layout.activity_addclient_jiance);
      sKeys.put("layout/activity_addfamily_address_0", R.layout.activity_addfamily_address);
      sKeys.put("layout/activity_addres_select_0", R.layout.activity_addres_select);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_after_order_detail_0", R.layout.activity_after_order_detail);
      sKeys.put("layout/activity_after_sale_detail_0", R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_ai_dialog_0", R.layout.activity_ai_dialog);
      sKeys.put("layout/activity_alert_0", R.layout.activity_alert);
      sKeys.put("layout/activity_alert_login_0", R.layout.activity_alert_login);
      sKeys.put("layout/activity_base_recycleview_0", R.layout.activity_base_recycleview);
      sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_binding_account_0", R.layout.activity_binding_account);
      sKeys.put("layout/activity_bio_login_by_print_0", R.layout.activity_bio_login_by_print);
      sKeys.put("layout/activity_browse_turning_new_0", R.layout.activity_browse_turning_new);
      sKeys.put("layout/activity_camera_report_0", R.layout.activity_camera_report);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_capacity_info_0", R.layout.activity_capacity_info);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_change_detail_address_0", R.layout.activity_change_detail_address);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_check_after_sale_0", R.layout.activity_check_after_sale);
      sKeys.put("layout/activity_check_logistics_0", R.layout.activity_check_logistics);
      sKeys.put("layout/activity_childregister_report_0", R.layout.activity_childregister_report);
      sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
      sKeys.put("layout/activity_client_detection_0", R.layout.activity_client_detection);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_comment_center_0", R.layout.activity_comment_center);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_success_0", R.layout.activity_comment_success);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_details_0", R.layout.activity_complaint_details);
      sKeys.put("layout/activity_complaint_list_0", R.layout.activity_complaint_list);
      sKeys.put("layout/activity_complete_result_0", R.layout.activity_complete_result);
      sKeys.put("layout/activity_connect_tv_0", R.layout.activity_connect_tv);
      sKeys.put("layout/activity_courseware_list_0", R.layout.activity_courseware_list);
      sKeys.put("layout/activity_courseware_wbeview_0", R.layout.activity_courseware_wbeview);
      sKeys.put("layout/activity_customer2_service_0", R.layout.activity_customer2_service);
      sKeys.put("layout/activity_customer_advice_0", R.layout.activity_customer_advice);
      sKeys.put("layout/activity_customer_order_0", R.layout.activity_customer_order);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_customer_service_list_0", R.layout.activity_customer_service_list);
      sKeys.put("layout/activity_delivery_detail_0", R.layout.activity_delivery_detail);
      sKeys.put("layout/activity_delivery_exchange_detail_0", R.layout.activity_delivery_exchange_detail);
      sKeys.put("layout/activity_delivery_record_0", R.layout.activity_delivery_record);
      sKeys.put("layout/activity_detail_protoco_privacy_0", R.layout.activity_detail_protoco_privacy);
      sKeys.put("layout/activity_digital_human_0", R.layout.activity_digital_human);
      sKeys.put("layout/activity_dlna_search_0", R.layout.activity_dlna_search);
      sKeys.put("layout/activity_doctoradvice_list_0", R.layout.activity_doctoradvice_list);
      sKeys.put("layout/activity_edit_after_logistics_0", R.layout.activity_edit_after_logistics);
      sKeys.put("layout/activity_engineer_detail_0", R.layout.activity_engineer_detail);
      sKeys.put("layout/activity_engineer_guarantee_0", R.layout.activity_engineer_guarantee);
      sKeys.put("layout/activity_engineer_history_0", R.layout.activity_engineer_history);
      sKeys.put("layout/activity_engineer_install_0", R.layout.activity_engineer_install);
      sKeys.put("layout/activity_engineer_introduct_0", R.layout.activity_engineer_introduct);
      sKeys.put("layout/activity_engineer_order_0", R.layout.activity_engineer_order);
      sKeys.put("layout/activity_exhibition_0", R.layout.activity_exhibition);
      sKeys.put("layout/activity_family_earning_0", R.layout.activity_family_earning);
      sKeys.put("layout/activity_family_editinfo_0", R.layout.activity_family_editinfo);
      sKeys.put("layout/activity_family_info_0", R.layout.activity_family_info);
      sKeys.put("layout/activity_family_userorder_0", R.layout.activity_family_userorder);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_find_video_0", R.layout.activity_find_video);
      sKeys.put("layout/activity_forget_first_0", R.layout.activity_forget_first);
      sKeys.put("layout/activity_forget_second_0", R.layout.activity_forget_second);
      // The key for activity_forgetpwd has no underscore between forget and pwd, unlike the
      // forget_first and forget_second keys just above. Each key must be spelled exactly as its
      // layout's root tag.
      sKeys.put("layout/activity_forgetpwd_0", R.layout.activity_forgetpwd);
      sKeys.put("layout/activity_forgetpwd_note_0", R.layout.activity_forgetpwd_note);
      sKeys.put("layout/activity_forgetpwd_setpwd_0", R.layout.activity_forgetpwd_setpwd);
      sKeys.put("layout/activity_generate_report_0", R.layout.activity_generate_report);
      sKeys.put("layout/activity_health_main_0", R.layout.activity_health_main);
      sKeys.put("layout/activity_health_shop_0", R.layout.activity_health_shop);
      sKeys.put("layout/activity_healthexamine_addequipment_0", R.layout.activity_healthexamine_addequipment);
      sKeys.put("layout/activity_healthjiancha_list_0", R.layout.activity_healthjiancha_list);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_history_collection_0", R.layout.activity_history_collection);
      sKeys.put("layout/activity_home_scan_0", R.layout.activity_home_scan);
      sKeys.put("layout/activity_infopicture_collect_0", R.layout.activity_infopicture_collect);
      sKeys.put("layout/activity_invoice_alert_0", R.layout.activity_invoice_alert);
      sKeys.put("layout/activity_invoice_apply_0", R.layout.activity_invoice_apply);
      sKeys.put("layout/activity_invoice_apply_new_0", R.layout.activity_invoice_apply_new);
      sKeys.put("layout/activity_invoice_default_setting_0", R.layout.activity_invoice_default_setting);
      sKeys.put("layout/activity_invoice_info_0", R.layout.activity_invoice_info);
      sKeys.put("layout/activity_invoice_manager_0", R.layout.activity_invoice_manager);
      sKeys.put("layout/activity_invoice_new_apply_0", R.layout.activity_invoice_new_apply);
      sKeys.put("layout/activity_invoice_save_0", R.layout.activity_invoice_save);
      sKeys.put("layout/activity_live_anchor_0", R.layout.activity_live_anchor);
      sKeys.put("layout/activity_live_audience_0", R.layout.activity_live_audience);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_location_select_0", R.layout.activity_location_select);
      // Worked example: getLayoutId with layout/activity_login_0 returns R.layout.activity_login
      // from this entry, and getDataBinder then maps that id to 100.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_by_biometric_0", R.layout.activity_login_by_biometric);
      sKeys.put("layout/activity_login_way_manager_0", R.layout.activity_login_way_manager);
      sKeys.put("layout/activity_logistics_detail_0", R.layout.activity_logistics_detail);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_mall_category_0", R.layout.activity_mall_category);
      sKeys.put("layout/activity_materegister_report_0", R.layout.activity_materegister_report);
      sKeys.put("layout/activity_meeting_0", R.layout.activity_meeting);
      sKeys.put("layout/activity_message_detail_new_0", R.layout.activity_message_detail_new);
      sKeys.put("layout/activity_mine_signup_0", R.layout.activity_mine_signup);
      sKeys.put("layout/activity_more_anchor_0", R.layout.activity_more_anchor);
      sKeys.put("layout/activity_more_train_list_0", R.layout.activity_more_train_list);
      sKeys.put("layout/activity_move_smooth_0", R.layout.activity_move_smooth);
      sKeys.put("layout/activity_move_smooth_relaton_0", R.layout.activity_move_smooth_relaton);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_nearby_address_choose_0", R.layout.activity_nearby_address_choose);
      sKeys.put("layout/activity_nearby_location_0", R.layout.activity_nearby_location);
      sKeys.put("layout/activity_nearby_store_0", R.layout.activity_nearby_store);
      sKeys.put("layout/activity_nearby_store_detail_0", R.layout.activity_nearby_store_detail);
      sKeys.put("layout/activity_nft_detail_0", R.layout.activity_nft_detail);
      sKeys.put("layout/activity_nft_seq_select_0", R.layout.activity_nft_seq_select);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_licence_0", R.layout.activity_order_licence);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_refund_0", R.layout.activity_order_refund);
      sKeys.put("layout/activity_out_bound_0", R.layout.activity_out_bound);
      sKeys.put("layout/activity_pay_way_0", R.layout.activity_pay_way);
      sKeys.put("layout/activity_permission_list_0", R.layout.activity_permission_list);
      sKeys.put("layout/activity_personal_profile_0", R.layout.activity_personal_profile);
      sKeys.put("layout/activity_place_receipt_0", R.layout.activity_place_receipt);
      sKeys.put("layout/activity_play_back_0", R.layout.activity_play_back);
      sKeys.put("layout/activity_poster_share_0", R.layout.activity_poster_share);
      sKeys.put("layout/activity_product_category_0", R.layout.activity_product_category);
      sKeys.put("layout/activity_product_comment_list_0", R.layout.activity_product_comment_list);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_promotion_0", R.layout.activity_product_promotion);
      sKeys.put("layout/activity_protocol_privacy_0", R.layout.activity_protocol_privacy);
      sKeys.put("layout/activity_recommend_video_0", R.layout.activity_recommend_video);
      sKeys.put("layout/activity_recycle_bin_0", R.layout.activity_recycle_bin);
      sKeys.put("layout/activity_register_first_0", R.layout.activity_register_first);
      sKeys.put("layout/activity_register_second_0", R.layout.activity_register_second);
      sKeys.put("layout/activity_registered_0", R.layout.activity_registered);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_reply_slide_0", R.layout.activity_reply_slide);
      sKeys.put("layout/activity_report_center_0", R.layout.activity_report_center);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_report_info_0", R.layout.activity_report_info);
      // activity_report_list and activity_report_list2 are distinct keys. String hashing and
      // equals use the whole string, so the shared prefix cannot make one entry shadow the other.
      sKeys.put("layout/activity_report_list_0", R.layout.activity_report_list);
      sKeys.put("layout/activity_report_list2_0", R.layout.activity_report_list2);
      sKeys.put("layout/activity_report_others_0", R.layout.activity_report_others);
      sKeys.put("layout/activity_report_self_new_0", R.layout.activity_report_self_new);
      sKeys.put("layout/activity_report_service_history_0", R.layout.activity_report_service_history);
      sKeys.put("layout/activity_report_unit_0", R.layout.activity_report_unit);
      sKeys.put("layout/activity_return_goods_detail_0", R.layout.activity_return_goods_detail);
      sKeys.put("layout/activity_role_list_0", R.layout.activity_role_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_list_0", R.layout.activity_search_list);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_search_video_0", R.layout.activity_search_video);
      sKeys.put("layout/activity_select_detail_0", R.layout.activity_select_detail);
      sKeys.put("layout/activity_select_engineer_0", R.layout.activity_select_engineer);
      sKeys.put("layout/activity_self_report_0", R.layout.activity_self_report);
      sKeys.put("layout/activity_self_service_0", R.layout.activity_self_service);
      sKeys.put("layout/activity_send_comment_0", R.layout.activity_send_comment);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shopcart_confirmorder_0", R.layout.activity_shopcart_confirmorder);
      sKeys.put("layout/activity_show_setting_0", R.layout.activity_show_setting);
      sKeys.put("layout/activity_single_message_0", R.layout.activity_single_message);
      sKeys.put("layout/activity_smartcheck_0", R.layout.activity_smartcheck);
      sKeys.put("layout/activity_subscribe_logistics_0", R.layout.activity_subscribe_logistics);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_temp_chat_list_0", R.layout.activity_temp_chat_list);
      sKeys.put("layout/activity_third_report_0", R.layout.activity_third_report);
      sKeys.put("layout/activity_to_delivery_0", R.layout.activity_to_delivery);
      sKeys.put("layout/activity_train_video_0", R.layout.activity_train_video);
      sKeys.put("layout/activity_tripartite_list_0", R.layout.activity_tripartite_list);
      sKeys.put("layout/activity_tv_control_0", R.layout.activity_tv_control);
      sKeys.put("layout/activity_upload_voice_0", R.layout.activity_upload_voice);
      sKeys.put("layout/activity_vat_invoice_0", R.layout.activity_vat_invoice);
      sKeys.put("layout/activity_verify_identity_0", R.layout.activity_verify_identity);
      sKeys.put("layout/activity_version_information_0", R.layout.activity_version_information);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_filter_0", R.layout.activity_video_filter);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_video_replay_0", R.layout.activity_video_replay);
      sKeys.put("layout/activity_video_smooth_0", R.layout.activity_video_smooth);
      sKeys.put("layout/activity_vip_card_manage_0", R.layout.activity_vip_card_manage);
      sKeys.put("layout/activity_voice_0", R.layout.activity_voice);
      sKeys.put("layout/activity_voice_audition_0", R.layout.activity_voice_audition);
      sKeys.put("layout/activity_voice_generate_0", R.layout.activity_voice_generate);
      sKeys.put("layout/activity_voice_list_0", R.layout.activity_voice_list);
      sKeys.put("layout/activity_voice_name_0", R.layout.activity_voice_name);
      sKeys.put("layout/activity_voucher_account_0", R.layout.activity_voucher_account);
      sKeys.put("layout/activity_weixin_login_0", R.layout.activity_weixin_login);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_work_account_0", R.layout.activity_work_account);
      sKeys.put("layout/activity_work_courseplay_0", R.layout.activity_work_courseplay);
      sKeys.put("layout/activity_work_editvideo_0", R.layout.activity_work_editvideo);
      sKeys.put("layout/activity_work_log_0", R.layout.activity_work_log);
      sKeys.put("layout/activity_work_log_detail_0", R.layout.activity_work_log_detail);
      sKeys.put("layout/activity_work_path_detail_0", R.layout.activity_work_path_detail);
      sKeys.put("layout/activity_work_traincourseware_0", R.layout.activity_work_traincourseware);
      sKeys.put("layout/activity_work_uploadcourseware_0", R.layout.activity_work_uploadcourseware);
      sKeys.put("layout/activity_workaccount_areaproduct_0", R.layout.activity_workaccount_areaproduct);
      sKeys.put("layout/activity_workaccount_head_0", R.layout.activity_workaccount_head);
      sKeys.put("layout/activity_workaccount_list_0", R.layout.activity_workaccount_list);
      sKeys.put("layout/activity_x_login_web_0", R.layout.activity_x_login_web);
      // add_other_account is the first key here that does not start with layout/activity_. The map
      // has no prefix logic; every key is matched whole.
      sKeys.put("layout/add_other_account_0", R.layout.add_other_account);
      sKeys.put("layout/content_input_idcard_0", R.layout.content_input_idcard);
      sKeys.put("layout/dialog_bubble_0", R.layout.dialog_bubble);
      sKeys.put("layout/dialog_certification_0", R.layout.dialog_certification);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_measure_person_0", R.layout.dialog_measure_person);
      sKeys.put("layout/dialog_show_pic_0", R.layout.dialog_show_pic);
      sKeys.put("layout/dlna_control_view_0", R.layout.dlna_control_view);
      sKeys.put("layout/edittext_input_idcard_0", R.layout.edittext_input_idcard);
      sKeys.put("layout/fragment_desc_guide_0", R.layout.fragment_desc_guide);
      sKeys.put("layout/fragment_doctor_introduce_0", R.layout.fragment_doctor_introduce);
      sKeys.put("layout/fragment_exhibition_full_0", R.layout.fragment_exhibition_full);
      sKeys.put("layout/fragment_failuer_self_check_0", R.layout.fragment_failuer_self_check);
      sKeys.put("layout/fragment_health_brnad_0", R.layout.fragment_health_brnad);
      sKeys.put("layout/fragment_health_doctor_0", R.layout.fragment_health_doctor);
      sKeys.put("layout/fragment_health_drug_0", R.layout.fragment_health_drug);
      sKeys.put("layout/fragment_health_examination_0", R.layout.fragment_health_examination);
      // The key for fragment_health_examination2 carries the 2 before _0 and maps to the resource
      // field with the same digit, keeping this pair apart from the entry above.
      sKeys.put("layout/fragment_health_examination2_0", R.layout.fragment_health_examination2);
      sKeys.put("layout/fragment_health_hospital_0", R.layout.fragment_health_hospital);
      sKeys.put("layout/fragment_health_insurance_0", R.layout.fragment_health_insurance);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_home_tab3_0", R.layout.fragment_home_tab3);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_new_report_list_0", R.layout.fragment_new_report_list);
      sKeys.put("layout/fragment_product_category_0", R.layout.fragment_product_category);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_report_list_0", R.layout.fragment_report_list);
      sKeys.put("layout/fragment_report_list_test_0", R.layout.fragment_report_list_test);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_store_all_0", R.layout.fragment_store_all);
      sKeys.put("layout/fragment_store_brand_0", R.layout.fragment_store_brand);
      sKeys.put("layout/fragment_store_home_0", R.layout.fragment_store_home);
      sKeys.put("layout/fragment_store_new_0", R.layout.fragment_store_new);
      sKeys.put("layout/fragment_vat_invoice_0", R.layout.fragment_vat_invoice);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_introduce_0", R.layout.fragment_video_introduce);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_live_0", R.layout.fragment_video_live);
      sKeys.put("layout/fragment_video_live_list_0", R.layout.fragment_video_live_list);
      sKeys.put("layout/fragment_work_all_0", R.layout.fragment_work_all);
      sKeys.put("layout/fragment_work_log_path_0", R.layout.fragment_work_log_path);
      sKeys.put("layout/fragment_year_report_0", R.layout.fragment_year_report);
      sKeys.put("layout/home_full_fragment_0", R.layout.home_full_fragment);
      sKeys.put("layout/include_base_banner_0", R.layout.include_base_banner);
      sKeys.put("layout/include_recycleview_noload_0", R.layout.include_recycleview_noload);
      sKeys.put("layout/item_ai_dialog_content_0", R.layout.item_ai_dialog_content);
      sKeys.put("layout/item_ai_dialog_divider_0", R.layout.item_ai_dialog_divider);
      sKeys.put("layout/item_ai_dialog_time_0", R.layout.item_ai_dialog_time);
      sKeys.put("layout/item_ai_model_mine_0", R.layout.item_ai_model_mine);
      sKeys.put("layout/item_book_tag_0", R.layout.item_book_tag);
      sKeys.put("layout/item_complaint_0", R.layout.item_complaint);
      sKeys.put("layout/item_course_tag_0", R.layout.item_course_tag);
      sKeys.put("layout/item_courseware_0", R.layout.item_courseware);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_image_voucher_0", R.layout.item_image_voucher);
      sKeys.put("layout/item_img_desc_text_0", R.layout.item_img_desc_text);
      sKeys.put("layout/item_img_desc_text_old_0", R.layout.item_img_desc_text_old);
      sKeys.put("layout/item_international_video_type_0", R.layout.item_international_video_type);
      sKeys.put("layout/item_list_mine_sign_0", R.layout.item_list_mine_sign);
      sKeys.put("layout/item_logistics_details_company_0", R.layout.item_logistics_details_company);
      sKeys.put("layout/item_logistics_details_main_0", R.layout.item_logistics_details_main);
      sKeys.put("layout/item_logistics_details_received_0", R.layout.item_logistics_details_received);
      sKeys.put("layout/item_logistics_details_title_0", R.layout.item_logistics_details_title);
      sKeys.put("layout/item_logistics_details_tr_0", R.layout.item_logistics_details_tr);
      sKeys.put("layout/item_message_order_layout_0", R.layout.item_message_order_layout);
      sKeys.put("layout/item_message_product_layout_0", R.layout.item_message_product_layout);
      sKeys.put("layout/item_message_text_chat_0", R.layout.item_message_text_chat);
      sKeys.put("layout/item_new_product_banner_0", R.layout.item_new_product_banner);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_role_title_0", R.layout.item_role_title);
      sKeys.put("layout/item_search_all_year_0", R.layout.item_search_all_year);
      sKeys.put("layout/item_search_year_0", R.layout.item_search_year);
      sKeys.put("layout/item_search_year_open_0", R.layout.item_search_year_open);
      sKeys.put("layout/item_sign_up_channel_title_0", R.layout.item_sign_up_channel_title);
      sKeys.put("layout/item_single_text_divider_0", R.layout.item_single_text_divider);
      sKeys.put("layout/item_special_column_0", R.layout.item_special_column);
      sKeys.put("layout/item_top_adv_list_0", R.layout.item_top_adv_list);
      sKeys.put("layout/item_video_img_text_0", R.layout.item_video_img_text);
      sKeys.put("layout/item_video_live_0", R.layout.item_video_live);
      sKeys.put("layout/item_video_type_0", R.layout.item_video_type);
      sKeys.put("layout/item_voice_0", R.layout.item_voice);
      sKeys.put("layout/item_volation_type_0", R.layout.item_volation_type);
      sKeys.put("layout/layout_collection_fragment_0", R.layout.layout_collection_fragment);
      sKeys.put("layout/layout_employee_fragment_0", R.layout.layout_employee_fragment);
      sKeys.put("layout/layout_head_lines_0", R.layout.layout_head_lines);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      // layout_header2 through layout_header4 each need their digit in both the key and the
      // resource field. Otherwise getLayoutId would return the id of a different header layout.
      sKeys.put("layout/layout_header2_0", R.layout.layout_header2);
      sKeys.put("layout/layout_header3_0", R.layout.layout_header3);
      sKeys.put("layout/layout_header4_0", R.layout.layout_header4);
      sKeys.put("layout/layout_header_nft_0", R.layout.layout_header_nft);
      sKeys.put("layout/layout_mine_sign_up_fragment_0", R.layout.layout_mine_sign_up_fragment);
      sKeys.put("layout/layout_navigation_0", R.layout.layout_navigation);
      sKeys.put("layout/layout_order_fragment_0", R.layout.layout_order_fragment);
      sKeys.put("layout/layout_order_header_0", R.layout.layout_order_header);
      sKeys.put("layout/layout_product_split_0", R.layout.layout_product_split);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/layout_text_title_only_0", R.layout.layout_text_title_only);
      sKeys.put("layout/layout_viewpager2_item_0", R.layout.layout_viewpager2_item);
      sKeys.put("layout/logistics_company_action_sheet_0", R.layout.logistics_company_action_sheet);
      sKeys.put("layout/logistics_fragment_0", R.layout.logistics_fragment);
      sKeys.put("layout/mine_layout_0", R.layout.mine_layout);
      sKeys.put("layout/mine_layout_bottom_0", R.layout.mine_layout_bottom);
      sKeys.put("layout/mine_layout_header_0", R.layout.mine_layout_header);
      sKeys.put("layout/mine_new_type_fragment_0", R.layout.mine_new_type_fragment);
      sKeys.put("layout/mine_no_login_header_0", R.layout.mine_no_login_header);
      sKeys.put("layout/order_after_nodes_detail_item_0", R.layout.order_after_nodes_detail_item);
      sKeys.put("layout/order_after_nodes_item_0", R.layout.order_after_nodes_item);
      sKeys.put("layout/order_after_pay_method_item_0", R.layout.order_after_pay_method_item);
      sKeys.put("layout/report_add_account_0", R.layout.report_add_account);
      sKeys.put("layout/request_bind_bottom_0", R.layout.request_bind_bottom);
      sKeys.put("layout/role_list_fragment_0", R.layout.role_list_fragment);
      sKeys.put("layout/search_header_0", R.layout.search_header);
      sKeys.put("layout/text_health_report_0", R.layout.text_health_report);
      sKeys.put("layout/textview_doctoradvice_details_0", R.layout.textview_doctoradvice_details);
      sKeys.put("layout/v_video_fragment_0", R.layout.v_video_fragment);
      sKeys.put("layout/video_cover_view_0", R.layout.video_cover_view);
      sKeys.put("layout/view_nft_base_info_0", R.layout.view_nft_base_info);
      sKeys.put("layout/view_password_notice_info_0", R.layout.view_password_notice_info);
      sKeys.put("layout/view_turning_page_new_0", R.layout.view_turning_page_new);
      // Last of the 332 entries. A new layout needs an entry here as well as its constant, its
      // SparseIntArray put and its switch case. This map is the only table keyed by tag, so
      // leaving it out makes getLayoutId return 0 for that tag while getDataBinder still works.
      sKeys.put("layout/voice_name_title_0", R.layout.voice_name_title);
    }
  }
  /**
   * Holder for convertBrIdToString's table. As its own nested class it is initialized separately,
   * on that method's first read, with the same class-initialization guarantee as
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 equals the four puts below. Keys 0 to 3 are contiguous, so any id of 4 or more is
     * absent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0 is stored like any other entry, so convertBrIdToString(0) returns _all rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "isEditMode");
      sKeys.put(2, "label");
      sKeys.put(3, "testBean");
    }
  }
}
