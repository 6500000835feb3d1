package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A VIP plan or a privilege package bought with Alipay stays unpaid until the provider's notice; then its screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BuyVipActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void unpaid() {
        PayTask.setResultForTest(null);
    }

    /** From the start: the love tab's "me" button, then the me page's VIP button opens the screen; its buy word buys. */
    @Test
    public void aVipBuyCountsOnlyOnceItsOrderIsPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.useAs(app, TestBackend.signIn("13700340021", "Buyer", "1"), "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestBackend.tap(main.findViewById(R.id.ll_tuijian2));
        Activity me = TestBackend.tapToOpen(main, TestBackend.await(() -> main.findViewById(R.id.iv_my)));
        BuyVipActivity screen = (BuyVipActivity) TestBackend.tapToOpen(me, me.findViewById(R.id.tv_open));
        TestBackend.await(() -> screen.recyclerview.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null);
        assertEquals(View.VISIBLE, screen.txtBuy.getVisibility());

        String before = PayTask.lastOrderInfoForTest();
        buy(screen);
        String order = TestBackend.await(() -> before == PayTask.lastOrderInfoForTest() ? null : PayTask.lastOrderInfoForTest());
        assertNotNull(order);
        assertEquals(app.getString(R.string.canclePay), TestBackend.await(ShadowToast::getTextOfLatestToast));
        assertEquals(View.VISIBLE, open(app).txtBuy.getVisibility()); // cancelled: still no VIP

        Map<String, String> notice = new HashMap<>();
        notice.put("out_trade_no", order.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        notice.put("trade_status", "TRADE_SUCCESS");
        TestBackend.post("notify/alipay", notice);
        BuyVipActivity vip = open(app);
        assertEquals(View.GONE, vip.txtBuy.getVisibility());
        assertEquals(10, vip.txt_youxiaoqi2.getText().length()); // the end date, yyyy-MM-dd
    }

    /** BuyActivity's first page (super likes, as CenterActivity's buy row opens it): its second package preselected, paid by Alipay. */
    @Test
    public void aPrivilegeBoughtOnBuyActivityCountsOnceItsOrderIsPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.useAs(app, TestBackend.signIn("13700340022", "Liker", "2"), "2");
        BuyActivity screen = privileges(app.getString(R.string.priUse));
        String before = PayTask.lastOrderInfoForTest();
        TestBackend.tap(firstPage(screen).findViewById(R.id.button));
        TestBackend.tap(screen.getWindow().getDecorView().findViewById(R.id.layout_alipay));
        String order = TestBackend.await(() -> before == PayTask.lastOrderInfoForTest() ? null : PayTask.lastOrderInfoForTest());
        assertNotNull(order);
        assertNotNull(privileges(app.getString(R.string.priUse))); // cancelled: none bought

        Map<String, String> notice = new HashMap<>();
        notice.put("out_trade_no", order.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        notice.put("trade_status", "TRADE_SUCCESS");
        TestBackend.post("notify/alipay", notice);
        assertNotNull(privileges("20 privileges left"));
    }

    private static View firstPage(BuyActivity screen) {
        return ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter()).getItem(0).getView();
    }

    /** BuyActivity once its first page tells the member's count in these words (null if it never does). */
    private static BuyActivity privileges(String told) throws InterruptedException {
        BuyActivity screen = Robolectric.buildActivity(BuyActivity.class).setup().visible().get();
        return TestBackend.await(() -> told.contentEquals(((TextView) firstPage(screen).findViewById(R.id.tv_buy_des)).getText())
                ? screen : null);
    }

    /** Opens the screen as CenterLikeMeActivity does, once the plans and the member's VIP state have arrived. */
    private static BuyVipActivity open(Application app) throws InterruptedException {
        Intent intent = new Intent(app, BuyVipActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("intentNum", 1024);
        BuyVipActivity screen = Robolectric.buildActivity(BuyVipActivity.class, intent).setup().visible().get();
        TestBackend.await(() -> screen.recyclerview.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null);
        return screen;
    }

    /** Chooses the first plan, then touches the buy word where it shows, as a finger does, and pays with Alipay. */
    private static void buy(BuyVipActivity screen) {
        ShadowLooper.idleMainLooper();
        TestBackend.tap(screen.recyclerview.getChildAt(0).findViewById(R.id.ll_item));
        TestBackend.tap(screen.txtBuy); // it shows with a size; a touch there reaches what holds it
        int[] at = new int[2];
        screen.txtBuy.getLocationInWindow(at);
        float x = at[0] + screen.txtBuy.getWidth() / 2f, y = at[1] + screen.txtBuy.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        ShadowToast.reset();
        View alipay = window.findViewById(R.id.layout_alipay);
        assertNotNull("the touch on the buy word opened no payment choice", alipay);
        TestBackend.tap(alipay);
    }
}
