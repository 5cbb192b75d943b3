/*
 * Shows the detail screen of an NFT order item: it fills views from an ExtInfo passed in the
 * launching Intent and renders the item's 3D model in an embedded OpenGL surface. doBusiness binds
 * the layout, caches localized labels, reads ExtInfo to fill the title, collector, rich text and
 * certificate rows, wires the buttons, and then builds the model viewer in the small container.
 * The scene, surface, controllers and GUI live in shared fields that preLoadModule replaces on
 * every call and that the zoom, reset, close and surface-event code reads. The presenter reports
 * product images back through NftProductImagesInfo, which makes the PDF cover clickable.
 */
package com.netease.nim.yunduo.ui.order.nft;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.turning.BrowseTurningActivity;
import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.evrevex.imagezoom.util.ImageZoom;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityNftDetailBinding;
import com.netease.nim.yunduo.ui.mine.order.ShowOrderInfoUtils;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;
import com.netease.nim.yunduo.ui.order.dialog.NFTHashDialog;
import com.netease.nim.yunduo.ui.order.entity.BlockEntity;
import com.netease.nim.yunduo.utils.SpanUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.net.URI;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Map;

import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelRenderer;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

/**
 * Implements NFTContract.view to receive presenter callbacks and EventListener so the model
 * surface can report size changes through onEvent.
 */
public class NFTDetailActivity extends BaseActivity implements NFTContract.view, EventListener {
    private int paramType;
    private URI paramUri;
    private boolean immersiveMode;
    /**
     * Viewer objects are rebuilt by each preLoadModule call, so they always refer to the most
     * recently loaded model; gLView is null until the first load, which is why the scroll listener
     * checks it.
     */
    private ModelViewerGUI gui;
    private ModelSurfaceView gLView;
    private SceneLoader scene;
    private TouchController touchController;
    private CollisionController collisionController;
    private CameraController cameraController;
    private LayoutInflater mInflater = null;
    /**
     * Row specs chosen by subType in init; each entry is split on "-" and its first part is the
     * row key. It stays null for an unknown subtype, and then no certificate rows are built.
     */
    private String[] nftInfo;
    private ExtInfo extInfo;
    private NFTPresenter presenter;
    private Handler handler;
    /**
     * Fallback row titles keyed by row key, built from nftInfo; used whenever the cached localized
     * label for that row is empty.
     */
    private Map<String, String> nftTitleMap;
    /**
     * RGBA clear color for the model surface, a light grey with every channel at 0.945 and full
     * alpha.
     */
    private float[] backgroundColor = {0.945f, 0.945f, 0.945f, 1.0f};
    /**
     * Net zoom steps from the initial camera distance, each step being 5 units along Z. The button
     * guards keep it within -5..5, e.g. from 4 a zoom-in goes to 5 and further presses are
     * ignored.
     */
    private float zoomSize = 0;
    private NFTDialog nftDialog;
    /**
     * Larger images used instead of the product-name rich text's own image URLs when one is
     * clicked, matched by index; assigned only when the product's list is non-empty.
     */
    private List<String> maxImagesList;
    private ActivityNftDetailBinding dataBinding;

    /**
     * Localized labels read by initLanguage; an empty value makes the code fall back to a string
     * resource or to nftTitleMap.
     */
    private String physicalStorage;
    private String itemsCount2;
    private String certifiTime;
    private String manufacturer;
    private String publisher;
    private String creator;
    private String blockHash;
    private String transactionHash;
    private String contentHash;
    private String orderTtl;

