/*
 * Shows subtitles from a VideoEditorViewModel grouped by language: a horizontal row of languages
 * picks which language's sentences fill the vertical list below. setData must run after initData,
 * because it fills the language adapter and stores viewModel, which setView then scans for the
 * chosen language. Each rebuild also gathers those sentences into subtitleText, which the save
 * button writes out through SaveDataUtil. Clicking a sentence records its text and row in fields
 * readable through getters and opens VideoVoiceActivity.
 */
package com.galsalor.lib_video_edit.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.live.SubtitleBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.activity.VideoVoiceActivity;
import com.galsalor.lib_video_edit.adapter.VideoSubAdapter;
import com.galsalor.lib_video_edit.databinding.FragmentVideoSubBinding;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;
import java.util.Locale;

public class VideoSubFragment extends MBaseFragment<FragmentVideoSubBinding> {
    /**
     * Current language's subtitle texts joined with no separator, rebuilt by setView.
     */
    private String subtitleText = "";
    private VideoEditorViewModel viewModel;
    private VideoSubAdapter adapter;
    private VideoSubAdapter adapterText;
    /**
     * Empty until setData shows the first language.
     */
    private String lang = "";
    //选中的要修改的句子
    private String textSub = "";
    /**
     * Row of the last handled sentence click; -1 until one happens.
     */
    private int position = -1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_sub;
    }

    public static VideoSubFragment create() {
        VideoSubFragment fragment = new VideoSubFragment();
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        adapter = new VideoSubAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(adapter);
        adapterText = new VideoSubAdapter(mContext);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        dataBinding.subRv.setLayoutManager(manager1);
        dataBinding.subRv.setAdapter(adapterText);
    }

    @Override
    protected void onListener() {
        // Any tap moves the highlight, but only type 2 rows, which hold a SubtitleBean language,
        // switch the shown sentences.
        adapter.setOnItemClickListener((holder, position) -> {
            adapter.setSetSelector(position);
            if (holder.getItemViewType() == 2) {
                SubtitleBean subtitleBean = (SubtitleBean) adapter.getItem(position).getObject();
                setView(subtitleBean.getName());
            }
        });
        dataBinding.saveData.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, VideoSubFragment.class);
            SaveDataUtil.getInstance().saveTextToFile(subtitleText, "test");
            MethodInfo.onClickEventEnd();
        });
        adapterText.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int viewType, Object object) {
                // Only viewType 0 clicks are handled: the object is taken as a VideoFrameBean, and
                // its text and row are stored before the voice screen opens, so getTextSub and
                // getPosition return them.
                if (viewType == 0) {
                    VideoFrameBean frameBean = (VideoFrameBean) object;
                    textSub = frameBean.getText();
                    setPosition(position);
                    VideoVoiceActivity.start(mContext);

                }

            }
        });
    }

    /**
     * Expects at least one language in settings, since the first is shown right away; calling it
     * again appends the languages a second time.
     */
    public void setData(VideoEditorViewModel viewModel) {
        this.viewModel = viewModel;
        List<SubtitleBean> langs = SaveDataUtil.getInstance().settings.getLangs();
        for (int i = 0; i < langs.size(); i++) {
            adapter.add(new ItemBean(2, langs.get(i)));
        }
        setView(langs.get(0).getName());
    }

    public void setView(String lang) {
        this.lang = lang;
        // The main subtitle language gets selector 1 in the sentence adapter, and any other
        // language gets 0.
        if (lang.equals(SaveDataUtil.getInstance().subMain)) {
            adapterText.setSetSelector(1);
        } else {
            adapterText.setSetSelector(0);
        }
        setView();
    }

    /**
     * Walks every audio clip and each of its subtitles, keeping those whose lang matches. Each
     * kept subtitle's start time is overwritten with its clip's tempCutStartAtMs as mm:ss, so all
     * subtitles of one clip show the same time.
     */
    public void setView() {
        subtitleText = "";
        adapterText.clear();
        for (int x = 0; x < viewModel.audioSubtitleBeans.size(); x++) {
            for (int y = 0; y < viewModel.audioSubtitleBeans.get(x).getSubTitleList().size(); y++) {
                if (lang.equals(viewModel.audioSubtitleBeans.get(x).getSubTitleList().get(y).getLang())) {
                    subtitleText = subtitleText + viewModel.audioSubtitleBeans.get(x).getSubTitleList().get(y).getText();
                    String startTime = formatMillisToTime(viewModel.audioSubtitleBeans.get(x).getTempCutStartAtMs());
                    viewModel.audioSubtitleBeans.get(x).getSubTitleList().get(y).setStartTime(startTime);
                    adapterText.add(new ItemBean(3, viewModel.audioSubtitleBeans.get(x).getSubTitleList().get(y)));
                }
            }
        }
    }

    /**
     * Minutes are not wrapped at 60: 125000 ms gives 125 s, then 2 min and 5 s, so "02:05", and
     * 3725000 ms gives "62:05".
     */
    private String formatMillisToTime(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        seconds %= 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public String getLang() {
        return lang;
    }


    public String getTextSub() {
        return textSub;
    }

    public void setTextSub(String textSub) {
        this.textSub = textSub;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
