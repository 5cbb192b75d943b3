/*
 * Screen for adding a photographed health report: the user picks a test date, types an
 * institution, chooses a test type from a list the presenter loads, and attaches up to
 * PICK_PHOTO_MAX images from camera or gallery. Picked TImage objects collect in images, and each
 * reload through loadSlide rebuilds the parallel files list that gets uploaded. Submitting runs
 * verify, shows a progress dialog and hands files to presenter.upload_report; when
 * addReportPicture is called with image names, they are joined and sent with the form values to
 * presenter.addPhotoReport, and saveResult closes the screen with result code 100. The type list,
 * chosen template id and picked images are state shared by the callbacks and the click listeners.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseTakePhotoActivity;
import com.netease.nim.yunduo.databinding.ActivityCameraReportBinding;
import com.netease.nim.yunduo.ui.report.holder.ReportSelectPicHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.TakePhotoUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;
import com.netease.nim.yunduo.utils.view.TypeListDialog;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;
import com.wyh.slideAdapter.SlideAdapter;
import com.zyyoona7.lib.EasyPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * Implements the submit view of ReportContract; the ReportPresenter built in doBusiness is given
 * this activity, and the view_submit callbacks below are where its results come back.
 */
public class ReportCameraActivity extends BaseTakePhotoActivity implements ReportContract.view_submit {
    /**
     * Bottom sheet offering camera or gallery; kept in a field so showtakepic can refuse a second
     * one while it shows and takeSuccess can close it.
     */
    private PopupWindow popupWindow;
    /**
     * Localized cancel label from the language cache; when it is empty showtakepic falls back to
     * the string resource.
     */
    private String commonCancel;
    private InvokeParam invokeParam;

    TakePhotoUtil takePhotoUtil;
    /**
     * Upper bound on attached images; the picker is asked for PICK_PHOTO_MAX minus the current
     * count, and takeSuccess ignores results once the count has reached it.
     */
    public static final int PICK_PHOTO_MAX = 9;
    private ActivityCameraReportBinding dataBinding;
    private TakePhoto takePhoto;
    private SuperRcvAdapter adapter;
    /**
     * Images picked so far in display order; delete and reload both work on positions in this
     * list.
     */
    private ArrayList<TImage> images = new ArrayList<TImage>();
    private TimePickerView pvCustomLunar;
    private ReportPresenter presenter;
    /**
     * Test types from resultReportSubmit; null until that callback, and the type dialog opens only
     * when it holds at least one entry.
     */
    private List<ReportCatesBean> list;
    /**
     * Uuid of the chosen test type, set only by the type dialog; verify blocks submission while
     * StringUtil.isNull holds for it.
     */
    private String templateId;
    private List<File> files = new ArrayList<>();
    /**
     * Reused buffer for the comma-joined image names; addReportPicture empties it before each
     * join.
     */
    private StringBuilder sb = new StringBuilder();
    private EasyPopup mCirclePop;

    @Override
    public void doBusiness(Context mContext, View v) {
        dataBinding = DataBindingUtil.bind(v);
        //init  takephoto
        takePhotoUtil=new TakePhotoUtil(this);
        dataBinding.header.tvHeadCenter.setText("拍照报告");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // The date picker is built up front so a tap on the date row can show it directly.
        initLunarPicker();
        // The extra only seeds the type-list request; the templateId field stays unset until the
        // user picks a type in the dialog.
        String id = getIntent().getStringExtra("templateId");
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.requestTestTypeList(id);
        // Three-column grid for the picked-image thumbnails that loadSlide fills.
        dataBinding.reportAddRv.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        //初始化语言
        initLanguage();

        // 点击事件
        onViewClicked();
    }


    private void initLanguage() {
        // Each label comes from the language cache, with a string-resource fallback when the
        // cached value is empty.
        String textSubmit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.reportAddSubmit.setText(TextUtils.isEmpty(textSubmit) ? getString(R.string.text_common_submit) : textSubmit);
        //取消
        commonCancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
    }


    @Override
    public void takeSuccess(TResult result) {
        // Once PICK_PHOTO_MAX images are held, further results are dropped; below that every
        // returned image is appended, e.g. 4 held plus 5 returned gives 9.
        if (images.size() >= PICK_PHOTO_MAX) {
            return;
        }
        images.addAll(result.getImages());
        if (images.size() > 0) {
            // Reloading also rebuilds files from the whole list, keeping the upload in step with
            // the thumbnails.
            loadSlide(images);
        }
        // The sheet stays open while the picker runs and is closed only after images arrive.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);

    }

