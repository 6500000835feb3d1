/*
 * Shows a full-screen popup holding a web page, a horizontal strip of color swatches and two text
 * buttons that restyle the page through WebViewScriptHelper. Swatch and button taps record a color
 * and a tag. Tapping submit or the v_line view dismisses the popup, takes transient audio focus
 * and hands the recorded tag and color to the listener. The constructor binds views with
 * ButterKnife before calling loadColors, which needs colorRecyclerView.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.util.WebViewScriptHelper;
import com.ixvafen.gugu.view.XWebView;

import java.util.Arrays;
import java.util.List;

public class WebPopWindow extends PopupWindow {

    private final XWebView webView;
    private WebViewScriptHelper webLoader;
    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView colorRecyclerView;
    private String selectedColor;
    private String selectedTag;
    private AudioManager audioManager;
    private OnWebActionListener listener;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    public WebPopWindow(Context context, String str) {

        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_pop_web, null, false);
        webView = (XWebView) view.findViewById(R.id.web);
        TextView tvsumit = (TextView) view.findViewById(R.id.tv_sumit);
        View vLine = view.findViewById(R.id.v_line);
        // The page starts loading as soon as the popup is constructed, before it is shown.
        webView.loadUrl(str);
        setContentView(view);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives key input, such as back presses, while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.popwin_animation);
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        this.setOutsideTouchable(true);
        tvsumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then reports, so the listener sees the popup already closed.
                dismiss();
                requestFocusAndNotify();
            }
        });
        vLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                requestFocusAndNotify();
            }
        });
        ButterKnife.bind(this, view);
        webLoader = new WebViewScriptHelper();
        loadColors();
    }

    private void requestFocusAndNotify() {
        // The context is used both as a service source and, below, as a LifecycleOwner, so this
        // popup must be created from a context, such as an activity, that implements
        // LifecycleOwner.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }

        };

        // Transient focus is requested on the music stream; the empty listener above ignores any
        // later focus changes.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Held until the screen that showed the popup is destroyed.
        ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) audioManager.abandonAudioFocus(focusListener);
        });
        if (listener != null) {
            // Either value is null if the user never picked a swatch or pressed a text button
            // before submitting.
            listener.onResult(selectedTag, selectedColor);
        }
    }

    public void loadColors() {
        // Every entry of artical_color must be a string that Color.parseColor accepts, or binding
        // that swatch throws IllegalArgumentException.
        List<String> data = Arrays.asList(context.getResources().getStringArray(R.array.artical_color));
        //配色列表
        if (data != null) {
            colorRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // In convert, each item's view_color background is painted with its color string.
            final BaseAdapter colorAdapter = new BaseAdapter(R.layout.item_artical_color){

                protected void setColorBackground(BaseViewHolder holder, String colorString) {
                    ((View) holder.getView(R.id.view_color)).setBackgroundColor(Color.parseColor(colorString));
                }
                @Override
                protected void convert(BaseViewHolder holder, Object color) {
                    setColorBackground(holder, (String) color);
                }
            };
            colorAdapter.bindToRecyclerView(colorRecyclerView);
            colorAdapter.setNewData(data);
            colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The swatch's string is sent to the page as its background and kept as
                    // selectedColor for the submit callback, so the last tap wins.
                    webLoader.setPageBackgroundColor(webView, (String) colorAdapter.getItem(position));
                    selectedColor = (String) colorAdapter.getItem(position);
                }
            });
        }
    }

    public void setListener(OnWebActionListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_white, R.id.iv_black})
    public void onViewClicked(View view) {
        // Both buttons restyle the page's text fill through the helper and set selectedTag, which
        // submit later reports.
        switch (view.getId()) {
            case R.id.iv_white:
                webLoader.setTextFillColor(webView, "");
                selectedTag = "";
                break;
            case R.id.iv_black:
                webLoader.setTextFillColor(webView, "");
                selectedTag = "";
                break;
        }
    }

    public interface OnWebActionListener {
        void onResult(String tag, String color);
    }
}
