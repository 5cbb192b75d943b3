/*
 * Shows the frame library in a three-column grid, marks the frame the script already uses and
 * returns the one the user taps. initData reads the current logo id and url from the intent and
 * requests the list. The observer fills the adapter and selects the matching frame. The click
 * listener sets the selection, puts the frame's picture url in the result and finishes.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.frank.ffmpeg.bean.VideoBgBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.LogoFrameSelectAdapter;
import com.galsalor.lib_video_edit.databinding.ActivityLogoFrameSelectBinding;
import com.galsalor.lib_video_edit.view_model.VideoScriptViewModel;
import com.welvilio.sdk.agent.engine.external.MethodInfo;

import java.util.List;

/**
 * Picks the logo frame of a video script from the frame library. The chosen frame's picture goes
 * back as "frameUrl" (result 3012 of request 3002); the frame in use is marked when the list comes.
 */
public class LogoFrameSelectActivity extends MBaseActivity<ActivityLogoFrameSelectBinding, VideoScriptViewModel> {

    /**
     * The caller matches REQUEST_CODE in onActivityResult and checks for RESULT_CODE; leaving with
     * back gives the default cancelled result instead.
     */
    public static final int REQUEST_CODE = 3002;
    public static final int RESULT_CODE = 3012;
    private static final String EXTRA_LOGO_ID = "logoId";
    private static final String EXTRA_LOGO_URL = "logoUrl";

    private LogoFrameSelectAdapter adapter;
    private String logoId;
    private String logoUrl;

    /**
     * The context must be an Activity: the result comes back to it.
     */
    public static void startForResult(Context context, String logoId, String logoUrl) {
        // A context that is not an Activity makes the cast throw ClassCastException.
        Intent intent = new Intent(context, LogoFrameSelectActivity.class);
        intent.putExtra(EXTRA_LOGO_ID, logoId);
        intent.putExtra(EXTRA_LOGO_URL, logoUrl);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_logo_frame_select;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoScriptViewModel.class);
    }

    @Override
    protected void initData() {
        logoId = getIntent().getStringExtra(EXTRA_LOGO_ID);
        logoUrl = getIntent().getStringExtra(EXTRA_LOGO_URL);
        dataBinding.include.tvTitle.setText("Logo框图");
        adapter = new LogoFrameSelectAdapter(mContext);
        dataBinding.rvLogoFrame.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataBinding.rvLogoFrame.setAdapter(adapter);
        viewModel.requestGetFrameList();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, LogoFrameSelectActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        viewModel.getResultFrameList().observe(this, map -> {
            if (map == null || !map.containsKey("success")) {
                return;
            }
            List<VideoBgBean> list = map.get("success");
            // The adapter is given the list before the null check, so a null list also reaches it.
            adapter.setList(list);
            if (list == null) {
                return;
            }
            // The frame in use is known by its id, or else by its picture.
            for (VideoBgBean bean : list) {
                // Example: with logoId empty and logoUrl equal to a frame's imageUrl, sameId is
                // false and sameUrl is true, so that frame is selected; the break means the first
                // match wins.
                boolean sameId = !TextUtils.isEmpty(logoId) && logoId.equals(bean.getUuid());
                boolean sameUrl = !TextUtils.isEmpty(logoUrl) && (logoUrl.equals(bean.getUrl()) || logoUrl.equals(bean.getImageUrl()));
                if (sameId || sameUrl) {
                    adapter.setSelectedUuid(bean.getUuid());
                    break;
                }
            }
        });
        adapter.setOnFrameClickListener((position, bean) -> {
            adapter.setSelectedUuid(bean.getUuid());
            // The result prefers url and falls back to imageUrl when url is empty.
            String url = !TextUtils.isEmpty(bean.getUrl()) ? bean.getUrl() : bean.getImageUrl();
            Intent intent = new Intent();
            intent.putExtra("frameUrl", url);
            setResult(RESULT_CODE, intent);
            finish();
        });
    }
}
