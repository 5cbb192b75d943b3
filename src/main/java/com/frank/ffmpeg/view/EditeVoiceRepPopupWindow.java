/*
 * A bottom popup showing two horizontal rows of voices, system and personal, which the view model
 * is asked to load when the popup is constructed. Both lists arrive through one observed LiveData
 * map and are told apart by key. Picking any voice sends the text given to showAtLocationBottom,
 * together with that voice's id, to the view model's speech request, shows the view model's
 * loading dialog and closes the popup.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupEditeVoiceRepBinding;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.ftx.dialog.SimpleLoadingDialog;
import com.cyleto.video.timeline.adapter.VoiceRepFrameAdapter;
import com.cyleto.video.timeline.bean.VoiceRepBean;

import java.util.List;
import java.util.Map;

public class EditeVoiceRepPopupWindow extends BaseBindingBottomPopupWindow<PopupEditeVoiceRepBinding> {

    private OnViewChangeListener mOnViewChangeListener;

    private VideoEditorViewModel viewModel;
    private SimpleLoadingDialog dialog;
    private VoiceRepFrameAdapter adapter;
    private VoiceRepFrameAdapter adapterMy;
    /**
     * Text to synthesize; it is set by showAtLocationBottom(parent, text) and is empty until then.
     */
    private String text = "";
    public EditeVoiceRepPopupWindow(Context context, VideoEditorViewModel viewModel) {
        super(context, R.layout.popup_edite_voice_rep, false, false);
        setGoldenHeight();
        this.viewModel = viewModel;
        // The result observer and click handlers are registered here, before the two list requests
        // below are issued.
        onListener();
        viewModel.requestVoiceRep("system");
        viewModel.requestVoiceRep("personal");

    }

    @Override
    protected void initData() {
        dialog = new SimpleLoadingDialog(mContext);
    }

    @Override
    protected void initView() {
        // 构建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvSystem.setLayoutManager(layoutManager);
        adapter = new VoiceRepFrameAdapter(mContext);
        dataBinding.rvSystem.setAdapter(adapter);

        // 构建布局管理器
        LinearLayoutManager layoutManagerMy = new LinearLayoutManager(mContext);
        layoutManagerMy.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvMy.setLayoutManager(layoutManagerMy);
        adapterMy = new VoiceRepFrameAdapter(mContext);
        dataBinding.rvMy.setAdapter(adapterMy);


    }

    @Override
    protected void onListener() {
        if (viewModel != null) {
            // The close button is wired only when a view model was supplied, like the rest of this
            // method.
            dataBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, EditeVoiceRepPopupWindow.class);
                    dismiss();
                    MethodInfo.onClickEventEnd();
                }
            });
            // "success" 为系统音色，"success2" 为我的音色
            this.viewModel.getVoiceRepBeansResult().observe((FragmentActivity) mContext, new Observer<Map<String, List<VoiceRepBean>>>() {
                @Override
                public void onChanged(Map<String, List<VoiceRepBean>> voiceRepBeans) {
                    if (voiceRepBeans != null) {
                        // Each emission handles one key only, so if a map held both keys, only
                        // "success" would be used. The system row is cleared and rebuilt, led by
                        // an entry named "无" with an empty id; for example, three system voices
                        // give four cells, with the empty-id entry at position 0.
                        if (voiceRepBeans.containsKey("success")) {
                            List<VoiceRepBean> otherVoice = voiceRepBeans.get("success");

                            adapter.clear();
                            VoiceRepBean voiceRepBean = new VoiceRepBean();
                            voiceRepBean.setName("无");
                            voiceRepBean.setId("");
                            adapter.add(new ItemBean(0, voiceRepBean));
                            for (int i = 0; i < otherVoice.size(); i++) {
                                adapter.add(new ItemBean(0, otherVoice.get(i)));
                            }
                        }else if(voiceRepBeans.containsKey("success2")){
                            List<VoiceRepBean> otherVoice = voiceRepBeans.get("success2");
                            // The personal row is cleared and rebuilt with no leading entry.
                            adapterMy.clear();
                            for (int i = 0; i < otherVoice.size(); i++) {
                                adapterMy.add(new ItemBean(0, otherVoice.get(i)));
                            }
                        }
                    }
                }
            });
            // 为 adapter 设置点击事件
            setupItemClickListener(adapter);
            setupItemClickListener(adapterMy);
        }
    }
    /**
     * Both rows share this handler. Selection is marked first; items that are not a VoiceRepBean
     * only get the selection.
     */
    private void setupItemClickListener(VoiceRepFrameAdapter customAdapter) {
        customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                customAdapter.setSelectPosition(position);
                Object object = customAdapter.getItem(position).getObject();
                if (object instanceof VoiceRepBean) {
                    VoiceRepBean bean = (VoiceRepBean) object;
                    viewModel.dialogShow();
                    // Choosing the leading system entry sends an empty id.
                    viewModel.requestVideoCutTts(text,bean.getId());
                    dismiss();
                }

            }
        });
    }

    public void showAtLocationBottom(View parent, String text) {
        this.text = text;
        showAtLocationBottom(parent);
    }

    @Override
    public void showAtLocationBottom(View parent) {
        super.showAtLocationBottom(parent);
    }

    public void setOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }
    public interface OnViewChangeListener {
        void OnClick(Object value, int type);
    }
}