    @Override
    public void takeCancel() {

    }

    private boolean verify() {
        // Checks run in form order and stop at the first gap with a single toast: date,
        // institution, test type, then images.
        if (StringUtil.isNull(dataBinding.testTimeReport.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选中时间");
            return false;
        }
        if (StringUtil.isNull(dataBinding.testMechanismEdit.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入体检机构");
            return false;
        }
        if (StringUtil.isNull(templateId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选中体检类型");
            return false;
        }
        // files is filled by loadSlide() from the images it is given.
        if (files.size() < 1) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选择报告图片");
            return false;
        }
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_camera_report;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void resultReportSubmit(List<ReportCatesBean> beans) {
        this.list = beans;
    }

    @Override
    public void addReportPicture(List<ReportCatesBean> beans) {
        // An empty list sends nothing and leaves the progress dialog as it is.
        if (beans.size() > 0) {
            sb.setLength(0);
            for (ReportCatesBean bean : beans
            ) {
                // Each name gets a trailing comma, so names a.jpg and b.jpg give a.jpg,b.jpg, and
                // the last comma is cut below, leaving a.jpg,b.jpg.
                this.sb.append(bean.getImgName() + ",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // The upload progress dialog closes before the report itself is sent.
            ProgressDialogHelper.dismissProgressDialog();
            if (presenter != null) {
                // Date and institution are read from the form again at this point, so edits made
                // during the upload are what gets sent.
                presenter.addPhotoReport(dataBinding.testTimeReport.getText().toString().trim(), dataBinding.testMechanismEdit.getText().toString().trim(), templateId, sb.toString());
            }

        }
    }

    /**
     * 保存照片成功
     *
     * @param result
     */
    @Override
    public void saveResult(Object result) {
        // The toast appears for any result; only a value passing StringUtil.isNotNull sets result
        // code 100 and closes the screen.
        ToastUtils.showLong(this, "添加成功");
        String val = (String) result;
        if (StringUtil.isNotNull(val)) {
            setResult(100);
            finish();
        }
    }

    @Override
    public void fail(String value) {
        // A failure only closes the progress dialog, leaving the form as filled in.
        ProgressDialogHelper.dismissProgressDialog();
    }

    public void onViewClicked() {

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.testTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvCustomLunar.show();
            }
        });
        dataBinding.testType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type dialog opens only after the type list has arrived and is non-empty.
                if (!(list == null || list.isEmpty())) {
                    showTestTypePop();
                }

            }
        });
        dataBinding.reportAddSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown only after verify passes; addReportPicture or fail
                // closes it later.
                if (verify()) {
                    ProgressDialogHelper.showProgressDialog(ReportCameraActivity.this, "提交中");
                    if (presenter != null) {
                        presenter.upload_report(files);
                    }

                }
            }
        });
        dataBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showtakepic(false);
            }
        });
    }

    /**
     * 显示拍照/选图弹窗
     *
     */
    private void showtakepic(boolean isAvater) {
        // A second tap while the sheet is showing does nothing, so sheets never stack.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The sheet is anchored to the root layout and shown full width at the bottom.
        View parent = findViewById(R.id.report_camera_layout);
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_takephoto, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        ((TextView) contentView.findViewById(R.id.item__cancel)).setText(
                TextUtils.isEmpty(commonCancel) ? getString(R.string.text_common_cancel) : commonCancel);
        contentView.findViewById(R.id.item__cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.item_select_photo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both choices request only the remaining slots, e.g. 9 minus 4 held images allows
                // 5 more.
                takePhotoUtil.takePhoto(0, false, PICK_PHOTO_MAX - images.size(), getTakePhoto());
            }
        });
        contentView.findViewById(R.id.item_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same remaining-slot count as the gallery choice, with the other mode arguments.
                takePhotoUtil.takePhoto(1, true, PICK_PHOTO_MAX - images.size(), getTakePhoto());
            }
        });
    }

    private void initLunarPicker() {
        // The picker opens on the current date within a fixed range; Calendar months are
        // zero-based, so month arguments 1 and 2 mean the second and third month.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written as yyyy-MM-dd, the text verify checks and the submit
                // sends.
                dataBinding.testTimeReport.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        final CheckBox cbLunar = v.findViewById(R.id.cb_lunar);
                        String textFinish = LocalCacheUtils.getLanguageKVSName("common", "common_completed");
                        tvFinish.setText(TextUtils.isEmpty(textFinish) ? getString(R.string.text_common_completed) : textFinish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel value to onTimeSelect before
                                // the picker closes; the cancel icon only dismisses, leaving the
                                // date text unchanged.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        cbLunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Lunar mode is flipped from the picker's own state, not from
                                // isChecked; checked gives the first column weight 0.8 and the
                                // rest 1.0, unchecked gives 1.0 and 1.1.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, !isChecked ? 1.1f : 1.0f);
                            }
                        });
                    }

                    // Gives the first child of R.id.timepicker weight firstWeight and every later
                    // child otherWeight.
                    // Each child must use LinearLayout.LayoutParams, or the casts fail.
                    private void setTimePickerChildWeight(View v, float firstWeight, float otherWeight) {
                        ViewGroup group = v.findViewById(R.id.timepicker);
                        View childAt = group.getChildAt(0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                        params.weight = firstWeight;
                        childAt.setLayoutParams(params);
                        for (int i = 1; i < group.getChildCount(); i++) {
                            View childAt2 = group.getChildAt(i);
                            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) childAt2.getLayoutParams();
                            params2.weight = otherWeight;
                            childAt2.setLayoutParams(params2);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    private String getTime(Date date) {
        // A new formatter is made on each call and uses the device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public void showTestTypePop() {
        if (list != null && list.size() > 0) {
            final TypeListDialog typeListDialog = new TypeListDialog(this, list);
            // Touches outside do not close the dialog; key events go to keylistener.
            typeListDialog.setCanceledOnTouchOutside(false);
            typeListDialog.setOnKeyListener(keylistener);
            typeListDialog.show();
            // Window size is set after show(); on a 1080 by 1920 screen it becomes 864 by 1344,
            // centered.
            Window window = typeListDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = (int) (ScreenUtils.getScreenWidth(ReportCameraActivity.this) * 0.8); // 宽度
            lp.height = (int) (ScreenUtils.getScreenHeight(ReportCameraActivity.this) * 0.7);
            window.setAttributes(lp);
            typeListDialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object t) {
                    // Selection shows the type's getBasicTemp text and stores its uuid as
                    // templateId, which verify requires before submitting.
                    ReportCatesBean type = (ReportCatesBean) t;
                    dataBinding.reportTestType.setText(type.getBasicTemp());
                    templateId = type.getUuid();
                    typeListDialog.dismiss();
                }
            });
        }
    }


    private void initAdapter() {
        dataBinding.reportAddRv.setLayoutManager(new GridLayoutManager(this, 3));
        if (adapter == null) {
            adapter = new SuperRcvAdapter<TImage>(images, this) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new ReportSelectPicHolder(inflate(R.layout.item_select_report), new ReportSelectPicHolder.itemClickByPosition() {
                        @Override
                        public void delItem(int position) {
                        }

                        @Override
                        public void addOrLookPic(int position) {
                            if (position == images.size()) {
                                takePhoto.onPickMultiple(PICK_PHOTO_MAX - images.size());
                            } else {
                                ToastUtils.showShort(AppGlobals.getsApplication(), "点击查看大图");
                            }
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    if (images.size() == PICK_PHOTO_MAX) {
                        return images.size();
                    } else {
                        return images.size() + 1;
                    }
                }
            };
            dataBinding.reportAddRv.addItemDecoration(new SpaceItemDecoration(30));
            dataBinding.reportAddRv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * files is cleared and rebuilt from the given list, so it matches every item of this reload.
     */
    private void loadSlide(final List<TImage> list) {
        // Clearing first means a delete, which reloads with the shortened images list, drops that
        // file from the upload too.
        files.clear();
        //用于最终上传
        for (TImage image : list) {
            files.add(new File(image.getOriginalPath()));
        }
        ItemBind itemBind = new ItemBind<TImage>() {
            @Override
            public void onBind(ItemView itemView, final TImage TImage, final int position) {
                // Each thumbnail loads from the image's original path on disk.
                new GlideImageLoader().displayImage(ReportCameraActivity.this, new File(TImage.getOriginalPath()), ((ImageView) itemView.getView(R.id.iv_image)));
                //删除图片
                itemView.setOnClickListener(R.id.pic_report_delect, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured when the item was bound, then reloads
                        // so thumbnails and files match images.
                        if (images.size() > 0) {
                            images.remove(position);
                            loadSlide(images);
                        }

                    }
                });
            }
        };
        // Each reload hands the whole list to SlideAdapter with the image_phone_delete item layout
        // and attaches it to the same RecyclerView.
        SlideAdapter.load(list).item(R.layout.image_phone_delete).bind(itemBind).into(dataBinding.reportAddRv);
    }
}
