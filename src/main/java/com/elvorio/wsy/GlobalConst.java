/*
 * Holds app-wide constants: storage paths, image size and type codes, Intent extra keys, server
 * endpoint URLs, web-view option keys, broadcast actions, and the JSON keys and status codes of
 * server replies. Endpoint strings are concatenated from SERVER_ADDR through SERVER_API, so every
 * API_* value stays tied to one base. Other code reads these fields directly. AboutUsActivity, for
 * example, uses WEB_* keys to configure its web views and _STATUS, _MSG and RESULT_OK to check
 * replies. The class holds nothing but static final values.
 */
package com.elvorio.wsy;

import android.os.Environment;

public class GlobalConst {
	public final static String PREFERENCE_NAME = "preference_wsy";	// 主要参数配置文件
	//应用部分.	
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();//取得SDCARD的路径.
	/**
	 * ROOT_DIR comes from a method call, so CACHE_DIR and DIR_TEMP are not compile-time constants.
	 * They are built once, when GlobalConst is first loaded. The literal-only strings below are
	 * constants that the compiler inlines into each class that uses them.
	 */
	public static final String CACHE_DIR = ROOT_DIR + "/.wsy";// Images 的保存路径
	//文件保存位置.
	public static final String DIR_TEMP = CACHE_DIR + "/temp/"; // 临时路径

	/**
	 * The value is in milliseconds despite the _S suffix: 5 * 1000 = 5000.
	 */
	public static final int SLIDE_CYCLE_S = 5 * 1000; // 5s
	/**
	 * IMG_* values hold the pixel edge length, with 0 meaning the raw image. IMG_USER_BANNER's 10
	 * differs from every size value, so the two cannot be confused.
	 */
	public static final int IMG_RAW = 0; // 原始图片
	public static final int IMG_50 = 50; // 50*50
	public static final int IMG_80 = 80; // 80*80
	public static final int IMG_100 = 100; // 100*100
	public static final int IMG_150 = 150; // 150*150
	public static final int IMG_200 = 200; // 200*200
	public static final int IMG_USER_BANNER = 10;
	/**
	 * GROUP_* and QRCORD_* are plain int codes. Each family's values are distinct, so they can
	 * serve as switch cases.
	 */
	public static final int GROUP_TUANDUI = 0; // model 0: 团队
	public static final int GROUP_HAOYOU = 1; // model 1: 好友
	public static final int QRCORD_ANZHUO=0;//二维码类型，安桌.
	public static final int QRCORD_PINGGUO=1;//二维码类型，苹果.
	public static final int QRCORD_WODE=2;//扫描个人二维码.
	public static final int QRCORD_TUANDAI=3;//团贷高手
	public static final int QRCORD_LIAOTIANSHI=4;//聊天室.

	//Intent
	public static final String IT_KEY_1 = "IT_KEY_1";
	/**
	 * Each Intent extra key equals its own constant name, which keeps the keys unique within this
	 * group. Sender and receiver must use the same constant.
	 */
	public static final String IT_KEY_2 = "IT_KEY_2";
	public static final String IT_KEY_3 = "IT_KEY_3";
	public static final String IT_KEY_4 = "IT_KEY_4";
	public static final String IT_KEY_5 = "IT_KEY_5";
	public static final String IT_KEY_ITEM = "IT_KEY_ITEM";// list item ,details
	public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";// list values
	public static final String IT_KEY_IDX = "IT_KEY_IDX";//当前选中某个对象.
	public static final String IT_KEY_TYPE = "IT_KEY_TYPE";//选择类型.
	public static final String IT_KEY_NAME = "IT_KEY_NAME";//选择id.
	public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";//搜索类型.
	public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";//来自哪个分类.
	public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";//多页选择的其中一页.
	public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";//返回结果的类型一般表现为修改的类型.
	public static final String IT_KEY_SUCAIKU_NOTIFY="IT_KEY_SUCAIKU_NOTIFY";
	
