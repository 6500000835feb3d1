package com.ixvafen.gugu.ui.like;

import static com.ixvafen.gugu.fragment.MainLoveCardsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.CenterActivity;
import com.ixvafen.gugu.activity.MyLikeActivity;
import com.ixvafen.gugu.activity.SheJiaoActivity;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

/** Who liked me (NewLikeMeActivity, opened from CenterActivity) and whom I liked (MyLikeActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LikeMeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The names a grid shows, in order, joined by spaces. */
    static String names(GridView grid) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void aLikeShowsInTheReceiversLikeMeList() throws Exception {
        String mia = TestBackend.signIn("13702600001", "Mia", "2");
        String ned = TestBackend.signIn("13702600002", "Ned", "1");
        post("pair/Like", "memberId", ned, "fid", mia, "type", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), mia, "2");

        CenterActivity center = Robolectric.buildActivity(CenterActivity.class).setup().visible().get();
        center.findViewById(R.id.reLikeMe).performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        NewLikeMeActivity likeMe = Robolectric.buildActivity(NewLikeMeActivity.class, intent).setup().visible().get();
        GridView grid = TestBackend.await(() -> shown(likeMe.findViewById(R.id.gv_like_me)));
        assertNotNull(grid);
        assertEquals("Ned，", names(grid));
    }

    /** Two members like a third: its like-me list shows both, newest first; its my-likes list only the one it liked back. */
    @Test
    public void likeListsAreNewestFirstAndMyLikesHoldOnlyWhomILiked() throws Exception {
        String ola = TestBackend.signIn("13702600003", "Ola", "2");
        String pia = TestBackend.signIn("13702600004", "Pia", "1");
        String qin = TestBackend.signIn("13702600005", "Qin", "1");
        post("pair/Like", "memberId", pia, "fid", ola, "type", "1");
        post("pair/Like", "memberId", qin, "fid", ola, "type", "1");
        post("pair/Like", "memberId", ola, "fid", pia, "type", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ola, "2");

        NewLikeMeActivity likeMe = Robolectric.buildActivity(NewLikeMeActivity.class).setup().visible().get();
        GridView likers = TestBackend.await(() -> shown(likeMe.findViewById(R.id.gv_like_me)));
        assertEquals("Qin， Pia，", names(likers));

        MyLikeActivity myLikes = Robolectric.buildActivity(MyLikeActivity.class).setup().visible().get();
        GridView liked = TestBackend.await(() -> shown(myLikes.findViewById(R.id.gv_like_me)));
        assertEquals("Pia，", names(liked));
    }

    /** A member without VIP sees one header over the likes grid, still one after a VIP notice (type 22) has it check again. */
    @Test
    public void aSecondVipCheckLeavesOneHeader() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13702600008", "Una", "2"), "2");
        SheJiaoActivity likes = Robolectric.buildActivity(SheJiaoActivity.class).setup().visible().get();
        TestBackend.settle();
        BaseNoticeBean notice = new BaseNoticeBean();
        notice.type = 22;
        EventBus.getDefault().post(notice);
        TestBackend.settle();
        SwipeRecyclerView grid = likes.findViewById(R.id.recycle_view);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) grid.getOriginAdapter()).getHeaderLayout().getChildCount());
    }

    /** A drag that stops with the last of my likes shown asks for the next page; its empty reply keeps the grid. */
    @Test
    public void myLikesStayWhenADragToTheirEndFindsNoMore() throws Exception {
        String rae = TestBackend.signIn("13702600006", "Rae", "2");
        String sam = TestBackend.signIn("13702600007", "Sam", "1");
        post("pair/Like", "memberId", rae, "fid", sam, "type", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), rae, "2");

        MyLikeActivity myLikes = Robolectric.buildActivity(MyLikeActivity.class).setup().visible().get();
        GridView liked = TestBackend.await(() -> shown(myLikes.findViewById(R.id.gv_like_me)));
        dragUpFromTheLastCard(liked);
        assertEquals("Sam，", names(liked));
    }

    /** A drag that stops with the last liker shown asks for the next page; its empty reply keeps the grid. */
    @Test
    public void likersStayWhenADragToTheirEndFindsNoMore() throws Exception {
        String tia = TestBackend.signIn("13702600009", "Tia", "2");
        String uli = TestBackend.signIn("13702600010", "Uli", "1");
        post("pair/Like", "memberId", uli, "fid", tia, "type", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), tia, "2");

        NewLikeMeActivity likeMe = Robolectric.buildActivity(NewLikeMeActivity.class).setup().visible().get();
        GridView likers = TestBackend.await(() -> shown(likeMe.findViewById(R.id.gv_like_me)));
        dragUpFromTheLastCard(likers);
        assertEquals("Uli，", names(likers));
    }

    /** Drags the grid up from its last card, lets the next page's reply come and lays the grid out again. */
    private static void dragUpFromTheLastCard(GridView grid) throws Exception {
        int y = grid.getChildAt(0).getBottom() - 1;
        int[][] drag = {{MotionEvent.ACTION_DOWN, y, 0}, {MotionEvent.ACTION_MOVE, y - 300, 500}, {MotionEvent.ACTION_UP, y - 300, 1000}};
        for (int[] step : drag) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, step[2], step[0], 10, step[1], 0));
        }
        TestBackend.settle();
        grid.layout(0, 0, 720, 1280);
    }

    /** The grid laid out at phone size once it holds items, else null. */
    static GridView shown(GridView grid) {
        if (grid == null) {
            return null;
        }
        grid.layout(0, 0, 720, 1280);
        return grid.getChildCount() > 0 ? grid : null;
    }
}
