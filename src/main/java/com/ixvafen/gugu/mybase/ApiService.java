/*
 * Declares the backend HTTP endpoints as a Retrofit interface. Retrofit builds the implementation
 * from these annotations, and each method returns an unstarted Call whose response body is
 * converted into a BaseEntityRes holding a typed payload. Requests take one of three shapes:
 * url-encoded form fields taken from a Map, multipart parts taken from a Map of RequestBody
 * values, or a single raw RequestBody. The interface keeps no state. The base URL, HTTP client and
 * converter all come from the Retrofit instance that creates it, and every path except one is
 * relative to that base URL.
 */
package com.ixvafen.gugu.mybase;

import com.ixvafen.gugu.base.ChatCountBean;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BangBean;
import com.ixvafen.gugu.bean.BindTelBean;
import com.ixvafen.gugu.bean.ChatInfoBean;
import com.ixvafen.gugu.bean.CoinSuperNumBean;
import com.ixvafen.gugu.bean.ConfigBean;
import com.ixvafen.gugu.bean.CountryBean;
import com.ixvafen.gugu.bean.FanYiBean;
import com.ixvafen.gugu.bean.FileBean;
import com.ixvafen.gugu.bean.FlyLikeBean;
import com.ixvafen.gugu.bean.FlyNumBean;
import com.ixvafen.gugu.bean.FlyTopicBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.bean.FriendListLoveBean;
import com.ixvafen.gugu.bean.GiftBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.GuShiBean;
import com.ixvafen.gugu.bean.HangYeBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.MingXiBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.MyGiftBean;
import com.ixvafen.gugu.bean.MyLoveMessageBean;
import com.ixvafen.gugu.bean.MyQuestionBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.bean.NoticeBean;
import com.ixvafen.gugu.bean.OtherBean;
import com.ixvafen.gugu.bean.OtherStoryBean;
import com.ixvafen.gugu.bean.PeopleBean;
import com.ixvafen.gugu.bean.QuestionBean;
import com.ixvafen.gugu.bean.RechargeBean;
import com.ixvafen.gugu.bean.RedPackageDetailBean;
import com.ixvafen.gugu.bean.SendDayWishBean;
import com.ixvafen.gugu.bean.ShaiXuanBean;
import com.ixvafen.gugu.bean.SheJiaoBean;
import com.ixvafen.gugu.bean.SpeekBean;
import com.ixvafen.gugu.bean.StatusBean;
import com.ixvafen.gugu.bean.StoryCommentBean;
import com.ixvafen.gugu.bean.TouXiangBean;
import com.ixvafen.gugu.bean.VideoBgBean;
import com.ixvafen.gugu.bean.VipBean;
import com.ixvafen.gugu.bean.VoiceBean;
import com.ixvafen.gugu.bean.WeiBoBean;
import com.ixvafen.gugu.bean.WordBangBean;
import com.ixvafen.gugu.bean.YouZhaBean;
import com.ixvafen.gugu.bean.ZanBean;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 网络接口
 */
public interface ApiService {

    /**
     * Each entry of the map becomes one url-encoded form field, with the value written in its
     * string form. Retrofit refuses a null key or null value with an IllegalArgumentException when
     * it builds the request, so callers must leave out empty entries rather than put null.
     */
    @FormUrlEncoded
    @POST("user/Enjoy")
    Call<BaseEntityRes<FlyLikeBean>> userEnjoy(@FieldMap Map<String, Object> params);

    /**
     * The list elements are FlyUserBean, the same type the raw-body airplane routes further down
     * return, so a field change in that bean alters how both this form route and those routes are
     * parsed.
     */
    @FormUrlEncoded
    @POST("user/GetPairList20200530")
    Call<BaseEntityRes<ArrayBean<FlyUserBean>>> getPairlist(@FieldMap Map<String, Object> params);

    /**
     * Like every method here, this returns a Call that sends nothing until execute or enqueue is
     * invoked. A Call runs only once, so a retry needs clone(), and execute blocks the calling
     * thread.
     */
    @FormUrlEncoded
    @POST("work/GetMyReceivedGiftList")
    Call<BaseEntityRes<ArrayBean<MyGiftBean>>> GetMyReceivedGiftList(@FieldMap Map<String, Object> params);

