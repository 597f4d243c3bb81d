/*
 * Collects network constants (request timeout, result codes, request key names and message codes)
 * and builds resource addresses from them. The base, resource and API prefixes are all chained
 * from one server address. Each builder only appends a path to one of these prefixes. The image
 * and video helpers derive file names by fixed rules, such as inserting _raw or swapping the
 * extension for .jpg.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

/**
 * 网络通信配置
 */
public class NetConfiguration {
	/**网络请求超时*/
	public static final long TIMEOUT = 20000;
	/**网络请求返回结果 - 成功*/
	public static final int NET_RESULT_OK = 0;
	/**网络请求返回结果 - 服务器错误*/
	public static final int NET_RESULT_ERROR_SERVER = 1;
	/**网络请求返回结果 - 内容错误*/
	public static final int NET_RESULT_ERROR_CONTENT = 2;
	/** 聊天，版本号键名*/
	public static final String VERSION_NAME = "version";
	/** 聊天，锁定值键名*/
	public static final String YA_LOCK_KEY = "ya_lock_key";
	/** 聊天，签名键名*/
	public static final String YA_SIGN = "ya_sign";
	/**
	 * Starts at 0, the int default, because nothing in this class assigns it.
	 */
	public static int VERSION_VALUE;
	
	public static final String link_url = "https://admin.shop.example/weixinpl/mshop/";
	public static final String redirect_url = "https://admin.shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	
	public static final String server_url = "http://app.shop.example:80/";
	/**
	 * The resource and API prefixes below both extend this base, so changing server_url moves all
	 * of them.
	 */
	public static final String server_base_url = server_url + "YAChatManage/";
	public static final String server_resource_url = server_base_url + "resources/";
	public static final String server_resource = server_resource_url;
	public static final String server_api_url = server_base_url + "clientAPI/";
	public static final String server_api_baseurl = server_api_url;
	public static final String EMOJI_PATH = "images/large/";
	
	/** Debug日志 */
	public static boolean DEBUGLOG = true;

	/** 上传聊天视频*/
	public static final int UploadChatVideo = 14;
	
	/** 通知，弹出更多菜单*/
	public static final int ShowActionMenu = 501;
	/** 通知，关闭聊天窗口*/
	public static final int CloseChatWindow = 502;
	/** 通知，刷新聊天*/
	public static final int PasteRefresh = 500;
	
	/** 通知，上传聊天视频，开始*/
	public static final int UploadChatVideoStart = 600;
	/** 通知，上传聊天视频，进度*/
	public static final int UploadChatVideoProgress = 601;
	/** 通知，上传聊天视频，取消*/
	public static final int UploadChatVideoCancel = 602;
	
	public static String getPortraitURL(long idx,int type,boolean cache,int width, int height){
		long timestamp = MyUtil.getTodayTimestamp();
		String url;
		// Type 0 selects a user photo; any other type selects a group image in the bucket idx %
		// 1000. For example, idx 12345 with type 1 gives uploads/group345/group12345.png. When
		// cache is false, ts is left empty.
		if(0 == type)
			url = server_resource + "uploads/user/" + idx + "/photo.png?ts=" + (cache?timestamp:"");
		else
			url = server_resource + "uploads/group" + idx % 1000 + "/group" + idx + ".png?ts=" + (cache?timestamp:"");
		
		return url;
	}
	
	public static String getLargePortraitURL(long idx,int type,boolean cache,int width, int height){
		long timestamp = MyUtil.getTodayTimestamp();
		String url;
		if(0 == type)
			url = server_resource + "uploads/user/" + idx + "/photo_raw.png?ts=" + (cache?timestamp:"");
		else
			url = server_resource + "uploads/group" + idx % 1000 + "/group" + idx + ".png?ts=" + (cache?timestamp:"");
		
		return url;
	}
	
	public static String getImageURL(String path){
		return server_resource + path;
	}

	public static String getPhotoURL(String path, int width,int height) {
		String url;
		// When both sizes are 0, the _raw variant is used. If that path comes back empty, the
		// result is the bare resource prefix.
		if(width == 0 && height == 0){
			url = NetConfiguration.server_resource + getRawImagePath(path);
		}else{
			url = NetConfiguration.server_resource + path;
		}
		return url;
	}
	
	public static String getRawImagePath(String path){
		String newPath = "";
		if (path != null && path.trim().length() != 0) {
			int pos = path.lastIndexOf(".");
			// A pos below 1 means there is no dot, or only a leading dot, so "" is returned. For
			// example, a/b.png becomes a/b_raw.png.
			if (pos < 1) {
				newPath = "";
			} else {
				newPath = path.substring(0, pos) + "_raw" + path.substring(pos);
			}
		}
		return newPath;
	}

	public static String getMediaURL(String path) {
		String url = "";
		url = server_resource + path;
		return url;
	}
	
	public static String getVideoThumbnailURL(String path, int width,int height) {
		
		String url = "";
		if (path != null && path.trim().length() != 0) {
			int pos = path.lastIndexOf(".");
			if (pos < 1) {
				url = "";
			} else {
				// Swaps the extension, so v/clip.mp4 maps to the resource prefix plus v/clip.jpg.
				String newPath = path.substring(0, pos) + ".jpg";
				url = server_resource + newPath;
			}
		}

		return url;
	}
	
	public static String getLocalVideoThumbnail(String video) {
		String url = "";
		if (video != null && video.trim().length() != 0) {
			int pos = video.lastIndexOf(".");
			if (pos < 1) {
				url = "";
			} else {
				// This is the same rule as the thumbnail URL, applied to a local path with no
				// prefix.
				url = video.substring(0, pos) + ".jpg";
			}
		}

		return url;
	}

	// 接口返回的URL地址是相对地址，这里组成绝对地址
	public static String getAbsoluteUrl(int type, String url) {
		String full_url = "";
		// Only type 1, which is relative to the API prefix, is handled; every other type returns
		// "".
		switch (type) {
		case 1:
			full_url = server_api_url + url;
			break;
		}
		return full_url;

	}



}
