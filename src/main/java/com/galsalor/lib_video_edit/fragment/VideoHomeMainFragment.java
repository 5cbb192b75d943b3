/*
 * Shows a paged home feed of videos in a two-column staggered grid and opens the player when a row
 * is tapped. initData builds the grid and asks the view model for page 0. The observer in
 * onListener appends each delivered page both to the adapter and to videoInfoBeanList, which goes
 * to the player with the tapped position and the current page. refresh and loadMore move pageNo
 * and send the next request, and firstPagePending tells the observer whether a result replaces or
 * extends the rows.
 */
package com.galsalor.lib_video_edit.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoHomeMainAdapter;
import com.galsalor.lib_video_edit.databinding.FragmentVideoHomeMainBinding;
import com.galsalor.lib_video_edit.view_model.ActivityVideoEditViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoHomeMainFragment extends MBaseFragment<FragmentVideoHomeMainBinding> {
    private VideoHomeMainAdapter adapter;
    private ActivityVideoEditViewModel viewModel;
    /**
     * Page requested most recently; refresh resets it to 0 and loadMore increments it.
     */
    private int pageNo = 0;
    /**
     * True until the first response after creation or refresh arrives; while it is set, a
     * successful result clears the list before adding.
     */
    private boolean firstPagePending = true;
    /**
     * Every delivered video is appended here in the same order as its adapter row, and this list
     * is what the player receives.
     */
    private List<VideoInfoBean> videoInfoBeanList = new ArrayList<>();

    public static VideoHomeMainFragment create() {
        VideoHomeMainFragment fragment = new VideoHomeMainFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        adapter = new VideoHomeMainAdapter(mContext);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ActivityVideoEditViewModel.class);
        viewModel.requestQueryHomePageVideoList(pageNo);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        adapter.setOnItemClickListener((holder, position) -> {
            //去播放页面
            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, videoInfoBeanList, position, pageNo, 4);
        });
        // A map holding "success" carries one page. A first page of 0 videos leaves only the -1
        // placeholder row, a first page of 5 replaces everything with 5 type 0 rows, and later
        // pages are added after those.
        viewModel.getResult().observe(this, map -> {
            if (map != null && map.containsKey("success")) {
                List<VideoInfoBean> list = map.get("success");
                if (firstPagePending) {
                    firstPagePending = false;
                    videoInfoBeanList.clear();
                    adapter.clear();
                    if (list.size()==0){
                        adapter.add(new ItemBean(-1,"视频生成中…"));
                    }
                }
                videoInfoBeanList.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    adapter.add(new ItemBean(0, list.get(i)));
                }
            } else if (map != null) {
                // A failed first page keeps the rows shown, so a later page is appended to them.
                firstPagePending = false;
            }
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_home_main;
    }


    /**
     * Resetting to 0 and marking the first page pending makes the observer clear the list and
     * adapter before it adds the next results.
     */
    public void refresh() {
        pageNo = 0;
        firstPagePending = true;
        viewModel.requestQueryHomePageVideoList(pageNo);
    }

    /**
     * The response to this request is appended, because firstPagePending is already false once any
     * earlier response has arrived.
     */
    public void loadMore() {
        pageNo += 1;
        viewModel.requestQueryHomePageVideoList(pageNo);
    }

}