    //获取读写权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public int bindLayout() {
        return R.layout.activity_nft_detail;
    }

    @Override
    public void requestFail(String msg, String bizcode) {

    }

    @Override
    public void doBusiness(Context context, View view) {
        // The binding must exist before any other step, since every later method writes through
        // dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        //初始化富文本
        RichText.initCacheDir(this);
        mInflater = LayoutInflater.from(mContext);
        presenter = new NFTPresenter(this);
        presenter.onCreate();
        // initLanguage runs before init because init reads orderTtl and itemsCount2 and showData
        // reads the row labels; init must run before showModule because it is where extInfo is
        // read from the Intent.
        initLanguage();
        init();
        Event();
        requestData();
        // extInfo is only set in init; when the Intent has no extInfo no model is loaded and
        // gLView stays null.
        if (extInfo != null) {
            showModule(extInfo, dataBinding.moduleContainer, false);
        }
    }


    //初始化多语言
    private void initLanguage() {
        // Each label is looked up by section and key in the local language cache; labels put
        // straight into views fall back to app string resources here, while the stored fields are
        // checked for emptiness where they are used.
        itemsCount2 = LocalCacheUtils.getLanguageKVSName("message", "items_count2");//条
        orderTtl = LocalCacheUtils.getLanguageKVSName("orders", "order_ttl");
        //"发行商"
        String issuer = LocalCacheUtils.getLanguageKVSName("orders", "issuer");
        dataBinding.tvIssuer.setText(StringUtils.isEmpty(issuer) ? getString(R.string.text_issuer) : issuer);
        //"阅读提示"
        String readTip = LocalCacheUtils.getLanguageKVSName("orders", "read_tip");
        dataBinding.tvReadTip.setText(StringUtils.isEmpty(readTip) ? getString(R.string.text_read_tip) : readTip);
        //"物理存储地址"
        physicalStorage = LocalCacheUtils.getLanguageKVSName("orders", "physical_storage");
        //"认证时间"
        certifiTime = LocalCacheUtils.getLanguageKVSName("orders", "certifi_time");
        //"出品方"
        manufacturer = LocalCacheUtils.getLanguageKVSName("orders", "manufacturer");
        //"发行单位"
        publisher = LocalCacheUtils.getLanguageKVSName("orders", "publisher");
        //"作者"
        creator = LocalCacheUtils.getLanguageKVSName("orders", "creator");
        //"交易"
        transactionHash = LocalCacheUtils.getLanguageKVSName("orders", "transaction_hash");
        //"区块"
        blockHash = LocalCacheUtils.getLanguageKVSName("orders", "block_hash");
        //"快照"
        contentHash = LocalCacheUtils.getLanguageKVSName("orders", "content_hash");
        //"订单详情"
        String orderDetail = LocalCacheUtils.getLanguageKVSName("orders", "order_detail");
        dataBinding.tvOrderDetail.setText(StringUtils.isEmpty(orderDetail) ? getString(R.string.text_order_detail) : orderDetail);
    }

    //初始化
    private void init() {
        // May be null when the extra is absent; every use of extInfo below is inside a null guard.
        extInfo = (ExtInfo) getIntent().getSerializableExtra("extInfo");
        //判断是否有显示读取时提示的布局
        if (extInfo != null
                && !StringUtils.isEmpty(extInfo.getProduct().getPdfCloverFileUrl())
                && !StringUtils.isEmpty(extInfo.getProduct().getPdfFileUrl())) {
            // The read tip layout appears only when both the PDF cover URL and the PDF file URL
            // are non-empty.
            dataBinding.readLayout.setVisibility(View.VISIBLE);
        }


        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.imgHeadRight.setVisibility(View.GONE);
        dataBinding.header.imgHeadRight.setImageResource(R.mipmap.product_share);
        if (extInfo != null) {
            dataBinding.nftTitle.setText(extInfo.getProductName());
            dataBinding.fullNftTitle.setText(extInfo.getProductName());
            // With exactly one block the number reads serial/total, e.g. serial 12 of 500 gives
            // "12/500"; with zero or several blocks it reads prefix + block count + unit, e.g.
            // prefix, "3", then the unit text.
            if (extInfo.getBlocks().size() == 1) {
                dataBinding.nftNumber.setText(extInfo.getBlocks().get(0).getSerialNo() + "/" + extInfo.getProduct().getTotal());
            } else {
                String number = new StringBuilder()
                        .append(TextUtils.isEmpty(orderTtl) ? getString(R.string.text_order_ttl) : orderTtl)
                        .append(extInfo.getBlocks().size())
                        .append(TextUtils.isEmpty(itemsCount2) ? mContext.getString(R.string.text_items_count2) : itemsCount2).toString();
                dataBinding.nftNumber.setText(number);
            }

            // Only the "PERSONAL" type uses the collector's photo, drawn as a circle, or the
            // personal icon when there is none; every other type gets the company icon.
            if (extInfo.getCollector().getType().equals("PERSONAL")) {
                if (extInfo.getCollector().getPhotoUrl() != null) {
                    ImageUtils.setCircleImage(mContext, extInfo.getCollector().getPhotoUrl(), dataBinding.collectorImage);
                } else {
                    dataBinding.collectorImage.setImageResource(R.mipmap.personal_icon);
                }
            } else {
                dataBinding.collectorImage.setImageResource(R.mipmap.company_icon);
            }

            // The two trailing spaces separate the name from the icon, and the icon is inserted at
            // index collectorName.length(), i.e. at the end; a 4-character name gives length 6, so
            // the icon goes at index 6.
            String collectorName = extInfo.getCollector().getName() + "  ";
            SpanUtil.create().addSection(collectorName)
                    .insertImage(mContext, R.mipmap.collector_icon, collectorName.length())
                    .showIn(dataBinding.collectorName);

            dataBinding.publishCompany.setText(extInfo.getProduct().getPublisher());

            // Only subtypes xn01, xn02 and xn03 select a row array; any other value leaves nftInfo
            // null so no rows are added.
            switch (extInfo.getSubType()) {
                case "xn01":
                    nftInfo = mContext.getResources().getStringArray(R.array.xn01);
                    break;
                case "xn02":
                    nftInfo = mContext.getResources().getStringArray(R.array.xn02);
                    break;
                case "xn03":
                    nftInfo = mContext.getResources().getStringArray(R.array.xn03);
                    break;
            }

            //PDF封面
            if (!StringUtils.isEmpty(extInfo.getProduct().getPdfCloverFileUrl())) {
                ImageUtils.setImage(mContext, extInfo.getProduct().getPdfCloverFileUrl(), dataBinding.pdfCover);
            }

            if (!TextUtils.isEmpty(extInfo.getProduct().getProductName())) {
                // The rich layout is shown if either the product name or the description is
                // non-empty; each sets only its own text view visible.
                dataBinding.richLayout.setVisibility(View.VISIBLE);
                dataBinding.richNameText.setVisibility(View.VISIBLE);
                //此处需要判断为null， 否则服务器返回null时 会造成空指针
                if (extInfo.getProduct().getMaxImagesList() != null && extInfo.getProduct().getMaxImagesList().size() > 0) {
                    maxImagesList = extInfo.getProduct().getMaxImagesList();
                }

                // Clicking an image in the rendered product name opens the zoom viewer at that
                // image.
                RichText.from(extInfo.getProduct().getProductName())
                        .bind(this)
                        .showBorder(false)
                        .autoPlay(true)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .imageClick(new OnImageClickListener() {
                            @Override
                            public void imageClicked(List<String> imageUrls, int position) {
                                // Prefers the larger image when maxImagesList has an entry at the
                                // clicked index, otherwise falls back to the rich text's URLs;
                                // e.g. with 3 large images a click at position 3 uses the rich
                                // text list.
                                if (maxImagesList != null && maxImagesList.size() > position) {
                                    Log.w("ftx", "maxImagesList = " + maxImagesList.get(position));
                                    showPic(maxImagesList, position);
                                } else {
                                    showPic(imageUrls, position);
                                }
                            }
                        })
                        .into(dataBinding.richNameText);
            }

            if (!TextUtils.isEmpty(extInfo.getProduct().getDescription())) {
                dataBinding.richLayout.setVisibility(View.VISIBLE);
                dataBinding.richText.setVisibility(View.VISIBLE);
                RichText.from(extInfo.getProduct().getDescription())
                        .bind(this)
                        .showBorder(false)
                        .autoPlay(true)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .imageClick(new OnImageClickListener() {
                            @Override
                            public void imageClicked(List<String> imageUrls, int position) {
                                showPic(imageUrls, position);
                            }
                        })
                        .into(dataBinding.richText);
            }

            // Certificate rows are built only when the subtype matched one of the row arrays.
            if (nftInfo != null) {
                nftTitleMap = ShowOrderInfoUtils.convertMapData(nftInfo);
                showData(nftInfo, nftTitleMap, extInfo, dataBinding.nftContainer);
            }

            if (StringUtil.isNotNull(extInfo.getProductUuid())) {
                // The result arrives asynchronously in NftProductImagesInfo.
                presenter.requestNftProductImages("", extInfo.getProductUuid());
            }
        }

        // Hides the model surface once the page has scrolled more than 148dp down and shows it
        // again above that point; the check is skipped while no model has been loaded.
        dataBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (gLView != null) {
                    if (scrollY > SystemUtil.dp2px(mContext, 148)) {
                        gLView.setVisibility(View.INVISIBLE);
                    } else {
                        gLView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh viewer inside linearLayout; with state true the full-screen container is
     * cleared first. All objects are replaced, so the zoom and reset buttons act on the newest
     * scene.
     */
    private void preLoadModule(String fileUrl, String texPath, LinearLayout linearLayout, boolean state) {
        try {
            if (state) {
                dataBinding.fullModuleContainer.removeAllViews();
            }
            // A malformed or null URL throws here, before any view is added, and is caught below.
            this.paramUri = new URI(fileUrl);
            // Load type 2 is passed to SceneLoader together with the model URI.
            this.paramType = 2;
            handler = new Handler(getMainLooper());
            // The scene is created before the surface because the surface constructor takes it;
            // the new surface is handed to the scene afterwards through setView.
            this.scene = new SceneLoader(this, paramUri, paramType, gLView);
            this.scene.toggleSmooth();
            this.gLView = new ModelSurfaceView(this, backgroundColor, scene);
            gLView.setClick(false);
            gLView.addListener(this);
            linearLayout.addView(gLView);
            this.scene.setView(gLView);
            // Touch events fan out to this activity, the collision controller, the scene, the
            // camera controller and the GUI; collision results go to the scene and renderer events
            // go to the camera controller.
            this.touchController = new TouchController(this);
            touchController.addListener(this);
            this.collisionController = new CollisionController(gLView, scene);
            collisionController.addListener(scene);
            touchController.addListener(collisionController);
            touchController.addListener(scene);
            this.cameraController = new CameraController(scene.getCamera());
            this.gLView.getModelRenderer().addListener(cameraController);
            this.touchController.addListener(cameraController);
            // The GUI receives both touch and surface events and is registered with the scene as
            // an overlay object.
            this.gui = new ModelViewerGUI(gLView, scene);
            touchController.addListener(gui);
            gLView.addListener(gui);
            scene.addGUIObject(gui);

            // Loading starts only after every listener is attached, with the texture path given
            // here; the camera is then moved back 20 units before the animation starts.
            scene.init(texPath);
            this.scene.getCamera().MoveCameraZ(-20);
            scene.constantAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showModule(ExtInfo extInfo, LinearLayout linearLayout, boolean state) {
        // The product's fileUrl is the model source and textureUrl its texture path.
        preLoadModule(extInfo.getProduct().getFileUrl(), extInfo.getProduct().getTextureUrl(), linearLayout, state);
    }

    private void Event() {
        // Every click handler in this class runs its work between MethodInfo.onClickEventEnter and
        // onClickEventEnd.
        dataBinding.header.imgHeadLeft.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.header.imgHeadRight.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
            ToastUtil.showToast("分享");
            MethodInfo.onClickEventEnd();
        });
        dataBinding.fullScreenBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
            // A new dialog is created on every press and given extInfo and this activity.
            nftDialog = new NFTDialog();
            nftDialog.setExtInfoData(extInfo, NFTDetailActivity.this);
            nftDialog.show(getSupportFragmentManager(), "nftDialog");
            MethodInfo.onClickEventEnd();
        });
        dataBinding.downloadModuleBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
            ToastUtil.showToast("暂未实现");
            MethodInfo.onClickEventEnd();
        });
        // Closing clears and hides the full-screen container, then rebuilds the small model in
        // moduleContainer, so a fresh scene replaces the full-screen one.
        dataBinding.closeBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
            dataBinding.fullModuleContainer.removeAllViews();
            dataBinding.fullModuleLayout.setVisibility(View.GONE);
            dataBinding.moduleContainer.removeAllViews();
            if (extInfo != null) {
                showModule(extInfo, dataBinding.moduleContainer, false);
                gLView.setClick(false);
            }
            MethodInfo.onClickEventEnd();
        });

        dataBinding.nftZoomIn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
            // Zoom-in moves the camera 5 units along Z and counts the step; it is ignored at 5
            // steps or before a scene exists.
            if (zoomSize <= 4 && scene != null) {
                zoomSize = zoomSize + 1;
                scene.getCamera().MoveCameraZ(5f);
            }
            MethodInfo.onClickEventEnd();
        });

        dataBinding.nftZoomOut.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
            if (zoomSize >= -4 && scene != null) {
                zoomSize = zoomSize - 1;
                scene.getCamera().MoveCameraZ(-5f);
                scene.getCamera().translateCamera(0, 0);
            }
            MethodInfo.onClickEventEnd();
        });

        // Reset undoes the accumulated zoom by moving -zoomSize*5, e.g. after two zoom-ins
        // zoomSize is 2 and the camera moves -10, then reloads the model into the cleared
        // full-screen container.
        dataBinding.nftReset.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
            if (scene != null) {
                scene.getCamera().MoveCameraZ(-zoomSize * 5f);
            }
            zoomSize = 0;
            if (extInfo != null) {
                showModule(extInfo, dataBinding.fullModuleContainer, true);
            }
            MethodInfo.onClickEventEnd();
        });
    }


    /**
     * Adds one inflated row per nftInfo entry: the title comes from the cached label or from
     * nftTitleMap, and the value from the product, its first block or its first transaction. Hash,
     * block and transaction rows open NFTHashDialog when tapped.
     */
    private void showData(String[] nftInfo, Map<String, String> nftTitleMap, ExtInfo extInfo, LinearLayout linearLayout) {
        for (int i = 0; i < nftInfo.length; i++) {
            String[] strings = nftInfo[i].split("-");
            View view = null;
            if (!(mInflater instanceof LayoutInflater)) {
                view = mInflater.inflate(R.layout.nft_order_detail_item, null);
            } else {
                view = XMLParseInstrumentation.inflate(mInflater, R.layout.nft_order_detail_item, null);
            }
            ImageView imgView = view.findViewById(R.id.icon_more);
            TextView titleText = view.findViewById(R.id.title);
            TextView valueText = view.findViewById(R.id.value);
            // The key is the text before the first "-" of the entry.
            String title = strings[0];
            if (title.equals("storageAddress")) {
                titleText.setText(TextUtils.isEmpty(physicalStorage) ? nftTitleMap.get(title) : physicalStorage);
            } else if (title.equals("certTime")) {
                titleText.setText(TextUtils.isEmpty(certifiTime) ? nftTitleMap.get(title) : certifiTime);
            } else if (title.equals("author")) {
                // The author row's label depends on the subtype: xn02 uses the publisher label,
                // xn01 the creator label and any other subtype the manufacturer label.
                if (extInfo.getSubType().equals("xn02")) {
                    titleText.setText(TextUtils.isEmpty(publisher) ? nftTitleMap.get(title) : publisher);
                } else if (extInfo.getSubType().equals("xn01")) {
                    titleText.setText(TextUtils.isEmpty(creator) ? nftTitleMap.get(title) : creator);

                } else {
                    titleText.setText(TextUtils.isEmpty(manufacturer) ? nftTitleMap.get(title) : manufacturer);
                }
            } else if (title.equals("transactions")) {//交易
                titleText.setText(TextUtils.isEmpty(transactionHash) ? nftTitleMap.get(title) : transactionHash);
            } else if (title.equals("block")) {//区块
                titleText.setText(TextUtils.isEmpty(blockHash) ? nftTitleMap.get(title) : blockHash);
            } else if (title.equals("hash")) {//快照
                titleText.setText(TextUtils.isEmpty(contentHash) ? nftTitleMap.get(title) : contentHash);
            } else {
                titleText.setText(nftTitleMap.get(title));
            }
            // Keys with no case here keep the layout's default value text; only author, hash,
            // block and transactions rows show the more icon.
            switch (title) {
                case "author"://作者，发行单位，出品方
                    imgView.setVisibility(View.VISIBLE);
                    valueText.setText(extInfo.getProduct().getAuthor());
                    break;
                case "certTime"://认证时间
                    valueText.setText(extInfo.getProduct().getCertTime());
                    break;
                case "hash"://快照
                    imgView.setVisibility(View.VISIBLE);
                    valueText.setText(extInfo.getProduct().getHash());
                    // The single product hash is wrapped in a one-element BlockEntity list so the
                    // dialog takes the same list type as block rows.
                    view.setOnClickListener(v -> {
                        MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
                        List<BlockEntity> blockList = new ArrayList<>();
                        BlockEntity blockEntity = new BlockEntity();
                        blockEntity.setHash(extInfo.getProduct().getHash());
                        blockList.add(blockEntity);
                        NFTHashDialog nftHashDialog = new NFTHashDialog();
                        nftHashDialog.show(getSupportFragmentManager(), "NFTHashDialog");
                        // The row's current title text is passed as the dialog title, so the
                        // dialog shows the same localized label as the row.
                        nftHashDialog.setData(blockList, titleText.getText().toString(), extInfo.getProduct().getTotal());
                        MethodInfo.onClickEventEnd();
                    });
                    break;
                case "storageAddress":
                    valueText.setText(extInfo.getProduct().getStorageAddress());
                    break;
                case "block":
                    imgView.setVisibility(View.VISIBLE);
                    // Only the first block's hash is shown in the row, or an empty string when
                    // there are none; tapping passes the whole block list to the dialog.
                    if (extInfo.getBlocks().size() != 0) {
                        valueText.setText(extInfo.getBlocks().get(0).getHash());
                    } else {
                        valueText.setText("");
                    }

                    view.setOnClickListener(v -> {
                        MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
                        NFTHashDialog nftHashDialog = new NFTHashDialog();
                        nftHashDialog.show(getSupportFragmentManager(), "NFTHashDialog");
                        nftHashDialog.setData(extInfo.getBlocks(), titleText.getText().toString(), extInfo.getProduct().getTotal());
                        MethodInfo.onClickEventEnd();
                    });
                    break;
                case "transactions":
                    imgView.setVisibility(View.VISIBLE);
                    // Same pattern as blocks: the first transaction hash is shown and the full
                    // transaction list goes to the dialog.
                    if (extInfo.getTransactions().size() != 0) {
                        valueText.setText(extInfo.getTransactions().get(0).getHash());
                    } else {
                        valueText.setText("");
                    }
                    view.setOnClickListener(v -> {
                        MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
                        NFTHashDialog nftHashDialog = new NFTHashDialog();
                        nftHashDialog.show(getSupportFragmentManager(), "NFTHashDialog");
                        nftHashDialog.setData(extInfo.getTransactions(), titleText.getText().toString(), extInfo.getProduct().getTotal());
                        MethodInfo.onClickEventEnd();
                    });
                    break;
            }
            linearLayout.addView(view);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the resources RichText holds for the rendered product texts.
        RichText.recycle();
    }

    @Override
    public void NFTData(String s) {

    }

    @Override
    public void NftProductImagesInfo(NftProductInfo info) {
        // Only a non-null info with a non-empty small-image list makes the PDF cover clickable;
        // otherwise no click listener is set on the cover here.
        if (info != null) {
            List<String> imageList = info.getMinImagesList();
            if (imageList != null && imageList.size() > 0) {
                // The images are preloaded into the page browser before the click listener is set,
                // and the listener passes on the buy flag and stock count from the same info.
                BrowseTurningActivity.preloadData(mContext, imageList);
                dataBinding.pdfCover.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, NFTDetailActivity.class);
                    BrowseTurningActivity.startBrowseTurningActivity(mContext, info.getHaveBuyFlag(), info.getXnStockCount());
                    MethodInfo.onClickEventEnd();
                });
            }
        }
    }

    @Override
    public boolean onEvent(EventObject event) {
        // On SURFACE_CHANGED the touch controller is sized and attached to the surface, so touch
        // handling starts only once the surface has dimensions; the GUI is sized and made visible
        // too.
        if (event instanceof ModelRenderer.ViewEvent) {
            ModelRenderer.ViewEvent ee = (ModelRenderer.ViewEvent) event;
            if (ee.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(ee.getWidth(), ee.getHeight());
                gLView.setTouchController(touchController);
                if (gui != null) {
                    gui.setSize(ee.getWidth(), ee.getHeight());
                    gui.setVisible(true);
                }
            }

        }
        // Returns true for every event, whether or not it was a surface change.
        return true;
    }

    private void showPic(List<String> imageUrls, int position) {
        // Opens the zoom viewer on the given list starting at the clicked position.
        ImageZoom.show(mContext, position, imageUrls);
    }

    private void requestData() {
    }


}
