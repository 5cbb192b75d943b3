/*
 * Binds the description row. HTML containing images is rendered with RichText, fully expanded.
 * Other HTML goes through Html.fromHtml into a text view clamped to a line count, with a
 * tap-to-expand toggle. DescribeSizeBean carries the state across rebinds: size is the collapsed
 * line limit, with -1 meaning no limit and no toggle; show is -1 before measurement or when the
 * text fits, 0 when collapsed and above 0 when expanded. After binding, a posted task checks
 * whether the last visible line is ellipsized, which decides for an unmeasured row whether the
 * toggle appears; button labels come from the language cache, with string resources as fallback.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.DescribeSizeBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsIntroductionBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.evrevex.imagezoom.util.ImageZoom;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class DetailsIntroductionViewHolder extends BaseViewHolder<ItemActionDetailsIntroductionBinding> {

  public DetailsIntroductionViewHolder(ItemActionDetailsIntroductionBinding binding) {
    super(binding);
  }

  @Override public void init(Context context, ItemBean itemBean, int position) {
    // Any other object leaves the row unbound.
    if (itemBean.getObject() instanceof DescribeSizeBean) {
      DescribeSizeBean describeSizeBean = (DescribeSizeBean) itemBean.getObject();
      //含有图片时使用RichText解析，否则使用Html.fromHtml(data)解析
      if (describeSizeBean.getDescribe().contains("<img")) {
        //含图片时直接全部展开，不显示更多按钮
        describeSizeBean.setSize(-1);
        // Setting size to -1 above also makes the size check further down skip the toggle and the
        // measurement, so image content is not clamped.
        dataBinding.llMore.setVisibility(View.GONE);
        dataBinding.tvIntroduction.setMaxLines(Integer.MAX_VALUE);
        dataBinding.tvIntroduction.setEllipsize(null);
        RichText.from(describeSizeBean.getDescribe())
            .bind(this)
            .showBorder(false)
            .autoPlay(true)
            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
            .imageClick(new OnImageClickListener() {
              // Tapping an image opens the zoom viewer at that image's index among all image URLs
              // in the description.
              @Override public void imageClicked(List<String> imageUrls, int position) {
                ImageZoom.show(context, position, imageUrls);
              }
            })
            .into(dataBinding.tvIntroduction);
      } else {
        //如果是纯文本的情况，使用Android系统Html.fromHtml(data)解析
        Spanned htmlText = Html.fromHtml(describeSizeBean.getDescribe());
        dataBinding.tvIntroduction.setText(htmlText);
      }
      // The skin color is applied after the text is set, on both rendering paths.
      ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvIntroduction, "Intro");
      String expandMoreText =
          LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");
      // The label is set even when the toggle stays hidden; the branches below may replace it with
      // the collapse label.
      dataBinding.tvMore.setText(TextUtils.isEmpty(expandMoreText) ?
          context.getString(R.string.text_common_expand_more) : expandMoreText);
      if (describeSizeBean.getSize() != -1) {
        // Read once per bind and captured by the click listener and the posted check; a value that
        // is not a valid color leaves the default text and icon colors.
        String fontColor = ActionColorUtil.getInstance().getSkin("Intro", "fontHighColor");
        if (PatternUtils.isColor(fontColor)) {
          dataBinding.tvMore.setTextColor(Color.parseColor(fontColor));
        }
        Drawable down;
        // A show of -1 keeps the toggle hidden until the posted check finds overflow; 0 or more
        // restores the state of an earlier bind of the same bean, so show 1 reopens the row
        // expanded.
        if (describeSizeBean.getShow() != -1) {
          dataBinding.llMore.setVisibility(View.VISIBLE);
          if (describeSizeBean.getShow() > 0) {//已经展开
            String collapseText = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
            dataBinding.tvMore.setText(TextUtils.isEmpty(collapseText) ?
                context.getString(R.string.text_common_collapse) : collapseText);
            dataBinding.tvIntroduction.setMaxLines(Integer.MAX_VALUE);
            dataBinding.tvIntroduction.setEllipsize(null);
            down = context.getResources().getDrawable(R.drawable.ic_arrow_up_24);
          } else {//没有展开
            String expandText = LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");
            dataBinding.tvMore.setText(TextUtils.isEmpty(expandText) ?
                context.getString(R.string.text_common_expand_more) : expandText);
            dataBinding.tvIntroduction.setMaxLines(describeSizeBean.getSize());
            dataBinding.tvIntroduction.setEllipsize(TextUtils.TruncateAt.END);
            down = context.getResources().getDrawable(R.drawable.ic_expand_more_f25820_24dp);
          }
          // 注意 setBounds 必须设置, 否则图片不能正常显示
          down.setBounds(0, 0, down.getMinimumWidth(),
              down.getMinimumHeight());
          if (PatternUtils.isColor(fontColor)) {
            down.setTint(Color.parseColor(fontColor));
          }
          dataBinding.tvMore.setCompoundDrawables(null, null, down, null);
        } else {
          dataBinding.llMore.setVisibility(View.GONE);
          dataBinding.tvIntroduction.setMaxLines(describeSizeBean.getSize());
          dataBinding.tvIntroduction.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The listener reads the current state from the label text rather than from show, so the
        // label must equal one of the two localized strings; each tap flips the label, line limit,
        // ellipsis, icon and stored show value together.
        dataBinding.llMore.setOnClickListener(v -> {
          MethodInfo.onClickEventEnter(v, DetailsIntroductionViewHolder.class);
          String tvMoreText = dataBinding.tvMore.getText().toString();
          String collapseText = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
          String expandMoreItemText = LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");
          Drawable downItem;
          if (tvMoreText.equals(TextUtils.isEmpty(collapseText) ?
              context.getString(R.string.text_common_collapse) : collapseText)) {//如果点击的是收起的按钮
            dataBinding.tvMore.setText(TextUtils.isEmpty(expandMoreItemText) ?
                context.getString(R.string.text_common_expand_more) : expandMoreItemText );
            // Storing show on the bean lets a rebind after scrolling restore the state through the
            // branches above; 0 is stored here and 1 in the expand branch.
            describeSizeBean.setShow(0);
            dataBinding.tvIntroduction.setEllipsize(TextUtils.TruncateAt.END);
            dataBinding.tvIntroduction.setMaxLines(describeSizeBean.getSize());
            downItem = context.getResources().getDrawable(R.drawable.ic_expand_more_f25820_24dp);
          } else {//如果点击的是展开的按钮
            dataBinding.tvMore.setText(TextUtils.isEmpty(collapseText) ?
                context.getString(R.string.text_common_collapse) : collapseText );
            describeSizeBean.setShow(1);
            dataBinding.tvIntroduction.setMaxLines(Integer.MAX_VALUE);
            dataBinding.tvIntroduction.setEllipsize(null);
            downItem = context.getResources().getDrawable(R.drawable.ic_arrow_up_24);
          }
          downItem.setBounds(0, 0, downItem.getMinimumWidth(),
              downItem.getMinimumHeight());
          if (PatternUtils.isColor(fontColor)) {
            downItem.setTint(Color.parseColor(fontColor));
          }
          dataBinding.tvMore.setCompoundDrawables(null, null, downItem, null);
          MethodInfo.onClickEventEnd();
        });
        // Runs after the text view has been laid out, when getLayout can report ellipsis; it acts
        // only while show is still -1, so a collapsed or expanded state from an earlier bind is
        // kept.
        dataBinding.tvIntroduction.post(new Runnable() {
          @Override public void run() {
            int ellipsisCount = dataBinding.tvIntroduction.getLayout()
                .getEllipsisCount(dataBinding.tvIntroduction.getLineCount() - 1);// 如果大于0代表被省略
            Log.w("ftx", "ellipsisCount = " + ellipsisCount);
            if (describeSizeBean.getShow() < 0) {
              if (ellipsisCount > 0) {
                describeSizeBean.setShow(0);
                dataBinding.llMore.setVisibility(View.VISIBLE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_expand_more_f25820_24dp);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (PatternUtils.isColor(fontColor)) {
                  drawable.setTint(Color.parseColor(fontColor));
                }
                dataBinding.tvMore.setCompoundDrawables(null, null, drawable, null);
              } else {
                // Text that fits stays at -1, so it is measured again on the next bind.
                describeSizeBean.setShow(-1);
                dataBinding.llMore.setVisibility(View.GONE);
              }
            }
          }
        });
      }
    }
  }
}
