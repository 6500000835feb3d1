/*
 * Holds the service base address and an app id. The nested ApiPaths class holds one absolute
 * endpoint address per server action, each built by appending a controller/action path to baseUrl.
 * Callers pass these strings directly as request URLs, as the article screen does with urlSaveUrl.
 * The paths are computed when ApiPaths is first initialized, so they capture whatever baseUrl held
 * at that moment.
 */
package com.ixvafen.gugu.api;

public class ApiConfig {

    /**
     * Static and reassignable; it plays no part in building the endpoint addresses below.
     */
    public static String wxAppId = "YOUR_WECHAT_APP_ID";

    /**
     * Ends with a slash, so each path below is appended without one. Because it is not final, it
     * is not a compile-time constant, and the ApiPaths fields are therefore evaluated at class
     * initialization rather than inlined.
     */
    public static String baseUrl = "https://api.service.example/v1/";

    /**
     * Initialized on first use of any field, when each constant concatenates baseUrl once.
     * Reassigning baseUrl before that point takes effect; reassigning it afterwards changes none
     * of these addresses.
     */
    public static class ApiPaths{

        /**
         * Login and account-binding actions; for example, loginUrl is baseUrl followed by
         * login/Login.
         */
        public static final String loginUrl = baseUrl + "login/Login";
        public static final String threeLoginUrl = baseUrl + "login/ThreeLogin";
        public static final String registerUrl = baseUrl + "user/Register";
        public static final String bindTelUrl = baseUrl + "user/BindTel";
        /**
         * Resolves to the login controller's EmailLogin action, not to a user/ path like
         * bindTelUrl.
         */
        public static final String bindTelOrEmailUrl = baseUrl + "login/EmailLogin";

        /**
         * Verification code and privacy actions sit under login/, and the language change sits
         * under user/.
         */
        public static final String sendCodeUrl = baseUrl + "login/SendCode";
        public static final String sendEmailCodeUrl = baseUrl + "login/SendEmailCode";
        public static final String changeLanguageUrl = baseUrl + "user/ChangeLanguage";
        public static final String privacyUrl = baseUrl + "login/GetPrivacy";

        /**
         * Same address as cancellationUrl further down; both end in user/Cancellation.
         */
        public static final String cancelAccountUrl = baseUrl + "user/Cancellation";
        public static final String shareUrl = baseUrl + "user/GetShare";
        public static final String squareShareUrl = baseUrl + "user/GetSquareShare";
        public static final String freshHelloUrl = baseUrl + "user/FreshHello";
        public static final String freshChatUrl = baseUrl + "user/FreshChat";
        public static final String userInfoUrl = baseUrl + "user/UserInfo";
        public static final String unPairUrl = baseUrl + "user/UnPair";
        public static final String pairListUrl = baseUrl + "user/GetPairList20200530";
        public static final String searchPairUserUrl = baseUrl + "user/SearchPairUser";
        /**
         * The only constant under the pair/ controller.
         */
        public static final String setPairNewStatusUrl = baseUrl + "pair/SetPairNewStatus";
        public static final String userDistanceUrl = baseUrl + "user/GetUserDistance";
        public static final String friendMapUrl = baseUrl + "user/GetFriendMap";

        /**
         * Profile editing, address book and photo actions, all under user/.
         */
        public static final String enjoyUrl = baseUrl + "user/Enjoy";
        public static final String editNickNameUrl = baseUrl + "user/EditNickName";
        public static final String uploadImgUrl = baseUrl + "user/UploadImg";
        public static final String myAddressUrl = baseUrl + "user/MyAddress";
        public static final String addAddressUrl = baseUrl + "user/Addaddress";
        public static final String delAddressUrl = baseUrl + "user/DelAddress";
        public static final String nickNameUrl = baseUrl + "user/GetNickName";
        public static final String userAvatarUrl = baseUrl + "user/GetUserAvatar";
        public static final String delImgUrl = baseUrl + "user/DelImg";
        public static final String changeOrdersUrl = baseUrl + "user/ChangeOrders";
        public static final String setPairGroupUrl = baseUrl + "user/SetPairGroup";
        public static final String setUserDisplayUrl = baseUrl + "user/SetUserDisplay";
        public static final String saveIntroAndUserNameUrl = baseUrl + "user/SaveIntroAndUserName";
        public static final String loveMeUrl = baseUrl + "user/LoveMe";
        public static final String seniorLoveMeUrl = baseUrl + "user/SeniorLoveMe";

