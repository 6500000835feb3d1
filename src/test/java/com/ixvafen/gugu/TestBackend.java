package com.ixvafen.gugu;

import com.ixvafen.gugu.api.ApiConfig;

import server.BackendServer;

/**
 * The backend stand-in for tests and the start command: one server for all the test classes that share a
 * Robolectric sandbox, since ApiConfig.ApiPaths fixes its URLs once per sandbox. Call before the application
 * starts (in @BeforeClass).
 */
public final class TestBackend {
    private static BackendServer server;
    /** The application of the running test. */
    private static android.app.Application application;

    private TestBackend() {
    }

    public static synchronized BackendServer start() throws java.io.IOException {
        if (server == null) {
            server = BackendServer.start(0);
            ApiConfig.baseUrl = server.baseUrl();
            com.ixvafen.gugu.fragment.rong.MyConversationFragment.musicBase = server.baseUrl();
        }
        return server;
    }

    /** Posts the params to a path as the app does (encrypted into args) and answers the reply's JSON text. */
    public static String post(String path, java.util.Map<String, String> params) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(("args=" + java.net.URLEncoder.encode(
                com.ixvafen.gugu.util.TextUtil.buildEncryptedArgs(params), "UTF-8")).getBytes("UTF-8"));
        return new String(http.getInputStream().readAllBytes(), "UTF-8");
    }

    /**
     * Signs a member in through the server's own paths (phone code, then the profile) and answers the memberId.
     * sex as the app sends it ("1" or "2"); born a date "yyyy-MM-dd" or a year.
     */
    public static String signIn(String tel, String userName, String sex) throws Exception {
        leaveEarlierTests();
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("tel", tel);
        post("login/SendCode", params);
        params.put("code", server.lastCode(tel));
        String memberId = new org.json.JSONObject(post("login/Login", params)).getJSONObject("data")
                .getJSONObject("user").getString("memberId");
        params.clear();
        params.put("memberId", memberId);
        params.put("sex", sex);
        params.put("born", "1995");
        params.put("userName", userName);
        post("user/Register", params);
        return memberId;
    }

    /** Saves the member as LoginActivity does after a completed profile, so the app runs as that member. */
    public static void useAs(android.content.Context app, String memberId, String sex) {
        leaveEarlierTests();
        com.ixvafen.gugu.util.SpUtils.putValue(app, "language", "1");
        com.ixvafen.gugu.util.SpUtils.putValue(app, "memberId", memberId);
        com.ixvafen.gugu.util.SpUtils.putValue(app, "tel", "1");
        com.ixvafen.gugu.util.SpUtils.putValue(app, "sex", sex);
        com.ixvafen.gugu.util.SpUtils.putValue(app, "born", "1");
        com.ixvafen.gugu.util.SpUtils.putValue(app, "img", "1");
    }

    /**
     * In a new test (a new application), ends what the tests before left in the sandbox's singletons: their screens
     * stay on the app's event bus (left only at onDestroy), and the IM's connect posts an empty message to
     * every subscriber, which a chat screen left open cannot read; a test that ended on a tap dropped the frame on
     * which ButterKnife takes taps again; the animation clock (AnimationUtils), which never goes back, still holds the
     * time the test before reached, while Robolectric set the clock back: an animation or smooth scroll started in a
     * frame stands still until the clock reaches that time (read outside a frame, it takes the clock's time again).
     * Then the app gets its task, as on a device.
     */
    private static void leaveEarlierTests() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        if (app == application) {
            return;
        }
        application = app;
        android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        appTask(app);
        try {
            java.lang.reflect.Field subscribers = org.simple.eventbus.EventBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((java.util.List<?>) subscribers.get(org.simple.eventbus.EventBus.getDefault())).clear();
            java.lang.reflect.Field taps = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            taps.setAccessible(true);
            taps.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * As on a device, the system lists the app's own task, whose top is the activity last resumed (the launcher's
     * before any): BaseApp's receive listener reads it for each message the IM hands in. Robolectric lists no task.
     */
    private static void appTask(android.app.Application app) {
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = new android.content.ComponentName(app, com.ixvafen.gugu.activity.StartActivity.class);
        org.robolectric.Shadows.shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
        app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(android.app.Activity activity) {
                task.topActivity = activity.getComponentName();
            }

            @Override
            public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) {
            }

            @Override
            public void onActivityStarted(android.app.Activity activity) {
            }

            @Override
            public void onActivityPaused(android.app.Activity activity) {
            }

            @Override
            public void onActivityStopped(android.app.Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {
            }

            @Override
            public void onActivityDestroyed(android.app.Activity activity) {
            }
        });
    }

    /**
     * Runs the main looper until result gives a value (the app has handled the server's reply), or ~5 s pass. While
     * a test has paused the Choreographer, frames run only when the clock moves, and a pending layout's sync barrier
     * holds back the replies posted after it: so each pass then moves the clock by one frame, as a device's would.
     */
    public static <T> T await(java.util.function.Supplier<T> result) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            if (org.robolectric.shadows.ShadowChoreographer.isPaused()) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(
                        org.robolectric.shadows.ShadowChoreographer.getFrameDelay().toMillis(),
                        java.util.concurrent.TimeUnit.MILLISECONDS);
            } else {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
            }
            T value = result.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Ends a test with no reply in flight: waits until both HTTP clients (the OkHttp stand-in's and Retrofit's) have
     * no call left and the main looper has handled their replies. A reply that comes later lands in the next test's
     * set-up, where Robolectric runs the main looper before it makes the new application, and its layout pass on the
     * old screen (ImmersionBar's keyboard listener reads the display) finds no application.
     */
    public static void settle() throws Exception {
        Object service = java.lang.reflect.Proxy.getInvocationHandler(com.ixvafen.gugu.mybase.Net.getService());
        java.lang.reflect.Field retrofit = service.getClass().getDeclaredField("this$0"); // the Retrofit that made it
        retrofit.setAccessible(true);
        okhttp3.Dispatcher standIn = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(service)).callFactory()).dispatcher();
        java.util.function.BooleanSupplier idle = () -> standIn.runningCallsCount() + standIn.queuedCallsCount()
                + calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        await(() -> {
            if (!idle.getAsBoolean()) {
                return null;
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the replies come in: a screen may ask for more
            return idle.getAsBoolean() ? true : null;
        });
    }

    /** Taps the view as a user does and answers the activity that the tap started, set up and shown. */
    public static android.app.Activity tapToOpen(android.app.Activity from, android.view.View view) throws Exception {
        tap(view);
        android.content.Intent next = await(() -> org.robolectric.Shadows.shadowOf(from).getNextStartedActivity());
        return org.robolectric.Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next)
                .setup().visible().get();
    }

    /**
     * Taps a control as a user does: scrolled to where its screen scrolls, it must show on its window with a size
     * (not 0x0, not pushed off the window), then the looper runs, so that ButterKnife takes the next tap.
     */
    public static void tap(android.view.View view) {
        shown(view);
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Scrolls the control to where its screen scrolls; it must then show on its window with a size. */
    private static void shown(android.view.View view) {
        android.graphics.Rect seen = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        view.requestRectangleOnScreen(seen, true);
        if (!view.isShown() || !view.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            throw new AssertionError("a user can't tap " + view + ": " + view.getWidth() + "x" + view.getHeight());
        }
    }

    /** Touches the middle of the view as a finger does: the window hands the touch to whatever lies on top there. */
    public static void touch(android.view.View view) {
        shown(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The text under root that shows these words, as a user finds a control by its word; null when none shows. */
    public static android.view.View word(android.view.View root, String words) {
        if (root instanceof android.widget.TextView && root.isShown() && words.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = word(((android.view.ViewGroup) root).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text reads on one line, wide enough for its letters (legacy graphics never wrap: half an em a letter). */
    public static void readsWhole(android.widget.TextView text) {
        org.junit.Assert.assertTrue(text.getText() + " " + text.getWidth(),
                text.getLineCount() == 1 && text.getWidth() >= text.length() * text.getTextSize() / 2);
    }
}
