/*
 * Changes a page already loaded in a WebView by injecting JavaScript. Most methods work in two
 * steps: runJavascript loads a javascript: URL that only defines a named function in the page, and
 * evaluateScript then calls that function by name. Both steps must target the same WebView, and
 * the definition must run before the call. Each script acts on the DOM as it is at call time,
 * leaving elements added later untouched, and WebView requires these calls on the main thread.
 */
package com.ixvafen.gugu.util;

import android.graphics.Color;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ixvafen.gugu.bean.UrlBean;

public class WebViewScriptHelper {
    /**
     * 隐藏发布时间
     */
    public void hidePublishTime(WebView webview) {
        // getElementById returns null when the page has no element with that id, and the script
        // then throws inside the page without changing anything.
        webview.loadUrl("javascript:(function(){document.getElementById('publish_time').style.display = 'none';})()");
    }


    /**
     * 圆角显示图片
     */
    public void roundImageCorners(WebView webView) {
        StringBuilder jsCode = new StringBuilder();
        // Sets a 20px radius on each img present now; the function stays defined in the page and
        // can be called again.
        jsCode.append("function changeImageRadius() {")
                .append("let images = document.getElementsByTagName('img');")
                .append("for (let i = 0; i < images.length; i++) {")
                .append("images[i].style.webkitBorderRadius = '20px';")
                .append("}")
                .append("};");
        runJavascript(jsCode.toString(), webView);
        // If the definition has not run by the time this call executes, the page raises a
        // ReferenceError and nothing changes.
        evaluateScript("changeImageRadius()", webView);
    }

    /**
     * 改变超链接的打开方式,在新窗口打开
     */
    public void openLinksInNewTab(WebView webView) {
        StringBuilder javascript = new StringBuilder();
        // Sets target to _blank on each anchor present at call time.
        javascript.append(" function changeATarget () {")
                .append("let eles = document.getElementsByTagName('a');")
                .append("for (let i = 0; i < eles.length; i++) {")
                .append("eles[i].target = '_blank';")
                .append("}")
                .append("}");
        runJavascript(javascript.toString(), webView);

        evaluateScript("changeATarget()", webView);
    }


    public void setPageBackgroundColor(WebView webView, String color) {
        // Color.parseColor throws IllegalArgumentException for strings it does not recognise,
        // before any script runs.
        webView.setBackgroundColor(Color.parseColor(color));

        StringBuilder javascript = new StringBuilder();
        // Every element is made transparent first so only the body shows the chosen colour. color
        // is inserted into the script as is, so it must also be valid CSS; six-digit forms such as
        // '#FFFFFF' read the same in both.
        javascript.append("function changeBgColor () {")
                .append("let eles = document.getElementsByTagName('*');")
                .append("for (let i = 0; i < eles.length; i++) {")
                .append("eles[i].style.backgroundColor = 'rgba(0,0,0,0)';")
                .append("}")
                .append("document.getElementsByTagName('body')[0].style.background = '")
                .append(color)
                .append("';")
                .append("}");
        runJavascript(javascript.toString(), webView);
        evaluateScript("changeBgColor()", webView);
        // Each background change also hides the publish time.
        hidePublishTime(webView);

    }


    public void setTextFillColor(WebView webView, String color) {
        // Text throughout the page inherits body's webkitTextFillColor unless an element sets its
        // own; color is inserted unescaped.
        String js = "javascript:(function(){document.getElementsByTagName('body')[0].style.webkitTextFillColor= '" + color + "';})()";
        webView.loadUrl(js);
    }