        /**
         * enjoyMeUrl resolves to user/MyLove, a different action from loveMeUrl's user/LoveMe.
         */
        public static final String enjoyMeUrl = baseUrl + "user/MyLove";
        public static final String seniorMyLoveUrl = baseUrl + "user/SeniorMyLove";
        public static final String keywordsUrl = baseUrl + "user/GetKeywords";
        public static final String userImgAndInfoUrl = baseUrl + "user/GetUserImgAndInfo";
        public static final String cancellationUrl = baseUrl + "user/Cancellation";
        public static final String cancelHiddenUrl = baseUrl + "user/CancelHidden";
        public static final String chatBbsDetailUrl = baseUrl + "user/ChatBbsDetail";
        public static final String chatBbsUrl = baseUrl + "user/ChatBbs";
        public static final String reportManUrl = baseUrl + "user/ReportMan";
        public static final String countryUrl = baseUrl + "user/GetCountry";

        /**
         * Order controller actions; bbsByMemberIdUrl, at the end of this group, is the one entry
         * here under bbs/.
         */
        public static final String notAnswerUrl = baseUrl + "order/GetNotAnswer";
        public static final String askTimgUrl = baseUrl + "order/AskTimg";
        public static final String complainSquareUrl = baseUrl + "order/ComplainSquare";
        public static final String changePrivilegeNumberUrl = baseUrl + "order/ChangPrivilegeNumber";
        public static final String replyUrl = baseUrl + "order/Reply";
        public static final String oneQuestionUrl = baseUrl + "order/GetOneQuestion";
        public static final String bbsByMemberIdUrl = baseUrl + "bbs/GetBbsByMemberId";

        /**
         * Chat-related actions split across user/, order/ and talk/.
         */
        public static final String rongTokenUrl = baseUrl + "user/GetRongToken";
        public static final String tenChatUrl = baseUrl + "order/TenChat";
        public static final String setForeverTimeUrl = baseUrl + "talk/SetForeverTime";
        public static final String extensionTimeUrl = baseUrl + "talk/ExtensionTime";
        // 获取开场白数据
        public static final String prologuesDataUrl = baseUrl + "talk/ProloguesData";
        public static final String saveScoreUrl = baseUrl + "order/SaveScore";
        public static final String updatePushUrl = baseUrl + "talk/UpdatePush";
        public static final String signInUrl = baseUrl + "talk/SignIn";
        public static final String signInWallUrl = baseUrl + "talk/SignInWall";
        // 翻译
        public static final String translateUrl = baseUrl + "talk/Translate";
        // 绑定手机号
        public static final String changeBindTelUrl = baseUrl + "talk/ChangeBindTel";
        // 检测绑定手机号
        public static final String isMyTelUrl = baseUrl + "talk/IsMyTel";
        /**
         * Music search and saving under order/. The doubled suffix in songUrlUrl comes from the
         * action name SongUrl plus the Url naming pattern.
         */
        public static final String searchSongUrl = baseUrl + "order/SearchSong";
        public static final String songUrlUrl = baseUrl + "order/SongUrl";
        // 推荐音乐
        public static final String recommendMusicUrl = baseUrl + "order/RecommendMusic";
        public static final String saveMusicUrl = baseUrl + "order/SaveMusic";
        /**
         * Mixed user, login and order actions; videoUrl and problemListUrl sit under login/.
         */
        public static final String slidingWrongUrl = baseUrl + "user/SlidingWrong";
        public static final String userFeedBackUrl = baseUrl + "login/UserFeedBack";
        public static final String scoreUrl = baseUrl + "order/GetScore";
        public static final String userPowerUrl = baseUrl + "user/UserPower";
        public static final String accostStatusUrl = baseUrl + "order/GetAccostStatus";
        public static final String accostUrl = baseUrl + "order/Accost";
        public static final String accostReadUrl = baseUrl + "order/AccostRead";
        public static final String searchPreferencesUrl = baseUrl + "user/UserSearchPreferences";
        public static final String videoUrl = baseUrl + "login/GetVideoUrl";
        // 问题列表
        public static final String problemListUrl = baseUrl + "login/GetProblemList";

