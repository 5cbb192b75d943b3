/*
 * Binds an image-answer row for an exam question. It rebuilds a three-column picture grid from the
 * student's image records and appends an add tile when the answer type is "1". Tapping that tile
 * opens a multi-select gallery, sends the picked files through setFile, and on success appends the
 * returned records and rebuilds the grid. Deleting a tile removes the record at the same position.
 * Both paths rebuild a comma-terminated path string and store it on the student answer (question
 * type "40") or on a blank-answer entry keyed by the child question's uuid.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.PictureListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.BlanksAnswerInfoJsonBean;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.view.listview.GridSpaceItemDecoration;
import com.galsalor.lib_exam.databinding.ItemQuestionChildImgBinding;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionChildImgViewHolder extends BaseViewHolder<ItemQuestionChildImgBinding> {

    /**
     * Replaced on every init, so the grid always starts empty and is refilled from the bean.
     */
    private PictureListAdapter adapter;
    private List<ItemBean> list;
    private ExamBean examBean;
    /**
     * Created lazily on the first bind and reused by later binds of this holder.
     */
    protected BaseHttpRequest baseHttpRequest;
    /**
     * A fresh entry per bind, shared by the delete listener and the upload callback, which both
     * fill it and add it to the exam's blank-answer list.
     */
    private BlanksAnswerInfoJsonBean infoJsonBean;
    /**
     * The outer row list is kept only for its size, which init uses to detect the last row.
     */
    public QuestionChildImgViewHolder(ItemQuestionChildImgBinding binding,List<ItemBean> list) {
        super(binding);
        this.list = list;
    }


    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // A non-ExamBean item leaves examBean as it was from the previous bind, so the early
        // return fires only if this holder never received an ExamBean.
        if (itemBean.getObject() instanceof ExamBean) {
            examBean = (ExamBean) itemBean.getObject();
        }
        if(examBean == null) return;
         if(baseHttpRequest==null){
            baseHttpRequest = new BaseHttpRequest();
        }
        infoJsonBean = new BlanksAnswerInfoJsonBean();

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) dataBinding.llRoot.getLayoutParams();
        // Question type "40" gets 15 dp above and 30 dp below. Other rows get no top margin and a
        // 30 dp bottom margin only on the last row (position 4 of a 5-row list), else 15 dp.
        if (examBean.getQuestionType().equals("40")) {
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 30);
            layoutParams.topMargin = DensityUtil.dip2px(context, 15);
        } else {
            if (position + 1 == list.size()) {
                layoutParams.bottomMargin = DensityUtil.dip2px(context, 30);
            } else {
                layoutParams.bottomMargin = DensityUtil.dip2px(context, 15);
            }
            layoutParams.topMargin = DensityUtil.dip2px(context, 0);
        }
        dataBinding.llRoot.setLayoutParams(layoutParams);
        dataBinding.pictureList.setVisibility(View.VISIBLE);
        adapter = new PictureListAdapter(context);
        dataBinding.pictureList.setLayoutManager(new GridLayoutManager(context, 3));
        // Only the first bind adds the 10 dp spacing decoration; later binds would otherwise stack
        // extra spacing on the reused list.
        if (dataBinding.pictureList.getItemDecorationCount() == 0) {
            dataBinding.pictureList.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10)));
        }
        dataBinding.pictureList.setAdapter(adapter);
        // Existing images are shown only for answer types "1" and "2".
        if (examBean.getAnswerType().equals("1") || examBean.getAnswerType().equals("2")) {
            // Each stored record is stamped with the exam's answer type and wrapped as an item
            // type 30 row at index i, so grid position i matches record index i.
            if (examBean.getStudentAnswer().getAnswerImageslistBean() != null) {
                for (int i = 0; i < examBean.getStudentAnswer().getAnswerImageslistBean().size(); i++) {
                    ItemBean localImgItemBean = new ItemBean();
                    examBean.getStudentAnswer().getAnswerImageslistBean().get(i).setAnswerType(examBean.getAnswerType());
                    localImgItemBean.setObject(examBean.getStudentAnswer().getAnswerImageslistBean().get(i));
                    localImgItemBean.setItem_type(30);
                    adapter.add(i, localImgItemBean);
                }
            }
            // A non-empty list of answer image strings takes precedence: the records are cleared
            // and rebuilt as one FileUploadBean per string, with the string as its first image,
            // and the grid is refilled from them.
            if(examBean.getQuestionType().equals("40")){
                if(examBean.getStudentAnswer().getAnswerImageList()!=null&& examBean.getStudentAnswer().getAnswerImageList().size()>0){
                    examBean.getStudentAnswer().getAnswerImageslistBean().clear();
                    adapter.clear();
                    for (int i = 0; i < examBean.getStudentAnswer().getAnswerImageList().size(); i++) {
                        FileUploadBean fileUploadBean = new FileUploadBean();
                        fileUploadBean.setAnswerType(examBean.getAnswerType());
                        fileUploadBean.setFirstImage(examBean.getStudentAnswer().getAnswerImageList().get(i));
                        examBean.getStudentAnswer().getAnswerImageslistBean().add(fileUploadBean);
                    }
                    for (int i = 0; i < examBean.getStudentAnswer().getAnswerImageslistBean().size(); i++) {
                        ItemBean localImgItemBean = new ItemBean();
                        localImgItemBean.setObject(examBean.getStudentAnswer().getAnswerImageslistBean().get(i));
                        localImgItemBean.setItem_type(30);
                        adapter.add(i, localImgItemBean);

                    }
                }
            }else{
                // Child questions read their image strings from the child at itemBean.getIndex(),
                // which must be a valid index, but the rebuilt records still go into the
                // exam-level student answer.
                if(examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getAnswerImageList()!=null&&examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getAnswerImageList().size()>0){
                    examBean.getStudentAnswer().getAnswerImageslistBean().clear();
                    adapter.clear();
                    for(int j=0;j<examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getAnswerImageList().size();j++){
                        FileUploadBean fileUploadBean = new FileUploadBean();
                        fileUploadBean.setAnswerType(examBean.getAnswerType());
                        fileUploadBean.setFirstImage(examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getAnswerImageList().get(j));
                        examBean.getStudentAnswer().getAnswerImageslistBean().add(fileUploadBean);
                    }
                    for (int i = 0; i < examBean.getStudentAnswer().getAnswerImageslistBean().size(); i++) {
                        ItemBean localImgItemBean = new ItemBean();
                        localImgItemBean.setObject(examBean.getStudentAnswer().getAnswerImageslistBean().get(i));
                        localImgItemBean.setItem_type(30);
                        adapter.add(i, localImgItemBean);

                    }
                }
            }

        }

        if (examBean.getAnswerType().equals("1")) {
            //可编辑
            if (ItemUtil.getIndex(29, adapter.getList()) == -1) {
                ItemBean localImgItemBean = new ItemBean();
                localImgItemBean.setItem_type(29);
                adapter.add(localImgItemBean);
            }

        }

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
                // Only the add tile reacts to taps; image tiles fall through.
                if (adapter.getItemViewType(position) == 29) {
                    //添加图片
                    RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(context);
                    // Images only, several at once, GIFs allowed, at most 3 per pick, previews
                    // loaded with Fresco.
                    rxGalleryFinal
                            .image()
                            .multiple()
                            .gif(true)
                            .maxSize(3)
                            .imageLoader(ImageLoaderType.FRESCO)
                            .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                                @Override
                                protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                    // Keyed by file name, so two picked files with the same name
                                    // collapse into one entry, and the later one wins.
                                    Map<String, File> childMap = new HashMap<>();
                                    for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                        File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                                        childMap.put(file.getName(), file);
                                    }
                                    // The itemBean of this bind travels with the upload so the
                                    // callback can find the child question's uuid.
                                    setFile(context, childMap, examBean, itemBean);
                                }
                            });
                    rxGalleryFinal.openGallery();
                }

            }
        });
        adapter.setOnItemDeleteClickListener(new PictureListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter position doubles as the record index, which holds because image
                // tiles were added at the same indices as their records.
                adapter.removed(position);
                adapter.notifyDataSetChanged();
                examBean.getStudentAnswer().getAnswerImageslistBean().remove(position);
                // Each record contributes its first image, or its min remote paths when the first
                // image is empty, followed by a comma. For example, two records give
                // "a.jpg,b.jpg,".
                StringBuffer answerImages = new StringBuffer();
                for(FileUploadBean item:examBean.getStudentAnswer().getAnswerImageslistBean()){
                    answerImages.append(TextUtils.isEmpty(item.getFirstImage())?item.getMinRemotePaths():item.getFirstImage());
                    answerImages.append(",");
                }
                if(examBean.getQuestionType().equals("40")){
                    examBean.getStudentAnswer().setAnswerImages(answerImages.toString());
                }else{
                    // For child questions, the whole blank-answer list is emptied and then this
                    // child's entry is added back with the new string.
                    if (examBean.getBlanksAnswerInfoJsonBeans() != null && examBean.getBlanksAnswerInfoJsonBeans().size() > 0) {
                        examBean.getBlanksAnswerInfoJsonBeans().clear();
                    }

                    if (examBean.getBlanksAnswerInfoJsonBeans() != null) {

                        infoJsonBean.setQuestionUuid(examBean.getChildQuestionList().get(itemBean.getIndex()).getUuid());
                        infoJsonBean.setAnswerImages(answerImages.toString());
                        examBean.getBlanksAnswerInfoJsonBeans().add(infoJsonBean);
                    }
                }

            }
        });


    }

    /**
     * 上传图片返回
     */
    private void setFile(Context context,Map<String, File> childMap,ExamBean examBean,ItemBean item) {
        // The result string is parsed by the success callback as a JSON list of FileUploadBean.
        baseHttpRequest.requestPostFileToken(context, childMap, "https://files.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                List<FileUploadBean> tempData = GsonUtil.changeGsonToList(result, FileUploadBean.class);
                // New uploads go after the existing records, so they appear after the older images
                // in the grid.
                examBean.getStudentAnswer().getAnswerImageslistBean().addAll(tempData);
                StringBuffer answerImages = new StringBuffer();
                for (FileUploadBean imgItem:examBean.getStudentAnswer().getAnswerImageslistBean()) {
                    answerImages.append(TextUtils.isEmpty(imgItem.getFirstImage())?imgItem.getMinRemotePaths():imgItem.getFirstImage());
                    answerImages.append(",");
                }
                // The string is routed as in the delete listener: onto the student answer for
                // question type "40", otherwise onto this bind's blank-answer entry.
                if(examBean.getQuestionType().equals("40")){
                    examBean.getStudentAnswer().setAnswerImages(answerImages.toString());
                }else{
                    if (examBean.getBlanksAnswerInfoJsonBeans() != null) {
                        infoJsonBean.setQuestionUuid(examBean.getChildQuestionList().get(item.getIndex()).getUuid());
                        infoJsonBean.setAnswerImages(answerImages.toString());
                        examBean.getBlanksAnswerInfoJsonBeans().add(infoJsonBean);
                    }
                }
                // The grid is rebuilt from the records, with one item type 30 per record at its
                // own index, and the add tile is then put back at the end.
                adapter.clear();
                if(examBean.getStudentAnswer().getAnswerImageslistBean()!=null) {
                    for (int i = 0; i < examBean.getStudentAnswer().getAnswerImageslistBean().size(); i++) {
                        ItemBean localImgItemBean = new ItemBean();
                        localImgItemBean.setObject(examBean.getStudentAnswer().getAnswerImageslistBean().get(i));
                        localImgItemBean.setItem_type(30);
                        adapter.add(i, localImgItemBean);
                    }
                }
                if (ItemUtil.getIndex(29, adapter.getList()) == -1) {
                    SignUpFieldBean fieldBean = new SignUpFieldBean();
                    fieldBean.setPlaceholder("请上传拍照答案");
                    ItemBean localImgItemBean = new ItemBean();
                    localImgItemBean.setItem_type(29);
                    adapter.add(localImgItemBean);
                }
            }

            // A failed upload changes nothing, so the records and the grid stay as they were.
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }
}
