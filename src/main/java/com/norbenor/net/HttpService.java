/*
 * Builds Retrofit services over one shared OkHttp client. Each request first passes the encryption
 * interceptor, which swaps the form values of AesEncry methods for encrypted ones. It then passes
 * LogInterceptor, which therefore sees the request as it is sent. getService makes a new Retrofit
 * on each call, pointed at the current server address.
 */
package com.norbenor.net;

import com.norbenor.utils.AES;
import com.norbenor.utils.HttpUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpService {
    /**
     * Created lazily on the first getInstance; synchronized stops two threads from building two
     * clients.
     */
    private static HttpService instance;
    private final OkHttpClient client;

    private HttpService() {
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // @AesEncry 接口的表单参数逐个加密，参数名不变
                    Request request = chain.request();
                    // Retrofit tags each request with its Invocation, which HttpUtils reads to
                    // find the interface method. Other bodies, and methods without the annotation,
                    // pass through unchanged.
                    if (request.body() instanceof FormBody && HttpUtils.getAesEncry(HttpUtils.getRetrofitMethod(request)) != null) {
                        FormBody body = (FormBody) request.body();
                        FormBody.Builder builder = new FormBody.Builder();
                        for (int i = 0; i < body.size(); i++) {
                            // Names stay as they were; only values are replaced, in the same
                            // order.
                            builder.add(body.name(i), AES.encryptAES(body.value(i)));
                        }
                        // Keeps the HTTP method, URL and headers and swaps only the body.
                        request = request.newBuilder().method(request.method(), builder.build()).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new LogInterceptor())
                .build();
    }

    public static synchronized HttpService getInstance() {
        if (instance == null) {
            instance = new HttpService();
        }
        return instance;
    }

    /**
     * 每次按当前服务器地址构建
     */
    public <T> T getService(Class<T> service) {
        // Because Retrofit is rebuilt here, a changed main address applies to the next service
        // created, while the same client is reused.
        return new Retrofit.Builder()
                .baseUrl(ServerIpUtils.getMainIP())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
