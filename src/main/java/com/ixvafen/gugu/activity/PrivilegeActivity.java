/*
 * Shows a member's privilege tasks and score totals, and lets the member open the screen or action
 * that completes each task. Each onResume posts a request whose reply goes to showPrivilege, which
 * rebuilds the list with eight fixed tasks, fills the used, total and remaining counters and
 * animates the progress bubble. Tapping the right side of an unfinished task starts another
 * activity, redeems a sign-in reward or opens an invite-code dialog. The reward and code
 * submissions post further requests, and the reward reply reloads the whole screen. The dialog and
 * the last loaded data are kept in fields so that later callbacks can reach them.
 */
package com.ixvafen.gugu.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.githang.statusbar.StatusBarView;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.PrivilegeBean;
import com.ixvafen.gugu.bean.PrivilegeItemBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.ui.topic.AddTopicActivity;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.BubbleProgressView;
import com.ixvafen.gugu.view.StatusBarHelper;

import java.util.HashMap;
import java.util.Map;

public
class PrivilegeActivity
        extends BasesActivity
        implements BasesActivity.ResultListener
{
    /**
     * Replaced on each showInviteDialog call and dismissed by onResult after a successful code
     * submission; it stays null until the dialog has been opened once.
     */
    Dialog fillCodeDialog;

    /**
     * Read from shared preferences in initView, with an empty string as the default, and sent
     * along with the invitation code.
     */
    private String memberId;

    @BindView(R.id.progress)
    BubbleProgressView progress;

    @BindView(R.id.rl_top)
    StatusBarView rlTop;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.tv_use)
    TextView tvUse;

    @BindView(R.id.tv_verb)
    TextView tvVerb;

    /**
     * Set by showPrivilege. It stays null until the first load answers, so the header button that
     * opens the web page does nothing until then.
     */
    private PrivilegeBean.DataBean privilegeData;

    @Override
    public
    void onResult(final int code, final String result)
    {
        Gson gson = new Gson();
        // Only request code 1001 is handled, and only submitInvitationCode routes its reply to
        // this listener; redeemReward uses the same code but has its own listener. A reply with
        // any other server code, or one that parses to null, shows nothing.
        switch (code) {
            // response to the invitation code submission
            case 1001:
                BaseBean bean = gson.fromJson(result, BaseBean.class);
                if (bean != null) {
                    if (bean.code == 200) {
                        ToastUtil.showToast(this, "填写成功,任务已完善");
                        // The dialog closes only on success, so after a rejected code it stays
                        // open for the member to correct the code.
                        fillCodeDialog.dismiss();
                    }
                    else if (bean.code == 400) {
                        ToastUtil.showToast(this, bean.msg + "");
                    }
                }
                break;
        }
    }

    public
    void showPrivilege(PrivilegeBean.DataBean data)
    {
        // Kept for onViewClicked, which reads the web page address from it.
        privilegeData = data;
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created and bound on every call, so each reload replaces the previous
        // list instead of adding to it.
        final BaseAdapter<PrivilegeItemBean> adapter = new BaseAdapter<PrivilegeItemBean>(R.layout.item_privilege)
        {
            protected
            void convertItem(BaseViewHolder helper, PrivilegeItemBean item)
            {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_content, item.getConten());
                helper.setText(R.id.tv_add, "+" + item.getScore());
                // A zero state means the task is still open, so the right side gets the action
                // background and the plus icon. Any other value shows the item's desc text
                // instead, and the click handler below ignores taps on such an item.
                if (item.getHasClic() == 0) {
                    helper.getView(R.id.layout_right).setBackground(PrivilegeActivity.this.getResources().getDrawable(R.drawable.ffc40e));
                    helper.getView(R.id.tv_com).setVisibility(View.GONE);
                    helper.getView(R.id.iv_add).setVisibility(View.VISIBLE);
                }
                else {
                    helper.getView(R.id.layout_right).setBackground(PrivilegeActivity.this.getResources().getDrawable(R.drawable.e4_20bg));
                    helper.getView(R.id.tv_com).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_add).setVisibility(View.GONE);
                    helper.setText(R.id.tv_com, item.getDesc());
                }
                // Registering layout_right as a child click target is what lets the
                // OnItemChildClickListener below receive taps on it.
                helper.addOnClickListener(R.id.layout_right);
            }

            @Override
            protected
            void convert(BaseViewHolder helper, final PrivilegeItemBean item)
            {
                convertItem(helper, item);
            }
        };
        adapter.bindToRecyclerView(this.recyclerView);
        // The eight tasks are added in a fixed order that the click switch below depends on. Each
        // item pairs a value from field with the matching value from result. The sign-in item at
        // position 4 is the only one that uses privilege22 as its last text; all the others use
        // privilege21.
        PrivilegeBean.DataBean.FieldBean field = data.getField();
        PrivilegeBean.DataBean.ResultBean result = data.getResult();
        adapter.addData(new PrivilegeItemBean(getString(R.string.privilege1), getString(R.string.privilege11), field.getPhotoNum(), result.getPhoto(), getString(R.string.privilege21)));
        adapter.addData(new PrivilegeItemBean(getString(R.string.privilege2), getString(R.string.privilege12), field.getBbsNum(), result.getBbs(), getString(R.string.privilege21)));
        adapter.addData(new PrivilegeItemBean(getString(R.string.privilege3), getString(R.string.privilege13), field.getLabelNum(), result.getLabel(), getString(R.string.privilege21)));
        adapter.addData(new PrivilegeItemBean(getString(R.string.privilege4), getString(R.string.privilege14), field.getShareNum(), result.getShare(), getString(R.string.privilege21)));
        adapter.addData(new PrivilegeItemBean(getString(R.string.privilege5), getString(R.string.privilege15), field.getSignInNum(), result.getSignIn(), getString(R.string.privilege22)));
        adapter.addData(new PrivilegeItemBean(getString(R.string.privilege6), getString(R.string.privilege16), field.getArticleNum(), result.getArticle(), getString(R.string.privilege21)));
        adapter.addData(new PrivilegeItemBean(getString(R.string.privilege7), getString(R.string.privilege17), field.getSquareNum(), result.getSquare(), getString(R.string.privilege21)));
        adapter.addData(new PrivilegeItemBean(getString(R.string.privilege8), getString(R.string.privilege18), field.getInviteNum(), result.getInvite(), getString(R.string.privilege21)));
        tvTotal.setText(result.getTotal() + "");
        tvUse.setText(result.getUsed() + "");
        // Remaining is total minus used; for example, total 120 and used 30 show 90.
        tvVerb.setText((result.getTotal() - result.getUsed()) + "");
        // The guard skips the animation when total is zero, where the float division would give
        // NaN or infinity. With used 30 and total 120, the bubble animates to 0.25.
        if (result.getTotal() > 0) {
            float i = result.getUsed();
            float k = result.getTotal();
            progress.setProgressWithAnim(i / k);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public
            void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position)
            {
                PrivilegeItemBean item = adapter.getItem(position);
                // Finished tasks ignore the tap.
                if (item.getHasClic() != 0) {
                    return;
                }
                // the position matches the order of the items added above
                Class<?> clazz = null;
                Bundle bundle = null;
                // Positions 4 and 7 act in place and leave clazz null, so no activity is started
                // for them. Position 5 passes type "1" to the article screen.
                switch (position) {
                    case 1:
                        clazz = ReleaseDynamicsActivity.class;
                        break;
                    case 0:
                        clazz = EditImageActivity.class;
                        break;
                    case 2:
                        clazz = PersonalInfoActivity.class;
                        break;
                    case 3:
                        clazz = ShareActivity.class;
                        break;
                    case 5:
                        clazz = AddArticleActivity.class;
                        bundle = new Bundle();
                        bundle.putString("type", "1");
                        break;
                    case 6:
                        clazz = AddTopicActivity.class;
                        break;
                    case 7:
                        PrivilegeActivity.this.showInviteDialog();
                        break;
                    case 4:
                        PrivilegeActivity.this.redeemReward();
                        break;
                }
                if (clazz != null) {
                    PrivilegeActivity.this.openActivityWithBundle(clazz, bundle);
                }
            }
        });
    }

    public
    void submitInvitationCode(String invitionCode)
    {
        // The reply arrives in onResult under request code 1001, because this activity is passed
        // as the listener.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("invitioncode", invitionCode);
        postRequest(ApiConfig.ApiPaths.invitionUrl, 1001, map, this);
    }

    @Override
    protected
    int getLayoutId()
    {
        return R.layout.activity_privilege;
    }

    @Override
    protected
    void initView()
    {
        // Colours the status bar area behind rlTop and caches memberId for submitInvitationCode.
        StatusBarHelper.setStatusBar(this, this.rlTop, 0);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
    }

    public
    void loadPrivilegeData()
    {
        // Uses request code 0. The reply goes straight to showPrivilege through the anonymous
        // listener, not through this activity's onResult.
        BaseMap baseMap = new BaseMap();
        postRequest(ApiConfig.ApiPaths.signInWallUrl, 0, baseMap, new BasesActivity.ResultListener()
        {
            @Override
            public
            void onResult(int code, String result)
            {
                PrivilegeBean privilegeBean = GsonUtils.fromJson(result, PrivilegeBean.class);
                PrivilegeActivity.this.showPrivilege(privilegeBean.getData());
            }
        });
    }

    @Override
    protected
    void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected
    void onResume()
    {
        super.onResume();
        // Loading here rather than in initView refreshes the tasks and counters whenever the
        // member comes back from a task screen opened from the list.
        loadPrivilegeData();
    }

    @OnClick({2131296782, 2131296793})
    public
    void onViewClicked(View view)
    {
        // The first id goes back. The second opens PrivilegeWebActivity with the url from the last
        // loaded result, passed under the "url" extra name that activity reads.
        switch (view.getId()) {
            case 2131296782:
                onBackPressed();
                break;
            case 2131296793:
                if (privilegeData != null) {
                    String url = privilegeData.getResult().getUrl();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    openActivityWithBundle(PrivilegeWebActivity.class, bundle);
                }
                break;
        }
    }

    public
    void redeemReward()
    {
        BaseMap baseMap = new BaseMap();
        // Uses request code 1001 like the invitation submit, but with its own listener, so
        // onResult and the dialog are not involved. After showing the server message it reloads
        // the data so that the sign-in task and the totals update.
        postRequest(ApiConfig.ApiPaths.signInUrl, 1001, baseMap, new BasesActivity.ResultListener()
        {
            @Override
            public
            void onResult(int code, String result)
            {
                BaseBean bean = GsonUtils.fromJson(result, BaseBean.class);
                PrivilegeActivity.this.showToast(bean.msg);
                PrivilegeActivity.this.loadPrivilegeData();
            }
        });
    }

    public
    void showInviteDialog()
    {
        // A new dialog is built on every call and stored in fillCodeDialog, so onResult dismisses
        // whichever dialog was opened last.
        fillCodeDialog = new Dialog(this, R.style.NormalDialogStyle);
        View fillCodeView = View.inflate(this, R.layout.dialog_fill_code, null);
        ImageView imgOff = (ImageView) fillCodeView.findViewById(R.id.imgOff);
        final EditText etContent = (EditText) fillCodeView.findViewById(R.id.etContent);
        TextView txtQueding = (TextView) fillCodeView.findViewById(R.id.txtQueding);
        TextView txtYaoqing = (TextView) fillCodeView.findViewById(R.id.txtYaoqing);
        fillCodeDialog.setContentView(fillCodeView);
        fillCodeDialog.setCanceledOnTouchOutside(true);
        Window window = fillCodeDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog spans the full window width.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The dialog sits at the bottom of the screen.
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        imgOff.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public
            void onClick(View v)
            {
                fillCodeDialog.dismiss();
            }
        });
        txtQueding.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public
            void onClick(View v)
            {
                // An empty code is not sent; instead a toast asks for one and the dialog stays
                // open.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    submitInvitationCode(etContent.getText().toString());
                }
                else {
                    ToastUtil.showToast(PrivilegeActivity.this, "请填写邀请码");
                }
            }
        });
        txtYaoqing.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public
            void onClick(View v)
            {
                // Opens the share screen first and then closes the dialog.
                openActivity(ShareActivity.class);
                fillCodeDialog.dismiss();
            }
        });
        fillCodeDialog.show();
    }
}
