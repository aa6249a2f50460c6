/*
 * Holds the client's full service addresses and the dotted operation names the rest of the app
 * refers to by constant. Each operation name is a module prefix and an operation joined by a dot.
 * Every field is public static but not final, so any code can reassign one at runtime and every
 * later reader sees the new value. The GET, PUT, DELETE and UPDATE words in constant names are
 * local labels that often differ from the verb inside the string. When tracing an operation,
 * search by its string value.
 */
package com.dravalin.tingdian.constant;

/**
 * Api constant definition
 */
public class ApiConstant {
    //================================
    public static String API_HOST = "http://api-host.example/m.api";
    /**
     * Shares its host with API_HOST and differs only in the last path segment, so moving the
     * server means editing both fields.
     */
    public static String API_HOST_UPLOAD = "http://api-host.example/file.api";
    /**
     * Unlike its neighbours this holds a key value, not an address, and like every field here it
     * can be replaced at runtime.
     */
    public static String API_SIGN_KEY = "YOUR_API_SIGN_KEY";
    /**
     * Addressed by numeric host and an explicit port rather than by a host name, unlike the other
     * addresses in this group.
     */
    public static String SENTENCE_COMPARE_URL = "http://203.0.113.10:5001/compare";
    /**
     * Two DashScope paths are kept: the native text-generation service here, and the
     * compatible-mode chat-completions route on the next line. The two take different request
     * formats.
     */
    public static String DASHSCOPE_GENERATION_URL = "https://dashscope.aliyuncs.com/api/v1/services/aigc/text-generation/generation";
    public static String DASHSCOPE_CHAT_URL = "https://dashscope.aliyuncs.com/compatible-mode/v1/chat/completions";
    public static String DEEPSEEK_CHAT_URL = "https://api.deepseek.com/chat/completions";
    /**
     * The two AWS endpoints sit in different China regions, cn-north-1 for Cognito identity and
     * cn-northwest-1 for Polly, so each client's region setting must match its own address.
     */
    public static String AWS_COGNITO_ENDPOINT = "https://cognito-identity.cn-north-1.amazonaws.com.cn";
    public static String AWS_POLLY_ENDPOINT = "https://polly.cn-northwest-1.amazonaws.com.cn";


    //======== 公共=================================================================================
    public static String UPLOAD_FILE = "common.uploadFile";
    /**
     * Values in this block share the common. prefix. The value, not the constant name, identifies
     * the operation; for example REGISTER_APN holds common.apnRegister, with the words in the
     * other order.
     */
    public static String RENEW_TOKEN = "common.renewToken";
    public static String REGISTER_APN = "common.apnRegister";
    public static String GET_PARAMS = "common.getParams";
    public static String GET_CODE_TYPE = "common.findByCodeType";
    public static String GET_APP_VERSION = "common.checkAppVersion";
    public static String SEND_SMS_CAPTCHA = "common.sendAliSmsCaptcha";
    public static String DEVICE_REGISTER = "common.deviceRegister";

