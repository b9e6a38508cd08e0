/*
 * For an OkHttp request built by Retrofit, finds the interface method's name and then, by
 * reflection, the AesEncry annotation on it.
 */
package com.norbenor.utils;

import com.norbenor.annotations.AesEncry;

import java.lang.reflect.Method;

import okhttp3.Request;
import retrofit2.Invocation;

public class HttpUtils {

    /**
     * Retrofit调用的接口方法，如 com.bj.boyu.net.api.UserService.loginByPwd；非Retrofit请求为null
     */
    public static String getRetrofitMethod(Request request) {
        // Retrofit attaches an Invocation tag to the requests it creates; other requests have
        // none.
        Invocation invocation = request.tag(Invocation.class);
        if (invocation == null) {
            return null;
        }
        Method method = invocation.method();
        return method.getDeclaringClass().getName() + "." + method.getName();
    }

    /**
     * 接口方法上的AesEncry注解，没有则为null
     */
    public static AesEncry getAesEncry(String method) {
        if (method == null) {
            return null;
        }
        // Splits at the last dot: the text before it is the class and the text after it is the
        // method name.
        int i = method.lastIndexOf('.');
        try {
            // getMethods lists public methods, inherited ones included. The first one with a
            // matching name wins, so overloads are not told apart.
            for (Method m : Class.forName(method.substring(0, i)).getMethods()) {
                if (m.getName().equals(method.substring(i + 1))) {
                    return m.getAnnotation(AesEncry.class);
                }
            }
        } catch (ClassNotFoundException e) {
            // A class that can't be loaded is logged and treated as having no annotation.
            e.printStackTrace();
        }
        return null;
    }
}
