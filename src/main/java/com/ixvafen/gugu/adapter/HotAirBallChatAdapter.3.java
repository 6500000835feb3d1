package com.ixvafen.gugu.adapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.beyondsw.lib.widget.StackCardsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.ResizableImageView;
import com.ixvafen.gugu.view.RoundProgressBar;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout;

/**
 * Adapter for the hot-air-ball chat list. Every row is inflated from the single
 * item_hot_air_ball_chat layout, and binding decides which of its blocks (left, right, red packet,
 * voice, résumé and so on) a message uses.
 */
public class HotAirBallChatAdapter extends RecyclerView.Adapter<HotAirBallChatAdapter.ViewHolder> {
    /**
     * Must be set before RecyclerView asks for the first holder, because onCreateViewHolder
     * dereferences it without a check.
     */
    private LayoutInflater mInflater;

    /**
     * Callbacks from chat rows back to the hosting screen. Left/Right pairs split messages from
     * the other party and from the current user.
     */
    public interface OnPlayClickListener {
        void onClick1(View view, int position);

        void onLongClick(View view, int position);//长按事件

        void onRedPackageLeft(GGMessage ggMessage);

        void onRedPackageRight(GGMessage ggMessage);

        void onLookStory(String storyId);

        void onQiangRedBag(String hbId);

        /**
         * 创建任务
         */
        void onCreateTask();

        /**
         * Passes the raw touch event along with the message id, so the receiver can use the touch
         * coordinates as well as the message.
         */
        void onItemClick(long messageID, boolean isSelf, MotionEvent ev);

        /**
         * Passes the row's entity and picture ids as plain ints, plus the message's string UID.
         */
        void onGentieClick(int entity, int chatEntityType, int blogPictureId, int blogUserId, String messageUID);

        void onCopyWechatID(String s);

        void onGiftClick(GGMessage ggMessage);

        void onBlack();

        /**
         * 打开或者关闭放大页面明细
         */
        void onClickMingXi(boolean isOpen);

        void onJietuJubao();

        /**
         * 聊天界面头像点击
         */
        void onHeadLeftClick();

        void onHeadRightClick();