    //======== VIP用户信息相关操作==
    public static String GET_USER_INFO = "vip.getVipInfo";//通过提供token获取用户信息
    /**
     * The labels here do not follow the values: PUT_VIP_SIGN holds vip.vipSign and PUT_VIP_ORDER
     * holds order.sendOrder.
     */
    public static String GET_USER_INDEX = "vip.getVipIndex";//获取用户首页消息和课程进度
    public static String PUT_VIP_SIGN = "vip.vipSign";//VIP用户签到
    public static String GET_RANGE_SIGN = "vip.rangeIsSign";//获取签到日期范围
    /**
     * Although listed under VIP, order operations use the order. prefix and friend operations use
     * vipFriend., so the section heading does not imply one shared prefix.
     */
    public static String PUT_VIP_ORDER = "order.sendOrder";//VIP用户新建订单
    public static String GET_VIP_ORDER_LIST = "order.getOrderPage";//VIP用户获取订单
    public static String DELETE_VIP_ORDER = "order.deleteOrder";//VIP用户取消订单
    public static String GET_VIP_INFO_FOR_HX = "vipFriend.getHxVipFriend";//小窗口 获取环信ID信息
    public static String LOGIN_WITH_MOBILE = "vip.checkUserCaptchaOrLogin";//通过手机号登录或创建新用户
    public static String REGISTER_NEW_USER = "vip.registerVipInfo";//手机号注册用户，提交用户信息添加用户
    public static String GET_VIP_INFO_BY_INVITE_CODE = "vip.getVipInfoByInviteCode";
    public static String DELETE_USER_ACCOUNT = "vip.accountCancellation";//用户销户API
    public static String PUT_VIP_REPEAT_SUB_TITLE = "vip.saveVipStandings";//vip影片复述题目
    /**
     * Shares its comment with the line above, but its value names a list operation where
     * PUT_VIP_REPEAT_SUB_TITLE names a save.
     */
    public static String GET_VIP_REPEAT_SUB_TITLE = "vip.getVipStandingsList";//vip影片复述题目
    public static String GET_VIP_REPEAT_SUB_TITLE_PARTS = "vip.getVipStandingsFragmentList";//vip影片复述题目片段
    public static String GET_VIP_REPEAT_SUB_TITLE_SENTENCE = "vip.getVipStandingsDtl";//vip影片复述单句
    public static String GET_VIP_REPEAT_SENTENCE_NUMBER = "vip.getVipStandingsSentenceList";//vip影片复述陈述句
    public static String PUT_VIP_GIVE_FRIEND_GIFT = "vip.giveFriendGift";//vip赠送用户好友礼物
    public static String GET_WORD_BOOK_LIST = "vip.getWordbookList";//vip获取词典列表
    public static String PUT_VIP_NEW_WORDS = "vip.addVipNewWords";//vip添加生词
    public static String GET_VIP_NEW_WORDS_LIST = "vip.getVipNewWordsList";//vip证获取会员生词本
    public static String RESET_VIP_NEW_WORDS = "vip.resetVipNewWords";//vip重置会员生词
    public static String DELETE_VIP_NEW_WORDS = "vip.delVipNewWords";//vip删除生词
    public static String PUT_VIP_IDEA_CLICK = "vip.vipIdeaClick";//vip记录用户想法
    public static String DELETE_VIP_FRIEND_STICKY = "vipFriend.cancelFriendTop";//用户好友取消置顶
    public static String PUT_VIP_FRIEND_STICKY = "vipFriend.setFriendTop";//vip用户设置好友置顶
    public static String PUT_VIP_LOGIN_LOG = "vip.loginLog";//用户登陆信息
    /**
     * The education and work-experience sets follow one pattern: GET maps to get…, PUT to add…,
     * UPDATE to update… and DELETE to del…. For example, DELETE_VIP_JOB holds
     * vip.delWorkExperience.
     */
    public static String GET_VIP_EDUCATION = "vip.getEducationExperience";
    public static String PUT_VIP_EDUCATION = "vip.addEducationExperience";
    public static String UPDATE_VIP_EDUCATION = "vip.updateEducationExperience";
    public static String DELETE_VIP_EDUCATION = "vip.delEducationExperience";
    public static String GET_VIP_JOBS = "vip.getWorkExperience";
    public static String PUT_VIP_JOB = "vip.addWorkExperience";
    public static String UPDATE_VIP_JOB = "vip.updateWorkExperience";
    public static String DELETE_VIP_JOB = "vip.delWorkExperience";
    public static String GET_VIP_CONTACT = "vip.contactUs";
    public static String GET_VIP_POSTER = "vip.getIndexPicture";
    public static String GET_VIP_FRIENDS_REGISTER = "vipFriend.judgeFriendRegister";
    /**
     * Friend requests use the vipAddFriendMessage. prefix, with received and sent lists as
     * separate operations and agree and refuse as separate calls.
     */
    public static String PUT_FRIEND_MESSAGE_FOR_ADD = "vipAddFriendMessage.addFriendMessage";
    public static String GET_VIP_FRIEND_RECEIVED = "vipAddFriendMessage.getReceiveFriendMessageRecord";
    public static String GET_VIP_FRIEND_SENT = "vipAddFriendMessage.getSendFriendMessageRecord";
    public static String PUT_VIP_FRIEND_AGREE = "vipAddFriendMessage.agreeAddFriend";
    public static String PUT_VIP_FRIEND_REFUSE = "vipAddFriendMessage.refuseAddFriend";
    public static String GET_VIP_COUPONS_BY_INVITE_CODE = "vip.getCouponsByInviteCode";
    public static String GET_VIP_COUPON_LIST = "vip.getCouponList";
    public static String GET_VIP_COUPON_URL = "vip.getCouponUrl";
    public static String GET_VIP_MESSAGE_LIST = "vip.getMessageList";
    public static String GET_VIP_NOTICE_MESSAGE = "vip.getNoticeMessage";
    /**
     * The only index.-prefixed value in the class, placed among vip. message operations.
     */
    public static String GET_MY_MSG_COUNT = "index.getVipIndexContents";
    public static String DELETE_VIP_MESSAGE = "vip.delMessage";
    public static String PUT_VIP_MESSAGE_READ = "vip.addUserReadMessageLog";
    public static String PUT_VIP_RETELL = "vip.addRetell";
    public static String GET_VIP_INVITE_FRIENDS = "vip.getInviteFriends";
    public static String PUT_VIP_SEND_ORDER_GIFT = "vip.sendOrderGift";
    public static String PUT_ORDER_MY_LEARN = "vip.orderMyLearn";
    public static String GET_MY_LEARN = "vip.getMyLearn";
    public static String GET_VIP_INDEX_COUPON = "vip.getVipIndexCoupon";
    public static String PUT_VIP_ADD_TRY_MOVIE = "vip.addTryMovie";
    public static String PUT_VIP_ADD_XUNFEI_LOG = "vip.addXunFeiLog";
    public static String PUT_VIP_ADD_PRACTISE_LOG = "vip.addPractiseLog";
    public static String GET_RETELL_LOG = "vip.retellLog";
    public static String UPDATE_VIP_PHONE = "vip.updateMyPhoneByArea";
    /**
     * The get and put progress values differ only by the leading get: vip.getRetellProgress reads
     * and vip.retellProgress writes.
     */
    public static String GET_VIP_RETELL_PROGRESS = "vip.getRetellProgress";
    public static String PUT_VIP_RETELL_PROGRESS = "vip.retellProgress";
    public static String GET_INVITE_QRCODE = "vip.inviteFriends";
    public static String DELETE_MY_LEARN = "vip.delMyLearn";
    public static String GET_VOCABULARY_LEVEL = "vip.getVocabularyRange";
    public static String UPDATE_VOCABULARY_RANGE = "vip.updateVocabularyRange";
    public static String GET_VOCABULARY_LIST = "vip.getVocabularyList";
    public static String QUERY_RETELL = "vip.queryRetell";
    /**
     * The value vip.updateMyDate does not echo the constant name.
     */
    public static String PUT_VIP_INFO = "vip.updateMyDate";
    /**
     * The constant keeps the spelling VERITY while the value reads verifyMobileLogin.
     */
    public static String VIP_VERITY_MOBILE_LOGIN = "vip.verifyMobileLogin";
    public static String GET_VIP_SETTING = "vip.getVipSetting";
    public static String GET_RANGE_RETELL = "vip.rangeIsRetell";
    public static String SAVE_VIP_SETTING = "vip.saveVipSetting";
    public static String GET_NUMBER_CONTENT_LIST = "number.getNumberContentList";//获取数字内容列表
    public static String GET_NUMBER_CONTENT_DETAIL = "number.getNumberContentDetail";//获取数字内容详情
    public static String PUT_NUMBER_CONTENT_ANSWER = "number.numberExamComplete";//传入打分结果
    public static String GET_NUMBER_VIDEO_CONTENT_DETAIL = "number.getNumberChallengeContentDetail";//数字挑战，获取详情
    public static String PUT_NUMBER_VIDEO_CONTENT_ANSWER = "number.numberChallengeComplete";//数字挑战，提交答案