        /**
         * Payment actions under pay/, followed by the version check under login/ and a settings
         * action under user/.
         */
        public static final String buyCountUrl = baseUrl + "pay/BuyCount";
        public static final String wxPayUrl = baseUrl + "pay/WxPay";
        public static final String aliPayUrl = baseUrl + "pay/AliPay";
        public static final String versionUrl = baseUrl + "login/GetVersion";
        public static final String userSystemSettingUrl = baseUrl + "user/UserSystemSetting";


        public static final String auditResultUrl = baseUrl + "user/AuditResult";

        /**
         * The only entry under my/.
         */
        public static final String loveNumUrl = baseUrl + "my/GetLoveNum";
        public static final String accostUserUrl = baseUrl + "order/GetAccostUser";


        /**
         * News controller actions; the path segment is Invition exactly as written.
         */
        public static final String invitionUrl = baseUrl + "news/Invition";

        /**
         * Target of the article screen's release request, which posts memberId, url, fontColor,
         * backColor and content here.
         */
        public static final String urlSaveUrl = baseUrl + "news/UrlSave";
        public static final String getLikeUrl = baseUrl + "news/GetLikeUrl";
        public static final String getMyReleaseUrl = baseUrl + "news/GetMyReleaseUrl";
        public static final String allUrlUrl = baseUrl + "news/GetAllUrl";
        public static final String urlLikeUrl = baseUrl + "news/UrlLike";
        public static final String myNoticeUrl = baseUrl + "news/MyNotice";
        public static final String creditScoreUrl = baseUrl + "news/CreditScore";
        public static final String creditSubmitUrl = baseUrl + "news/CreditSubmit";
        public static final String canNotCommentUrl = baseUrl + "news/CanNotComment";
        public static final String creditCommentUrl = baseUrl + "news/CreditComment";

        /**
         * Forum actions under the lowercase bbs/ segment.
         */
        public static final String postBbsUrl = baseUrl + "bbs/SendBbs";
        public static final String delBbsUrl = baseUrl + "bbs/DelBbs";
        public static final String heartBbsUrl = baseUrl + "bbs/HeartBbs";
        public static final String complainBbsUrl = baseUrl + "bbs/ComplainBbs";
        public static final String shortMsgBbsUrl = baseUrl + "bbs/ShortMsgBbs";

        /**
         * These use a capitalized Bbs/ segment with lowercase action names. Their strings
         * therefore differ from postBbsUrl and the other bbs/ entries even where the action names
         * match apart from case.
         */
        public static final String myBbsUrl = baseUrl + "Bbs/mybbs";
        public static final String sendBbsUrl = baseUrl + "Bbs/sendbbs";
        /**
         * The only entry under index/.
         */
        public static final String fastCoverAroundUrl = baseUrl + "index/FastCoverAround";


        /**
         * Same capitalized Bbs/ form as myBbsUrl.
         */
        public static final String detailMyBbsUrl = baseUrl + "Bbs/detailmybbs";

        /**
         * One-click login and index preparation, both under login/.
         */
        public static final String oneClickLoginUrl = baseUrl + "login/OneClickLogin";
        public static final String prepareIndexUrl = baseUrl +"login/PrepareIndex";


    }

}
