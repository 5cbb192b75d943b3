/*
 * Bottom sheet listing users who can link with the live room liveId, with pull-to-refresh, paged
 * loading and per-row actions. getLinkList posts liveId, keyword, pageNum and a fixed page size of
 * 20, and its success callback either replaces the adapter contents on page 1 or appends to them.
 * Tapping a row reads its link status, changes it locally, redraws that row and posts the matching
 * invite, quit or cancel request behind one shared loading dialog. updateList lets an owner reload
 * from page 1.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.ConnectUserListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.ConnectUserBean;
import com.galsalor.lib_common.databinding.PopupConnectUserBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.ftx.dialog.SimpleLoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 连麦用户列表
 */
public class ConnectUserPopupWindow extends BaseBindingBottomPopupWindow<PopupConnectUserBinding> {

    private ConnectUserListAdapter mAdapter;
    /**
     * One-based page counter shared by refresh, load-more and updateList; the list callback reads
     * it to choose between clearing and appending.
     */
    private int pageNum = 1;
    /**
     * Private and never reassigned, so every list request sends an empty keyword.
     */
    private String keyword = "";
    private String liveId;
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Shared by the three action requests; each shows it before posting and dismisses it in both
     * callbacks.
     */
    private SimpleLoadingDialog dialog;

    public ConnectUserPopupWindow(Context mContext, String liveId) {
        super(mContext, R.layout.popup_connect_user, true, false);
        this.liveId = liveId;
        setGoldenHeight();
        // The first page is requested as soon as the window is built, not when it is shown.
        getLinkList();
        dialog = new SimpleLoadingDialog(mContext);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvConnect.setLayoutManager(linearLayoutManager);
        mAdapter = new ConnectUserListAdapter(mContext);
        dataBinding.rvConnect.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onListener() {

        dataBinding.formCloseImg.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ConnectUserPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear the old rows before adding the
                // new page.
                pageNum = 1;
                getLinkList();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; on failure the callback steps it back, e.g. 2
                // becomes 3 and returns to 2, so the next load-more asks for page 3 again.
                pageNum++;
                getLinkList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                ItemBean item = mAdapter.getItem(position);
                ConnectUserBean connectUserBean = (ConnectUserBean) item.getObject();
                // 按连麦状态切换：邀请、退出或取消邀请
                switch (connectUserBean.getLinkStatus()) {
                    // Status "1" becomes "3" with an invite, "2" becomes "1" with a quit, "3"
                    // becomes "1" with a cancel; "4" and any other value leave the row as it was.
                    case "1":
                        connectUserBean.setLinkStatus("3");
                        getLinkRequest(connectUserBean.getLiveId());
                        break;
                    case "2":
                        connectUserBean.setLinkStatus("1");
                        getQuitLink(connectUserBean.getLiveId());
                        break;
                    case "3":
                        connectUserBean.setLinkStatus("1");
                        cancelLinkRequestResult(connectUserBean.getLiveId());
                        break;
                    case "4":
                        break;
                    default:
                        break;
                }
                // The new status is drawn at once; the request callbacks only close the loading
                // dialog and never restore the old status.
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    private void getLinkList() {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        map.put("keyword", keyword);
        // Page number and size are sent as strings.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "20");
        baseHttpRequest.sendPostData("https://api.example/api/media/v0/linkList/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestFail(String msg, String errorCode) {
                        // Only pages above 1 are rolled back, so a failed refresh keeps pageNum at
                        // 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Both spinners are stopped whichever gesture started the request.
                        dataBinding.srlLayout.finishLoadMore();
                        dataBinding.srlLayout.finishRefresh();
                    }

                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        dataBinding.srlLayout.finishLoadMore();
                        dataBinding.srlLayout.finishRefresh();
                        // Page 1 replaces the list while later pages append; each parsed bean is
                        // wrapped in an ItemBean of type 0.
                        if (pageNum == 1) {
                            mAdapter.clear();
                        }
                        List<ConnectUserBean> list = GsonUtil.changeGsonToList(responseData.getData(), ConnectUserBean.class);
                        for (int i = 0; i < list.size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(list.get(i));
                            itemBean.setItem_type(0);
                            mAdapter.add(itemBean);
                        }
                    }
                });
    }

    //退出连麦
    private void getQuitLink(String toLiveId) {
        // This room is always the source and the tapped row's live id the target; the same pair is
        // sent by the invite and cancel requests below.
        Map<String, Object> map = new HashMap<>();
        map.put("fromLiveId", liveId);
        map.put("toLiveId", toLiveId);
        dialog.show();
        baseHttpRequest.sendPostData("https://api.example/api/media/v0/quitLink/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestFail(String msg, String errorCode) {
                        dialog.dismiss();
                    }

                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        dialog.dismiss();
                    }
                });
    }

    //邀请连麦
    private void getLinkRequest(String toLiveId) {
        // Invites the tapped room; the row has already been switched to "3" by the click handler.
        Map<String, Object> map = new HashMap<>();
        map.put("fromLiveId", liveId);
        map.put("toLiveId", toLiveId);
        dialog.show();
        baseHttpRequest.sendPostData("https://api.example/api/media/v0/linkRequest/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestFail(String msg, String errorCode) {
                        dialog.dismiss();
                    }

                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        dialog.dismiss();
                    }
                });
    }

    //取消邀请连麦
    private void cancelLinkRequestResult(String toLiveId) {
        // Withdraws a pending invite; the row has already been switched back to "1".
        Map<String, Object> map = new HashMap<>();
        map.put("fromLiveId", liveId);
        map.put("toLiveId", toLiveId);
        dialog.show();
        baseHttpRequest.sendPostData("https://api.example/api/media/v0/cancelLinkRequest/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestFail(String msg, String errorCode) {
                        dialog.dismiss();
                    }

                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Reloads from the first page, replacing the current rows once the response arrives; the
     * keyword is left as it is.
     */
    public void updateList() {
        pageNum=1;
        getLinkList();
    }
}
