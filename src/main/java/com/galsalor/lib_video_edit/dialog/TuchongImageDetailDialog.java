/*
 * Shows a full-screen translucent dialog with a preview and details of one image item, and hands
 * that item to a listener when the use button is pressed. The constructor stores the item, and
 * onCreate inflates the layout, shows a loading spinner and fills the views from whatever the item
 * already holds. A later updateDetail call merges fetched detail fields into the same item, hides
 * the spinner and refills the views. It only has effect after onCreate has created the binding.
 * The use button passes the merged item to the listener set through setOnUseListener and then
 * closes the dialog.
 */
package com.galsalor.lib_video_edit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.bean.TuchongImageBean;
import com.galsalor.lib_video_edit.databinding.DialogTuchongImageDetailBinding;

import java.util.Locale;

public class TuchongImageDetailDialog extends Dialog {

    private DialogTuchongImageDetailBinding binding;
    /**
     * Item that is shown and passed to the listener. updateDetail changes this same object through
     * its setters, so any other holder of the reference given to the constructor sees the merged
     * fields too.
     */
    private TuchongImageBean mBean;
    private OnUseListener mListener;

    public interface OnUseListener {
        void onUse(TuchongImageBean bean);
    }

    public TuchongImageDetailDialog(Context context, TuchongImageBean bean) {
        // The translucent no-title theme works with the window settings in onCreate so the dialog
        // covers the whole screen over the current content.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.mBean = bean;
    }

    public void setOnUseListener(OnUseListener listener) {
        this.mListener = listener;
    }

    /**
     * 更新详情数据
     */
    public void updateDetail(TuchongImageBean detailBean) {
        // Before onCreate the binding is null, so a detail arriving that early is dropped rather
        // than merged. A null detail changes nothing and leaves the spinner visible.
        if (detailBean == null || binding == null) return;

        // 更新mBean中的详情字段
        if (!TextUtils.isEmpty(detailBean.getId())) {
            mBean.setId(detailBean.getId());
        }
        if (!TextUtils.isEmpty(detailBean.getTitle())) {
            mBean.setTitle(detailBean.getTitle());
        }
        if (!TextUtils.isEmpty(detailBean.getUrl())) {
            mBean.setUrl(detailBean.getUrl());
        }
        // Identity, title, URL and dimensions are only overwritten by non-empty or positive
        // values, so a sparse detail keeps what the item already had; e.g. a detail width of 0
        // leaves the earlier width in place.
        if (detailBean.getWidth() > 0) {
            mBean.setWidth(detailBean.getWidth());
        }
        if (detailBean.getHeight() > 0) {
            mBean.setHeight(detailBean.getHeight());
        }
        // The remaining fields are copied unconditionally, so an empty format or a zero size in
        // the detail replaces earlier values, and bindData then shows "-" for them.
        mBean.setBought(detailBean.isBought());
        mBean.setFormat(detailBean.getFormat());
        mBean.setFileSize(detailBean.getFileSize());
        mBean.setAuthorizerName(detailBean.getAuthorizerName());
        mBean.setSource(detailBean.getSource());
        mBean.setArtistName(detailBean.getArtistName());

        // 隐藏加载进度条
        binding.progress.setVisibility(View.GONE);

        // 更新UI
        bindData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only set here. bindData uses it, and updateDetail ignores calls made before
        // this point.
        binding = DialogTuchongImageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置全屏和透明背景
        Window window = getWindow();
        if (window != null) {
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // 使对话框内容居中
            window.setGravity(Gravity.CENTER);
            // 让window占满全屏，这样dialog才能覆盖整个屏幕
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        // 点击外部关闭
        binding.flRoot.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TuchongImageDetailDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        // 防止点击详情内容时关闭
        binding.llContent.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TuchongImageDetailDialog.class);
            MethodInfo.onClickEventEnd();
        });

        // 显示默认的加载进度条
        binding.progress.setVisibility(View.VISIBLE);

        // 初始化数据显示（简单显示，会在updateDetail中更新）
        bindData();

        // 使用按钮点击
        binding.btnUse.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TuchongImageDetailDialog.class);
            // A missing listener or item still closes the dialog, just without a callback.
            if (mListener != null && mBean != null) {
                mListener.onUse(mBean);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
    }

    private void bindData() {
        // With no item, every view keeps its layout default.
        if (mBean == null) return;

        // 加载图片
        String imageUrl = mBean.getUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            // With an empty URL the image view is not touched and keeps its previous content.
            ImageUtils.setRoundCorner6Image(getContext(), imageUrl, binding.ivImage);
        }

        // 名称
        String title = mBean.getTitle();
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? "未命名图片" : title);

        // ID
        binding.tvId.setText(TextUtils.isEmpty(mBean.getId()) ? "-" : mBean.getId());

        // 尺寸：将宽高转换为厘米和英寸
        int width = mBean.getWidth();
        int height = mBean.getHeight();
        // Both sides must be positive; if either is 0 or negative, the whole size line shows "-".
        if (width > 0 && height > 0) {
            // 假设 300 DPI（常用印刷分辨率）
            double widthInches = (double) width / 300.0;
            double heightInches = (double) height / 300.0;
            // 1英寸 = 2.54厘米
            double widthCm = widthInches * 2.54;
            double heightCm = heightInches * 2.54;
            // 格式：87.40 x 87.34 cm (34.41 x 34.39 in)
            binding.tvSize.setText(String.format(Locale.getDefault(), "%.2f x %.2f cm (%.2f x %.2f in)",
                    widthCm, heightCm, widthInches, heightInches));
        } else {
            binding.tvSize.setText("-");
        }

        // 文件大小：bytes转换为MB或KB
        long fileSize = mBean.getFileSize();
        if (fileSize > 0) {
            // Integer division truncates. 5,767,168 bytes shows as 5MB. 524,288 bytes gives 0 MB
            // and falls through to 512KB. Anything under 1024 bytes shows 0KB.
            long fileSizeMB = fileSize / (1024 * 1024);
            if (fileSizeMB > 0) {
                binding.tvFileSize.setText(fileSizeMB + "MB");
            } else {
                long fileSizeKB = fileSize / 1024;
                binding.tvFileSize.setText(fileSizeKB + "KB");
            }
        } else {
            binding.tvFileSize.setText("-");
        }

        // 格式
        binding.tvFormat.setText(TextUtils.isEmpty(mBean.getFormat()) ? "-" : mBean.getFormat());

        // 授权方
        binding.tvAuthorizer.setText(TextUtils.isEmpty(mBean.getAuthorizerName()) ? "-" : mBean.getAuthorizerName());

        // 来源
        binding.tvSource.setText(TextUtils.isEmpty(mBean.getSource()) ? "-" : mBean.getSource());

        // 按钮文字
        binding.btnUse.setText(mBean.isBought() ? "再次使用" : "使用");
    }
}
