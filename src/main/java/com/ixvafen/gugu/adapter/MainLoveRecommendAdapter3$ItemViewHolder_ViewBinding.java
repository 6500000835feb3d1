/*
 * Fills the view fields of a MainLoveRecommendAdapter3.ItemViewHolder from its inflated layout,
 * then clears them again. The constructor keeps the holder as target and looks up each view by
 * resource id through the Finder, using the given source as the root. unbind() nulls the same
 * fields and then drops the target. Calls must go construct, then unbind once.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.MainLoveViewPager;

public class MainLoveRecommendAdapter3$ItemViewHolder_ViewBinding<T extends MainLoveRecommendAdapter3.ItemViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  public MainLoveRecommendAdapter3$ItemViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each findRequired call fails if the id is absent from source. The AsType form also casts to
    // the given class, and the quoted string names the field in that failure's message.
    target.reAll = finder.findRequiredViewAsType(source, R.id.re_all, "field 'reAll'", RelativeLayout.class);
    // view_left, view_right and view_detail are declared as plain View, so no cast is made for
    // these three.
    target.view_left = finder.findRequiredView(source, R.id.view_left, "field 'view_left'");
    target.view_right = finder.findRequiredView(source, R.id.view_right, "field 'view_right'");
    target.view_detail = finder.findRequiredView(source, R.id.view_detail, "field 'view_detail'");
    target.reXiao = finder.findRequiredViewAsType(source, R.id.reXiao, "field 'reXiao'", GeneralRoundFrameLayout.class);
    target.imgXiaoxin1 = finder.findRequiredViewAsType(source, R.id.imgXiaoxin1, "field 'imgXiaoxin1'", ImageView.class);
    target.imgXiaoxin2 = finder.findRequiredViewAsType(source, R.id.imgXiaoxin2, "field 'imgXiaoxin2'", ImageView.class);
    // The carousel is the app's own ViewPager subclass, so the layout must declare that type under
    // this id or the cast fails.
    target.shuffling = finder.findRequiredViewAsType(source, R.id.shuffling, "field 'shuffling'", MainLoveViewPager.class);
    target.points = finder.findRequiredViewAsType(source, R.id.points, "field 'points'", LinearLayout.class);
    target.ll_shengyucishu = finder.findRequiredViewAsType(source, R.id.ll_shengyucishu, "field 'll_shengyucishu'", LinearLayout.class);
    target.txt_shengyucishu = finder.findRequiredViewAsType(source, R.id.txt_shengyucishu, "field 'txt_shengyucishu'", TextView.class);
    target.llLikeyou = finder.findRequiredViewAsType(source, R.id.llLikeyou, "field 'llLikeyou'", LinearLayout.class);
    target.imgLikeyou = finder.findRequiredViewAsType(source, R.id.imgLikeyou, "field 'imgLikeyou'", ImageView.class);
    target.txtLikeyou = finder.findRequiredViewAsType(source, R.id.txtLikeyou, "field 'txtLikeyou'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.txtMudi = finder.findRequiredViewAsType(source, R.id.txtMudi, "field 'txtMudi'", TextView.class);
    target.imgAIbiaoqian = finder.findRequiredViewAsType(source, R.id.imgAIbiaoqian, "field 'imgAIbiaoqian'", ImageView.class);
    target.txt_juli = finder.findRequiredViewAsType(source, R.id.txt_juli, "field 'txt_juli'", TextView.class);
    target.txt_xuexiao = finder.findRequiredViewAsType(source, R.id.txt_xuexiao, "field 'txt_xuexiao'", TextView.class);
    target.img_super_like = finder.findRequiredViewAsType(source, R.id.img_super_like, "field 'img_super_like'", ImageView.class);
    target.lv_right_photo = finder.findRequiredViewAsType(source, R.id.lv_right_photo, "field 'lv_right_photo'", RecyclerView.class);
    target.img_touxiang = finder.findRequiredViewAsType(source, R.id.img_touxiang, "field 'img_touxiang'", ImageView.class);
  }

  /**
   * Nulls every field set in the constructor, so the holder no longer refers to its views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reAll = null;
    target.view_left = null;
    target.view_right = null;
    target.view_detail = null;
    target.reXiao = null;
    target.imgXiaoxin1 = null;
    target.imgXiaoxin2 = null;
    target.shuffling = null;
    target.points = null;
    target.ll_shengyucishu = null;
    target.txt_shengyucishu = null;
    target.llLikeyou = null;
    target.imgLikeyou = null;
    target.txtLikeyou = null;
    target.tv_name = null;
    target.tv_age = null;
    target.txtMudi = null;
    target.imgAIbiaoqian = null;
    target.txt_juli = null;
    target.txt_xuexiao = null;
    target.img_super_like = null;
    target.lv_right_photo = null;
    target.img_touxiang = null;

    // Clearing target last is what makes any later unbind call throw at the check above.
    this.target = null;
  }
}