    /**
     * The payload type is String, so on success the caller gets only whatever string the server
     * puts in the wrapper, not a structured object.
     */
    @FormUrlEncoded
    @POST("work/SaveUserDayAndWish")
    Call<BaseEntityRes<String>> SaveUserDayAndWish(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/CoinSuperLikePay")
    Call<BaseEntityRes<String>> CoinSuperLikePay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("talk/SpeechTranslate")
    Call<BaseEntityRes<FanYiBean>> SpeechTranslate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("talk/NewTranslate")
    Call<BaseEntityRes<ArrayBean<String>>> NewTranslate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/IosVoiceTranslate")
    Call<BaseEntityRes<FanYiBean>> IosVoiceTranslate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/DeleteVoice")
    Call<BaseEntityRes<String>> DeleteVoice(@FieldMap Map<String, Object> params);

    /**
     * Multipart upload: each map key becomes the name of one form-data part, and its RequestBody
     * supplies that part's bytes and content type. There is no separate filename parameter, and
     * the parsed reply is a VoiceBean.
     */
    @Multipart
    @POST("my/CommonUpload")
    Call<BaseEntityRes<VoiceBean>> CommonUpload(@PartMap Map<String, RequestBody> params);

    /**
     * The payload is parsed straight into an ArrayList instead of an ArrayBean wrapper, so the
     * response must carry a bare array where other list endpoints carry a wrapper object.
     */
    @FormUrlEncoded
    @POST("my/GetGuguCoinSuperlikeMeals")
    Call<BaseEntityRes<ArrayList<CoinSuperNumBean>>> GetGuguCoinSuperlikeMeals(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/CoinPay")
    Call<BaseEntityRes<String>> CoinPay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/SeniorMyLove")
    Call<BaseEntityRes<ArrayBean<SheJiaoBean>>> SeniorMyLove(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/SeniorLoveMe")
    Call<BaseEntityRes<ArrayBean<SheJiaoBean>>> SeniorLoveMe(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/WellChooseUser")
    Call<BaseEntityRes<ArrayBean<SheJiaoBean>>> WellChooseUser(@FieldMap Map<String, Object> params);

    /**
     * This and the next route, plus the two GetMy top routes below, all parse into BangBean lists
     * and differ only in path, so one change to that bean affects all four.
     */
    @FormUrlEncoded
    @POST("work/GetUserCoinTops")
    Call<BaseEntityRes<ArrayBean<BangBean>>> GetUserCoinTops(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetUserWeekTops")
    Call<BaseEntityRes<ArrayBean<BangBean>>> GetUserWeekTops(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetCoinMeals")
    Call<BaseEntityRes<ArrayBean<GuGuBiBean>>> GetCoinMeals(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetGiftMeals")
    Call<BaseEntityRes<ArrayBean<LiWuBean>>> GetGiftMeals(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetMyCoinTops")
    Call<BaseEntityRes<ArrayBean<BangBean>>> GetMyCoinTops(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetMyWeekTops")
    Call<BaseEntityRes<ArrayBean<BangBean>>> GetMyWeekTops(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetMyCoinConsumeDetail")
    Call<BaseEntityRes<ArrayBean<MingXiBean>>> GetMyCoinConsumeDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetMyGiftIncomeDetail")
    Call<BaseEntityRes<ArrayBean<MingXiBean>>> GetMyGiftIncomeDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/SearchUser")
    Call<BaseEntityRes<ArrayBean<PeopleBean>>> SearchUser(@FieldMap Map<String, Object> params);

    /**
     * The two coin top routes here use WordBangBean rather than BangBean, so their rows are parsed
     * with a different bean from the four routes above.
     */
    @FormUrlEncoded
    @POST("work/GetCoinTops")
    Call<BaseEntityRes<ArrayBean<WordBangBean>>> GetCoinTops(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/SendCoinTops")
    Call<BaseEntityRes<ArrayBean<WordBangBean>>> SendCoinTops(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetIndustry")
    Call<BaseEntityRes<ArrayBean<HangYeBean>>> GetIndustry(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/ApplyWithdrawMoney")
    Call<BaseEntityRes<String>> ApplyWithdrawMoney(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetMyRecieveGift")
    Call<BaseEntityRes<ArrayBean<GiftBean>>> GetMyRecieveGift(@FieldMap Map<String, Object> params);

    /**
     * Chat counts come back as ChatInfoBean here, whereas the raw-body routes sendrecv and
     * friend/list/chatnum/get parse into ChatCountBean from the base package; the two are distinct
     * types.
     */
    @FormUrlEncoded
    @POST("api/getChatCount")
    Call<BaseEntityRes<ChatInfoBean>> getChatCount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/addChatCounts")
    Call<BaseEntityRes<String>> addChatCounts(@FieldMap Map<String, Object> params);

    /**
     * The declared payload is the nested DataBean, so the converter maps the wrapper's payload
     * into FriendListLoveBean.DataBean and never produces the outer FriendListLoveBean.
     */
    @FormUrlEncoded
    @POST("api/getFriendList")
    Call<BaseEntityRes<FriendListLoveBean.DataBean>> getFriendList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("login/GeGqList")
    Call<BaseEntityRes<ArrayBean<CountryBean>>> GeGqList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetMyNotice")
    Call<BaseEntityRes<ArrayBean<NoticeBean>>> GetMyNotice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetMyNoticeNum")
    Call<BaseEntityRes<NoticeBean>> GetMyNoticeNum(@FieldMap Map<String, Object> params);

    /**
     * ArrayBean is used without a type argument, so callers get list elements with no declared
     * type and must inspect or cast them. CoinAliPay below is declared the same way.
     */
    @FormUrlEncoded
    @POST("work/NewSayHi")
    Call<BaseEntityRes<ArrayBean>> NewSayHi(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/ClearMyNoticeNum")
    Call<BaseEntityRes<String>> ClearMyNoticeNum(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetMyCoinDetail")
    Call<BaseEntityRes<MyAccountBean>> GetMyCoinDetail(@FieldMap Map<String, Object> params);

    /**
     * Unlike the raw CoinAliPay result below, this payment route declares RechargeBean elements,
     * so its list is parsed into typed objects.
     */
    @FormUrlEncoded
    @POST("member/CoinWxPay")
    Call<BaseEntityRes<ArrayBean<RechargeBean>>> CoinWxPay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("member/CoinAliPay")
    Call<BaseEntityRes<ArrayBean>> CoinAliPay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("member/IsVIP")
    Call<BaseEntityRes<VipBean>> IsVIP(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetRedPacketDetail")
    Call<BaseEntityRes<RedPackageDetailBean>> GetRedPacketDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/GetWeiBoUrl")
    Call<BaseEntityRes<WeiBoBean>> GetWeiBoUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/GetWeiBoUid")
    Call<BaseEntityRes<WeiBoBean>> GetWeiBoUid(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/SaveWeiBoAuth")
    Call<BaseEntityRes<String>> SaveWeiBoAuth(@FieldMap Map<String, Object> params);

    /**
     * Sent as multipart like CommonUpload, with each map key naming one part; only a String comes
     * back.
     */
    @Multipart
    @POST("user/ReportMan")
    Call<BaseEntityRes<String>> ReportMan(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("order/Reply")
    Call<BaseEntityRes<String>> orderReply(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("order/GetSquareTemplate")
    Call<BaseEntityRes<ArrayBean<TouXiangBean>>> GetSquareTemplate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("balloon/sortChatBack")
    Call<BaseEntityRes<VideoBgBean>> sortChatBack(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/IndexReply")
    Call<BaseEntityRes<String>> IndexReply(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/ClearWeiBoAuth")
    Call<BaseEntityRes<String>> ClearWeiBoAuth(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/FastBindTel")
    Call<BaseEntityRes<BindTelBean>> FastBindTel(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("talk/GetUserSpeakingStatus")
    Call<BaseEntityRes<SpeekBean>> GetUserSpeakingStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetDayInfo")
    Call<BaseEntityRes<SendDayWishBean>> GetDayInfo(@FieldMap Map<String, Object> params);

    /**
     * The annotation order is reversed compared with its neighbours, which Retrofit ignores; the
     * request is still a url-encoded form.
     */
    @POST("user/ChangeLanguage")
    @FormUrlEncoded
    Call<BaseEntityRes<String>> ChangeLanguage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("work/GetDayInfoQuestion")
    Call<BaseEntityRes<ArrayBean<QuestionBean>>> GetDayInfoQuestion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("my/GetMyIndexQuestion")
    Call<BaseEntityRes<ArrayBean<MyQuestionBean>>> GetMyIndexQuestion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index/FastCoverAround")
    Call<BaseEntityRes<MyAccountBean>> FastCoverAround(@FieldMap Map<String, Object> params);

    /**
     * From here on, routes take a raw RequestBody that is sent unchanged with the media type the
     * caller gave it. No form encoding is applied, so the caller must build the whole body.
     */
    @POST("gugu/airplane/active")
    Call<BaseEntityRes<String>> putActive(@Body RequestBody body);

    /**
     * find and find3 share the FlyUserBean result type but hit distinct paths, so choosing between
     * them changes only the server route, not how the reply is parsed.
     */
    @POST("gugu/airplane/find")
    Call<BaseEntityRes<FlyUserBean>> findFly(@Body RequestBody body);

    @POST("gugu/airplane/find3")
    Call<BaseEntityRes<FlyUserBean>> findFly2(@Body RequestBody body);

    @POST("gugu/airplane/flyable")
    Call<BaseEntityRes<FlyUserBean>> flyable(@Body RequestBody body);

    @POST("gugu/airplane/chat/likeit")
    Call<BaseEntityRes<FlyUserBean>> likeit(@Body RequestBody body);

    @POST("gugu/airplane/chat/sendrecv")
    Call<BaseEntityRes<ChatCountBean>> sendrecv(@Body RequestBody body);

    @POST("gugu/airplane/chat/link")
    Call<BaseEntityRes<FlyUserBean>> link(@Body RequestBody body);

    @POST("gugu/airplane/master2")
    Call<BaseEntityRes<FlyUserBean>> master2(@Body RequestBody body);

    /**
     * chatNum here and chatnum under friend/list differ only in letter case but map to different
     * paths, so a call swapped by mistake still compiles.
     */
    @POST("gugu/airplane/chat/num")
    Call<BaseEntityRes<String>> chatNum(@Body RequestBody body);

    @POST("gugu/airplane/chat/del")
    Call<BaseEntityRes<String>> chatdel(@Body RequestBody body);

    @POST("gugu/airplane/chat/like")
    Call<BaseEntityRes<String>> sendLike(@Body RequestBody body);

    @POST("gugu/airplane/num2")
    Call<BaseEntityRes<FlyNumBean>> num2(@Body RequestBody body);

    @POST("update/user/info")
    Call<BaseEntityRes<String>> info(@Body RequestBody body);

    /**
     * Multipart like CommonUpload, but the reply is parsed as FileBean; the order of the
     * annotations makes no difference to Retrofit.
     */
    @POST("upload/tengxuncloud")
    @Multipart
    Call<BaseEntityRes<FileBean>> upload(
            @PartMap Map<String, RequestBody> params
    );

    /**
     * Both this method and getFlyUserInfo below post to get/user/info. The route is the same, and
     * which method is called decides only whether the reply is parsed as OtherBean or FlyUserBean.
     */
    @POST("get/user/info")
    Call<BaseEntityRes<OtherBean>> getUserInfo(@Body RequestBody body);

    @POST("get/user/info")
    Call<BaseEntityRes<FlyUserBean>> getFlyUserInfo(@Body RequestBody body);

    @POST("gugu/airplane/chat3")
    Call<BaseEntityRes<String>> clickChat(@Body RequestBody body);

    @POST("gugu/airplane/chat3accep")
    Call<BaseEntityRes<String>> chat2accep(@Body RequestBody body);

    @POST("get/user/status")
    Call<BaseEntityRes<StatusBean>> getUserStatus(@Body RequestBody body);

    @POST("gugu/airplane/chat/list3")
    Call<BaseEntityRes<ArrayBean<FlyUserBean>>> chatlist(@Body RequestBody body);

    /**
     * The fuels and bombs list routes share YouZhaBean, so both lists are parsed with one bean.
     */
    @POST("gugu/airplane/fuels/list")
    Call<BaseEntityRes<ArrayBean<YouZhaBean>>> getYou(@Body RequestBody body);

    @POST("gugu/airplane/bombs/list")
    Call<BaseEntityRes<ArrayBean<YouZhaBean>>> getZha(@Body RequestBody body);

    @POST("gugu/airplane/click/bomb")
    Call<BaseEntityRes<String>> bomb(@Body RequestBody body);

    //写日记
    @POST("story/relase")
    Call<BaseEntityRes<String>> relase(@Body RequestBody body);

    @POST("gugu/airplane/add/bombs2")
    Call<BaseEntityRes<String>> bombs2(@Body RequestBody body);

    @POST("gugu/airplane/click/fuel")
    Call<BaseEntityRes<String>> fuel(@Body RequestBody body);

    @POST("gugu/airplane/add/fuels2")
    Call<BaseEntityRes<String>> fuels2(@Body RequestBody body);

    /**
     * story/list returns a bare ArrayList of GuShiBean, while the story/list/big routes below wrap
     * MyStoryBean items in ArrayBean, so callers read the two kinds of list differently.
     */
    @POST("story/list")
    Call<BaseEntityRes<ArrayList<GuShiBean>>> myGuShi(@Body RequestBody body);

    //知识库
    @POST("gugu/airplane/knowledge")
    Call<BaseEntityRes<ArrayBean<FlyTopicBean>>> knowledge(@Body RequestBody body);


    /**
     * Unlike knowledge above, which returns a list of FlyTopicBean, this route returns a single
     * FlyTopicBean.
     */
    @POST("gugu/airplane/topictalking")
    Call<BaseEntityRes<FlyTopicBean>> topictalking(@Body RequestBody body);


    @POST("story/list/big")
    Call<BaseEntityRes<ArrayBean<MyStoryBean>>> myStory(@Body RequestBody body);

    @POST("story/list/big/other")
    Call<BaseEntityRes<ArrayBean<MyStoryBean>>> otherStory(@Body RequestBody body);


    @POST("story/list/other")
    Call<BaseEntityRes<ArrayBean<OtherStoryBean>>> otherList(@Body RequestBody body);

    @POST("story/like/list")
    Call<BaseEntityRes<ArrayBean<ZanBean>>> likeList(@Body RequestBody body);

    /**
     * The detail is parsed into the same MyStoryBean used for items of the story list routes, so
     * one bean change alters both.
     */
    @POST("story/detail")
    Call<BaseEntityRes<MyStoryBean>> storyDetail(@Body RequestBody body);

    @POST("story/recoment/list")
    Call<BaseEntityRes<ArrayBean<OtherStoryBean>>> recoment(@Body RequestBody body);

    @POST("story/attention/list")
    Call<BaseEntityRes<ArrayBean<MyStoryBean>>> attention(@Body RequestBody body);

    @POST("story/comment/reply")
    Call<BaseEntityRes<String>> replyComment(@Body RequestBody body);

    @POST("story/comment/list")
    Call<BaseEntityRes<ArrayBean<StoryCommentBean>>> commentlist(@Body RequestBody body);

    /**
     * Another bare ArrayList payload like story/list, holding MyStoryBean items without the
     * ArrayBean wrapper.
     */
    @POST("story/list/all")
    Call<BaseEntityRes<ArrayList<MyStoryBean>>> allStory(@Body RequestBody body);

    @POST("story/comment/add")
    Call<BaseEntityRes<String>> addComment(@Body RequestBody body);

    @POST("story/like/do")
    Call<BaseEntityRes<String>> likedo(@Body RequestBody body);

    /**
     * The comment, like and delete routes carry only a String payload, so no updated object comes
     * back for the caller to refresh from.
     */
    @POST("story/comment/del")
    Call<BaseEntityRes<String>> delComment(@Body RequestBody body);

    @POST("friend/list/get")
    Call<BaseEntityRes<ArrayBean<MyLoveMessageBean>>> getMyMessage(@Body RequestBody body);


    @POST("friend/list/del")
    Call<BaseEntityRes<String>> delfriend(@Body RequestBody body);


    @POST("friend/list/chattime/update")
    Call<BaseEntityRes<String>> updateChat(@Body RequestBody body);

    @POST("friend/list/chatnum/get")
    Call<BaseEntityRes<ChatCountBean>> getchatnum(@Body RequestBody body);

    @POST("friend/list/chat")
    Call<BaseEntityRes<String>> chatnum(@Body RequestBody body);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * part of the base URL, unlike every other route here. The payload is a bare Integer.
     */
    @POST("/huawei")
    Call<BaseEntityRes<Integer>> getHuaWei(@Body RequestBody body);

    @POST("gugu/airplane/fly/num/add")
    Call<BaseEntityRes<String>> flynumadd(@Body RequestBody body);

    @POST("gugu/airplane/chat/advance")
    Call<BaseEntityRes<String>> advance(@Body RequestBody body);

    @POST("gugu/airplane/buyfuels")
    Call<BaseEntityRes<String>> buyfuels(@Body RequestBody body);

    @POST("gugu/airplane/buybombs")
    Call<BaseEntityRes<String>> buybombs(@Body RequestBody body);

    /**
     * The configuration arrives as one ConfigBean object rather than a list.
     */
    @POST("process/config/get")
    Call<BaseEntityRes<ConfigBean>> getConfig(@Body RequestBody body);

    /**
     * Read half of a get/set pair: this route returns a ShaiXuanBean, while setShaiXuan below
     * returns only a String. Callers that need the stored values after setting them must call this
     * route again.
     */
    @POST("gugu/airplane/vip/get")
    Call<BaseEntityRes<ShaiXuanBean>> getShaiXuan(@Body RequestBody body);

    @POST("gugu/airplane/vip/set")
    Call<BaseEntityRes<String>> setShaiXuan(@Body RequestBody body);

}
