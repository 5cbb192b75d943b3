/*
 * Binds one guest row of a details list (avatar, name and intro text) and, when the intro is
 * tapped, shows that intro in a small bubble dialog with an arrow pointing at the tapped text. A
 * tap closes any bubble held in the shared static field, builds a new dialog and measures the
 * tapped view with getLocation. addTriangle and showLocation then both read that stored
 * measurement to choose above or below and left or right. showLocation runs once before show() and
 * again from a posted task, when the bubble's real height can replace a fallback.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.RowBubble;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;

public class DetailsGuestViewHolder extends BaseViewHolder<ItemActionDeatilsGuestBinding> {

  /**
   * Shared by every instance, so a tap in any row closes a bubble opened from another row before
   * opening its own.
   */
  public static Dialog dialog;
  /**
   * Screen x, screen y, measured width and measured height of the tapped intro view, refilled on
   * each tap; addTriangle and showLocation read it, so they must run after getLocation.
   */
  private int[] location;

  public DetailsGuestViewHolder(ItemActionDeatilsGuestBinding binding) {
    super(binding);
  }

  @Override public void init(Context context, ItemBean itemBean, int position) {
    GuestBean guestBeanBean = null;
    if (itemBean.getObject() instanceof GuestBean) {
      guestBeanBean = (GuestBean) itemBean.getObject();
    }
    // Rows whose object is not a GuestBean, a null object included, bind nothing and keep whatever
    // the recycled views last showed.
    if (guestBeanBean == null) {
      return;
    }
    if (guestBeanBean.getGuestType() == 0) { //0：详情页面普通嘉宾，其余为重点嘉宾
      ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvPosition, "guest");
    } else {
      ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvPosition, "awardsGuest");
    }
    ImageUtils.setHeadImage(context, guestBeanBean.getIcon(), dataBinding.ivHeader);
    dataBinding.tvName.setText(guestBeanBean.getName());
    dataBinding.tvPosition.setText(guestBeanBean.getIntro());
    // Copied into a final local so the click listener below can capture it.
    GuestBean finalGuestBean = guestBeanBean;
    dataBinding.tvPosition.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, DetailsGuestViewHolder.class);
        if (dialog != null) {
          dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.CustomDialog);
        // The content view must be set before the findViewById calls here and in addTriangle and
        // showLocation, which look up views inside it.
        dialog.setContentView(R.layout.layout_bubble);
        dialog.setCancelable(true);
        // The bubble goes when its row leaves the window, as when the screen is closed, so the
        // static field does not keep it or the closed screen.
        final Dialog shown = dialog;
        // The callback clears the static field only if it still points at this dialog, so a bubble
        // opened later from another row is not lost.
        RowBubble.dismissWithRow(dataBinding.getRoot(), shown, () -> {
          if (dialog == shown) {
            dialog = null;
          }
        });
        TextView textView = dialog.findViewById(R.id.tv_content);
        textView.setText(finalGuestBean.getIntro());
        location = getLocation(dataBinding.tvPosition);
        addTriangle(context);
        // The first placement may use the 47dp fallback height because the bubble is not laid out
        // yet; the posted call repeats it after show() so a bubble above the view can use its real
        // height.
        showLocation(context);
        textView.post(new Runnable() {
          @Override public void run() {
            showLocation(context);
          }
        });
        dialog.show();
        MethodInfo.onClickEventEnd();
      }
    });
  }

  /**
   * Adds a 16dp arrow image to the bubble: pointing down as the last child when the view's bottom
   * plus the status bar passes the screen height, otherwise pointing up as the first child.
   */
  private void addTriangle(Context context) {
    ImageView imageView = new ImageView(context);
    RelativeLayout relativeLayout = dialog.findViewById(R.id.ll_layout);
    if ((location[1]
        + location[3]
        + ThridConstants.statusBarHeight) > ScreenUtil.getScreenHeight(
        context)) {//为了区分判断位置：即在手机点击更多位置的位置大于屏幕的高度则，显示弹窗在View上面。否则显示在下方。
      imageView.setBackgroundResource(R.drawable.triangle_down); //设置图片背景
      relativeLayout.addView(imageView);
    } else {
      imageView.setBackgroundResource(R.drawable.triangle_up); //设置图片背景
      relativeLayout.addView(imageView, 0);
    }
    // The parameters exist only after addView has given the image default RelativeLayout
    // parameters, which is why the add comes first and the cast holds.
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) imageView.getLayoutParams(); //取控件imageView当前的布局参数
    layoutParams.width = DensityUtil.dip2px(context, 16);// 控件的宽强制设成16dp
    layoutParams.height = DensityUtil.dip2px(context, 16);// 控件的高强制设成16dp
    // For a view 300px wide on a 2x density screen, a right-half view gets a right margin of 14 +
    // 150 = 164px and a left-half view a left margin of 150 - 16 = 134px.
    if (location[0] > ScreenUtil.getScreenWidth(context) / 2) {//为了区分判断位置：即在手机点击更多位置的位置大于屏幕的一半，则，弹窗显示在右边。否则显示在左边。
      layoutParams.rightMargin = (DensityUtil.dip2px(context, 7) + location[2] / 2); //设置动态生成的三角形view的右边距
    } else {
      layoutParams.leftMargin = (location[2] / 2 - DensityUtil.dip2px(context, 8)); //设置动态生成的三角形view的左边距
    }
    imageView.setLayoutParams(layoutParams);
  }

  private void showLocation(Context context) {
    RelativeLayout relativeLayout = dialog.findViewById(R.id.ll_layout);
    Window dialogWindow = dialog.getWindow();
    // Top-left gravity makes lp.x and lp.y offsets from the screen's top-left corner.
    dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();  // 获取对话框当前的参数值
    lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;// 不让dialog拿焦点
    if ((location[1]
        + location[3]
        + ThridConstants.statusBarHeight) > ScreenUtil.getScreenHeight(
        context)) {//为了区分判断位置：即在手机点击更多位置的位置大于屏幕的高度则，显示弹窗在View上面。否则显示在下方。
      lp.x = location[0]; // 新位置X坐标
      // Zero before the bubble has been laid out, as on the first call from the click, hence the
      // 47dp fallback.
      int relativeLayoutHeight = relativeLayout.getHeight();
      if (relativeLayoutHeight == 0) {
        relativeLayoutHeight = DensityUtil.dip2px(context, 47);
      }
      // With the view at y 1700 and a 120px bubble on a 3x screen, y is 1700 - 120 - 48 = 1532,
      // which places the bubble and its down arrow above the view.
      lp.y = location[1] - relativeLayoutHeight - DensityUtil.dip2px(context, 16);
      dialogWindow.setAttributes(lp);
    } else {
      lp.x = location[0]; // 新位置X坐标
      // For a top of 400, a status bar of 75 and a height of 60, the bubble's top lands at 385,
      // just under the view.
      lp.y =
          location[1]
              - ThridConstants.statusBarHeight
              + location[3]; // 位置Y坐标(控件的top坐标-获取状态栏的高度+当前控件的高度)
      dialogWindow.setAttributes(lp);
    }
  }

  /**
   * @return location[0]:view的x坐标  , location[1]:view的y坐标,  location[2]:view的宽, location[3]:view的高 ;
   */
  public int[] getLocation(View view) {
    int location[] = new int[4];
    int[] p = new int[2];
    //获取在整个屏幕内的绝对坐标
    view.getLocationOnScreen(p);
    // These coordinates include the status bar, which is why the placement code adds or subtracts
    // ThridConstants.statusBarHeight.
    location[0] = p[0];
    location[1] = p[1];
    // The width is held at the width the view has on screen, so wrapped text is measured at its
    // full height.
    view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec
        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    location[2] = view.getMeasuredWidth();
    location[3] = view.getMeasuredHeight();
    return location;
  }
}
