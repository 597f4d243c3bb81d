/*
 * Holds fixed app settings: display name, server address, platform number, update channel id and
 * two web-page base addresses.
 */
package org.selrivo;

/**
 * APP信息设置
 */
public final class ConfigInfo {
	
	/** APP名称*/
	public static final String APP_NAME = "示例商城";

	/** 服务器URL*/
	public static final String SERVER_ADDR = "http://app.shop.example:80/";
	/** 平台编号*/
	public static final String platformId = "41";
	/**应用宝在线更新渠道id*/
	public static final String YYB_CHANNELID = "";

	public static final String link_url = "https://admin.shop.example/weixinpl/mshop/";
	/**
	 * Ends in a redirect_url query parameter, so callers append the target address to it.
	 */
	public static final String redirect_url = "https://admin.shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

}
