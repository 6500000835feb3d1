package com.ixvafen.gugu.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.widget.dialog.UpdateThingDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WorkTabTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) { try { out.append(" #").append(view.getResources().getResourceEntryName(view.getId())); } catch (Exception e) {} }
        out.append(" ").append(view.getVisibility() == 0 ? "V" : view.getVisibility() == 4 ? "I" : "G").append(" ").append(view.getWidth()).append("x").append(view.getHeight()).append("@").append(view.getTop());
        if (view instanceof TextView) out.append(" '").append(((TextView) view).getText()).append("'");
        out.append("\n");
        if (view instanceof ViewGroup && view.getVisibility() == 0) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
    }

    @Test
    public void explore() throws Exception {
        String me = TestBackend.signIn("13703700011", "Ada", "2");
        for (String[] o : new String[][]{{"13703700012", "Bo"}, {"13703700013", "Cy"}}) {
            Map<String, String> p = new HashMap<>();
            p.put("memberId", TestBackend.signIn(o[0], o[1], "1"));
            p.put("addtime", "2026-01-01");
            TestBackend.post("talk/dayaddtime", p);
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), me, "2");
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intentNum", 1)).setup().visible().get();
        TestBackend.await(() -> null);
        View add = main.findViewById(R.id.img_add_zilv);
        add.performClick();
        TestBackend.await(() -> null);
        UpdateThingDialog d = (UpdateThingDialog) ShadowDialog.getLatestDialog();
        d.et_add.setText("Write report");
        d.txt_add.performClick();
        TestBackend.await(() -> null);
        StringBuilder out = new StringBuilder();
        dump(main.getWindow().getDecorView(), "", out);
        System.out.println(out);
        main.findViewById(R.id.ll_tuijian).performClick();
        TestBackend.await(() -> null);
        out = new StringBuilder();
        dump(main.getWindow().getDecorView(), "", out);
        System.out.println(out);
    }
}
