/*
 * Lets the user request an AI-generated picture from a text prompt, optional style and artist
 * picks, a chosen resolution and aspect ratio, and an optional reference image, then passes the
 * chosen picture's URL back to the screen that opened it. initData builds four wrapping chip lists
 * and asks the view model for options. LiveData observers then fill the lists, record the uploaded
 * reference-image URL and open the result screen. The flags isGenerating, isUploadingRef and
 * cancelledUploadCount are shared between click handlers and observers to block duplicate requests
 * and drop stale upload responses. onActivityResult handles both the gallery pick and the result
 * screen's answer.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.FileHelper;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.PicAiStyleAdapter;
import com.galsalor.lib_video_edit.bean.PicAiGenerateParams;
import com.galsalor.lib_video_edit.bean.PicAiGenerateResult;
import com.galsalor.lib_video_edit.bean.PicAiOptions;
import com.galsalor.lib_video_edit.databinding.ActivityPicAiCreateBinding;
import com.galsalor.lib_video_edit.view_model.VideoScriptViewModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 经观智创界面
 */
public class PicAiCreateActivity extends MBaseActivity<ActivityPicAiCreateBinding, VideoScriptViewModel> {

    /**
     * Callers start this screen with REQUEST_CODE via startForResult, and it answers with
     * RESULT_CODE rather than RESULT_OK, so callers must compare the result code against
     * RESULT_CODE.
     */
    public static final int REQUEST_CODE = 4001;
    public static final int RESULT_CODE = 4011;
    /**
     * The same key carries the picture URL in the launching intent and in the intent returned
     * through setResult.
     */
    public static final String EXTRA_PIC_URL = "picUrl";

    /**
     * Kept distinct from PicAiGenerateResultActivity.REQUEST_CODE so that onActivityResult can
     * tell a gallery pick from the result screen's answer.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1001;
    /**
     * The limit is in whole megabytes and is compared after integer division in
     * uploadRefImageIfNeeded.
     */
    private static final int MAX_REF_IMAGE_SIZE_MB = 50;

    /**
     * Stays null until the options request succeeds; updateRatioList and tryGenerate both check it
     * before reading sizes.
     */
    private PicAiOptions currentOptions;
    private PicAiStyleAdapter styleAdapter;
    private PicAiStyleAdapter artistAdapter;
    private PicAiStyleAdapter resolutionAdapter;
    private PicAiStyleAdapter ratioAdapter;
    /**
     * Set just before the generate request and cleared by the generate observer, so repeated taps
     * send only one request.
     */
    private boolean isGenerating = false;
    /**
     * True from the start of an upload until the upload observer handles its response or
     * clearRefImage cancels it.
     */
    private boolean isUploadingRef = false;
    // Number of cancelled uploads whose responses have not yet arrived.
    private int cancelledUploadCount = 0;

    /**
     * Set by the gallery pick, which also clears refImageRemoteUrl. A non-empty local path with an
     * empty remote URL means the upload is pending, failed or was never started.
     */
    private String refImageLocalPath;
    private String refImageRemoteUrl;

