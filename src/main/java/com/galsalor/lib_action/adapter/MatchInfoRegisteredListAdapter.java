/*
 * Binds a RecyclerView of registration form rows and picks one of four row layouts from each
 * ItemBean's item_type: plain notes, red notes, an add row, and entry forms backed by a MatchInfo.
 * Each entry form writes what the user types back into its MatchInfo through TextWatchers, so the
 * MatchInfo objects in the list hold the live form state. In company forms, typed names are sent
 * to a company search through getData, and a picked suggestion without a tax code triggers a
 * second lookup through addData. A chosen photo is cropped in the gallery, uploaded through
 * setFile, and the row is then redrawn with notifyItemChanged. The constructor's type, awardsType
 * and requiredIcon decide labels and visibility for every form row.
 */
package com.galsalor.lib_action.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.MatchInfo;
import com.galsalor.lib_action.databinding.ItemActionRedNoteBinding;
import com.galsalor.lib_action.databinding.ItemMatchInfoAddBinding;
import com.galsalor.lib_action.databinding.ItemMatchInfoBinding;
import com.galsalor.lib_action.databinding.ItemNoteBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.CompanyItemAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.main.CompanyBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Item types 1 to 4 must agree between onCreateViewHolder and onInitView; any other value gets the
 * base adapter's holder and no binding here.
 */
