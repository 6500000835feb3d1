package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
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

    @Test
    public void aVipBuyCountsOnlyOnceItsOrderIsPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.useAs(app, TestBackend.signIn("13700340021", "Buyer", "1"), "1");
        BuyVipActivity screen = open(app);
        assertEquals(View.VISIBLE, screen.txtBuy.getVisibility());

        String before = PayTask.lastOrderInfoForTest();
        buy(screen);
        String order = TestBackend.await(() -> before == PayTask.lastOrderInfoForTest() ? null : PayTask.lastOrderInfoForTest());
        assertNotNull(order);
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

    /** Chooses the first plan, then buys it with Alipay. */
    private static void buy(BuyVipActivity screen) {
        ShadowLooper.idleMainLooper();
        TestBackend.tap(screen.recyclerview.getChildAt(0).findViewById(R.id.ll_item));
        TestBackend.tap(screen.re_buy);
        TestBackend.tap(screen.getWindow().getDecorView().findViewById(R.id.layout_alipay));
    }
}
