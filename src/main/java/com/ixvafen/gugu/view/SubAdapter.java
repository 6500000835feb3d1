/*
 * Binds each photo row of the card's vertical pager. The first row also carries the user's header,
 * music row, job line and first tag group. Rows read the owning HomePhotoView for currentUser,
 * showType, showMusic, the shared play state and the listeners. The three question-tag groups are
 * spread over the rows by the number of photos. Tapping a photo moves the selection to the next
 * photo.
 */
package com.ixvafen.gugu.view;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ShareActivity;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.HomeQtBean.QuestionBean;
import com.ixvafen.gugu.bean.HomeQtBean.QuestionBean.OneBean;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

class SubAdapter extends BaseAdapter<ImagesBean> {
	final HomePhotoView photoView;

	SubAdapter(HomePhotoView photoView, int layoutResId) {
		super(layoutResId);
		this.photoView = photoView;
	}

	/**
	 * A logged-in user opens ShareActivity; otherwise the share request goes to the card's
	 * clickListener, if one is set.
	 */
	private void shareOrLogin(View view) {

		if (AppPrefs.isLoggedIn()) {
			Intent intent = new Intent(photoView.getContext(), ShareActivity.class);
			photoView.getContext().startActivity(intent);
		} else {
			if (photoView.clickListener != null) {
				photoView.clickListener.onShareClick();
			}
		}
	}

