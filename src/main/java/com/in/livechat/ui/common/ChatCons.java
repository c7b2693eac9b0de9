/*
 * Holds the string keys, labels, server paths and one interval used across the chat code. It
 * covers request field names, message type labels, /im endpoint paths and the chat_-prefixed keys
 * that the comments describe as internal stored values. Several pairs share a value: MESSAGE and
 * MESSAGE_KIND, STATUS and STATUS_FIELD, VOICE and VOICE_TYPE, FAILURE_TEXT and FAILURE_LABEL.
 */
package com.in.livechat.ui.common;

/**
 * Every member is a static final compile-time constant, so Java copies each value into the classes
 * that use it; after changing a value, recompile those classes too.
 */
public class ChatCons {


    /**
     * 消息内容
     */
    public static final String MESSAGE = "message";


    /**
     * 访问状态
     */
    public static final String STATUS = "status";

    /**
     * 失败
     */
    public static final String FAILURE_TEXT = "失败";

    /**
     * 失败
     */
    public static final String FAILURE_LABEL = "失败";

    /**
     * 内部存储的用户id
     */
    public static final String CHAT_USER_ID = "chat_userid";

    /**
     * 请求成功
     */
    public static final String SUCCESS_LABEL = "成功";

    /**
     * 用户名
     */
    public static final String USERNAME = "username";

    /**
     * NAME, UID, CID, APP_ID and TYPE are plain field names whose strings match the constant names
     * in lower case.
     */
    public static final String NAME = "name";

    public static final String UID = "uid";

    public static final String CID = "cid";

    public static final String APP_ID = "appid";

    public static final String TYPE = "type";

    /**
     * 内部存储值
     */
    public static final String CHAT_AGENT_SERVICE_ID = "chat_agentserviceid";

    public static final String IN_SERVICE = "inservice";

    /**
     * 坐席用户token
     */
    public static final String AGENT_USER = "agentUser";

    /**
     * userid
     */
    public static final String USER_ID = "userid";

    /**
     * title
     */
    public static final String TITLE = "title";


    /**
     * TYPE_ONE to TYPE_FIVE are the digit strings 1 to 5; their meaning lies with the code that
     * compares against them.
     */
    public static final String TYPE_ONE = "1";

    public static final String TYPE_TWO = "2";

    public static final String TYPE_THREE = "3";

    public static final String TYPE_FOUR = "4";

    public static final String TYPE_FIVE = "5";


    /**
     * image	图片
     */
    public static final String IMAGE = "image";

    /**
     * file	文件
     */
    public static final String FILE = "file";

    /**
     * voice
     */
    public static final String VOICE = "voice";

    /**
     * text	文本
     */
    public static final String TEXT = "text";


    /**
     * 默认间隔
     */
    public static final int DEFAULT_INTERVAL = 30;

    /**
     * id
     */
    public static final String ID = "id";


    /**
     * url
     */
    public static final String URL = "url";


    /**
     * client
     */
    public static final String CLIENT = "client";

    /**
     * orgi
     */
    public static final String ORGI = "orgi";


    /**
     * aiid
     */
    public static final String AI_ID = "aiid";


    /**
     * t
     */
    public static final String T_PARAM = "t";


    public static final String END = "end";

    /**
     * 内部私有值 OCSS地址
     */
    public static final String CHAT_OCSS_URL = "chat_OCSSUrl";

    /**
     * 内部私有值 动态网关列表
     */
    public static final String CHAT_DYNAMIC_GATEWAY_LIST = "chat_dynamic_gateway_list";

    /**
     * 内部私有值，时间差
     */
    public static final String CHAT_SYSTEM_TIME_DIFFERENCE = "chat_before_system_time_difference";


    //会话 id
    public static final String SID = "sid";
    //聊天记录id
    public static final String TRACE_ID = "traceid";

    /**
     * The key sent is th_pageSize, with the same th_ prefix as UPDATE_TIME, not the bare name.
     */
    public static final String PAGE_SIZE = "th_pageSize";


    /**
     * 渠道参数
     */
    public static final String CHANNEL = "channel";

    /**
     * 聊天更新时间
     */
    public static final String UPDATE_TIME = "th_updatetime";


    /**
     * 呼叫类型
     */
    public static final String CALL_TYPE = "calltype";

    /**
     * 语音
     */
    public static final String VOICE_TYPE = "voice";
    /**
     * 呼入
     */
    public static final String CALL_IN_LABEL = "呼入";


    public static final String WHITELIST_MODE = "whitelist_mode";

    /**
     * 内部私有值
     */
    public static final String CHAT_KEYBOARD_HEIGHT = "chat_keyboardHeight";


    /**
     * clientType
     */
    public static final String APP_TYPE = "appType";

    public static final String GT_APP_ID = "gtAppid";

    /**
     * contact info
     */
    public static final String ADDRESS = "address";
    /**
     * QQ, EMAIL and PHONE belong to the contact info group with ADDRESS above.
     */
    public static final String QQ = "qq";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";

    public static final String S_MESSAGE_TYPE = "sMessageType";


    public static final String AI = "ai";
    public static final String MSG_TYPE = "msgtype";
    public static final String AGENT_NAME = "agentname";
    public static final String CONTENT = "content";
    public static final String DURATION = "duration";
    public static final String SKILL = "skill";
    public static final String BONUS = "bonus";

    public static final String SESSION = "session";

    public static final String NICKNAME = "nickname";
    public static final String VOICE_SWITCH = "voiceSwitch";
    public static final String MOBILE_INFO = "mobileInfo";
    public static final String MOBILE = "mobile";
    public static final String COMPANY_NAME = "company_name";

    /**
     * USER_PATH, like the other /im constants below, is a server path that begins with a slash.
     */
    public static final String USER_PATH = "/im/user";


    /**
     * uploadFile
     */
    public static final String FILE_SIZE = "filesize";

    /**
     * FILE_NAME and IMG_FILE belong to the upload group started by FILE_SIZE.
     */
    public static final String FILE_NAME = "filename";

    public static final String IMG_FILE = "imgFile";

    /**
     * 满意度评价
     */
    public static final String SATIS_PATH = "/im/app/satis";


    /**
     * Unlike CHAT_AGENT_SERVICE_ID, this value has no chat_ prefix, so the two strings differ and
     * are not interchangeable.
     */
    public static final String AGENT_SERVICE = "agentserviceid";

    public static final String SATIS_COMMENT = "satiscomment";

    public static final String SATIS_LEVEL = "satislevel";

    /**
     * Same string as MESSAGE, so either constant matches the same key.
     */
    public static final String MESSAGE_KIND = "message";


    public static final String HTTP = "http";


    /**
     * Same string as STATUS.
     */
    public static final String STATUS_FIELD = "status";

    public static final String SYSTEM_ID = "system_id";


    public static final String INIT_PATH = "/im/app/init";


    public static final String IMAGE_UPLOAD_PATH = "/im/app/image/upload";

    public static final String CHAT_HISTORY_PATH = "/im/app/queryChatHistory";

    public static final String LEAVE_MSG_SAVE_PATH = "/im/app/leavemsg/save";

    public static final String USER_TOKEN = "userToken";


    /**
     * Shares the chat_ prefix of the keys described as internal stored values.
     */
    public static final String INIT_MODEL = "chat_initModel";


}
