/*
 * Lists voices of one category, searches and pages through them, previews their sample audio, and
 * hands a chosen voice back to the hosting activity. The "type" argument picks the behaviour. For
 * "system", tapping a row selects it and plays its preview. For any other type, each row has
 * delete and play buttons. Requests carry type, filter and page, and the getResult observer
 * replaces the list on page 0 and appends on later pages. audioPlayController is created at the
 * end of onListener and released in both onPause and onDestroy.
 */
package com.galsalor.lib_video_edit.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoVoiceAdapter;
import com.galsalor.lib_video_edit.bean.VoiceListBean;
import com.galsalor.lib_video_edit.databinding.FragmentVoicePublicBinding;
import com.galsalor.lib_video_edit.util.AudioPlayController;
import com.galsalor.lib_video_edit.util.PlayerCallback;
import com.galsalor.lib_video_edit.view_model.VideoVoiceViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VoicePublicFragment extends MBaseFragment<FragmentVoicePublicBinding> {
    /**
     * Read from the arguments in initData. "system" selects the tap-to-select mode and row view
     * type 1, and any other value uses button mode and view type 2.
     */
    private String type;
    private VideoVoiceAdapter adapter;
    /**
     * Current search text sent with every request. Refresh and load-more keep it, and only the
     * search action or clearing the field changes it.
     */
    private String filter = "";
    /**
     * Zero-based page; 0 makes the observer clear the list before adding rows.
     */
    private int page = 0;
    private VideoVoiceViewModel viewModel;

    private AudioPlayController audioPlayController;

    /**
     * Last voice tapped in either mode, and the value setBack returns to the activity.
     */
    private VoiceListBean listBean;

    /**
     * Stores the type in the arguments bundle, which initData reads back, so fragments should be
     * built through this method.
     */
    public static VoicePublicFragment create(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        VoicePublicFragment fragment = new VoicePublicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_voice_public;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type");
        adapter = new VideoVoiceAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(VideoVoiceViewModel.class);
        viewModel.requestVoiceList(type, filter, page);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        // The mode is fixed when listeners are set up: system voices get only row taps, and other
        // voices get only per-view button clicks.
        if (type.equals("system")) {
            adapter.setOnItemClickListener((viewHolder, position) -> {
                // Rows that hold no VoiceListBean, such as the "no data" placeholder, are ignored.
                Object item = adapter.getItem(position).getObject();
                if (!(item instanceof VoiceListBean)) {
                    return;
                }
                // Marks the row as selected; setBack refuses to return a voice while
                // getSetSelector() is -1.
                adapter.setSetSelector(position);
                listBean = (VoiceListBean) item;
                audioPlayController.initPlayer(listBean.getDemoAudioUrl());
            });
        } else {
            adapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
                @Override
                public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position, int viewId, Object data) {
                    listBean = (VoiceListBean) adapter.getItem(position).getObject();
                    // viewId 0 asks to delete this voice and viewId 1 plays its demo audio.
                    switch (viewId) {
                        case 0: { // 删除声纹
                            new CommonNewShowDialog.Builder(mContext).setTitle("提示").
                                    setMessage("确定删除此声纹？").
                                    setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    }).setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The row is removed locally right after the delete request is
                                    // issued, not when a result comes back.
                                    viewModel.requestVoiceDelete(listBean.getId());
                                    adapter.remove(position);
                                    dialog.cancel();
                                    Log.w("ftx", "delete");
                                }

                            }).setCancelable(false).show();
                        }
                        break;

                        // 播放
                        case 1: {
                            audioPlayController.initPlayer(listBean.getDemoAudioUrl());
                        }
                        break;
                    }
                }
            });
        }


        viewModel.getResult().observe(this, resultData -> {
            if (resultData != null && resultData.containsKey("success")) {
                // On page 0 an empty result shows one type -1 "no data" row. Each voice is added
                // as view type 1 for "system" or 2 otherwise, so the adapter can lay out the two
                // modes differently.
                List<VoiceListBean> data = resultData.get("success");
                if (page == 0) {
                    adapter.clear();
                    if (data.size() == 0) {
                        adapter.add(new ItemBean<>(-1, "暂无数据"));
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    if (type.equals("system")) {
                        adapter.add(new ItemBean<>(1, data.get(i)));
                    } else {
                        adapter.add(new ItemBean<>(2, data.get(i)));
                    }
                }
            }
        });

        dataBinding.saveData.setOnClickListener(v -> {
            setBack();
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
                // Emptying the search box, even to whitespace, clears the filter and reloads page
                // 0. Typed text does not search until the keyboard's search action.
                if (s.toString().trim().isEmpty()) {
                    page = 0;
                    filter = "";
                    viewModel.requestVoiceList(type, filter, page);
                }
            }
        });

        dataBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // The search action hides the keyboard, stores the trimmed text as the filter and
            // restarts from page 0.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                filter = dataBinding.etInput.getText().toString().trim();
                page = 0;
                viewModel.requestVoiceList(type, filter, page);
                return true;
            }
            return false;
        });


        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is dismissed at once and load-more re-enabled, since paging
                // restarts at page 0 with the current filter.
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
                Log.w("ftx", "onRefresh");
                page = 0;
                viewModel.requestVoiceList(type, filter, page);
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.w("ftx", "onLoadMore");
                refreshLayout.finishLoadMore();
                // Incremented before the request so the observer appends this page.
                page++;
                viewModel.requestVoiceList(type, filter, page);
            }
        });

        // Every callback only logs, and onError returns false.
        audioPlayController = new AudioPlayController(new PlayerCallback() {
            @Override
            public void onPrepare() {
                Log.e("ftx", "onPrepare...");
            }

            @Override
            public void onPrepare(MediaPlayer mediaPlayer) {
                Log.e("ftx", "onPrepare...");
            }

            @Override
            public boolean onError(int what, int extra) {
                Log.e("ftx", "onError...");
                return false;
            }

            @Override
            public void onRenderFirstFrame() {
                Log.i("ftx", "onRenderFirstFrame...");
            }

            @Override
            public void onCompleteListener() {
                Log.i("ftx", "onCompleteListener...");
            }
        });
    }

    private void setBack() {
        // Returns the voice only when a row is marked selected and a voice was tapped. It finishes
        // the activity with result code 1011 and the voice under the "data" extra, and otherwise
        // shows a "please select a voice" toast.
        if (adapter.getSetSelector() != -1 && listBean != null) {
            Intent intent = new Intent();
            intent.putExtra("data", listBean);
            getActivity().setResult(1011, intent);
            getActivity().finish();
        } else {
            ToastUtil.showToast("请选择配音");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any preview when the fragment leaves the foreground.
        audioPlayController.releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioPlayController.releasePlayer();
    }
}
