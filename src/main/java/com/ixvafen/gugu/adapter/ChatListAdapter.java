/*
 * Backs the chat conversation list, where each row shows a matched user with avatar, name and
 * group marker. Expired rows show an expiry notice; the others show the latest RongIM message and
 * an unread badge, both loaded asynchronously. Because those results arrive later, loadLastMessage
 * patches whichever child view is visible at that position instead of rebuilding the row. A tap on
 * the hi icon sends a greeting and, once per target, reports it to the server. A tap on the group
 * marker opens a popup whose choice updates the bean, refreshes the list and posts the new group
 * through updateGroup.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.ChatTimeFormat;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.UserActionStore;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuLayout;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuListView;
import com.ixvafen.gugu.view.timeView.TimeUtil;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.ScreenUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ChatListAdapter extends BaseAdapter {

	/**
	 * Most recent group-choice popup; each marker click replaces it, and a choice made inside it
	 * dismisses it.
	 */
	private PopupWindow popupWindow;
	private Context context;
	private List<ChatListBean.DataBean.UserBean> userList;
	private SwipeMenuListView listView;
	/**
	 * Member id passed at construction and sent under the memberId key in updateGroup requests.
	 */
	private String memberId;
	/**
	 * Written from the row's member id on each getView call and read within that same call to
	 * decide whether the group marker is shown.
	 */
	private String memberIdText;

	public ChatListAdapter(Context context, List<ChatListBean.DataBean.UserBean> data, SwipeMenuListView lv, String memberId) {
		this.context = context;
		this.userList = data;
		this.listView = lv;
		this.memberId = memberId;
	}

	/**
	 * Marks the target through UserActionStore.markHello only on a successful response; errors are
	 * dropped, so a failed request leaves the target unmarked and the next hi tap sends it again.
	 */
	public void requestStatus(final String targetId) {
		BaseMap baseMap = new BaseMap();
		baseMap.put("", targetId);
		String args = TextUtil.buildEncryptedArgs(baseMap);
		String url = ApiConfig.ApiPaths.userImgAndInfoUrl;
		OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", args).tag(this).build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				UserActionStore.markHello(targetId);
			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});
	}

	/**
	 * Raw screen coordinates of the latest touch on any group marker, written by the touch
	 * listener and read by the click listener that follows, so the popup opens near the finger.
	 * All rows share them.
	 */
	private int touchX;
	private int touchY;

	/**
	 * position is a ListView position that includes header views: getItem subtracts the header
	 * count to reach the bean, and subtracting getFirstVisiblePosition from the same value gives
	 * the child index to patch.
	 */
	public void loadLastMessage(final String targetId, final int position) {
		final ChatListBean.DataBean.UserBean user = (ChatListBean.DataBean.UserBean) getItem(position);
		// Requests a single message with -1 as the starting id and uses the first one returned as
		// the row's preview and time.
		RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 1,
				new RongIMClient.ResultCallback<List<Message>>() {
					@Override
					public void onSuccess(List<Message> list) {
						String info = "";
						String time = "";
						// With no messages, info and time stay empty and are still written to the
						// row, clearing text a recycled row may carry.
						if (list != null && !list.isEmpty()) {
							MessageContent content = list.get(0).getContent();
							if (content instanceof GGMessage) {
								// GGMessage types 0 to 5 map to fixed preview strings; any other
								// type leaves the preview empty. The hi button sends type 0, so a
								// greeting previews as the Greet string.
								int type = ((GGMessage) content).getType();
								switch (type) {
									case 0:
										info = context.getResources().getString(R.string.Greet);
										break;
									case 1:
										info = context.getResources().getString(R.string.Like);
										break;
									case 2:
										info = context.getResources().getString(R.string.Heart);
										break;
									case 3:
										info = context.getResources().getString(R.string.Friends_hello);
										break;
									case 4:
										info = context.getResources().getString(R.string.gif);
										break;
									case 5:
										info = context.getResources().getString(R.string.yinyue);
										break;
								}

							} else if (content instanceof TextMessage) {
								info = ((TextMessage) content).getContent();
							} else if (content instanceof ImageMessage) {
								// Image messages share the preview string used for GGMessage type
								// 4.
								info = context.getResources().getString(R.string.gif);
							}
							time = ChatTimeFormat.formatMessageTime(TimeUtil.getTimeString(list.get(0).getSentTime()), context);
						}
						//局部刷新
						int first = listView.getFirstVisiblePosition();// 第一个可见item的位置，对应adapter的position第一条数据
						int interval = position - first;  // adapter中view的position - 第一个可见position = View的position(相对于View中第一条)
						// getChildAt returns null when the row is not on screen, and the result is
						// then dropped; the row's next getView call fetches it again.
						View view = listView.getChildAt(interval);
						if (view != null) {
							TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
							TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
							if (tv_time != null) {
								tv_time.setText(time);
							}
							if (tv_info != null) {
								tv_info.setText(info);
								// Pair type 1 uses color c18CCC7 and any other value cE92F2F; the
								// unread badge below uses the same split.
								if (user.getPairtype() == 1) {
									tv_info.setTextColor(context.getResources().getColor(R.color.c18CCC7));
								} else {
									tv_info.setTextColor(context.getResources().getColor(R.color.cE92F2F));
								}
							}
						}
					}

					@Override
					public void onError(RongIMClient.ErrorCode errorCode) {

					}
				});

		// The unread count is a separate request; its callback finds the row the same way, but
		// reads the ChatViewHolder from the SwipeMenuLayout's content view, because rows here are
		// wrapped in that layout and the holder tag sits on the inner view.
		RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Integer>() {
			@Override
			public void onSuccess(Integer integer) {
				int first = listView.getFirstVisiblePosition();
				int index = position - first;
				if(index<0){
					return;
				}
				View view = listView.getChildAt(index);
				if (view != null && view instanceof SwipeMenuLayout) {
					ChatViewHolder viewHolder = (ChatViewHolder) ((SwipeMenuLayout) view).getContentView().getTag();
					if(viewHolder!=null&&viewHolder.badge!=null){
						if (user.getPairtype() == 1) {
							viewHolder.badge.setBadgeBackgroundColor(context.getResources().getColor(R.color.c18CCC7)).setBadgeNumber(integer);
						} else {
							viewHolder.badge.setBadgeBackgroundColor(context.getResources().getColor(R.color.cE92F2F)).setBadgeNumber(integer);
						}
					}

				}
			}

			@Override
			public void onError(RongIMClient.ErrorCode errorCode) {

			}
		});
	}

	/**
	 * The memberId parameter shadows the field: the field is sent under "memberId" and the
	 * parameter is the row's member. The bean is already changed before this call, so a success
	 * only refreshes again, and a failure is ignored while the local group stays changed.
	 */
	public void updateGroup(final String memberId, final int type) {
		BaseMap baseMap = new BaseMap();
		baseMap.put("memberId", this.memberId);
		baseMap.put("", memberId);
		baseMap.put("group", type + "");
		String args = TextUtil.buildEncryptedArgs(baseMap);
		String url = ApiConfig.ApiPaths.setPairGroupUrl;
		OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", args).tag(this).build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				notifyDataSetChanged();
			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});
	}

	@Override
	public int getCount() {
		return userList.size();
	}

	@Override
	public Object getItem(int i) {
		// Subtracts the header count, so i is a ListView position rather than a data index;
		// getView indexes userList directly with its own position instead.
		return userList.get(i-listView.getHeaderViewsCount());
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ChatViewHolder chatViewHolder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_chat, viewGroup, false);
			chatViewHolder = new ChatViewHolder();
			chatViewHolder.newView = (TextView) view.findViewById(R.id.txtNew);
			chatViewHolder.avatarView = (XCircleImageView) view.findViewById(R.id.im_head);
			chatViewHolder.superLikeView = (ImageView) view.findViewById(R.id.im_super_chat);
			chatViewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
			chatViewHolder.infoView = (TextView) view.findViewById(R.id.tv_info);
			chatViewHolder.timeView = (TextView) view.findViewById(R.id.tv_time);
			chatViewHolder.hiView = (ImageView) view.findViewById(R.id.iv_hi);
			chatViewHolder.groupView = (ImageView) view.findViewById(R.id.imgBiaoji);
			// The badge is bound to the avatar once per inflated row and kept in the holder so the
			// later unread count can reach it.
			chatViewHolder.badge = new QBadgeView(context).bindTarget(chatViewHolder.avatarView);

			view.setTag(chatViewHolder);
		} else {
			chatViewHolder = (ChatViewHolder) view.getTag();
		}
		final ChatListBean.DataBean.UserBean user = userList.get(position);
		memberIdText = user.getMemberId() + "";

		// Rows whose member id is "1" hide the group marker; every other row shows it.
		if (memberIdText.equals("1")) {
			chatViewHolder.groupView.setVisibility(View.GONE);
		} else {
			chatViewHolder.groupView.setVisibility(View.VISIBLE);
		}

		// Groups 0 and 4 both show biaoji_4, and groups 1 to 3 show biaoji_3 down to biaoji_1, so
		// the icon number is 4 minus the group. Any other value keeps whatever icon a recycled row
		// had.
		switch (userList.get(position).getGroup()) {
			case 0:
				Glide.with(context).load(R.mipmap.biaoji_4).into(chatViewHolder.groupView);
				break;
			case 1:
				Glide.with(context).load(R.mipmap.biaoji_3).into(chatViewHolder.groupView);

				break;
			case 2:
				Glide.with(context).load(R.mipmap.biaoji_2).into(chatViewHolder.groupView);
				break;
			case 3:
				Glide.with(context).load(R.mipmap.biaoji_1).into(chatViewHolder.groupView);
				break;
			case 4:
				Glide.with(context).load(R.mipmap.biaoji_4).into(chatViewHolder.groupView);
				break;
		}

		ImageLoader2.getInstance().loadUrlImage(context, user.getImg(), chatViewHolder.avatarView, 1);
		chatViewHolder.nameView.setText(user.getUserName());

		if (user.getIsnew() == 1) {
			chatViewHolder.newView.setVisibility(View.VISIBLE);
		} else {
			chatViewHolder.newView.setVisibility(View.GONE);
		}

		if (1 == user.getPairtype()) { // 友谊
			chatViewHolder.avatarView.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_friend));
		} else { // 爱情
			chatViewHolder.avatarView.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_love));
		}

		if (user.getSuperLike() == 0) {
			chatViewHolder.superLikeView.setVisibility(View.GONE);
		} else {
			chatViewHolder.superLikeView.setVisibility(View.VISIBLE);
		}


		if (user.getForever() == 0) { // 0 标识到期 ; 1 标识没有到期时间
			chatViewHolder.avatarView.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_invalid));
			// lastTime is in seconds and is multiplied by 1000L into Date's milliseconds; the long
			// literal keeps the product from overflowing int.
			chatViewHolder.infoView.setText(context.getString(R.string.failure_time) + "" + DateUtils.formatDate(new Date(user.getLastTime() * 1000L)));
			chatViewHolder.infoView.setTextColor(context.getResources().getColor(R.color.ce1e1e1));
			chatViewHolder.nameView.setTextColor(context.getResources().getColor(R.color.cbcbcbc));
			// Expired rows skip loadLastMessage, so their info text stays the failure notice, and
			// the invalid background here replaces the pair-type one set above.
			chatViewHolder.hiView.setVisibility(View.GONE);
		} else {
			chatViewHolder.nameView.setTextColor(context.getResources().getColor(R.color.c000014));
			chatViewHolder.hiView.setVisibility(View.VISIBLE);
			// Adds the header count so loadLastMessage receives a ListView position.
			loadLastMessage(userList.get(position).getMemberId() + "", listView.getHeaderViewsCount()+position);
		}
		final ChatViewHolder cv = chatViewHolder;

		// Each tap builds a type 0 GGMessage and sends it, but the status request goes out only
		// while UserActionStore has not yet marked this target.
		chatViewHolder.hiView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GGMessage greet = GGMessage.obtain("");
				greet.setType(0);
				if (!CommonUtils.isListEmpty(userList)) {
					String targetId = "" + userList.get(position).getMemberId();
					if (!UserActionStore.isHello(targetId)) {
						requestStatus(targetId);
					}
					SendUtils.sendCustomMessage(greet, targetId);

					Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.hi_rotate_anim);
					cv.hiView.setAnimation(anim);
					anim.start();
					notifyDataSetChanged();
				}
			}
		});

		// Resetting the badge to zero on every bind keeps a recycled row from showing the previous
		// user's unread count before the async count arrives.
		chatViewHolder.badge.setBadgeNumber(0);
		// Returning false leaves the long press unconsumed.
		chatViewHolder.groupView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return false;
			}
		});

		// 记录触摸坐标，用于定位popupwindow
		chatViewHolder.groupView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the touch go on, so the click listener still fires and
				// reads these coordinates.
				touchX = (int) event.getRawX();
				touchY = (int) event.getRawY();
				return false;
			}
		});

		chatViewHolder.groupView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.popup_content_layout, null);
				ImageView biaoji1 = (ImageView) contentView.findViewById(R.id.imgBiaoji1);
				ImageView biaoji2 = (ImageView) contentView.findViewById(R.id.imgBiaoji2);
				ImageView biaoji3 = (ImageView) contentView.findViewById(R.id.imgBiaoji3);
				ImageView biaoji4 = (ImageView) contentView.findViewById(R.id.imgBiaoji4);

				// The popup shows only the marker for the current group, mapped like the row icon:
				// group 3 shows imgBiaoji1 and group 0 shows imgBiaoji4. Group 4 and other values
				// leave all four at their layout visibility.
				switch (userList.get(position).getGroup()) {
					case 0:
						biaoji1.setVisibility(View.GONE);
						biaoji2.setVisibility(View.GONE);
						biaoji3.setVisibility(View.GONE);
						biaoji4.setVisibility(View.VISIBLE);
						break;
					case 1:
						biaoji1.setVisibility(View.GONE);
						biaoji2.setVisibility(View.GONE);
						biaoji3.setVisibility(View.VISIBLE);
						biaoji4.setVisibility(View.GONE);
						break;
					case 2:
						biaoji1.setVisibility(View.GONE);
						biaoji2.setVisibility(View.VISIBLE);
						biaoji3.setVisibility(View.GONE);
						biaoji4.setVisibility(View.GONE);
						break;
					case 3:
						biaoji1.setVisibility(View.VISIBLE);
						biaoji2.setVisibility(View.GONE);
						biaoji3.setVisibility(View.GONE);
						biaoji4.setVisibility(View.GONE);

						break;
				}

				View.OnClickListener onClickListener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Each choice sets the group to 4 minus its index; llBiaoji2 sets group 2
						// and llBiaoji1 sets group 3. It then refreshes the list at once and sends
						// the new group to the server.
						switch (v.getId()) {
							case R.id.llBiaoji1:
								userList.get(position).setGroup(3);
								notifyDataSetChanged();
								updateGroup(userList.get(position).getMemberId() + "", userList.get(position).getGroup());
								break;
							case R.id.llBiaoji2:
								userList.get(position).setGroup(2);
								notifyDataSetChanged();
								updateGroup(userList.get(position).getMemberId() + "", userList.get(position).getGroup());
								break;
							case R.id.llBiaoji3:
								userList.get(position).setGroup(1);
								notifyDataSetChanged();
								updateGroup(userList.get(position).getMemberId() + "", userList.get(position).getGroup());
								break;
							case R.id.llBiaoji4:
								userList.get(position).setGroup(0);
								notifyDataSetChanged();
								updateGroup(userList.get(position).getMemberId() + "", userList.get(position).getGroup());
								break;
						}

						//消失
						if (popupWindow != null) {
							popupWindow.dismiss();
						}
					}
				};

				contentView.findViewById(R.id.llBiaoji1).setOnClickListener(onClickListener);
				contentView.findViewById(R.id.llBiaoji2).setOnClickListener(onClickListener);
				contentView.findViewById(R.id.llBiaoji3).setOnClickListener(onClickListener);
				contentView.findViewById(R.id.llBiaoji4).setOnClickListener(onClickListener);
				//生成一个PopupWindow
				popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
				popupWindow.setBackgroundDrawable(new ColorDrawable());

				int[] location = ScreenUtils.calculatePopupLocation(cv.groupView, contentView, touchX, touchY);

				popupWindow.showAtLocation(cv.groupView, Gravity.TOP | Gravity.START, location[0], location[1]);

			}
		});

		return view;
	}

	/**
	 * Views looked up once per inflated row and cached in its tag; the unread-count callback reads
	 * the holder back to reach the badge.
	 */
	class ChatViewHolder {
		TextView nameView;
		TextView infoView;
		TextView timeView;
		TextView newView;
		XCircleImageView avatarView;
		ImageView superLikeView;
		ImageView hiView;
		Badge badge;
		ImageView groupView;
	}


}
