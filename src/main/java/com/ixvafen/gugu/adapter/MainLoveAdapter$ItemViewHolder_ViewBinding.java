/*
 * Fills each view field of a MainLoveAdapter.ItemViewHolder by looking up its id in the item view,
 * and clears the same fields again on unbind. The constructor does every lookup at once, so a
 * layout lacking any listed id fails while the holder is being built rather than at first use.
 * unbind nulls the fields and the stored target, after which a second unbind throws.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;

public class MainLoveAdapter$ItemViewHolder_ViewBinding<T extends MainLoveAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs once per holder; source is the item view handed to ButterKnife.bind, and each found view
   * is cast to the field's declared type, so a view of another type in the layout fails here.
   */
  public MainLoveAdapter$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.re_all_fanka = finder.findRequiredViewAsType(source, R.id.re_all_fanka, "field 're_all_fanka'", RelativeLayout.class);
    target.reAll = finder.findRequiredViewAsType(source, R.id.re_all, "field 'reAll'", RelativeLayout.class);
    target.view_left = finder.findRequiredView(source, R.id.view_left, "field 'view_left'");
    target.view_right = finder.findRequiredView(source, R.id.view_right, "field 'view_right'");
    target.txtVip = finder.findRequiredViewAsType(source, R.id.txtVip, "field 'txtVip'", TextView.class);
    target.ll_Name = finder.findRequiredViewAsType(source, R.id.ll_Name, "field 'll_Name'", LinearLayout.class);
    target.ll_info = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    // reXiao is typed as GeneralRoundFrameLayout; the adapter changes both its layout params and
    // its background on every full bind.
    target.reXiao = finder.findRequiredViewAsType(source, R.id.reXiao, "field 'reXiao'", GeneralRoundFrameLayout.class);
    target.imgXiaoxin1 = finder.findRequiredViewAsType(source, R.id.imgXiaoxin1, "field 'imgXiaoxin1'", ImageView.class);
    target.imgXiaoxin2 = finder.findRequiredViewAsType(source, R.id.imgXiaoxin2, "field 'imgXiaoxin2'", ImageView.class);
    // Field and id differ here: points is looked up under points_fanka, and the adapter rebuilds
    // this row's children on every full bind.
    target.points = finder.findRequiredViewAsType(source, R.id.points_fanka, "field 'points'", LinearLayout.class);
    target.txt_shengyucishu_fanka = finder.findRequiredViewAsType(source, R.id.txt_shengyucishu_fanka, "field 'txt_shengyucishu_fanka'", TextView.class);
    target.llLikeyou = finder.findRequiredViewAsType(source, R.id.llLikeyou, "field 'llLikeyou'", LinearLayout.class);
    target.imgLikeyou = finder.findRequiredViewAsType(source, R.id.imgLikeyou, "field 'imgLikeyou'", ImageView.class);
    target.txtLikeyou = finder.findRequiredViewAsType(source, R.id.txtLikeyou, "field 'txtLikeyou'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.txtMudi = finder.findRequiredViewAsType(source, R.id.txtMudi, "field 'txtMudi'", TextView.class);
    target.imgAIbiaoqian = finder.findRequiredViewAsType(source, R.id.imgAIbiaoqian, "field 'imgAIbiaoqian'", ImageView.class);
    target.txt_juli = finder.findRequiredViewAsType(source, R.id.txt_juli, "field 'txt_juli'", TextView.class);
    target.txt_xuexiao = finder.findRequiredViewAsType(source, R.id.txt_xuexiao, "field 'txt_xuexiao'", TextView.class);
    target.tv_intro = finder.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.im_tingshu_fanka = finder.findRequiredViewAsType(source, R.id.im_tingshu_fanka, "field 'im_tingshu_fanka'", ImageView.class);
    target.img_super_like = finder.findRequiredViewAsType(source, R.id.img_super_like, "field 'img_super_like'", ImageView.class);
    target.txtMain_hi = finder.findRequiredViewAsType(source, R.id.txtMain_hi, "field 'txtMain_hi'", ImageView.class);
    target.img_hongbao = finder.findRequiredViewAsType(source, R.id.img_hongbao, "field 'img_hongbao'", ImageView.class);
    // The four photo fields use ids spelled differently from their field names (img_Photo_Da,
    // img_60_xiao), so renaming either side means editing the annotation and this lookup together.
    target.imgPhotoDa = finder.findRequiredViewAsType(source, R.id.img_Photo_Da, "field 'imgPhotoDa'", ImageView.class);
    target.img60Da = finder.findRequiredViewAsType(source, R.id.img_60_Da, "field 'img60Da'", ImageView.class);
    target.imgPhotoXiao = finder.findRequiredViewAsType(source, R.id.img_Photo_Xiao, "field 'imgPhotoXiao'", ImageView.class);
    target.img60Xiao = finder.findRequiredViewAsType(source, R.id.img_60_xiao, "field 'img60Xiao'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to its views; the fields cleared here must
    // stay the same set as those assigned in the constructor.
    target.re_all_fanka = null;
    target.reAll = null;
    target.view_left = null;
    target.view_right = null;
    target.txtVip = null;
    target.ll_Name = null;
    target.ll_info = null;
    target.reXiao = null;
    target.imgXiaoxin1 = null;
    target.imgXiaoxin2 = null;
    target.points = null;
    target.txt_shengyucishu_fanka = null;
    target.llLikeyou = null;
    target.imgLikeyou = null;
    target.txtLikeyou = null;
    target.tv_name = null;
    target.tv_age = null;
    target.txtMudi = null;
    target.imgAIbiaoqian = null;
    target.txt_juli = null;
    target.txt_xuexiao = null;
    target.tv_intro = null;
    target.im_tingshu_fanka = null;
    target.img_super_like = null;
    target.txtMain_hi = null;
    target.img_hongbao = null;
    target.imgPhotoDa = null;
    target.img60Da = null;
    target.imgPhotoXiao = null;
    target.img60Xiao = null;

    // Clearing target last is what arms the null check above for any later call.
    this.target = null;
  }
}
