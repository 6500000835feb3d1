package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import static com.ixvafen.gugu.ui.topic.SquareTest.row;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

/** The friend loop: a dynamic needs a photo; another member's heart and comment count on the author's own list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FriendLoopTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void aHeartAndACommentCountOnTheAuthorsDynamics() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the release sound plays
        String ann = TestBackend.signIn("13731000011", "Ann", "2");
        String bob = TestBackend.signIn("13731000012", "Bob", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");
        ReleaseDynamicsActivity release = Robolectric.buildActivity(ReleaseDynamicsActivity.class).setup().visible().get();
        release.etContent.setText("A walk by the sea with a friend");
        release.findViewById(R.id.tv_edit).performClick();
        assertEquals(release.getString(R.string.Choose_one_image), ShadowToast.getTextOfLatestToast());

        release.findViewById(R.id.im_picture).performClick();
        File photo = new File(release.getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(Collections.singletonList(photo.getPath()));
        assertNotNull(TestBackend.await(() -> release.xhv.getAdapter().getItemCount() == 2 ? release : null));
        idle();
        release.findViewById(R.id.tv_edit).performClick();
        assertNotNull(TestBackend.await(() -> release.isFinishing() ? release : null));

        TestBackend.useAs(RuntimeEnvironment.getApplication(), bob, "1");
        FriendLoopActivity loop = Robolectric.buildActivity(FriendLoopActivity.class).setup().visible().get();
        View post = row(loop.rcyFriend, R.id.tv_content, "A walk by the sea with a friend");
        post.findViewById(R.id.txtFanyi3).performClick();
        TextView translated = post.findViewById(R.id.tv_content2);
        assertNotNull(TestBackend.await(() -> translated.getText().toString().equals("A walk by the sea with a \u670b\u53cb") ? translated : null));
        post.findViewById(R.id.im_like).performClick();
        idle();
        post.findViewById(R.id.tv_chat).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_content)).setText("Lovely");
        popup.findViewById(R.id.im_send).performClick();
        assertNotNull(row(loop.rcyFriend, R.id.tv_chat, "Lovely"));

        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");
        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().visible().get();
        View own = row(mine.mRecyclerView, R.id.tv_like, "1");
        assertEquals("1", ((TextView) own.findViewById(R.id.tv_sns)).getText().toString());
    }
}
