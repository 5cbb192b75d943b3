/*
 * Shows a bottom dialog listing a product's promotions, built from a ProductActivityBean and a buy
 * count passed in the fragment arguments. onCreateView turns each promotion into rows for one
 * RecyclerView adapter: a TextEntity header, a TitleEntity subtitle and, for the type and style
 * pairs it handles, one horizontal or vertical list of item beans, with a BottomTextEntity footer
 * at the end. A broadcast receiver reads the same row list. It is registered in onCreate and
 * removed in onDestroy, and on a CHECK_UPDATE broadcast it asks the presenter for fresh promotion
 * info and rewrites the subtitle of the first PMJ promotion. When the dialog is dismissed, the
 * first PMJ header marked benefit_check_init makes the host activity refresh its promotion info.
 */
package com.netease.nim.yunduo.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductDetailDialogAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.entity.BenefitVerticalEntity;
import com.netease.nim.yunduo.entity.BottomTextEntity;
import com.netease.nim.yunduo.entity.HorizontalBean;
import com.netease.nim.yunduo.entity.HorizontalListEntity;
import com.netease.nim.yunduo.entity.VerticalBean;
import com.netease.nim.yunduo.ui.product.DialogCallback;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailPresenter;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.view.TextEntity;
import com.netease.nim.yunduo.view.TitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter and productUuid come from a ProductDetailActivity host, and both the dismiss
 * refresh and the broadcast update are skipped under any other host.
 */
