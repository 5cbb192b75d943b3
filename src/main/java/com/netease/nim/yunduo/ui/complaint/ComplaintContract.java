/*
 * Defines the two halves of the complaint screens' view-presenter pairing. The view interface
 * receives parsed results and error messages. The presenter interface starts the network requests
 * and keeps the page number for the complaint list.
 */
package com.netease.nim.yunduo.ui.complaint;

import android.content.Context;

import com.galsalor.lib_common.bean.ComplaintDetailsBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.PersonInfoBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.mine.ReasonTypeBean;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseInf;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ComplaintContract {
    /**
     * Each callback receives the parsed result of one presenter request; onError carries the
     * failure message.
     */
    public interface view extends BaseInf.BaseView {
        void getReasonTypeListData(List<ReasonTypeBean> datas);
        void getFile(List<FileUploadBean> mList);
        void onError(String msg);
        void onSuccess(ResponseData data);
        void getComplaintDetailsInfo(ComplaintDetailsBean details);
        void getComplaintListInfo(List<ComplaintDetailsBean> list);
        void getPhoneData(PersonInfoBean personInfoBean);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void getReasonTypeList(String objectType);
        void setFile(Context context, Map<String, File> fileMap, SignUpFieldBean item);
        void requestSubmit(String data);
        void getComplaintDetails(String uuid);
        void getComplaintList();
        /**
         * setPageNum and getPageNum hold the page that getComplaintList sends, so callers set it
         * before they request.
         */
        void setPageNum(int pageNum);
        int getPageNum();
        void getPhone();
    }
}