    public static String GET_PAIR_CONTENT_LIST = "pair.getPairContentList";//发音小配对，获取题目列表
    public static String GET_PAIR_CONTENT_DETAIL = "pair.getPairContentDetail";//发音小配对，获取具体题目
    public static String PUT_PAIR_ANSWERS = "pair.pairExamComplete";//发音小配对，提交答案
    public static String GET_PAIR_PANORAMA_EXERCISE = "pair.getSoundmarkPairContent";//发音小配对，获取易错全景列表

    public static String GET_SOUND_CONTENT_LIST = "sound.getSoundContentList";//发送全景口型题目列表
    public static String GET_SOUND_CONTENT_DETAIL = "sound.getSoundContentDetail";//获取发送全景口型题目
    public static String PUT_SOUND_ANSWERS = "sound.soundExamComplete";//发送全景口型题目，点亮检测
    public static String GET_PANORAMIC_EXERCISES = "sound.getPanoramicExercises";//获取全景练习题目
    public static String PUT_PANORAMIC_EXERCISES_ANSWERS = "sound.soundDrilExamComplete";//提交全景练习题目的答案
    public static String GET_LEXICAL_LIST = "filmLexical.getLexicalList";//🤓 字词列表
    public static String GET_LEXICAL_MEATA_LIST = "filmLexical.getLexicalMeataList";//🤓 获取字词训练内容
    public static String GET_FILM_LEXICAL_PRACTICS_ENTITY_LIST = "filmLexical.getFilmLexicalPractisEntityList";//🤓 获取字词训练具体流程列表
    public static String PUT_FILM_LEXICAL_CONSUME = "filmLexical.filmLexicalConsume";//🤓 字词训练消费字词/生词
    public static String GET_FILM_LEXICAL_EXAM_LIST = "filmLexical.getFilmLexicalExamEntityList";//🤓 获取字词/生词闯关题目列表
    public static String GET_FILM_LEXICAL_REF_INFO_ENTITY = "filmLexical.getFilmLexicalRefInfoEntity";//🤓 获取字词/生词闯关题目的解析
    public static String GET_FILM_LEXICAL_PRACTISE_COUNT = "filmLexical.getLexicalPractiseCount";//🤓 获取字词训练次数