	/**
	 * Because 0 is the default int value, an unset field holding one of these codes reads as
	 * MEDIA_TYPE_IMAGE.
	 */
	public static final int MEDIA_TYPE_VIDEO = 1;
	public static final int MEDIA_TYPE_IMAGE = 0;
	//根据SEVER选择配置参数.server <===> data url
	public static final String YACHATMANAGE_VERSION="YAChatManage/";
	/**
	 * Every endpoint below derives from this base, so changing it moves them all. Because the
	 * whole chain is literals, the derived strings are inlined into callers, and those callers
	 * must be recompiled to pick up a change.
	 */
	public static final String SERVER_ADDR = "http://app.vendor.example:80/";
	/**
	 * Each API_* constant is this prefix plus one server method name. For example,
	 * API_APPDATA_INFO is SERVER_ADDR + "YAChatManage/" + "clientAPI/" + "getAppDataInfo".
	 */
	public static final String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";//接口地址.
	public static final String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";
    /**
     * This one is built beside clientAPI/ rather than under it, so it does not share the API_*
     * prefix.
     */
    public static final String URL_APP_DOWNLOAD =  SERVER_ADDR + YACHATMANAGE_VERSION + "App/download";//下载apk的地址.
	public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";//初始化参数获取接口
	public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";//清空好友聊天记录
	public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";//清空群聊天记录
	public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";//开机公告接口
	public static final String API_BEIZHU_SHEZHI = SERVER_API+"setMsgFriendComment";//备注设置接口.
	public static final String API_TUANDUI_LIEBIAO = SERVER_API+"getFriendList";//团队列表接口.
	public static final String API_QUN_JIESAN = SERVER_API+"dissolveGroup";//解散组部分.
	public static final String API_QUN_TUICHU = SERVER_API+"outGroup";//群组退出.
	public static final String API_QUN_LIEBIAO = SERVER_API+"getGroupList";//群列表.
	public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API+"getGroupContactList";//团队群列表接口.
	public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API+"deleteGroupContact";//删除团队群信息部分.
	public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API+"addDelGroupUser";//团队成员添加.
	public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API+"addDelMsgGroupUser";//群好友成员成员添加.
	public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API+"getGroupMember";//获取群成员信息.
	public static final String API_QUN_ZILIAO = SERVER_API+"getGroupInfo";//群资料接口.
	public static final String API_QUN_GONGGAO = SERVER_API+"setGroupNews";//群公告.
	public static final String API_QUN_MINGCHENG = SERVER_API+"setGroupName";//设置群名称接口.
	public static final String API_QUN_TOUXIANG = SERVER_API+"uploadGroupIcon";//上传群头像.
	public static final String API_HAOYOU_LIEBIAO = SERVER_API+"getMsgFriendList";//好友列表接口.
	public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API+"permitAddMsgFriend";//好友同意申请.
	public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API+"requestMsgFriendList";//获取好友申请列表.
	public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API+"getFriendInfo";//团队用户资料.
	public static final String API_YONGHU_ZILIAO = SERVER_API+"getUserInfo";//获取其他用户资料.
	public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API+"setBlockFriend";//team user blocked
	public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API+"getFriendBlockList";//已屏蔽团队好友.
	public static final String API_YIPINGBI_HAOYOU = SERVER_API+"getMsgFriendBlackList";//好友曾经加入的黑名单.
	public static final String API_TONGXUNLU = SERVER_API+"getMemberFromPhoneNums";//通讯录.
	public static final String API_TOUSU_QUN = SERVER_API+"setGroupReport";//群信息投诉接口.
	public static final String API_TOUSU_YONGHU = SERVER_API+"setUserReport";//用户投诉接口.
	public static final String API_JIA_HAOYOU = SERVER_API+"requestAddMsgFriend";//发送添加好友申请.
	public static final String API_SHANCHU_PENGYOU = SERVER_API+"removeMyMsgFriend";//删除好友.
	public static final String API_TUANDUI_CHUANGJIAN = SERVER_API+"makeGroup";//创建团队接口.
	public static final String API_YONGHU_PINGBI = SERVER_API+"setMsgFriendBlack";//用户屏蔽接口.
	public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API+"makeMsgGroup";//创建好友群.
	
	public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API+"setPhoneHidden";//隐藏手机号码.
	public static final String API_PICTURE_UPLOAD = SERVER_API+"saveFeedBack";//投诉建议图片上传.
	public static final String API_BUKAN_PENGYOUQUAN = SERVER_API+"getMyActionBlackList";//不看他朋友圈.
	public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API+"setShowMeAction";//不让他看我朋友圈.
	
	public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API+"getActionList";//朋友圈列表.
	public static final String API_PENGYOUQUN_PINGLUN = SERVER_API+"setActionComment";//朋友圈评论.
	public static final String API_PENGYOUQUN_ACTION = SERVER_API+"getCommentList";//朋友圈评论列表.
	public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API+"getCommentCount";//朋友圈评论数(上次浏览评论数).
	public static final String API_PENGYOUQUN_FABU = SERVER_API+"createAction";//发布朋友圈.
	public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API+"uploadSingleImage";//单个图片上传.
	public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API+"uploadMultiImage";//多个图片上传.
	public static final String API_PENGYOUQUN_ZAN = SERVER_API+"setActionLike";//赞对应朋友圈.
	public static final String API_PENGYOUQUN_SHANCHU = SERVER_API+"removeAction";//删除朋友圈.
	public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API+"deleteActionTemp";//删除朋友圈消息推送.
	public static final String API_PENGYOUQUN_GEREN = SERVER_API+"getMyActionList";//朋友圈个人搜索列表.
	public static final String API_PENGYOUQUN_XINGQING = SERVER_API+"getActionInfo";//朋友圈信息详情接口.
	
