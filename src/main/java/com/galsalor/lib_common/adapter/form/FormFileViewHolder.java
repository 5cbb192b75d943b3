/*
 * Lets a form field collect attachments: uploaded files appear in a three-column grid, followed by
 * an add tile while the field is under its count limit. Tapping the tile opens one of two pickers,
 * chosen by the field uuid. For "fileContent" and "certificate" it opens the system file chooser,
 * whose result goes to the host Activity. For other fields it opens a RxGalleryFinal multi-select,
 * and the picks are passed to setFile for upload. The grid, the click and delete listeners and
 * setFile all change the same two things: the adapter field and the field's inputListData list.
 * Both pickers first go through the storage-permission checks in checkPermissions or
 * openSystemFile.
 */
package com.galsalor.lib_common.adapter.form;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.PictureListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormFileBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormFileViewHolder extends BaseViewHolder<ItemFormFileBinding> {

    /**
     * Request code sent with the storage permission request; the host Activity gets it back in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Replaced on every init; the listeners set in init and setFile work on the instance that was
     * current when they were created.
     */
    private PictureListAdapter adapter;
    /**
     * Created on the first init and reused on later rebinds of this holder.
     */
    protected BaseHttpRequest baseHttpRequest;
    private boolean first;
    /**
     * Set once by the constructor and read in init: 1 gives a 13sp label and no top padding; any
     * other value gives 16sp and 10dp.
     */
    private int flag;

    public FormFileViewHolder(ItemFormFileBinding dataBinding, int flag) {
        super(dataBinding);
        this.flag = flag;
    }


    @Override
    public void init(final Context context, ItemBean item, int position) {
        final SignUpFieldBean fieldBean = (SignUpFieldBean) item.getObject();
        // Created before the null check, so it exists even for rows that carry no field.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        if (fieldBean == null) {
            return;
        }
        if (flag == 1) {
            dataBinding.fieldNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            dataBinding.nameLl.setPadding(0, SystemUtil.dp2px(context, 0), 0, 0);
        } else {
            dataBinding.fieldNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dataBinding.nameLl.setPadding(0, SystemUtil.dp2px(context, 10), 0, 0);
        }
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(fieldBean.getFieldName()) ? "" : fieldBean.getFieldName());
        // A required value of 0 hides the marker with INVISIBLE, so the label keeps its spacing;
        // any other value shows it.
        dataBinding.requiredText.setVisibility(fieldBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);
        /******************************** 图片内容 ********************************/
        adapter = new PictureListAdapter(context);
        dataBinding.pictureList.setLayoutManager(new GridLayoutManager(context, 3));
        dataBinding.pictureList.setAdapter(adapter);
        // Uploaded entries become type 28 items in list order, so grid position i matches index i
        // in inputListData; the delete handler relies on this.
        if (fieldBean.getInputListData() != null) {
            for (int i = 0; i < fieldBean.getInputListData().size(); i++) {
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(fieldBean.getInputListData().get(i));
                itemBean.setItem_type(28);
                adapter.add(i, itemBean);
            }
        }
        // Applies the add-tile rule. Example: count 3 with 1 upload gives one entry plus the tile;
        // count 2 with 2 uploads gives no tile.
        int index = ItemUtil.getIndex(27, adapter.getList());
        if (index == -1) {
            if (fieldBean.getInputListData() == null || fieldBean.getInputListData().size() < fieldBean.getCount()) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(27);
                itemBean.setObject(fieldBean);
                adapter.add(itemBean);
            }
        } else {
            if (fieldBean.getInputListData().size() >= fieldBean.getCount()) {
                adapter.remove(index);
            }
        }
        // The template link appears only on the "certificate" field, and only when a template is
        // set; its label comes from cached language text and falls back to a string resource.
        if (fieldBean.getUuid().equals("certificate")) {
            if (TextUtils.isEmpty(fieldBean.getTemplate())) {
                dataBinding.templatesText.setVisibility(View.GONE);
            } else {
                dataBinding.templatesText.setVisibility(View.VISIBLE);
                dataBinding.templatesText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
            if (fieldBean.getPreview() == 1) {
                String downloadName = LocalCacheUtils.getLanguageKVSName("activity", "view_template");
                dataBinding.templatesText.setText(TextUtils.isEmpty(downloadName) ?
                        context.getString(R.string.text_view_template)
                        : downloadName);
            } else {
                String downloadName = LocalCacheUtils.getLanguageKVSName("activity", "download_template");
                dataBinding.templatesText.setText(TextUtils.isEmpty(downloadName) ?
                        context.getString(R.string.text_download_template)
                        : downloadName);
            }
        } else {
            dataBinding.templatesText.setVisibility(View.GONE);
        }
        // preview 1 opens the template screen through IActionService; any other value downloads
        // the template URL.
        dataBinding.templatesText.setOnClickListener(view -> {
            if (fieldBean.getPreview() == 1) {
                JGServiceFactory.getInstance().getService(IActionService.class).startActionTemplateActivity(context, fieldBean);
            } else {
                DownloadFileUtils.get().downloadUrlFile(fieldBean.getTemplate(), context);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only the type 27 add tile reacts here; taps on uploaded entries do nothing.
                if (adapter.getItemViewType(position) == 27) {
                    // Sets selectFile to 1 on this field before launching the chooser; the chosen
                    // file is delivered to the host Activity, not to this holder.
                    if (fieldBean.getUuid().equals("fileContent") || fieldBean.getUuid().equals("certificate")) {
                        fieldBean.setSelectFile(1);
                        openSystemFile(context);
                    } else {
                        RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(context);
                        if (fieldBean.getUuid().equals("videoContent")) {
                            rxGalleryFinal.video();
                        } else {
                            rxGalleryFinal.image();
                        }
                        // The gallery opens only if permission is already in place; otherwise the
                        // user is sent to grant it and has to tap again.
                        if (checkPermissions(context)) {
                            // maxSize is the number of free slots. Example: count 5 with 2 uploads
                            // lets the user pick 3.
                            rxGalleryFinal.multiple().gif(true)
                                    .maxSize(fieldBean.getCount() - (fieldBean.getInputListData() == null ? 0 : fieldBean.getInputListData().size()))
                                    .imageLoader(ImageLoaderType.FRESCO)
                                    .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                                        @Override
                                        protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                            // Keyed by file name, so two picks with the same name
                                            // end up as a single entry.
                                            Map<String, File> picturePaths = new HashMap<>();
                                            for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                                File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                                                picturePaths.put(file.getName(), file);
                                            }
                                            setFile(context, picturePaths, fieldBean);
                                        }
                                    })
                                    .openGallery();
                        }
                    }
                }
            }
        });
        adapter.setOnItemDeleteClickListener(new PictureListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removes the entry from the grid and then from inputListData at the same
                // position, which keeps the two lined up.
                adapter.removed(position);
                adapter.notifyDataSetChanged();
                fieldBean.getInputListData().remove(position);
                // Deleting an entry always puts the field under its limit, so the add tile comes
                // back if it was gone.
                int index = ItemUtil.getIndex(27, adapter.getList());
                if (index == -1) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(27);
                    itemBean.setObject(fieldBean);
                    adapter.add(itemBean);
                }
            }
        });
    }

    /**
     * On Android 13 and later it returns true without checking. On older versions a missing read
     * grant sends a request for both read and write storage and returns false; the grant arrives
     * later, so the caller has to retry. The context must be an Activity.
     */
    public boolean checkPerMission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        int permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * 打开系统文件
     */
    public void openSystemFile(Context context) {
        // On Android 11 and later, without all-files access, it opens the app's own settings page,
        // falls back to the general settings page, shows a hint and returns without opening the
        // chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        context.startActivity(intent);
                    } catch (Exception o) {
                        o.printStackTrace();
                    }
                }
                Toast.makeText(context, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!checkPerMission(context)) {
            return;
        }
        // Accepts any MIME type, allows one file only, and grants read access to the returned URI.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//任意格式(*.txt; */*; *.text; *.doc)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false); //是否支持多选
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予文件读取权限
        // Result code 199 comes back to the host Activity; a missing chooser is caught and only
        // logged.
        try {
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "请选择文件"), 199);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the picked files in one request. On success it appends the returned entries to
     * inputListData and rebuilds the grid.
     */
    private void setFile(Context context, Map<String, File> file, SignUpFieldBean fieldBean) {
        // Captured here so the callback changes the adapter that was current at upload time, even
        // if init replaces the field first.
        final PictureListAdapter uploadAdapter = adapter;
        baseHttpRequest.requestPostFileToken(context, file, "https://files.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                List<FileUploadBean> fileUploadBeans = GsonUtil.changeGsonToList(data, FileUploadBean.class);
                // Makes the list if the field had none, so the first upload has somewhere to go.
                if (fieldBean.getInputListData() == null) fieldBean.setInputListData(new ArrayList<>());
                fieldBean.getInputListData().addAll(fileUploadBeans);
                // Rebuilds from scratch: clear also removes the add tile, and the tile is added
                // back below only if the field is still under its limit.
                uploadAdapter.clear();
                if (fieldBean.getInputListData() != null) {
                    for (int i = 0; i < fieldBean.getInputListData().size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setObject(fieldBean.getInputListData().get(i));
                        itemBean.setItem_type(28);
                        uploadAdapter.add(i, itemBean);
                    }
                }
                // Example: count 3, one earlier entry and two uploaded gives 3 entries, so no tile
                // is added back.
                int index = ItemUtil.getIndex(27, uploadAdapter.getList());
                if (index == -1) {
                    if (fieldBean.getInputListData().size() < fieldBean.getCount()) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(27);
                        itemBean.setObject(fieldBean);
                        uploadAdapter.add(itemBean);
                    }
                } else {
                    if (fieldBean.getInputListData().size() >= fieldBean.getCount()) {
                        uploadAdapter.remove(index);
                    }
                }
            }

            // On failure the grid and inputListData stay as they were.
            @Override
            public void requestFail(String fail, String code) {
            }
        });
    }


    /**
     * On Android 7 and later it builds a content URI through FileProvider, with the package name
     * plus ".fileprovider" as the authority; on older versions it returns a plain file URI.
     */
    public static Uri toUri(Context context, String path) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", new File(path));
        } else {
            fileUri = Uri.fromFile(new File(path));
        }
        return fileUri;
    }

    /**
     * Returns true only if all-files access (Android 11 and later) and checkPerMission both pass.
     * Without all-files access it opens the settings page and returns false.
     */
    public boolean checkPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        context.startActivity(intent);
                    } catch (Exception o) {
                        o.printStackTrace();
                    }
                    Toast.makeText(context, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        if (!checkPerMission(context)) {
            return false;
        }
        return true;
    }
}