public class MatchInfoRegisteredListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Called from a secondary entry's delete button; it must be set through
     * setOnDeleteClickListener before such a button can be tapped, because onClick calls it
     * directly.
     */
    private OnDeleteClickListener mOnDeleteClickListener;
    /**
     * Shared by getData, addData and setFile. The field has no initializer, so the constructor's
     * null check always passes and each adapter gets its own request helper.
     */
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Expected to be "personal" or "company". It must not be null, because the switch in
     * MatchInfoViewHolder throws NullPointerException on a null String. Any other value skips both
     * label branches, and the name watcher then treats it like personal.
     */
    private String type;
    /**
     * -1 selects the "sign_" label keys, hides the photo header and the short-name row, and stores
     * the company id as the code. Any other value uses the "reg_" keys and stores the tax code.
     */
    private int awardsType;
    /**
     * Only 1 shows the required marker beside the photo header; every other value hides it.
     */
    private int requiredIcon;

    /**
     * Receives the position the form row had when it was last bound.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    public MatchInfoRegisteredListAdapter(Context context, String type, int awardsType, int requiredIcon) {
        super(context);
        this.type = type;
        this.awardsType = awardsType;
        this.requiredIcon = requiredIcon;
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder convertView, ItemBean item, int position) {
        // The type is read again from the item for each branch, so a holder is only cast to the
        // class that onCreateViewHolder built for that same type.
        if (getItemViewType(position) == 1) {
            ((NoteViewHolder) convertView).initView(item, position);
        } else if (getItemViewType(position) == 2) {
            ((MatchInfoViewHolder) convertView).initView(item, position);
        } else if (getItemViewType(position) == 3) {
            ((MatchInfoAddViewHolder) convertView).initView(item, position);
        } else if (getItemViewType(position) == 4) {
            ((RedNoteViewHolder) convertView).initView(item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for unknown view types, which then fall back to the base adapter's holder
        // below.
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new NoteViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_note, parent, false));
                break;
            case 2:
                viewHolder = new MatchInfoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_match_info, parent, false));
                break;
            case 3:
                viewHolder = new MatchInfoAddViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_match_info_add, parent, false));
                break;
            case 4:
                viewHolder = new RedNoteViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_red_note, parent, false));
                break;
        }
        if (viewHolder == null)
            return super.onCreateViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own item_type decides both which holder is created and how it is bound, so
        // the list can mix rows in any order.
        return getItem(position).getItem_type();
    }

    /**
     * Holds the static add-row layout; binding does nothing, so the row shows only what its layout
     * defines.
     */
    class MatchInfoAddViewHolder extends BaseRecyclerViewHolder {
        ItemMatchInfoAddBinding mBinding = null;

        public MatchInfoAddViewHolder(@NonNull ViewDataBinding inflate) {
            super(inflate);
            mBinding = (ItemMatchInfoAddBinding) inflate;
        }

        private void initView(ItemBean item, int position) {

        }
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mOnDeleteClickListener = listener;
    }


    class MatchInfoViewHolder extends BaseRecyclerViewHolder {
        ItemMatchInfoBinding mBinding = null;
        /**
         * Recomputed from the current position on each bind, so a recycled holder never keeps an
         * offset from an earlier row.
         */
        int competition = 0;

        public MatchInfoViewHolder(@NonNull ViewDataBinding inflate) {
            super(inflate);
            mBinding = (ItemMatchInfoBinding) inflate;
        }

        private void initView(ItemBean item, int position) {
            MatchInfo matchInfo = (MatchInfo) item.getObject();
            // Set before the switch below, which may overwrite it with "secondaryEntryInfo" when
            // competition is not 0. Rows at other positions whose competition is 0 keep whatever
            // type their MatchInfo already had.
            if (position == 1) {
                matchInfo.setType("mainEntryInfo");
            }
            String photoText = LocalCacheUtils.getLanguageKVSName("activity", "title_uploadPhoto");
            // Same pattern as the other labels: cached language text wins, and an empty lookup
            // falls back to the bundled string resource.
            mBinding.headText.setText(TextUtils.isEmpty(photoText) ? mContext.getString(R.string.text_title_upload_photo) : photoText);
            String contentText = LocalCacheUtils.getLanguageKVSName("activity", "sctx_tip");

            if (TextUtils.isEmpty(contentText)) {
                contentText = mContext.getString(R.string.text_sctx_tip);
            }
            // Cached text can hold the two characters backslash and n; they become a real line
            // break before display.
            contentText = contentText.replace("\\n", "\n");
            mBinding.desText.setText(contentText);
            // Subtracted from position to give competition. For example, if it returns 1 and this
            // row is at position 3, competition is 2 and the title ends in "2".
            int indexCompany = ItemUtil.getIndex(2, getList());
            // A fresh suggestion adapter is made on each bind and attached to this row's
            // companyRv. The name watcher and the suggestion click handler both close over it.
            CompanyItemAdapter adapter = new CompanyItemAdapter(mContext);
            mBinding.companyRv.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.companyRv.setAdapter(adapter);
            // 相对第一条参赛信息的序号，0 为主参赛方
            competition = position - indexCompany;

            switch (type) {
                case "personal":
                    mBinding.llIdCard.setVisibility(View.VISIBLE);
                    String content = LocalCacheUtils.getLanguageKVSName("activity", "primary_participant");
                    content = TextUtils.isEmpty(content) ? mContext.getString(R.string.text_primary_participant) : content;
                    mBinding.tvTitle.setText(content);
                    mBinding.fieldNameText.setText("姓名");
                    String check_tip1 = LocalCacheUtils.getLanguageKVSName("activity", "check_tip1");
                    mBinding.formNameEdit.setHint(TextUtils.isEmpty(check_tip1) ? mContext.getString(R.string.text_check_tip1) : check_tip1);
                    // The main entry has no delete button; only secondary entries can be removed.
                    if (competition == 0) {
                        mBinding.down.setVisibility(View.GONE);
                    } else {
                        String co_participant = LocalCacheUtils.getLanguageKVSName("activity", "co_participant");
                        co_participant = TextUtils.isEmpty(co_participant) ? mContext.getString(R.string.text_co_participant) : co_participant;
                        // The title is the co-participant label followed by the number;
                        // competition 2 gives that label plus "2".
                        matchInfo.setType("secondaryEntryInfo");
                        mBinding.tvTitle.setText(co_participant + competition + "");
                        mBinding.down.setVisibility(View.VISIBLE);
                    }
                    break;
                case "company":
                    mBinding.llIdCard.setVisibility(View.GONE);
                    // Server labels are used when the map exists and are chosen by awardsType.
                    // Without the map, fixed Chinese texts are used, and shortNameText is left as
                    // it is.
                    if (matchInfo.getLabelsMap() != null) {
                        mBinding.tvTitle.setText(awardsType == -1 ? matchInfo.getLabelsMap().get("sign_ent_main_company") : matchInfo.getLabelsMap().get("reg_ent_main_company"));
                        mBinding.fieldNameText.setText(awardsType == -1 ? matchInfo.getLabelsMap().get("sign_ent_input_name") : matchInfo.getLabelsMap().get("reg_ent_input_name"));
                        mBinding.formNameEdit.setHint(awardsType == -1 ? matchInfo.getLabelsMap().get("sign_ent_input_tip") : matchInfo.getLabelsMap().get("reg_ent_input_tip"));
                        mBinding.shortNameEdit.setHint(awardsType == -1 ? matchInfo.getLabelsMap().get("sign_ent_short_tip") : matchInfo.getLabelsMap().get("reg_ent_short_tip"));
                        mBinding.shortNameText.setText(awardsType == -1 ? matchInfo.getLabelsMap().get("sign_ent_short_title") : matchInfo.getLabelsMap().get("reg_ent_short_title"));

                        if (competition == 0) {
                            mBinding.down.setVisibility(View.GONE);
                        } else {
                            matchInfo.setType("secondaryEntryInfo");
                            // The assisting-company label plus the number; for example,
                            // competition 1 appends "1".
                            mBinding.tvTitle.setText(awardsType == -1 ? matchInfo.getLabelsMap().get("sign_ent_assist_company") + competition + "" : matchInfo.getLabelsMap().get("reg_ent_assist_company") + competition + "");
                            mBinding.down.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.tvTitle.setText(awardsType == -1 ? "报名企业" : "主参赛企业");
                        mBinding.fieldNameText.setText("名称");
                        mBinding.formNameEdit.setHint("请正确填写企业名称，确保验证通过  ");
                        mBinding.shortNameEdit.setHint("作品展示、奖杯将按照企业简称显示");

                        if (competition == 0) {
                            mBinding.down.setVisibility(View.GONE);
                        } else {
                            matchInfo.setType("secondaryEntryInfo");
                            mBinding.tvTitle.setText("联合参赛企业" + competition);
                            mBinding.down.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }

            // Reports the position captured when this row was bound, not one looked up at click
            // time.
            mBinding.down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDeleteClickListener.onDeleteClick(position);
                }
            });

            // 移除复用时残留的旧监听
            if (mBinding.formNameEdit.getTag() instanceof TextWatcher) {
                // This must run before the setText calls below. Otherwise the old watcher would
                // fire and write this row's text into the MatchInfo of the row the holder showed
                // before.
                mBinding.formNameEdit.removeTextChangedListener((TextWatcher) mBinding.formNameEdit.getTag());
            }
            if (mBinding.shortNameEdit.getTag() instanceof TextWatcher) {
                mBinding.shortNameEdit.removeTextChangedListener((TextWatcher) mBinding.shortNameEdit.getTag());
            }
            if (mBinding.edIdCard.getTag() instanceof TextWatcher) {
                mBinding.edIdCard.removeTextChangedListener((TextWatcher) mBinding.edIdCard.getTag());
            }

            // Only "china" uses the cached ID-number labels; every other country, including null,
            // gets the generic document-number texts.
            if ("china".equals(matchInfo.getCountry())) {
                String mallIdNum = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
                mBinding.tvIdCard.setText(TextUtils.isEmpty(mallIdNum) ? mContext.getString(R.string.text_mall_id_num) : mallIdNum);
                String check_tip2 = LocalCacheUtils.getLanguageKVSName("activity", "check_tip2");
                mBinding.edIdCard.setHint(TextUtils.isEmpty(check_tip2) ? mContext.getString(R.string.text_check_tip2) : check_tip2);
            } else {
                mBinding.tvIdCard.setText("证件号码");
                mBinding.edIdCard.setHint("请输入证件号码");
            }
            // The fields are filled before the new watchers are added, so filling them during bind
            // neither writes back into matchInfo nor starts a company search.
            mBinding.formNameEdit.setText(matchInfo.getName());
            // The short-name row shows only when a short name is stored and awardsType is not -1.
            if (TextUtils.isEmpty(matchInfo.getShortName())) {
                mBinding.shortNameLl.setVisibility(View.GONE);
            } else {
                mBinding.shortNameLl.setVisibility(awardsType == -1 ? View.GONE : View.VISIBLE);
            }

            mBinding.shortNameEdit.setText(matchInfo.getShortName());
            mBinding.edIdCard.setText(matchInfo.getCode());
            mBinding.switchCountryText.setText(matchInfo.getCountryName());
            // Clears the select flag on every type-2 row and then sets it on this one, so only
            // this row's MatchInfo is selected when the country list opens.
            mBinding.switchCountryText.setOnClickListener(v -> {
                for (int i = 0; i < getList().size(); i++) {
                    if (getList().get(i).getItem_type() == 2) {
                        MatchInfo matchInfo1 = (MatchInfo) getList().get(i).getObject();
                        matchInfo1.setSelect(false);
                    }
                }
                matchInfo.setSelect(true);
                JGServiceFactory.getInstance().getService(IMineService.class).startCountryListActivity(mContext, matchInfo.getCountry());
            });

            TextWatcher nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Log.w("ftx", "beforeTextChanged = " + s);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.w("ftx", "CharSequence = " + s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Company forms only search when the text differs from the stored name;
                    // personal forms store the text as the name directly. Empty text hides the
                    // suggestions; personal forms also clear the stored name.
                    if (!TextUtils.isEmpty(s)) {
                        if (type.equals("company")) {
                            // Comparing with the stored name stops a search when the field is set
                            // to the name that is already saved, as happens after a suggestion is
                            // picked.
                            if (!s.toString().equals(matchInfo.getName())) {
                                getData(s.toString(), adapter, mBinding.companyRv);
                                // Replaced on every keystroke that starts a search; the last
                                // listener set is the one that runs, and it writes into this row's
                                // matchInfo.
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseRecyclerViewHolder holder, int position) {
                                        CompanyBean company = (CompanyBean) adapter.getList().get(position).getObject();
                                        // The name is stored before the field text changes, so the
                                        // watcher fired by that setText sees the same text and
                                        // skips a new search.
                                        matchInfo.setName(company.getCompanyName());
                                        mBinding.companyRv.setVisibility(View.GONE);
                                        // A company without a tax code is fetched again by id
                                        // through addData; otherwise the code is filled in at
                                        // once. With awardsType -1 the code is the company id,
                                        // otherwise the tax code.
                                        if (TextUtils.isEmpty(company.getTaxCode())) {
                                            addData(company.getCompanyId(), mBinding.formNameEdit, matchInfo, mBinding.companyRv);
                                        } else {
                                            matchInfo.setCode(awardsType == -1 ? company.getId() : company.getTaxCode());
                                            mBinding.formNameEdit.setText(company.getCompanyName());
                                            mBinding.shortNameLl.setVisibility(awardsType == -1 ? View.GONE : View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        } else {
                            matchInfo.setName(s.toString());
                        }
                    } else {
                        // Empty text hides the suggestion list for both form types.
                        mBinding.companyRv.setVisibility(View.GONE);
                        if (!type.equals("company")) {
                            matchInfo.setName("");
                        }
                    }
                }
            };

            TextWatcher codeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The field text is stored as the code, so clearing the field clears the code
                    // in matchInfo.
                    if (s != null) {
                        matchInfo.setCode(s.toString());
                    }
                }
            };

            TextWatcher shortNameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Unlike the code, clearing the field keeps the previous short name.
                    if (!TextUtils.isEmpty(s)) {
                        matchInfo.setShortName(s.toString());
                    }
                }
            };

            mBinding.formNameEdit.addTextChangedListener(nameWatcher);
            mBinding.shortNameEdit.addTextChangedListener(shortNameWatcher);
            mBinding.edIdCard.addTextChangedListener(codeWatcher);

            // Each watcher is kept in its field's tag so the next bind of this holder can find and
            // remove it.
            mBinding.formNameEdit.setTag(nameWatcher);
            mBinding.shortNameEdit.setTag(shortNameWatcher);
            mBinding.edIdCard.setTag(codeWatcher);
            // awardsType is fixed for the adapter, so no branch needs to show the header again on
            // a recycled holder.
            if (awardsType == -1) {
                mBinding.headLl.setVisibility(View.GONE);
            }
            // A stored image path switches the row from the picker area to the preview.
            if (!TextUtils.isEmpty(matchInfo.getImage())) {
                mBinding.selectPicRl.setVisibility(View.GONE);
                mBinding.showPicRl.setVisibility(View.VISIBLE);
                ImageUtils.setRoundCorner5Image(mContext, matchInfo.getImage(), mBinding.img);
            } else {
                mBinding.selectPicRl.setVisibility(View.VISIBLE);
                mBinding.showPicRl.setVisibility(View.GONE);
            }

            mBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the path and rebinding the row brings the picker area back.
                    matchInfo.setImage(null);
                    notifyItemChanged(position);
                }
            });

            // requiredIcon is fixed per adapter, so the marker looks the same on every entry form.
            mBinding.headRequiredText.setVisibility(requiredIcon == 1 ? View.VISIBLE : View.GONE);

            mBinding.selectPicRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When permission is missing, checkPerMission only asks for it and returns
                    // false, so the first tap opens no gallery and the user must tap again after
                    // granting.
                    if (checkPerMission()) {
                        // Opens a single-image picker with a 1:1 crop. onEvent is left empty
                        // because the cropped file arrives through the crop listener set just
                        // after.
                        RxGalleryFinal
                                .with(mContext)
                                .image()
                                .radio()
                                .cropAspectRatioOptions(0, new AspectRatio("1:1", 30, 30))
                                .crop(true)
                                .imageLoader(ImageLoaderType.FRESCO)
                                .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                                    @Override
                                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                    }
                                })
                                .openGallery();

                        // 裁剪完成后上传图片
                        RxGalleryListener.getInstance().setRadioImageCheckedListener(new IRadioImageCheckedListener() {
                            @Override
                            public void cropAfter(Object t) {
                                // t.toString() is used as the cropped file's path; an empty string
                                // means no file and nothing is uploaded.
                                Log.w("ftx", "crop After t = " + t.toString());
                                if (!TextUtils.isEmpty(t.toString())) {
                                    // The upload map is keyed by the file's name, so this map
                                    // always holds exactly one file.
                                    Map<String, File> map = new HashMap<>();
                                    File file = new File(t.toString());
                                    map.put(file.getName(), file);
                                    setFile(mContext, map, matchInfo, position);
                                }

                            }

                            @Override
                            public boolean isActivityFinish() {
                                Log.w("ftx", "is Activity Finish ");
                                return true;
                            }
                        });

                    }
                }
            });
        }
    }

    /**
     * Posts the keyword to the proxy, with the headers naming the backend module and path. Only
     * response code "200" is handled: data that is non-null and not the literal "[]" replaces the
     * adapter contents with type-0 items and shows the list, and anything else hides it. Other
     * codes and failures change nothing, so the list keeps its last state.
     */
    public void getData(String keyword, CompanyItemAdapter adapter, RecyclerView rv) {
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "/v0/InvoiceRecord/getInvoiceCompanyList");

        HashMap<String, String> maps = new HashMap<>();
        maps.put("keyword", keyword);

        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", maps, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message, String code) {
                if (code.equals("200")) {
                    if (response.getData() != null && !response.getData().equals("[]")) {
                        List<CompanyBean> list = GsonUtil.changeGsonToList(response.getData(), CompanyBean.class);
                        adapter.clear();
                        for (CompanyBean companyBean : list) {
                            ItemBean itemBean = new ItemBean(0, companyBean);
                            adapter.add(itemBean);
                        }
                        rv.setVisibility(View.VISIBLE);
                    } else {
                        rv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Looks up one company by id, with the same proxy headers as getData. On code "200" it stores
     * the id or the tax code according to awardsType and puts the company name in the field; other
     * results are ignored.
     */
    public void addData(String companyId, EditText editText, MatchInfo matchInfo, RecyclerView rv) {
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "/v0/InvoiceRecord/getInvoiceCompany");

        HashMap<String, String> maps = new HashMap<>();
        maps.put("companyId", companyId);

        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", maps, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message, String code) {
                if (code.equals("200")) {
                    CompanyBean company = GsonUtil.changeGsonToBean(response.getData(), CompanyBean.class);
                    matchInfo.setCode(awardsType == -1 ? company.getId() : company.getTaxCode());
                    // matchInfo already holds this name from the suggestion click, so the name
                    // watcher sees equal text and starts no new search.
                    editText.setText(company.getCompanyName());
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Shows the item only when it is a String; any other object leaves the text as the recycled
     * holder last set it.
     */
    class NoteViewHolder extends BaseRecyclerViewHolder {
        ItemNoteBinding mBinding = null;

        public NoteViewHolder(@NonNull ViewDataBinding inflate) {
            super(inflate);
            mBinding = (ItemNoteBinding) inflate;
        }

        private void initView(ItemBean item, int position) {
            if (item.getObject() instanceof String) {
                String note = (String) item.getObject();
                mBinding.noteText.setText(note);
            }
        }
    }

    /**
     * Binds the same way as NoteViewHolder, through the red note layout.
     */
    class RedNoteViewHolder extends BaseRecyclerViewHolder {
        ItemActionRedNoteBinding mBinding = null;

        public RedNoteViewHolder(@NonNull ViewDataBinding inflate) {
            super(inflate);
            mBinding = (ItemActionRedNoteBinding) inflate;
        }

        private void initView(ItemBean item, int position) {
            if (item.getObject() instanceof String) {
                String note = (String) item.getObject();
                mBinding.noteText.setText(note);
            }
        }
    }

    /**
     * The same request code is used for both permission branches in checkPerMission.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * mContext must be an Activity, because permission requests cast it. On Android 13 and later
     * only READ_MEDIA_IMAGES is checked and requested; the 0 it compares against equals
     * PERMISSION_GRANTED. Below that version only the write permission is checked, but both
     * storage permissions are requested.
     */
    public boolean checkPerMission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_MEDIA_IMAGES") != 0) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{"android.permission.READ_MEDIA_IMAGES"}, REQUEST_EXTERNAL_STORAGE);
                return false;
            } else {
                return true;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uploads the files in map. On success the first result's remote path becomes the row's image,
     * and the row at the captured position is redrawn to show the preview. An empty result or a
     * failure leaves the picker showing.
     */
    private void setFile(Context context, Map<String, File> map, MatchInfo matchInfo, int position) {
        baseHttpRequest.requestPostFileToken(context, map, "https://app.example/fileUpload/uploads",
                new BaseHttpRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String json, String message, String code) {
                        List<FileUploadBean> fileUploadBeans = GsonUtil.changeGsonToList(json, FileUploadBean.class);
                        if (fileUploadBeans != null && fileUploadBeans.size() > 0) {
                            matchInfo.setImage(fileUploadBeans.get(0).getRemotePaths());
                            notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void requestFail(final String message, String code) {

                    }
                });
    }

    /**
     * 文件路径转Uri
     */
    public static Uri toUri(Context context, String videoFile) {
        // From Android 7.0 a content Uri is built through FileProvider with the authority package
        // name plus ".fileprovider", which must match a provider declared in the manifest. Earlier
        // versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider",
                    new File(videoFile));
        } else {
            return Uri.fromFile(new File(videoFile));
        }
    }
}
