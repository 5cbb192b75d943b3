/*
 * A RecyclerView adapter for a recommended-author list with follow buttons. Each row shows avatar,
 * name, fan count, intro, follow state and a live badge. A follow click sends guests to login. A
 * followed author opens FollowDialog, and an unfollowed one is flipped to followed and passed to
 * AuthorFragmentViewModel.requestFollow. The view model and the dialog share one
 * ViewModelStoreOwner, so the parent fragment or activity sees the same AuthorFragmentViewModel
 * instance.
 */
package com.galsalor.lib_author.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.databinding.ItemAuthorBinding;
import com.galsalor.lib_author.dialog.FollowDialog;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class AuthorListAdapter extends BaseRecyclerAdapter<AuthorBean> {
    /**
     * Scoped to the parent fragment when there is one, otherwise to the activity. Screens in that
     * scope share it, which is how follow requests reach them.
     */
    private AuthorFragmentViewModel viewModel;
    FollowDialog followDialog;
    private MBaseFragment fragment;

    /**
     * The fragment must already be attached, since getContext, getParentFragment and getActivity
     * are read here to build the dialog and the view model.
     */
    public AuthorListAdapter(MBaseFragment fragment) {
        super(fragment.getContext());
        followDialog = new FollowDialog(fragment.getContext());
        // Preferring the parent fragment keeps sibling child fragments on one view model. The
        // dialog gets the same owner so both talk to the same instance.
        if (fragment.getParentFragment() != null) {
            viewModel = new ViewModelProvider(fragment.getParentFragment()).get(AuthorFragmentViewModel.class);
            followDialog.setViewModelStoreOwner(fragment.getParentFragment());
        } else {
            followDialog.setViewModelStoreOwner(fragment.getActivity());
            viewModel = new ViewModelProvider(fragment.getActivity()).get(AuthorFragmentViewModel.class);
        }
        this.fragment = fragment;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, AuthorBean itemBean, int position) {
        ((AuthorViewHolder) holder).initView(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_author, parent, false);
        return new AuthorViewHolder(binding);
    }

    class AuthorViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        private ItemAuthorBinding binding;

        public AuthorViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemAuthorBinding) binding;
        }

        public void initView(AuthorBean itemBean, int position) {
            ImageUtils.setImage(mContext, R.mipmap.icon_liveing, binding.ivLiveing);

            // The cover background is cleared on each bind so a recycled row keeps no background
            // from earlier use.
            binding.llCover.setBackground(null);
            ImageUtils.setHeadImage(mContext, itemBean.getImageUrl(), binding.headImage);
            StringBuffer stringBuffer = new StringBuffer();
            // The display name falls back to the nickname when name is null or empty.
            if (TextUtils.isEmpty(itemBean.getName())) {
                stringBuffer.append(itemBean.getNickname());
            } else {
                stringBuffer.append(itemBean.getName());
            }
            binding.tvReadName.setText(stringBuffer.toString());

            String name = LocalCacheUtils.getLanguageKVSName("headline", "fans");
            // Fan count plus a label. With 120 fans and no "fans" entry in the headline language
            // cache, the text is 120 followed by the text_fans resource.
            binding.tvFans.setText(String.valueOf(itemBean.getFansAmount()) + (TextUtils.isEmpty(name) ? mContext.getString(R.string.text_fans) : name));
            // This uses INVISIBLE rather than GONE, so the hidden fans view still keeps its space
            // in the row.
            binding.tvFans.setVisibility(LocalCacheUtils.getControlState("special_fans_num") ? View.INVISIBLE : View.VISIBLE);

            binding.tvNarrate.setText(itemBean.getIntroduce());
            binding.tvNarrate.setBackgroundResource(R.drawable.bg_corners_f7f7f7_4);
            // isFocusOn 0 gets the unfollowed style and wording. Any other value gets the followed
            // style. Each label prefers the cached language name and falls back to a string
            // resource when that is empty.
            if (itemBean.getIsFocusOn() == 0) {
                binding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                binding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.red_color));
                String followName = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                binding.tvAuthorFollow.setText(TextUtils.isEmpty(followName) ? mContext.getString(R.string.text_common_follow) : followName);
            } else {
                binding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.night_77));
                binding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
                String followedName = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
                binding.tvAuthorFollow.setText(TextUtils.isEmpty(followedName) ? mContext.getString(R.string.text_common_followed) : followedName);
            }
            // Chinese locales get 14 and others 11, which gives the follow label a smaller size
            // outside Chinese.
            if (LocalCacheUtils.isChinese(mContext)) {
                binding.tvAuthorFollow.setTextSize(14);
            } else {
                binding.tvAuthorFollow.setTextSize(11);
            }
            /**
             * 当推荐创作者正在直播的时候，显示直播标识
             */
            if (itemBean.getIsLive() == 1) {
                binding.llLiveing.setVisibility(View.VISIBLE);
                String towLeaveName = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                binding.tvStatus.setText(TextUtils.isEmpty(towLeaveName) ? mContext.getString(R.string.text_live_now) : towLeaveName);
            } else {
                binding.llLiveing.setVisibility(View.GONE);
            }
            binding.tvAuthorFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, AuthorListAdapter.class);
                    // 游客需要先登录
                    if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
                        JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    // The listener is removed after the first real click to block repeat taps. It
                    // comes back only when the row is bound again.
                    binding.tvAuthorFollow.setOnClickListener(null);

                    // An already-followed author opens FollowDialog with this bean, and the dialog
                    // shares the same view-model owner.
                    if (itemBean.getIsFocusOn() == 1) {
                        followDialog.setAuthorBean(itemBean);
                        followDialog.show();
                    } else {
                        // This branch only runs when isFocusOn is not 1, so the expression always
                        // sets it to 1. For example, 0 becomes 1 before requestFollow sends the
                        // bean.
                        itemBean.setIsFocusOn(itemBean.getIsFocusOn() == 1 ? 0 : 1);
                        viewModel.requestFollow(itemBean);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }
}
