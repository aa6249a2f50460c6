/*
 * Collects the app's fixed values in one place: ids and keys for third-party SDKs, page addresses,
 * local file names, the broadcast action, SharedPreferences keys, learning-log type codes, request
 * and result codes, and EventBus message codes. Nothing here computes. Other code reads these
 * fields to compare, format or look up values, so two fields in one group that share a value could
 * no longer be told apart.
 */
package com.dravalin.tingdian.constant;

/**
 * App constant definition
 */
public class Constant {
    //======== 第三方SDK =============================================================================
    public static final String WECHAT_APP_ID = "YOUR_WX_APP_ID";//微信开放平台AppID
    public static final String XF_APP_ID = "YOUR_XF_APP_ID";//讯飞语音AppID
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String BUGLY_APP_KEY = "YOUR_BUGLY_APP_KEY";
    public static final String ALI_AT_VERIFY = "YOUR_ALI_AT_VERIFY_SECRET";//阿里云号码认证秘钥

    //======== 页面地址 ==============================================================================
    public static String URL_PAGE_PRIVACY_POLICY = "http://api-host.example/page/privacy_policy.html";//隐私政策
    /**
     * Unlike the constants around it, this field and the privacy-policy address above are not
     * final, so any code may assign them at runtime, and readers see whatever value was set last.
     */
    public static String URL_PAGE_TERMS_OF_USE = "http://api-host.example/page/terms_of_use.html";//用户协议

    //======== 本地文件 ==============================================================================
    public static final String APP_FILES_DIR = "tingdian";//录音等文件的目录名
    /**
     * The same string serves as both the format and the subdirectory name, so changing it changes
     * both at once.
     */
    public static final String RECORDING_AUDIO_FORMAT = "wav";//录音格式，也是录音子目录名
    public static final int MAX_FILMS_ADD = 4;//最多同时开启训练的电影数

    //======== 广播 =================================================================================
    public static final String BROADCAST_ACTION_PAGE_REFRESH = "com.dravalin.tingdian.action.PAGE_REFRESH";

    //======== SharedPreferences ====================================================================
    public static final String SHARED_PREFERENCES_KEY = "tingdian_preferences";
    /**
     * Every SP_KEY_ value is a distinct string, so each setting keeps its own entry. Reusing a
     * string for a second key would make the two settings overwrite each other.
     */
    public static final String SP_KEY_DEVICE_INFO = "sp_key_device_info";//common.deviceRegister 返回数据
    public static final String SP_KEY_REGISTRATION_ID = "sp_key_registration_id";//极光推送 registrationId
    public static final String SP_KEY_USER_TOKEN = "sp_key_user_token";
    public static final String SP_KEY_USER_ID = "sp_key_user_id";
    public static final String SP_KEY_USER_INFO = "sp_key_user_info";//vip.getVipInfo 返回数据
    public static final String SP_KEY_USER_MOBILE_DEFAULT = "sp_key_user_mobile_default";
    public static final String SP_KEY_USER_AREA_CODE_DEFAULT = "sp_key_user_area_code_default";
    public static final String SP_KEY_USER_AGREE_PRIVACY_POLICY = "sp_key_user_agree_privacy_policy";//"YES" 已同意
    public static final String SP_KEY_USER_GUIDE_SHOWED = "sp_key_user_guide_showed";
    public static final String SP_KEY_USER_WORDS_LIST_VERSION = "sp_key_user_words_list_version";
    public static final String SP_KEY_USER_TITLE_TIPS_HIDE = "sp_key_user_title_tips_hide";
    public static final String SP_KEY_USER_SHOW_CAPTION_ON_VIDEO = "sp_key_user_show_caption_on_video";
    public static final String SP_KEY_USER_SHOW_CAPTION_ON_VIDEO_CLICK_TIMES = "sp_key_user_show_caption_on_video_click_times";
    public static final String SP_KEY_USER_FAVORITE_PLAYER_TIMER_STEP = "sp_key_user_favorite_player_timer_step";
    public static final String SP_KEY_URL_FROM_BROWSER = "sp_key_url_from_browser";
    /**
     * A template: String.format with a coupon id fills %s, so couponId 12 gives
     * sp_key_coupon_show_12, and each coupon keeps its own flag.
     */
    public static final String SP_KEY_COUPON_SHOW = "sp_key_coupon_show_%s";//%s = couponId
    public static final String SP_KEY_TRAINING_TIPS_SHOW = "sp_key_training_tips_show";
    /**
     * A prefix, not a template: the part id is appended, so partId 7 gives
     * sp_key_training_complete_7. Appending an id to one of the %s templates instead would leave
     * the literal %s in the key.
     */
    public static final String SP_KEY_TRAINING_COMPLETE = "sp_key_training_complete_";//+ partId
    public static final String SP_KEY_ENGLISH_BASIC_TIPS_SHOW = "sp_key_english_basic_tips_show";
    public static final String SP_KEY_ENGLISH_PART_DETAIL_TIPS_SHOW = "sp_key_english_part_detail_tips_show";
    public static final String SP_KEY_LONG_CLICK_TIP_SHOW = "sp_key_long_click_tip_show";
    public static final String SP_KEY_RETELL_TIP_SHOW = "sp_key_retell_tip_show";
    /**
     * A template like the coupon key: partId 7 gives sp_key_retell_all_done_dialog_show_7, which
     * is one flag per part.
     */
    public static final String SP_KEY_RETELL_ALL_DONE_DIALOG_SHOW = "sp_key_retell_all_done_dialog_show_%s";//%s = partId