	/**
	 * Empty or null HTML hides the view; otherwise the text is shown as spanned HTML in the card's
	 * icon font.
	 */
	public void setHtmlText(TextView textView, String html) {
		if (TextUtils.isEmpty(html)) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
			textView.setText(Html.fromHtml(html));//注意，这里直接Html->spanned
			textView.setTypeface(photoView.iconFont);
		}
	}

	protected void bindItem(BaseViewHolder helper, ImagesBean image) {
		HomeImageView imageView1 = helper.getView(R.id.iv_avatar);
		LinearLayout ll = helper.getView(R.id.llMusic);
		TextView txtSongName = helper.getView(R.id.txtSongName);
		TextView txtSonger = helper.getView(R.id.txtSonger);
		ImageView imgMusic = helper.getView(R.id.imgMusic);
		ImageView imgBofang = helper.getView(R.id.imgBofang);
		// Each photo row is sized to the whole card, so the pager shows one photo at a time.
		imageView1.getLayoutParams().height = photoView.getHeight();
		imageView1.getLayoutParams().width = photoView.getWidth();
		// The colour animation runs until the image's first successful load; the load flag is set
		// on the image object, so later binds skip the animation.
		if (image.isLoad()) {
			imageView1.stopColorAnimation();
		} else {
			imageView1.startColorAnimation(2000, Color.parseColor("#E800D6"),
					Color.parseColor("#345FFB"));
		}
		if(HomePhotoView.isActivityDestroyed(photoView.getContext())){
			return;
		}
		Glide.with(photoView)
				.load(image.getThumbpath());
		Glide.with(imageView1)
				.load(image.getImagepath()).skipMemoryCache(true).dontAnimate().listener(new RequestListener() {
			@Override
			public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
				imageView1.stopColorAnimation();
				image.setLoad(true);
				return false;
			}

			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
				return false;
			}
		}).into(imageView1);

		// Row 0 holds the profile header; every other row hides the header views.
		int pos = helper.getLayoutPosition();
		if (pos == 0) {
			helper.setGone(R.id.view_color, true);
			helper.setGone(R.id.home_about, true);
			helper.setGone(R.id.tv_about_me, true);

			if (photoView.currentUser != null) {
				helper.setText(R.id.tv_name, photoView.currentUser.getUserName() + "，");
				helper.setText(R.id.tv_age, "" + photoView.currentUser.getAge());
				helper.setText(R.id.tv_num, "" + photoView.currentUser.getViewCount());
				helper.setText(R.id.tv_city, "" + photoView.currentUser.getCity());
				// The music row appears only when showMusic is set and both the song name and the
				// cover are non-empty.
				if(photoView.showMusic && !TextUtils.isEmpty(photoView.currentUser.getName())&&
						!TextUtils.isEmpty(photoView.currentUser.getMusicImg())){
					txtSongName.setText(photoView.currentUser.getName());
					txtSonger.setText(photoView.currentUser.getSinger());
					Glide.with(photoView.getContext())
							.load(photoView.currentUser.getMusicImg())
							.apply(RequestOptions.circleCropTransform()).into(imgMusic);
					ll.setVisibility(View.VISIBLE);
					// Any earlier animator is cancelled before the new one replaces it on the
					// card, so one disc rotation runs at a time.
					if (photoView.rotateAnimator != null) {
						photoView.rotateAnimator.cancel();
					}
					photoView.rotateAnimator = ObjectAnimator.ofFloat(imgMusic, "rotation", 0f, 360f);
					photoView.rotateAnimator.setDuration(6000);
					photoView.rotateAnimator.setInterpolator(new LinearInterpolator());
					photoView.rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
					photoView.rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
					photoView.rotateAnimator.start();
					imgBofang.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The toggle does nothing without a playListener. Otherwise it flips
							// photoView.playing, swaps the animator and icon state, and reports
							// the new state with the song id.
							if (photoView.playListener != null) {
								if (photoView.playing) {
									photoView.playing = false;
									photoView.rotateAnimator.start();
									imgBofang.setImageResource(R.drawable.soul_tingzhi);
									photoView.playListener.onPlayToggle("" + photoView.currentUser.getSongId(), photoView.playing);
								} else {
									photoView.playing = true;
									photoView.rotateAnimator.end();
									imgBofang.setImageResource(R.drawable.soul_bofang);
									photoView.playListener.onPlayToggle("" + photoView.currentUser.getSongId(), photoView.playing);
								}
							}
						}
					});
				}else{
					ll.setVisibility(View.GONE);
				}
				// The distance is in kilometres. Below 1 it is shown in metres and only if above
				// 0, so "0.35" is formatted from 350 with "m". Values of 300 or more are hidden.
				// Otherwise it is formatted with "km", so "12.5" gives 12.5 km. Text that fails to
				// parse is shown as it is.
				if (!CommonUtils.isBlank(photoView.currentUser.getDistance())) {
					try {
						double number = Double.parseDouble(photoView.currentUser.getDistance());
						String str = "";
						if (number < 1) {

							if (number <= 0) {
								helper.setGone(R.id.tv_distance, false);
							} else {
								helper.setGone(R.id.tv_distance, true);
							}
							str = CommonUtils.formatDecimal(number * 1000) + "m";
							helper.setText(R.id.tv_distance, str);
						} else if (number >= 300.0) {
							helper.setGone(R.id.tv_distance, false);
						} else {
							helper.setGone(R.id.tv_distance, true);
							str = CommonUtils.formatDecimal(number) + "km";
							helper.setText(R.id.tv_distance, str);
						}
					} catch (Exception e) {
						helper.setText(R.id.tv_distance, ""+photoView.currentUser.getDistance());
						e.printStackTrace();
					}
				}

				// A value of 0 shows the "just active" string, otherwise a time-ago text; the view
				// is then hidden by the line after.
				helper.setText(R.id.tv_active, photoView.currentUser.getTimesd() == 0 ?
						photoView.getResources().getString(R.string.Just_active) :
						CommonUtils.formatTimeAgo(Long.parseLong("" + photoView.currentUser.getTimesd()),
								photoView.getContext()));
				helper.setVisible(R.id.tv_active, false);
				String tag="";
				// Mode 2 and mode 1 add a bracketed label to the "About me" title; other modes add
				// nothing.
				if(photoView.currentUser.getMode()==2){
					tag="("+photoView.getResources().getString(R.string.lianai)+")";
				}else if(photoView.currentUser.getMode()==1){
					tag="("+photoView.getResources().getString(R.string.jiaowang)+")";
				}
				helper.setText(R.id.tv_about_me, photoView.getResources().getString(R.string.About_me)+tag);
				String intro = photoView.currentUser.getIntro();
				if (!TextUtils.isEmpty(intro)) {
					helper.setText(R.id.tv_intro, intro);
					helper.setGone(R.id.tv_intro, true);
				} else {
					helper.setGone(R.id.tv_intro, false);
				}
			}
		} else {
			helper.setGone(R.id.view_color, false);
			helper.setGone(R.id.home_about, false);
			helper.setGone(R.id.tv_about_me, false);
			helper.setGone(R.id.tv_intro, false);
		}
		TagFlowLayout firstTag = helper.getView(R.id.firstTag);
		TagFlowLayout secondTag = helper.getView(R.id.secondTag);
		// The tag and job rows are hidden first, so a reused row does not keep tags from the
		// position it last showed.
		helper.setGone(R.id.ll_tag, false);
		helper.setGone(R.id.ll_job, false);
		secondTag.setVisibility(View.GONE);
		if (photoView.currentUser != null) {
			QuestionBean tag1 = photoView.currentUser.getOne().getQuestion();
			QuestionBean tag2 = photoView.currentUser.getTwo().getQuestion();
			QuestionBean tag3 = photoView.currentUser.getThree().getQuestion();
			List<OneBean> tagOne = new ArrayList<>();
			List<OneBean> tagTwo = new ArrayList<>();
			List<OneBean> tagThree = new ArrayList<>();
			// spread the three question groups over the available photos
			if (getData().size() == 2) {
				tagOne.addAll(tag1.getOne());
				tagTwo.addAll(tag2.getOne());
				tagTwo.addAll(tag3.getOne());
			} else if (getData().size() == 1) {
				tagOne.addAll(tag1.getOne());
				tagOne.addAll(tag2.getOne());
				tagOne.addAll(tag3.getOne());
			} else {
				tagOne.addAll(tag1.getOne());
				tagTwo.addAll(tag2.getOne());
				tagThree.addAll(tag3.getOne());
			}
			if (pos == 0) {
				helper.setGone(R.id.ll_tag, true);
				helper.setGone(R.id.ll_job, true);
				secondTag.setVisibility(View.VISIBLE);
				bindTags(firstTag, tagOne);
				List<OneBean> tagtree= tag1.getMore();
				if (tagtree != null && !tagtree.isEmpty()) {
					helper.setText(R.id.tv_job, tagtree.get(0).getQuestion());
					String Logoa = tagtree.get(0).getLogoa();
					String job_logo = tagtree.get(0).getJob_logo();
					// When job_logo is empty, logoa is moved into it and cleared on the bean;
					// later binds take the else branch and show the same icon. The first chip in
					// secondTag then has an empty logoa, so its icon view is hidden.
					if(TextUtils.isEmpty(job_logo)){
						tagtree.get(0).setJob_logo(Logoa);
						tagtree.get(0).setLogoa("");
					}else{
						Logoa = job_logo;
					}
					setHtmlText((TextView) helper.getView(R.id.tv_job_font), Logoa);
					bindTags(secondTag, tagtree);
				} else {
					helper.setGone(R.id.tv_job_font, false);
					helper.setGone(R.id.tv_job, false);
				}
			} else if (pos == 1 ) {
				if (!tagTwo.isEmpty()) {
					helper.setGone(R.id.ll_tag, true);
					bindTags(firstTag, tagTwo);
				}
			} else if (pos == getData().size() - 1 ) {
				if (!tagThree.isEmpty()) {
					helper.setGone(R.id.ll_tag, true);
					bindTags(firstTag, tagThree);
				}
			}
		}

		// Tapping a photo selects the next one and scrolls the pager to it; on the last photo
		// nothing happens.
		imageView1.setOnClickListener(view -> {
			if (pos < getData().size() - 1) photoView.setSelectPosition(pos + 1, false);
		});
		helper.getView(R.id.tv_share).setOnClickListener(this::shareOrLogin);
		// showType 3 hides the share row and the activity text and shows the tv_peidui view.
		if(photoView.showType ==3){
			helper.setGone(R.id.ll_share, false);
			helper.setGone(R.id.tv_active, false);
			helper.setGone(R.id.tv_peidui, true);
		}
	}

	/**
	 * Each chip shows the question's icon text and the name of its first answer, so every tag
	 * needs at least one answer. A tap reports the question id and returns false.
	 */
	public void bindTags(TagFlowLayout tagGroup, List<OneBean> tags) {
		tagGroup.setAdapter(new TagAdapter<OneBean>(tags) {
			@Override
			public View getView(FlowLayout parent, int position, OneBean o) {
				View mTv = LayoutInflater.from(photoView.getContext()).inflate(R.layout.home_tag_item, null);
				TextView font = (TextView) mTv.findViewById(R.id.tv_font);
				TextView label = (TextView) mTv.findViewById(R.id.tv_lable);
				setHtmlText(font, o.getLogoa());
				label.setText(o.getAnswer().get(0).getName());
				return mTv;
			}
		});
		tagGroup.setOnTagClickListener((view, position, parent) -> {
			if (photoView.questionListener != null)
				photoView.questionListener.onQuestionClick("" + tags.get(position).getQuestionId());
			return false;
		});
	}

	protected void convert(BaseViewHolder helper, ImagesBean image) {
		bindItem(helper, image);
	}
}