    /**
     * Wrong-topic operations use the film. prefix, apart from the filmLexical. operations around
     * them.
     */
    public static String GET_WRONG_TOPIC_LIST = "film.getWrongTopicList";
    public static String GET_WRONG_TOPIC_DATE_LIST = "film.getWrongTopicDateList";

    public static String GET_FILM_PRO_ENTITY_LIST = "filmLexical.getFilmProEntityList";//🤓 获取发音专用列表

    /**
     * Constant names here speak of parts while values speak of fragments: GET_FILM_PARTS_LIST
     * holds film.getFilmFragmentList and GET_FILM_PART_DETAIL holds film.getFilmFragment.
     */
    public static String GET_COUNT_FILM_PART_PASSED = "film.countFilmFragment";
    public static String GET_FILM_PARTS_LIST = "film.getFilmFragmentList";
    /**
     * Keep the value exactly as written, including getFilmDetial. Renaming the constant leaves the
     * operation alone, but editing the string changes which operation it names.
     */
    public static String GET_FILM_DETAIL = "film.getFilmDetial";
    public static String GET_FILM_PART_DETAIL = "film.getFilmFragment";

    public static String GET_FILM_FRAGMENT_DTL = "film.getFilmFragmentDtl";
    public static String GET_FILM_EXAM_FRAGMENT = "film.getExamFilmFragment";
    public static String PUT_FILM_EXAM_COMPLETE = "film.filmExamComplete";
    public static String GET_FILM_EXAMINE_STATUS = "film.getFilmFragmentExamStatus";
    public static String REMOVE_FILM_EXAM = "film.filmExamRemove";
    /**
     * Both carry the vip. prefix even though they are listed among film operations. ADD_MY_LEARN
     * pairs with PUT_ORDER_MY_LEARN, GET_MY_LEARN and DELETE_MY_LEARN above.
     */
    public static String ADD_MY_LEARN = "vip.addMyLearn";
    public static String ADD_SUGGEST = "vip.addSuggest";
    public static String GET_FILM_LIST = "film.getFilmList";

