package com.ixvafen.gugu.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.EditText;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ScratchSettingsTest {
    @BeforeClass
    public static void startBackend() throws Exception { TestBackend.start(); }

    static void texts(String tag, View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        System.out.println("### " + tag + ": " + b);
    }
    static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(" | ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
    static void idle() throws Exception { for (int i = 0; i < 30; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(30);} }

    @Test
    public void explore() throws Exception {
        String ann = TestBackend.signIn("13703509001", "Ann", "2");
        String bob = TestBackend.signIn("13703509002", "Bob", "1");
        Map<String, String> p = new HashMap<>();
        p.put("memberId", ann); p.put("content", "Hello square");
        System.out.println(TestBackend.post("order/SendSquare", p));
        p.clear(); p.put("memberId", ann); p.put("p", "1"); p.put("num", "10");
        String list = TestBackend.post("order/GetRealTimeSquare", p);
        System.out.println(list);
        String squareId = new org.json.JSONObject(list).getJSONObject("data").getJSONArray("square").getJSONObject(0).getString("squareId");
        p.clear(); p.put("memberId", bob); p.put("squareId", squareId);
        System.out.println(TestBackend.post("order/HeartSquare", p));
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");

        Activity a = Robolectric.buildActivity(NewsListActivity.class).setup().visible().get(); idle();
        texts("NewsList", a.getWindow().getDecorView());
        a = Robolectric.buildActivity(HelpActivity.class).setup().visible().get(); idle();
        texts("Help", a.getWindow().getDecorView());
        a = Robolectric.buildActivity(FeedbackActivity.class).setup().visible().get(); idle();
        a.findViewById(R.id.tv_sumit).performClick(); idle();
        System.out.println("### feedback empty toast " + ShadowToast.getTextOfLatestToast());
        a = Robolectric.buildActivity(InviteCloseFriendsActivity.class).setup().visible().get(); idle();
        texts("Invite", a.getWindow().getDecorView());
        a.findViewById(R.id.txt_shengchenghaibao).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        a = Robolectric.buildActivity(GeneratePosterActivity.class, next).setup().visible().get(); idle();
        texts("Poster", a.getWindow().getDecorView());
        a = Robolectric.buildActivity(ShareActivity.class).setup().visible().get(); idle();
        a.findViewById(R.id.layout_copy).performClick(); idle();
        System.out.println("### share toast " + ShadowToast.getTextOfLatestToast());
        Bundle b = new Bundle(); b.putString("fid", bob); b.putString("type", "1");
        a = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtras(b)).setup().visible().get(); idle();
        texts("Report", a.getWindow().getDecorView());
        a = Robolectric.buildActivity(CenterSettingNewActivity.class).setup().visible().get(); idle();
        texts("SettingNew", a.getWindow().getDecorView());
        a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("intentNum", 2)).setup().visible().get(); idle();
        texts("MainInfo", a.getWindow().getDecorView());
        Bundle d = new Bundle(); d.putString("reasonType", "1");
        a = Robolectric.buildActivity(DeleteAccountctivity.class, new Intent().putExtras(d)).setup().visible().get(); idle();
        texts("Delete", a.getWindow().getDecorView());
    }
}
