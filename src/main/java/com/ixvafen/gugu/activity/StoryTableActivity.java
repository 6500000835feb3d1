/*
 * Lets the user pick a story label from a two-level category list or from search matches, or
 * create a new one, and returns the chosen label's id and name to the calling screen as an OK
 * result before closing. initView reads the stored member id and language, starts the background
 * image fetch and sends the first label request. Each label request is posted with a request code,
 * and sendSuccessResultCallback switches on that code to handle the reply. The fields titleId,
 * labelId and createLabelName carry state from a request to the branch that handles its reply. The
 * three label lists are refilled in place, and each refill is followed by notifyDataSetChanged on
 * the matching adapter.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.StoryTableLeftAdapter;
import com.ixvafen.gugu.adapter.StoryTableRightAdapter;
import com.ixvafen.gugu.adapter.StoryTableSousuoAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.StoryCreateLabelBean;
import com.ixvafen.gugu.bean.StoryLableBean;
import com.ixvafen.gugu.bean.TemplateBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StoryTableActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.img_BG)
    ImageView imgBG;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.txt_cancle)
    TextView txtCancle;
    @BindView(R.id.recyclerview_left)
    RecyclerView recyclerviewLeft;
    @BindView(R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.recyclerview_sousuo)
    RecyclerView recyclerviewSousuo;
    @BindView(R.id.txt_new_table)
    TextView txtNewTable;
    @BindView(R.id.txt_create_table)
    TextView txtCreateTable;
    @BindView(R.id.ll_new_table)
    LinearLayout llNewTable;
    @BindView(R.id.ll_liebiao)
    LinearLayout llLiebiao;

    private StoryTableLeftAdapter leftAdapter;
    private StoryTableRightAdapter rightAdapter;
    private StoryTableSousuoAdapter sousuoAdapter;

    /**
     * memberId is the stored string id. myId is its integer form, sent in the label requests.
     */
    private String memberId;
    private int myId;
    /**
     * Background templates fetched by getPhoto. photoNum is the index picked at random among them.
     */
    private List<TemplateBean.Template> photolist = new ArrayList<>();
    private int photoNum;

    /**
     * label_list1 holds the top-level labels shown on the left. label_list2 holds the children of
     * the selected top-level label, shown on the right. label_list3 holds the search matches.
     */
    private List<StoryLableBean.DataBean.ListBean> label_list1 = new ArrayList<>();
    private List<StoryLableBean.DataBean.ListBean> label_list2 = new ArrayList<>();
    private List<StoryLableBean.DataBean.ListBean> label_list3 = new ArrayList<>();

    /**
     * Sent as nationflag and set from the stored language code in initView.
     */
    private int yuyanType;//0：中文  1：英文
    /**
     * Parent label id sent with label requests. It is 0 for the first getLabel call and afterwards
     * holds the top-level label whose children are shown.
     */
    private int titleId = 0;
    /**
     * Id returned to the caller, taken from a tapped right or search row or from a create reply.
     */
    private int labelId;
    /**
     * Name sent with the last create request.
     */
    private String createLabelName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_table;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initView() {

        // An empty id sets myId to 0. A non-numeric id prints the exception and leaves myId at its
        // default 0.
        memberId = (String) SPUtils.get(StoryTableActivity.this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        // From Lollipop on, the layout extends behind a transparent status bar. On KitKat the
        // translucent status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // The OR keeps the flags the window already has and adds translucency on top of
                // them.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }

        }

        getPhoto();
        // The adapters must exist before getLabel's reply arrives, because the reply branches call
        // notifyDataSetChanged on them.
        initReclerview();

        etContact.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every change to non-empty text sends a new search, so typing "abc" posts three
            // searches. The category lists are hidden and the typed text is shown as the candidate
            // new label. Clearing the text restores the lists and hides the new-label row.
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    searchLabel(s.toString());
                    llLiebiao.setVisibility(View.GONE);
                    txtNewTable.setText(s.toString());
                    llNewTable.setVisibility(View.VISIBLE);
                } else {
                    llLiebiao.setVisibility(View.VISIBLE);
                    txtNewTable.setText("");
                    llNewTable.setVisibility(View.GONE);
                }
            }
        });

        // Only zh-CN and zh-TW select 0. The default "en" and any other code select 1.
        String str_language = (String) SPUtils.get(StoryTableActivity.this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                yuyanType = 0;
            } else {
                yuyanType = 1;
            }
        }

        // titleId is still 0 here, so this first request asks for the top-level labels under code
        // 1003.
        getLabel();
    }

    /**
     * Same parameters as getLabel2. Only the request code differs, so the reply reaches the 1003
     * branch, which fills the left list.
     */
    private void getLabel() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("fatherLabelId", titleId);
        params.put("nationflag", yuyanType);
        Post2(Const.Url.getLabel, 1003, params, this);
    }

    /**
     * Asks for the children of titleId. The reply is handled by the 1004 branch, which fills the
     * right list.
     */
    private void getLabel2() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("fatherLabelId", titleId);
        params.put("nationflag", yuyanType);
        Post2(Const.Url.getLabel, 1004, params, this);
    }

    /**
     * Only the typed text is sent. The matches are handled by the 1005 branch.
     */
    private void searchLabel(String s) {
        Map<String, Object> params = new HashMap<>();
        params.put("values", s);
        Post2(Const.Url.searchLabel, 1005, params, this);
    }

    /**
     * The name is stored here so that the 1006 branch can return the same text as the label name.
     */
    private void addLabelByUser(String str) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("labelName", str);
        createLabelName = str;
        params.put("nationflag", yuyanType);
        Post2(Const.Url.addLabelByUser, 1006, params, this);
    }


    /**
     * On a reply with at least one template, the list is replaced and one image is loaded. Errors
     * and empty replies leave the background as it is.
     */
    public void getPhoto() {
        Net.POST("order/GetSquareTemplate")
                .execute(new ApiCallBack<TemplateBean>(this) {
                    @Override
                    public void onSuccess(TemplateBean bean) {
                        try {
                            if (bean != null && bean.getTemplate() != null && bean.getTemplate().size() > 0) {
                                photolist.clear();
                                photolist.addAll(bean.getTemplate());
                                initGrecycler();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    public void initGrecycler() {
        if (photolist != null && photolist.size() > 0) {

            int maxNum = photolist.size();
            // nextInt(maxNum) returns a value from 0 to maxNum-1, so 4 templates give an index
            // from 0 to 3. The size check above prevents nextInt(0), which throws.
            int randomNum = new Random().nextInt(maxNum);
            photoNum = randomNum;

            Glide.with(StoryTableActivity.this).load(photolist.get(photoNum).getImg()).into(imgBG);

        }
    }

    public void initReclerview() {
        //初始化左recyclerview
        recyclerviewLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        leftAdapter = new StoryTableLeftAdapter(this, label_list1);
        recyclerviewLeft.setAdapter(leftAdapter);
        // Tapping a left row makes its label the new parent and reloads the right list for it.
        leftAdapter.setOnPlayClickListener(new StoryTableLeftAdapter.OnPlayClickListener() {
            @Override
            public void onEditClick(int pos) {
                titleId = label_list1.get(pos).getLabelId();
                getLabel2();
            }
        });
        //初始化右recyclerview
        recyclerviewRight.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rightAdapter = new StoryTableRightAdapter(this, label_list2);
        recyclerviewRight.setAdapter(rightAdapter);
        // Tapping a right row returns its id under "label" and its name under "labelName" with
        // RESULT_OK, then closes the screen.
        rightAdapter.setOnPlayClickListener(new StoryTableRightAdapter.OnPlayClickListener() {
            @Override
            public void onEditClick(int pos) {
                labelId = label_list2.get(pos).getLabelId();
                Intent in = new Intent();
                in.putExtra("label", labelId);
                in.putExtra("labelName", label_list2.get(pos).getName());
                setResult(RESULT_OK, in);
                finish();
            }
        });
        //初始化搜索recyclerview
        recyclerviewSousuo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sousuoAdapter = new StoryTableSousuoAdapter(this, label_list3);
        recyclerviewSousuo.setAdapter(sousuoAdapter);
        // Search rows return the same extras as right-list rows.
        sousuoAdapter.setOnPlayClickListener(new StoryTableSousuoAdapter.OnPlayClickListener() {
            @Override
            public void onEditClick(int pos) {
                labelId = label_list3.get(pos).getLabelId();
                Intent in = new Intent();
                in.putExtra("label", labelId);
                in.putExtra("labelName", label_list3.get(pos).getName());
                setResult(RESULT_OK, in);
                finish();
            }
        });
    }

    /**
     * Parses each reply according to the request code it was posted with. A null parse, or any
     * exception inside a branch, leaves the screen unchanged.
     */
    @Override
    public void sendSuccessResultCallback(int resultCode, String result) {
        Gson gson = new Gson();
        switch (resultCode) {
            case 1003:
                StoryLableBean labelBean1 = gson.fromJson(result, StoryLableBean.class);
                if (labelBean1 != null) {
                    try {
                        // The first top-level label is marked selected and used at once as the
                        // parent, so the right list loads without a tap.
                        if (labelBean1.getData() != null && labelBean1.getData().getList() != null && labelBean1.getData().getList().size() > 0) {
                            label_list1.clear();
                            labelBean1.getData().getList().get(0).setSel(true);
                            label_list1.addAll(labelBean1.getData().getList());
                            leftAdapter.notifyDataSetChanged();

                            titleId = label_list1.get(0).getLabelId();
                            getLabel2();
                        }
                    } catch (Exception e) {
                    }

                }
                break;
            case 1004:
                StoryLableBean labelBean2 = gson.fromJson(result, StoryLableBean.class);
                if (labelBean2 != null) {
                    try {
                        // Any reply with no list empties the right list, so the children of the
                        // previous parent never stay on screen.
                        if (labelBean2.getData() != null) {
                            if (labelBean2.getData().getList() != null && labelBean2.getData().getList().size() > 0) {
                                label_list2.clear();
                                label_list2.addAll(labelBean2.getData().getList());
                                rightAdapter.notifyDataSetChanged();
                            } else {
                                label_list2.clear();
                                rightAdapter.notifyDataSetChanged();
                            }
                        } else {
                            label_list2.clear();
                            rightAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                }

                break;
            case 1005:
                StoryLableBean labelBean3 = gson.fromJson(result, StoryLableBean.class);
                if (labelBean3 != null) {
                    try {
                        // An empty search result keeps the previous matches in the list.
                        if (labelBean3.getData() != null && labelBean3.getData().getList() != null && labelBean3.getData().getList().size() > 0) {
                            label_list3.clear();
                            label_list3.addAll(labelBean3.getData().getList());
                            sousuoAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1006:
                StoryCreateLabelBean storyCreateLabelBean = gson.fromJson(result, StoryCreateLabelBean.class);
                if (storyCreateLabelBean != null) {
                    try {
                        // A reply with data returns the new id with RESULT_OK, shows the success
                        // toast and closes. A reply without data keeps the screen open.
                        if (storyCreateLabelBean.getData() != null) {
                            // The returned name is the text sent with the create request, not
                            // a value from the server.
                            labelId = storyCreateLabelBean.getData().getLabelId();

                            Intent in = new Intent();
                            in.putExtra("label", labelId);
                            in.putExtra("labelName", createLabelName);
                            setResult(RESULT_OK, in);
                            showToast(getResources().getString(R.string.chenggong));
                            finish();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    /**
     * Cancel clears the search text. Through the text watcher, that restores the category lists.
     */
    @OnClick({R.id.txt_cancle, R.id.txt_create_table})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancle:
                //取消
                etContact.setText("");
                break;
            case R.id.txt_create_table:
                //创建新标签
                if (!TextUtils.isEmpty(txtNewTable.getText().toString())) {
                    addLabelByUser(txtNewTable.getText().toString());
                } else {
                    showToast(getResources().getString(R.string.biaoqianneirongbunengweikong));
                }

                break;
        }
    }
}
