package com.ixvafen.gugu.adapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.beyondsw.lib.widget.StackCardsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.fragment.rong.ResizableImageView;
import com.ixvafen.gugu.view.RoundProgressBar;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout;

/**
 * 热气球会话
 */
public class HotAirBallChatAdapter extends RecyclerView.Adapter<HotAirBallChatAdapter.ViewHolder> {

    /**
     * Holds the views of one chat row. The left-side set sits under reL and the right-side set
     * under reR. A right-side field usually has the left name with 2 appended, or with _left
     * swapped for _right.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_all;
        TextView txtTime;//  左划阅后即焚时间
        TextView tv_topic_message;//右上角思维发散话题数量
        TextView tv_new_friend_message;//推荐新朋友推荐报告数量
        LinearLayout ll_dangerous;//左滑阅后即焚
        StackCardsView cards;//话题的卡包

        TextView tv_black;//拉黑
        LinearLayout ll_message_richang;
        TextView tv_richang_fanyi;
        TextView tv_look_richang;
        LinearLayout ll_richangone;
        TextView tv_richang_one;
        LinearLayout ll_richang_two;
        TextView tv_richang_two;
        LinearLayout ll_message_yuanwang;
        TextView tv_yuanwang_fanyi;
        TextView tv_look_yuanwang;
        LinearLayout ll_yuanwang;
        TextView tv_yuanwang_one;
        LinearLayout ll_yuanwang_two;
        TextView tv_yuanwang_two;
        /**
         * Left-side fields start here. The plain names in this block have right-side twins ending
         * in 2.
         */
        RelativeLayout reL;
        RelativeLayout re_airenzheng_left;
        TextView txt_ai_qurenzheng;
        ImageView imgTouxiang;
        TextView txtContent;
        LinearLayout rlVoice;
        TextView tv_look_left;
        ImageView id_recorder_anim;
        TextView id_recorder_time;
        RoundedImageView iv_photo;
        ResizableImageView gif;
        RelativeLayout layout;
        ImageView imageView;
        FrameLayout fmLike;

        ImageView ivLike;
        ImageView ivlikePic;
        FrameLayout fm_like_gushi;
        CardView card_view_gushi;
        ImageView iv_like_gushi;
        TextView tv_like_gushi;
        LinearLayout musicLayout;
        ImageView musicImage;
        TextView musicName;
        TextView musicAuthor;
        ImageView iv_pause;
        RoundProgressBar roundProgress;

        RelativeLayout reJianli;
        TextView txt1;
        View view1;
        TextView txtjujuejianli;
        TextView txtJujue;
        TextView txtSend;
        LinearLayout llJianliButton;
        RoundRelativeLayout reMsgJianli;
        TextView txtName;
        ImageView imgAIbiaoqian;
        RecyclerView recyclerView;

        RelativeLayout reFangpian;
        TextView txtFangpian;
        TextView txt_jietujubao;

        LinearLayout ll_story_left;
        TextView txt_story_type_left;
        TextView txt_story_left;
        RelativeLayout re_story_left1;
        ImageView img_story_left1;
        TextView txt_story_left1;
        RelativeLayout re_story_left2;
        ImageView img_story_left2;
        TextView txt_story_left2;
        LinearLayout ll_story_add_left;
        RelativeLayout re_weixinhongbao_left;
        TextView txt_hongbao_4_left;
        TextView txt_hongbao_state_left;
        TextView txt_fuzhiweixinhao18_left;
        TextView txt_lingquhongbao_left;
        RelativeLayout re_geiweixin_left;
        TextView txt_geiweixin_left;
        TextView txt_fuzhiweixinhao19_left;
        RelativeLayout re_zilv_tixing_left;
        TextView txt_zilv_renwu_left;
        RelativeLayout re_zilvrenwu_left;
        TextView txt_quchuangjianjinrizilvshixiang_left;
        LinearLayout ll_txt_message_left;
        TextView tv_txt_content_left;
        LinearLayout ll_txt_fanyi_left;
        TextView tv_txt_time_left;
        LinearLayout ll_txt_yuanwen_left;
        TextView tv_txt_yiwen_left;
        TextView tv_txt_chakan_left;

