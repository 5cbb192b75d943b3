/*
 * Lets the user pick background tracks from a searchable remote music list, preview them with a
 * MediaPlayer, and return the choice to the caller as JSON. The caller starts it through
 * startForResult, passing URLs that are already selected. initData loads the first page, and edits
 * to the search box trigger new loads. The view model's LiveData observer rebuilds allList and
 * reapplies the preselected URLs. Confirm converts the adapter's selected items into BgMusicBean
 * objects and finishes with RESULT_CODE.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.MusicLibraryAdapter;
import com.galsalor.lib_video_edit.bean.AiVideoScriptBean;
import com.galsalor.lib_video_edit.databinding.ActivityMusicLibrarySelectBinding;
import com.galsalor.lib_video_edit.view_model.VideoScriptViewModel;
import com.frank.ffmpeg.bean.SelectAudioBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicLibrarySelectActivity extends MBaseActivity<ActivityMusicLibrarySelectBinding, VideoScriptViewModel> {
    /**
     * Request and result codes the caller matches in onActivityResult; the result uses RESULT_CODE
     * rather than RESULT_OK.
     */
    public static final int REQUEST_CODE = 3101;
    public static final int RESULT_CODE = 3111;
    public static final String EXTRA_RESULT_JSON = "resultJson";
    public static final String EXTRA_SELECTED_URLS = "selectedUrls";

    private static final int PAGE_SIZE = 50;

    /**
     * Accumulated rows behind the adapter; it is cleared whenever a response arrives while
     * currentPage is 0.
     */
    private final List<SelectAudioBean> allList = new ArrayList<>();
    private MusicLibraryAdapter adapter;

    private MediaPlayer mediaPlayer;
    /**
     * Trimmed search text and page index sent with every list request; a text change resets the
     * page to 0.
     */
    private String currentSearch = "";
    private int currentPage = 0;
    /**
     * URLs the caller marked as selected, handed to the adapter again after each load.
     */
    private Set<String> pendingSelectedUrls = new HashSet<>();

    /**
     * The context must be an Activity, or the cast throws ClassCastException; a null list is sent
     * as an empty one.
     */
    public static void startForResult(Context context, ArrayList<String> selectedUrls) {
        Intent intent = new Intent(context, MusicLibrarySelectActivity.class);
        intent.putExtra(EXTRA_SELECTED_URLS, selectedUrls == null ? new ArrayList<String>() : selectedUrls);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_music_library_select;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoScriptViewModel.class);
    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("音乐库");
        dataBinding.include.line.setVisibility(View.GONE);

        adapter = new MusicLibraryAdapter(mContext);
        dataBinding.rvMusicLibrary.setLayoutManager(new LinearLayoutManager(mContext));
        // Removing the item animator keeps rows from animating when selection or playing state
        // changes.
        dataBinding.rvMusicLibrary.setItemAnimator(null);
        dataBinding.rvMusicLibrary.setAdapter(adapter);

        // The extra holds the list given to startForResult, so it is normally non-null; the null
        // check keeps the empty set otherwise.
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_URLS);
        if (selected != null) {
            pendingSelectedUrls = new HashSet<>(selected);
        }

        viewModel.requestGetMusicList(currentSearch, currentPage, PAGE_SIZE);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, MusicLibrarySelectActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        adapter.setOnItemActionListener(new MusicLibraryAdapter.OnItemActionListener() {
            @Override
            public void onToggleSelect(int position, SelectAudioBean item) {
                adapter.toggleSelect(position);
            }

            @Override
            public void onPlayClick(int position, SelectAudioBean item) {
                playPreview(position, item);
            }
        });

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke sends a new request for page 0 with the
                // trimmed text.
                String word = s.toString().trim();
                currentSearch = word;
                currentPage = 0;
                viewModel.requestGetMusicList(currentSearch, currentPage, PAGE_SIZE);
            }
        });

        dataBinding.tvConfirm.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, MusicLibrarySelectActivity.class);
            // Items the user toggled in the adapter, converted in display order; with none
            // selected an empty list is serialized.
            List<SelectAudioBean> selected = adapter.getSelectedList();
            List<AiVideoScriptBean.BgMusicBean> resultList = new ArrayList<>();
            if (selected != null) {
                for (SelectAudioBean audio : selected) {
                    resultList.add(convertToBgMusicBean(audio));
                }
            }
            Intent intent = new Intent();
            // The caller reads this JSON list of BgMusicBean under EXTRA_RESULT_JSON.
            intent.putExtra(EXTRA_RESULT_JSON, GsonUtil.createGsonString(resultList));
            setResult(RESULT_CODE, intent);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // A map with a "success" key carries the page; any other map or null takes the else branch
        // and shows what is already loaded.
        viewModel.getResultMusicLibraryList().observe(this, map -> {
            if (map != null && map.containsKey("success")) {
                List<SelectAudioBean> list = map.get("success");
                // With currentPage at 0, as after a new search, the response replaces the list
                // instead of appending to it.
                if (currentPage == 0) {
                    allList.clear();
                }
                if (list != null) {
                    allList.addAll(list);
                }
                adapter.setList(allList);
                // Reapplied after each load so that caller-selected URLs can be marked on the
                // newly loaded rows.
                if (!pendingSelectedUrls.isEmpty()) {
                    adapter.setSelectedUrls(pendingSelectedUrls);
                }
                dataBinding.tvEmpty.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
                dataBinding.rvMusicLibrary.setVisibility(allList.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                // A failed first-page load clears the list, so the empty view appears instead of
                // stale results.
                if (currentPage == 0) {
                    allList.clear();
                }
                adapter.setList(allList);
                dataBinding.tvEmpty.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
                dataBinding.rvMusicLibrary.setVisibility(allList.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    private AiVideoScriptBean.BgMusicBean convertToBgMusicBean(SelectAudioBean audio) {
        AiVideoScriptBean.BgMusicBean bgMusicBean = new AiVideoScriptBean.BgMusicBean();
        String id = audio.getId();
        // The uuid falls back to the URL when the id is null or empty; for example, id "" with url
        // "a.mp3" gives uuid "a.mp3".
        bgMusicBean.setUuid(TextUtils.isEmpty(id) ? audio.getUrl() : id);
        bgMusicBean.setUrl(audio.getUrl());
        bgMusicBean.setTitle(audio.getTitle());
        Integer duration = audio.getDuration();
        // A null duration from the source bean is stored as 0.
        bgMusicBean.setDuration(duration == null ? 0 : duration);
        // oldUrl starts out equal to url.
        bgMusicBean.setOldUrl(audio.getUrl());
        return bgMusicBean;
    }

    private void playPreview(int position, SelectAudioBean item) {
        // Items without a URL are ignored, and no player is created for them.
        if (item == null || TextUtils.isEmpty(item.getUrl())) return;
        try {
            // Tapping while something is playing stops the preview
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Any tap while audio is playing only stops it, whichever row was tapped; a second
                // tap is needed to play another track.
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                adapter.setPlayingPosition(-1);
                return;
            }
            // Releases a player that was still preparing or had finished, so only one instance
            // exists at a time.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(item.getUrl());
            // The highlight is cleared when a track plays to its end.
            mediaPlayer.setOnCompletionListener(mp -> adapter.setPlayingPosition(-1));
            // Preparation is asynchronous, and playback begins in the prepared callback.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            // The row shows as playing at once, before audio actually starts.
            adapter.setPlayingPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("播放失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so that audio stops and native resources are freed when the screen
        // closes.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
    }
}
