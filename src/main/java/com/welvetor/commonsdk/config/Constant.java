/*
 * Shared constants: keys and action strings for account, chat, conference and preference data,
 * plus a tree of storage directory paths rooted at external storage and the app's package name.
 * Each path string is built at class load from the one declared above it, so declaration order
 * matters. Nothing here creates the directories. Loading this class calls getPackageName, which
 * reads the application instance.
 */
package com.welvetor.commonsdk.config;

import android.os.Environment;

import com.welvetor.commonsdk.BaseApp;

import java.io.File;

public class Constant {

    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";
    /**
     * Fixed once at class load: the load moment plus 604,800,000 ms (1000*60*60*24*7, seven days,
     * which still fits in an int). It is not re-evaluated on later reads.
     */
    public static final long TOKEN_SAVE_TIME = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7;

    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    public static final String USER_JSON = "user_json";
    public static final String USER_SEARCH_HISTORY = "user_history";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String MESSAGE_TYPE_RECALL = "message_recall";
    public static final String ACTION_CONTACT_CHANGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANGED = "action_group_changed";
    public static final String SP_KEY_TOKEN_TIME = "token_time";
    public static final String SP_KEY_COOKIE = "login_cookie";
    public static final String EM_CONFERENCE_OP = "em_conference_op";
    public static final String EM_CONFERENCE_TYPE = "em_conference_type";
    public static final String EM_CONFERENCE_ID = "em_conference_id";
    public static final String EM_CONFERENCE_PASSWORD = "em_conference_password";
    public static final String EXTRA_CONFERENCE_GROUP_ID = "group_id";
    public static final String EXTRA_CONFERENCE_ID = "confId";
    public static final String EXTRA_CONFERENCE_INVITER = "inviter";
    public static final String EXTRA_CONFERENCE_PASS = "password";
    public static final String EXTRA_CONFERENCE_IS_CREATOR = "is_creator";
    public static final String OP_INVITE = "invite";
    public static final String OP_REQUEST_TOBE_SPEAKER = "request_tobe_speaker";
    public static final String OP_REQUEST_TOBE_AUDIENCE = "request_tobe_audience";
    public static final String EM_MEMBER_NAME = "em_member_name";
    //会议扩展消息属性
    public static final String MSG_ATTR_EXTENSION = "msg_extension";
    public static final String MSG_ATTR_CONF_ID = "conferenceId";
    public static final String MSG_ATTR_CONF_PASS = "password";
    public static final String USER_CONFIG_FILE_NAME = "user_token";
    //获取系统根目录
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String SYS_DATA_PATH = Environment.getDataDirectory().getAbsolutePath();
    /**
     * Static fields initialise in textual order, so SDCARD_PATH must stay above this line.
     * getPackageName runs during class loading.
     */
    public static final String BASE_PATH = SDCARD_PATH + File.separator + getPackageName();
    /**
     * For example, with external storage at /storage/emulated/0 and package a.b, this resolves to
     * /storage/emulated/0/a.b/log.
     */
    public static final String LOG_CACHE_DIR = BASE_PATH + "/log";

    public static final String DEFAULT_CACHE_DIR = BASE_PATH + "/cache";
    public static final String FILE_CACHE_DIR = DEFAULT_CACHE_DIR + "/file";
    public static final String ICON_CACHE_DIR = DEFAULT_CACHE_DIR + "/image"; // 图片缓存
    public static final String STARTUP_IMAGE_CACHE_DIR = DEFAULT_CACHE_DIR + "/startup"; // 启动页面图片缓存
    // 各种类型的文件缓存目录
    public static final String AUDIO_CACHE_DIR = DEFAULT_CACHE_DIR + "/audio"; // 语音缓存
    public static final String VIDEO_CACHE_DIR = DEFAULT_CACHE_DIR + "/vedio"; // 视频缓存
    /**
     * This is a different directory from ICON_CACHE_DIR: cache/images versus cache/image.
     */
    public static final String IMAGES_CACHE_DIR = DEFAULT_CACHE_DIR + "/images"; // 图片缓存
    public static final String FILES_CACHE_DIR = DEFAULT_CACHE_DIR + "/files"; // 其他文件缓存

    // 各种类型的图片缓存目录
    public static final String ICON_PIC_DIR = ICON_CACHE_DIR + "/pic"; // 原图缓存
    /**
     * Resolves to BASE_PATH/cache/image/thumbnail, beside the pic folder of originals.
     */
    public static final String ICON_THUMB_DIR = ICON_CACHE_DIR + "/thumbnail"; // 压缩图缓存

    /**
     * Sits directly under BASE_PATH, outside the DEFAULT_CACHE_DIR tree.
     */
    public static final String SAVE_PICTURE_DIR = BASE_PATH + "/save";

    public static final String KEY_CLASSIFY = "result_key_classify";            //分类
    public static final String KEY_SEEK = "result_key_seek";                    //搜索
    public static final String KEY_HOME = "result_key_home";                    //首页

    /**
     * Asks the package manager for the package info of the app's own package and returns its name.
     * Because BASE_PATH calls this during static initialisation, BaseApp.mBaseApp must already be
     * set when Constant is first touched.
     */
    public static String getPackageName() {
        String packName;
        try {
            packName = BaseApp.mBaseApp.getPackageManager().getPackageInfo(BaseApp.mBaseApp.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a NullPointerException from an unset mBaseApp, lands here
            // and yields a fixed name, so the paths still resolve, though under that fixed folder.
            return "com.huiduola.HdlMerchant";
        }
        return packName;
    }
}
