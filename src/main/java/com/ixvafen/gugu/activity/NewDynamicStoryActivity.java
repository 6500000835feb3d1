/*
 * Shows a swipeable, 3D-flipped run of stories, one DongTaiStoryFragment per MyStoryBean, starting
 * at the index passed in the intent. Stories gather in newlist. The first batch comes from
 * WeakDataHolder, getFriendLoop appends later pages when the user reaches the last page, and
 * delete notices from EventBus remove entries. Each change rebuilds the whole adapter through
 * iniViewPager and reopens it at pos, so pos must be set before every rebuild.
 */
package com.ixvafen.gugu.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.fragment.DongTaiStoryFragment;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.PushToast;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.OverViewPager;
import com.ixvafen.gugu.view.transformer.StereoPagerTransformer;
import com.ixvafen.gugu.widget.WeakDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewDynamicStoryActivity extends BasesActivity {

  public boolean isLast;
  public MyViewPagerAdapter adapter;
  @BindView(R.id.rl_top)
  TextView rlTop;
  @BindView(R.id.viewpager)
  OverViewPager viewpager;
  private int mCurrent;
  private List<MyStoryBean> list = new ArrayList<>();
  private int myId;

  private List<MyStoryBean> newlist = new ArrayList<>();
  private int pos;
  private List<DongTaiStoryFragment> fragmentList = new ArrayList<>();

  private boolean autoStart;

  /**
   * page is the server page last requested; it starts from the intent's p extra and is increased
   * before each fetch.
   */
  private int page;

  private ViewPager.OnPageChangeListener pageListener;

  private void getFriendLoop() {
    HashMap<String, Object> hashMap = new HashMap<>();

    hashMap.put("uid", SPUtils.getMemberId());
    hashMap.put("curpage", page);
    // Sends the member id and page to allStory. An empty or null reply sets isLast, so
    // onPageSelected stops asking for more pages.
    new SubscriberRes<ArrayList<MyStoryBean>>(Net.getServices().allStory(HttpUtil.getJson(hashMap))) {
      @Override
      public void onSuccess(ArrayList<MyStoryBean> data) {
        if (data == null || data.size() == 0) {
          isLast = true;
          return;
        }
        // The pager is rebuilt at pos, which onPageSelected already set to the old last index, so
        // the user stays on the same story.
        newlist.addAll(data);
        iniViewPager(newlist);
      }

      @Override
      public void completeDialog() {
      }
    };
  }


  @Override
  public void finish() {
    super.finish();
  }


  @Override
  protected void initView() {
    EventBus.getDefault().register(this);
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), true);
    try {
      page = getIntent().getIntExtra("p", 1);
      pos = getIntent().getIntExtra("position", 0);
      // newlist takes the handed-over entries with addAll, so later appends and deletions never
      // change the list object held by WeakDataHolder.
      list = (List<MyStoryBean>) WeakDataHolder.getInstance().getData("pengyouquan_list");
      newlist.addAll(list);
      int width = getResources().getDisplayMetrics().widthPixels;
      //3d翻转效果
      viewpager.setPageTransformer(true, new StereoPagerTransformer(width));
      autoStart = false;
      iniViewPager(newlist);
      viewpager.setCurrentItem(pos);
    } catch (Exception e) {
      Log.e("NewDynamicStoryActivity", "initView failed", e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PushToast.getInstance().init(this);
  }

  public void iniViewPager(List<MyStoryBean> list) {
    adapter = new MyViewPagerAdapter(getSupportFragmentManager());
    for (int i = 0; i < list.size(); i++) {
      if (i == pos) {
        autoStart = true;
      } else {
        autoStart = false;
      }
      DongTaiStoryFragment itemFragment1 = DongTaiStoryFragment.newInstance(list.get(i));
      adapter.addFragment(itemFragment1);
    }
    viewpager.setAdapter(adapter);
    // Keeping as many offscreen pages as there are stories keeps every fragment alive; a list of
    // 20 keeps all 20 loaded.
    viewpager.setOffscreenPageLimit(list.size());
    if (pageListener != null) {
      // The old listener is removed first because each rebuild adds a new one, and stacked
      // listeners would each start a fetch.
      viewpager.removeOnPageChangeListener(pageListener);
    }
    pageListener = new ViewPager.OnPageChangeListener() {
      int position;
      private int oldPositon;// 记录拖动开始时的position
      @Override
      public void onPageScrollStateChanged(int state) {
        if (state == 1) {
          oldPositon = position;
        }
        if (state == 0) {
          if (position == oldPositon&&position != 0) {   //手势切换回来
            int nowposition = viewpager.getAdapter().getCount()-1;
          }
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
      }

      @Override
      public void onPageSelected(int position) {
        // Reaching the last page starts the next fetch. With 10 stories, selecting index 9 sets
        // pos to 9 and moves page from 1 to 2 before getFriendLoop runs.
        if (position == adapter.getCount() - 1) {
          pos = position;
          if (!isLast) {
            page++;
            getFriendLoop();
          }
        }
      }
    };
    viewpager.addOnPageChangeListener(pageListener);
    viewpager.setCurrentItem(pos);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscriber
  public void onEventMainThread(BaseNoticeBean baseNoticeBean) {
    // Type 18 removes one story and reopens the pager one index earlier, or at 0. A notice for
    // position 3 reopens at 2, and one for position 0 reopens at 0. If the list is left empty, the
    // screen closes.
    if (baseNoticeBean.type == 18) {
      newlist.remove(baseNoticeBean.position);
      if (baseNoticeBean.position == 0) {
        pos = 0;
      } else {
        pos = baseNoticeBean.position - 1;
      }
      if (newlist.size() == 0) {
        finish();
        return;
      }
      iniViewPager(newlist);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_new_dynamic_story;
  }
}
