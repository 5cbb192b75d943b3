/*
 * Shows a five-column grid of tag images and reports the user's choice through the change
 * listener. showView asks the view model to load a category, and the bean-list observer then fills
 * the grid. Picking the "def" entry sends "0", and picking any other entry selects it and sends
 * "1" with its bean. A long press on a custom entry asks for confirmation and then deletes it. The
 * delete result, marked by selectVideo 5, reloads the "Mark"/"0" list. The adapter is created in
 * initData, which must run before onListener.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.view.dialog.CommonBlueShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoBgAdapter;
import com.galsalor.lib_video_edit.databinding.ViewSourceTagBinding;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;

public class TagSourceView extends BaseCustomView<ViewSourceTagBinding> {
    private VideoEditorViewModel viewModel;
    private VideoBgAdapter videoBgMyAdapter;
    /**
     * Last requested category; showView() with no argument reloads it.
     */
    private String code = "ic_video_edit_public_tag";

    public TagSourceView(Context mContext, LinearLayout viewGroup, VideoEditorViewModel viewModel) {
        super(mContext, viewGroup, true);
        this.viewModel = viewModel;
        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_source_tag;
    }

    @Override
    protected void initData() {
        // The adapter exists only when a view model is given, and the later methods use it without
        // checking.
        if (viewModel != null) {
            videoBgMyAdapter = new VideoBgAdapter(mContext);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            dataBinding.defRv.setLayoutManager(gridLayoutManager);
            dataBinding.defRv.setAdapter(videoBgMyAdapter);
            // -1 means no entry is highlighted.
            videoBgMyAdapter.setSetSelector(-1);
        }
    }

    @Override
    protected void initView() {

    }

    public void updateView() {
        updateAdapter();
    }

    /**
     * Highlights the entry whose URL equals the saved value; if several match, the last one wins.
     * If none match, the current highlight is left in place.
     */
    private void updateAdapter() {
        if (!TextUtils.isEmpty(SaveDataUtil.getInstance().bgValue)) {
            for (int i = 0; i < videoBgMyAdapter.getItemCount(); i++) {
                VideoBgBean videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(i).getObject();
                if (!TextUtils.isEmpty(videoBgBean.getUrl()))
                    if (videoBgBean.getUrl().equals(SaveDataUtil.getInstance().bgValue)) {
                        videoBgMyAdapter.setSetSelector(i);
                    }
            }
        }
    }

    public void showView(String code) {
        this.code = code;
        // Maps a category code to a request: the public tag code loads "Mark"/"1", the text code
        // loads "artistic"/"1", and any other code loads "Mark"/"0".
        if (code.equals("ic_video_edit_public_tag")) {
            viewModel.getMyFileData("Mark", "1");
        } else if (code.equals("ic_video_edit_tag_text")) {
            viewModel.getMyFileData("artistic", "1");
        } else {
            viewModel.getMyFileData("Mark", "0");
        }
    }

    public void showView() {
        dataBinding.defRv.setVisibility(View.VISIBLE);
        viewGroup.setVisibility(View.VISIBLE);
        showView(code);
    }

    public void dismissView(View view) {
        // Shows the given view in place of this one.
        view.setVisibility(View.VISIBLE);
        viewGroup.setVisibility(View.GONE);
    }

    @Override
    protected void onListener() {
        if (viewModel != null) {
            videoBgMyAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    VideoBgBean videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(position).getObject();
                    Log.w("ftx", "onItemLongClick position = " + position);
                    // 自定义标识需要删除
                    if (videoBgBean.getIsDefault().equals("0")) {
                        new CommonBlueShowDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("确定删除自定义标识？")
                                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                    }
                                })
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                        //删除自定义
                                        viewModel.selectVideo = 5;
                                        viewModel.getDeleteFileData(videoBgBean.getUrl());
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }
                }
            });
            videoBgMyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    VideoBgBean videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(position).getObject();
                    Log.w("ftx", "onItemClick position = " + position);
                    // 这个Default
                    if (videoBgBean.getUrl().equals("def")) {
                        //关闭背景
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange("0", "");
                        }
                    } else {
                        //选择背景
                        videoBgMyAdapter.setSetSelector(position);
                        //修改背景
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange("1", videoBgBean);
                        }
                    }
                }
            });

            // mContext must be this activity for the observer to be registered.
            viewModel.getResultVideoBgBeans().observe((VideoEditorMvvmActivity) mContext, map -> {
                Log.w("ftx", "bg source mark ");
                if (map != null) {
                    // Keys are checked in a fixed order, and only the first present key is used,
                    // even if the map holds several.
                    if (map.containsKey("Mark_1")) {//自定义文件
                        setMyFileView(map.get("Mark_1"), false);//第二个Mark的自定义文件不需要添加make标识符
                    } else if (map.containsKey("Mark_0")) {//第二个Mark
                        setMyFileView(map.get("Mark_0"), true);
                    } else if (map.containsKey("artistic_1")) {//artistic
                        setMyFileView(map.get("artistic_1"), false);
                    }
                }
            });

            viewModel.getResultVideoBgBean().observe((VideoEditorMvvmActivity) mContext, map -> {
                if (map != null) {
                    if (viewModel.selectVideo == 5) {
                        // After a successful delete, the custom "Mark"/"0" list is fetched again
                        // so the grid drops the deleted entry.
                        if (map.containsKey("success")) {//自定义标识
                            viewModel.getMyFileData("Mark", "0");
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the grid's contents with the list as view type 5, adding the "def" entry at the end
     * only when isAddMark is true.
     */
    private void setMyFileView(List<VideoBgBean> list, boolean isAddMark) {
        videoBgMyAdapter.clear();
        for (int i = 0; i < list.size(); i++) {
            videoBgMyAdapter.add(new ItemBean(5, list.get(i)));
        }
        //只有第二个需要添加默认
        if (isAddMark) {
            VideoBgBean defaultBgBean = new VideoBgBean();
            defaultBgBean.setUrl("def");
            videoBgMyAdapter.add(new ItemBean(5, defaultBgBean));
        }
    }
}
