package com.netease.nim.yunduo;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one private int per layout, numbered 1 to 178 with no gaps and no repeats, so the last
 * value always equals the number of entries. Because the fields are private, only this class can
 * read them. When a new entry is added, it must take a value not already used; 179 keeps the run
 * dense. No entry is 0, so a zero int can never be taken for any layout here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbering starts at 1, not 0. Shifting this first value means renumbering every later
   * entry to keep them distinct.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCOMMODITYSHARE = 1;

  private static final int LAYOUT_ACTIVITYACTIONSHEET = 2;

  private static final int LAYOUT_ACTIVITYACTIVATEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYADLOADING = 4;

  private static final int LAYOUT_ACTIVITYADDEDITPLACERELPT = 5;

  private static final int LAYOUT_ACTIVITYADDREPORT = 6;

  private static final int LAYOUT_ACTIVITYADDREPORTTYPE = 7;

  private static final int LAYOUT_ACTIVITYADDVOICE = 8;

  private static final int LAYOUT_ACTIVITYADDWORKLOG = 9;

  private static final int LAYOUT_ACTIVITYADDCLIENTJIANCE = 10;

  private static final int LAYOUT_ACTIVITYADDFAMILYADDRESS = 11;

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

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 22;

  private static final int LAYOUT_ACTIVITYBINDINGACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYBIOLOGINBYPRINT = 24;

  private static final int LAYOUT_ACTIVITYBROWSETURNINGNEW = 25;

  private static final int LAYOUT_ACTIVITYCAMERAREPORT = 26;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 27;

  private static final int LAYOUT_ACTIVITYCAPACITYINFO = 28;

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
   * The digit is part of the name as it stands. This is entry 48, separate from CUSTOMERSERVICE at
   * 51 and CUSTOMERSERVICELIST at 52.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMER2SERVICE = 48;

  private static final int LAYOUT_ACTIVITYCUSTOMERADVICE = 49;

  private static final int LAYOUT_ACTIVITYCUSTOMERORDER = 50;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 51;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICELIST = 52;

  private static final int LAYOUT_ACTIVITYDELIVERYDETAIL = 53;

  private static final int LAYOUT_ACTIVITYDELIVERYEXCHANGEDETAIL = 54;

  private static final int LAYOUT_ACTIVITYDELIVERYRECORD = 55;

  /**
   * This is not the same entry as PROTOCOLPRIVACY further down. They hold 56 and 139, so merging
   * them would leave one value with no field.
   */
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

  /**
   * INVOICEAPPLY, INVOICEAPPLYNEW and INVOICENEWAPPLY are three distinct entries (89, 90 and 94).
   * The word order in the name is what tells the last two apart.
   */
  private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 89;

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

  private static final int LAYOUT_ACTIVITYLOGIN = 100;

  private static final int LAYOUT_ACTIVITYLOGINBYBIOMETRIC = 101;

  private static final int LAYOUT_ACTIVITYLOGINWAYMANAGER = 102;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAIL = 103;

  /**
   * Only this numbered variant is listed, with the value 104. There is no entry for the name
   * without the digit.
   */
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

  /**
   * The spelling RELATON is kept as it stands. Renaming the field does not change its value of
   * 114, but every reference to the name would have to change with it.
   */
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

  /**
   * Value 139, distinct from DETAILPROTOCOPRIVACY at 56.
   */
  private static final int LAYOUT_ACTIVITYPROTOCOLPRIVACY = 139;

  private static final int LAYOUT_ACTIVITYRECOMMENDVIDEO = 140;

  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 141;

  private static final int LAYOUT_ACTIVITYREGISTERFIRST = 142;

  private static final int LAYOUT_ACTIVITYREGISTERSECOND = 143;

  private static final int LAYOUT_ACTIVITYREGISTERED = 144;

  private static final int LAYOUT_ACTIVITYREPLY = 145;

  private static final int LAYOUT_ACTIVITYREPLYSLIDE = 146;

  private static final int LAYOUT_ACTIVITYREPORTCENTER = 147;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 148;

  private static final int LAYOUT_ACTIVITYREPORTINFO = 149;

  /**
   * REPORTLIST and REPORTLIST2 are separate entries, 150 and 151, not an alias pair.
   */
  private static final int LAYOUT_ACTIVITYREPORTLIST = 150;

  private static final int LAYOUT_ACTIVITYREPORTLIST2 = 151;

  private static final int LAYOUT_ACTIVITYREPORTOTHERS = 152;

  private static final int LAYOUT_ACTIVITYREPORTSELFNEW = 153;

  private static final int LAYOUT_ACTIVITYREPORTSERVICEHISTORY = 154;

  private static final int LAYOUT_ACTIVITYREPORTUNIT = 155;

  private static final int LAYOUT_ACTIVITYRETURNGOODSDETAIL = 156;

  private static final int LAYOUT_ACTIVITYROLELIST = 157;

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

  /**
   * This is the highest value, 178. It equals the total count only while the run from 1 stays
   * unbroken.
   */
  private static final int LAYOUT_ACTIVITYTRIPARTITELIST = 178;
}
