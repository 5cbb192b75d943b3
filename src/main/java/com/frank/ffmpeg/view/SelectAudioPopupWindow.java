/*
 * Shows a bottom popup that lists audio tracks fetched page by page through VideoEditorViewModel
 * and lets the user preview, download or pick one. Every request uses the shared search, category
 * and pageNum fields. Results arrive through an observed LiveData map and are added to
 * AudioListAdapter, replacing the list when pageNum is 0 and appending otherwise. Tapping a row
 * plays its URL through AudioPlayController. The "use" button hands the bean to
 * OnViewChangeListener with type 2 and closes the popup. Dismissing releases the player and
 * reports type 1.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupSelectAudioBinding;
import com.galsalor.lib_video_edit.util.AudioPlayController;
import com.galsalor.lib_video_edit.util.PlayerCallback;
import com.frank.ffmpeg.adapter.AudioListAdapter;
import com.frank.ffmpeg.bean.SelectAudioBean;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.List;

public class SelectAudioPopupWindow extends BaseBindingBottomPopupWindow<PopupSelectAudioBinding> {

    public AudioListAdapter adapter;
    protected BaseHttpRequest baseHttpRequest;
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Items requested per page; pageNum is the zero-based page index sent with each request.
     */
    public final static int pageSize = 10;
    public int pageNum = 0;
    private String search = "";
    /**
     * Empty for the general list, "bg" after showAtLocationBottomBg; it is copied into a chosen
     * bean as its type.
     */
    private String category = "";
    private String uuid = "";
    private AudioPlayController audioPlayController;
    private static final String TAG = "ftx";
    private VideoEditorViewModel viewModel;
    /**
     * Created without a Looper argument, so messages run on the thread that called initData.
     */
    private Handler mHandler;

    public SelectAudioPopupWindow(Context context, VideoEditorViewModel vm) {
        super(context, R.layout.popup_select_audio, true, false);
        viewModel = vm;
        // Popup height is the screen height plus 28 dp.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));

        // The list area takes a third of the screen height; the cast requires srlLayout's parent
        // to be a LinearLayout.
        int height = SystemUtil.getHeightPixels((Activity) mContext) / 3;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.srlLayout.getLayoutParams();
        params.height = height;
        dataBinding.srlLayout.setLayoutParams(params);

        //初始化viewModel
        initViewModel();
    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        adapter = new AudioListAdapter(mContext);
        dataBinding.unionRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.unionRv.setAdapter(adapter);

        // Only message 0 is handled; it redraws all rows after a download has stored a file path.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 0){
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    private void initViewModel(){
        // Observer lifetime follows the activity, so the context must be a FragmentActivity. Both
        // loading indicators stop even when the map lacks "success", and the list is then left
        // unchanged.
        viewModel.getResultVoices().observe((FragmentActivity) mContext,map->{
            dataBinding.srlLayout.finishLoadMore();
            dataBinding.srlLayout.finishRefresh();
            if(map != null && map.containsKey("success")){
                setAdapter(map.get("success"));
            }
        });
        viewModel.getVoiceData(search,category,pageNum,pageSize);
    }

    @Override
    protected void initView() {
        // Only load-more is enabled; pulling down does not refresh.
        dataBinding.srlLayout.setEnableRefresh(false);
    }

    public void showAtLocationBottomBg(View anchorView) {
        showAtLocationBottom(anchorView);
        // The overridden showAtLocationBottom runs first and clears a "bg" category with its own
        // reload, so opening this list while it already shows "bg" sends two requests: general,
        // then "bg".
        if(TextUtils.isEmpty(category)){
            category = "bg";
            reloadData();
        }
    }

    @Override
    public void showAtLocationBottom(View anchorView) {
        super.showAtLocationBottom(anchorView);
        // Opening the general list reloads only when it was showing the "bg" category.
        if(!TextUtils.isEmpty(category)){
            category = "";
            reloadData();
        }
    }

    public String getCategory(){
        return category;
    }

    private void reloadData(){
        pageNum = 0;
        adapter.clear();
        search = "";
        dataBinding.editSearch.setText("");
        adapter.setSelectPosition(-1);
        viewModel.getVoiceData(search,category,pageNum,pageSize);
    }

    @Override
    protected void onListener() {
        dataBinding.closeImg.setOnClickListener(view -> {
            dismiss();
        });

        // Closing the search bar drops the query and reloads the unfiltered list from page 0.
        dataBinding.back.setOnClickListener(v -> {
            dataBinding.editSearchLl.setVisibility(View.INVISIBLE);
            dataBinding.closeImg.setVisibility(View.VISIBLE);
            pageNum = 0;
            adapter.clear();
            search = "";
            dataBinding.editSearch.setText("");
            adapter.setSelectPosition(-1);
            viewModel.getVoiceData(search,category,pageNum,pageSize);
        });

        // Opening the search bar empties the list without a request; nothing is shown until a
        // search is run or the bar is closed.
        dataBinding.searchAudioIc.setOnClickListener(v -> {
            dataBinding.editSearchLl.setVisibility(View.VISIBLE);
            dataBinding.closeImg.setVisibility(View.GONE);
            pageNum = 0;
            adapter.clear();
            search = "";
            dataBinding.editSearch.setText("");
            adapter.setSelectPosition(-1);
        });

        dataBinding.searchAudio.setOnClickListener(v -> {
            // A new query always starts again from page 0.
            search = dataBinding.editSearch.getText().toString();
            pageNum = 0;
            adapter.clear();
            hideInput(mContext,dataBinding.searchAudio);
            viewModel.getVoiceData(search,category,pageNum,pageSize);
        });

        // Any dismissal, including after "use", releases the player and reports type 1 with a null
        // bean.
        this.setOnDismissListener(() -> {
            Log.i(TAG, "select onDismiss...");
            audioPlayController.releasePlayer();
            if(mOnViewChangeListener != null){
                mOnViewChangeListener.OnClick(null,1);
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so setAdapter appends rather than
                // replaces.
                pageNum += 1;
                viewModel.getVoiceData(search,category,pageNum,pageSize);
            }
        });

        adapter.setOnItemClickListener((holder, pos) -> {
            Log.w(TAG,"position = " + pos);
            // Tapping the row whose URL is already loaded toggles playback by the adapter's play
            // flag (0 pauses, otherwise starts); any other URL starts a new player.
            if(adapter.getItem(pos).getObject() instanceof SelectAudioBean){
                SelectAudioBean bean = (SelectAudioBean) adapter.getItem(pos).getObject();
                adapter.setSelectPosition(pos);
                if(!TextUtils.isEmpty(audioPlayController.getUrl()) && audioPlayController.getUrl().equals(bean.getUrl())){
                    if(adapter.getPlay() == 0){
                        audioPlayController.pause();
                    }else{
                        audioPlayController.start();
                    }
                }else{
                    audioPlayController.initPlayer(bean.getUrl());
                }
            }
        });
        adapter.setOnItemViewClickListener(new AudioListAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                // Type 0 downloads only when the bean has no local file yet; type 1 tags the bean
                // with the current category, reports it with type 2 and closes the popup.
                SelectAudioBean bean = (SelectAudioBean) adapter.getItem(position).getObject();
                switch (type){
                    case 0:{
                        if(TextUtils.isEmpty(bean.getFilePath())){
                            download(bean,position);
                        }
                        break;
                    }
                    case 1:{//使用
                        bean.setType(category);
                        if(mOnViewChangeListener != null){
                            mOnViewChangeListener.OnClick(bean,2);
                        }
                        dismiss();
                        break;
                    }
                    default:{
                        break;
                    }
                }
            }
        });

        // Every player callback only logs; no playback state reaches the adapter from here.
        audioPlayController = new AudioPlayController(new PlayerCallback() {
            @Override
            public void onPrepare() {
                Log.e(TAG, "onPrepare...");
            }

            @Override
            public void onPrepare(MediaPlayer mediaPlayer) {
                Log.e(TAG, "onPrepare...");
            }

            @Override
            public boolean onError(int arg1, int arg2) {
                Log.e(TAG, "onError...");
                return false;
            }

            @Override
            public void onRenderFirstFrame() {
                Log.i(TAG, "onRenderFirstFrame...");
            }

            @Override
            public void onCompleteListener() {
                Log.i(TAG, "onCompleteListener...");
            }
        });
    }

    public void release(){
        audioPlayController.releasePlayer();
    }

    /**
     * Page 0 replaces the list and later pages append; each bean is wrapped in an ItemBean with
     * view type 0.
     */
    private void setAdapter( List<SelectAudioBean> list) {
        if (pageNum == 0) {
            adapter.clear();
        }
        for (SelectAudioBean bean : list) {
            adapter.add(new ItemBean(0,bean));
        }
    }

    private void download(SelectAudioBean bean,int pos){
        // Files go to a fixed folder under external storage, created on first use.
        String dirName = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/audio/";
        File folder = new File(dirName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        DownloadFileUtils.get().downloadUrlFile(bean.getUrl(), "audio", dirName, mContext, new DownloadFileUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.w(TAG,"onDownloadSuccess  === ");
                // The path is stored on the bean shown in the list, and the redraw goes through
                // mHandler rather than touching the adapter from the download callback.
                bean.setFilePath(file.getPath());
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
            }
        });
    }

    public void setOnChangeListener(OnViewChangeListener onChangeListener) {
        mOnViewChangeListener = onChangeListener;
    }

    public interface OnViewChangeListener {
        /**
         * Type 1 is sent on dismissal and type 2 when a track is chosen.
         */
        void OnClick(SelectAudioBean bean, int type);       //type:1 pop dismiss

        void OnLoad(String url);
    }

}
