/*
 * Lists digital human entries of one type in a paged, searchable list, lets the user pick one and
 * returns the pick to the host activity. The type comes from the arguments built by create.
 * initData reads it, builds the adapter and requests page 0, and onListener wires clicks, the
 * result observer, search and refresh. page and filter are shared by every request path. Search,
 * clearing the input and pull-to-refresh reset page to 0, load-more increments it, and the
 * observer clears the list only when page is 0. The chosen entry is kept in listBean alongside the
 * adapter's selector, and setBack needs both to be set.
 */
package com.galsalor.lib_video_edit.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.activity.VideoDigitalHumanActivity;
import com.galsalor.lib_video_edit.adapter.DigitalHumanAdapter;
import com.galsalor.lib_video_edit.bean.DigitalHumanListBean;
import com.galsalor.lib_video_edit.databinding.FragmentDigitalHumanBinding;
import com.galsalor.lib_video_edit.view_model.DigitalHumanViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DigitalHumanFragment extends MBaseFragment<FragmentDigitalHumanBinding> {


    /**
     * The type travels in the arguments bundle under the key "type", which initData reads back.
     */
    public static DigitalHumanFragment create(String type) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        DigitalHumanFragment fragment = new DigitalHumanFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private String type;
    private DigitalHumanAdapter adapter;
    private DigitalHumanViewModel viewModel;
    /**
     * Search text sent with every list request. It stays empty until a search is submitted and is
     * reset to empty when the input is cleared.
     */
    private String filter = "";
    /**
     * Page index of the most recent request, starting at 0. The result observer reads it to decide
     * whether to replace the list or append to it.
     */
    private int page = 0;
    /**
     * Only read from the host when it is a VideoDigitalHumanActivity; otherwise it stays false. It
     * decides the save button label.
     */
    private boolean isSelectMode = false;
    /**
     * Current pick. It is null until a selectable row is tapped, and it is cleared again when that
     * row is deleted.
     */
    private DigitalHumanListBean listBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_digital_human;
    }

    @Override
    protected void initData() {
        // Fragments built through create always carry the "type" argument read here.
        type = getArguments().getString("type");
        if (getActivity() instanceof VideoDigitalHumanActivity) {
            isSelectMode = ((VideoDigitalHumanActivity) getActivity()).isSelectMode();
        }

        adapter = new DigitalHumanAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(adapter);
        // The view model is scoped to this fragment, so each instance keeps its own list state.
        viewModel = new ViewModelProvider(this).get(DigitalHumanViewModel.class);
        viewModel.requestDigitalHumanList(type, filter, page);


        dataBinding.saveData.setText(isSelectMode ? "确定" : "下一步");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        // Rows of the "system" type can always be selected. Other rows are selectable only when
        // their status is 2, and they also get a delete action.
        if ("system".equals(type)) {
            adapter.setOnItemClickListener((holder, position) -> {
                // Taps on rows that do not hold a bean change neither the selector nor listBean.
                if (!(adapter.getItem(position).getObject() instanceof DigitalHumanListBean)) {
                    return;
                }
                adapter.setSetSelector(position);

                listBean = (DigitalHumanListBean) adapter.getItem(position).getObject();
            });
        } else {
            adapter.setOnItemClickListener((holder, position) -> {
                if (!(adapter.getItem(position).getObject() instanceof DigitalHumanListBean)) {
                    return;
                }
                DigitalHumanListBean bean = (DigitalHumanListBean) adapter.getItem(position).getObject();
                // A null bean or any other status shows a toast and leaves the previous pick
                // unchanged.
                if (bean != null && bean.getStatus() == 2) {
                    adapter.setSetSelector(position);
                    listBean = bean;
                } else {
                    ToastUtil.showToast("该数字人暂不可用");
                }
            });
            adapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
                @Override
                public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int ItemPosition, int position, Object object) {
                    // The row's bean is kept apart from the selection that setBack returns.
                    final DigitalHumanListBean rowBean = (DigitalHumanListBean) adapter.getItem(ItemPosition).getObject();

                    // Sub-view position 2 is delete. Other sub-views do nothing here.
                    if (position == 2) {
                        // The positive slot carries the cancel label and the negative slot the
                        // confirm label, so the delete runs from the negative button's handler.
                        new CommonNewShowDialog.Builder(mContext).setTitle("提示")
                                .setMessage("确定删除此数字人？")
                                .setPositiveButton("取消", new
                                        DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        })
                                .setNegativeButton("确认", new
                                        DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The delete request is sent and the row is removed
                                                // locally at once, without waiting for the request's
                                                // result.
                                                viewModel.requestDigitalHumanDelete(rowBean.getId());
                                                // Compared by identity: if the deleted row is the
                                                // current pick, listBean is cleared so setBack
                                                // cannot return a deleted entry.
                                                if (rowBean == listBean) {
                                                    listBean = null;
                                                }
                                                adapter.remove(ItemPosition);
                                                dialog.cancel();
                                                Log.w("ftx", "delete digital human");
                                            }
                                        }).setCancelable(false).show();

                    }
                }
            });
        }

        viewModel.getResult().observe(this, map -> {
            if (map == null) return;
            // Results without a "success" key are ignored, and the list stays as it was.
            if (map.containsKey("success")) {
                List<DigitalHumanListBean> digitalHumanListBeans = map.get("success");
                // Page 0 replaces the list and later pages append to it. An empty or null first
                // page leaves a single placeholder row.
                if (page == 0) {
                    adapter.clear();
                    if (digitalHumanListBeans == null || digitalHumanListBeans.size() == 0) {
                        adapter.add(new ItemBean(-1, "暂无数据"));
                    }
                }
                if (digitalHumanListBeans != null) {
                    for (int i = 0; i < digitalHumanListBeans.size(); i++) {
                        // Each bean is wrapped with item type 1 for the "system" type and item
                        // type 2 otherwise.
                        if ("system".equals(type)) {
                            adapter.add(new ItemBean(1, digitalHumanListBeans.get(i)));
                        } else {
                            adapter.add(new ItemBean(2, digitalHumanListBeans.get(i)));
                        }
                    }
                }
            }
        });


        dataBinding.saveData.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, DigitalHumanFragment.class);
            setBack();
            MethodInfo.onClickEventEnd();
        });


        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input, or leaving only spaces, reloads page 0 with no filter right
                // away. Non-empty edits do nothing until search is pressed.
                if (s.toString().trim().isEmpty()) {
                    page = 0;
                    filter = "";
                    viewModel.requestDigitalHumanList(type, filter, page);
                }
            }
        });


        // 搜索监听
        TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                KeyboardUtils.hideSoftInput(getActivity());

                // The trimmed text becomes the filter for this request and for every later refresh
                // and load-more request.
                filter = dataBinding.etInput.getText().toString().trim();

                page = 0;
                viewModel.requestDigitalHumanList(type, filter, page);

                return true;
            }
            return false;
        };
        dataBinding.etInput.setOnEditorActionListener(editorActionListener);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed right away instead of when data arrives, and load-more
                // is switched back on.
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
                Log.w("ftx", "onRefresh");

                page = 0;
                viewModel.requestDigitalHumanList(type, filter, page);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.w("ftx", "onLoadMore");
                refreshLayout.finishLoadMore();
                // page is incremented before the request. After page 0, the first load-more asks
                // for page 1, and because page is no longer 0 the observer appends the results.
                page++;
                viewModel.requestDigitalHumanList(type, filter, page);
            }

        });
    }

    private void setBack() {
        // Both the adapter's selector and listBean must be set. The selector alone is not enough
        // once the picked row has been deleted.
        if (adapter.getSetSelector() == -1 || listBean == null) {
            ToastUtil.showToast("请选择数字人");
            return;
        }
        if (getActivity() instanceof VideoDigitalHumanActivity) {
            VideoDigitalHumanActivity activity = (VideoDigitalHumanActivity) getActivity();
            // In select mode the pick and the activity's line position go back as the activity
            // result and the activity finishes. Otherwise the pick opens the settings panel
            // through one of two methods, chosen by whether the activity reports that panel as
            // initialized.
            if (activity.isSelectMode()) {
                Intent intent = new Intent();
                intent.putExtra("data",listBean);
                intent.putExtra("linePosition",activity.getLinePosition());
                activity.setResult(VideoDigitalHumanActivity.RESULT_CODE_SELECT_DIGITAL_HUMAN,intent);
                activity.finish();
            } else {
                if (activity.isSettingsPanelInitialized()) {
                    activity.showSettingPanel(listBean);
                } else {
                    activity.showSettingPanelInit(listBean);
                }
            }
        } else {
            // Any other host receives the pick under result code 1011 and is finished.
            Intent intent = new Intent();
            intent.putExtra("data",listBean);
            getActivity().setResult(1011,intent);
            getActivity().finish();
        }
    }
}