    /**
     * The context is cast to Activity, so it must be one. A null picUrl is stored as an empty
     * string.
     */
    public static void startForResult(Context context, String picUrl) {
        Intent intent = new Intent(context, PicAiCreateActivity.class);
        intent.putExtra(EXTRA_PIC_URL, picUrl == null ? "" : picUrl);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pic_ai_create;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoScriptViewModel.class);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ((ActivityPicAiCreateBinding) dataBinding).include.tvTitle.setText("经观智创");
        ((ActivityPicAiCreateBinding) dataBinding).include.line.setVisibility(View.GONE);
        ((ActivityPicAiCreateBinding) dataBinding).include.tvHeadRight.setVisibility(View.GONE);
        // The adapters must exist before loadOptions, because the options observer fills them.
        initAdapters();
        loadOptions();
    }

    @Override
    protected void onListener() {
        ((ActivityPicAiCreateBinding) dataBinding).include.btnBack.setOnClickListener(v -> finish());

        ((ActivityPicAiCreateBinding) dataBinding).btnRetry.setOnClickListener(v -> loadOptions());

        ((ActivityPicAiCreateBinding) dataBinding).flRefImage.setOnClickListener(v -> {
            // While an upload is running, the card does not open the picker. Once an image is
            // shown, only the delete button resets it.
            if (isUploadingRef) {
                ToastUtils.showShort(mContext, "参考图上传中，请稍候");
                return;
            }
            if (!TextUtils.isEmpty(refImageLocalPath)) {
                return; // 预览态点击卡片区域不自动重新选择
            }
            pickRefImage();
        });
        ((ActivityPicAiCreateBinding) dataBinding).tvRefDelete.setOnClickListener(v -> clearRefImage());

        ((ActivityPicAiCreateBinding) dataBinding).sbRedraw.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The redraw value is read only in tryGenerate as progress / 100, so this listener
                // just repaints the bar.
                seekBar.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        ((ActivityPicAiCreateBinding) dataBinding).btnGenerate.setOnClickListener(v -> {
            // This guard and the guard inside tryGenerate stop a second generate or a generate
            // during an upload.
            if (isGenerating || isUploadingRef) {
                return;
            }
            tryGenerate();
        });

        // The result is a map keyed "success". A null map or a missing key shows the error panel,
        // whose retry button calls loadOptions again.
        viewModel.getResultPicAiOptions().observe(this, data -> {
            if (data == null) {
                showLoading(false);
                showError(true);
                return;
            }
            if (data.containsKey("success")) {
                PicAiOptions options = data.get("success");
                showLoading(false);
                showError(false);
                onOptionsLoaded(options);
            } else {
                showLoading(false);
                showError(true);
            }
        });

        viewModel.getResultUploadFile().observe(this, data -> {
            // Responses of uploads cancelled by clearRefImage are dropped, as is a result that
            // arrives while no upload is pending, so a late response cannot attach a URL to a
            // cleared or replaced image.
            if (cancelledUploadCount > 0) {
                // Each dropped response uses up one cancellation. For example, clearing during an
                // upload sets the count to 1, and picking a new image starts a second upload. The
                // first response to arrive then brings the count back to 0 and is discarded, and
                // the next one is handled.
                cancelledUploadCount--;
                return;
            }
            if (!isUploadingRef) {
                return;
            }
            isUploadingRef = false;

            if (data != null && data.containsKey("success")) {
                FileUploadBean bean = data.get("success");
                if (bean != null) {
                    // The full remote path is preferred, with the min path as a fallback when it
                    // is empty.
                    refImageRemoteUrl = bean.getRemotePaths();
                    if (TextUtils.isEmpty(refImageRemoteUrl)) {
                        refImageRemoteUrl = bean.getMinRemotePaths();
                    }
                    ToastUtils.showShort(mContext, "参考图上传成功");
                }
            } else {
                // On failure refImageRemoteUrl stays empty, so the next generate tap starts the
                // upload again through tryGenerate.
                ToastUtils.showShort(mContext, "参考图上传失败，请重试");
            }

            updateRefImageUi();
        });

        viewModel.getResultPicAiGenerate().observe(this, data -> {
            // Both flags and the UI are reset before the result is checked, so every outcome
            // re-enables the inputs.
            isGenerating = false;
            showGenerating(false);

            if (data != null && data.containsKey("success")) {
                PicAiGenerateResult result = data.get("success");
                if (result == null || TextUtils.isEmpty(result.getLocalPath())) {
                    ToastUtils.showShort(mContext, "生成失败，请重试");
                    return;
                }
                // The result screen is opened for a result, and its answer is forwarded in
                // onActivityResult.
                PicAiGenerateResultActivity.startForResult(this, result.getLocalPath());
            } else {
                ToastUtils.showShort(mContext, "生成失败，请重试");
            }
        });
    }

    private void initAdapters() {
        // All four lists use the same wrapping row layout. Nested scrolling is off so that they
        // scroll with the page instead of on their own.
        FlexboxLayoutManager styleManager = new FlexboxLayoutManager(mContext);
        styleManager.setFlexDirection(FlexDirection.ROW);
        styleManager.setFlexWrap(FlexWrap.WRAP);
        styleManager.setJustifyContent(JustifyContent.FLEX_START);
        ((ActivityPicAiCreateBinding) dataBinding).rvStyle.setLayoutManager(styleManager);
        styleAdapter = new PicAiStyleAdapter(mContext);
        ((ActivityPicAiCreateBinding) dataBinding).rvStyle.setAdapter(styleAdapter);
        ((ActivityPicAiCreateBinding) dataBinding).rvStyle.setNestedScrollingEnabled(false);

        FlexboxLayoutManager artistManager = new FlexboxLayoutManager(mContext);
        artistManager.setFlexDirection(FlexDirection.ROW);
        artistManager.setFlexWrap(FlexWrap.WRAP);
        artistManager.setJustifyContent(JustifyContent.FLEX_START);
        ((ActivityPicAiCreateBinding) dataBinding).rvArtist.setLayoutManager(artistManager);
        artistAdapter = new PicAiStyleAdapter(mContext);
        ((ActivityPicAiCreateBinding) dataBinding).rvArtist.setAdapter(artistAdapter);
        ((ActivityPicAiCreateBinding) dataBinding).rvArtist.setNestedScrollingEnabled(false);

        FlexboxLayoutManager resolutionManager = new FlexboxLayoutManager(mContext);
        resolutionManager.setFlexDirection(FlexDirection.ROW);
        resolutionManager.setFlexWrap(FlexWrap.WRAP);
        resolutionManager.setJustifyContent(JustifyContent.FLEX_START);
        ((ActivityPicAiCreateBinding) dataBinding).rvResolution.setLayoutManager(resolutionManager);
        resolutionAdapter = new PicAiStyleAdapter(mContext);
        ((ActivityPicAiCreateBinding) dataBinding).rvResolution.setAdapter(resolutionAdapter);
        ((ActivityPicAiCreateBinding) dataBinding).rvResolution.setNestedScrollingEnabled(false);

        // Only the resolution list reacts to clicks, because the high and normal size maps can
        // hold different ratio keys and the ratio list must be rebuilt.
        resolutionAdapter.setOnStyleClickListener((position, item) -> updateRatioList());

        FlexboxLayoutManager ratioManager = new FlexboxLayoutManager(mContext);
        ratioManager.setFlexDirection(FlexDirection.ROW);
        ratioManager.setFlexWrap(FlexWrap.WRAP);
        ratioManager.setJustifyContent(JustifyContent.FLEX_START);
        ((ActivityPicAiCreateBinding) dataBinding).rvRatio.setLayoutManager(ratioManager);
        ratioAdapter = new PicAiStyleAdapter(mContext);
        ((ActivityPicAiCreateBinding) dataBinding).rvRatio.setAdapter(ratioAdapter);
        ((ActivityPicAiCreateBinding) dataBinding).rvRatio.setNestedScrollingEnabled(false);
    }

    private void loadOptions() {
        showLoading(true);
        showError(false);
        viewModel.requestPicAiOptions();
    }

    /**
     * The options are stored first, even when null, because later checks read currentOptions.
     */
    private void onOptionsLoaded(PicAiOptions options) {
        currentOptions = options;
        if (currentOptions == null) {
            showError(true);
            return;
        }

        styleAdapter.setList(currentOptions.getStyles());
        artistAdapter.setList(currentOptions.getArtists());

        // The resolution choices are built locally. Their ids "normal" and "high" are the values
        // that updateRatioList and tryGenerate match to pick a size map.
        List<PicAiOptions.OptionItem> resolutionList = new ArrayList<>();
        PicAiOptions.OptionItem normal = new PicAiOptions.OptionItem();
        normal.setId("normal");
        normal.setName("标准");
        PicAiOptions.OptionItem high = new PicAiOptions.OptionItem();
        high.setId("high");
        high.setName("高清");
        resolutionList.add(normal);
        resolutionList.add(high);
        resolutionAdapter.setList(resolutionList);

        // Ratios depend on the resolution selected after setList. If the adapter reports no
        // selection, updateRatioList returns and the ratio list stays empty.
        updateRatioList();
    }

    private void updateRatioList() {
        if (currentOptions == null || currentOptions.getSize() == null) {
            return;
        }

        PicAiOptions.OptionItem selectedResolution = resolutionAdapter.getSelectedItem();
        if (selectedResolution == null) {
            return;
        }

        Map<String, int[]> sizeMap;
        // Any id other than "high" falls back to the normal map.
        if ("high".equals(selectedResolution.getId())) {
            sizeMap = currentOptions.getSize().getHigh();
        } else {
            sizeMap = currentOptions.getSize().getNormal();
        }

        // With no sizes for this resolution, the previous ratio list is left on screen.
        if (sizeMap == null || sizeMap.isEmpty()) {
            return;
        }

        List<PicAiOptions.OptionItem> ratios = new ArrayList<>();
        // The current ratio id is kept so that setList can restore it when the new resolution
        // offers the same ratio.
        String selectedRatioId = ratioAdapter.getSelectedItem() == null
                ? null
                : ratioAdapter.getSelectedItem().getId();

        // Preset ratios come first, any others follow in the server's order
        Map<String, int[]> ordered = new LinkedHashMap<>();
        // Example: server keys {"21:9", "16:9", "1:1"} become 1:1, 16:9, 21:9. Extra keys keep the
        // map's own iteration order.
        String[] presetOrder = new String[]{"1:1", "4:3", "3:4", "16:9", "9:16"};
        for (String ratio : presetOrder) {
            if (sizeMap.containsKey(ratio)) {
                ordered.put(ratio, sizeMap.get(ratio));
            }
        }
        for (Map.Entry<String, int[]> entry : sizeMap.entrySet()) {
            if (!ordered.containsKey(entry.getKey())) {
                ordered.put(entry.getKey(), entry.getValue());
            }
        }

        // The ratio string is used as both id and label. tryGenerate later uses the id to look up
        // the width and height array.
        for (String ratioId : ordered.keySet()) {
            PicAiOptions.OptionItem item = new PicAiOptions.OptionItem();
            item.setId(ratioId);
            item.setName(ratioId);
            ratios.add(item);
        }

        ratioAdapter.setList(ratios, selectedRatioId);
    }

    private void pickRefImage() {
        // ACTION_PICK on the external images collection opens the gallery. The URI comes back in
        // onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    private void clearRefImage() {
        refImageLocalPath = null;
        refImageRemoteUrl = null;
        // Counting the cancelled upload and resetting the flag makes the observer ignore any
        // upload still in flight.
        if (isUploadingRef) {
            // Only an upload that is actually running is counted, so each count matches one
            // response still to come.
            cancelledUploadCount++;
        }
        isUploadingRef = false;
        updateRefImageUi();
    }

    private void updateRefImageUi() {
        // Whether an image is shown depends only on the local path, not on whether the upload has
        // finished.
        boolean hasImage = !TextUtils.isEmpty(refImageLocalPath);
        ((ActivityPicAiCreateBinding) dataBinding).ivRefImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        ((ActivityPicAiCreateBinding) dataBinding).llRefUpload.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        ((ActivityPicAiCreateBinding) dataBinding).tvRefDelete.setVisibility(hasImage ? View.VISIBLE : View.GONE);

        if (hasImage) {
            ImageUtils.setRoundCorner6Image(mContext, refImageLocalPath, ((ActivityPicAiCreateBinding) dataBinding).ivRefImage);
        } else {
            ((ActivityPicAiCreateBinding) dataBinding).ivRefImage.setImageDrawable(null);
        }

        // During an upload the placeholder stays visible even over a chosen image, showing the
        // uploading text. The cast requires llRefUpload's second child to be a TextView.
        if (isUploadingRef) {
            ((ActivityPicAiCreateBinding) dataBinding).llRefUpload.setVisibility(View.VISIBLE);
            ((TextView) ((ActivityPicAiCreateBinding) dataBinding).llRefUpload.getChildAt(1)).setText("上传中...");
        } else {
            ((TextView) ((ActivityPicAiCreateBinding) dataBinding).llRefUpload.getChildAt(1)).setText("上传参考图");
        }
    }

    private void uploadRefImageIfNeeded() {
        // Returns when there is no image or it is already uploaded, so repeated calls from
        // tryGenerate do not upload twice.
        if (TextUtils.isEmpty(refImageLocalPath) || !TextUtils.isEmpty(refImageRemoteUrl)) {
            return;
        }

        File file = new File(refImageLocalPath);
        if (!file.exists()) {
            ToastUtils.showShort(mContext, "参考图文件不存在");
            return;
        }

        // Integer division truncates. A file of 53,477,375 bytes counts as 50 MB and passes, while
        // 53,477,376 bytes counts as 51 MB and is rejected.
        long sizeMb = file.length() / 1024 / 1024;
        if (sizeMb > MAX_REF_IMAGE_SIZE_MB) {
            ToastUtils.showShort(mContext, "图片不能超过 " + MAX_REF_IMAGE_SIZE_MB + "MB");
            return;
        }

        // The flag is set before the request, because the upload observer ignores responses that
        // arrive while it is false.
        isUploadingRef = true;
        updateRefImageUi();

        Map<String, File> map = new HashMap<>();
        // The file is keyed by its own name in the upload map.
        map.put(file.getName(), file);
        viewModel.uploadFile(mContext, map);
    }

    /**
     * The checks run in a fixed order: prompt, options loaded, upload state, then size lookup.
     * Each failure shows a toast and returns without starting a request.
     */
    private void tryGenerate() {
        String prompt = ((ActivityPicAiCreateBinding) dataBinding).etPrompt.getText().toString().trim();
        if (TextUtils.isEmpty(prompt)) {
            ToastUtils.showShort(mContext, "请输入图片描述");
            return;
        }

        if (currentOptions == null) {
            ToastUtils.showShort(mContext, "选项加载中，请稍候");
            return;
        }

        if (isUploadingRef) {
            ToastUtils.showShort(mContext, "参考图上传中，请稍候");
            return;
        }

        // The image is picked but not uploaded, for example after a failed upload. This starts the
        // upload and returns, so the user taps generate again once it succeeds.
        if (!TextUtils.isEmpty(refImageLocalPath) && TextUtils.isEmpty(refImageRemoteUrl)) {
            ToastUtils.showShort(mContext, "参考图上传中，请稍候");
            uploadRefImageIfNeeded();
            return;
        }

        PicAiOptions.OptionItem resolution = resolutionAdapter.getSelectedItem();
        PicAiOptions.OptionItem ratio = ratioAdapter.getSelectedItem();
        if (resolution == null || ratio == null) {
            ToastUtils.showShort(mContext, "请选择分辨率与尺寸比例");
            return;
        }

        Map<String, int[]> sizeMap;
        // The same "high"-or-normal choice as in updateRatioList, so the lookup uses the map the
        // ratio list was built from.
        if ("high".equals(resolution.getId())) {
            sizeMap = currentOptions.getSize().getHigh();
        } else {
            sizeMap = currentOptions.getSize().getNormal();
        }

        int[] whArr = null;
        if (sizeMap != null) {
            whArr = sizeMap.get(ratio.getId());
        }

        // The array must hold at least width then height, for example {1024, 768}. Only the first
        // two entries are used.
        if (whArr == null || whArr.length < 2) {
            ToastUtils.showShort(mContext, "尺寸配置异常，请重新选择");
            return;
        }

        PicAiGenerateParams params = new PicAiGenerateParams();
        params.setPrompt(prompt);

        PicAiOptions.OptionItem selectedStyle = styleAdapter.getSelectedItem();
        // Style is set only when one is selected with a non-empty id. Artist is always set, as an
        // empty string when none is chosen.
        if (selectedStyle != null && !TextUtils.isEmpty(selectedStyle.getId())) {
            params.setStyle(selectedStyle.getId());
        }

        PicAiOptions.OptionItem selectedArtist = artistAdapter.getSelectedItem();
        params.setArtist(selectedArtist == null || selectedArtist.getId() == null ? "" : selectedArtist.getId());

        params.setWidth(whArr[0]);
        params.setHeight(whArr[1]);

        if (!TextUtils.isEmpty(refImageRemoteUrl)) {
            params.setRefImage(refImageRemoteUrl);
            // Example: progress 35 gives a redraw value of 0.35. It is sent only together with an
            // uploaded reference URL.
            float ratioVal = ((ActivityPicAiCreateBinding) dataBinding).sbRedraw.getProgress() / 100f;
            params.setRefRedraw(ratioVal);
        }

        // The flag and overlay are set just before the request, after every check has passed, so a
        // failed check never leaves the screen locked.
        isGenerating = true;
        showGenerating(true);

        // The picture is saved under the app cache in pic_ai, named with the current millisecond
        // time so that each generation gets its own file.
        String outputDir = getCacheDir() + "/pic_ai";
        String fileName = "pic_ai_" + System.currentTimeMillis() + ".png";
        viewModel.requestPicAiGenerate(params, outputDir, fileName);
    }

    private void showLoading(boolean show) {
        ((ActivityPicAiCreateBinding) dataBinding).flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showError(boolean show) {
        ((ActivityPicAiCreateBinding) dataBinding).flError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * While generating, the overlay is shown and the button, prompt and redraw bar are disabled,
     * so the request parameters cannot change.
     */
    private void showGenerating(boolean show) {
        ((ActivityPicAiCreateBinding) dataBinding).flGenerating.setVisibility(show ? View.VISIBLE : View.GONE);
        ((ActivityPicAiCreateBinding) dataBinding).btnGenerate.setEnabled(!show);
        ((ActivityPicAiCreateBinding) dataBinding).etPrompt.setEnabled(!show);
        ((ActivityPicAiCreateBinding) dataBinding).sbRedraw.setEnabled(!show);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // The content URI is turned into a file path, because the upload and the size check
            // need a File.
            String path = FileHelper.getFileAbsolutePath(mContext, uri);
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showShort(mContext, "图片路径获取失败");
                return;
            }
            refImageLocalPath = path;
            // The old remote URL is cleared so that the new image is uploaded rather than the
            // previous one being reused.
            refImageRemoteUrl = null;
            updateRefImageUi();
            uploadRefImageIfNeeded();
        } else if (requestCode == PicAiGenerateResultActivity.REQUEST_CODE
                && resultCode == PicAiGenerateResultActivity.RESULT_CODE
                && data != null) {
            // Result returned from the generated-picture screen
            String picUrl = data.getStringExtra("picUrl");
            // The picture URL from the result screen is forwarded to this screen's caller under
            // EXTRA_PIC_URL with RESULT_CODE, and this screen closes.
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PIC_URL, picUrl);
            setResult(RESULT_CODE, intent);
            finish();
        }
    }
}
