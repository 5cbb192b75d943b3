/*
 * Runs the video search screen: a list ranks the hot search words, and a three-column grid shows
 * the videos found. On start it asks for the hot words. If the launching intent carries a keyword,
 * it fills the edit box and searches at once. Tapping a hot word and pressing the search button
 * both go through the same search method. A successful search hides the ranking list and shows the
 * grid, and nothing here shows the ranking again.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Video search: the hot searches ranked until a word is searched, then the videos found; a video
 * opens its detail page.
 */
public class SearchVideoActivity extends BaseActivity {
    private static final String BASE_URL = "https://video-api.example/api/video/";
    private static final String HOT_WORDS_URL = BASE_URL + "hotwords/app";
    private static final String SEARCH_URL = BASE_URL + "search/app";

    /**
     * One request helper is shared by the hot-word load and every search.
     */
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private EditText keywordEdit;
    private RecyclerView rankingList;
    private RecyclerView resultList;
    private SearchVideoAdapter rankingAdapter;
    private SearchVideoResultShowAdapter resultAdapter;

    public static void gotoSearchVideoActivity(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchVideoActivity.class);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_video;
    }

    @Override
    public void doBusiness(Context context, View view) {
        ImageView back = view.findViewById(R.id.img_search_video_back);
        keywordEdit = view.findViewById(R.id.et_search_video_keyword);
        TextView search = view.findViewById(R.id.tv_search_video_search);
        rankingList = view.findViewById(R.id.rlv_search_video_ranking);
        resultList = view.findViewById(R.id.rlv_search_video_result);
        back.setOnClickListener(v -> finish());

        rankingAdapter = new SearchVideoAdapter(this);
        rankingList.setLayoutManager(new LinearLayoutManager(this));
        rankingList.setAdapter(rankingAdapter);
        rankingAdapter.addOnItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onClick(int position, String word) {
                // The tapped word is copied into the edit box first, so a later press of the
                // search button repeats the same search.
                keywordEdit.setText(word);
                search(word);
            }

            @Override
            public void onLongClick(int position, String word) {
            }
        });

        resultAdapter = new SearchVideoResultShowAdapter(this);
        resultList.setLayoutManager(new GridLayoutManager(this, 3));
        resultList.setAdapter(resultAdapter);
        resultAdapter.addOnItemClickListener(new ItemClickListener<VideoDetailBean>() {
            @Override
            public void onClick(int position, VideoDetailBean bean) {
                VideoDetailActivity.gotoVideoDetailActivity(SearchVideoActivity.this, bean.getSourceId(), bean.getVid(), bean.getChannelId());
            }

            @Override
            public void onLongClick(int position, VideoDetailBean bean) {
            }
        });
        // The typed text is trimmed, and blank input stops at search's empty check, so no request
        // is sent.
        search.setOnClickListener(v -> search(keywordEdit.getText().toString().trim()));

        baseHttpRequest.sendPostData(HOT_WORDS_URL, new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // The response's data string is parsed as a JSON list of plain strings, one per
                // ranked word.
                rankingAdapter.setDatas(GsonUtil.changeGsonToList(data.getData(), String.class));
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
        // The keyword may be null, as VideoClassifyPresenter passes; the screen then only shows
        // the hot words.
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            keywordEdit.setText(keyword);
            search(keyword);
        }
    }

    /**
     * Posts the keyword to the search endpoint and, on success, swaps the ranking list for the
     * result grid. A null or empty keyword returns before any request is made. A failure is
     * ignored, so whichever list is showing stays as it was.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        baseHttpRequest.sendPostData(SEARCH_URL, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // The swap happens only on success; for example, a first search that fails leaves
                // the hot words on screen.
                rankingList.setVisibility(View.GONE);
                resultList.setVisibility(View.VISIBLE);
                resultAdapter.setDatas(GsonUtil.changeGsonToList(data.getData(), VideoDetailBean.class));
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    @Override
    public void onDestroyView() {
    }
}
