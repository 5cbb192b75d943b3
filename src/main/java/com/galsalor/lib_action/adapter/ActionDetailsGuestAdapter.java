/*
 * Binds guest entries in a list. Type-0 rows get a ViewHolder that renders the guest's name and
 * intro as one styled text; other view types use the base adapter's holder and are not bound here.
 * The text color is the "agenda" skin's fontColor when PatternUtils.isColor accepts it, and white
 * otherwise.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_action.databinding.ItemGuestBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.PatternUtils;

public class ActionDetailsGuestAdapter extends BaseRecyclerAdapter<ItemBean> {


	public ActionDetailsGuestAdapter(Context context) {
		super(context);
	}

	@Override
	public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Only type 0 is bound here, matching onCreateViewHolder, which builds a ViewHolder only
        // for type 0, so the cast holds.
        if (getItemViewType(position) == 0){
            ViewHolder vh = (ViewHolder) holder;
            vh.init(mContext, bean, position);
        }
	}

	@Override
	public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	    BaseRecyclerViewHolder holder = null;
	    if (viewType != 0){
            holder = super.onCreateViewHolder(parent, viewType);
        }else{
            ItemGuestBinding itemGuestBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_guest, parent, false);
            holder = new ViewHolder(itemGuestBinding);
        }
		return holder;
	}

	class ViewHolder extends BaseViewHolder<ItemGuestBinding> {

        public ViewHolder(ItemGuestBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            String color2 = ActionColorUtil.getInstance().getSkin("agenda", "fontColor");
            GuestBean guestBean = null;
            if (item.getObject() instanceof GuestBean){
                guestBean = (GuestBean) item.getObject();
            }
            // A payload that is not a GuestBean leaves the row's text unchanged.
            if (guestBean == null) return;

            // Name and intro are joined by one space, and newlines in the intro become spaces so
            // the text runs as one paragraph. Example: name "Ann" and intro "CEO\nFounder" give
            // "Ann CEO Founder". The first 3 characters are 15dp and bold, and all 15 take the
            // color. getIntro must not return null, or replaceAll throws.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(guestBean.getName());
            stringBuffer.append(" ");
            stringBuffer.append(guestBean.getIntro().replaceAll("\n"," "));
            Spannable stringBuilder = new SpannableString(stringBuffer);
            // The two branches differ only in where the color comes from. Size and bold cover [0,
            // name length), and the color covers the whole text.
            if (PatternUtils.isColor(color2)){
                //名称
                stringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 15)),0,guestBean.getName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,guestBean.getName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置颜色
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(color2)),0, stringBuffer.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                //名称
                stringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 15)),0,guestBean.getName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,guestBean.getName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")),0, stringBuffer.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dataBinding.tvGuest.setText(stringBuilder);
        }
    }

}