    /**
     * 在页面底部追加分享人信息和声明
     */
    public void injectShareCard(WebView mWebView, UrlBean urlBean) {
        // Each field is escaped before it goes into a single-quoted script string. A null field
        // comes back null, and StringBuilder.append then writes it as the text null.
        String avarta = escapeJs(urlBean.getImg());
        String nickName = escapeJs(urlBean.getUserName());
        String bgImage = escapeJs(urlBean.getBackImg());


        String company = urlBean.getWork();
        String position = urlBean.getWork();
        String social = urlBean.getWork();

        // getWork must not be null, since contains is called on it. With a space, the first two
        // words become position and company, so 'Engineer Acme Corp' gives 'Engineer' and 'Acme'.
        // Without a space, both keep the whole string. 'Engineer ' splits to one word, so both
        // stay 'Engineer '. social itself never enters the script.
        if (social.contains(" ")) {
            String[] s = social.split(" ");
            if (s.length > 1) {
                position = s[0];
                company = s[1];
            }
        }
        position = escapeJs(position);
        company = escapeJs(company);

        StringBuilder javascript = new StringBuilder();
        // The script appends two blocks to body. The first is a 256px info card, in which an
        // absolutely placed 223px background image sits 33px down and an overlay holds the avatar,
        // name, position, company and a heading. The second is a 150px block with the declaration
        // text between two thin lines. The avatar's 46.5px radius is half its 93px outer size
        // (83px plus two 5px borders), which makes it a circle.
        javascript.append("function addElements() ")
                .append("{")
                .append("    let body = document.body;")
                .append("    let infoContainerDiv = document.createElement('div');")
                .append("    infoContainerDiv.style.width = '100%';")
                .append("    infoContainerDiv.style.height = '256px';")
                .append("    infoContainerDiv.style.backgroundColor = 'rgba(0,0,0,0)';")
                .append("    infoContainerDiv.style.textAlign = 'center';")
                .append("    infoContainerDiv.style.position = 'relative';")
                .append("    body.append(infoContainerDiv);")


                .append("    let bottomDiv = document.createElement('div');")
                .append("    bottomDiv.style.width = '100%';")
                .append("    bottomDiv.style.height = '223px';")
                .append("    bottomDiv.style.marginTop = '33px';")
                .append("    bottomDiv.style.backgroundColor = 'rgba(0,0,0,0)';")
                .append("    bottomDiv.style.textAlign = 'center';")
                .append("    bottomDiv.style.position = 'absolute';")
                .append("    infoContainerDiv.append(bottomDiv);")


                .append("    let bgImg = document.createElement('img');")
                .append("    bgImg.src = '").append(bgImage).append("';")
                .append("    bgImg.style.height = '223px';")
                .append("    bottomDiv.append(bgImg);")


                .append("    let topDiv = document.createElement('div');")
                .append("    topDiv.style.width = '100%';")
                .append("    topDiv.style.height = '100%';")
                .append("    topDiv.style.backgroundColor = 'rgba(0,0,0,0)';")
                .append("    topDiv.style.textAlign = 'center';")
                .append("    topDiv.style.position = 'absolute';")
                .append("    infoContainerDiv.append(topDiv);")


                .append("    let avartaImg = document.createElement('img');")
                .append("    avartaImg.src = '").append(avarta).append("';")
                .append("    avartaImg.style.height = '83px';")
                .append("    avartaImg.style.width = '83px';")
                .append("    avartaImg.style.border = '5px solid white';")
                .append("    avartaImg.style.borderRadius = '46.5px';")
                .append("    topDiv.append(avartaImg);")


                .append("    let nickNameSpan = document.createElement('span');")
                .append("    nickNameSpan.style.display = 'block';")
                .append("    nickNameSpan.innerText = '").append(nickName).append("';")
                .append("    nickNameSpan.style.color = 'white';")
                .append("    nickNameSpan.style.fontSize = '20px';")
                .append("    topDiv.append(nickNameSpan);")


                .append("    let positionSpan = document.createElement('span');")
                .append("    positionSpan.style.display = 'block';")
                .append("    positionSpan.innerText = '").append(position).append("';")
                .append("    positionSpan.style.color = 'white';")
                .append("    positionSpan.style.fontSize = '16px';")
                .append("    topDiv.append(positionSpan);")


                .append("    let companySpan = document.createElement('span');")
                .append("    companySpan.style.display = 'block';")
                .append("    companySpan.innerText = '").append(company).append("';")
                .append("    companySpan.style.color = 'white';")
                .append("    companySpan.style.fontSize = '16px';")
                .append("    topDiv.append(companySpan);")


                .append("    let publicitySpan = document.createElement('span');")
                .append("    publicitySpan.style.display = 'block';")
                .append("    publicitySpan.innerText = 'Share People';")
                .append("    publicitySpan.style.color = 'white';")
                .append("    publicitySpan.style.fontSize = '45px';")
                .append("    topDiv.append(publicitySpan);")


                .append("    let declarationontainerDiv = document.createElement('div');")
                .append("    declarationontainerDiv.style.width = '100%';")
                .append("    declarationontainerDiv.style.height = '150px';")
                .append("    declarationontainerDiv.style.backgroundColor = 'rgba(0,0,0,0)';")
                .append("    declarationontainerDiv.style.textAlign = 'center';")
                .append("    body.append(declarationontainerDiv);")


                .append("    let topLineDiv = document.createElement('div');")
                .append("    topLineDiv.style.backgroundColor = 'white';")
                .append("    topLineDiv.style.margin = '15px auto';")
                .append("    topLineDiv.style.height = '1px';")
                .append("    topLineDiv.style.width = '90%';")
                .append("    declarationontainerDiv.append(topLineDiv);")


                .append("    let declarationSpan1 = document.createElement('span');")
                .append("    declarationSpan1.style.display = 'inner-block';")
                .append("    declarationSpan1.style.paddingTop = '5px';")
                .append("    declarationSpan1.innerText = '文章分享：';")
                .append("    declarationSpan1.style.color = 'white';")
                .append("    declarationSpan1.style.fontSize = '14px';")
                .append("    declarationontainerDiv.append(declarationSpan1);")


                .append("    let declarationSpan2 = document.createElement('span');")
                .append("    declarationSpan2.style.display = 'inner-block';")
                .append("    declarationSpan2.style.paddingTop = '5px';")
                .append("    declarationSpan2.innerText = 'Infringement is deleted';")
                .append("    declarationSpan2.style.color = 'white';")
                .append("    declarationSpan2.style.fontSize = '14px';")
                .append("    declarationontainerDiv.append(declarationSpan2);")


                .append("    let declarationSpan3 = document.createElement('span');")
                .append("    declarationSpan3.style.display = 'inner-block';")
                .append("    declarationSpan3.style.paddingTop = '5px';")
                .append("    declarationSpan3.innerText = ' 侵权则删';")
                .append("    declarationSpan3.style.marginLeft = '5px';")
                .append("    declarationSpan3.style.color = 'white';")
                .append("    declarationSpan3.style.fontSize = '14px';")
                .append("    declarationontainerDiv.append(declarationSpan3);")


                .append("    let bottomLineDiv = document.createElement('div');")
                .append("    bottomLineDiv.style.backgroundColor = 'white';")
                .append("    bottomLineDiv.style.margin = '15px auto';")
                .append("    bottomLineDiv.style.height = '1px';")
                .append("    bottomLineDiv.style.width = '90%';")
                .append("    declarationontainerDiv.append(bottomLineDiv);")


                .append("};");
        String js = javascript.toString();
        runJavascript(js, mWebView);
        // addElements appends new nodes on each call, so calling this twice shows the card twice.
        evaluateScript("addElements()", mWebView);
    }

