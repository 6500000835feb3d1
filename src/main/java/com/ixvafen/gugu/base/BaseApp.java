/*
 * Application class that sets up the process and tracks open activities. attachBaseContext wraps
 * the base context in the saved locale. onCreate then sets the static instance and initializes
 * local databases, analytics, the HTTP client, maps, screen size, the app model, push, the chat
 * SDK with custom message types and input modules, WeChat and language handling. It ends by
 * registering the push registration id as an alias. A static activity stack filled by addActivity
 * lets callers finish one class or every tracked screen, and incoming chat messages are fanned out
 * to EventBus, notifications, broadcasts and helper stores.
 */
package com.ixvafen.gugu.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.StatService;
import com.mob.MobSDK;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.log.LoggerInterceptor;
import com.github.jokar.multilanguages.library.LanguageLocalListener;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.bean.AppModel;
import com.ixvafen.gugu.bean.NetInterceptor;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.chat.rong.GifExtensionModule;
import com.ixvafen.gugu.chat.rong.GifMessage;
import com.ixvafen.gugu.chat.rong.GifMessageItemProvider;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.GGMessageItemProvider;
import com.ixvafen.gugu.fragment.rong.MyExtensionModule;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.util.AppInitHelper;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.NotificationHelper;
import com.ixvafen.gugu.util.RecyclerViewUtil;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.UserActionStore;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

public class BaseApp extends MultiDexApplication {
    /**
     * Created and registered in onCreate; null before then.
     */
    public static IWXAPI wxApi;
    public static RongYunInfoBean rongYunInfo;
    /*jpush的别名设置回调*/
    public TagAliasCallback aliasCallback = new TagAliasCallback() {

        // Only logs the outcome: result 0 is success, 6002 is a timeout, and anything else is a
        // failure with its code. Nothing is retried here.
        @Override
        public void gotResult(int i, String s, Set<String> set) {
            String logs;
            switch (i) {
                case 0:
                    logs = "Set tag and alias success" + "极光推送别名设置成功";
                    Log.i(">>>>>>>>\u522b\u540d\u6ce8\u518c\u6210\u529f", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s." + "极光推送别名设置失败，60秒后重试";
                    Log.i(">>>>>>>>>\u522b\u540d\u6ce8\u518c\u5f02\u5e38", logs);
                    break;

                default:
                    logs = "极光推送设置失败，Failed with errorCode = " + i;
                    Log.i(">>>>>>>>>\u522b\u540d\u6ce8\u518c\u5931\u8d25", logs);
                    break;
            }
        }
    };
    /**
     * Created lazily by addActivity. finishActivity, removeActivity and finishAllActivities read
     * it directly, so at least one addActivity call must come first.
     */
    private static Stack<Activity> activityStack;
    private static AppModel appModel;
    private static BaseApp instance;

    /**
     * Logs an error but still returns null when called before onCreate has run initAppModel.
     */
    public static AppModel getAppModel() {
        if (appModel == null) {
            Log.e("application", "appmodel is null");
        }
        return appModel;
    }

    /**
     * onCreate stores the running application here. A call made before that builds and caches a
     * plain BaseApp that the system never attached to a context, so callers should wait for
     * onCreate.
     */
    public static BaseApp getInstance() {
        if (instance == null) {
            instance = new BaseApp();
        }
        return instance;
    }

    public static Context getAppContext() {
        return getInstance();
    }

    public static Context getContext() {
        return getInstance();
    }

    private void initAppModel() {
        appModel = AppModel.init(this);
    }

    /**
     * Connect, write and read timeouts are each 1000 * 15 = 15000 ms. The logging interceptor sees
     * application-level calls and NetInterceptor sees network-level ones, and the built client
     * becomes OkHttpUtils' shared client.
     */
    private void initNetwork() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder
                .connectTimeout(1000 * 15, TimeUnit.MILLISECONDS)
                .writeTimeout(1000 * 15, TimeUnit.MILLISECONDS)
                .readTimeout(1000 * 15, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)//失败重试
                .addInterceptor(new LoggerInterceptor("TAG"))
                .addNetworkInterceptor(new NetInterceptor());
        OkHttpUtils.initClient(builder.build());
    }

