/*
 * Collects unrelated static Android helpers: view capture, toasts, date checks, system-language
 * lookups, unit conversion, image sampling and Base64 encoding, RecyclerView setup, OkHttp request
 * bodies, content-URI resolution and installed-package checks. Helpers that need a Context either
 * take one or, like getResources, getStringArr and getFilePath, use BaseApp's. The language
 * helpers form a chain: getLanguage yields codes such as "zh_TW" or "fr", which getLanguageNums
 * maps to a numeric string and getGeShiHuaLanguage to a hyphenated tag. Static state is limited to
 * the screen-size fields, the reused Toast and the urls array.
 */
package com.ixvafen.gugu.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.ixvafen.gugu.base.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ToolsUtils {



    public static int M_SCREEN_HEIGHT = 0;
    public static int M_SCREEN_WIDTH = 0;

    /**
     * The body is empty, so calls have no effect whatever tag and msg are.
     */
    public static void print(String tag,String msg){
    }

    // 追踪View 把View内容转换位图
    public static Bitmap createBitmapFromView(View v) {
        // An ImageView showing a BitmapDrawable returns that drawable's own Bitmap, shared with
        // the view, rather than a rendering. Any other view is drawn into a new ARGB_8888 bitmap
        // of its current width and height. A view not yet laid out has size 0, which
        // Bitmap.createBitmap rejects with IllegalArgumentException.
        if (v instanceof ImageView) {
            Drawable d = ((ImageView) v).getDrawable();
            if (d instanceof BitmapDrawable) {
                return ((BitmapDrawable) d).getBitmap();
            }
        }
        v.clearFocus();
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * True when either the GPS or the network location provider is enabled; both are queried even
     * when GPS is already on.
     */
    public static boolean isLocationServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    // 获取App当前版本代码
    public static int getAppVersion(Context context) {
        // Returns the integer versionCode of this package, or 0 if the lookup throws.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Reuses one Toast across calls: the first call builds it on the given context, and later
     * calls only replace text and duration. A quick second message therefore replaces the one on
     * screen instead of queueing after it.
     */
    @SuppressLint("ShowToast")
    public static void toast(Context context, String string) {
        if (mToast == null) {
            mToast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(string);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * Shared by every toast call; null until the first one.
     */
    private static Toast mToast;





    /**
     * True for an empty source or a parsed time before now; a string that fails to parse with
     * format gives false after printing the stack trace. With "yyyy-MM-dd", today's date already
     * counts as overdue, since it parses to 00:00.
     */
    public static boolean isOverdue(String source, String format){
        if(StringUtils.isEmpty(source)){
            return true;
        }
        boolean isOver = false;
        SimpleDateFormat sdf = new SimpleDateFormat(format, new Locale("zh_CN"));
        try {
            Date date = sdf.parse(source);
            long dateTime = date.getTime();
            if(dateTime < System.currentTimeMillis()){
                isOver = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isOver;
    }


    /**
     * 获取当前时间
     */
    public static String getNowStr(String format) {
        // Formats the current time with the caller's pattern; the overload below fixes the pattern
        // to "yyyy-MM-dd".
        SimpleDateFormat sdf = new SimpleDateFormat(format, new Locale("zh_CN"));
        return  sdf.format(new Date());
    }
    public static String getNowStr() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("zh_CN"));
        return  sdf.format(new Date());
    }

    // 获取Resources
    public static Resources getResources() {
        return getContext().getResources();
    }

    // 获取字符串数组
    public static String[] getStringArr(int resID) {
        return getResources().getStringArray(resID);
    }

    /**
     * Every helper here that takes no Context reaches BaseApp through this.
     */
    public static Context getContext() {
        return BaseApp.getContext();
    }

    /**
     * 获取当前语言
     */
    public static String getLan() {
        // Language code only, without country, of the first Locale from
        // MultiLanguageUtils.getSystemLanguage().
        return MultiLanguageUtils.getSystemLanguage().get(0).getLanguage();
    }

    /**
     * Maps the first system Locale to a numeric code string by language prefix. Chinese splits on
     * country: "TW" gives "202" and any other country "206". An unmatched language falls back to
     * "224", the same code as English. Branches are tested top-down, so a new language needs a
     * prefix that no earlier branch matches.
     */
    public static String getLanguageNum() {
        String language = MultiLanguageUtils.getSystemLanguage().get(0).getLanguage();
        String country = MultiLanguageUtils.getSystemLanguage().get(0).getCountry();

        if (language.startsWith("zh")) {
            if (country.equals("TW")) {// 繁體
                return "202";
            } else {// 简体
                return "206";
            }
        } else if (language.startsWith("vi")) {
            return "207";
        } else if (language.startsWith("tr")) {
            return "208";
        } else if (language.startsWith("tl")) {
            return "209";
        } else if (language.startsWith("th")) {
            return "210";
        } else if (language.startsWith("ms")) {
            return "211";
        } else if (language.startsWith("sv")) {
            return "212";
        } else if (language.startsWith("ru")) {
            return "213";
        } else if (language.startsWith("pt")) {
            return "214";
        } else if (language.startsWith("pl")) {
            return "215";
        } else if (language.startsWith("no")) {
            return "216";
        } else if (language.startsWith("nl")) {
            return "217";
        } else if (language.startsWith("ko")) {
            return "218";
        } else if (language.startsWith("ja")) {
            return "219";
        } else if (language.startsWith("it")) {
            return "220";
        } else if (language.startsWith("in")) {
            return "221";
        } else if (language.startsWith("fr")) {
            return "222";
        } else if (language.startsWith("es")) {
            return "223";
        } else if (language.startsWith("en")) {
            return "224";
        } else if (language.startsWith("el")) {
            return "225";
        } else if (language.startsWith("de")) {
            return "226";
        } else {
            return "224";
        }

    }

    /**
     * Same table, keyed on a caller string in the format getLanguage returns. "zh_TW" and "zh_CN"
     * must match as prefixes, so "zh", "zh-TW" or "zh_HK" fall through to "224". Other entries
     * match on their two-letter prefix, so "fr" and "fr_CA" both give "222".
     */
    public static String getLanguageNums(String language) {
        if (language.startsWith("zh_TW")) {
            return "202";
        } else if (language.startsWith("zh_CN")) {
            return "206";
        } else if (language.startsWith("vi")) {
            return "207";
        } else if (language.startsWith("tr")) {
            return "208";
        } else if (language.startsWith("tl")) {
            return "209";
        } else if (language.startsWith("th")) {
            return "210";
        } else if (language.startsWith("ms")) {
            return "211";
        } else if (language.startsWith("sv")) {
            return "212";
        } else if (language.startsWith("ru")) {
            return "213";
        } else if (language.startsWith("pt")) {
            return "214";
        } else if (language.startsWith("pl")) {
            return "215";
        } else if (language.startsWith("no")) {
            return "216";
        } else if (language.startsWith("nl")) {
            return "217";
        } else if (language.startsWith("ko")) {
            return "218";
        } else if (language.startsWith("ja")) {
            return "219";
        } else if (language.startsWith("it")) {
            return "220";
        } else if (language.startsWith("in")) {
            return "221";
        } else if (language.startsWith("fr")) {
            return "222";
        } else if (language.startsWith("es")) {
            return "223";
        } else if (language.startsWith("en")) {
            return "224";
        } else if (language.startsWith("el")) {
            return "225";
        } else if (language.startsWith("de")) {
            return "226";
        } else {
            return "224";
        }

    }

    /**
     * Converts a language string to a language-region tag by exact match. Chinese accepts both "_"
     * and "-" separators, and bare "zh" becomes "zh-CN". Each other listed two-letter code gets
     * one fixed region, e.g. "pt" gives "pt-PT". Empty or unlisted input, including "en_US",
     * returns "en-US". Unlike the numeric maps, this one lists "id" and "ar" and not "in".
     */
    public static String getGeShiHuaLanguage(String language) {
        if (StringUtils.isEmpty(language)) {
            return "en-US";
        } else if (language.equals("zh_TW")) {
            return "zh-TW";
        } else if (language.equals("zh-TW")) {
            return "zh-TW";
        } else if (language.equals("zh_CN")) {
            return "zh-CN";
        } else if (language.equals("zh-CN")) {
            return "zh-CN";
        } else if (language.equals("zh")) {
            return "zh-CN";
        } else if (language.equals("vi")) {
            return language + "-VN";
        } else if (language.equals("tr")) {
            return language + "-TR";
        } else if (language.equals("tl")) {
            return language + "-PH";
        } else if (language.equals("th")) {
            return language + "-TH";
        } else if (language.equals("ms")) {
            return language + "-MY";
        } else if (language.equals("sv")) {
            return language + "-SE";
        } else if (language.equals("ru")) {
            return language + "-RU";
        } else if (language.equals("pt")) {
            return language + "-PT";
        } else if (language.equals("pl")) {
            return language + "-PL";
        } else if (language.equals("no")) {
            return language + "-NO";
        } else if (language.equals("nl")) {
            return language + "-NL";
        } else if (language.equals("ko")) {
            return language + "-KR";
        } else if (language.equals("ja")) {
            return language + "-JP";
        } else if (language.equals("it")) {
            return language + "-IT";
        } else if (language.equals("id")) {
            return language + "-ID";
        } else if (language.equals("fr")) {
            return language + "-FR";
        } else if (language.equals("es")) {
            return language + "-ES";
        } else if (language.equals("en")) {
            return language + "-US";
        } else if (language.equals("el")) {
            return language + "-GR";
        } else if (language.equals("de")) {
            return language + "-DE";
        } else if (language.equals("ar")) {
            return language + "-AE";
        } else {
            return "en-US";
        }
    }

    // 获取语言 格式zh_CN
    public static String getLanguage() {
        // Returns "zh_TW" for Chinese with country TW, "zh_CN" for any other Chinese locale, and
        // otherwise the bare language code such as "fr"; getLanguageNums expects this format.
        String language = MultiLanguageUtils.getSystemLanguage().get(0).getLanguage();
        String country = MultiLanguageUtils.getSystemLanguage().get(0).getCountry();
        if (language.startsWith("zh")) {
            if (country.equals("TW")) {// 繁體
                return "zh_TW";
            } else {// 简体
                language = "zh_CN";
            }
        }
        return language;
    }

    /**
     * 获取当前语言 用于语言显示
     */
    public static String getLanguages() {
        // Joins language and country with "-", e.g. "en-US"; a Locale with an empty country gives
        // a trailing hyphen, "en-".
        String language = MultiLanguageUtils.getSystemLanguage().get(0).getLanguage();
        String country = MultiLanguageUtils.getSystemLanguage().get(0).getCountry();
        language = language + "-" + country;

        return language;
    }

    // 通过MacAddress来标示
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        // Reads the address from the current Wi-Fi connection info; returns null when the Wi-Fi
        // service or its connection info is absent.
        WifiManager wifiMan = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan == null ? null : wifiMan
                .getConnectionInfo();
        if (wifiMan != null && false == wifiMan.isWifiEnabled()) {
            // 如果wifi没打开，先打开wifi，获取mac地址，再把wifi关闭
            wifiMan.setWifiEnabled(true);
            wifiInfo = wifiMan.getConnectionInfo();
            wifiMan.setWifiEnabled(false);
        }
        return wifiInfo == null ? null : wifiInfo.getMacAddress();
    }

    /**
     * 构造图片裁剪的Intent
     */
    public static Intent getDefaultIntent(Uri uri, Uri fileUri) {
        // Builds a crop request for uri with a 2:2, i.e. square, aspect, scaled to 200 by 200
        // pixels and written as JPEG to fileUri. Setting return-data to false keeps the image out
        // of the result Intent, so the caller reads it from fileUri.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
         return intent;
    }

    // 单位转换 px = dp * density
    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 10 dp at density
        // 2.75 gives 27.5 + 0.5, cast to 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    // 单位转换 dp = px / density
    public static int px2dip(Context context, float pxValue) {
        // Rounds the same way: 28 px at density 2.75 gives 10.18 + 0.5, cast to 10 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    // 单位转换 dp = px / density
    @SuppressWarnings("unused")
    public static int Px2Dp(Context context, float pxValue) {
        // Same conversion as px2dip under another name.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 按指定小数位数返回数据，如果是整数，不保留小数
     *
     * @param price
     * @return
     */
    public static String doubleOutPut(double price, Integer integer) {
        // Whole values print without decimals, so 3.0 becomes "3". Others get exactly integer
        // fraction digits in the default locale, e.g. 1234.5 with 2 gives "1,234.50" under an
        // English locale. intValue saturates at the int limits, so a whole number beyond them,
        // such as 1e10, fails this test and takes the decimal path. A null integer throws on
        // unboxing.
        if (price == Double.valueOf(price).intValue()) {
            return Double.valueOf(price).intValue() + "";
        } else {
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(integer);
            numberFormat.setMinimumFractionDigits(integer);
            return numberFormat.format(price);
        }
    }

    /**
     * 计算压缩比例
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Picks the smaller of the rounded height and width ratios, so neither side drops far
        // below its target; the factor need not be a power of two. Example: 3000 wide by 4000 high
        // against 480 by 800 gives round(5.0) = 5 and round(6.25) = 6, so 5. An image within both
        // bounds keeps 1. A side far below its target can round to 0, which BitmapFactory treats
        // as 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    public static Bitmap getSmallBitmap(String path) throws IOException {
        // Makes two passes on one file descriptor. The first, with inJustDecodeBounds, only fills
        // outWidth and outHeight; the second decodes pixels at the sample size fitted to 480 by
        // 800. BitmapFactory returns null for content it cannot decode, and finally closes the
        // stream either way.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        FileInputStream fs = new FileInputStream(path);
        try {
            BitmapFactory.decodeFileDescriptor(fs.getFD(), null, options);
            options.inSampleSize = calculateInSampleSize(options, 480, 800);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFileDescriptor(fs.getFD(), null, options);
        } finally {
            fs.close();
        }
    }

    public static String bitmapToString(String filePath) throws IOException {
        // Downsamples, recompresses as JPEG at quality 40, and Base64-encodes with DEFAULT flags,
        // which break the output into lines. An undecodable file leaves bm null, and compress then
        // throws NullPointerException.
        Bitmap bm = getSmallBitmap(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * 将文件内容编码为Base64字符串，失败返回空字符串
     */
    public static String encodeBase64File(String path) {
        // Sizes the buffer from file.length() and encodes with Base64.DEFAULT, so the output is
        // line-wrapped like bitmapToString's.
        File file = new File(path);
        try {
            FileInputStream fs = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            fs.read(buffer);
            fs.close();
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 初始化RecycleView
     *
     * @param context
     * @param recycleView
     * @return
     */
    public static LinearLayoutManager initRecycleView(final Context context, final RecyclerView recycleView) {

        // Attaches a vertical LinearLayoutManager to recycleView and returns it so the caller can
        // query or scroll it; the overload below takes the orientation and returns nothing.
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        return manager;
    }

    public static void initRecycleView(final Context context, final RecyclerView recycleView, int orientation) {

        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(orientation);
        recycleView.setLayoutManager(manager);
    }

    public static RequestBody getBody(Object object) {
        if (object instanceof String) {
            return RequestBody.create(MediaType.parse("text/plain"), (String) object);
        } else if (object instanceof File) {
            return RequestBody.create(MediaType.parse("image/*"), (File) object);
        }
        return null;
    }

    /**
     * 获取文件路径
     *
     * @return 文件绝对路径
     */
    public static String getFilePath(String filePath) {
        // A "content" URI is resolved by querying the MediaStore DATA column through BaseApp's
        // context. This returns null when the query yields no cursor, no row or no such column.
        // Any other non-empty string is returned unchanged, and an empty one gives null.
        if (!StringUtils.isEmpty(filePath)) {

            if (filePath.startsWith("content")) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = BaseApp.getContext().getContentResolver().query(Uri.parse(filePath), filePathColumn, null, null, null);
                if (cursor == null) {
                    return null;
                }
                String picturePath = null;
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
                cursor.close();
                return picturePath;
            } else {
                return filePath;
            }
        }
        return null;
    }

    /**
     * 获取banner 图片列表
     */
    public static String[] urls = new String[]{"http://photocdn.sohu.com/tvmobilemvms/20150907/144160323071011277.jpg",
            "http://photocdn.sohu.com/tvmobilemvms/20150907/144158380433341332.jpg",
            "http://photocdn.sohu.com/tvmobilemvms/20150907/144160286644953923.jpg",
            "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg",
            "http://photocdn.sohu.com/tvmobilemvms/20150907/144159406950245847.jpg"};
    /**
     * Creates one BannerItem per entry of the public urls array, in order, setting only imgUrl.
     * Because urls is mutable, replacing it changes what later calls return.
     */
    public static List<BannerItem> getBannerList() {

        List<BannerItem> list = new ArrayList<BannerItem>();

        for (int i=0;i<urls.length;i++){
            BannerItem banne= new BannerItem();
            banne.imgUrl=urls[i];
            list.add(banne);
        }

        return list;

    }

    /**
     * Scans every installed package for one exact package name and stops at the first match;
     * returns false if the list is null or nothing matches.
     */
    public static boolean isWeiBoAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.sina.weibo")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as the method above, for a different package name.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     *
     * 得到屏幕的基本信息.
     *
     * @param context
     * @return
     */
    public static DisplayMetrics displayMetrics(Context context) {
        // Fills a new DisplayMetrics from the default display of the WindowManager obtained
        // through context.
        DisplayMetrics dm = new DisplayMetrics();

        WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowMgr.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

}
