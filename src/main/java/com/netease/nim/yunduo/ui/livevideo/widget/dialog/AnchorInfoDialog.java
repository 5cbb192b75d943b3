/*
 * Shows a popup with an anchor's avatar, name, introduction and follow state during a live stream,
 * and handles taps on follow and learn more. newInstance keeps one static instance, so callers
 * chain setPresenter or setAnchorData to supply the LiveAnchorBean before the view is created.
 * onCreateView binds the layout and calls initView, which turns the bean into an AuthorBean, fills
 * the views and sets up the clicks. setAttentionAnchorInfo can be called again later to update the
 * follow state that is shown and stored in both beans.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.tencent.qcloud.xiaozhibo.databinding.PopupAnchorInfoBinding;

import java.util.Locale;

/**
 * 主播信息窗口
 */
public class AnchorInfoDialog extends BaseDialog {
    private PopupAnchorInfoBinding dataBinding;
    /**
     * Static single instance returned by newInstance; it is kept between shows, along with
     * whatever presenter and data were last set.
     */
    private static AnchorInfoDialog dialog;
    private LiveAudiencePresenter presenter;
    /**
     * Bean the dialog displays; initView needs it to be non-null.
     */
    private LiveAnchorBean info;
    /**
     * AuthorBean copy of info built by setAnchor, with its follow flag kept in step with info.
     */
    private AuthorBean anchorInfo;


    /**
     * Only the first call uses its presenter argument. Later calls return the existing instance
     * unchanged, so setPresenter is needed to change the presenter.
     */
    public static AnchorInfoDialog newInstance(LiveAudiencePresenter presenter) {
        if (dialog == null)
            dialog = new AnchorInfoDialog(presenter);
        return dialog;
    }