	public static final String API_USER_TOUXIANG = SERVER_API+"uploadUserImage";//上传用户头像接口.
	public static final String API_USER_PORTRAIT = SERVER_API+"uploadUserPortrait";//上传用户头像,镜像接口.
	public static final String API_IMG_CROP = SERVER_API+"getCropImage";//获取裁剪图片URL.
	public static final String API_TAB_LIST_INFO = SERVER_API+"getTabMenuList";//获取多页选择的页
	public static final String API_TAB_INFO = SERVER_API+"getTabMenuInfo";//获取多页选择的页的某页.
	public static final String API_USER_INFO = SERVER_API+"setUserInfo";//获取用户信息接口.
	public static final String API_UPDATE_USERINFO_ONE = SERVER_API+"updateUserInfo";//用户资料修改.
	public static final String API_PINGTAI_PINGJIA = SERVER_API+"setPlatformZan";//评价平台信息.
	public static final String API_GET_MEMBER_BY_PHONE = SERVER_API+"getMemberByPhone";//通过手机号码用户信息获取.
	public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API+"checkAdminKehuTime";
	
	
	//网页传递参数.
	public static final String WEB_LOAD_URL="web_load_url";//加载路径
	/**
	 * WEB_* strings are Intent extra keys for the web view screens. AboutUsActivity passes
	 * WEB_LOAD_URL with the link, and sets WEB_IF_NOHOME and WEB_IF_HIDE_TOPRIGHT_ALL to true.
	 */
	public static final String WEB_TITLE="web_title";//网页标题.
	public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";//页面是否显示所有底部按钮.
	public static final String WEB_IF_NOHOME = "web_if_nohome";//不显示主页button
	public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
	public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
	public static final String WEB_IF_HIDE_TOPRIGHT_ALL="web_if_hide_topright_all";
	/**
	 * Unlike the other WEB_* keys, these two values lack the web_ prefix, so any code matching by
	 * literal must use the login_return_ spelling.
	 */
	public static final String WEB_LOGINRETURN_URL="login_return_url";
	public static final String WEB_LOGINRETURN_DATA="login_return_data";
	public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";//平台分享图片.
	public static final String WEB_SHARE_PT_CONTENT="web_share_pt_content";//平台分享内容.
	public static final String WEB_FROM_PT = "web_from_pt";//网页是否来自平台(XXX好X)页面.
		
	/* 广播*/
	public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";//产看用户好友页面关闭广播.
	/**
	 * Every broadcast action carries the package-qualified prefix, which keeps it apart from other
	 * apps' actions. Sender and receiver must match the exact string.
	 */
	public static final String BROADCAST_XINPENGYOU_SHENQING="com.elvorio.wsy.broadcast.xinpengyou_shenqing";//新朋友申请提醒.
	public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";//查看用户团队页面关闭用户广播.
	public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH="com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";//好友列表刷新广播.
	public static final String BROADCAST_SUCAI_REFRESH="com.elvorio.wsy.broadcast.sucai_refresh";//素材库内容刷新.
	public static final String BROADCAST_WEB_CHANGEUSER="com.elvorio.wsy.broadcast.web_changeuser";//通知web用户资料修改信息.
	public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH="com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
	public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH="com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
	public static final String BROADCAST_MSG_RECEIVE_ZAN="com.elvorio.wsy.broadcast.receive_zan";//朋友圈点赞.
	public static final String BROADCAST_MSG_RECEIVE_PINGLUN="com.elvorio.wsy.broadcast.receive_pinglun";//朋友圈评论.
	
	/* param*/
	public static final String _STATUS="result";
	/**
	 * These are JSON keys in server replies. AboutUsActivity reads the "result" field and, when it
	 * is not RESULT_OK, shows the "msg" field as a toast.
	 */
	public static final String _MSG="msg";
	//status 
	public static final String RESULT_OK="1";	// STATUS: 正常. string for result data
	/**
	 * All failure codes are negative strings. The status check treats any value other than
	 * RESULT_OK as a failure, including codes not listed here.
	 */
	public static final String RESULT_ERROR_PARAM="-1";//参数错误
	public static final String RESULT_ERROR_BUCUNZAI="-103";//不存在了
	public static final String RESULT_ERROR_DONGJIE="-102";//冻结
	public static final String RESULT_ERROR_OTHER="-104";//其他错误
	
	//广告想
	public static final String platformId="206";//平台ID
	/**
	 * The platformId above is separate from ConfigInfo.platformId, which is the value the about-us
	 * request sends.
	 */
	public static final String link_url="http://shop.partner.example/weixinpl/mshop/";
	public static final String redirect_url="http://shop.partner.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
}
