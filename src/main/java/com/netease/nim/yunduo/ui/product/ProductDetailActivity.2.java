package com.netease.nim.yunduo.ui.product;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_shared.utils.umshare.DDShareUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.comment.ProductCommentListActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.zzhoujay.richtext.RichText;
import java.util.ArrayList;
import java.util.List;
import org.andresoviedo.util.event.EventListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Product detail screen. A scroll position drives both the floating goods/comments/details menu
 * and the section tab bar. Intent extras choose the product, its channel and whether the location
 * is fetched again.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    private ActivityProductDetailBinding dataBinding;

    private SimpleLoadingDialog dialog;

    private List<ProductTagsBean> productTagsBeansOld;

    public ProductDetailContract.Presenter presenter;

    public String productUuid;
    public String productType;

    private int flag;
    private String defaultImgUrl;

    private String detailType;
    private String showType;
    private String categoryUuids;

    int newSelectPos;
    int oldSelectPos;
    private int viewScrollY;
    private int oldSelectedPosition;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void doBusiness(Context context, View view) {
        // Binding comes first because every later step, including the scroll listener, reads views
        // through it.
        dataBinding = DataBindingUtil.bind(view);
        //清空支付方式
        SPUtils.getInstance().put("purchaseType", "");
        SPUtils.getInstance().put("purchaseCode", "");

        EventBus.getDefault().register(this);
        presenter = new ProductDetailPresenter(this);
        presenter.onCreate();

        productTagsBeansOld = new ArrayList<>();

        initLanguage();
        onViewClick();

        dialog = new SimpleLoadingDialog(this);

        LinearLayout.LayoutParams tempLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tempLp.setMargins(10, DensityUtil.dip2px(this, 9), 10, DensityUtil.dip2px(this, 3));

        DDShareUtils.getInstance().init(this);

        dataBinding.btnGoProductComments.setOnClickListener(v -> {
            Intent intentProComment = new Intent(ProductDetailActivity.this, ProductCommentListActivity.class);
            intentProComment.putExtra("productUuid", productUuid);
            startActivity(intentProComment);
        });

        dataBinding.floatGoodLayout.setOnClickListener(v -> dataBinding.nsvProdDetailScrollView.smoothScrollTo(0, 0));

        dataBinding.floatCommentLayout.setOnClickListener(v -> dataBinding.nsvProdDetailScrollView.smoothScrollTo(0, (int) dataBinding.floatingMenuLayout.getY()));

        dataBinding.floatDetailLayout.setOnClickListener(v -> dataBinding.nsvProdDetailScrollView.smoothScrollTo(0, (int) dataBinding.rlvProdDetailOpTypeContainer.getY()));

        //监听滚动
        dataBinding.nsvProdDetailScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The floating menu fades in linearly with scroll. At scrollY 250 alpha is 0.5,
                // and it reaches 1 at 500.
                dataBinding.floatingMenuLayout.setAlpha(scrollY / 500.0F);
                dataBinding.floatingMenuLayout.setVisibility(View.GONE);
                viewScrollY = scrollY;
                setGlViewVisibility();

                // The probe line is the scroll offset plus the menu height, so a section counts as
                // reached once its top slides under the menu rather than under the screen edge.
                int yPos = scrollY + dataBinding.floatingMenuLayout.getHeight();
                if (yPos >= dataBinding.commentLayout.getTop() && dataBinding.commentLayout.getVisibility() == View.VISIBLE) {
                    dataBinding.floatGoodText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatGoodIndicator.setVisibility(View.GONE);

                    dataBinding.floatCommentText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    dataBinding.floatCommentIndicator.setVisibility(View.VISIBLE);

                    dataBinding.floatDetailText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatDetailIndicator.setVisibility(View.GONE);
                }else{
                    dataBinding.floatGoodText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    dataBinding.floatGoodIndicator.setVisibility(View.VISIBLE);

                    dataBinding.floatCommentText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatCommentIndicator.setVisibility(View.GONE);

                    dataBinding.floatDetailText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatDetailIndicator.setVisibility(View.GONE);
                }

                // This check runs after the goods/comments choice, so the details tab overrides it
                // whenever both thresholds are passed. Moving it above would let the comments or
                // goods highlight win.
                int yPos2 = scrollY + dataBinding.floatingMenuLayout.getHeight();
                if (yPos2 >= dataBinding.rlvProdDetailOpTypeContainer.getTop()) {
                    dataBinding.floatGoodText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatGoodIndicator.setVisibility(View.GONE);

                    dataBinding.floatCommentText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatCommentIndicator.setVisibility(View.GONE);

                    dataBinding.floatDetailText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    dataBinding.floatDetailIndicator.setVisibility(View.VISIBLE);
                }


                // The nav bar fades more slowly than the floating menu. At scrollY 525 alpha is
                // 0.5, and it reaches 1 at 1050.
                dataBinding.tlProdDetailNavBar.setAlpha(scrollY / 1050.0F);

                // 滚动至可视区域的位置判定
                int itemHeight = scrollY + dataBinding.tlProdDetailNavBar.getHeight();
                /* 计算占顶部区域的高度 */
                if (View.GONE != dataBinding.llProdDetailLikeRecommendContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailLikeRecommendContainer.getTop()) {
                    // The chain checks sections from the lowest on the page to the highest, and
                    // the first match wins. Reordering it would select a section above the one in
                    // view. Hidden (GONE) sections are skipped so they cannot claim a tab. Every
                    // other visible container must carry a tag naming its tab, because
                    // getTag().toString() is called on it.
                    newSelectPos = getTabLayOutPosByName("recommended");
                } else if (View.GONE != dataBinding.llProdDetailNewsRecommendContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailNewsRecommendContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llProdDetailNewsRecommendContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llProdDetailBrandStoryContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailBrandStoryContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llProdDetailBrandStoryContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llProdDetailDesignStoryContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailDesignStoryContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llProdDetailDesignStoryContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llAuthorContainer.getVisibility() &&
                        itemHeight >= dataBinding.llAuthorContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llAuthorContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llEntryStoryContainer.getVisibility() &&
                        itemHeight >= dataBinding.llEntryStoryContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llEntryStoryContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llEntryVideoContainer.getVisibility() &&
                        itemHeight >= dataBinding.llEntryVideoContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llEntryVideoContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llEntryImageContainer.getVisibility() &&
                        itemHeight >= dataBinding.llEntryImageContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llEntryImageContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llEntryFileContainer.getVisibility() &&
                        itemHeight >= dataBinding.llEntryFileContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llEntryFileContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llProdDetailProductDescContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailProductDescContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llProdDetailProductDescContainer.getTag().toString());
                } else if (View.GONE != dataBinding.rlProdDetailCommentContainer.getVisibility() &&
                        itemHeight >= dataBinding.rlProdDetailCommentContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.rlProdDetailCommentContainer.getTag().toString());
                } else {
                    // When no section has been reached, the first tab is selected.
                    newSelectPos = 0;
                }

                // Negative positions are ignored and the current tab is kept. Restyling happens
                // only when the position changes, not on every scroll pixel.
                if (newSelectPos >= 0 && newSelectPos != oldSelectPos) {
                    oldSelectPos = newSelectPos;
                    onTabSelectedOps(dataBinding.tlProdDetailNavBar, newSelectPos, 13, 13, R.color.yellow_5, R.color.night_1E1C27, false);
                    // This moves the indicator and tab state to match the scroll without selecting
                    // the tab itself.
                    dataBinding.tlProdDetailNavBar.setScrollPosition(newSelectPos, 0f, true);
                    oldSelectedPosition = -1;
                }
            }
        });

        if (getIntent() != null) {
            productUuid = getIntent().getStringExtra("uuid");
            productType = getIntent().getStringExtra("productType");
            // productUuid is null here when the "uuid" extra is absent, and it is passed on as is.
            presenter.requestVirtualGoodsMetaverse(productUuid);
            setAwardsData();
            flag = getIntent().getIntExtra("FLAG", 0);
            if (flag == 1 || flag == 11) { //跳转过来需要再次获取当前地理位置
                ClipboardUtils.clearClipboard();
                ClipboardUtils.copyToClipboard(mContext, ".");
                App.clipboardStr = "";
                presenter.requestPosition();
            }
            defaultImgUrl = getIntent().getStringExtra("image_url");
            detailType = getIntent().getStringExtra("detail_type");
            // The preview image is loaded only for a non-empty URL. Otherwise its view is hidden
            // instead of left blank.
            if (defaultImgUrl != null && !defaultImgUrl.isEmpty()) {
                ImageUtils.homeCategoryImage(context, defaultImgUrl, dataBinding.defaultImage);
            } else {
                dataBinding.defaultImage.setVisibility(View.GONE);
            }

            // Channel precedence: the "DEFAULT" type with an empty id, then explicit
            // channel_type/channel_id extras, then share_data, which overrides both.
            String channelType = "DEFAULT";
            String channelId = "";
            if (getIntent().hasExtra("channel_type")) {
                channelType = getIntent().getStringExtra("channel_type");
            }
            if (getIntent().hasExtra("channel_id")) {
                channelId = getIntent().getStringExtra("channel_id");
            }
            if (getIntent().hasExtra("share_data")) {
                AnalysisShareBean shareData = (AnalysisShareBean) getIntent().getSerializableExtra("share_data");
                channelType = shareData.getChannelType();
                channelId = shareData.getChannelId();
                // The full share bean goes to the presenter as well as its type and id.
                presenter.setChannel(shareData);
            }

            showType = getIntent().getStringExtra("showType");
            categoryUuids = getIntent().getStringExtra("categoryUuids");
            // This call is made even when share data was given, with the pair already resolved
            // from it.
            presenter.setChannel(channelType, channelId);

            // The visit is recorded with the final channel, so it must come after all the
            // overrides above.
            presenter.createVisitHistory(productUuid, channelType, channelId);
        }
        // This runs whether or not an intent was present.
        RichText.initCacheDir(this);
    }
}
