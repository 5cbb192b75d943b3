/*
 * Shows the detail of one image post. The ID from the launching intent is sent to the view model,
 * and when its LiveData emits a map with a "success" entry, each file becomes an image row in a
 * TopicListAdapter list; when the short-message field is "0", a text row follows. The image paths
 * are gathered into urls in the same order, so an item click can open the zoom viewer on them. The
 * title bar's menu icon becomes a share button, and back closes the screen.
 */
package com.galsalor.lib_topic.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.adapter.TopicListAdapter;
import com.galsalor.lib_topic.bean.ImageDetailBean;
import com.galsalor.lib_topic.databinding.ActivityImageDetailBinding;
import com.galsalor.lib_topic.view_model.ITopicListViewModel;
import com.galsalor.lib_topic.view_model.TopicListActivityViewModel;
import com.evrevex.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImageDetailActivity extends MBaseActivity<ActivityImageDetailBinding, ITopicListViewModel> {
    /**
     * Read from the "ID" extra, so it is null when the activity was started without one; the share
     * button reuses it.
     */
    private String id;
    private TopicListAdapter listAdapter;
    /**
     * Remote paths of the image rows in list order; the item click listener indexes it with the
     * clicked adapter position.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_image_detail;
    }


    @Override
    protected void initData() {
        id = getIntent().getStringExtra("ID");
        viewModel.requestImageDetail(id);
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_shared);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);

        listAdapter = new TopicListAdapter(mContext);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rv.setAdapter(listAdapter);
    }

    @Override
    protected void onListener() {
        dataBinding.include.ivMenu.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ImageDetailActivity.class);
            JGServiceFactory.getInstance().getService(ISharedService.class)
                    .showSharedBoard(mContext, id, "https://share.example/api/CTerminalStudio/v1/toVideoShare/app", "", "Vid");
            MethodInfo.onClickEventEnd();
        });
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ImageDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        viewModel.getImageDetailBean().observe(this, new Observer<Map<String, ImageDetailBean>>() {
            @Override
            public void onChanged(Map<String, ImageDetailBean> stringImageDetailBeanMap) {
                // Any result without a "success" key is ignored, which leaves the list empty and
                // the title unchanged.
                if (stringImageDetailBeanMap.containsKey("success")){
                    ImageDetailBean bean = stringImageDetailBeanMap.get("success");
                    Log.w("ftx", String.valueOf(bean.getTitle()));
                    if (bean.getFileList() != null){
                        for (int i = 0; i < bean.getFileList().size(); i++) {
                            bean.getFileList().get(i).setGap(bean.getGap());
                            // Filled in the same loop that adds the row, and image rows come
                            // before the text row, so index and adapter position line up: with
                            // three files the images sit at 0 to 2 and the text row at 3.
                            urls.add(bean.getFileList().get(i).getRemotePaths());
                            // item type 1: image item
                            listAdapter.add(new ItemBean(1, bean.getFileList().get(i)));
                        }
                    }
                    // The equals call is made on the literal, so a null short message skips the
                    // title and the text row instead of throwing.
                    if ("0".equals(bean.getShortMsg())) {
                        if (!TextUtils.isEmpty(bean.getTitle())){
                            dataBinding.include.tvTitle.setText(bean.getTitle());
                        }
                        // item type 2: text block of the detail
                        listAdapter.add(new ItemBean(2,bean));
                    }
                }
            }
        });

        listAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only image rows open the viewer; clicks on the text row do nothing.
                if (holder.getItemViewType() == 1) {
                    ImageZoom.show(mContext, position, urls);
                }
            }
        });

    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(TopicListActivityViewModel.class);
    }

    public static void startActivity(Context context, String id){
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }
}
