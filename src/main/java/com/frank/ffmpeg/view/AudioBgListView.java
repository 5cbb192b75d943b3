/*
 * A custom view that lists audio clips fetched page by page from the view model and lets the user
 * search, play, download, pick and delete them. The view model's voice results feed setAdapter,
 * which clears the list on page zero and otherwise appends. Back, search, a category switch and a
 * custom-background update share the search, category and pageNum state: each resets pageNum to
 * zero, clears the adapter and requests page zero again. Item taps start or toggle playback
 * through one AudioPlayBgController, with the view model's dialog shown until the player prepares
 * or fails. Downloads go to external storage and then signal the handler so the list redraws.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.galsalor.lib_common.view.dialog.CommonBlueShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewAudioBgListBinding;
import com.galsalor.lib_video_edit.util.AudioPlayBgController;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.adapter.AudioListAdapter;
import com.frank.ffmpeg.bean.SelectAudioBean;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.List;

public class AudioBgListView extends BaseCustomView<ViewAudioBgListBinding> {

    private static final String TAG = "ftx";
    /**
     * 搜索关键词
     */
    private String search = "";
    private String uuid = "";
    /**
     * Number of items asked for in each getVoiceData request.
     */
    public static final int pageSize = 10;
    /**
     * Zero-based page index shared by load-more and every reset; zero makes setAdapter clear
     * before adding.
     */
    public int pageNum = 0;
    public AudioListAdapter adapter;

    protected BaseHttpRequest baseHttpRequest;

    private VideoEditorViewModel viewModel;

    private Handler mHandler;

    /**
     * 音频分类，空为默认列表，bg 为背景声音
     */
    private String category = "";

    /**
     * The order matters: initData builds the adapter and handler that initView and onListener then
     * use. With a null view model, all three skip their setup.
     */
    public AudioBgListView(Context context, LinearLayout linearLayout,
                           VideoEditorViewModel viewModel) {
        super(context, linearLayout, true);
        this.viewModel = viewModel;
        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_audio_bg_list;
    }

    @Override
    protected void initData() {
        if (viewModel != null) {
            if (baseHttpRequest == null) {
                baseHttpRequest = new BaseHttpRequest();
            }
            adapter = new AudioListAdapter(mContext);
            dataBinding.unionRv.setLayoutManager(new LinearLayoutManager(mContext));
            dataBinding.unionRv.setAdapter(adapter);

            // A Handler built without a Looper binds to the constructing thread, here the UI
            // thread. Message 0 redraws the list after a download has stored a file path.
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The begin and end instrumentation calls bracket each handled message.
                    AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 0:
                            adapter.notifyDataSetChanged();
                            break;
                    }
                    AsynchronousInstrumentation.handlerMessageEnd();
                }
            };
        }
    }

    @Override
    protected void initView() {
        if (viewModel != null) {
            // Only load-more stays enabled; pull-to-refresh is turned off.
            dataBinding.srlLayout.setEnableRefresh(false);
        }
    }

    public interface OnViewChangeListener {
        /**
         * view 点击
         *
         * @param bean
         * @param action
         */
        void OnClick(SelectAudioBean bean, int action);

        void OnLoad(String isRefresh);
    }

    private OnViewChangeListener mOnViewChangeListener;


    /**
     * Type 0 selects the default list and shows the type and author columns. Any other value
     * selects "bg" and hides them with INVISIBLE, which keeps their layout space. The adapter gets
     * the new category before the list reloads.
     */
    public void selectAudioBgData(int type) {
        if (type == 0) {
            category = "";
            dataBinding.typeTv.setVisibility(View.VISIBLE);
            dataBinding.authorTv.setVisibility(View.VISIBLE);
        } else {
            category = "bg";
            dataBinding.typeTv.setVisibility(View.INVISIBLE);
            dataBinding.authorTv.setVisibility(View.INVISIBLE);
        }
        adapter.setCategory(category);
        reloadData();
    }

    @Override
    protected void onListener() {
        if (viewModel != null) {
            // Both spinners are stopped on every result, including one without a "success" key.
            // Only a map holding "success" adds items.
            viewModel.getResultVoices().observe((FragmentActivity) mContext, stringMap -> {
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                if (stringMap != null && stringMap.containsKey("success")) {
                    setAdapter((List<SelectAudioBean>) (stringMap.get("success")));
                }
            });

            // First request: page 0 with an empty search and the current category.
            viewModel.getVoiceData(search, category, pageNum, pageSize);

            // Closes the search bar, clears the query and selection, and reloads the full list
            // from page 0.
            dataBinding.back.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, AudioBgListView.class);
                dataBinding.editSearchLl.setVisibility(View.GONE);
                dataBinding.title.setVisibility(View.VISIBLE);
                search = "";
                dataBinding.editSearch.setText("");
                adapter.setSelectPosition(-1);
                pageNum = 0;
                adapter.clear();
                viewModel.getVoiceData(search, category, pageNum, pageSize);
                MethodInfo.onClickEventEnd();
            });

            // Opens the search bar and empties the list but sends no request. The list stays empty
            // until the search button is pressed.
            dataBinding.searchAudioIc.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, AudioBgListView.class);
                dataBinding.editSearchLl.setVisibility(View.VISIBLE);
                dataBinding.title.setVisibility(View.GONE);
                pageNum = 0;
                adapter.clear();
                search = "";
                dataBinding.editSearch.setText("");
                adapter.setSelectPosition(-1);
                MethodInfo.onClickEventEnd();
            });

            // Takes the typed text as the query, restarts at page 0 and hides the keyboard before
            // requesting.
            dataBinding.searchAudio.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, AudioBgListView.class);
                search = dataBinding.editSearch.getText().toString();
                pageNum = 0;
                adapter.clear();
                hideInput(mContext, dataBinding.searchAudio);
                viewModel.getVoiceData(search, category, pageNum, pageSize);
                MethodInfo.onClickEventEnd();
            });

            ////自定义背景音乐 监听
            viewModel.getResultVideoBgBean().observe((VideoEditorMvvmActivity) mContext, stringObjectMap -> {
                // A custom-background result from the view model reloads the list and drops any
                // search in progress.
                Log.w(TAG, "audio bg list view ");
                reloadData();
            });

            dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is bumped before the request so setAdapter sees a non-zero page and
                    // appends. Example: after page 0, this asks for page 1 with pageSize 10, so
                    // items 11 to 20 are added below.
                    pageNum = pageNum + 1;
                    viewModel.getVoiceData(search, category, pageNum, pageSize);
                }
            });

            // This runs only on a tap, after onListener has assigned audioPlayController further
            // down.
            adapter.setOnItemClickListener((viewHolder, position) -> {
                Log.w(TAG, "position = " + position);
                if (adapter.getItem(position).getObject() instanceof SelectAudioBean) {
                    SelectAudioBean bean = (SelectAudioBean) adapter.getItem(position).getObject();
                    adapter.setSelectPosition(position);
                    // TextUtils.isEmpty covers both null and "", so equals is reached only when a
                    // URL is loaded. If it is the same clip, getPlay() decides: 0 pauses, anything
                    // else resumes. A different clip shows the dialog and loads the new URL.
                    if ((!TextUtils.isEmpty(audioPlayController.getUrl())) && (audioPlayController.getUrl().equals(bean.getUrl()))) {
                        if (adapter.getPlay() == 0) {
                            audioPlayController.pause();
                        } else {
                            audioPlayController.start();
                        }
                    } else {
                        viewModel.dialogShow();
                        audioPlayController.initPlayer(bean.getUrl());
                    }
                }
            });

            // Action codes: 0 downloads the clip when it has no local path yet. 1 pauses, marks
            // the row, tags the bean with the current category and passes it on with action 2. 2
            // asks to confirm a delete.
            adapter.setOnItemViewClickListener(new AudioListAdapter.OnItemViewClickListener() {
                @Override
                public void onItemClick(int position, int action) {
                    SelectAudioBean bean = (SelectAudioBean) adapter.getItem(position).getObject();
                    switch (action) {
                        case 0:
                            if (TextUtils.isEmpty(bean.getFilePath())) {
                                download(bean, position);
                            }
                            break;
                        case 1:
                            adapter.setSelectPositionPause(position);
                            audioPlayController.pause();
                            bean.setType(category);
                            if (mOnViewChangeListener != null) {
                                mOnViewChangeListener.OnClick(bean, 2);
                            }
                            break;
                        case 2:

                            // The message names music for the default category and sound for "bg".
                            // The positive button only dismisses. The negative one dismisses and
                            // asks the view model to delete by URL. The dialog cannot be cancelled
                            // by tapping outside.
                            new CommonBlueShowDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage(TextUtils.isEmpty(category) ? "确定删除自定义背景音乐？" : "确定删除自定义背景声音？")
                                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    })
                                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            viewModel.getDeleteFileData(bean.getUrl());
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();

                            break;
                    }
                }
            });

            // The controller is created last in onListener, so release and the tap handlers depend
            // on onListener having run.
            audioPlayController = new AudioPlayBgController(new AudioPlayBgController.PlayerCallback() {
                @Override
                public void onPrepare(MediaPlayer mediaPlayer) {
                    Log.w(TAG, "onPrepare");
                }

                @Override
                public void onPrepare() {
                    // Ends the loading dialog shown when a new clip was tapped.
                    viewModel.dialogDismiss();
                    Log.w(TAG, "onPrepare 1 ");
                }

                @Override
                public void onCompleteListener() {
                    Log.w(TAG, "onCompleteListener");
                }

                @Override
                public boolean onError(int i, int i1) {
                    // Also dismisses the dialog on error so it does not stay up. Returning false
                    // leaves the error unhandled for the player.
                    viewModel.dialogDismiss();
                    return false;
                }
            });
        }
    }

    /**
     * 音频播放器
     */
    private AudioPlayBgController audioPlayController;

    /**
     * Full reset: page 0, empty list, empty query and no selection, then a fresh request in the
     * current category.
     */
    private void reloadData() {
        pageNum = 0;
        adapter.clear();
        search = "";
        dataBinding.editSearch.setText("");
        adapter.setSelectPosition(-1);
        viewModel.getVoiceData(search, category, pageNum, pageSize);
    }


    /**
     * 释放播放器资源
     */
    public void release() {
        // Needs the controller from onListener; call it when the view is discarded so the player
        // is freed.
        audioPlayController.releasePlayer();
    }

    /**
     * 填充数据列表，第一页时先清空
     *
     * @param data
     */
    private void setAdapter(List<SelectAudioBean> data) {
        // Page 0 also clears here, so a first page always replaces what is shown, even when the
        // caller did not clear.
        if (pageNum == 0) {
            adapter.clear();
        }
        for (SelectAudioBean bean : data) {
            // Each bean is wrapped with view type 0. The click handler unwraps it with getObject
            // and an instanceof check.
            adapter.add(new ItemBean<>(0, bean));
        }
    }

    /**
     * 下载音频文件，成功后记录本地路径并刷新列表
     *
     * @param selectAudioBean
     * @param p
     */
    private void download(SelectAudioBean selectAudioBean, int p) {
        // Every download goes to one temporary folder on external storage. The folder is created
        // if it is missing; the result of mkdirs is not checked.
        String path = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/audio/";
        File dest = new File(path);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        DownloadFileUtils.get().downloadUrlFile(selectAudioBean.getUrl(), "audio", path, mContext, new DownloadFileUtils.OnDownloadListener() {
            @Override
            public void onDownloading(int progress) {
            }


            @Override
            public void onDownloadSuccess(File file) {
                Log.w(TAG, "onDownloadSuccess  === ");
                // Storing the path makes a later action 0 on this item skip the download.
                selectAudioBean.setFilePath(file.getPath());
                // With mHandler set, the instanceof check is true, so message 0 goes through the
                // instrumentation wrapper to the handler, which redraws the list.
                if (!(mHandler instanceof Handler)) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    AsynchronousInstrumentation.sendEmptyMessage(mHandler, 0);
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // Posting to the handler shows the toast on the handler's thread, not the download
                // callback's thread.
                mHandler.post(() -> ToastUtil.showToast("下载失败"));
            }
        });
    }

    /**
     * Only OnClick is called from this view, with action 2 when a clip is chosen.
     */
    public void setOnChangeListener(OnViewChangeListener onViewChangeListener) {
        mOnViewChangeListener = onViewChangeListener;
    }

    public void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard unconditionally for the window holding the given view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }
}