        /**
         * 去认证
         */
        void onQurenzheng();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the layout's own LayoutParams be read from the XML.
        View view = mInflater.inflate(com.ixvafen.gugu.R.layout.item_hot_air_ball_chat, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Each position is returned as its own view type, so RecyclerView only reuses a holder for the
     * same position it was created for. A row never receives views whose visibility or listeners
     * were set while binding a different message. The cost is one inflation of the full layout per
     * distinct position, and the type number grows with the list length.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds every view the combined layout can show. Most views come in pairs, one for a message
     * from the other party and one for the current user's own message. Where the field comments
     * name a side, the unsuffixed or _left field is the left one and the 2 or _right field is the
     * right one, as with layout/layout2, fmLike/fmLike2 and imageView/imageView2.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //系统消息
        TextView txtTime;
        TextView txtContent;
        ImageView iv_pause;
        ImageView iv_pause2;
        LinearLayout musicLayout;//音乐条
        ImageView musicImage;//音乐条图片
        TextView musicName;//音乐条歌曲名称
        TextView musicAuthor;//音乐条歌手名称
        LinearLayout musicLayout2;//音乐条
        ImageView musicImage2;//音乐条图片
        TextView musicName2;//音乐条歌曲名称
        TextView musicAuthor2;//音乐条歌手名称
        ImageView iv_like_gushi;//音乐条喜欢
        FrameLayout fm_like_gushi;//音乐条喜欢
        CardView card_view_gushi;//音乐条喜欢
        TextView tv_like_gushi;//音乐条喜欢
        ImageView iv_like_gushi2;//音乐条喜欢
        FrameLayout fm_like_gushi2;//音乐条喜欢
        CardView card_view_gushi2;//音乐条喜欢
        TextView tv_like_gushi2;//音乐条喜欢
        ResizableImageView gif;//Gif
        ResizableImageView gif2;//Gif
        LinearLayout ll_all;
        LinearLayout rlVoice;
        LinearLayout rlVoice2;
        TextView id_recorder_time;
        TextView id_recorder_time2;
        ImageView id_recorder_anim;//语音条宽度控件
        ImageView id_recorder_anim2;//语音条宽度控件
        RoundedImageView iv_photo;
        RoundedImageView iv_photo2;
        RelativeLayout layout;//语音条左边红点区域
        RelativeLayout layout2;//语音条右边红点区域
        ImageView imageView;//语音条左边的小红点
        ImageView imageView2;//语音条右边的小红点
        FrameLayout fmLike;//左边喜欢
        FrameLayout fmLike2;//右边喜欢
        ImageView ivLike;//语音喜欢心形
        ImageView ivlikePic;//语音喜欢图片
        ImageView ivLike2;//语音喜欢心形
        ImageView ivlikePic2;//语音喜欢图片
        RoundProgressBar roundProgress;//语音播放进度
        RoundProgressBar roundProgress2;//语音播放进度
        //认证提醒
        TextView tv_topic_message;
        //新朋友添加
        TextView tv_new_friend_message;
        //危险
        LinearLayout ll_dangerous;
        TextView tv_black;
        //日记
        LinearLayout ll_message_richang;
        TextView tv_richang_fanyi;
        TextView tv_look_richang;
        LinearLayout ll_richangone;
        TextView tv_richang_one;
        LinearLayout ll_richang_two;
        TextView tv_richang_two;
        //愿望
        LinearLayout ll_message_yuanwang;
        TextView tv_yuanwang_fanyi;
        TextView tv_look_yuanwang;
        LinearLayout ll_yuanwang;
        TextView tv_yuanwang_one;
        LinearLayout ll_yuanwang_two;
        TextView tv_yuanwang_two;
        //简历
        RelativeLayout reJianli;//简历Item
        RelativeLayout reJianli2;//简历Item
        View view1;//简历view1
        View view12;//简历view1
        TextView txtjujuejianli;//发送简历拒绝
        TextView txtjujuejianli2;//发送简历拒绝
        TextView txtJujue;//收到简历拒绝
        TextView txtJujue2;//收到简历拒绝
        TextView txtSend;//同意拒绝
        TextView txtSend2;//同意拒绝
        TextView txt1;
        TextView txt12;
        LinearLayout llJianliButton;
        LinearLayout llJianliButton2;
        RecyclerView recyclerView;//简历列表
        RecyclerView recyclerView2;//简历列表
        /**
         * Only the résumé card stack has no right-hand twin. Unlike recyclerView and
         * recyclerView2, it is shared by both sides.
         */
        StackCardsView cards;//简历列表
        ImageView imgAIbiaoqian;//AI标签
        ImageView imgAIbiaoqian2;//AI标签
        TextView txtName;//AI标签
        TextView txtName2;//AI标签
        RoundRelativeLayout reMsgJianli;//简历Item
        RoundRelativeLayout reMsgJianli2;//简历Item
        //图片
        ImageView imgTouxiang;//头像
        ImageView imgTouxiang2;//头像
        TextView txtContent2;//右边文字
        RelativeLayout reL;//Item
        RelativeLayout re_airenzheng_left;//AI认证父布局
        TextView txt_ai_qurenzheng;//去认证
        RelativeLayout reR;//Item
        TextView txtShuzi_left;//文字
        TextView txtShuzi_right;//文字
        RelativeLayout re_redpackage_left;//红包
        TextView txt_redpackage_left;//红包
        TextView tv_content_left;//红包文字
        View view_left_bg;//红包背景
        RelativeLayout re_redpackage_right;//红包
        TextView txt_redpackage_right;//红包
        TextView tv_content_right;//红包文字
        View view_rigth_bg;//红包背景
        LinearLayout ll_story_right;//视频通话分割线
        TextView txt_story_right;//视频通话文字
        RelativeLayout re_story_right1;//视频通话第一行，第一列：异常中断
        TextView txt_story_type_right;//视频通话第一行，第一列：异常中断
        RelativeLayout re_story_right2;//视频通话第一行，第二列：手机关机
        ImageView img_story_right1;//视频通话第一行，图标
        ImageView img_story_right2;//视频通话第一行，图标
        TextView txt_story_right1;//视频通话第一行，第一列：异常中断
        TextView txt_story_right2;//视频通话第一行，第二列：手机关机
        LinearLayout ll_story_add_right;//添加任务、时间线、添加愿望 父布局
        RelativeLayout re_weixinhongbao_right;//父布局
        TextView txt_hongbao_4_right;//发送一个包含4个零钱的微信红包
        TextView txt_airenzzheng;//AI认证，行为认证
        LinearLayout ll_geiweixin_right;//给微信xxx发送消息父布局
        TextView txt_geiweixin_right;//给微信xxx发送消息文字
        RelativeLayout re_zilv_tixing_right;//添加子旅提醒，添加时间小助手提醒父布局
        TextView txt_zilv_renwu_right;//设置子旅提醒，设置时间小助手提醒文字
        RelativeLayout re_zilvrenwu_right;//添加子旅，时间小助手任务父布局
        TextView txt_quchuangjianjinrizilvshixiang_right;//去创建，今日子旅事项文字（尝试设置为Button）
        TextView tv_look_right;//查看文字
        LinearLayout ll_story_left;//视频通话分割线
        TextView txt_story_left;//视频通话文字
        RelativeLayout re_story_left1;//视频通话第一行，第一列：异常中断
        TextView txt_story_type_left;//视频通话第一行，第一列：异常中断
        RelativeLayout re_story_left2;//视频通话第一行，第二列：手机关机
        ImageView img_story_left1;//视频通话第一行，图标
        ImageView img_story_left2;//视频通话第一行，图标
        TextView txt_story_left1;//视频通话第一行，第一列：异常中断
        TextView txt_story_left2;//视频通话第一行，第二列：手机关机
        LinearLayout ll_story_add_left;//添加任务、时间线、添加愿望 父布局
        RelativeLayout re_weixinhongbao_left;//父布局
        TextView txt_hongbao_4_left;//发送一个包含4个零钱的微信红包
        TextView txt_hongbao_state_left;//等待领取或者已被领取/已过期
        TextView txt_fuzhiweixinhao18_left;//复制微信号
        TextView txt_lingquhongbao_left;//领取红包
        RelativeLayout re_geiweixin_left;//父布局
        TextView txt_geiweixin_left;//给微信xxx发送消息文字
        TextView txt_fuzhiweixinhao19_left;//复制微信号
        RelativeLayout re_zilv_tixing_left;//添加子旅提醒，添加时间小助手提醒父布局
        TextView txt_zilv_renwu_left;//设置子旅提醒，设置时间小助手提醒文字
        RelativeLayout re_zilvrenwu_left;//添加子旅，时间小助手任务父布局
        TextView txt_quchuangjianjinrizilvshixiang_left;//去创建，今日子旅事项文字（尝试设置为Button）
        TextView tv_look_left;//查看文字

        //文字
        LinearLayout ll_txt_message_left;//文字父布局
        TextView tv_txt_content_left;//文字
        LinearLayout ll_txt_fanyi_left;//底部文字翻译区域父布局
        TextView tv_txt_time_left;//翻译倒计时
        LinearLayout ll_txt_yuanwen_left;//原文父布局
        TextView tv_txt_chakan_left;//查看
        TextView tv_txt_yiwen_left;//异文
        FrameLayout fl_gift_left;//礼物left
        ImageView iv_gift_left;//礼物left
        FrameLayout fl_left_youzha;//对方语音Item
        ImageView iv_left_youzha;//对方语音Item图片
        LinearLayout ll_like_message_left;//喜欢语音条left
        LinearLayout ll_txt_message_right;//文字父布局
        TextView tv_txt_content_right;//文字
        LinearLayout ll_txt_fanyi_right;//底部文字翻译区域父布局
        TextView tv_txt_time_right;//翻译倒计时
        LinearLayout ll_txt_yiwen_right;//原文父布局
        TextView tv_txt_chakan_right;//查看
        TextView tv_txt_right;//异文
        FrameLayout fl_gift_right;//礼物right
        ImageView iv_gift_right;//礼物right
        LinearLayout ll_like_message_right;//喜欢语音条right
        FrameLayout fl_right_youzha;//我的语音Item
        ImageView iv_right_youzha;//我的语音Item图片
        TextView txtFangpian;//放置key信
        RelativeLayout reFangpian;//放置key信点击事件
        TextView txt_jietujubao;//截图举报
    }
}
