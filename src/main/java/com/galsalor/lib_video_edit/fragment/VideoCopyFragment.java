/*
 * Shows the subtitle text of the edited video for one language at a time, with a horizontal row of
 * languages to switch between, and saves the shown text to a text file. setData must run after
 * initData has created the adapter. It stores the editor view model, fills the language row from
 * saved settings and shows the first language. setView rebuilds content and lang from the view
 * model's subtitle entries, and the save button writes whatever content holds at that moment.
 */
package com.galsalor.lib_video_edit.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.live.SubtitleBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoSubAdapter;
import com.galsalor.lib_video_edit.databinding.FragmentVideoCopyBinding;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;

public class VideoCopyFragment extends MBaseFragment<FragmentVideoCopyBinding> {

    public static VideoCopyFragment create() {
        VideoCopyFragment fragment = new VideoCopyFragment();
        return fragment;
    }

    private VideoEditorViewModel viewModel;
    /**
     * Concatenated subtitle text for the current language, rebuilt by every setView call.
     */
    private String content = "";
    private VideoSubAdapter adapter;
    /**
     * Last language passed to setView, exposed through getLang.
     */
    private String lang = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_copy;
    }

    @Override
    protected void initData() {
        adapter = new VideoSubAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        adapter.setOnItemClickListener((holder, position) -> {
            adapter.setSetSelector(position);
            // Only rows of view type 2 carry a language bean, which is the type setData uses when
            // it adds them.
            if (holder.getItemViewType() == 2) {
                SubtitleBean bean = (SubtitleBean) adapter.getItem(position).getObject();
                setView(bean.getName());
            }

        });

        dataBinding.saveData.setOnClickListener(v -> {
            // Math.min keeps the substring in range for short text. Four characters of text give a
            // four-character name prefix, and empty content gives just the suffix.
            MethodInfo.onClickEventEnter(v, VideoCopyFragment.class);
            // 文件名取字幕文本的前10个字符
            SaveDataUtil.getInstance().saveTextToFile(content, content.substring(0, Math.min(10, content.length())) + "—字幕.txt");
            MethodInfo.onClickEventEnd();
        });
    }

    public void setData(VideoEditorViewModel viewModel) {
        this.viewModel = viewModel;
        List<SubtitleBean> subtitleBean = SaveDataUtil.getInstance().settings.getLangs();
        for (int i = 0; i < subtitleBean.size(); i++) {
            adapter.add(new ItemBean(2, subtitleBean.get(i)));
        }
        // The first language in the saved settings is the one shown initially.
        setView(subtitleBean.get(0).getName());
    }

    private void setView(String lang) {
        content = "";
        this.lang = lang;
        // Each matching entry of each item in audioSubtitleBeans is appended in list order with no
        // separator, so entries "Hi" and "there" give "Hithere".
        for (int i = 0; i < viewModel.audioSubtitleBeans.size(); i++) {
            for (int k = 0; k < viewModel.audioSubtitleBeans.get(i).getSubTitleList().size(); k++) {
                if (lang.equals(((VideoFrameBean) viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(k)).getLang())) {
                    content += ((VideoFrameBean) viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(k)).getText();
                }
            }
        }


        dataBinding.text.setText(content);
    }

    public String getLang() {
        return lang;
    }
}
