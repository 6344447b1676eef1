/*
 * Drives a feedback screen where the user picks a feedback type label, enters text and attaches
 * photos, then submits. Feedback types are requested from the presenter at startup and turned into
 * labels in onIdeaTypeSuccess. On confirm, the inputs are validated. The selected photos are then
 * uploaded one after another with OkGo, each request started from the previous one's success
 * callback, and the returned values are joined into avatar. Only after the last upload succeeds is
 * the idea sent through the presenter, whose result comes back in onSuccess or onError.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.elrivia.qiannianguoyi.Bean.IdeaTypeBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.AddDeviceMalfunctionImageAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.base.BaseResult;
import com.elrivia.qiannianguoyi.http.mvp.module.AddIdeaModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.AddIdeaPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.AddIdeaContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.GlideCacheEngine;
import com.elrivia.qiannianguoyi.util.GlideEngine;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;
import com.elrivia.qiannianguoyi.view.AutoLabel.Label;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 **/
public class IdeaActivity extends BaseActivity implements AddIdeaContract.AddIdeaContractView {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.label_like)
    AutoLabelUI labelLike;
    @BindView(R.id.IdeaContent_et)
    EditText IdeaContentEt;
    @BindView(R.id.DevicePhoto_rv)
    RecyclerView DevicePhotoRv;
    @BindView(R.id.AddImage_iv)
    ImageView AddImage_iv;
    @BindView(R.id.Confirm_tv)
    TextView Confirm_tv;
    /**
     * Gallery styling built once by getWhiteStyle in onCreate and passed to every selectPhoto
     * call, so it must exist before the first pick.
     */
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Photos picked so far, appended in pick order by upLoadImg and handed to the adapter; AddIdea
     * uploads at most its first three entries.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private AddDeviceMalfunctionImageAdapter adapter;
    /**
     * Feedback types filled by onIdeaTypeSuccess; while it is empty, Confirm reports that loading
     * the types failed instead of validating the input.
     */
    private List<IdeaTypeBean.LsListBean> list = new ArrayList<>();
    /**
     * Stored user identifier read in onCreate and sent with the submitted idea.
     */
    private String guid;
    private AddIdeaPresenterIml presenterIml;
    /**
     * Upload results joined with commas; for example, three uploads returning a, b and c give
     * "a,b,c", which AddMyIdea passes to the presenter.
     */
    private String avatar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idea);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // The presenter is created and attached before initView, because initView already asks it
        // for the feedback types.
        presenterIml = new AddIdeaPresenterIml(new AddIdeaModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
        getWhiteStyle();
    }

    private void initView() {
        TitleTv.setText("意见反馈");
        BackIv.setVisibility(View.VISIBLE);
        // Three columns, matching the three photos this screen collects before hiding the add
        // button.
        DevicePhotoRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AddDeviceMalfunctionImageAdapter(this);
        // Shows the add button again whenever the adapter reports fewer than three images;
        // upLoadImg hides it when the count reaches three.
        adapter.seImageSizeListener(size -> {
            if (size < 3) {
                AddImage_iv.setVisibility(View.VISIBLE);
            }
        });
        DevicePhotoRv.setAdapter(adapter);
        // These style values stay on the view and are read back by the click listener set in
        // onIdeaTypeSuccess, which passes them to each Label.setCheck.
        labelLike.setIsCheck(R.drawable.rec_line_round_yellow_16dp);
        labelLike.setNoCheck(R.drawable.rec_line_round_hui_16dp);
        labelLike.setLabelPadding(R.dimen.padding8, R.dimen.padding12);
        labelLike.setTextSize(R.dimen.text12);
        labelLike.setCheck_text_color(R.color.toast_color);
        labelLike.setUncheck_text_color(R.color.color_C2c2c2);
        labelLike.setLabelsClickables(true);
        // Asks for the feedback types; the answer arrives asynchronously in onIdeaTypeSuccess or
        // onError.
        presenterIml.getIdeaType("", 1, 20);
    }

    /**
     * All three click targets route here and are told apart by view id.
     */
    @OnClick({R.id.Back_iv, R.id.AddImage_iv, R.id.Confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.AddImage_iv:
                selectPhoto();
                break;
            case R.id.Confirm_tv:
                // Checks run in a fixed order and stop at the first failure with a toast: types
                // loaded, at least one label checked (getIsHave() == 1), non-empty text, at least
                // one photo. Only when all pass does AddIdea start the uploads.
                if (list.size() > 0) {
                    int size = 0;
                    AutoLabelUI mSelLabels = labelLike;
                    for (Label label : mSelLabels.getLabels()) {
                        if (label.getIsHave() == 1) {
                            size++;
                        }
                    }
                    String ideaContent = IdeaContentEt.getText().toString();
                    if (size > 0) {
                        if (!TextUtils.isEmpty(ideaContent)) {
                            if (selectList.size() > 0) {
                                AddIdea(ideaContent);
                            } else {
                                ToastUtils.defaultShowMsgShort(this, "请添加照片");
                            }
                        } else {
                            ToastUtils.defaultShowMsgShort(this, "请填写反馈内容");
                        }
                    } else {
                        ToastUtils.defaultShowMsgShort(this, "请选择反馈类型");
                    }
                } else {
                    ToastUtils.defaultShowMsgShort(this, "查询反馈类型失败");
                }
                break;
        }
    }

    /**
     * Uploads the first photo and, on each success, the next one, up to the third. The nesting
     * keeps the uploads strictly sequential, so avatar is built in photo order. With two photos,
     * the second success calls AddMyIdea directly. Any return code other than "200", or any
     * request error, ends the chain in onUploadFailed without sending the idea.
     */
    private void AddIdea(String ideaContent) {
        // Paired with dismissView, which onUploadFailed, onSuccess and onError call.
        showView();
        if (selectList.size() > 0 ) {
            File file;
            // The file is the compressed one when the picker compressed it, else the Android Q
            // copy path when that is non-empty, else the original path; the same rule repeats for
            // the second and third photo.
            if (selectList.get(0).isCompressed()) {
                file = new File(selectList.get(0).getCompressPath());
            } else {
                if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                    file = new File(selectList.get(0).getAndroidQToPath());
                } else {
                    file = new File(selectList.get(0).getPath());
                }
            }
            // Multipart POST with the file and a fixed file name; the response body is parsed as
            // BaseResult.
            PostRequest request = OkGo.<String>post("https://web.app-host.example/api/common/upload")
                    .params("file", file)
                    .params("fileName", "qngy_android");
            request.isMultipart(true).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    BaseResult baseResult = new Gson().fromJson(response.body(), BaseResult.class);
                    if ("200".equals(baseResult.getReturnCode())) {
                        // Assignment rather than append, so a new submission after a failed chain
                        // starts from a fresh value.
                        avatar = baseResult.getData().toString();
                        // A second photo exists, so its upload starts only now, after the first
                        // has succeeded.
                        if (selectList.size() >1) {
                            File file;
                            if (selectList.get(1).isCompressed()) {
                                file = new File(selectList.get(1).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(1).getAndroidQToPath())) {
                                    file = new File(selectList.get(1).getAndroidQToPath());
                                } else {
                                    file = new File(selectList.get(1).getPath());
                                }
                            }
                            PostRequest request = OkGo.<String>post("https://web.app-host.example/api/common/upload")
                                    .params("file", file)
                                    .params("fileName", "qngy_android");
                            request.isMultipart(true).execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseResult baseResult1 = new Gson().fromJson(response.body(), BaseResult.class);
                                    if ("200".equals(baseResult1.getReturnCode())) {
                                        // Appends with a comma separator, turning "a" into "a,b".
                                        avatar = avatar + "," + baseResult1.getData().toString();
                                        if (selectList.size() >2) {
                                            File file;
                                            if (selectList.get(2).isCompressed()) {
                                                file = new File(selectList.get(2).getCompressPath());
                                            } else {
                                                if (!TextUtils.isEmpty(selectList.get(2).getAndroidQToPath())) {
                                                    file = new File(selectList.get(2).getAndroidQToPath());
                                                } else {
                                                    file = new File(selectList.get(2).getPath());
                                                }
                                            }
                                            PostRequest request = OkGo.<String>post("https://web.app-host.example/api/common/upload")
                                                    .params("file", file)
                                                    .params("fileName", "qngy_android");
                                            request.isMultipart(true).execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    BaseResult baseResult2 = new Gson().fromJson(response.body(), BaseResult.class);
                                                    if ("200".equals(baseResult2.getReturnCode())) {
                                                        avatar = avatar +  "," + baseResult2.getData().toString();
                                                        // At most three uploads happen, so this is the final
                                                        // step of the chain.
                                                        AddMyIdea(ideaContent);
                                                    } else {
                                                        onUploadFailed();
                                                    }
                                                }

                                                @Override
                                                public void onError(Response<String> response) {
                                                    onUploadFailed();
                                                }
                                            });
                                        }else {
                                            AddMyIdea(ideaContent);
                                        }
                                    } else {
                                        onUploadFailed();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    onUploadFailed();
                                }
                            });
                        }else {
                            AddMyIdea(ideaContent);
                        }
                    } else {
                        onUploadFailed();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    onUploadFailed();
                }
            });
        }
    }

    /**
     * Ends the upload chain by undoing showView and reporting the failure; nothing is sent to the
     * presenter.
     */
    private void onUploadFailed() {
        dismissView();
        ToastUtils.defaultShowMsgShort(this, "图片上传失败");
    }

    /**
     * Finds the checked label's id and submits it with the text, the joined upload values and
     * guid. If several labels report checked, the last one in label order wins; if none does, or
     * its id is empty, nothing is submitted.
     */
    private void AddMyIdea(String ideaContent) {
        AutoLabelUI mSelLabels = labelLike;
        String FeedbackType="";
        for (Label label : mSelLabels.getLabels()) {
            if (label.getIsHave() == 1) {
                FeedbackType = label.getStrId();
            }
        }
        if (!TextUtils.isEmpty(FeedbackType)) {
            presenterIml.AddIdea(FeedbackType, ideaContent, avatar, guid);
        }
    }

    //图片选择
    private void selectPhoto() {
        // Opens the gallery for images only, one per pick, with compression on; the result returns
        // to onActivityResult under request code 188. Repeated picks accumulate in selectList.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(1)
                .compress(true)
                .synOrAsy(true)
                .compressQuality(20)
                .setPictureStyle(mPictureParameterStyle)
                .forResult(188);
    }
    /**
     * Presenter result of the submission. Any value other than "0" counts as success: it sets
     * result code 200 for the caller and closes the screen. "0" keeps the screen open with a
     * failure toast.
     */
    @Override
    public void onSuccess(String data) {
        dismissView();
        if (!"0".equals(data)) {
            ToastUtils.defaultShowMsgShort(this, "反馈成功");
            setResult(200);
            finish();
        } else {
            ToastUtils.defaultShowMsgShort(this, "反馈失败");
        }
    }

    /**
     * Presenter error callback; undoes showView and shows the message as given.
     */
    @Override
    public void onError(String msg) {
        dismissView();
        ToastUtils.defaultShowMsgShort(this, msg);
    }


    /**
     * A null type list leaves list empty, so Confirm later reports that the types failed to load.
     * Each type becomes a label built from its name and guid.
     */
    @Override
    public void onIdeaTypeSuccess(IdeaTypeBean ideaTypeBean) {
        if (ideaTypeBean.getLsList() != null) {
            list.addAll(ideaTypeBean.getLsList());
            for (IdeaTypeBean.LsListBean lsListBean : list) {
                labelLike.addLabel(lsListBean.getFeedbackTypeName(), lsListBean.getGuid(), 0);
            }
            // On a click, setCheck is first called on every currently checked label and then on
            // the clicked one, each time with the style values configured in initView.
            labelLike.setOnLabelClickListener(clickedLabel -> {
                for (Label label : labelLike.getLabels()) {
                    if (label.getIsHave() == 1) {
                        label.setCheck(labelLike.getIsCheck(), labelLike.getNoCheck(), labelLike.getCheck_text_color(), labelLike.getUncheck_text_color());
                    }
                }
                clickedLabel.setCheck(labelLike.getIsCheck(), labelLike.getNoCheck(), labelLike.getCheck_text_color(), labelLike.getUncheck_text_color());
            });
        }
    }

    /**
     * Attaches this view to the given presenter; requests still go through presenterIml created in
     * onCreate.
     */
    @Override
    public void setPresenter(AddIdeaContract.AddIdeaContractPresenter presenter) {
        presenter.attachView(this);
    }

    /**
     * Detaches the view that onCreate attached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code used in selectPhoto.
        if (requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Logs each picked file's compression, crop and original flags and its paths under the
            // "img" tag.
            for (LocalMedia media : selectList) {
                L.i("img", "是否压缩:" + media.isCompressed());
                L.i("img", "压缩:" + media.getCompressPath());
                L.i("img", "原图:" + media.getPath());
                L.i("img", "是否裁剪:" + media.isCut());
                L.i("img", "裁剪:" + media.getCutPath());
                L.i("img", "是否开启原图:" + media.isOriginal());
                L.i("img", "原图路径:" + media.getOriginalPath());
                L.i("img", "Android Q 特有Path:" + media.getAndroidQToPath());
                L.i("img", "Size: " + media.getSize());
                L.i("img", "FileName: " + media.getFileName());
            }
            upLoadImg(selectList);
        }
    }

    /**
     * Adds the new picks to the field, hides the add button when the total reaches exactly three,
     * and refreshes the grid with the full list; three single picks give sizes 1, 2, 3, and the
     * button hides after the third.
     */
    private void upLoadImg(List<LocalMedia> selectList) {
        this.selectList.addAll(selectList);
        if (this.selectList.size() == 3) {
            AddImage_iv.setVisibility(View.GONE);
        }
        adapter.setList(this.selectList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the white gallery theme used by selectPhoto; colors are resolved from resources
     * through getContext.
     */
    private void getWhiteStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色
        mPictureParameterStyle.isChangeStatusBarFontColor = true;
        // 是否开启已完成数字样式
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        // 图片列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.ic_orange_arrow_up;
        // 图片列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.ic_orange_arrow_down;
        // 相册文件夹列表选中标记
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.ic_back_arrow;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.black);
        // 相册右侧按钮字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.black);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa);
        // 勾选数字背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 原图按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_53575e);
        // 预览界面标题栏删除图标
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        // 预览界面 不显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

    }
    /**
     * Returns the activity itself as Context for the ContextCompat color lookups in getWhiteStyle.
     */
    public Context getContext() {
        return this;
    }

}
