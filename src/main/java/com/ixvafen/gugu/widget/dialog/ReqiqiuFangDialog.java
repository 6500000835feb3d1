/*
 * A dialog on the dialog_bgbubianan theme that inflates dialog_reqiqiu_fang. It exposes its
 * container, two images and the EditText as public fields for the caller to fill and wire, and
 * touching outside closes it. It also holds a private RenderScript helper that returns a blurred
 * bitmap.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvafen.gugu.R;

public class ReqiqiuFangDialog extends Dialog {

    private Context context;

    public RelativeLayout ll_fa_qipao;
    public ImageView img_feiji;
    public ImageView img_bg_qipao;
    public EditText et_content_faqipao;

    public ReqiqiuFangDialog(Context context) {
        super(context, R.style.dialog_bgbubianan);
        this.context = context;
        setContentView(R.layout.dialog_reqiqiu_fang);

        setCanceledOnTouchOutside(true);

        ll_fa_qipao = findViewById(R.id.ll_fa_qipao);
        et_content_faqipao = findViewById(R.id.et_content_faqipao);
        img_feiji = findViewById(R.id.img_feiji);
        img_bg_qipao = findViewById(R.id.img_bg_qipao);
    }


    /*
     * 模糊效果
     * */
    private Bitmap blur(Bitmap originBitmap, float radius) {
        Bitmap bitmap = Bitmap.createBitmap(originBitmap);
        final RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels per pixel, so the bitmaps are expected in that layout,
        // for example ARGB_8888.
        final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        final Allocation allIn = Allocation.createFromBitmap(rs, originBitmap);
        final Allocation allOut = Allocation.createFromBitmap(rs, bitmap);
        // ScriptIntrinsicBlur accepts a radius above 0 and up to 25; values outside that range
        // throw.
        blurScript.setRadius(radius);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        allOut.copyTo(bitmap);
        // Destroying the context releases its resources; each call creates a new RenderScript
        // context and destroys it again.
        rs.destroy();
        return bitmap;
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
