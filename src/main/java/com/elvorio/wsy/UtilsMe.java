/*
 * Static helpers that save small app settings as keys in one preferences file, read them back with
 * fixed defaults, and build server image, crop and QR-code URLs by formatting ids, filenames and
 * sizes onto fixed base addresses. Each getter and setter pair shares a key string, so a getter
 * sees only what its matching setter committed, or its default. Some helpers call others:
 * getUserBannerCrop passes getUserBannerURL through getImgCrop, getGonggaoImgUrl parses the stored
 * Gonggao JSON and passes its filePath through getImgUrl, and isBlockUrl tests the stored Souye
 * page URL against the stored block-menu list.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

/**
 * All settings here share one private preferences file, GlobalConst.PREFERENCE_NAME
 * ("preference_wsy"). Every setter uses commit(), which writes to disk synchronously on the
 * calling thread.
 */
public class UtilsMe {
    /**
     * Creates the cache and temp directories when they are missing. mkdir() creates only the last
     * directory of each path, so their parent directories must already exist.
     */
    public static void initStorage(){
        File f;
        f = new File(GlobalConst.CACHE_DIR);
        if (!f.exists())
            f.mkdir();

        f = new File(GlobalConst.DIR_TEMP);
        if (!f.exists())
            f.mkdir();
    }
    /**
     * Stores the width under my_screen_w_. getScreenW returns 0 until this has run, so a 0 read
     * means nothing was saved.
     */
    public static void setScreenW(Context context,int nW) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putInt("my_screen_w_", nW);
        editor.commit();
    }
    public static int getScreenW(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME,Context.MODE_PRIVATE).getInt("my_screen_w_", 0);
    }
    /**
     * Same pattern as the width, under my_screen_h_, with 0 meaning unset.
     */
    public static void setScreenH(Context context,int nH) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putInt("my_screen_h_", nH);
        editor.commit();
    }
    public static int getScreenH(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME,Context.MODE_PRIVATE).getInt("my_screen_h_", 0);
    }
    /**
     * Maps code 0 and code 1 to two string resources; any other code returns an empty string
     * instead of a label.
     */
    public static String getSex(Context context,int nType){
        if (nType==0)
            return context.getResources().getString(R.string.label_nv);
        else if (nType==1)
            return context.getResources().getString(R.string.label_nan);
        return "";
    }
    /**
     * Codes 0, 1 and 2 pick one of three labels. Any other code falls back to the same label as 0,
     * so unlike getSex this never returns an empty string.
     */
    public static String getMarryState(Context context,int nType){
        if (nType==0)
            return context.getResources().getString(R.string.label_baomi);
        else if (nType==1)
            return context.getResources().getString(R.string.label_danshen);
        else if (nType==2)
            return context.getResources().getString(R.string.label_yihun);
        return context.getResources().getString(R.string.label_baomi);
    }
    /**
     * Keeps a JSON array of user ids under _miantiimoshi_user_list. With bAdd true, an id is
     * appended only if it is absent, so the list never gains a duplicate. With bAdd false, the
     * first matching entry is removed. Example: with [5,9] stored, adding 9 returns without
     * writing, and removing 9 writes [5].
     */
    public static void setMiantimoshiYonghu(Context context,long m_lIdx,boolean bAdd){
        try {
            SharedPreferences _pref = context.getSharedPreferences(
                    GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            // If the stored text is not a JSON array, the parse or the cast throws. The catch
            // below logs it and leaves the stored value as it was.
            JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
            if (bAdd) {
                boolean bInList = false;
                for (int i = 0; i < jArrUser.size(); i++) {
                    if (m_lIdx == jArrUser.getLongValue(i)) {
                        bInList = true;
                        break;
                    }
                }
                // An id that is already listed returns here, so the stored string is not
                // rewritten.
                if (!bInList) {
                    jArrUser.add(m_lIdx);
                } else
                    return;
            } else {
                // Removal stops at the first match. Removing an id that is not listed still
                // rewrites the unchanged array.
                for (int i = 0; i < jArrUser.size(); i++) {
                    if (m_lIdx == jArrUser.getLongValue(i)) {
                        jArrUser.remove(i);
                        break;
                    }
                }

            }

            Editor editor = _pref.edit();
            editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Returns true only when the id appears in the list kept by setMiantimoshiYonghu. A missing,
     * empty or unparsable list gives false, because the catch leaves bResult at its initial value.
     */
    public static boolean isSetMiantiFalseByUserIdx(Context context,long m_lIdx){
        boolean bResult=false;
        try {
            SharedPreferences _pref = context.getSharedPreferences(
                    GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");

            JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
            for(int i = 0; i < jArrUser.size(); i++){
                if(m_lIdx == jArrUser.getLongValue(i)){
                    bResult=true;
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return bResult;
    }
    public static String getImgUrl(String strFile){
        if (((strFile.indexOf("http://")<0) && (strFile.indexOf("https://")<0)))
            strFile = String.format("%s%s", "http://app.example:80/YAChatManage/resources/", strFile);
        return strFile;
    }
    /**
     * Puts the given URL in the url query value of the crop endpoint, with w and h. If either size
     * is 0, the URL is returned unchanged. The inner URL is inserted as given, so any ? or & it
     * contains become part of the outer query string.
     */
    public static String getImgCrop(String strImgUrl,int nW,int nH){
        if ( (nW!=0)&&(nH!=0) )
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl,nW,nH);
        return strImgUrl;
    }
    /**
     * Picks a square size from the GlobalConst.IMG_ constants (100, 150, 200, 50 or 80 pixels a
     * side) and builds the same crop URL as the overload above. A type that matches none of them
     * returns the URL unchanged.
     */
    public static String getImgCrop(String strImgUrl,int nType){
        if (nType==GlobalConst.IMG_100)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl,100,100);
        else if (nType==GlobalConst.IMG_150)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl,150,150);
        else if (nType==GlobalConst.IMG_200)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl,200,200);
        else if (nType==GlobalConst.IMG_50)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl,50,50);
        else if (nType==GlobalConst.IMG_80)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl,80,80);
        return strImgUrl;
    }
    /**
     * Reads false until setIsLogin(true) has been committed.
     */
    public static boolean isLogin(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getBoolean("user_is_login", false);
    }
    public static void setIsLogin(Context context,boolean bFlag) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putBoolean("user_is_login", bFlag);
        editor.commit();
    }
    /**
     * Count and content are kept per user by appending the numeric id to the key, so user 42 reads
     * pingtai_msg_count42. A user with nothing stored reads 0.
     */
    public static int getPinTaiMsgCount(Context context,long userId) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("pingtai_msg_count" + userId, 0);
    }
    public static void setPinTaiMsgCount(Context context,long userId,int count) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putInt("pingtai_msg_count"+userId, count);
        editor.commit();
    }
    /**
     * Returns an empty string for a user with no stored content.
     */
    public static String getPinTaiMsgContent(Context context,long userId) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("pingtai_msg_content"+userId, "");
    }
    public static void setPinTaiMsgContent(Context context,long userId,String content) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putString("pingtai_msg_content"+userId, content);
        editor.commit();
    }

    /**
     * Builds the user's photo URL from the id. With bRefresh, it also appends a ts value from
     * MyUtil.getTodayTimestamp(), so the URL text differs whenever that timestamp differs.
     */
    public static String getUserImg(long lUserIdx,boolean bRefresh){
        String strUrl="";
        if (!bRefresh)
            strUrl = String.format("%suploads/user/%s/photo.png", "http://app.example:80/YAChatManage/resources/", ""+lUserIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/user/%s/photo.png?ts=%s", "http://app.example:80/YAChatManage/resources/", ""+lUserIdx,""+timestamp);
        }

        return  strUrl;
    }
    /**
     * Same pattern as getUserImg, but the folder is keyed by the admin id and the file is a .jpg
     * under the manager folder.
     */
    public static String getAdminImg(long lAdminIdx,boolean bRefresh){
        String strUrl="";
        if (!bRefresh)
            strUrl = String.format("%suploads/manager/%s/portrait.jpg", "http://app.example:80/YAChatManage/resources/", ""+lAdminIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://app.example:80/YAChatManage/resources/", ""+lAdminIdx,""+timestamp);
        }

        return  strUrl;
    }
    /**
     * Same as getUserImg, but it points at the photo_raw file in the same user folder.
     */
    public static String getUserImgRaw(long lUserIdx,boolean bRefresh){
        String strUrl="";
        if (!bRefresh)
            strUrl = String.format("%suploads/user/%s/photo_raw.png", "http://app.example:80/YAChatManage/resources/", ""+lUserIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://app.example:80/YAChatManage/resources/", ""+lUserIdx,""+timestamp);
        }

        return  strUrl;
    }
    public static String getUserBannerURL(long lUserIdx,String strFilename){
        String strUrl="";
        if ( (strFilename.indexOf("http://")<0) && (strFilename.indexOf("https://")<0) )
            strUrl = String.format("%suploads/user/%s/portrait/%s", "http://app.example:80/YAChatManage/resources/", ""+lUserIdx,strFilename);
        else
            strUrl = strFilename;
        return  strUrl;
    }
    /**
     * Both crop sizes, 750 by 410, are nonzero, so getImgCrop always wraps the banner URL.
     */
    public static String getUserBannerCrop(long lUserIdx,String strFilename){
        return getImgCrop(getUserBannerURL(lUserIdx,strFilename),750,410);
    }
    /**
     * Same refresh pattern as getUserImg, for the photo_action file.
     */
    public static String getUserPengyouquanBannerUrl(long lUserIdx,boolean bRefresh){
        String strUrl="";
        if (!bRefresh)
            strUrl = String.format("%suploads/user/%s/photo_action.png", "http://app.example:80/YAChatManage/resources/", ""+lUserIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://app.example:80/YAChatManage/resources/", ""+lUserIdx,""+timestamp);
        }

        return  strUrl;
    }
    /**
     * nType goes into the folder name and the id into the file name. For example, type 2 and id 7
     * give uploads/group2/group7.png under the resources base.
     */
    public static String getGroupImg(long lGroupIdx,int nType,boolean bRefresh){
        String strUrl="";
        if (!bRefresh)
            strUrl = String.format("%suploads/group%d/group%s.png", "http://app.example:80/YAChatManage/resources/", nType, ""+lGroupIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/group%d/group%s.png?ts=%s", "http://app.example:80/YAChatManage/resources/", nType, ""+lGroupIdx,""+timestamp);
        }

        return  strUrl;
    }
    /**
     * Has no refresh variant, so the same kind and id always yield the same URL text.
     */
    public static String getQrcodeUrl(int nKind,long lIdx){
        String strUrl="";
        // platformId is ConfigInfo.platformId ("41"). myQRActivity builds the same URL by hand with kind=0.
        strUrl = String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s","http://app.example:80/YAChatManage/clientAPI/",ConfigInfo.platformId,nKind,""+lIdx);
        return strUrl;
    }
    /**
     * Current and old admin ids are kept under two separate keys, and each reads 0 when unset.
     */
    public static void setPingtaiAdminIdx(Context context,long lIdx) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putLong("pingtai_admin_idx", lIdx);
        editor.commit();
    }
    public static long getPingtaiAdminIdx(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getLong("pingtai_admin_idx", 0);
    }
    public static void setPingtaiOldAdminIdx(Context context,long lIdx) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putLong("pingtai_old_admin_idx", lIdx);
        editor.commit();
    }
    public static long getPingtaiOldAdminIdx(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getLong("pingtai_old_admin_idx", 0);
    }
    /**
     * A null argument returns early and keeps the earlier value. getTabInfoJObj returns "{}" when
     * nothing has been stored.
     */
    public static void setTabInfoJObj(Context context,String strInfo) {
        if (strInfo==null)
            return;
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putString("tab_info_jsonobj_info", strInfo);
        editor.commit();
    }
    public static String getTabInfoJObj(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString("tab_info_jsonobj_info", "{}");
    }
    /**
     * The getter defaults to "{}", which getGonggaoImgUrl treats the same as no data.
     */
    public static void setGonggaoInfoJArr(Context context,String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putString("gonggao_info_json_info", strInfo);
        editor.commit();
    }
    public static String getGonggaoInfoJArr(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString("gonggao_info_json_info", "{}");
    }
    /**
     * Returns an empty string when the stored text is empty or "{}". Otherwise it parses a JSON
     * object and passes its filePath through getImgUrl. Any exception is swallowed and returns an
     * empty string. This includes unparsable text, and a missing filePath that makes getImgUrl
     * call indexOf on null.
     */
    public static String getGonggaoImgUrl(Context context){
        String strUrl="";
        try {
            String strJsonInfo = UtilsMe.getGonggaoInfoJArr(context);
            if (strJsonInfo.equals("")||strJsonInfo.equals("{}"))
                return "";
            JSONObject joBanner = JSONObject.parseObject(strJsonInfo);
            strUrl = getImgUrl(joBanner.getString("filePath"));
        }catch (Exception e){

        }
        return strUrl;
    }
    /**
     * bLoading chooses between two file names in the temp directory. The name is appended straight
     * onto DIR_TEMP, so DIR_TEMP must end with a separator for the file to land inside it.
     */
    public static String getGonggaoFilePath(boolean bLoading){
        String strFilePath="";
        if (bLoading)
            strFilePath = String.format("%s%s",GlobalConst.DIR_TEMP,"gonggao_loading.jpg");
        else
            strFilePath = String.format("%s%s",GlobalConst.DIR_TEMP,"gonggao.jpg");
        return strFilePath;
    }
    /**
     * Stored as plain text; isBlockUrl splits it on semicolons.
     */
    public static void setBlockMenu(Context context,String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putString("block_menu_info_json_info", strInfo);
        editor.commit();
    }
    public static String getBlockMenu(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString("block_menu_info_json_info", "{}");
    }
    /**
     * getAppData defaults to an empty string, not the "{}" that the other JSON-holding keys use.
     */
    public static void setAppData(Context context,String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putString("appdata_json_info", strInfo);
        editor.commit();
    }
    public static String getAppData(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString("appdata_json_info", "");
    }
    /**
     * Splits the block menu on ';' and returns true when the stored Souye page URL contains any
     * trimmed entry. For example, the menu "pay; shop" matches a page URL containing "shop". The
     * page URL is read again for each entry, and any exception gives false.
     */
    public static boolean isBlockUrl(Context context){
        try {
            String strBlockMenu = getBlockMenu(context);
            String[] lstBlockMenu;
            lstBlockMenu = strBlockMenu.split(";");
            for (int i = 0; i < lstBlockMenu.length; i++) {
                if (getSouyePageUrl(context).contains(lstBlockMenu[i].trim()))
                    return true;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Each of the three badge counters has its own key and reads 0 until it is set.
     */
    public static void setXinpengyouBadge(Context context,int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putInt("xinpengyou_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getXinpengyouBadge(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getInt("xinpengyou_badge_cnt", 0);
    }
    public static void setPengyouquanBadge(Context context,int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putInt("pengyouquan_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getPengyouquanBadge(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getInt("pengyouquan_badge_cnt", 0);
    }
    public static void setFaxianBadge(Context context,int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putInt("faxian_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getFaxianBadge(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getInt("faxian_badge_cnt", 0);
    }
    /**
     * getLanguage returns "zh" when no language has been saved.
     */
    public static void setLanguage(Context context,String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putString("_app_language", strInfo);
        editor.commit();
    }
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString("_app_language", "zh");
    }
    /**
     * This stored URL is the one isBlockUrl checks against the block menu. It defaults to empty.
     */
    public static void setSouyePageUrl(Context context,String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = _pref.edit();
        editor.putString("souye_page_url", strInfo);
        editor.commit();
    }
    public static String getSouyePageUrl(Context context) {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString("souye_page_url", "");
    }
}