    public AnchorInfoDialog(LiveAudiencePresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * The no-argument constructor leaves presenter null until setPresenter is called.
     */
    public AnchorInfoDialog() {
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.popup_anchor_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mMenuView is bound after the superclass call, and initView runs here so texts and click
        // listeners are in place before the view is returned.
        dataBinding = DataBindingUtil.bind(mMenuView);
        initView();
        return mMenuView;
    }

    @Override
    public void initView() {
        // With no anchor data, the dialog shows a "loading, try later" toast and closes itself
        // before touching any views.
        if (info == null) {
            ToastUtil.showToast("数据加载中，请稍后尝试");
            dismiss();
            return;
        }
        String learnMore = LocalCacheUtils.getLanguageKVSName("common", "learn_more");
        dataBinding.anchorMoreText.setText(TextUtils.isEmpty(learnMore) ? getContext().getString(R.string.text_learn_more) : learnMore);

        setAnchorInfo(info);
        OnViewClick();

    }


    public AnchorInfoDialog setPresenter(LiveAudiencePresenter presenter) {
        this.presenter = presenter;
        // info is replaced only when the presenter already has anchor data, so a bean set earlier
        // through setAnchorData is kept when the presenter has none.
        if (presenter.getLiveAnchorBean() != null) {
            info = presenter.getLiveAnchorBean();
        }
        return this;
    }


    public void OnViewClick() {

        dataBinding.rlAnchorAttention.setOnClickListener(new View.OnClickListener() {
                                                             @Override
                                                             public void onClick(View view) {
                                                                 MethodInfo.onClickEventEnter(view, AnchorInfoDialog.class);
                                                                 LogUtil.d("anchor_attention_img");
                                                                 //判断是否是游客
                                                                 if (SystemCheckUtils.checkUserIsTourists()) {
                                                                     MethodInfo.onClickEventEnd();
                                                                     return;
                                                                 }
                                                                 // This handler does not change the follow views
                                                                 // itself; they change only through
                                                                 // setAttentionAnchorInfo.
                                                                 presenter.requestAttentionAnchor();
                                                                 MethodInfo.onClickEventEnd();
                                                             }
                                                         }
        );

        dataBinding.anchorMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AnchorInfoDialog.class);
                LogUtil.d("anchor_more_text");
                // The dialog closes before routing, so it closes even when the author type is
                // missing or not handled.
                dismiss();
                if (info == null || info.getAuthorType() == null) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Each listed author type opens its own detail screen with a fixed string
                // argument. "org" only writes a log line, and any unlisted type uses the overload
                // without that argument.
                switch (info.getAuthorType()) {
                    case "column":
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(getContext(), info.getAuthorId());
                        break;
                    case "guest":
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(getContext(), info.getAuthorId(), "2");

                        break;
                    case "author":
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(getContext(), info.getAuthorId(), "0");

                        break;
                    case "observer":
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(getContext(), info.getAuthorId(), "3");

                        break;
                    case "economist":
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(getContext(), info.getAuthorId(), "4");

                        break;
                    case "brand":
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(getContext(), info.getAuthorId(), "5");

                        break;
                    case "org":
                        Log.w("ftx", "org事业部");
                        break;
                    case "companyColumn":
                        //跳转到公司专栏详情
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startCompanyDetailsActivity(getContext(), info.getAuthorId());
                        break;
                    default:
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(getContext(), info.getAuthorId());

                }
                MethodInfo.onClickEventEnd();

            }
        });

    }

    public void setAnchorInfo(LiveAnchorBean anchorInfo) {
        setAnchor(anchorInfo);

        // The "org" type hides learn more and the follow button. info is read here, and it is the
        // same bean as the argument when called from initView.
        if ("org".equals(info.getAuthorType())) {
            dataBinding.anchorMoreText.setVisibility(View.INVISIBLE);
            dataBinding.rlAnchorAttention.setVisibility(View.GONE);

        } else {
            dataBinding.anchorMoreText.setVisibility(View.VISIBLE);
            dataBinding.rlAnchorAttention.setVisibility(View.VISIBLE);
        }

        ImageUtils.setHeadImage(getActivity(), anchorInfo.getImageUrl(), dataBinding.anchorIvHeadIcon);
        String fans = LocalCacheUtils.getLanguageKVSName("headline", "fans");
        // Example: 12 fans with a label of " fans" formats as "12 fans". The label is appended to
        // the format string, and the count view is then hidden anyway.
        dataBinding.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%d" + (TextUtils.isEmpty(fans) ? getContext().getString(R.string.text_fans) : fans), anchorInfo.getFansAmount()));
        dataBinding.anchorTvMemberCounts.setVisibility(View.INVISIBLE);
        // A missing name or introduction shows empty text instead of null.
        dataBinding.anchorNameText.setText(TextUtils.isEmpty(anchorInfo.getNickName()) ? "" : anchorInfo.getNickName());
        dataBinding.anchorIntroduceText.setText(!TextUtils.isEmpty(anchorInfo.getIntroduce()) ? anchorInfo.getIntroduce() : "");
        setAttentionAnchorInfo(anchorInfo.getIsFocusOn());
    }

    /**
     * isAttention 0 means not followed and shows the follow button; any other value shows the
     * followed image. Before the view is bound it returns early and leaves both beans unchanged.
     */
    public void setAttentionAnchorInfo(int isAttention) {
        if (dataBinding == null) {
            return;
        }
        if (isAttention == 0) {
            if (dataBinding.llAnchorAttention != null) {
                dataBinding.llAnchorAttention.setVisibility(View.VISIBLE);
            }
            if (dataBinding.anchorAttentionImg != null) {
                dataBinding.anchorAttentionImg.setVisibility(View.GONE);
            }

            if (dataBinding.tvFollow != null) {
                String commonFollow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                dataBinding.tvFollow.setText(TextUtils.isEmpty(commonFollow) ? getContext().getString(R.string.text_common_follow) : commonFollow);
            }

        } else {
            if (dataBinding.llAnchorAttention != null) {
                dataBinding.llAnchorAttention.setVisibility(View.GONE);
            }
            if (dataBinding.anchorAttentionImg != null) {
                dataBinding.anchorAttentionImg.setVisibility(View.VISIBLE);
            }
        }
        // The new follow flag is written to both info and the AuthorBean, so a later redraw from
        // either bean shows the same state.
        if (info != null) {
            info.setIsFocusOn(isAttention);
        }
        if (anchorInfo != null) {
            anchorInfo.setIsFocusOn(isAttention);
        }

    }


    /**
     * Sets the bean without touching the views, so the data shows only if this is called before
     * the dialog's view is created.
     */
    public AnchorInfoDialog setAnchorData(LiveAnchorBean bean) {
        this.info = bean;
        return this;
    }

    /**
     * 转换类型为AuthorBean
     */
    private void setAnchor(LiveAnchorBean bean) {
        // Copies the bean's fields, stores the image URL as both image and imageUrl, and always
        // sets isLive to 1.
        anchorInfo = new AuthorBean();
        anchorInfo.setAuthorId(bean.getAuthorId());
        anchorInfo.setName(bean.getNickName());
        anchorInfo.setFansAmount(bean.getFansAmount());
        anchorInfo.setId(bean.getId());
        anchorInfo.setImage(bean.getImageUrl());
        anchorInfo.setImageUrl(bean.getImageUrl());
        anchorInfo.setIntroduce(bean.getIntroduce());
        anchorInfo.setIsFavoriteOn(bean.getIsFavoriteOn());
        anchorInfo.setIsFocusOn(bean.getIsFocusOn());
        //直播中
        anchorInfo.setIsLive(1);
        anchorInfo.setType(bean.getType());
    }

}