    /**
     * 转义字符串,使其可安全放入JavaScript单引号字符串中
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Each character is mapped once, so inserted backslashes are never escaped again:
            // O'Neil becomes O\'Neil and a\b becomes a\\b.
            switch (ch) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\'':
                    out.append("\\'");
                    break;
                case '"':
                    out.append("\\\"");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '<':
                    // Writing < as the \x3c escape keeps any literal '<' out of the generated
                    // script text.
                    out.append("\\x3c");
                    break;
                case '%':
                    // loadUrl 会对 javascript: 地址做 URL 解码
                    out.append("\\x25");
                    break;
                default:
                    out.append(ch);
            }
        }
        return out.toString();
    }

    /**
     * 通过loadUrl执行JavaScript
     */
    public void runJavascript(String js, WebView webView) {
        // A top-level function declared in a javascript: URL becomes a global of the current page,
        // which is what lets evaluateScript call it later by name.
        webView.loadUrl("javascript:" + js);
    }

    /**
     * 通过evaluateJavascript执行JavaScript
     */
    public void evaluateScript(String js, WebView webView) {
        // Inside evaluateJavascript the 'javascript:' prefix parses as a statement label, so the
        // call after it runs as ordinary code. The callback receives the result as a JSON string
        // and discards it.
        webView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
            public void handleResult(String s) {
            }

            @Override
            public void onReceiveValue(String value) {
                handleResult(value);
            }
        });
    }

}
