package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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

/** A VIP plan bought with Alipay stays unpaid until the provider's notice; then the screen shows the VIP's end date. */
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

    /** Opens the screen as CenterLikeMeActivity does, once the plans and the member's VIP state have arrived. */
    private static BuyVipActivity open(Application app) throws InterruptedException {
        Intent intent = new Intent(app, BuyVipActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("intentNum", 1024);
        BuyVipActivity screen = Robolectric.buildActivity(BuyVipActivity.class, intent).setup().get();
        TestBackend.await(() -> screen.recyclerview.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null);
        return screen;
    }

    private static void buy(BuyVipActivity screen) {
        screen.re_buy.performClick();
        ShadowLooper.idleMainLooper();
        screen.getWindow().getDecorView().findViewById(R.id.layout_alipay).performClick();
        ShadowLooper.idleMainLooper();
    }
}
