/*
 * Holds network timeouts, user-facing error messages and paging and progress constants, and builds
 * the common parameter map that is attached to requests. Device and app values are read from
 * RTVersion once, when the class initializes. They are stored in a lazily built fixed map, and
 * getPublicParams copies that map and can add the login token and member uuid. It also supplies a
 * default handler that uses NetworkHandler's default callbacks, and an error consumer that
 * rethrows only in the test environment.
 */
package com.peltara.eduai.network;

import com.example.platformcore.utils.env.AppEnvUtil;
import com.example.platformcore.utils.reference.ObjectReference;
import com.peltara.eduai.executor.RTVersion;
import com.peltara.eduai.global.ClientN;
import com.peltara.eduai.module.login.WXLoginHelper;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class NetworkConfig {

    /**
     * 网络请求读写超时时间20s
     */
    public static final long READ_TIMEOUT = 20000, WRITE_TIMEOUT = 20000;
    /**
     * 上传文件的读写超时时间240s
     */
    public static final long TIMEOUT = 20000, UPLOAD_TIMEOUT = 240000;
    /**
     * 网络连接超时时间
     */
    public static final long CONNECT_TIMEOUT = 12000;

    public static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";


    public static final String NETWORK_TIMEOUT_TIP = "当前网络不畅，请切换移动网络,wifi或热点后重新尝试! ";
    public static final String NETWORK_UNCONNECTED = "无网络，请连接网络后重试";
    public static final String NETWORK_TIMEOUT = "网络连接超时，请稍后再试";
    public static final String NETWORK_UNCONNECTED_RETRY = "网络连接错误，请重试！";
    public static final String NETWORK_ERROR = "服务器正在升级中，请稍后重试";
    public static final String DOWNLOAD_NETWORK_ERROR = "下载失败，请检查网络后重试";
    public static final String DOWNLOAD_ERROR = "文件下载错误";
    public static final String FIlE_TEMP_SUFFIX = ".temp";

    /**
     * 分页加载更多时默认一页加载多少条数据
     */
    public static final int DEFAULT_LIMIT = 20;
    /**
     * 下载多少内容更新一次进度
     */
    static final int UPDATE_LENGTH_INTERVAL = 100;
    /**
     * 多长时间更新一次进度
     */
    static final int UPDATE_TIME_INTERVAL = 400;

    /**
     * The wrapped handler overrides nothing, so failures get the default toast behaviour from
     * NetworkHandler.
     */
    static public final ObjectReference<NetworkHandler> defaultHandler = new ObjectReference<>(new NetworkHandler() {
    }, null);

    /**
     * Only Exception instances are rethrown, and only when AppEnvUtil reports a test environment.
     * Errors, and every failure outside the test environment, are swallowed.
     */
    static public final Consumer<Throwable> errorCatcher = e -> {
        //测试环境下直接抛出异常
        if (AppEnvUtil.isTest() && e instanceof Exception) {
            throw (Exception) e;
        }
    };

    //以下是各种固定值
    private static String
            device_id = RTVersion.INSTANCE.getUniqueID(),
            version = RTVersion.INSTANCE.getVersionName(),
            sys_version = RTVersion.INSTANCE.getSystemVersion(),
            device_name = RTVersion.INSTANCE.getDeviceName(),
            channel = RTVersion.INSTANCE.getUMengChannel();


    /**
     * Cloning gives each caller its own shallow copy, so adding keys to the result does not change
     * the cached fixed map. For example, (true, false) returns the eight fixed keys plus token and
     * member_uuid, ten entries in total. (false, true) returns an empty map.
     */
    public static HashMap<String, Object> getPublicParams(boolean isCloneFixedParams, boolean isSkipAuth) {
        HashMap<String, Object> params;
        if (isCloneFixedParams) {
            params = (HashMap<String, Object>) getFixedParams().clone();
        } else {
            params = new HashMap<>();
        }
        if (!isSkipAuth) {
            // The token and uuid are read on every call rather than cached, so a change of login
            // takes effect on the next request.
            params.put("token", ClientN.token());
            params.put("member_uuid", ClientN.uuid());
        }
        return params;
    }

    private static HashMap<String, Object> fixedParams;

    /**
     * The map is built on the first call and the same instance is returned afterwards, so the
     * appid and the other values are fixed at that first call.
     */
    private static HashMap<String, Object> getFixedParams() {
        if (fixedParams != null) {
            return fixedParams;
        } else {
            fixedParams = new HashMap<>();
        }
        fixedParams.put("version", NetworkConfig.version);
        fixedParams.put("app_name", "peltara_eduai");
        fixedParams.put("device_id", NetworkConfig.device_id);
        fixedParams.put("device_name", NetworkConfig.device_name);
        fixedParams.put("sys_type", "android");
        fixedParams.put("sys_version", NetworkConfig.sys_version);
        fixedParams.put("appid", WXLoginHelper.INSTANCE.getAppid());
        fixedParams.put("channel", NetworkConfig.channel);
        return fixedParams;
    }
}
