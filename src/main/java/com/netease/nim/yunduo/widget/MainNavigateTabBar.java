/*
 * A bottom tab bar that builds one tab view per addTab call and swaps fragments in a host
 * container as tabs are selected. Each registered tab is a ViewHolder whose title doubles as the
 * fragment tag, so titles identify fragments in the FragmentManager. On attach it hides every
 * tagged fragment and shows either the restored or the default tab. A click, setCurrentSelectedTab
 * or that attach step all go through showFragment, which hides the current fragment, recolours the
 * old and new tabs, and adds or shows the target fragment in one transaction. setContext must be
 * called before addTab or badge calls, because those use mContext, which the constructors never
 * set.
 */
package com.netease.nim.yunduo.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {

    /**
     * Holds only tabs that have both a normal and a selected icon, in add order; each holder's
     * tabIndex is its position here.
     */
    private List<ViewHolder> mViewHolderList;
    /**
     * Index into mViewHolderList shown on attach when no restore tag is pending.
     */
    private int mDefaultSelectedTab = 0;
    private FragmentActivity mFragmentActivity;
    private ColorStateList mSelectedTextColor;
    private ColorStateList mNormalTextColor;
    private float mTabTextSize; // 底部tab字体
    private int mMainContentLayoutId;
    /**
     * Tag (tab title) of the tab now shown; null until the first selection, and saved by
     * onSaveInstanceState.
     */
    private String mCurrentTag;
    private OnTabSelectedListener mTabSelectListener;
    /**
     * Tag read back by onRestoreInstanceState, used once on attach and then cleared.
     */
    private String mRestoreTag;
    private static final String KEY_CURRENT_TAG = "com.startsmake.template。currentTag";
    private Context mContext;
    /**
     * Updated only when showFragment switches tabs, not when the requested tab was already shown.
     */
    private int mCurrentSelectedTab; //当前选中tab位置

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Styled attribute indices follow the MainNavigateTabBar styleable: 0 is the content container
     * id, 1 the selected colour, 2 the normal colour, 3 the text size.
     */
    public MainNavigateTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MainNavigateTabBar, 0, 0);
        ColorStateList mTabTextColor = ta.getColorStateList(2);
        ColorStateList mSelectedTextColor = ta.getColorStateList(1);
        mTabTextSize = ta.getDimensionPixelSize(3, 0);
        mMainContentLayoutId = ta.getResourceId(0, 0);
        ta.recycle();

        // Without a normal colour attribute, the tab_text_normal colour resource is used.
        if (mTabTextColor == null) {
            mTabTextColor = context.getResources().getColorStateList(R.color.tab_text_normal);
        }
        mNormalTextColor = mTabTextColor;

        // Without a selected colour attribute, the theme's colorPrimary is resolved with
        // references followed, and its resource id is loaded as a colour state list.
        if (mSelectedTextColor == null) {
            ThemeUtils.checkAppCompatTheme(context);
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
            mSelectedTextColor = context.getResources().getColorStateList(value.resourceId);
        }
        this.mSelectedTextColor = mSelectedTextColor;

        mViewHolderList = new ArrayList<>();
    }

    /**
     * Attaches the badge to the tab's item view and sets a right margin that shrinks as tabs are
     * added. With a 1080 px wide screen and 5 tabs, 1080 / (5 * 6) = 36 px, converted to dip.
     * mContext must be an Activity here because of the cast.
     */
    public void showBadgeCount(int position, int count) {
        if (position < 0 || position >= mViewHolderList.size()) return;
        ViewHolder holder = mViewHolderList.get(position);

        int width = SystemUtil.getWidthPixels((Activity) mContext) / (mViewHolderList.size() * 6);
        int dip = SystemUtil.px2dip(mContext, width);

        holder.badgeView.setTargetView(holder.itemView);
        holder.badgeView.setBadgeMargin(0, 0, dip, 0);
        holder.badgeView.setBadgeCount(count);
    }

    /**
     * Passes the count to the existing badge without reattaching it or recomputing its margin;
     * out-of-range positions are ignored.
     */
    public void hideBadgeCount(int position, int count) {
        if (position < 0 || position >= mViewHolderList.size()) return;
        ViewHolder holder = mViewHolderList.get(position);

        holder.badgeView.setBadgeCount(count);
    }

    /**
     * Inflates one tab view and, if both icon ids are positive, registers it. A tab missing either
     * icon is still added to the layout but gets no click listener and no holder, so it can never
     * be selected. Colours are read now, so colour setters must be called before this to affect
     * the tab.
     */
    public void addTab(Class fragmentClass, TabParam pageParam) {
        // When no string title was given, the title comes from titleStringRes; the title then
        // becomes the fragment tag, so tab titles should differ.
        if (TextUtils.isEmpty(pageParam.title)) {
            pageParam.title = getContext().getString(pageParam.titleStringRes);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View mainTabView = XMLParseInstrumentation.inflate(inflater,
                R.layout.comui_tab_view, null);
        mainTabView.setFocusable(true);
        ViewHolder holder = new ViewHolder();
        holder.tabIndex = mViewHolderList.size();
        holder.fragmentClass = fragmentClass;
        holder.tag = pageParam.title;
        holder.pageParam = pageParam;

        holder.itemView = mainTabView.findViewById(R.id.item_view);
        holder.tabIcon = mainTabView.findViewById(R.id.tab_icon);
        holder.tabTitle = mainTabView.findViewById(R.id.tab_title);

        holder.badgeView = new BadgeView(mContext);
        // isSingle hides the title entirely, but an empty title below switches it to INVISIBLE,
        // which still keeps its space.
        if (pageParam.isSingle) {
            holder.tabTitle.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(pageParam.title)) {
            holder.tabTitle.setVisibility(INVISIBLE);
        } else {
            holder.tabTitle.setText(pageParam.title);
        }

        // mTabTextSize acts only as an on/off switch: in Chinese with a nonzero size the title is
        // 12 sp, in other languages always 9 sp, otherwise the layout's size stays.
        if (LocalCacheUtils.isChinese(mContext)) {
            if (mTabTextSize != 0) {
                holder.tabTitle.setTextSize(12);
            }
        } else {
            holder.tabTitle.setTextSize(9);
        }

        if (mNormalTextColor != null) {
            holder.tabTitle.setTextColor(mNormalTextColor);
        }

        // backgroundColor is a resource id, not a colour value; the default is the platform white
        // resource, and 0 keeps the layout's own background.
        if (pageParam.backgroundColor > 0) {
            mainTabView.setBackgroundResource(pageParam.backgroundColor);
        }
        LocalCacheUtils.getSwitchDesc("tab_video");
        String opinionTitle = LocalCacheUtils.getSwitchDesc("tab_opinion");
        // The opinion tab is matched by its title against the cached switch text, or the
        // opinionTitle string when that is empty; its icon is also loaded through ImageUtils.
        if (pageParam.title.equals(TextUtils.isEmpty(opinionTitle) ? mContext.getString(R.string.opinionTitle) : opinionTitle)) {
            if (pageParam.iconResId > 0) {
                holder.tabIcon.setImageResource(pageParam.iconResId);
                ImageUtils.setImage(mContext, pageParam.iconResId, holder.tabIcon);
            } else {
                holder.tabIcon.setVisibility(INVISIBLE);
            }
        } else {
            if (pageParam.iconResId > 0) {
                holder.tabIcon.setImageResource(pageParam.iconResId);
            } else {
                holder.tabIcon.setVisibility(INVISIBLE);
            }
        }

        if (pageParam.iconResId > 0 && pageParam.iconSelectedResId > 0) {
            mainTabView.setTag(holder);
            mainTabView.setOnClickListener(this);

            mViewHolderList.add(holder);
        }

        // Weight 1 with MATCH_PARENT splits the bar evenly among all added views, registered or
        // not.
        addView(mainTabView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
    }



    /**
     * Same as the other addTab, except that the bundle becomes the fragment's arguments when it is
     * first created, and the opinion tab gets no ImageUtils loading.
     */
    public void addTab(Class fragmentClass, Bundle bundle, TabParam pageParam) {
        if (TextUtils.isEmpty(pageParam.title)) {
            pageParam.title = getContext().getString(pageParam.titleStringRes);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View mainTabView = XMLParseInstrumentation.inflate(inflater,
                R.layout.comui_tab_view, null);
        mainTabView.setFocusable(true);
        ViewHolder holder = new ViewHolder();
        holder.tabIndex = mViewHolderList.size();
        holder.fragmentClass = fragmentClass;
        holder.mArguments = bundle;
        holder.tag = pageParam.title;
        holder.pageParam = pageParam;

        holder.itemView = mainTabView.findViewById(R.id.item_view);
        holder.tabIcon = mainTabView.findViewById(R.id.tab_icon);
        holder.tabTitle = mainTabView.findViewById(R.id.tab_title);

        holder.badgeView = new BadgeView(mContext);
        if (pageParam.isSingle) {
            holder.tabTitle.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(pageParam.title)) {
            holder.tabTitle.setVisibility(INVISIBLE);
        } else {
            holder.tabTitle.setText(pageParam.title);
        }

        if (LocalCacheUtils.isChinese(mContext)) {
            if (mTabTextSize != 0) {
                holder.tabTitle.setTextSize(12);
            }
        } else {
            holder.tabTitle.setTextSize(9);
        }

        if (mNormalTextColor != null) {
            holder.tabTitle.setTextColor(mNormalTextColor);
        }

        if (pageParam.backgroundColor > 0) {
            mainTabView.setBackgroundResource(pageParam.backgroundColor);
        }
        if (pageParam.iconResId > 0) {
            holder.tabIcon.setImageResource(pageParam.iconResId);
        } else {
            holder.tabIcon.setVisibility(INVISIBLE);
        }

        if (pageParam.iconResId > 0 && pageParam.iconSelectedResId > 0) {
            mainTabView.setTag(holder);
            mainTabView.setOnClickListener(this);

            mViewHolderList.add(holder);
        }

        addView(mainTabView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Swaps a tab's normal icon and fragment arguments. It returns early when the icon id is
     * unchanged, so the bundle is then not stored either. Only iconResId is copied into the stored
     * TabParam; the stored selected icon stays, so a later deselect or reselect through
     * setCurrSelectedTabByTag uses the new normal icon but the original selected one.
     */
    public void updateTab(Bundle bundle ,TabParam pageParam, int position, boolean isSelected) {
        if (position < 0 || position >= mViewHolderList.size()) return;
        if (pageParam.iconResId == mViewHolderList.get(position).pageParam.iconResId) return;
        mViewHolderList.get(position).mArguments = bundle;
        mViewHolderList.get(position).pageParam.iconResId = pageParam.iconResId;

        if (isSelected) {
            mViewHolderList.get(position).tabIcon.setImageResource(pageParam.iconSelectedResId);
            mViewHolderList.get(position).tabTitle.setTextColor(mSelectedTextColor);
        } else {
            String videoTitle = LocalCacheUtils.getSwitchDesc("tab_video");
            String opinionTitle = LocalCacheUtils.getSwitchDesc("tab_opinion");
            // The video and opinion checks use the passed title, not the stored tag.
            if (pageParam.title.equals(TextUtils.isEmpty(videoTitle) ? mContext.getString(R.string.videoTitle) : videoTitle) ||
                    pageParam.title.equals(TextUtils.isEmpty(opinionTitle) ? mContext.getString(R.string.opinionTitle) : opinionTitle)) {
                ImageUtils.setImage(mContext, pageParam.iconResId, mViewHolderList.get(position).tabIcon);
            } else {
                mViewHolderList.get(position).tabIcon.setImageResource(pageParam.iconResId);
            }
            mViewHolderList.get(position).tabTitle.setTextColor(mNormalTextColor);

        }

        requestLayout();
    }

    /**
     * Unlike the bundle overload, the title text and size are updated before the unchanged-icon
     * check, so a title change always applies. The holder's tag is not changed, so fragment
     * lookups keep using the original title.
     */
    public void updateTab(TabParam pageParam, int position, boolean isSelected) {
        if (position < 0 || position >= mViewHolderList.size()) return;
        mViewHolderList.get(position).tabTitle.setText(pageParam.title);

        if (LocalCacheUtils.isChinese(mContext)) {
            if (mTabTextSize != 0) {
                mViewHolderList.get(position).tabTitle.setTextSize(12);
            }
        } else {
            mViewHolderList.get(position).tabTitle.setTextSize(9);
        }
        if (pageParam.iconResId == mViewHolderList.get(position).pageParam.iconResId) return;
        mViewHolderList.get(position).pageParam.iconResId = pageParam.iconResId;

        if (isSelected) {
            mViewHolderList.get(position).tabIcon.setImageResource(pageParam.iconSelectedResId);
            mViewHolderList.get(position).tabTitle.setTextColor(mSelectedTextColor);
        } else {
            String videoTitle = LocalCacheUtils.getSwitchDesc("tab_video");
            String opinionTitle = LocalCacheUtils.getSwitchDesc("tab_opinion");
            if (pageParam.title.equals(TextUtils.isEmpty(videoTitle) ? mContext.getString(R.string.videoTitle) : videoTitle) ||
                    pageParam.title.equals(TextUtils.isEmpty(opinionTitle) ? mContext.getString(R.string.opinionTitle) : opinionTitle)) {
                ImageUtils.setImage(mContext, pageParam.iconResId, mViewHolderList.get(position).tabIcon);
            } else {
                mViewHolderList.get(position).tabIcon.setImageResource(pageParam.iconResId);
            }
            mViewHolderList.get(position).tabTitle.setTextColor(mNormalTextColor);

        }

        requestLayout();
    }


    /**
     * Fails fast without a container id, with no registered tabs, or outside a FragmentActivity.
     * All tagged fragments are hidden first, so fragments the FragmentManager recreated after a
     * configuration change do not stay visible alongside the selected one.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (0 == mMainContentLayoutId) {
            throw new RuntimeException("mFrameLayoutId Cannot be 0");
        }
        if (0 == mViewHolderList.size()) {
            throw new RuntimeException("mViewHolderList.size Cannot be 0, Please call addTab()");
        }
        if (!(getContext() instanceof FragmentActivity)) {
            throw new RuntimeException("parent activity must is extends FragmentActivity");
        }

        mFragmentActivity = (FragmentActivity) getContext();

        hideAllFragment();

        ViewHolder viewHolder = null;
        // If the restored tag matches no holder, viewHolder stays null, showFragment does nothing,
        // and mRestoreTag is kept.
        if (!TextUtils.isEmpty(mRestoreTag)) {
            for (ViewHolder holder : mViewHolderList) {
                if (TextUtils.equals(mRestoreTag, holder.tag)) {
                    viewHolder = holder;

                    // The fragment has been rebuilt, must be clear recovery triggers the tag
                    mRestoreTag = null;
                    break;
                }
            }
        } else {
            viewHolder = mViewHolderList.get(mDefaultSelectedTab);
        }

        showFragment(viewHolder);
    }

    @Override
    public void onClick(View v) {
        // The MethodInfo enter and end calls bracket the handler and must stay paired.
        MethodInfo.onClickEventEnter(v, MainNavigateTabBar.class);
        Object object = v.getTag();
        // Only registered tab views carry a ViewHolder tag. The listener fires even when the
        // clicked tab was already shown.
        if (null != object && object instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) v.getTag();
            showFragment(holder);
            if (null != mTabSelectListener) {
                mTabSelectListener.onTabSelected(holder);
            }
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * Needs mFragmentActivity, so it works only after onAttachedToWindow.
     */
    private void showFragment(ViewHolder viewHolder) {
        if (null == viewHolder) {
            return;
        }
        FragmentTransaction transaction = mFragmentActivity.getSupportFragmentManager().beginTransaction();
        // isFragmentShown also queues a hide of the current fragment into this transaction. When
        // it returns true, the transaction is abandoned uncommitted.
        if (isFragmentShown(transaction, viewHolder.tag)) {
            return;
        }
        // Must run after isFragmentShown, because it overwrites mCurrentTag, which isFragmentShown
        // uses to find the fragment to hide.
        setCurrSelectedTabByTag(viewHolder.tag);
        Fragment fragment = mFragmentActivity.getSupportFragmentManager().findFragmentByTag(viewHolder.tag);
        // A fragment not yet in the manager is created by reflection and added under the tab's
        // tag; one that already exists is only shown.
        if (null == fragment) {
            fragment = getFragmentInstance(viewHolder.tag);
            fragment.setArguments(viewHolder.mArguments);
            transaction.add(mMainContentLayoutId, fragment, viewHolder.tag);
        } else {
            transaction.show(fragment);
        }
        // Allowing state loss keeps the commit from throwing when the host state has already been
        // saved.
        transaction.commitAllowingStateLoss();
        mCurrentSelectedTab = viewHolder.tabIndex;
    }

    public int getCurrentSelectedTab() {
        return mCurrentSelectedTab;
    }

    /**
     * Returns true when tag is already current; otherwise hides the current fragment, if one is
     * visible, within the caller's transaction, and returns false.
     */
    private boolean isFragmentShown(FragmentTransaction transaction, String tag) {
        if (TextUtils.equals(tag, mCurrentTag)) {
            return true;
        } else {
            if (TextUtils.isEmpty(mCurrentTag)) {
                return false;
            }
            Fragment curShowFragment = mFragmentActivity.
                    getSupportFragmentManager().findFragmentByTag(mCurrentTag);
            if (null != curShowFragment && !curShowFragment.isHidden()) {
                transaction.hide(curShowFragment);
            }
            return false;
        }
    }

    /**
     * Restyles two holders: the previously current one gets its normal icon and colour, the new
     * one its selected icon and colour. On the first call mCurrentTag is null, so only the new tab
     * changes.
     */
    private void setCurrSelectedTabByTag(String tag) {
        if (TextUtils.equals(mCurrentTag, tag)) {
            return;
        }

        String videoTitle = LocalCacheUtils.getSwitchDesc("tab_video");
        String opinionTitle = LocalCacheUtils.getSwitchDesc("tab_opinion");

        for (ViewHolder holder : mViewHolderList) {
            //上一个选中的 新状态未选中
            if (TextUtils.equals(mCurrentTag, holder.tag)) {

                // Video and opinion tabs load their normal icon through ImageUtils; only the
                // opinion tab does so for the selected icon below.
                if (holder.tag.equals(TextUtils.isEmpty(videoTitle) ? mContext.getString(R.string.videoTitle) : videoTitle) ||
                        holder.tag.equals(TextUtils.isEmpty(opinionTitle) ? mContext.getString(R.string.opinionTitle) : opinionTitle)) {
                    ImageUtils.setImage(mContext, holder.pageParam.iconResId, holder.tabIcon);
                } else {
                    holder.tabIcon.setImageResource(holder.pageParam.iconResId);
                }

                holder.tabTitle.setTextColor(mNormalTextColor);

                //上一个未选中的 现在选中的
            } else if (TextUtils.equals(tag, holder.tag)) {
                if (tag.equals(TextUtils.isEmpty(opinionTitle) ? mContext.getString(R.string.opinionTitle) : opinionTitle)) {
                    ImageUtils.setImage(mContext, holder.pageParam.iconSelectedResId, holder.tabIcon);
                } else {
                    holder.tabIcon.setImageResource(holder.pageParam.iconSelectedResId);
                }

                holder.tabTitle.setTextColor(mSelectedTextColor);
            }
        }
        mCurrentTag = tag;
    }

    /**
     * Builds the fragment for the first holder whose tag matches, using the class's public
     * no-argument constructor. Any of the three reflection exceptions is printed and null is
     * returned.
     */
    private Fragment getFragmentInstance(String tag) {
        for (ViewHolder holder : mViewHolderList) {
            if (!TextUtils.equals(tag, holder.tag)) continue;

            try {
                return (Fragment) Class.forName(holder.fragmentClass.getName()).newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            break;
        }
        return null;
    }

    /**
     * Hides every visible fragment found under a registered tab tag, all in one commit.
     */
    private void hideAllFragment() {

        if (null == mViewHolderList || mViewHolderList.size() == 0) {
            return;
        }

        FragmentTransaction transaction = mFragmentActivity.
                getSupportFragmentManager().beginTransaction();

        for (ViewHolder holder : mViewHolderList) {
            Fragment fragment = mFragmentActivity.
                    getSupportFragmentManager().findFragmentByTag(holder.tag);

            if (null != fragment && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Selected colours are read at selection time, so this affects the next selection, not a tab
     * already highlighted.
     */
    public void setSelectedTabTextColor(ColorStateList textColor) {
        mSelectedTextColor = textColor;
    }

    public void setSelectedTabTextColor(int color) {
        mSelectedTextColor = ColorStateList.valueOf(color);
    }

    /**
     * Normal colours are read in addTab and on deselection, so tabs added earlier keep the old
     * colour until deselected.
     */
    public void setTabTextColor(ColorStateList textColor) {
        mNormalTextColor = textColor;
    }

    public void setTabTextColor(int color) {
        mNormalTextColor = ColorStateList.valueOf(color);
    }

    /**
     * Overrides the styled container id; it must be nonzero before the view is attached.
     */
    public void setFrameLayoutId(int layoutId) {
        mMainContentLayoutId = layoutId;
    }

    /**
     * Not the View override; the host must call this with its saved state before the bar is
     * attached for the restore to take effect.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            mRestoreTag = savedInstanceState.getString(KEY_CURRENT_TAG);
        }
    }

    /**
     * The host must call this from its own state saving; a null current tag is stored as null.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_CURRENT_TAG, mCurrentTag);
    }

    public void setTabSelectListener(OnTabSelectedListener tabSelectListener) {
        mTabSelectListener = tabSelectListener;
    }

    /**
     * Checked against tabs registered so far, so call it after addTab; out-of-range positions are
     * ignored silently.
     */
    public void setDefaultSelectedTab(int position) {
        if (position >= 0 && position < mViewHolderList.size()) {
            mDefaultSelectedTab = position;
        }
    }

    /**
     * Selects a tab without notifying the tab-select listener; it needs the bar to be attached
     * first.
     */
    public void setCurrentSelectedTab(int position) {
        if (position >= 0 && position < mViewHolderList.size()) {
            showFragment(mViewHolderList.get(position));
        }
    }


    /**
     * Used only as a zero or nonzero switch in addTab and updateTab, not as an actual text size.
     */
    public void setmTabTextSize(float mTabTextSize) {
        this.mTabTextSize = mTabTextSize;
    }

    /**
     * Called only for user clicks, after the tab's fragment has been shown.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    /**
     * Tab configuration. A string title takes precedence over titleStringRes, and backgroundColor
     * is a resource id defaulting to the platform white.
     */
    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public int titleStringRes;
        public int backgroundColor = android.R.color.white;
        public String title;
        public boolean isSingle;

        public TabParam(int iconResId, int iconSelectedResId, int titleResId) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            titleStringRes = titleResId;

        }

        public TabParam(int iconResId, int iconSelectedResId, String title) {
           this.iconResId = iconResId;
           this.iconSelectedResId = iconSelectedResId;
           this.title = title;
        }

        /**
         * The extra leading int is the background resource, which distinguishes this overload from
         * the three-int one.
         */
        public TabParam(int backgroundColor, int iconResId, int iconSelectedResId, int titleResId) {
            this.backgroundColor = backgroundColor;
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            titleStringRes = titleResId;
        }

        public TabParam(int backgroundColor, int iconResId, int iconSelectedResId, String title) {
            this.backgroundColor = backgroundColor;
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }

        public TabParam(int backgroundColor, int iconResId, int iconSelectedResId, int titleResId, boolean isSingle) {
            this.backgroundColor = backgroundColor;
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            titleStringRes = titleResId;
            this.isSingle = isSingle;
        }
    }

    /**
     * Per-tab state. tag equals the title and is used as the fragment tag; tabIndex is the
     * position among registered tabs.
     */
    public static class ViewHolder {
        public Class fragmentClass;
        public int tabIndex;
        public String tag;
        public TabParam pageParam;
        public LinearLayout itemView;
        public ImageView tabIcon;
        public TextView tabTitle;
        public Bundle mArguments;
        private BadgeView badgeView;
    }


}