    /**
     * Takes the first module that is a DefaultExtensionModule (subclasses included) and swaps it
     * for MyExtensionModule; with no list or no match, nothing changes. onCreate calls this after
     * its own swap to GifExtensionModule, so this swap happens only if such a module still
     * remains.
     */
    public void replaceExtensionModule() {
        //用自定义模块替换默认的扩展模块
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
            }
        }
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * Matches the exact class only, finishes every match, and leaves the entries in the stack.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * MultiDex is installed first so classes in secondary dex files can load. LanguageUtils sees
     * the raw context, and the base passed on is the one MultiLanguage rewrites to the chosen
     * locale, so resources resolve in that language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(base);

        LanguageUtils.init(base);
        super.attachBaseContext(MultiLanguage.setLocal(base));
    }

    /**
     * 移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        // A null activity is ignored; otherwise it leaves the stack and is finished.
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 关闭所有的Activity
     */
    public void finishAllActivities() {
        // Finishes each non-null entry by index, then empties the stack.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // After a system configuration change, both language helpers reapply the app's chosen
        // locale to the application context.
        super.onConfigurationChanged(newConfig);
        LanguageUtils.onConfigurationChanged(getApplicationContext(), newConfig);
        MultiLanguage.onConfigurationChanged(getApplicationContext());
    }

    @Override
    public void onCreate() {
        // Assigned before anything else, so getInstance and getContext return this application
        // during the setup calls below.
        instance = (BaseApp) getApplicationContext();
        super.onCreate();


        LitePal.initialize(this);
        // 设置数据收集进行中
        StatService.setAuthorizedState(this, true);
        // 自动采集
        StatService.autoTrace(this);
        AppInitHelper.init();
        //设置配置类
        Net.getInstance().setBaseUrl(ApiConfig.baseUrl);

        //初始化百度地图
        //在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext
        if (!"generic".equalsIgnoreCase(Build.BRAND)) {
            // Baidu map setup is skipped when Build.BRAND equals "generic", ignoring case.
            SDKInitializer.initialize(getApplicationContext());
        }
        initNetwork();
        // Screen width and height in pixels, taken from the default display, are stored in
        // RecyclerViewUtil's static fields.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        RecyclerViewUtil.screenWidth = displayMetrics.widthPixels;
        RecyclerViewUtil.screenHeight = displayMetrics.heightPixels;
        // Until this runs, getAppModel returns null.
        initAppModel();
        //mobsdk部分
        MobSDK.init(this);
        //极光部分
        JPushInterface.setDebugMode(true);
        // Must come before getRegistrationID at the end of onCreate.
        JPushInterface.init(this);
        //umeng部分
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "guanfang", UMConfigure.DEVICE_TYPE_PHONE, null);

        /**
         * 初始化
         */
        RongIM.init(this);
        // If registerMessageType throws AnnotationNotFoundException, the rest of this block is
        // skipped, including the listener and the Gif registrations. onCreate still continues
        // after the catch.
        try {
            //注册消息
            RongIMClient.registerMessageType(GGMessage.class);
            RongIM.registerMessageTemplate(new GGMessageItemProvider());
            // 监听接受新消息
            RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
                // For each incoming chat message this reapplies the app language, posts the
                // message on EventBus and inspects the top task. It may notify, sends two
                // broadcasts, may call SendUtils.sendTop with the target id, records the receipt
                // and returns true.
                @Override
                public boolean onReceived(Message message, int i) {
                    MultiLanguage.setApplicationLanguage(getInstance());
                    EventBus.getDefault().post(message); //收到消息时发送事件通知
                    // getRunningTasks(1) asks for at most the single top task.
                    List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) BaseApp.this.getSystemService(Context.ACTIVITY_SERVICE))
                            .getRunningTasks(1);
                    // With no task the class name is empty, so neither check below matches: a
                    // notification is shown and sendTop is called.
                    ComponentName fromActivityName = tasks.isEmpty() ? new ComponentName(BaseApp.this, "") : tasks.get(0).topActivity;
                    Log.e("base", fromActivityName.getClassName());
                    // The notification is suppressed only when the app is in the foreground and
                    // ConversationActivity is on top.
                    if (AppPrefs.isAppInBackground(BaseApp.this) || !"com.ixvafen.gugu.activity.ConversationActivity".equals(fromActivityName.getClassName())) {
                        // Example: with the app in the foreground and ConversationActivity on top,
                        // the test is false || false, so no notification is shown. The same screen
                        // while the app is in the background still notifies.
                        NotificationHelper.notifyWithUserInfo(message, BaseApp.this);
                        //收到消息
                    }
                    // Both broadcasts carry only an action string and no extras.
                    Intent intent = new Intent("com.example.gugu1");
                    getApplicationContext().sendBroadcast(intent);
                    Intent intent1 = new Intent("com.example.gugu2");
                    getApplicationContext().sendBroadcast(intent1);
                    // Skipped only when InfoActivity is the top activity.
                    if (!"com.ixvafen.gugu.activity.InfoActivity".equals(fromActivityName.getClassName())) {
                        SendUtils.sendTop(message.getTargetId());
                    }
                    UserActionStore.recordReceive(message.getTargetId());
                    return true;
                }
            });

            // Same search as replaceExtensionModule, but the replacement here is
            // GifExtensionModule.
            List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
            IExtensionModule defaultModule = null;
            if (moduleList != null) {
                for (IExtensionModule module : moduleList) {
                    if (module instanceof DefaultExtensionModule) {
                        defaultModule = module;
                        break;
                    }
                }
                if (defaultModule != null) {
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                    //添加我们自己的 DefaultExtensionModule
                    RongExtensionManager.getInstance().registerExtensionModule(new GifExtensionModule());
                }
            }

            //注册自定义消息
            RongIM.registerMessageType(GifMessage.class);
            RongIM.getInstance();
            RongIM.registerMessageTemplate(new GifMessageItemProvider());

        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }

        replaceExtensionModule();

        wxApi = WXAPIFactory.createWXAPI(this, ApiConfig.wxAppId, true);
        wxApi.registerApp(ApiConfig.wxAppId);
        // The listener makes LanguageUtils the source of the locale that setApplicationLanguage
        // applies, both here and in the message listener.
        MultiLanguage.init(new LanguageLocalListener() {
            @Override
            public Locale getSetLanguageLocale(Context context) {
                return LanguageUtils.getLocale(context);
            }
        });
        MultiLanguage.setApplicationLanguage(this);
        FlowManager.init(this);
        // A blank id stores nothing and sets no alias. Otherwise the id is saved under
        // "registration_id" and reused as the push alias, with aliasCallback logging the result.
        String id = JPushInterface.getRegistrationID(this);
        if (!CommonUtils.isBlank(id)) {
            SpUtils.putValue(this, "registration_id", id);
            JPushInterface.setAlias(this, id, aliasCallback);
        }
    }

    @Override
    public void onLowMemory() {
        // 低内存的时候执行
        super.onLowMemory();
        // Only asks the VM to collect garbage, which the VM may ignore.
        System.gc();
    }
}