        LinearLayout ll_like_message_left;
        FrameLayout fl_gift_left;
        ImageView iv_gift_left;

        FrameLayout fl_left_youzha;
        ImageView iv_left_youzha;

        TextView txtShuzi_left;

        RelativeLayout re_redpackage_left;
        TextView txt_redpackage_left;
        TextView tv_content_left;
        View view_left_bg;


        /**
         * Right-side fields follow in the same order as the left-side block, each ending in 2.
         */
        RelativeLayout reR;
        ImageView imgTouxiang2;
        TextView txtContent2;
        LinearLayout rlVoice2;
        TextView id_recorder_time2;
        ImageView id_recorder_anim2;
        RoundedImageView iv_photo2;
        ResizableImageView gif2;
        RelativeLayout layout2;
        ImageView imageView2;
        FrameLayout fmLike2;
        ImageView ivLike2;
        ImageView ivlikePic2;
        FrameLayout fm_like_gushi2;
        CardView card_view_gushi2;
        ImageView iv_like_gushi2;
        TextView tv_like_gushi2;
        LinearLayout musicLayout2;
        ImageView musicImage2;
        TextView musicName2;
        TextView musicAuthor2;
        ImageView iv_pause2;
        RoundProgressBar roundProgress2;



        RelativeLayout reJianli2;
        TextView txt12;
        View view12;
        TextView txtjujuejianli2;
        TextView txtJujue2;
        TextView txtSend2;
        LinearLayout llJianliButton2;
        RoundRelativeLayout reMsgJianli2;
        TextView txtName2;
        ImageView imgAIbiaoqian2;
        RecyclerView recyclerView2;



