/*
 * Shows the awarding company's name in a list row, in one of two layouts chosen by the publicity
 * style. Tapping the row pops up a bubble dialog with the full name when the visible title is cut
 * off. The first tap measures whether the visible title's last line is ellipsized and caches the
 * answer in the bean's show flag ("1" means it fits, "2" means it is cut), so later taps skip the
 * measuring. The bubble is one static Dialog shared by every instance of this adapter, and opening
 * a new one dismisses the old one. getLocation stores the row's screen rectangle in location,
 * which addTriangle and showLocation then read to place the arrow and the window above or below
 * the row.
 */
package com.galsalor.lib_action.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.AwardsCompanyBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsCompanyTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;

import net.center.blurview.ShapeBlurView;

public class ActionDetailsCompanyTitleAdapter extends BaseRecyclerAdapter<ItemBean> {


    /**
     * Static, so a bubble opened from any row or any instance is dismissed before the next one
     * opens.
     */
    public static Dialog dialog;

    /**
     * Holds [x, y, width, height] of the tapped row on screen. getLocation fills it before
     * addTriangle and showLocation read it.
     */
    private int location[];

    public ActionDetailsCompanyTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        ItemActionDetailsCompanyTitleBinding binding = (ItemActionDetailsCompanyTitleBinding) holder.itemView.getTag();
        if (bean.getObject() instanceof AwardsCompanyBean) {

            // The click listener captures the bean, and the bean holds the cached truncation flag,
            // so the flag stays with the data rather than with the recycled view.
            final AwardsCompanyBean name = (AwardsCompanyBean) bean.getObject();
            binding.tvTitle.setText(name.getCompanyName());
            binding.tvTitle2.setText(name.getCompanyName());
            binding.tvTitle.getPaint().setFakeBoldText(true);
            //设置字体样式
            ActionColorUtil.getInstance().setRedColor(mContext, binding.tvTitle, "awards");
            ActionColorUtil.getInstance().setRedColor(mContext, binding.tvTitle2, "awards");
            // "style1" shows the plain tvTitle; any other style shows the rl container with
            // tvTitle2. equals is called on the returned style, so getPublicityStyle must not
            // return null here.
            if (ActionColorUtil.getInstance().getPublicityStyle().equals("style1")) {
                binding.rl.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setCompoundDrawables(null, null, null, null);
            } else {
                binding.rl.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.GONE);
                ShapeBlurView
                        .build(mContext)
                        .setBlurMode(0)
                        .setBlurRadius(25)
                        .setCornerRadius(0, 50)
                        .setBorderWidth(1);
            }
            binding.root.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, ActionDetailsCompanyTitleAdapter.class);
                //没有判断过
                if (TextUtils.isEmpty(name.getShowFlag())) {
                    Layout layout = null;
                    if (ActionColorUtil.getInstance().getPublicityStyle().equals("style1")) {
                        layout = binding.tvTitle.getLayout();
                    }else{
                        layout = binding.tvTitle2.getLayout();
                    }
                    if (layout != null) {
                        int ellipsisCount = 0;
                        int lineCount = 0;
                        if (ActionColorUtil.getInstance().getPublicityStyle().equals("style1")) {
                            lineCount = binding.tvTitle.getLineCount();
                            if (lineCount > 0) {
                                // getEllipsisCount on the last line gives how many characters the
                                // ellipsis replaced; 0 means the whole name fits.
                                ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                            }
                        } else {
                            lineCount = binding.tvTitle2.getLineCount();
                            if (lineCount > 0) {
                                ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                            }
                        }

                        // Example: a name that fits in two lines gives lineCount 2 and
                        // ellipsisCount 0, so flag "1" is stored and the tap does nothing. A cut
                        // name gives a positive count, so flag "2" is stored and the code goes on
                        // to open the bubble.
                        if (lineCount > 0) {
                            if (ellipsisCount <= 0) {
                                name.setShowFlag("1");
                                // Each early return in this listener calls onClickEventEnd first,
                                // pairing it with the onClickEventEnter at the top.
                                MethodInfo.onClickEventEnd();
                                return;
                            } else {
                                name.setShowFlag("2");
                            }
                        }
                    }
                } else if (name.getShowFlag().equals("1")) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // 关闭之前弹出的气泡
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = new Dialog(mContext, R.style.CustomDialog);
                dialog.setContentView(R.layout.layout_common_bubble_bd);
                dialog.setCancelable(true);
                // The local copy lets the dismiss callback check whether the static field still
                // points at this dialog. If a later tap has already replaced it, the callback
                // leaves the newer dialog alone.
                final Dialog shown = dialog;
                RowBubble.dismissWithRow(binding.root, shown, () -> {
                    if (dialog == shown) {
                        dialog = null;
                    }
                });
                TextView txt = dialog.findViewById(R.id.tv_content);
                txt.setText(name.getCompanyName());
                // Order matters: location must be filled before addTriangle and showLocation read
                // it, and setContentView must come before the findViewById calls.
                location = getLocation(binding.root);
                addTriangle(mContext);
                // On this first placement the bubble is not yet laid out, so showLocation falls
                // back to the 47dp height. The posted call places it again later, when ll_layout
                // can report its real height.
                showLocation(mContext);
                txt.post(new Runnable() {
                    @Override
                    public void run() {
                        showLocation(mContext);
                    }
                });
                dialog.show();
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsCompanyTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_details_company_title, parent, false);
        binding.getRoot().setTag(binding);
        return new BaseRecyclerViewHolder<>(binding);
    }

    /**
     * 为气泡添加指向标题的三角形
     */
    private void addTriangle(Context context) {
        ImageView triangle = new ImageView(context);
        RelativeLayout relativeLayout = null;
        relativeLayout = dialog.findViewById(R.id.ll_layout);
        ScreenUtil.getNavBarHeight(context);

        // When the row's bottom edge (y + height) plus the 47dp bubble height is past the screen
        // height, the bubble goes above
        // the row and the downward triangle is appended after the content. Otherwise the upward
        // triangle is inserted first. showLocation uses the same test, and the two must stay in
        // step.
        if ((location[1] + location[3] + DensityUtil.dip2px(context, 47)) > ScreenUtil.getScreenHeight(context)) {
            triangle.setBackgroundResource(R.drawable.triangle_down);
            //将ImageView添加到相对布局里
            relativeLayout.addView(triangle);
        } else {
            triangle.setBackgroundResource(R.drawable.triangle_up);
            //将ImageView添加到相对布局里
            relativeLayout.addView(triangle, 0);
        }
        // The params are RelativeLayout.LayoutParams because addView has just put the triangle in
        // the RelativeLayout. The arrow is 16dp square and sits 24dp in from the bubble's left
        // edge.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) triangle.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(context, 16);
        layoutParams.height = DensityUtil.dip2px(context, 16);
        layoutParams.leftMargin = DensityUtil.dip2px(context, 24);
        triangle.setLayoutParams(layoutParams);
    }

    /**
     * 计算对话框向上或者向下展示
     */
    private void showLocation(Context context) {
        RelativeLayout relativeLayout = dialog.findViewById(R.id.ll_layout);
        Window window = dialog.getWindow();
        //设置Window的对齐方式为左上
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        //窗口不获取焦点
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        ScreenUtil.getNavBarHeight(context);
        // Example at density 3 (47dp = 141px) on a 2000px screen: a row at y 1800 with height 150
        // gives 1800 + 150 + 141 = 2091 > 2000, so the bubble goes above the row.
        if ((location[1] + location[3] + DensityUtil.dip2px(context, 47)) > ScreenUtil.getScreenHeight(context)) {
            params.x = location[0];
            int measuredHeight = relativeLayout.getHeight();
            if (measuredHeight == 0) {
                measuredHeight = DensityUtil.dip2px(context, 47);
            }
            //Dialog的Y方向向上展示
            params.y = location[1] - measuredHeight - DensityUtil.dip2px(context, 16);
            //更新Window显示
            window.setAttributes(params);
        } else {
            //位置的x坐标,y坐标
            params.x = location[0];
            // Below the row, y starts at the row's bottom edge minus the stored status-bar height.
            // Example: y 400, height 150, status bar 72 gives 478. The upper branch does not
            // subtract the status bar.
            params.y = location[1] - ThridConstants.statusBarHeight + location[3];
            window.setAttributes(params);
        }

    }

    /**
     * 计算title的位置 [x,y,w,h]
     */
    public int[] getLocation(View v) {
        // The position comes from getLocationOnScreen. The size comes from measuring with
        // UNSPECIFIED specs, so it is the size the view asks for, not its laid-out size, and the
        // row is measured again.
        int[] loc = new int[4];
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        loc[0] = location[0];
        loc[1] = location[1];
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        loc[2] = v.getMeasuredWidth();
        loc[3] = v.getMeasuredHeight();
        return loc;
    }
}
