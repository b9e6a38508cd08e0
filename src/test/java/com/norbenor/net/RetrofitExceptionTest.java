/*
 * Checks the messages that RetrofitException.retrofitException gives. An HTTP failure gets a
 * status-dependent text followed by a space and the status code, and a refused connection gets the
 * network text without a code.
 */
package com.norbenor.net;

import static org.junit.Assert.assertEquals;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/** The failure messages that screens show come from the app's strings. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitExceptionTest {

    @Test
    public void httpErrorAndConnectionFailureGetTheirMessages() {
        // The body is empty because only the status code decides the message.
        HttpException http500 = new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "")));
        RetrofitException.ResponeThrowable e500 = RetrofitException.retrofitException(http500);
        assertEquals("请求失败 500", e500.errorMsg);

        HttpException http401 = new HttpException(Response.error(401,
                ResponseBody.create(MediaType.parse("text/plain"), "")));
        // Status 401 gets the login-expired text instead of the generic failure text.
        assertEquals("登录已失效，请重新登录 401", RetrofitException.retrofitException(http401).errorMsg);

        RetrofitException.ResponeThrowable refused =
                RetrofitException.retrofitException(new ConnectException("refused"));
        // A ConnectException is a network failure, not an HTTP one, so no code is appended.
        assertEquals("网络连接失败，请检查网络", refused.errorMsg);
    }
}
