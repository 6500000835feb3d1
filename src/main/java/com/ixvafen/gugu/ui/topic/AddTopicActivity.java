/*
 * Screen for composing and posting an entry: text with inline topic tags, plus either picked
 * photos or one background template from the server. initView sizes the preview, builds the
 * horizontal photo list and requests the template grid. Picked photos are compressed on an io
 * thread and stored in selectedPhotoPaths, and updateBackground uses that list to choose between
 * the first photo and a template for ivBg. selectedTemplatePosition is shared by the template
 * grid, updateBackground and publish, and is -1 while photos are in use. publish sends the
 * content, topic ids, template id and photo files in one request.
 */
package com.ixvafen.gugu.ui.topic;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.TemplateBean;
import com.ixvafen.gugu.bean.TemplateBean.Template;
import com.ixvafen.gugu.bean.TopicBean;
import com.ixvafen.gugu.keyboard.KeyboardHeightObserver;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.Request;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.ui.style.RedBookPresenter;
import com.ixvafen.gugu.ui.topic.edit.Tag;
import com.ixvafen.gugu.ui.topic.topic_view.edit.MentionEditText;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.FileUtil;
import com.ixvafen.gugu.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jsoup.select.Elements;

import top.zibin.luban.Luban;

public class AddTopicActivity extends BasesActivity {
    @BindView(R.id.recyclerView_h)
    RecyclerView recyclerViewH;
    @BindView(R.id.recyclerView_g)
    RecyclerView recyclerViewG;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.fl_top)
    GeneralRoundFrameLayout fl_top;
    @BindView(R.id.edittext)
    MentionEditText edittext;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.fl_fabu)
    View fl_fabu;
    // Bound by the binder; this screen does not use the music row.
    ImageView imgAddMusic1;
    ImageView imgBofang;
    TextView txtName;
    TextView txtName2;
    ImageView clearMusic;
    RelativeLayout reZhong;
    ImageView imgAddMusic2;

    /**
     * Shows selectedPhotoPaths as thumbnails; its footer view opens the picker.
     */
    private BaseAdapter<String> photoAdapter;
    private BaseAdapter<Template> templateAdapter;
    /**
     * Paths of the compressed photos in display order; index 0 becomes the background. The list is
     * cleared and refilled in place because photoAdapter is handed this same list.
     */
    private ArrayList<String> selectedPhotoPaths = new ArrayList<>();
    /**
     * Index of the checked template in templateAdapter. It starts at 0 to match the first template
     * that showTemplates preselects, and is -1 while photos replace the template.
     */
    int selectedTemplatePosition = 0;
    /**
     * Raw picker items from the last pick, passed back to the picker through setLastImageList on
     * the next call.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    /**
     * currentCount is passed as the picker's maximum. The footer uses 6. The picker shows the
     * camera and four columns, with no preview and no originals. A completed pick replaces the
     * whole previous photo list rather than appending to it.
     */
    private void openImagePicker(int currentCount) {
        ImagePicker.withMulti(new RedBookPresenter())
                .setMaxCount(currentCount)
                .showCamera(true)
                .setColumnCount(4)
                .mimeTypes(getMimeTypes())
                .setPreview(false)
                .setLastImageList(selectedImages)
                .setOriginal(false)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> pickedImageList) {
                        // The uncompressed picker items are kept so that the next openImagePicker
                        // call can hand them back as the last selection.
                        selectedImages = pickedImageList;
                        // Compress the picked images into the cache folder off the main thread
                        Observable.create(new ObservableOnSubscribe<List<String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<String>> emitter) throws IOException {
                                List<String> newSelectedFilePaths = new ArrayList<>();
                                for (int i = 0; i < pickedImageList.size(); i++) {
                                    String path = pickedImageList.get(i).getCropUrl();
                                    // The cache folder is created on demand, so the first
                                    // compressed file never finds its target directory missing.
                                    String cacheFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gugu/topic/cache";
                                    File file = new File(cacheFolder);
                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }
                                    // Luban compresses one file per call here. With ignoreBy(300),
                                    // small files may come back as the input path itself, which is
                                    // why the next check compares paths before deleting.
                                    String newPath = Luban.with(getViewContext())
                                            .ignoreBy(300)
                                            .setTargetDir(file.getAbsolutePath())
                                            .load(path)
                                            .get().get(0).getAbsolutePath();
                                    newSelectedFilePaths.add(newPath);
                                    // The crop source is deleted only when a new copy was written;
                                    // if the paths were equal, deleting would remove the photo
                                    // just kept.
                                    if (!newPath.equals(path)) {
                                        FileUtil.deleteFile(path);
                                    }
                                }
                                // A single list with every compressed path is emitted in pick
                                // order. An exception on any file ends in the error consumer, and
                                // the photo list stays unchanged.
                                emitter.onNext(newSelectedFilePaths);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                            public void updatePhotos(List<String> newSelectedFilePaths) {
                                LogUtil.log(newSelectedFilePaths.toString());
                                dismissProgressDialog();

                                // Runs on the main thread. The list is refilled in place and
                                // handed to photoAdapter, then updateBackground moves ivBg to the
                                // first photo, or back to template 0 when the pick is empty.
                                selectedPhotoPaths.clear();
                                selectedPhotoPaths.addAll(newSelectedFilePaths);
                                photoAdapter.setNewData(selectedPhotoPaths);
                                updateBackground();
                            }

                            @Override
                            public void accept(List<String> strings) throws Exception {
                                updatePhotos(strings);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                LogUtil.log(String.valueOf(throwable));
                            }
                        });
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * Limits the picker to still-image types; no video type is added to the set.
     */
    private Set<MimeType> getMimeTypes() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.GIF);
        mimeTypes.add(MimeType.BMP);
        mimeTypes.add(MimeType.WEBP);
        return mimeTypes;
    }

    /**
     * Builds the five-column template grid. Each cell's white background and iv_select marker
     * follow the item's select flag. The first template, if any, is marked checked and drawn into
     * ivBg before the data is set, matching selectedTemplatePosition's starting value of 0.
     */
    public void showTemplates(TemplateBean templateBean) {
        recyclerViewG.setLayoutManager(new GridLayoutManager(this, 5));
        templateAdapter = new BaseAdapter<Template>(R.layout.item_template) {
            @Override
            protected void convert(BaseViewHolder helper, Template item) {
                ImageView ivBg = helper.getView(R.id.iv_bg);
                Glide.with(ivBg)
                        .load(item.getImg())
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 5))})
                        .into(ivBg);

                if (item.isSelect()) {
                    helper.setBackgroundColor(R.id.fl_bg, getResources().getColor(R.color.white));
                    helper.setGone(R.id.iv_select, true);
                } else {
                    helper.setBackgroundColor(R.id.fl_bg, Color.TRANSPARENT);
                    helper.setGone(R.id.iv_select, false);
                }
            }
        };
        templateAdapter.bindToRecyclerView(recyclerViewG);
        templateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Templates can only be chosen while no photos are selected
                if (!selectedPhotoPaths.isEmpty()) {
                    return;
                }
                // The tapped template is drawn into ivBg immediately, with the same center crop
                // and 5dp rounded corners used for every background.
                Glide.with(getViewContext())
                        .load(templateAdapter.getItem(position).getImg())
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 5))})
                        .into(ivBg);

                // The old cell is unchecked and redrawn before the new one is checked. For
                // example, tapping item 3 while 0 is checked redraws 0, then 3.
                if (selectedTemplatePosition >= 0) {
                    templateAdapter.getItem(selectedTemplatePosition).setSelect(false);
                    baseQuickAdapter.notifyItemChanged(selectedTemplatePosition);
                }
                selectedTemplatePosition = position;
                templateAdapter.getItem(selectedTemplatePosition).setSelect(true);
                baseQuickAdapter.notifyItemChanged(position);
            }
        });

        List<Template> list = templateBean.getTemplate();
        // An empty template list leaves ivBg untouched and no item checked.
        if (!list.isEmpty()) {
            list.get(0).setSelect(true);
            Glide.with(getViewContext())
                    .load(list.get(0).getImg())
                    .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 5))})
                    .into(ivBg);
        }
        templateAdapter.setNewData(list);
    }

    /**
     * Rejects the tag when the title length plus the current text length plus 3 exceeds 200. For
     * example, a 10-character title on 188 characters of text gives 201 and only shows a toast.
     * Otherwise the tag is inserted into the edit text and the hint is hidden.
     */
    public void addTopicTag(final TopicBean.Topic topic) {
        // The tag carries the topic title and the numeric topic id as a string.
        final Tag tag = new Tag(topic.getTitle(), topic.getTopicId() + "");
        if (topic.getTitle().length() + edittext.getText().toString().length() + 3 > 200) {
            showToast("超出字数限制");
            return;
        }
        edittext.insertTag(tag);
        tv_tip.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_topic;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFC40E"), true);
        // Preview height keeps a 365:438 width-to-height ratio of the screen width minus 20dp. For
        // example, 1080px minus 60px gives 1020 * 438 / 365 = 1224px.
        fl_top.getLayoutParams().height = (com.yancy.gallerypick.utils.ScreenUtils.getScreenWidth(this) - DensityUtil.dpToPx(this, 20)) * 438 / 365;
        initPhotoList();
        loadTemplates();

        // The hint reappears only when the field loses focus while empty; gaining focus always
        // hides it.
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tv_tip.setVisibility(View.GONE);
                } else {
                    if (CommonUtils.isEditTextEmpty(edittext)) {
                        tv_tip.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Focusability follows the keyboard: the field becomes unfocusable when the keyboard
        // hides. A tap, through the listener below, makes it focusable again, requests focus and
        // asks for the soft keyboard.
        KeyboardHeightObserver.attach(this, new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                edittext.setFocusable(true);
                edittext.setFocusableInTouchMode(true);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                edittext.setFocusable(false);
                edittext.setFocusableInTouchMode(false);
            }
        });
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext.setFocusable(true);
                edittext.setFocusableInTouchMode(true);
                edittext.requestFocus();
                edittext.findFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edittext, InputMethodManager.RESULT_SHOWN);
            }
        });
    }

    /**
     * Requests the template list; on success the grid is built, while errors are ignored and the
     * grid stays empty.
     */
    public void loadTemplates() {
        Net.POST("order/GetSquareTemplate")
                .execute(new ApiCallBack<TemplateBean>(this) {
                    @Override
                    public void onSuccess(TemplateBean templateBean) {
                        showTemplates(templateBean);
                    }

                    @Override
                    public void onError(int statusCode, String msg) {

                    }
                });
    }

    /**
     * Sets up the horizontal photo row. Its footer is a fixed 90dp square that sits after the
     * photos and opens the picker with a maximum of 6.
     */
    public void initPhotoList() {
        final View footView = LayoutInflater.from(this).inflate(R.layout.foot_template, null);
        final int itemSize = DensityUtil.dpToPx(this, 90);
        footView.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));

        photoAdapter = new BaseAdapter<String>(R.layout.item_add_photo) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView ivSelect = helper.getView(R.id.iv_select);
                // Thumbnail width uses the same 365:438 ratio as the preview. For example, an
                // itemSize of 270px gives 270 * 365 / 438 = 225px.
                ivSelect.getLayoutParams().width = itemSize * 365 / 438;
                Glide.with(ivSelect)
                        .load(item)
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 5))})
                        .into(ivSelect);
            }
        };
        recyclerViewH.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        photoAdapter.bindToRecyclerView(recyclerViewH);
        photoAdapter.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker(6);
            }
        });
        // Tapping any photo opens TopicPhotoListActivity with the whole path list under "data" and
        // request code 200. The edited list comes back through onActivityResult with result code
        // 2002.
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), TopicPhotoListActivity.class);
                intent.putExtra("data", selectedPhotoPaths);
                startActivityForResult(intent, 200);
            }
        });
    }

    // The first selected photo replaces the template as background
    public void updateBackground() {
        // With no photos, template 0 is re-checked and used as the background. Otherwise the
        // checked template is unchecked and selectedTemplatePosition becomes -1, so publish adds
        // no templateId from the grid.
        String path = "";
        if (selectedPhotoPaths.isEmpty()) {
            selectedTemplatePosition = 0;
            if (templateAdapter != null && !templateAdapter.getData().isEmpty()) {
                templateAdapter.getItem(selectedTemplatePosition).setSelect(true);
                templateAdapter.notifyItemChanged(selectedTemplatePosition);
                Template t = templateAdapter.getItem(0);
                path = t.getImg();
            }
        } else {
            path = selectedPhotoPaths.get(0);

            // Guards against an unchecked state (-1) and against the grid not having loaded yet.
            if (selectedTemplatePosition >= 0 && templateAdapter != null && !templateAdapter.getData().isEmpty()) {
                templateAdapter.getItem(selectedTemplatePosition).setSelect(false);
                templateAdapter.notifyItemChanged(selectedTemplatePosition);
            }
            selectedTemplatePosition = -1;
        }

        Glide.with(getViewContext())
                .load(path)
                .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 5))})
                .into(ivBg);
    }

    /**
     * fl_fabu is disabled first so that repeated taps cannot send twice. It is re-enabled on empty
     * content and on a server error, while success finishes the activity.
     */
    public void publish() {
        fl_fabu.setClickable(false);
        CharSequence charSequence = edittext.getFormatCharSequence();
        if (TextUtils.isEmpty(charSequence)) {
            showToast(getString(R.string.enter_content));
            fl_fabu.setClickable(true);
            return;
        }

        showProgressDialog("");
        // Collect the ids of the topic tags embedded in the content
        Elements elements = org.jsoup.Jsoup.parse(charSequence.toString()).getElementsByTag("tag");
        List<String> ll = new ArrayList<>();
        if (elements != null) {
            for (int i = 0; i < elements.size(); i++) {
                String id = elements.get(i).attr("id");
                LogUtil.log(id + ":" + elements.get(i).attr("name"));
                ll.add(id);
            }
        }
        // ll.toString() sends the ids in list form: ids 5 and 9 become "[5, 9]", and no tags gives
        // "[]".
        Request request = Net.POST("order/SendSquare")
                .params("content", charSequence + "")
                .params("topicIds", ll.toString());
        // templateId is added only for an in-range checked template; with photos selected,
        // selectedTemplatePosition is -1 and this step is skipped.
        if (selectedTemplatePosition >= 0 && templateAdapter != null
                && selectedTemplatePosition < templateAdapter.getData().size()) {
            request.params("templateId", templateAdapter.getItem(selectedTemplatePosition).getTemplateId() + "");
        }
        try {
            for (int i = 0; i < selectedPhotoPaths.size(); i++) {
                // Each photo is attached under the part name "file" with the file names file0,
                // file1 and so on, in list order.
                request.addFile("file", "file" + i, new File(selectedPhotoPaths.get(i)));
                request.params("templateId", "")
                ;
            }
            request.execute(new ApiCallBack<String>(this) {
                @Override
                public void onSuccess(String msg) {
                    // Compressed copies are deleted on a background thread after a successful
                    // send; the toast, dialog dismissal and finish do not wait for it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!selectedPhotoPaths.isEmpty()) {
                                for (int i = 0; i < selectedPhotoPaths.size(); i++) {
                                    FileUtil.deleteFile(selectedPhotoPaths.get(i));
                                }
                            }
                        }
                    }).start();
                    showToast(msg);
                    dismissProgressDialog();
                    finish();
                }

                @Override
                public void onError(int statusCode, String msg) {
                    fl_fabu.setClickable(true);
                    dismissProgressDialog();
                }
            });
        } catch (Exception e1) {
            LogUtil.log(String.valueOf(e1));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked without the request code. 2001 carries a TopicBean.Topic under
        // "data" and adds it as a tag. 2002 carries the edited photo path list, which replaces
        // selectedPhotoPaths in place before the background and the photo row are refreshed.
        if (resultCode == 2001) {
            addTopicTag((TopicBean.Topic) data.getSerializableExtra("data"));
        } else if (resultCode == 2002) {
            selectedPhotoPaths.clear();
            ArrayList<String> paths = data.getStringArrayListExtra("data");
            selectedPhotoPaths.addAll(paths);
            updateBackground();
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen pauses, including when it opens the topic or
        // photo screens.
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(edittext);
    }

    @OnClick({R.id.iv_back, R.id.iv_select_topic, R.id.fl_fabu})
    public void onViewClicked(View view) {
        // Dispatches the three bound clicks: back, opening SelectTopicActivity with request code
        // 200 (its topic returns as result code 2001), or publish.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_select_topic:
                startActivityForResult(new Intent(this, SelectTopicActivity.class), 200);
                break;
            case R.id.fl_fabu:
                publish();
                break;
        }
    }
}
