/*
 * Binds a picture-upload form field as a three-column grid. The grid holds one tile of view type
 * 28 per uploaded file and, while below the maximum count, a trailing add tile of type 27. Tapping
 * the add tile opens RxGalleryFinal for a multiple pick limited to the free slots; setFile then
 * posts the picks through BaseHttpRequest and appends the returned FileUploadBeans before
 * rebuilding the grid. Tapping an uploaded tile opens the image pager by route name, and the
 * delete callback removes that file. Every callback reads and changes the same SignUpFieldBean,
 * whose input list holds the field's value.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.PictureListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormPhotoBinding;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormPhotoViewHolder extends BaseViewHolder<ItemFormPhotoBinding> {
    /**
     * Replaced on each init; setFile reads it to refresh the grid after an upload.
     */
    private PictureListAdapter adapter;
    /**
     * Created on the first init and then reused across rebinds of this holder.
     */
    protected BaseHttpRequest baseHttpRequest;
    protected String fileName = "";

    public FormPhotoViewHolder(ItemFormPhotoBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        SignUpFieldBean bean = (SignUpFieldBean) itemBean.getObject();
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        if (bean == null) return;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(TextUtils.isEmpty(bean.getFieldName()) ? "" : bean.getFieldName());
        // Adds the size text in parentheses when present, e.g. name "ID photo" and size "2M" give
        // "ID photo(2M)".
        if (!TextUtils.isEmpty(bean.getParams().getSize())) {
            stringBuffer.append("(");
            stringBuffer.append(bean.getParams().getSize());
            stringBuffer.append(")");
        }
        dataBinding.fieldNameText.setText(stringBuffer);
        dataBinding.requiredText.setVisibility(bean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);
        // The hint row is shown only when a remark is present and is removed from the layout
        // otherwise.
        if (!TextUtils.isEmpty(bean.getParams().getRemark())) {
            dataBinding.tipsLl.setVisibility(View.VISIBLE);
            dataBinding.tvTips.setText(bean.getParams().getRemark());
        } else {
            dataBinding.tipsLl.setVisibility(View.GONE);
        }

        // The first number in the placeholder is the maximum picture count
        if (!TextUtils.isEmpty(bean.getPlaceholder()) && bean.getPlaceholder().length() > 3) {
            // A placeholder such as "Upload up to 5 photos" sets the count to 5. Placeholders of
            // three characters or fewer, or ones without digits, leave the count unchanged.
            Matcher m = Pattern.compile("\\d+").matcher(bean.getPlaceholder());
            if (m.find()) {
                bean.setCount(Integer.parseInt(m.group()));
            }
        }

        // A new adapter per bind means the grid is always rebuilt from the bean's input list, not
        // from a previous field's tiles.
        adapter = new PictureListAdapter(mContext);
        dataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataBinding.pictureList.setAdapter(adapter);

        // Each uploaded file is given the field's other and signUpStatus values, so every tile
        // carries them along with its path.
        if (bean.getInputListData() != null) {
            for (int i = 0; i < bean.getInputListData().size(); i++) {
                bean.getInputListData().get(i).setOther(bean.getOther());
                bean.getInputListData().get(i).setSignUpStatus(bean.getSignUpStatus());
                ItemBean item_bean = new ItemBean();
                item_bean.setObject(bean.getInputListData().get(i));
                item_bean.setItem_type(28);
                adapter.add(i, item_bean);
            }
        }

        // getIndex returns the add tile's position, or -1 when none is present. The add tile is
        // appended only while fewer files than the count exist, e.g. count 3 with 2 files shows 2
        // tiles plus the add tile, and with 3 files no add tile. A null list counts as zero files.
        int index = ItemUtil.getIndex(27, adapter.getList());
        if (index == -1) {
            ItemBean item_bean = new ItemBean();
            if (bean.getInputListData() == null || bean.getInputListData().size() < bean.getCount()) {
                item_bean.setItem_type(27);
                item_bean.setObject(bean);
                adapter.add(item_bean);
            }
        } else {
            if (bean.getInputListData() != null && bean.getInputListData().size() >= bean.getCount()) {
                adapter.remove(index);
            }
        }

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // View type 27 is the add tile.
                if (adapter.getItemViewType(position) == 27) {
                    RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(mContext);
                    rxGalleryFinal.image();
                    rxGalleryFinal.multiple()
                            .gif(true)
                            .maxSize(bean.getCount() - (bean.getInputListData() == null ? 0 : bean.getInputListData().size()))
                            .imageLoader(ImageLoaderType.FRESCO)
                            .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                                @Override
                                protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                    // Files are keyed by name, so two picks with the same file
                                    // name keep only the last one.
                                    Map<String, File> files = new HashMap<>();
                                    for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                        File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                                        files.put(file.getName(), file);
                                    }
                                    setFile(mContext, files, bean);
                                }
                            });
                    rxGalleryFinal.openGallery();
                } else if (adapter.getItemViewType(position) == 28) {
                    List<String> urls = new ArrayList<>();
                    urls.add(((FileUploadBean) adapter.getItem(position).getObject()).get_RemotePaths());
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) urls);
                    bundle.putInt("image_index", 0);
                    // The pager opens when other is 1, or when other is 0 and signUpStatus is 0;
                    // any other combination ignores the tap.
                    if (bean.getOther() == 1) {
                        ARouter.getInstance().jumpActivity("com.evrevex.imagezoom.activity.ImagePagerActivity", bundle);
                    } else {
                        if (bean.getOther() == 0 && bean.getSignUpStatus() == 0) {
                            ARouter.getInstance().jumpActivity("com.evrevex.imagezoom.activity.ImagePagerActivity", bundle);
                        }
                    }
                }
            }
        });

        adapter.setOnItemDeleteClickListener(new PictureListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // The same position is removed from the adapter and from the bean's input list.
                // This relies on the uploaded tiles coming first, in list order, so adapter
                // positions match list indexes.
                adapter.removed(position);
                adapter.notifyDataSetChanged();

                bean.getInputListData().remove(position);
                // After a deletion there is at least one free slot, so the add tile is put back if
                // it had been removed at the maximum.
                if (ItemUtil.getIndex(27, adapter.getList()) == -1) {
                    ItemBean item_bean = new ItemBean();
                    item_bean.setItem_type(27);
                    item_bean.setObject(bean);
                    adapter.add(item_bean);
                }
            }
        });
    }

    /**
     * Uploads the picked files with a token to the upload endpoint. On success the JSON result is
     * parsed into FileUploadBeans, which are appended to the field's list before the grid is
     * rebuilt. On failure nothing changes.
     */
    private void setFile(Context mContext, Map<String, File> fileMap, SignUpFieldBean bean) {
        // Captures the adapter at call time, so the response updates the grid that was shown when
        // the upload began even if init replaces the field meanwhile.
        final PictureListAdapter adapter = this.adapter;
        baseHttpRequest.requestPostFileToken(mContext, fileMap, "https://upload.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                List<FileUploadBean> list = GsonUtil.changeGsonToList(result, FileUploadBean.class);
                // The response is ignored when its first remote path equals the first stored path,
                // so the same result is not appended twice.
                if (bean.getInputListData() != null && bean.getInputListData().size() > 0 && bean.getInputListData().get(0).get_RemotePaths().equals(list.get(0).get_RemotePaths())) {
                    return;
                }

                for (FileUploadBean fileUploadBean : list) {
                    fileUploadBean.setOther(bean.getOther());
                    fileUploadBean.setSignUpStatus(bean.getSignUpStatus());
                }
                // The list is created on the first successful upload, when the field had none yet.
                if (bean.getInputListData() == null) bean.setInputListData(new ArrayList<>());
                bean.getInputListData().addAll(list);
                // The grid is cleared and rebuilt from the whole list, so old and new files appear
                // in list order, followed by the add tile under the same count rule used in init.
                adapter.clear();
                if (bean.getInputListData() != null) {
                    for (int i = 0; i < bean.getInputListData().size(); i++) {
                        ItemBean item_bean = new ItemBean();
                        item_bean.setObject(bean.getInputListData().get(i));
                        item_bean.setItem_type(28);
                        adapter.add(i, item_bean);
                    }
                }

                int position = ItemUtil.getIndex(27, adapter.getList());
                if (position == -1) {
                    ItemBean item_bean = new ItemBean();
                    if (bean.getInputListData().size() < bean.getCount()) {
                        item_bean.setItem_type(27);
                        item_bean.setObject(bean);
                        adapter.add(item_bean);
                    }
                } else {
                    if (bean.getInputListData().size() >= bean.getCount()) {
                        adapter.remove(position);
                    }
                }
            }

            // A failed upload is ignored: no message is shown and neither the list nor the grid
            // changes.
            @Override
            public void requestFail(String msg, String iCode) {

            }
        });

    }

}
