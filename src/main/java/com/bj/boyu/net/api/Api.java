/*
 * Holds the relative endpoint paths, grouped by feature, that the service interfaces put into
 * their Retrofit method annotations. Each entry is a static final String literal, which makes it a
 * compile-time constant, and only a constant can appear as an annotation value; turning one into a
 * computed value would stop every annotation that uses it from compiling.
 */
package com.bj.boyu.net.api;

/**
 * The paths carry no leading slash, so Retrofit resolves each one against the base URL's own path
 * rather than the host root; adding a slash would drop any path segment of the base URL.
 */
public  final  class  Api {
    /**
     * 个人中心
     */
    public final static String getAppUserInfo = "user/getAppUserInfo";
    /**
     * Editing a value here changes the request path for every service method that references it,
     * with no change needed in the interfaces themselves.
     */
    public final static String updateAppUserInfo = "user/updateAppUserInfo";
    public final static String judgeUserSubscribeInfo = "user/judgeUserSubscribeInfo";
    public final static String addUserSubscribeInfo = "user/addUserSubscribeInfo";
    public final static String removeUserSubscribeInfo = "user/removeUserSubscribeInfo";
    public final static String cancellationUserInfo = "user/cancellationUserInfo";
    public final static String getUserSubscribeInfo= "user/getUserSubscribeInfo";
    public final static String bindPhone = "user/bindPhone";
    public final static String replacePhone = "user/replacePhone";
    public final static String bindEmail = "email/bindEmail";
    public final static String unBindEmail = "email/unBindEmail";
    public final static String resetPassword = "user/resetPassword";
    public final static String resetPasswordByEmail = "email/resetPasswordByEmail";
    public final static String userPraise = "user/userPraise";
    public final static String userUnPraise = "user/userUnPraise";
    /**
     * complaint sits with the user paths but uses the complaint/ prefix, and it is the path behind
     * BulletChatService.complaint.
     */
    public final static String complaint = "complaint/add";

    /**
     * 登录/注册
     */
    public final static String USER_LOGIN_SMS = "user/loginVerCode";
    /**
     * USER_LOGIN_SMS holds user/loginVerCode, so this constant name does not match the last
     * segment of its path.
     */
    public final static String USER_LOGIN = "user/login";
    public final static String register = "user/register";
    /**
     * 网关
     */
    public final static String judegVercode = "geteway/judegVercode";
    /**
     * These two paths back the GatewayService calls that send a verification code and check one.
     */
    public final static String sendShortMessage = "geteway/sendShortMessage";
    /**
     * 图片
     */
    public final static String uploadUserIcon = "user/uploadUserIcon";
    /**
     * 首页推荐
     */
    public final static String getRecommendInfo = "recommend/getRecommedInfo";
    /**
     * Several constant names here differ from the path segments they hold, as with
     * getRecommendList and recommend/getRecommedList, so match server routes by value, not by
     * name.
     */
    public final static String getRecommendList = "recommend/getRecommedList";
    public final static String getAlbumListByTypeIds = "recommend/getAlbumListByTypeIds";
    public final static String getRecommendAlbumList = "recommend/getRecommendAlbumList";
    public final static String getRecommendAlbumType = "recommend/getRecommendAlbumType";
    public final static String getRecommendChangeList = "recommend/getRecommendChangeList";
    /**
     * getSongList is grouped with the home recommendation paths but is the path used by
     * SongService.getSongList.
     */
    public final static String getSongList = "song/getSongList";
    /**
     * 首页广告位
     */
    public final static String getAdInfo ="ad/getAdInfo";
    /**
     * 搜索栏
     */
    public final static String getSearchByRecommendId ="search/getSearchByRecommendId";
    /**
     * Both hot-word paths are called with no arguments by SearchService.
     */
    public final static String getSearchHotWord ="search/getSearchHotWord";
    public final static String getSearchTodayHotList ="search/getSearchTodayHotList";
    /**
     * 搜索
     */
    public final static String superSearch = "search/superSearch";
    /**
     * 专辑
     */
    public final static String getAlbumBaseInfo= "album/getAlbumBaseInfo";
    /**
     * Each album path is referenced by exactly one AlbumService method; the two unLockScript paths
     * both back code checks that return CodeBean.
     */
    public final static String getAlbumDetailsInfo="album/getAlbumDetailsInfo";
    public final static String getAlbumTypeList ="album/getAlbumTypeList";
    public final static String getAlbumRankList="album/getAlbumRankList";
    public final static String getAlbumRankType= "album/getAlbumRankType";
    public final static String unLockScriptAlbum= "album/unLockScriptAlbum";
    public final static String unLockScriptSong ="album/unLockScriptSong";
    public final static String getAlbumDetailsBySongId="album/getAlbumDetailsBySongId";
    /**
     * 单曲
     */
    public final static String getSongInfoById = "song/getSongInfoById";
    /**
     * upSongListen is the path of the listen report in SongService, sent as a GET with only a
     * songId.
     */
    public final static String upSongListen = "song/upSongListen";

    /**
     * 主播
     */
    public final static String getCVAlbumList= "cv/getAlbumList";
    /**
     * getCVAlbumList holds cv/getAlbumList, so the constant name and the last path segment differ;
     * AnchorService uses it for paged anchor albums.
     */
    public final static String getCvInfo= "cv/getCvInfo";

    /**
     * 互动交流
     */
    public final static String getInteractionList="interaction/getInteractionList";
    /**
     * Both interaction paths back InteractiveService: one paged list and one detail lookup by id.
     */
    public final static String getInteraction="interaction/getInteraction";

    /**
     * 评论
     */
    public final static String addCommentInfo="comment/addCommentInfo";
    /**
     * Second-level comments have their own add and delete paths rather than sharing the top-level
     * ones.
     */
    public final static String addCommentLevel2Info="comment/addCommentLevel2Info";
    public final static String deleteComment="comment/deleteComment";
    public final static String deleteComment2="comment/deleteComment2";
    public final static String getCommentLevel2List="comment/getCommentLevel2List";
    public final static String getCommentInfo="comment/getCommentInfo";
    /**
     * 支付
     */
    public final static String wechatPayAppCallBack = "pay/wechatPayAppCallBack";
    /**
     * In PayService every payment path except getYubiList is a form-encoded POST; getYubiList
     * alone is a GET.
     */
    public final static String getWeChatPayAppOrder ="pay/getWeChatPayAppOrder";
    public final static String getAliPayOrder = "pay/getAliPayOrder";
    public final static String aliPayCallBack = "pay/aliPayCallBack";
    public final static String payAlbumByYuBi = "pay/payAlbumByYuBi";
    public final static String getMyBuyAlbumList ="pay/getMyBuyAlbumList";
    public final static String getYubiList= "pay/getYubiList";
    /**
     * 弹幕
     */
    public final static String addBulletChatInfo = "bulletChat/addBulletChatInfo";
    /**
     * The bullet chat add and delete paths are POSTs and the get path is a GET in
     * BulletChatService.
     */
    public final static String getBulletChatInfo = "bulletChat/getBulletChatInfo";
    public final static String deleteBulletChatInfo = "bulletChat/deleteBulletChatInfo";
}
