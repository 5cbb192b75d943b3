/*
 * A panel that shows transition items in a five-column grid and turns user choices into string
 * codes for mOnChangeListener. showView() asks the view model for the "Transition","1" file list;
 * the observer takes map key "Transition_1" and rebuilds the grid with a "clear" item first.
 * selectData() is called with a clip index before the apply buttons are used. It selects the item
 * matching that clip's transition uuid and sets the transition time and its maximum in
 * SaveDataUtil. The yes and all buttons send the selected item's uuid with codes "4" and "5". A
 * delete flags the view model with selectVideo 11 so that the result observer resets the selection
 * and reloads.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoBorderAdapter;
import com.galsalor.lib_video_edit.databinding.ViewSourceTrBgBinding;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;

public class TransitionView extends BaseCustomView<ViewSourceTrBgBinding> {

    private VideoBorderAdapter videoBgMyAdapter;
    /**
     * Clip index set by selectData(); setShowTime() reads this clip and the next.
     */
    private int selectIndex=-1;
    private VideoEditorViewModel viewModel;
    private boolean showView=false;



    /**
     * initData() must run before onListener(), because the listeners attach to the adapter it
     * creates; with a null view model, neither the adapter nor any listener is set up.
     */
    public TransitionView(Context context, LinearLayout viewGroup,VideoEditorViewModel viewModel) {
        super(context,viewGroup, true);
        this.viewModel=viewModel;
        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_source_tr_bg;
    }

    @Override
    protected void initData() {
        if(viewModel!=null) {
            videoBgMyAdapter=new VideoBorderAdapter(mContext);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            dataBinding.defRv.setLayoutManager(gridLayoutManager);
            dataBinding.defRv.setAdapter(videoBgMyAdapter);
            // -1 means nothing is selected, which makes the yes and all buttons do nothing.
            videoBgMyAdapter.setSetSelector(-1);
        }
    }

    @Override
    protected void initView() {

    }

    public void showView() {
        showView=true;
        dataBinding.defRv.setVisibility(View.VISIBLE);
        viewGroup.setVisibility(View.VISIBLE);
        // The reply arrives through the getResultVideoBgBeans observer registered in onListener().
        viewModel.getMyFileData("Transition","1");
    }

    public void dismissView( View view ) {
        // Shows the given view again while hiding this panel.
        view.setVisibility(View.VISIBLE);
        showView=false;
        viewGroup.setVisibility(View.GONE);
    }

    public void deleteView() {
        VideoBgBean videoBgBean=(VideoBgBean) videoBgMyAdapter.getItem(videoBgMyAdapter.getSetSelector()).getObject();
        // Items with url "def" are not sent for deletion.
        if(!videoBgBean.getUrl().equals("def")) {
            // The marker 11 lets the getResultVideoBgBean observer react only to this delete's
            // result.
            viewModel.selectVideo=11;
            viewModel.getDeleteFileData(videoBgBean.getUrl());
        }
    }

    @Override
    protected void onListener() {
        if(viewModel!=null) {
            dataBinding.full.setOnClickListener(view -> {
                ToastUtil.showToast("请先选择转场位置");
            });
            dataBinding.all.setOnClickListener(view -> {
                if(mOnChangeListener!=null) {
                    VideoBgBean videoBgBean;
                    // The selector is reset to -1 after sending, so a second tap does nothing
                    // until another item is chosen.
                    if (videoBgMyAdapter.getSetSelector() != -1) {
                        // Shows the full overlay, whose click only shows a toast, until
                        // selectData() hides it again.
                        dataBinding.full.setVisibility(View.VISIBLE);
                        videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(videoBgMyAdapter.getSetSelector()).getObject();
                        mOnChangeListener.OnChange("5",videoBgBean.getUuid());
                        videoBgMyAdapter.setSetSelector(-1);
                    }
                }
            });

            dataBinding.yes.setOnClickListener(view -> {
                if(mOnChangeListener!=null) {
                    VideoBgBean videoBgBean;
                    if (videoBgMyAdapter.getSetSelector() != -1) {
                        dataBinding.full.setVisibility(View.VISIBLE);
                        videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(videoBgMyAdapter.getSetSelector()).getObject();
                        mOnChangeListener.OnChange("4",videoBgBean.getUuid());
                        videoBgMyAdapter.setSetSelector(-1);
                    }
                }
            });

            videoBgMyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int i) {
                    // The "clear" and generic items become the selection, while "def" leaves the
                    // selection as it was.
                    VideoBgBean videoBgBean=(VideoBgBean) videoBgMyAdapter.getItem(i).getObject();
                    if(videoBgBean.getUrl().equals("clear")){
                        videoBgMyAdapter.setSetSelector(i);
                        if(mOnChangeListener!=null) {
                            mOnChangeListener.OnChange("2", "");
                        }
                    }else if(videoBgBean.getUrl().equals("def")){
                        if(mOnChangeListener!=null) {
                            mOnChangeListener.OnChange("0", "");
                        }
                    }else{
                        videoBgMyAdapter.setSetSelector(i);
                        if(mOnChangeListener!=null) {
                            mOnChangeListener.OnChange("3", videoBgBean);
                        }
                    }
                }
            });


            viewModel.getResultVideoBgBeans().observe((VideoEditorMvvmActivity)mContext, map->{
                Log.w("ftx","Transition view ");
                // Other keys, and a null map, leave the grid unchanged.
                if(map!=null && map.containsKey("Transition_1")){
                    setDefFileView(map.get("Transition_1"));
                }
            });

            viewModel.getResultVideoBgBean().observe((VideoEditorMvvmActivity)mContext, map->{
                if(map.containsKey("success") && viewModel.selectVideo==11){
                    // Index 0 is the "clear" entry that setDefFileView() always puts first.
                    videoBgMyAdapter.setSetSelector(0);
                    if(mOnChangeListener!=null) {
                        mOnChangeListener.OnChange("3", "");
                    }
                    viewModel.getMyFileData("Transition","1");
                }
            });
        }
    }



    public int getSelectIndex(){
        return selectIndex;
    }

    /**
     * Returns 1 when the uuid matches a listed item, and 0 otherwise. An empty uuid skips the
     * search and falls through to the "clear" item with a transition time of -1. setShowTime()
     * then replaces that -1 with a default.
     */
    public int selectData(String uuid,int index){
        selectIndex=index;
       dataBinding.full.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(uuid)) {
            for (int i = 0; i < videoBgMyAdapter.getItemCount(); i++) {
                VideoBgBean videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(i).getObject();
                if (uuid.equals(videoBgBean.getUuid())) {
                    videoBgMyAdapter.setSetSelector(i);
                    // The stored duration is taken as the current time before setShowTime()
                    // computes the maximum.
                    SaveDataUtil.getInstance().transitionTime=viewModel.videos.get(selectIndex).getTransitionData().getDuration();
                    setShowTime();
                    return 1;
                }
            }
        }

        videoBgMyAdapter.setSetSelector(0);
        SaveDataUtil.getInstance().transitionTime=-1;
        setShowTime();

        return 0;
    }

    private void setDefFileView(List<VideoBgBean> videoBgBeans) {
        // Adapter positions end up one past list positions: list item k sits at adapter index k+1.
        videoBgMyAdapter.clear();
        VideoBgBean videoBgBean=new VideoBgBean();
        videoBgBean.setUrl("clear");
        videoBgBean.setFileName("无");
        videoBgBean.setObsType("Transition");
        videoBgMyAdapter.add(new ItemBean(1,videoBgBean));
        for(int i=0;i<videoBgBeans.size();i++){
            videoBgMyAdapter.add(new ItemBean(1,videoBgBeans.get(i)));
        }
    }

    /**
     * Appends to the current items without clearing them and ends with a "def" entry.
     */
    private void setMyFileView(List<VideoBgBean> videoBgBeans) {
        for(int i=0;i<videoBgBeans.size();i++){
            videoBgMyAdapter.add(new ItemBean(1,videoBgBeans.get(i)));
        }
        VideoBgBean videoBgBean=new VideoBgBean();
        videoBgBean.setUrl("def");
        videoBgMyAdapter.add(new ItemBean(1,videoBgBean));
    }

    private void setShowTime(){
        // Needs selectIndex+1 to be a valid clip, so selectIndex must come before the last clip.
        long duration1 = viewModel.videos.get(selectIndex).getDurationMs();
        long duration2 = viewModel.videos.get(selectIndex+1).getDurationMs();
        long duration = Math.min(duration1, duration2);
        // Truncates to tenths of a second, so for clips of 1234 ms and 5000 ms the minimum, 1234,
        // gives 12.34, then 12, then 1.2 s.
        float maxTransitionTime=(int)((duration/1000f)*10)/10f;
        // The maximum is capped at 2 s, so 3456 ms gives 3.4 and is stored as 2.
        SaveDataUtil.getInstance().transitionMaxTime=Math.min(maxTransitionTime,2);
        if(SaveDataUtil.getInstance().transitionTime==-1){
            // The default is half the maximum, cut to tenths and halved: a maximum of 1.2 gives
            // 12/20 = 0.6 s, and a maximum of 2 gives 1.0 s.
            float def=(int)(SaveDataUtil.getInstance().transitionMaxTime*10)/20f;
            SaveDataUtil.getInstance().transitionTime=def;
        }
    }

}
