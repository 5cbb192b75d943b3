/*
 * Builds a health page for one person: the layout is chosen in bindLayout, then doBusiness reads
 * the intent extras, labels the section headers, hides most sections when posItem is 4, 5 or 6,
 * and creates the presenter. Every onResume asks the presenter for the first report categories.
 * reportFirstCatesData builds the paged category grid and then requests doctor advice. The
 * remaining view_self callbacks fill the doctor card, reminders, management grid, hot goods and
 * top list, and hide a section whose list is null or empty. Fields filled here (uuidStr, showtype,
 * posItem, doctorId, doctorUrl) are read later by click handlers and refresh requests.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.CagegoryViewPagerAdapter;
import com.netease.nim.yunduo.adapter.EntranceAdapter;
import com.netease.nim.yunduo.adapter.ReportHealthTopListAdapter;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySelfReportBinding;
import com.netease.nim.yunduo.ui.family_doctor.AddFamilyDoctorsAddressActivity;
import com.netease.nim.yunduo.ui.home.GoodsHolder;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;
import com.netease.nim.yunduo.ui.report.holder.ReportHealthManagerHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康报告
 **/
public class ReportSelfActivity extends BaseActivity implements ReportContract.view_self {
    /**
     * Null until doBusiness creates it; the null checks elsewhere skip requests made before that.
     */
    private ReportPresenter presenter;
    /**
     * Taken from the "uuid" extra; sent with category requests, passed to child screens as
     * "showuuid" and appended to doctor URLs by injectIsParams.
     */
    private String uuidStr;
    /**
     * Set only when familyDoctorData finds a doctor; the relieve button sends it to
     * presenter.terminate.
     */
    private String doctorId;
    private String doctorUrl;
    /**
     * Divider added once to the reminder list in doBusiness.
     */
    DividerItemDecoration itemListDecoration;
    private ActivitySelfReportBinding dataBinding;
    TextView txtReport;
    /**
     * From the "posItem" extra, default 0; values 4, 5 and 6 hide the reminder, management, doctor
     * and hot sections, and it is forwarded as "pos".
     */
    private int posItem;
    private String showtype;

    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so setTextDark gets
        // true only in night mode and false otherwise.
        if ((mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setTextDark(this, true);
        } else {
            StatusBarUtils.setTextDark(this, false);
        }
        return R.layout.activity_self_report;
    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        setStatusBarTheme(false);
        if (presenter != null) {
            // Requesting on every resume reloads the page after returning from the screens started
            // for result (codes 100, 1003 and 1006).
            presenter.requestReportFirstCates(uuidStr, showtype);
        }
        // resumeActivity and endResumeTrace bracket the whole resume, including the request above.
        ActivityInfo.endResumeTrace(this.getClass().getName());

    }


    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the view already inflated from bindLayout's layout; every later dataBinding access
        // depends on this line.
        dataBinding = (ActivitySelfReportBinding) DataBindingUtil.bind(view);
        showtype = getIntent().getStringExtra("showtype");
        uuidStr = getIntent().getStringExtra("uuid");
        String name = getIntent().getStringExtra("name");
        posItem = getIntent().getIntExtra("posItem", 0);
        initLanguage();
        dataBinding.header.tvHeadCenter.setText(String.format("%s的健康报告", name));
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.tvReportDoctor.setText("家庭医生");
        // getChildAt(0) must be a TextView in the included header layout, or the cast throws
        // ClassCastException; the same holds for the two headers below.
        txtReport = (TextView) dataBinding.layoutHealthReport.root.getChildAt(0);
        txtReport.setText("健康报告");
        txtReport.setTextColor(getResources().getColor(R.color.appColor));
        TextView txtRemind = (TextView) dataBinding.layoutHealthRemaind.root.getChildAt(0);
        txtRemind.setText("健康提醒");
        txtRemind.setTextColor(getResources().getColor(R.color.appColor));
        TextView txtManager = (TextView) dataBinding.layoutHealthManager.root.getChildAt(0);
        txtManager.setText("健康管理");
        txtManager.setTextColor(getResources().getColor(R.color.appColor));
        dataBinding.reportRvRemind.setLayoutManager(new LinearLayoutManager(this));
        itemListDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dataBinding.reportRvRemind.addItemDecoration(itemListDecoration);
        // For these three entry positions only the report grid and the top list stay visible.
        if (posItem == 4 || posItem == 5 || posItem == 6) {
            dataBinding.layoutHealthRemaind.root.setVisibility(View.GONE);
            dataBinding.layoutHealthManager.root.setVisibility(View.GONE);
            dataBinding.llDoctor.setVisibility(View.GONE);
            dataBinding.healthManagerRv.setVisibility(View.GONE);
            dataBinding.reportRvRemind.setVisibility(View.GONE);
            dataBinding.llRemen.setVisibility(View.GONE);
        }
        // The indicator follows the pager, whose pages configCenterRecyclerView may replace.
        dataBinding.vpReport.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dataBinding.selfReportIndicator.setCurrentIndicator(position);
            }
        });
        // Created after the bindings so that callbacks arriving later find dataBinding set.
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        // Registers the header, address, doctor, relieve and more click listeners.
        onViewClicked();
    }

    /*
     * 设置多语言
     * */
    private void initLanguage() {
        String languageText = LocalCacheUtils.getLanguageKVSName("mall", "trending_rec");
        // A null or empty cached text falls back to the bundled string resource.
        String tvTrendingRec = TextUtils.isEmpty(languageText) ? getString(R.string.text_trending_rec)
                : languageText;
        dataBinding.tvTrendingRec.setText(tvTrendingRec);
    }

    @Override
    public void reportFirstCatesData(List<ReportCatesBean> reportCatesBeans) {
        if (reportCatesBeans != null && reportCatesBeans.size() > 0) {
            dataBinding.llHealthreport.setVisibility(View.VISIBLE);
            dataBinding.layoutHealthReport.root.setVisibility(View.VISIBLE);
            // Only a non-empty list reaches configCenterRecyclerView, so its own empty guard is a
            // second check.
            configCenterRecyclerView(reportCatesBeans);
        } else {
            dataBinding.llHealthreport.setVisibility(View.GONE);
            dataBinding.layoutHealthReport.root.setVisibility(View.GONE);
        }
        if (presenter != null) {
            // Doctor advice is requested after every category answer, empty or not, always with an
            // empty argument.
            presenter.requestNewDoctorAdviceWithOrder("");
        }
    }

    @Override
    public void setReportCount(String allCount, String checkCount) {

    }

    @Override
    public void HealthManagerData(List<ReportCatesBean> bean) {
        if (bean != null && !bean.isEmpty()) {
            // Four columns per row for the management entries.
            dataBinding.healthManagerRv.setLayoutManager(new GridLayoutManager(this, 4));
            SuperRcvAdapter rcvAdapter = new SuperRcvAdapter(bean, this) {
                @Override
                protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new ReportHealthManagerHolder(inflate(R.layout.item_report_type));
                }
            };
            dataBinding.healthManagerRv.setAdapter(rcvAdapter);
        } else {
            // Only the section header is hidden; healthManagerRv keeps its previous adapter, if
            // any.
            dataBinding.layoutHealthManager.root.setVisibility(View.GONE);
        }
    }

    @Override
    public void hotGoodsData(List<HomeGoodsBean> bean) {
        //热销产品
        if (bean != null && !bean.isEmpty()) {
            // Three columns per row for the hot goods.
            dataBinding.healthHotRv.setLayoutManager(new GridLayoutManager(this, 3));
            SuperRcvAdapter rcvAdapter = new SuperRcvAdapter(bean, this) {
                @Override
                protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new GoodsHolder(inflate(R.layout.item_goods));
                }
            };
            dataBinding.healthHotRv.setAdapter(rcvAdapter);
        } else {
            dataBinding.llHot.setVisibility(View.GONE);
        }
    }

    @Override
    public void familyDoctorData(List<ReportCatesBean> bean) {
        if (bean != null && bean.size() > 0) {
            // Only the first entry is read; further entries are ignored.
            ReportCatesBean catesBean = bean.get(0);
            doctorUrl = catesBean.getReturnUrl();
            // With a doctor the filled card is shown and doctorId recorded; without one the
            // invitation layout shows the entry's title and name instead.
            if (catesBean.getDoctor() != null) {
                doctorId = catesBean.getDoctor().getCustomerUuid();
                dataBinding.llNotFamilydoctor.setVisibility(View.GONE);
                dataBinding.llFamilydoctor.setVisibility(View.VISIBLE);
                new GlideImageLoader().displayImage(this, catesBean.getImgUrl(), dataBinding.picHead);
                dataBinding.textName.setText(catesBean.getDoctor().getDoctorName());
                dataBinding.textPosition.setText(catesBean.getDoctor().getProfessionalTitle());
                dataBinding.textHospital.setText(catesBean.getDoctor().getHospitalName());
            } else {
                dataBinding.llNotFamilydoctor.setVisibility(View.VISIBLE);
                dataBinding.llFamilydoctor.setVisibility(View.GONE);
                new GlideImageLoader().displayImage(this, catesBean.getImgUrl(), dataBinding.picOtherHead);
                dataBinding.textHujiao.setText(catesBean.getTitle());
                dataBinding.textReportFamilydoctor.setText(catesBean.getName());
            }
        }
    }

    private void loadSlide(List<ReportCatesBean> baseRespBeans) {
        ItemBind<ReportCatesBean> itemBind = new ItemBind<ReportCatesBean>() {
            @Override
            public void onBind(ItemView itemView, ReportCatesBean ret, int position) {
                // Position 0 is the header row inserted by healthMessageData, so only its title is
                // set and it gets no image or click.
                if (position == 0) {
                    itemView.setText(R.id.daily_reminder_title, ret.getDoctorName());
                } else {
                    new GlideImageLoader().displayImage(ReportSelfActivity.this, ret.getImageUrl(), (ImageView) itemView.getView(R.id.pic_daily_reminder));
                    itemView.setText(R.id.text_content, ret.getMessage())
                            .setText(R.id.text_time, ret.getCreateTime())
                            .setText(R.id.daily_reminder_title, ret.getDoctorName())
                            .setText(R.id.text_more, "更多").setOnClickListener(R.id.text_more, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MethodInfo.onClickEventEnter(view, ReportSelfActivity.class);
                                    Intent intent = new Intent(ReportSelfActivity.this, DoctorAdviceActivity.class);
                                    intent.putExtra("doctirid", ret.getDoctorUuid());
                                    intent.putExtra("name", ret.getDoctorName());
                                    startActivity(intent);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            }
        };
        // Loads the list into reportRvRemind with item_daily_reminder rows, padding 1 and the
        // binder above; the layout manager and divider come from doBusiness.
        SlideAdapter.load(baseRespBeans)
                .item(R.layout.item_daily_reminder)
                //item padding
                .padding(1)
                //绑定item
                .bind(itemBind)
                //设置Recycleview
                .into(dataBinding.reportRvRemind);
    }

    @Override
    public void healthMessageData(List<ReportCatesBean> bean) {
        ReportCatesBean catesBean = new ReportCatesBean();
        // The header row carries only this doctor name; loadSlide reads nothing else from it at
        // position 0.
        catesBean.setDoctorName("智能家庭医生");
        if (bean != null && bean.size() > 0) {
            // Inserts into the caller's list itself, so three messages become four rows with the
            // header at index 0; a null or empty list hides the section instead, so the header
            // never shows alone.
            bean.add(0, catesBean);
            loadSlide(bean);
        } else {
            dataBinding.layoutHealthRemaind.root.setVisibility(View.GONE);
            dataBinding.reportRvRemind.setVisibility(View.GONE);
        }

    }

    @Override
    public void healthTop(List<ReportHealthTopBean> list) {
        if (list != null && list.size() > 0) {
            // Vertical, non-reversed list for the top entries.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            dataBinding.healthTopRv.setLayoutManager(layoutManager);
            ReportHealthTopListAdapter adapter = new ReportHealthTopListAdapter(this, list);
            dataBinding.healthTopRv.setItemAnimator(new DefaultItemAnimator());
            dataBinding.healthTopRv.addItemDecoration(new SpaceItemDecoration(10));
            dataBinding.healthTopRv.setAdapter(adapter);
        } else {
            // Both the container and the list are hidden when there is nothing to show.
            dataBinding.rlTop.setVisibility(View.GONE);
            dataBinding.healthTopRv.setVisibility(View.GONE);
        }

    }

    @Override
    public void terminate(Object o) {
        // Shows the success toast, then reloads the categories so the page reflects the
        // cancellation.
        ToastUtils.showLong(AppGlobals.getsApplication(), "解约成功");
        //刷新页面
        if (presenter != null) {
            presenter.requestReportFirstCates(uuidStr, showtype);
        }
    }

    @Override
    public void onDestroyView() {

    }

    public String injectIsParams(String url) {
        // A URL that already names showCustomerUuid, or null, is returned unchanged.
        if (url != null && !url.contains("showCustomerUuid")) {
            // Picks the separator from whether a query exists: with uuid "u1", "h/doc?id=7"
            // becomes "h/doc?id=7&showCustomerUuid=u1" and "h/doc" becomes
            // "h/doc?showCustomerUuid=u1".
            if (url.contains("?")) {
                url += "&showCustomerUuid=" + this.uuidStr;
            } else {
                url += "?showCustomerUuid=" + this.uuidStr;
            }
        }
        return url;
    }

    /**
     * reportFirstCatesData 设置 center recyclerview
     *
     * @param centerList
     */
    private void configCenterRecyclerView(List<ReportCatesBean> centerList) {
        if (centerList == null || centerList.isEmpty()) {
            return;
        }
        int SPAN_COUNT = 4;
        LayoutInflater inflater = LayoutInflater.from(this);

        // Pages of four: 9 categories give ceil(9 / 4.0) = 3 pages, 8 give exactly 2.
        double ceil = Math.ceil(centerList.size() * 1.0 / SPAN_COUNT);
        int page = (int) ceil;
        List<View> viewList = new ArrayList<>();

        for (int i = 0; i < page; i++) {
            // Inflated without a parent; the pager adapter receives the view in viewList.
            RecyclerView recyclerView = (RecyclerView) XMLParseInstrumentation.inflate(inflater, R.layout.include_recycleview, null);
            recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
            // Each page receives the whole list with its page index i and SPAN_COUNT.
            EntranceAdapter adapter = new EntranceAdapter(this, centerList, i, SPAN_COUNT);
            recyclerView.setAdapter(adapter);
            adapter.setOnClickListener(new EntranceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object o, int pos) {
                    // Every item opens the same screen with the person's uuid and posItem; the
                    // clicked view, item and position are not used.
                    Intent intent = new Intent(ReportSelfActivity.this, HealthJianChaActivity.class);
                    intent.putExtra("showuuid", uuidStr);
                    intent.putExtra("pos", posItem);
                    // Request code 1006; onResume reloads the page when the user returns.
                    startActivityForResult(intent, 1006);
                }

                @Override
                public boolean onItemLongClick(View view, int pos) {
                    return false;
                }
            });
            viewList.add(recyclerView);
        }

        // A new pager adapter replaces the old one on every category answer.
        CagegoryViewPagerAdapter adapter = new CagegoryViewPagerAdapter(viewList);
        dataBinding.vpReport.setAdapter(adapter);
        // One indicator dot per page, matching the page count above.
        dataBinding.selfReportIndicator.setIndicatorCount(page);
        // The page listener fires only on page changes, so after swapping the adapter the
        // indicator is set here to the pager's current item.
        dataBinding.selfReportIndicator.setCurrentIndicator(dataBinding.vpReport.getCurrentItem());

    }


    public void onViewClicked() {
        // Back arrow just finishes the activity; MethodInfo enter and end bracket each click
        // handler below.
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSelfActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.btnAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSelfActivity.class);
                // Opens the address screen for this person with request code 1003.
                Intent intent = new Intent(ReportSelfActivity.this, AddFamilyDoctorsAddressActivity.class);
                intent.putExtra("showuuid", uuidStr);
                startActivityForResult(intent, 1003);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.llNotFamilydoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSelfActivity.class);
                toDoctorDetails();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.btnRelieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSelfActivity.class);
                if (presenter != null) {
                    // Sends the person's uuid and the doctorId stored by familyDoctorData.
                    presenter.terminate(uuidStr, doctorId);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSelfActivity.class);
                Intent intent = new Intent(ReportSelfActivity.this, BrowserActivity.class);
                // Opens the browser on a fixed news URL; no showCustomerUuid is appended here.
                intent.putExtra("param_url", "https://health-news.example/api/front/recommendNews/healthTopMessage");
                startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }
    private void toDoctorDetails() {
        // Does nothing until familyDoctorData has stored a URL that StringUtil.isNotNull accepts.
        if (StringUtil.isNotNull(doctorUrl)) {
            Intent intent = new Intent(this, BrowserActivity.class);
            LogUtil.i("---"  + injectIsParams(doctorUrl));
            // The uuid is added to the query so the page receives showCustomerUuid.
            intent.putExtra("param_url", injectIsParams(doctorUrl));
            // Request code 100; the page reloads in onResume after the browser closes.
            startActivityForResult(intent, 100);
        }
    }
}