public class ProductDetailBenefitDialog extends DialogFragment {
    /**
     * Action string the inner receiver filters on; a broadcast with this action reloads the
     * subtitle of the first PMJ promotion.
     */
    public static final String ACTION_CHECK_UPDATE = "CHECK_UPDATE";
    /**
     * Taken from the host activity in onCreate and left null under any other host; the receiver
     * calls it only after the same host check.
     */
    private ProductDetailPresenter presenter;
    /**
     * Rows in display order, shared by reference with the adapter, so changing an entity and
     * calling notifyDataSetChanged is enough to redraw it. Each TitleEntity sits right after its
     * TextEntity, which the receiver relies on when it reads position + 1.
     */
    private List<BaseMultiItemEntity> data;
    private ProductDetailDialogAdapter adapter;
    private InnerReceiver receiver;
    public String productUuid;
    private ProductActivityBean bean;
    /**
     * Defaults to "1" but is replaced from the arguments in onCreateView, and becomes null if the
     * "buyCount" key is absent; it is passed unchanged to both promotion refresh calls.
     */
    private String buyCount = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        // The style is set before super.onCreate, so a title-less dialog with the bottom animation
        // style is in place when the dialog is built later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogAnimation);
        super.onCreate(savedInstanceState);
        // Under any other host, presenter and productUuid stay null.
        if (getActivity() instanceof ProductDetailActivity) {
            presenter = (ProductDetailPresenter) (((ProductDetailActivity) getActivity()).presenter);
            productUuid = ((ProductDetailActivity) getActivity()).productUuid;
        }
        // The receiver is registered on the activity, so onDestroy must unregister it there;
        // getActivity() is assumed non-null at this point.
        receiver = new InnerReceiver();
        IntentFilter filter = new IntentFilter(ACTION_CHECK_UPDATE);
        // From Android 13 the export flag is passed; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering this action to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // Inflated without a parent, so the layout's root size params do not apply; onStart sizes
        // the window instead.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_productdetail_benefit, null);
        view.findViewById(R.id.dialog_benefit_close).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductDetailBenefitDialog.class);
            // dismissAllowingStateLoss lets a close tap after the host has saved its state go
            // through without throwing.
            dismissAllowingStateLoss();
            MethodInfo.onClickEventEnd();
        });
        RecyclerView recyclerView = view.findViewById(R.id.dialog_benefit_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        TextView title = view.findViewById(R.id.dialog_benefit_title);
        // A non-empty cached mall/discount label wins; an empty or missing one falls back to the
        // bundled string resource.
        String discount = LocalCacheUtils.getLanguageKVSName("mall", "discount");
        title.setText(TextUtils.isEmpty(discount) ? getContext().getString(R.string.text_discount) : discount);
        // The arguments must be set and hold a ProductActivityBean under "data"; without them the
        // following lines throw a NullPointerException.
        Bundle arguments = getArguments();
        bean = (ProductActivityBean) arguments.getSerializable("data");
        buyCount = arguments.getString("buyCount");
        data = new ArrayList<>();
        // Each promotion yields at least two rows, header and subtitle, plus one list row only
        // when its type and style match a case below. For example, a PYH promotion gives exactly
        // two rows, and a PZP promotion with style STYLE2 gives three.
        for (int i = 0; i < bean.promotions.size(); i++) {
            ProductActivityBean.ProductActivity productActivity = bean.promotions.get(i);
            // hidden only when there are products and every one of them is checked
            boolean hide = false;
            // Example: check codes "1" and "3" both map to checked, so the promotion is hidden,
            // while a single "0" among them keeps it shown. Codes that analyseCheck does not
            // handle also count as checked.
            if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                hide = true;
                for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                    ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                    if (!check.get(0)) {
                        hide = false;
                        break;
                    }
                }
            }
            // A PYH promotion is hidden whatever its products' check codes are.
            if ("PYH".equals(productActivity.type)) {
                hide = true;
            }
            // Header and subtitle are added in this order and share the same hide flag.
            TextEntity textEntity = new TextEntity(productActivity.pid, productActivity.type, productActivity.typeName, productActivity.groupTitle, hide, true);
            data.add(textEntity);
            TitleEntity titleEntity = new TitleEntity(productActivity.groupSubTitle, hide);
            data.add(titleEntity);
            // A null type makes this string switch throw a NullPointerException. Types not listed
            // here, and styles not matched within a case, add no list row.
            switch (productActivity.type) {
                case "PZP":
                    // In this horizontal list, p items pass 0 and c items pass 1 as the last
                    // argument, and only the final p item passes true as the third argument.
                    if ("STYLE2".equals(productActivity.itemGroup.style)) {
                        List<HorizontalBean> horizontalBeans = new ArrayList<>();
                        if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                                // Each price is the raw price string prefixed with the yen sign,
                                // and the three flags are unpacked from analyseCheck in the order
                                // checked, add, update.
                                HorizontalBean bean = new HorizontalBean(productActivity.itemGroup.p.get(j).check, productActivity.itemGroup.p.get(j).id, j == productActivity.itemGroup.p.size() - 1 ? true : false, productActivity.itemGroup.p.get(j).image, "¥" + productActivity.itemGroup.p.get(j).price, productActivity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0);
                                horizontalBeans.add(bean);
                            }
                        }
                        // c items follow all p items in the same list and always pass false as the
                        // third argument.
                        if (productActivity.itemGroup.c != null && productActivity.itemGroup.c.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.c.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.c.get(j).check);
                                HorizontalBean bean = new HorizontalBean(productActivity.itemGroup.c.get(j).check, productActivity.itemGroup.c.get(j).id, false, productActivity.itemGroup.c.get(j).image, "¥" + productActivity.itemGroup.c.get(j).price, productActivity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 1);
                                horizontalBeans.add(bean);
                            }
                        }
                        HorizontalListEntity horizontalListEntity = new HorizontalListEntity(horizontalBeans);
                        data.add(horizontalListEntity);
                    } else if ("STYLE2_2".equals(productActivity.itemGroup.style)) {
                        List<VerticalBean> verticalBeans = new ArrayList<>();
                        if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                                VerticalBean verticalBean = new VerticalBean(productActivity.itemGroup.p.get(j).check, productActivity.itemGroup.p.get(j).id, false, productActivity.itemGroup.p.get(j).image, productActivity.itemGroup.p.get(j).name, "¥" + productActivity.itemGroup.p.get(j).price, productActivity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0);
                                verticalBeans.add(verticalBean);
                            }
                        }
                        if (productActivity.itemGroup.c != null && productActivity.itemGroup.c.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.c.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.c.get(j).check);
                                VerticalBean verticalBean = new VerticalBean(productActivity.itemGroup.c.get(j).check, productActivity.itemGroup.c.get(j).id, false, productActivity.itemGroup.c.get(j).image, productActivity.itemGroup.c.get(j).name, "¥" + productActivity.itemGroup.c.get(j).price, productActivity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 1);
                                verticalBeans.add(verticalBean);
                            }
                        }
                        BenefitVerticalEntity verticalListEntity = new BenefitVerticalEntity(verticalBeans);
                        data.add(verticalListEntity);
                    }
                    break;
                // PMJ lists only the p items; c items of this promotion are not shown.
                case "PMJ":
                    if ("STYLE4".equals(productActivity.itemGroup.style)) {
                        List<HorizontalBean> horizontalBeans = new ArrayList<>();
                        if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                                HorizontalBean bean = new HorizontalBean(productActivity.itemGroup.p.get(j).check,
                                        productActivity.itemGroup.p.get(j).id, false, productActivity.itemGroup.p.get(j).image,
                                        "¥" + productActivity.itemGroup.p.get(j).price, productActivity.itemGroup.p.get(j).count, check.get(0),
                                        check.get(1), check.get(2), 0);
                                horizontalBeans.add(bean);
                            }
                        }
                        HorizontalListEntity horizontalListEntity = new HorizontalListEntity(horizontalBeans);
                        data.add(horizontalListEntity);
                    } else if ("STYLE4_2".equals(productActivity.itemGroup.style)) {
                        List<VerticalBean> verticalBeans = new ArrayList<>();
                        if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                                VerticalBean verticalBean = new VerticalBean(productActivity.itemGroup.p.get(j).check,
                                        productActivity.itemGroup.p.get(j).id, false, productActivity.itemGroup.p.get(j).image,
                                        productActivity.itemGroup.p.get(j).name, "¥" + productActivity.itemGroup.p.get(j).price, productActivity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0);
                                verticalBeans.add(verticalBean);
                            }
                        }
                        BenefitVerticalEntity verticalListEntity = new BenefitVerticalEntity(verticalBeans);
                        data.add(verticalListEntity);
                    }
                    break;
                // PTC also shows only p items. In STYLE1 the third argument is the reverse of the
                // PZP case: every item except the last gets true, so three items give true, true,
                // false.
                case "PTC":
                    if ("STYLE1".equals(productActivity.itemGroup.style)) {
                        List<HorizontalBean> horizontalBeans = new ArrayList<>();
                        if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                                HorizontalBean bean = new HorizontalBean(productActivity.itemGroup.p.get(j).check,
                                        productActivity.itemGroup.p.get(j).id, j == productActivity.itemGroup.p.size() - 1 ? false : true,
                                        productActivity.itemGroup.p.get(j).image,
                                        "¥" + productActivity.itemGroup.p.get(j).price, productActivity.itemGroup.p.get(j).count,
                                        check.get(0), check.get(1), check.get(2), 0);
                                horizontalBeans.add(bean);
                            }
                        }
                        HorizontalListEntity horizontalListEntity = new HorizontalListEntity(horizontalBeans);
                        data.add(horizontalListEntity);
                    } else if ("STYLE1_2".equals(productActivity.itemGroup.style)) {
                        List<VerticalBean> verticalBeans = new ArrayList<>();
                        if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                                VerticalBean verticalBean = new VerticalBean(productActivity.itemGroup.p.get(j).check, productActivity.itemGroup.p.get(j).id, false, productActivity.itemGroup.p.get(j).image, productActivity.itemGroup.p.get(j).name, "¥" + productActivity.itemGroup.p.get(j).price, productActivity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0);
                                verticalBeans.add(verticalBean);
                            }
                        }
                        BenefitVerticalEntity verticalListEntity = new BenefitVerticalEntity(verticalBeans);
                        data.add(verticalListEntity);
                    }
                    break;
                // PJJG uses both p and c items. In STYLE3 all of them pass 0 as the last argument,
                // while in STYLE3_2 all of them pass 1, unlike PZP, which tags p and c items
                // differently.
                case "PJJG":
                    if ("STYLE3".equals(productActivity.itemGroup.style)) {
                        List<HorizontalBean> horizontalBeans = new ArrayList<>();
                        if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                                HorizontalBean bean = new HorizontalBean(productActivity.itemGroup.p.get(j).check,
                                        productActivity.itemGroup.p.get(j).id, j == productActivity.itemGroup.p.size() - 1 ? true : false, productActivity.itemGroup.p.get(j).image,
                                        "¥" + productActivity.itemGroup.p.get(j).price, productActivity.itemGroup.p.get(j).count,
                                        check.get(0), check.get(1), check.get(2), 0);
                                horizontalBeans.add(bean);
                            }
                        }
                        if (productActivity.itemGroup.c != null && productActivity.itemGroup.c.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.c.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.c.get(j).check);
                                HorizontalBean bean = new HorizontalBean(productActivity.itemGroup.c.get(j).check, productActivity.itemGroup.c.get(j).id, false, productActivity.itemGroup.c.get(j).image, "¥" + productActivity.itemGroup.c.get(j).price, productActivity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 0);
                                horizontalBeans.add(bean);
                            }
                        }
                        HorizontalListEntity horizontalListEntity = new HorizontalListEntity(horizontalBeans);
                        data.add(horizontalListEntity);
                    } else if ("STYLE3_2".equals(productActivity.itemGroup.style)) {
                        List<VerticalBean> verticalBeans = new ArrayList<>();
                        if (productActivity.itemGroup.p != null && productActivity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.p.get(j).check);
                                // Only the final p item passes true as the third argument, as in
                                // the horizontal STYLE3 case.
                                VerticalBean verticalBean = new VerticalBean(productActivity.itemGroup.p.get(j).check,
                                        productActivity.itemGroup.p.get(j).id, j == productActivity.itemGroup.p.size() - 1 ? true : false, productActivity.itemGroup.p.get(j).image,
                                        productActivity.itemGroup.p.get(j).name, "¥" + productActivity.itemGroup.p.get(j).price, productActivity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 1);
                                verticalBeans.add(verticalBean);
                            }
                        }
                        if (productActivity.itemGroup.c != null && productActivity.itemGroup.c.size() > 0) {
                            for (int j = 0; j < productActivity.itemGroup.c.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(productActivity.itemGroup.c.get(j).check);
                                VerticalBean verticalBean = new VerticalBean(productActivity.itemGroup.c.get(j).check,
                                        productActivity.itemGroup.c.get(j).id, false, productActivity.itemGroup.c.get(j).image,
                                        productActivity.itemGroup.c.get(j).name, "¥" + productActivity.itemGroup.c.get(j).price,
                                        productActivity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 1);
                                verticalBeans.add(verticalBean);
                            }
                        }
                        BenefitVerticalEntity verticalListEntity = new BenefitVerticalEntity(verticalBeans);
                        data.add(verticalListEntity);
                    }
                    break;
            }
        }
        // The footer always closes the list, even when there are no promotions.
        data.add(new BottomTextEntity());
        // The adapter keeps the same list object that the receiver and the dismiss listener later
        // read and change.
        adapter = new ProductDetailDialogAdapter(data);
        recyclerView.setAdapter(adapter);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    /**
     * Decodes a check code into three flags returned in the order isCheck, isAdd, isUpdate, which
     * callers read at index 0, 1 and 2. Example: "2" gives [true, false, true] and "4" gives
     * [false, true, false]. A null code throws a NullPointerException from the string switch.
     */
    private ArrayList<Boolean> analyseCheck(String check) {
        // All flags start true, so any code other than "0" to "4" yields [true, true, true].
        boolean isAdd = true;
        boolean isCheck = true;
        boolean isUpdate = true;
        ArrayList<Boolean> result = new ArrayList<>();
        switch (check) {
            case "0":
                isAdd = true;
                isCheck = false;
                isUpdate = true;
                break;
            case "1":
                isAdd = true;
                isCheck = true;
                isUpdate = true;
                break;
            case "2":
                isAdd = false;
                isCheck = true;
                isUpdate = true;
                break;
            case "3":
                isAdd = true;
                isCheck = true;
                isUpdate = false;
                break;
            case "4":
                isAdd = true;
                isCheck = false;
                isUpdate = false;
                break;
        }
        // Order matters: index 0 is the checked flag used for hiding, so reordering these adds
        // would change what every caller reads.
        result.add(isCheck);
        result.add(isAdd);
        result.add(isUpdate);
        return result;
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        final Dialog dialog = getDialog();

        // getDialog() is null when the fragment is shown without a dialog, and then no window
        // setup or dismiss handling happens.
        if (dialog != null) {
            final Window window = dialog.getWindow();
            // Pins the dialog to the bottom edge at full screen width, with its height following
            // the content.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // Setting a listener here replaces the one DialogFragment installs on its dialog, so
            // the fragment's own onDismiss is forwarded at the end. onStart can run more than
            // once, and each run sets an equivalent listener.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only the first PMJ header whose benefit_check_init is true triggers a
                    // refresh. The break ends the scan there even when the host is not a
                    // ProductDetailActivity.
                    for (BaseMultiItemEntity item : data) {
                        if (item instanceof TextEntity) {
                            TextEntity textEntity = (TextEntity) item;
                            if (textEntity.benefit_check_init) {
                                if ("PMJ".equals(textEntity.type)) {
                                    if (getActivity() instanceof ProductDetailActivity) {
                                        ((ProductDetailActivity) getActivity()).refreshPromoteInfo(buyCount, textEntity.getChildIds(), textEntity.pid);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Forwarding keeps the DialogFragment dismiss handling that the replaced
                    // listener would have done; without it that handling is skipped when the
                    // dialog closes.
                    ProductDetailBenefitDialog.this.onDismiss(dialog);
                }
            });
        }
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    /**
     * This and the lifecycle overrides below only wrap the super call between matching
     * ActivityInfo start and end calls and add no behaviour of their own.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    /**
     * Same wrapping pattern; the super call keeps the fragment's normal pause handling.
     */
    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    /**
     * Same wrapping pattern around the fragment's normal resume handling.
     */
    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    /**
     * Same wrapping pattern; the super call keeps the framework's visibility hint bookkeeping.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    /**
     * An inner, non-static class, so it can read data, adapter, presenter and buyCount of the
     * enclosing dialog; it is live from registration in onCreate until onDestroy.
     */
    class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_CHECK_UPDATE.equals(action)) {
                for (BaseMultiItemEntity item : data) {
                    if (item instanceof TextEntity) {
                        TextEntity textEntity = (TextEntity) item;
                        // indexOf finds the header's row so the callback can reach its subtitle at
                        // the next index; the callback uses the position captured here whenever it
                        // runs.
                        int textPosition = data.indexOf(item);
                        // Only the first PMJ header is refreshed; the break after it ends the
                        // scan.
                        if ("PMJ".equals(textEntity.type)) {
                            if (getActivity() instanceof ProductDetailActivity) {
                                ProductDetailActivity activity = (ProductDetailActivity) getActivity();
                                // The product id is read from the activity, not from the
                                // productUuid field copied in onCreate, and the customer id comes
                                // from App.
                                presenter.requestDialogProductPromoteInfo(activity.productUuid, buyCount, textEntity.getChildIds(), textEntity.pid, App.customerUuid, new DialogCallback() {
                                    @Override
                                    public void onPromteInfoUpdate(ProductPromoteInfo promoteInfo) {
                                        // Any exception while applying the reply, such as a null
                                        // promoteInfo or promotion, is caught and printed, and the
                                        // list stays as it was.
                                        try {
                                            if (data != null) {
                                                // The size check keeps a stale position from reading
                                                // past the end. The row at position + 1 is the
                                                // subtitle added right after this header in
                                                // onCreateView.
                                                if (textPosition + 1 < data.size()) {
                                                    BaseMultiItemEntity item = data.get(textPosition + 1);
                                                    if (item instanceof TitleEntity) {
                                                        TitleEntity titleEntity = (TitleEntity) item;
                                                        // Makes the subtitle visible even if it was built
                                                        // hidden, then replaces its text with the group
                                                        // subtitle from the reply.
                                                        titleEntity.setTextVisiable(true);
                                                        // 更新满减文案
                                                        titleEntity.content = promoteInfo.promotion.groupSubTitle;
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // The second callback variant is left empty, so a full
                                    // ProductActivityBean reply changes nothing here.
                                    @Override
                                    public void onPromteInfoUpdate2(ProductActivityBean productActivityBean) {

                                    }
                                });
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes the registration made on the activity in onCreate; after this, CHECK_UPDATE
     * broadcasts no longer reach the dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            getActivity().unregisterReceiver(receiver);
    }
}