    //======== 学习时长记录类型 =======================================================================
    public static final int LEARN_LOG_SCENE_ENGLISH_LISTEN = 1;//场景英语-听
    /**
     * The learning-log types run from 1 to 12 with no gap or repeat, so each number names exactly
     * one kind of study, and a new kind takes 13.
     */
    public static final int LEARN_LOG_SCENE_ENGLISH_RETELL = 2;//场景英语-复述
    public static final int LEARN_LOG_SCENE_ENGLISH_PASS = 3;//场景英语-闯关
    public static final int LEARN_LOG_VOWEL = 4;//元音
    public static final int LEARN_LOG_CONSONANT = 5;//辅音
    public static final int LEARN_LOG_WORD_PAIRS = 6;//词对
    public static final int LEARN_LOG_WORD_PAIRS_TEST = 7;//词对测试
    public static final int LEARN_LOG_PANORAMA_EXERCISE = 8;//全景练习
    public static final int LEARN_LOG_PANORAMA_EXERCISE_TEST = 9;//全景练习测试
    public static final int LEARN_LOG_NUMBER = 10;//数字
    public static final int LEARN_LOG_NUMBER_VIDEO = 11;//数字视频
    public static final int LEARN_LOG_FAVORITE = 12;//收藏

    //======== 请求码 / 返回码 ========================================================================
    public static final int REQUEST_CODE_AGREE_PROTOCOL = 101;
    /**
     * Request codes sit at 101 to 107 and the result codes below at 1001 to 1004, so a request
     * code never equals a result code, even when both arrive in the same onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 102;
    public static final int REQUEST_CODE_UPLOAD_PHOTO_BY_CAMERA = 103;
    public static final int REQUEST_CODE_REMOVE_FRIEND = 104;
    public static final int REQUEST_CODE_REQUEST_READ_CONTACTS = 105;
    public static final int REQUEST_CODE_REQUIRE_RECORD_AUDIO = 106;
    public static final int REQUEST_CODE_SAVE_IMAGE = 107;

    public static final int RESULT_CODE_CHOOSE_FILM = 1001;
    public static final int RESULT_CODE_CHOOSE_FRIEND = 1002;
    public static final int RESULT_CODE_CHOOSE_PHOTO = 1003;
    public static final int RESULT_CODE_REMOVE_FRIEND = 1004;

    //======== EventBus 消息 (不与选择框的 eventMsgKey 0 ~ 9000002 重复) ================================
    public static final int MSG_EVENT_ACTIVITY_FINISH = 10000001;
    /**
     * The message codes run without gaps from 10000001 to 10000044, all above the 9000002 ceiling
     * of the dialog keys, and a new one takes 10000045. Receivers such as FriendsFragment test
     * event.getMessage() against these with ==, so a repeated value would trigger the wrong
     * handler.
     */
    public static final int MSG_EVENT_GO_TO_HOME = 10000002;
    public static final int MSG_EVENT_SWITCH_TO_TAB_BASIC = 10000003;
    public static final int MSG_EVENT_RELOAD_USER_INFO = 10000004;
    public static final int MSG_EVENT_AFTER_UPDATE_USER_INFO = 10000005;
    public static final int MSG_EVENT_AFTER_SAVE_USER_PHONE = 10000006;
    public static final int MSG_EVENT_USER_AGREE_PRIVACY_POLICY = 10000007;
    public static final int MSG_EVENT_SELECT_PHONE_AREA_CODE = 10000008;
    /**
     * EaseHelper posts this with the received messages under "msgList" in the event object, and
     * FriendsFragment reloads its conversation list when it arrives.
     */
    public static final int MSG_EVENT_HX_MSG_RECEIVED = 10000009;
    public static final int MSG_EVENT_JPUSH_MSG_RECEIVED = 10000010;
    public static final int MSG_EVENT_WXPAY_SUCCESS = 10000011;
    public static final int MSG_EVENT_SELECT_COUPON = 10000012;
    public static final int MSG_EVENT_RELOAD_ORDER_LIST = 10000013;
    public static final int MSG_EVENT_CLEAR_WAV_FILES = 10000014;
    public static final int MSG_EVENT_UPDATE_NEW_WORDS = 10000015;
    public static final int MSG_EVENT_AFTER_UPDATE_VOCABULARY_LEVEL = 10000016;
    public static final int MSG_EVENT_RELOAD_PAGE_DATA = 10000017;
    public static final int MSG_EVENT_GO_TO_NEXT_GRADE = 10000018;
    public static final int MSG_EVENT_GO_TO_NEXT_PART = 10000019;
    public static final int MSG_EVENT_RETURN_BACK_TO_MOVIE = 10000020;
    public static final int MSG_EVENT_RELOAD_PART_LIST = 10000021;
    public static final int MSG_EVENT_MY_LEARN_ON_CHANGE = 10000022;
    public static final int MSG_EVENT_MY_LEARN_ON_ORDER_CHANGE = 10000023;
    public static final int MSG_EVENT_REMOVE_MY_LEARN = 10000024;
    public static final int MSG_EVENT_AFTER_REMOVE_MY_LEARN = 10000025;
    public static final int MSG_EVENT_SCENE_ENGLISH_FILTER = 10000026;
    public static final int MSG_EVENT_CHOOSE_FILM = 10000027;
    public static final int MSG_EVENT_SELECT_SENTENCE_CHAPTER = 10000028;
    public static final int MSG_EVENT_SELECT_SENTENCE_CHANGE = 10000029;
    public static final int MSG_EVENT_TRAIN_COMPLETION_Level = 10000030;
    public static final int MSG_EVENT_FAVORITE_STATUS_SYNC = 10000031;
    public static final int MSG_EVENT_STOP_SENTENCE_AUDIO = 10000032;
    public static final int MSG_EVENT_VIDEO_PLAYER_SEEK_TO = 10000033;
    public static final int MSG_EVENT_AFTER_SHARED = 10000034;
    public static final int MSG_EVENT_AFTER_SHARE_WITH_WECHAT = 10000035;
    public static final int MSG_EVENT_SELECT_FRIEND_FOR_SHARE = 10000036;
    public static final int MSG_EVENT_SELECT_FRIEND_FOR_FILTER = 10000037;
    public static final int MSG_EVENT_DELETE_FRIEND = 10000038;
    public static final int MSG_EVENT_ENGLISH_CORNER_REFRESH = 10000039;
    public static final int MSG_EVENT_ENGLISH_CORNER_FILTER = 10000040;
    public static final int MSG_EVENT_WORD_LIST_FILTER = 10000041;
    public static final int MSG_EVENT_PLAY_SELECTED = 10000042;
    public static final int MSG_EVENT_PLAY_COMPLETED = 10000043;
    public static final int MSG_EVENT_TIMER_STEP_UPDATED = 10000044;
}