    /**
     * Community posts and film shows use parallel sets: share, delete, first- and second-level
     * comment and their deletion, and praise and cancel praise. In each set LEVEL_1 maps to first…
     * and LEVEL_2 to second….
     */
    public static String GET_FILM_LIST_FOR_COMMUNITY = "film.communityGetFilmList";
    public static String GET_COMMUNITY_LIST = "community.getCommunityList";
    public static String PUT_COMMUNITY = "community.shareCommunity";
    public static String DELETE_COMMUNITY = "community.delCommunity";
    public static String PUT_COMMUNITY_COMMENT_LEVEL_1 = "community.firstCommentCommunity";
    public static String PUT_COMMUNITY_COMMENT_LEVEL_2 = "community.secondCommentCommunity";
    public static String DELETE_COMMUNITY_COMMENT_LEVEL_1 = "community.delFirstCommentCommunity";
    public static String DELETE_COMMUNITY_COMMENT_LEVEL_2 = "community.delSecondCommentCommunity";
    public static String PUT_COMMUNITY_LIKE = "community.praiseCommunity";
    public static String DELETE_COMMUNITY_LIKE = "community.cancelPraiseCommunity";
    /**
     * The constant says VIP where its value, community.getFriendCommunityList, says Friend.
     */
    public static String GET_VIP_COMMUNITY_LIST = "community.getFriendCommunityList";
    public static String GET_COMMUNITY_UNREAD_MSG = "community.getMsgCommunityCount";
    public static String GET_COMMUNITY_UNREAD_MSG_LIST = "community.getMsgCommunityList";