        TextView txt_airenzzheng;
        LinearLayout ll_story_right;
        /**
         * Every view is looked up once here so binding can reuse the references instead of
         * searching the tree again. findViewById returns null for an id that the inflated row
         * layout lacks, so any field whose id is absent stays null. Each result is cast to the
         * field's declared type, so a field type that differs from the view class in the layout
         * throws ClassCastException when the holder is built.
         */
        public ViewHolder(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            // txtTime reads R.id.txt_Time. Resource ids are case-sensitive, so the capital T has
            // to match the layout.
            txtTime=view.findViewById(R.id.txt_Time);
            tv_topic_message=view.findViewById(R.id.tv_topic_message);
            tv_new_friend_message=view.findViewById(R.id.tv_new_friend_message);
            ll_dangerous=view.findViewById(R.id.ll_dangerous);
            cards=view.findViewById(R.id.cards);

            tv_black=view.findViewById(R.id.tv_black);


            ll_message_richang=view.findViewById(R.id.ll_message_richang);
            tv_richang_fanyi=view.findViewById(R.id.tv_richang_fanyi);
            tv_look_richang=view.findViewById(R.id.tv_look_richang);
            ll_richangone=view.findViewById(R.id.ll_richangone);
            tv_richang_one=view.findViewById(R.id.tv_richang_one);
            ll_richang_two=view.findViewById(R.id.ll_richang_two);
            tv_richang_two=view.findViewById(R.id.tv_richang_two);

            ll_message_yuanwang=view.findViewById(R.id.ll_message_yuanwang);
            tv_yuanwang_fanyi=view.findViewById(R.id.tv_yuanwang_fanyi);
            tv_look_yuanwang=view.findViewById(R.id.tv_look_yuanwang);
            ll_yuanwang=view.findViewById(R.id.ll_yuanwang);
            tv_yuanwang_one=view.findViewById(R.id.tv_yuanwang_one);
            ll_yuanwang_two=view.findViewById(R.id.ll_yuanwang_two);
            tv_yuanwang_two=view.findViewById(R.id.tv_yuanwang_two);


            reL=view.findViewById(R.id.reL);
            re_airenzheng_left=view.findViewById(R.id.re_airenzheng_left);
            txt_ai_qurenzheng=view.findViewById(R.id.txt_ai_qurenzheng);
            imgTouxiang=view.findViewById(R.id.imgTouxiang);
            txtContent=view.findViewById(R.id.txtContent);
            rlVoice=view.findViewById(R.id.rlVoice);
            tv_look_left=view.findViewById(R.id.tv_look_left);
            id_recorder_anim=view.findViewById(R.id.id_recorder_anim);
            id_recorder_time=view.findViewById(R.id.id_recorder_time);
            iv_photo=view.findViewById(R.id.iv_photo);
            // From here several field names differ from their ids: gif is iv_gif, layout is
            // layout_act, imageView is iv_act, musicLayout is layout_music_item, musicName is
            // tv_name and musicAuthor is tv_author. Trace a view in the layout by its id, not by
            // the field name.
            gif=view.findViewById(R.id.iv_gif);
            layout=view.findViewById(R.id.layout_act);
            imageView=view.findViewById(R.id.iv_act);
            fmLike=view.findViewById(R.id.fm_like);
            ivLike=view.findViewById(R.id.iv_like);
            ivlikePic=view.findViewById(R.id.iv_like_pic);
            fm_like_gushi=view.findViewById(R.id.fm_like_gushi);
            card_view_gushi=view.findViewById(R.id.card_view_gushi);
            iv_like_gushi=view.findViewById(R.id.iv_like_gushi);
            tv_like_gushi=view.findViewById(R.id.tv_like_gushi);
            musicLayout=view.findViewById(R.id.layout_music_item);
            musicImage=view.findViewById(R.id.music_image);
            musicName=view.findViewById(R.id.tv_name);
            musicAuthor=view.findViewById(R.id.tv_author);
            iv_pause=view.findViewById(R.id.iv_pause);
            roundProgress=view.findViewById(R.id.roundProgress);
            reJianli=view.findViewById(R.id.reJianli);
            txt1=view.findViewById(R.id.txt1);
            view1=view.findViewById(R.id.view1);
            txtjujuejianli=view.findViewById(R.id.txtjujuejianli);
            txtJujue=view.findViewById(R.id.txtJujue);
            txtSend=view.findViewById(R.id.txtSend);
            llJianliButton=view.findViewById(R.id.llJianliButton);
            reMsgJianli=view.findViewById(R.id.reMsgJianli);
            txtName=view.findViewById(R.id.txtName);
            imgAIbiaoqian=view.findViewById(R.id.imgAIbiaoqian);
            recyclerView=view.findViewById(R.id.recyclerView);

            // reFangpian and txtFangpian read re_fangpian and txt_fangpian. These and
            // txt_jietujubao have no right-side lookup in this holder.
            reFangpian=view.findViewById(R.id.re_fangpian);
            txtFangpian=view.findViewById(R.id.txt_fangpian);
            txt_jietujubao=view.findViewById(R.id.txt_jietujubao);


            ll_story_left=view.findViewById(R.id.ll_story_left);
            txt_story_type_left=view.findViewById(R.id.txt_story_type_left);
            txt_story_left=view.findViewById(R.id.txt_story_left);
            re_story_left1=view.findViewById(R.id.re_story_left1);
            img_story_left1=view.findViewById(R.id.img_story_left1);
            txt_story_left1=view.findViewById(R.id.txt_story_left1);
            re_story_left2=view.findViewById(R.id.re_story_left2);
            img_story_left2=view.findViewById(R.id.img_story_left2);
            txt_story_left2=view.findViewById(R.id.txt_story_left2);
            ll_story_add_left=view.findViewById(R.id.ll_story_add_left);
            re_weixinhongbao_left=view.findViewById(R.id.re_weixinhongbao_left);
            txt_hongbao_4_left=view.findViewById(R.id.txt_hongbao_4_left);
            txt_hongbao_state_left=view.findViewById(R.id.txt_hongbao_state_left);
            txt_fuzhiweixinhao18_left=view.findViewById(R.id.txt_fuzhiweixinhao18_left);
            txt_lingquhongbao_left=view.findViewById(R.id.txt_lingquhongbao_left);
            re_geiweixin_left=view.findViewById(R.id.re_geiweixin_left);
            txt_geiweixin_left=view.findViewById(R.id.txt_geiweixin_left);
            txt_fuzhiweixinhao19_left=view.findViewById(R.id.txt_fuzhiweixinhao19_left);
            re_zilv_tixing_left=view.findViewById(R.id.re_zilv_tixing_left);
            txt_zilv_renwu_left=view.findViewById(R.id.txt_zilv_renwu_left);
            re_zilvrenwu_left=view.findViewById(R.id.re_zilvrenwu_left);
            txt_quchuangjianjinrizilvshixiang_left=view.findViewById(R.id.txt_quchuangjianjinrizilvshixiang_left);
            ll_txt_message_left=view.findViewById(R.id.ll_txt_message_left);
            tv_txt_content_left=view.findViewById(R.id.tv_txt_content_left);
            ll_txt_fanyi_left=view.findViewById(R.id.ll_txt_fanyi_left);
            tv_txt_time_left=view.findViewById(R.id.tv_txt_time_left);
            ll_txt_yuanwen_left=view.findViewById(R.id.ll_txt_yuanwen_left);
            tv_txt_yiwen_left=view.findViewById(R.id.tv_txt_yiwen_left);
            tv_txt_chakan_left=view.findViewById(R.id.tv_txt_chakan_left);

            ll_like_message_left=view.findViewById(R.id.ll_like_message_left);
            fl_gift_left=view.findViewById(R.id.fl_gift_left);
            iv_gift_left=view.findViewById(R.id.iv_gift_left);
            fl_left_youzha=view.findViewById(R.id.fl_left_youzha);
            iv_left_youzha=view.findViewById(R.id.iv_left_youzha);
            // txtShuzi_left reads R.id.txt_shuzi_left, with an underscore and a lower-case s.
            txtShuzi_left=view.findViewById(R.id.txt_shuzi_left);
            re_redpackage_left=view.findViewById(R.id.re_redpackage_left);
            txt_redpackage_left=view.findViewById(R.id.txt_redpackage_left);
            tv_content_left=view.findViewById(R.id.tv_content_left);
            view_left_bg=view.findViewById(R.id.view_left_bg);
            ll_txt_message_left=view.findViewById(R.id.ll_txt_message_left);
            tv_txt_content_left=view.findViewById(R.id.tv_txt_content_left);
            ll_txt_fanyi_left=view.findViewById(R.id.ll_txt_fanyi_left);
            tv_txt_time_left=view.findViewById(R.id.tv_txt_time_left);
            ll_txt_yuanwen_left=view.findViewById(R.id.ll_txt_yuanwen_left);
            tv_txt_yiwen_left=view.findViewById(R.id.tv_txt_yiwen_left);
            tv_txt_chakan_left=view.findViewById(R.id.tv_txt_chakan_left);


            reR=view.findViewById(R.id.reR);
            imgTouxiang2=view.findViewById(R.id.imgTouxiang2);
            txtContent2=view.findViewById(R.id.txtContent2);
            rlVoice2=view.findViewById(R.id.rlVoice2);
            id_recorder_time2=view.findViewById(R.id.id_recorder_time2);
            id_recorder_anim2=view.findViewById(R.id.id_recorder_anim2);
            iv_photo2=view.findViewById(R.id.iv_photo2);
            gif2=view.findViewById(R.id.iv_gif2);
            layout2=view.findViewById(R.id.layout_act2);
            imageView2=view.findViewById(R.id.iv_act2);
            fmLike2=view.findViewById(R.id.fm_like2);
            ivLike2=view.findViewById(R.id.iv_like2);
            ivlikePic2=view.findViewById(R.id.iv_like_pic2);
            fm_like_gushi2=view.findViewById(R.id.fm_like_gushi2);
            card_view_gushi2=view.findViewById(R.id.card_view_gushi2);
            iv_like_gushi2=view.findViewById(R.id.iv_like_gushi2);
            tv_like_gushi2=view.findViewById(R.id.tv_like_gushi2);
            musicLayout2=view.findViewById(R.id.layout_music_item2);
            musicImage2=view.findViewById(R.id.music_image2);
            musicName2=view.findViewById(R.id.tv_name2);
            musicAuthor2=view.findViewById(R.id.tv_author2);
            iv_pause2=view.findViewById(R.id.iv_pause2);
            roundProgress2=view.findViewById(R.id.roundProgress2);
            reJianli2=view.findViewById(R.id.reJianli2);
            // txt12 and view12 read R.id.txt2 and R.id.view2, not ids ending in 12. They are the
            // right-side twins of txt1 and view1.
            txt12=view.findViewById(R.id.txt2);
            view12=view.findViewById(R.id.view2);
            txtjujuejianli2=view.findViewById(R.id.txtjujuejianli2);
            txtJujue2=view.findViewById(R.id.txtJujue2);
            txtSend2=view.findViewById(R.id.txtSend2);
            llJianliButton2=view.findViewById(R.id.llJianliButton2);
            reMsgJianli2=view.findViewById(R.id.reMsgJianli2);
            txtName2=view.findViewById(R.id.txtName2);
            imgAIbiaoqian2=view.findViewById(R.id.imgAIbiaoqian2);
            recyclerView2=view.findViewById(R.id.recyclerView2);
            txt_airenzzheng=view.findViewById(R.id.txt_airenzzheng);

            // Right-side story, hongbao, zilv, text and gift views follow, matched by name to the
            // _left lookups above.
            ll_story_right=view.findViewById(R.id.ll_story_right);
            txt_story_type_right=view.findViewById(R.id.txt_story_type_right);
            txt_story_right=view.findViewById(R.id.txt_story_right);
            re_story_right1=view.findViewById(R.id.re_story_right1);
            img_story_right1=view.findViewById(R.id.img_story_right1);
            txt_story_right1=view.findViewById(R.id.txt_story_right1);
            re_story_right2=view.findViewById(R.id.re_story_right2);
            img_story_right2=view.findViewById(R.id.img_story_right2);
            txt_story_right2=view.findViewById(R.id.txt_story_right2);
            ll_story_add_right=view.findViewById(R.id.ll_story_add_right);
            re_weixinhongbao_right=view.findViewById(R.id.re_weixinhongbao_right);
            txt_hongbao_4_right=view.findViewById(R.id.txt_hongbao_4_right);
            // ll_geiweixin_right takes the place of re_geiweixin_left. The right side looks up no
            // counterparts of the hongbao state, copy and claim texts, so those exist only on the
            // left.
            ll_geiweixin_right=view.findViewById(R.id.ll_geiweixin_right);
            txt_geiweixin_right=view.findViewById(R.id.txt_geiweixin_right);
            re_zilv_tixing_right=view.findViewById(R.id.re_zilv_tixing_right);
            txt_zilv_renwu_right=view.findViewById(R.id.txt_zilv_renwu_right);
            re_zilvrenwu_right=view.findViewById(R.id.re_zilvrenwu_right);
            txt_quchuangjianjinrizilvshixiang_right=view.findViewById(R.id.txt_quchuangjianjinrizilvshixiang_right);
            tv_look_right=view.findViewById(R.id.tv_look_right);
            txtShuzi_right=view.findViewById(R.id.txt_shuzi_right);
            re_redpackage_right=view.findViewById(R.id.re_redpackage_right);
            txt_redpackage_right=view.findViewById(R.id.txt_redpackage_right);
            tv_content_right=view.findViewById(R.id.tv_content_right);
            // view_rigth_bg keeps this spelling in both the field and the id, so a search for
            // right_bg will not find it.
            view_rigth_bg=view.findViewById(R.id.view_rigth_bg);
            ll_txt_message_right=view.findViewById(R.id.ll_txt_message_right);
            tv_txt_content_right=view.findViewById(R.id.tv_txt_content_right);
            ll_txt_fanyi_right=view.findViewById(R.id.ll_txt_fanyi_right);
            tv_txt_time_right=view.findViewById(R.id.tv_txt_time_right);
            // The right-side translation names do not mirror the left side. ll_txt_yiwen_right
            // takes the place of ll_txt_yuanwen_left, and tv_txt_right takes the place of
            // tv_txt_yiwen_left.
            ll_txt_yiwen_right=view.findViewById(R.id.ll_txt_yiwen_right);
            tv_txt_right=view.findViewById(R.id.tv_txt_right);
            tv_txt_chakan_right=view.findViewById(R.id.tv_txt_chakan_right);
            ll_like_message_right=view.findViewById(R.id.ll_like_message_right);
            fl_gift_right=view.findViewById(R.id.fl_gift_right);
            iv_gift_right=view.findViewById(R.id.iv_gift_right);
            fl_right_youzha=view.findViewById(R.id.fl_right_youzha);
            iv_right_youzha=view.findViewById(R.id.iv_right_youzha);
        }
    }
}
