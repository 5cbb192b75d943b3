/*
 * Binds an NFTProductBean to a product card: it sizes the cover as a square from the screen width,
 * fills the price and name, and, when a virtual product description is present, the edition limit,
 * a sale-status badge and the creator row. Each label is read with
 * LocalCacheUtils.getLanguageKVSName and falls back to a bundled string resource when that is
 * empty. A tap on the card opens product details through the IMainService looked up from
 * JGServiceFactory, or shows a toast when no service is registered.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.bean.NFTProductBean;
import com.galsalor.lib_digital_newspaper.databinding.ItemNftBinding;

public class NFTViewHolder extends BaseViewHolder<ItemNftBinding> {
    //划线的标签
    private StrikethroughSpan strikethroughSpan;
    private String detailType;

    public NFTViewHolder(ItemNftBinding dataBinding, String detailType) {
        super(dataBinding);
        this.detailType = detailType;
        strikethroughSpan = new StrikethroughSpan();
    }

    @Override
    public void init(final Context context, ItemBean itemBean, int position) {
        final NFTProductBean bean = (NFTProductBean) itemBean.getObject();
        if (bean == null) {
            return;
        }
        //获取RelativeLayout.LayoutParams 实例
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
        // The cover side is the screen width minus 106dp, and the height is set equal to it, so
        // the image is square. For example, a 1080px screen where dip2px gives 318px yields a
        // 762px square.
        int imageWidth = ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 106);
        imgParams.width = imageWidth;
        imgParams.height = imgParams.width;
        dataBinding.ivCover.setLayoutParams(imgParams);
        ImageUtils.setRoundCorner6Image(context, bean.getProductImg(), dataBinding.ivCover);
        String nowPrice = LocalCacheUtils.getLanguageKVSName("mall", "now_price");
        dataBinding.tvPriceName.setText(TextUtils.isEmpty(nowPrice) ? context.getString(R.string.text_now_price) : nowPrice);
        // Price precedence: the member price if it is non-empty, otherwise the unity price,
        // otherwise "--".
        if (TextUtils.isEmpty(bean.getMemberPrice())) {
            dataBinding.tvCurrentPrice.setText(TextUtils.isEmpty(bean.getUnityPrice()) ? "--" : bean.getUnityPrice());
        } else {
            dataBinding.tvCurrentPrice.setText(bean.getMemberPrice());
        }
        dataBinding.tvName.setText(TextUtils.isEmpty(bean.getProductName()) ? "" : bean.getProductName());
        if (bean.getVirtualProductDesc() != null) {
            dataBinding.llAuthor.setVisibility(View.VISIBLE);
            // Only a flag of exactly "1" shows the limited-edition text. Any other value,
            // including empty, shows the unlimited text, and tvLimit is visible in both branches.
            if (!TextUtils.isEmpty(bean.getVirtualProductDesc().getLimitCountFlag()) && bean.getVirtualProductDesc().getLimitCountFlag().equals("1")) {
                dataBinding.tvLimit.setVisibility(View.VISIBLE);
                String unit = LocalCacheUtils.getLanguageKVSName("mall", "mall_copies");
                String number = LocalCacheUtils.getLanguageKVSName("mall", "limited_edition");
                // The format string is built as prefix + "%s" + unit, and the count is substituted
                // into it. With a count of 500, the text is the prefix, 500 and the unit joined
                // with no spaces. An empty count leaves just the prefix and unit.
                dataBinding.tvLimit.setText(String.format((TextUtils.isEmpty(number) ? context.getString(R.string.text_limited_edition) : number) + "%s" +
                                (TextUtils.isEmpty(unit) ? context.getString(R.string.text_mall_copies) : unit)
                        , TextUtils.isEmpty(bean.getVirtualProductDesc().getLimitCountNumber()) ? "" : bean.getVirtualProductDesc().getLimitCountNumber())
                );
            } else {
                dataBinding.tvLimit.setVisibility(View.VISIBLE);
                String unlimited = LocalCacheUtils.getLanguageKVSName("mall", "unlimited");
                dataBinding.tvLimit.setText(TextUtils.isEmpty(unlimited) ? context.getString(R.string.text_unlimited) : unlimited);
            }
            // With an empty flag tvSaleTime is hidden.
            if (!TextUtils.isEmpty(bean.getVirtualProductDesc().getSaleTimeFlag())) {
                switch (bean.getVirtualProductDesc().getSaleTimeFlag()) {
                    // Flag "1" always shows the badge, made of the coming label, a space, and the
                    // date from timeSaleToDate followed by a fixed suffix.
                    case "1":
                        dataBinding.tvSaleTime.setVisibility(View.VISIBLE);
                        dataBinding.tvSaleTime.setBackgroundResource(R.drawable.shape_gradient_6b_to_70_10r);
                        String saleTimeOne = LocalCacheUtils.getLanguageKVSName("mall", "mall_coming1");
                        dataBinding.tvSaleTime.setText(((TextUtils.isEmpty(saleTimeOne) ? context.getString(R.string.text_mall_coming1) : saleTimeOne) + " ") + (StringUtil.timeSaleToDate(bean.getVirtualProductDesc().getOnSaleTime()) + "开售"));
                        break;
                    case "2":
                        // Flag "2" shows the coming label plus the time from timeLongSaleToTime,
                        // but it hides the badge when that time comes back empty.
                        String time = StringUtil.timeLongSaleToTime(bean.getVirtualProductDesc().getOnSaleTime());
                        if (TextUtils.isEmpty(time)) {
                            dataBinding.tvSaleTime.setVisibility(View.GONE);
                        } else {
                            dataBinding.tvSaleTime.setVisibility(View.VISIBLE);
                            dataBinding.tvSaleTime.setBackgroundResource(R.drawable.shape_gradient_6b_to_70_10r);
                            String sale = LocalCacheUtils.getLanguageKVSName("mall", "mall_coming");
                            dataBinding.tvSaleTime.setText((TextUtils.isEmpty(sale) ? context.getString(R.string.text_mall_coming) : sale) + " " + time);
                        }
                        break;
                    case "3":
                        // Flag "3" shows the dark sold-out badge only when the stock count is
                        // exactly "0". Any other count hides it.
                        if (!TextUtils.isEmpty(bean.getVirtualProductDesc().getXnStockCount()) && bean.getVirtualProductDesc().getXnStockCount().equals("0")) {
                            dataBinding.tvSaleTime.setVisibility(View.VISIBLE);
                            dataBinding.tvSaleTime.setBackgroundResource(R.drawable.shape_black_10r_60t);
                            String sold_out = LocalCacheUtils.getLanguageKVSName("mall", "sold_out");
                            dataBinding.tvSaleTime.setText(TextUtils.isEmpty(sold_out) ? context.getString(R.string.text_sold_out) : sold_out);
                        } else {
                            dataBinding.tvSaleTime.setVisibility(View.GONE);
                        }
                        break;
                    // Any unknown non-empty flag hides the badge, so a reused row never keeps a
                    // badge from a previous product.
                    default:
                        dataBinding.tvSaleTime.setVisibility(View.GONE);
                        break;
                }
            } else {
                dataBinding.tvSaleTime.setVisibility(View.GONE);
            }
            // The creator avatar is hidden when there is no image path, instead of showing a stale
            // or blank head image.
            if (TextUtils.isEmpty(bean.getVirtualProductDesc().getCreateUserImage())) {
                dataBinding.imgHead.setVisibility(View.GONE);
            } else {
                dataBinding.imgHead.setVisibility(View.VISIBLE);
                ImageUtils.setHeadImage(context, bean.getVirtualProductDesc().getCreateUserImage(), dataBinding.imgHead);
            }
            dataBinding.tvAuthorName.setText(TextUtils.isEmpty(bean.getVirtualProductDesc().getCreateUserName()) ? "" : bean.getVirtualProductDesc().getCreateUserName());
            // The creator row currently only writes a log line when tapped.
            dataBinding.llAuthor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.w("ftx", "llAuthor 去往对应详情页");
                }
            });
        } else {
            // The creator row and the badge both depend on the description, so both are hidden
            // when it is null.
            dataBinding.llAuthor.setVisibility(View.GONE);
            dataBinding.tvSaleTime.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on each bind and captures this bind's bean, so
        // a tap always opens the product now shown.
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.w("ftx", "item");

                // The service is looked up on every tap; when none is registered, a toast is shown
                // instead of navigating.
                if(JGServiceFactory.getInstance().getService(IMainService.class)!= null){
                    JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context, bean.getProductImg(), bean.getProductUuid());
                }else{
                    ToastUtil.showToast("IMainService 组件未初始化");
                }
            }
        });

    }
}
