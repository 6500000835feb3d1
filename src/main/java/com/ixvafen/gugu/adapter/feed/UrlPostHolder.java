/*
 * Feed row holder for link posts, type 0. It inflates the link body layout into the ViewStub and
 * keeps the body container, preview image and text.
 */
package com.ixvafen.gugu.adapter.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class UrlPostHolder extends PostHolder {

    public LinearLayout urlBodyLayout;
    public ImageView urlImageIv;
    public TextView urlContentTv;

    public UrlPostHolder(View itemView, Context context) {
        super(itemView, context, 0);
    }

    /**
     * The image and text views are looked up only when the body container is found, so all three
     * stay null together if that id is missing. A null stub means the row layout has no stub, and
     * construction aborts.
     */
    @Override
    public void initBodyView(int viewType, ViewStub stub) {
        if (stub != null) {
            stub.setLayoutResource(R.layout.viewstub_urlbody);
            View inflateView = stub.inflate();
            LinearLayout urlBodyLayout = inflateView.findViewById(R.id.urlBody);
            if (urlBodyLayout != null) {
                this.urlBodyLayout = urlBodyLayout;
                urlImageIv = inflateView.findViewById(R.id.urlImageIv);
                urlContentTv = inflateView.findViewById(R.id.urlContentTv);
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }
    }

}