    public static String GET_FILM_SHOW_LIST = "filmShow.getFilmShowList";
    public static String PUT_FILM_SHOW = "filmShow.shareFilmShow";
    public static String DELETE_FILM_SHOW = "filmShow.delFilmShow";
    public static String PUT_FILM_SHOW_COMMENT_LEVEL_1 = "filmShow.firstCommentFilmShow";
    public static String PUT_FILM_SHOW_COMMENT_LEVEL_2 = "filmShow.secondCommentFilmShow";
    public static String DELETE_FILM_SHOW_COMMENT_LEVEL_1 = "filmShow.delFirstCommentFilmShow";
    public static String DELETE_FILM_SHOW_COMMENT_LEVEL_2 = "filmShow.delSecondCommentFilmShow";
    public static String PUT_FILM_SHOW_LIKE = "filmShow.praiseFilmShow";
    public static String DELETE_FILM_SHOW_LIKE = "filmShow.cancelPraiseFilmShow";
    /**
     * Payment, goods and pk operations follow with their own prefixes. PK_ constants drop the GET
     * or PUT label entirely; for example PK_TEAM_RANK holds pk.teamRank.
     */
    public static String PUT_PAYMENT_REQUEST = "payment.requestPayment";
    public static String GET_GOODS_LIST = "goods.getGoodsList";
    public static String GET_PROMOTE_GOODS = "goods.getPromoteGoods";
    public static String GET_AVAILABLE_COUPONS = "goods.getAvailableCoupons";
    public static String PK_GET_ACTIVITY_LIST = "pk.getActivityList";
    public static String PK_CHAMPION_TEAM = "pk.championTeam";
    public static String PK_TEAM_RANK = "pk.teamRank";
    public static String PK_TEAM_USER = "pk.teamUser";
    public static String PK_ADD_CLICK_LOG = "pk.addClickLog";
    public static String PK_ACTIVITY_INFO = "pk.activityInfo";
    /**
     * Collection operations use the vipCollect. prefix: PUT_ constants add a film, sentence or
     * word and GET_ constants list them. The batch deletes in this class cover sentences and words
     * only.
     */
    public static String PUT_VIP_FILM_COLLECTION = "vipCollect.vipFilmCollection";
    public static String PUT_VIP_SENTENCE_COLLECTION = "vipCollect.vipSentenceCollection";
    public static String PUT_VIP_WORDS_COLLECTION = "vipCollect.vipWordsCollection";
    public static String GET_VIP_FILM_COLLECTION = "vipCollect.getVipFilmCollecteList";
    public static String GET_VIP_SENTENCE_COLLECTION = "vipCollect.getVipSentenceCollecteList";
    /**
     * The value is spelled getVipWorsdCollectionList; it does not match the constant's WORDS
     * spelling letter for letter.
     */
    public static String GET_VIP_WORDS_COLLECTION = "vipCollect.getVipWorsdCollectionList";
    public static String DELETE_VIP_SENTENCE_COLLECTION_BATCH = "vipCollect.batchRemoveCollectSentence";
    /**
     * Although named for words, the value reads batchRemoveWordCollectSentence.
     */
    public static String DELETE_VIP_WORD_COLLECTION_BATCH = "vipCollect.batchRemoveWordCollectSentence";
    public static String GET_FILM_RETELL_SENTENCE_LIST = "film.getFilmFragmentRetellList";
    /**
     * These three constants say CONNECTION where their values say Collection.
     */
    public static String GET_LIST_FILM_CONNECTION = "vipCollect.listFilmCollection";
    public static String GET_LIST_SENTENCE_CONNECTION = "vipCollect.listSentenceCollection";
    public static String GET_SENTENCE_CONNECTION_COUNT = "vipCollect.sentenceCollectionCount";
    /**
     * Friend list, profile, removal, likes and special friends all use the vipFriend. prefix.
     */
    public static String GET_VIP_FRIEND_LIST = "vipFriend.getVipFriendList";
    public static String GET_VIP_FRIEND_INFO = "vipFriend.getShowVipIndex";
    public static String DELETE_VIP_FRIEND = "vipFriend.delFriend";
    public static String VIP_FRIEND_LIKE_LIST = "vipFriend.getVipLikeList";
    public static String VIP_FRIEND_ADD_LIKE = "vipFriend.addLike";
    public static String VIP_FRIEND_ADD_SPECIAL = "vipFriend.addSpecialFriend";
    public static String VIP_FRIEND_SPECIAL_LIST = "vipFriend.getSpecialFriendList";
    /**
     * The agent block uses the vipAgent. prefix while its constants say BIZ; for example
     * GET_VIP_BIZ_AMOUNT holds vipAgent.getVipAgentFriendsAmtList.
     */
    public static String GET_VIP_BIZ_INFO = "vipAgent.getVipAgent";
    public static String GET_VIP_BIZ_COUNT = "vipAgent.getVipAgentFriendsCountList";
    public static String GET_VIP_BIZ_AMOUNT = "vipAgent.getVipAgentFriendsAmtList";
    public static String GET_VIP_BIZ_FRIENDS = "vipAgent.getBizFriendsPageInfo";
    /**
     * Sits after the agent constants but uses the vip. prefix.
     */
    public static String PUT_VIP_RETELLING_TO_WX = "vip.retellShareToWx";


    //======== 听力 ==================================================================================
    public static String LISTEN_LIST = "film.getListenList";
    /**
     * Every listening constant uses the film. prefix under a LISTEN_ label. Draft save, fetch and
     * delete form one set.
     */
    public static String LISTEN_FRAGMENT_LIST = "film.getListenFragmentList";
    public static String LISTEN_DETAIL = "film.getListenDetail";
    public static String LISTEN_GET_SECOND_RETELL = "film.getSecondRetell";
    public static String LISTEN_SAVE_DRAFT = "film.saveDraft";
    public static String LISTEN_GET_DRAFT = "film.getDraft";
    public static String LISTEN_DEL_DRAFT = "film.delDraft";
    /**
     * Grades are saved with film.saveGrades and read back as history with film.getHisGrades.
     */
    public static String LISTEN_SAVE_GRADES = "film.saveGrades";
    public static String LISTEN_GET_HIS_GRADES = "film.getHisGrades";
    /**
     * The constant says FILM_INTENSIVE while the value reads getIntensiveListenList.
     */
    public static String LISTEN_GET_FILM_INTENSIVE_LIST = "film.getIntensiveListenList";
    public static String LISTEN_EXERCISES_LIST = "film.getExercisesList";
}
