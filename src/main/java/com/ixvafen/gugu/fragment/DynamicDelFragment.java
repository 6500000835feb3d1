/*
 * Shows one user's posts as a full-screen image story that advances on its own. initView flattens
 * the posts in the arguments into bbsList, one entry per image, fills the header from the first
 * entry, builds the pager adapter and adds one progress bar per entry to lin. updateProgress fills
 * earlier bars, animates the current one over the pager's show time and clears later ones. When
 * the last bar reaches 100, the registered listener receives the fragment's position. The
 * more-menu acts on the shown entry: report, unpair, chat or delete; unpair and delete strip
 * matching entries from bbsList and rebuild the pages.
 */
package com.ixvafen.gugu.fragment;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ReportActivity;
import com.ixvafen.gugu.adapter.ImagePagerAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.FriendLoopBean;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.view.AutoPlayViewPager;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.widget.LoopMorePopup;
import com.ixvafen.gugu.widget.danmakulib.util.ScreenUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class DynamicDelFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    AutoPlayViewPager view_pager;
    @BindView(R.id.im_photo)
    XCircleImageView imPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.rl_top)
    TextView rlTop;
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Host-supplied index from newInstance; it is reported back through onFinished and is not a
     * pager page index.
     */
    private int position;
    /**
     * Set by onPageSelected and reset to 0 by rebuildPages; getCurrentBbs reads it.
     */
    private int currentIndex; // Track the currently viewed item
    /**
     * At most one is kept, because updateProgress and stopAutoPlay cancel and null it before
     * another starts.
     */
    private ValueAnimator animator; // Animator for progress
    private OnProgressFinishListener listener;
    /**
     * Flattened entries, one per image, matching pager pages and progress bars one to one by
     * index.
     */
    private ArrayList<FriendLoopBean.DataBean.BbsBeanX> bbsList;
    private ImagePagerAdapter adapter;

    /**
     * Host callback fired when the last entry's bar fills.
     */
    public interface OnProgressFinishListener {
        void onFinished(int position);
    }

    /**
     * Packs the poster's bean, the host position and whether to start playing at once into the
     * arguments that initView reads.
     */
    public static DynamicDelFragment newInstance(FriendLoopBean.DataBean.BbsBeanX bbsBean, int positon, boolean autoStart) {
        DynamicDelFragment fragment = new DynamicDelFragment();
        Bundle args = new Bundle();
        args.putSerializable("", bbsBean);
        args.putInt("position", positon);
        args.putBoolean("autoStart", autoStart);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picking one of the five reasons dismisses the dialog and opens ReportActivity with the
     * member id, post id and type. Cancel dismisses and returns; any other id returns without
     * opening anything.
     */
    private void showReportDialog(String bbsId, String memberId) {//举报
        ButtonDialog dialog = new ButtonDialog(getViewContext(), R.layout.layout_complaint,
                new int[]{R.id.tv_harass, R.id.tv_fraud, R.id.tv_porn, R.id.tv_malice, R.id.tv_onther, R.id.tv_cancel},
                0, false, true, Gravity.CENTER);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.act_animation);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialogs, View view) {
                String type = "";
                Bundle bundle = new Bundle();
                bundle.putString("", memberId);
                bundle.putString("", bbsId);
                switch (view.getId()) {
                    case R.id.tv_harass://骚扰
                        type = "";
                        dialog.dismiss();
                        break;
                    case R.id.tv_fraud://欺诈
                        type = "";
                        dialog.dismiss();
                        break;
                    case R.id.tv_porn://淫秽色情
                        type = "";
                        dialog.dismiss();
                        break;
                    case R.id.tv_malice://恶意营销
                        type = "";
                        dialog.dismiss();
                        break;
                    case R.id.tv_onther://其它
                        type = "";
                        dialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        return;
                    default:
                        return;
                }
                bundle.putString("type", type);
                openActivity(ReportActivity.class, bundle);
            }
        });
        // Consumes the back key, so together with the outside-touch setting the dialog closes only
        // through its own buttons; other keys pass through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * Rewinds to the first page without a scroll animation, starts the pager's timer and restarts
     * the bar animation at entry 0. It does nothing before the views are bound.
     */
    public void startAutoPlay() {
        if (view_pager == null) return;
        view_pager.setCurrentItem(0, false);
        view_pager.start(); // Use public start method
        updateProgress(0);
    }

    /**
     * Scrolls with the pager's default animation and restarts the bar for the target. When the
     * page actually changes, onPageSelected runs updateProgress for it as well.
     */
    public void goToPage(int index) {
        view_pager.setCurrentItem(index);
        updateProgress(index);
    }

    public void setOnProgressFinishListener(OnProgressFinishListener listener) {
        this.listener = listener;
    }

    /**
     * 取消配对
     */
    public void unPairUser(String bbsId) {
        // Posts the unpair request for the given member id, and errors are ignored. On success,
        // every entry whose memberId as text equals the argument is removed, then the pages are
        // rebuilt.
        Net.POST("user/UnPair")
                .params("", bbsId)
                .execute(new ApiCallBack<String>(this) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        onResponse(data);
                    }

                    public void onResponse(String data) {
                        // Stepping i back after a removal keeps the entry that slides into slot i
                        // from being skipped. For example, members [7,7,9] with id "7": i=0
                        // removes, i=0 removes again, and i=0 then keeps 9.
                        for (int i = 0; i < bbsList.size(); i++) {
                            int memberId = bbsList.get(i).getMemberId();
                            if (bbsId.equals("" + memberId)) {
                                bbsList.remove(i);
                                i--;
                            }
                            adapter.notifyDataSetChanged();
                        }
                        rebuildPages();
                    }
                });
    }

    /**
     * 删除动态，会把当前动态的所有图片都删除
     */
    public void deleteBbs(String bbsId, int position) {
        // Posts the delete request for the post id, and errors are ignored. On success, entries
        // are matched on the bbsId that each per-image entry copied from its post.
        Net.POST("")
                .params("", bbsId)
                .execute(new ApiCallBack<String>(this) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        onResponse(data);
                    }

                    public void onResponse(String data) {
                        for (int i = 0; i < bbsList.size(); i++) {
                            String stringId = bbsList.get(i).getBbsId();
                            if (bbsId.equals(stringId)) {
                                bbsList.remove(i);
                                i--;
                            }
                            adapter.notifyDataSetChanged();
                        }
                        rebuildPages();
                    }


                });
    }

    /**
     * Shows the bottom menu over root and routes its action codes: "1" report, "2" unpair by
     * member id, "3" private chat after caching the user's name and avatar, "4" delete the post.
     * The popup is dismissed before any action runs.
     */
    public void showMoreDialog(String bbsId, String id, String nickname, String img) {
        //点击弹出对话框
        LoopMorePopup popup = new LoopMorePopup(getViewContext());
        popup.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//弹出
        popup.setListener(new LoopMorePopup.OnActionListener() {
            @Override
            public void onAction(String action) {
                popup.dismiss();
                switch (action) {
                    case "1":
                        //举报
                        showReportDialog(bbsId, id);
                        break;
                    case "2":
                        unPairUser(id);
                        break;
                    case "3":
                        //会话
                        UserInfo userInfo = new UserInfo(id, nickname, Uri.parse(img));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        if (RongIM.getInstance() != null)
                            RongIM.getInstance().startPrivateChat(getViewContext(), id, nickname);
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                        break;
                    case "4":
                        deleteBbs(bbsId, position);
                        break;
                }
            }
        });
    }

    /**
     * Cancels any bar animation, rewinds the pager, stops its timer and clears every bar, because
     * updateProgress(-1) treats all entries as later than the current one.
     */
    public void stopAutoPlay() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (view_pager == null) return;
        view_pager.setCurrentItem(0, false);
        view_pager.stop();
        updateProgress(-1);
    }

    /**
     * Bars before current are set to 100, later bars to 0, and the current bar gets a fresh
     * 0-to-100 animation lasting the pager's show time. With 4 entries and current 2, bars 0 and 1
     * show 100, bar 2 animates and bar 3 shows 0. A current of -1 or past the end starts no
     * animation.
     */
    public void updateProgress(final int current) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }

        for (int i = 0; i < bbsList.size(); i++) {
            View v = lin.getChildAt(i);
            // Bars can be absent when addProgressIndicators added none, so missing children are
            // skipped.
            if (v == null) continue;
            final ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progress);
            if (i < current) {
                progressBar.setProgress(100);
            } else if (i == current) {
                if (animator != null) {
                    animator.cancel();
                }
                animator = ValueAnimator.ofInt(0, 100);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        progressBar.setProgress(value);
                        // Only the last entry's bar reaching 100 ends the story, and stopAutoPlay
                        // runs only when a listener is registered.
                        if (current == bbsList.size() - 1 && (int) animation.getAnimatedValue() == 100) {
                            if (listener != null) {
                                listener.onFinished(position);
                                stopAutoPlay();
                            }
                        }
                    }
                });
                animator.setDuration(view_pager.getShowTime());
                animator.start();
            } else {
                progressBar.setProgress(0);
            }
        }
    }

    /**
     * Splits the screen width minus 15dp evenly over the entries. For example, 1080px with 15dp as
     * 45px over 5 entries gives 207px each. Below 10px per bar, no bars are added. Each item_noun
     * bar is 3dp high with a 5dp right margin and weight 1.
     */
    public void addProgressIndicators() {
        int progressWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(getContext(), 15.0F)) / bbsList.size();
        if (progressWidth < 10) return;
        int progressHigh = DensityUtil.dpToPx(getContext(), 3.0F);
        int progressmargin = DensityUtil.dpToPx(getContext(), 5.0F);
        for (int i = 0; i < bbsList.size(); i++) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_noun, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(progressWidth, progressHigh);
            params.weight = 1;
            params.rightMargin = progressmargin;
            lin.addView(v, i, params);
        }
    }

    /** After entries are removed: new indicators, the pager back at the first entry, playing. */
    private void rebuildPages() {
        lin.removeAllViews();
        // The emptiness check keeps addProgressIndicators from dividing by a zero entry count.
        if (!bbsList.isEmpty()) addProgressIndicators();
        view_pager.setAdapter(adapter);
        currentIndex = 0;
        startAutoPlay();
    }

    /**
     * Stops playback before finishing the host activity, then sets no enter animation and
     * act_close as the exit transition.
     */
    public void closeWindow() {
        stopAutoPlay();
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.act_close);
    }

    /**
     * Returns null once every entry has been removed; otherwise the entry at the last selected
     * page.
     */
    public FriendLoopBean.DataBean.BbsBeanX getCurrentBbs() {
        return bbsList.isEmpty() ? null : bbsList.get(currentIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_del;
    }

    /**
     * Each post with images yields one entry per image, copying the post's time, avatar, name,
     * member id, pair type and bbsId plus that image's path.
     */
    @Override
    public void initView() {
        position = getArguments().getInt("position", 0);
        Boolean autoStart = getArguments().getBoolean("autoStart", false);
        FriendLoopBean.DataBean.BbsBeanX bbs = (FriendLoopBean.DataBean.BbsBeanX) getArguments().getSerializable("");
        List<FriendLoopBean.DataBean.BbsBeanX.BbsBean> bbsList1 = bbs.getBbs();
        bbsList = new ArrayList<>();
        for (int i = 0; i < bbsList1.size(); i++) {
            if (CommonUtils.isListEmpty(bbsList1.get(i).getBbsimg())) continue; // 若该页没有图片，则跳过
            List<FriendLoopBean.DataBean.BbsBeanX.BbsBean.BbsimgBean> bbsimg = bbsList1.get(i).getBbsimg();
            if (bbsimg.isEmpty()) {
                FriendLoopBean.DataBean.BbsBeanX bbsBeanX = new FriendLoopBean.DataBean.BbsBeanX();
                bbsBeanX.setTime(bbsList1.get(i).getAddtime());
                bbsBeanX.setImg(bbsList1.get(i).getImg());
                bbsBeanX.setUserName(bbsList1.get(i).getUserName());
                bbsBeanX.setMemberId(bbsList1.get(i).getMemberId());
                bbsBeanX.setPairtype(bbsList1.get(i).getPairtype() + "");
                bbsBeanX.setBbsId(bbsList1.get(i).getBbsId() + "");
                bbsList.add(bbsBeanX);
            }
            for (int j = 0; j < bbsimg.size(); j++) {
                FriendLoopBean.DataBean.BbsBeanX bbsBeanX = new FriendLoopBean.DataBean.BbsBeanX();
                bbsBeanX.setTime(bbsList1.get(i).getAddtime());
                bbsBeanX.setImg(bbsList1.get(i).getImg());
                bbsBeanX.setUserName(bbsList1.get(i).getUserName());
                bbsBeanX.setPairtype(bbsList1.get(i).getPairtype() + "");
                bbsBeanX.setImagepath(bbsimg.get(j).getImagepath());
                bbsBeanX.setMemberId(bbsList1.get(i).getMemberId());
                bbsBeanX.setBbsId(bbsList1.get(i).getBbsId() + "");
                bbsList.add(bbsBeanX);
            }
        }
        // With no entries, the header, adapter, page listener and bars are never set up.
        if (bbsList.isEmpty()) return;
        tvName.setText(bbsList.get(0).getUserName());
        ImageLoader2.getInstance().loadFragmentImage(this, bbsList.get(0).getImg(), imPhoto, 1);
        tvTime.setText(CommonUtils.formatTimeAgo(bbsList.get(0).getTime(), getContext()));

        adapter = new ImagePagerAdapter(getContext(), bbsList, new ImagePagerAdapter.PagerListener() {
            @Override
            public void onSwipeUp() {
                closeWindow();
            }

            // A left tap steps back and a right tap steps forward, clamped to the first and last
            // page. At an edge, goToPage keeps the page and restarts its bar.
            @Override
            public void onSideTap(boolean isLeft) {
                int nextIndex = view_pager.getCurrentItem();
                if (isLeft) {
                    if (nextIndex > 0) nextIndex--;
                } else {
                    if (nextIndex < bbsList.size() - 1) nextIndex++;
                }
                goToPage(nextIndex);
            }
        });
        view_pager.setAdapter(adapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex on the visible page so that getCurrentBbs matches it.
                currentIndex = position;
                // The time text changes only when the entry's time as text is not blank. Any
                // exception is printed and swallowed, so one bad entry does not stop paging.
                try {
                    String s = bbsList.get(position).getTime() + "";
                    if (!CommonUtils.isBlank(s)) {
                        tvTime.setText(CommonUtils.formatTimeAgo(bbsList.get(position).getTime(), getContext()));
                    }
                    updateProgress(position);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Bars are added after the adapter is set, so updateProgress finds one child per entry.
        // Playback starts here only when autoStart was requested.
        addProgressIndicators();
        if (autoStart) {
            startAutoPlay();
        }

    }

    /**
     * Stops playback so that no animator keeps updating bars of a destroyed view.
     */
    @Override
    public void onDestroyView() {
        stopAutoPlay();
        super.onDestroyView();
    }

    /**
     * Reads the entry from the pager's current item rather than currentIndex, and passes memberId
     * to the menu as text.
     */
    @OnClick({R.id.iv_close})
    public void onViewClicked() {
        if (bbsList.isEmpty()) return;
        int currentIndex = view_pager.getCurrentItem();
        FriendLoopBean.DataBean.BbsBeanX bean = bbsList.get(currentIndex);
        showMoreDialog(bean.getBbsId(), bean.getMemberId() + "", bean.getUserName(), bean.getImg());
    }
}
