/*
 * Downloads one URL into one file, resuming from a byte offset, with callbacks on OkHttp's
 * background thread. A network interceptor wraps each response body in ProgressResponseBody, so
 * the listener hears about bytes as save reads them. pause cancels the last call started by
 * download.
 */
package com.norbenor.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 断点续传下载：从startPoints处请求(Range)，写入文件同一位置(服务器不支持Range时从头写)
 */
public class ProgressDownloader {
    private final String url;
    private final File destination;
    private final OkHttpClient client;
    private Call call;

    public ProgressDownloader(String url, File destination, ProgressResponseBody.ProgressResponseListener listener) {
        this.url = url;
        this.destination = destination;
        client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
                })
                .build();
    }

    public void download(long startPoints, Callback callback) {
        // Asks for everything from the offset on, e.g. startPoints 1024 gives "bytes=1024-", while
        // 0 asks for the whole file.
        call = client.newCall(new Request.Builder().url(url).header("RANGE", "bytes=" + startPoints + "-").build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status, such as 416 for an offset past the end, is closed and reported
                // as an IOException naming the code, and nothing is written.
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The file is written before callback.onResponse runs, and the body has already
                // been consumed by then.
                save(response, startPoints);
                callback.onResponse(call, response);
            }
        });
    }

    public void pause() {
        // Only the most recent call is kept, so only that request is cancelled.
        if (call != null) {
            call.cancel();
        }
    }

    private void save(Response response, long startPoints) throws IOException {
        // "rw" opens or creates the file without truncating it, so the bytes before the offset
        // stay.
        try (InputStream in = response.body().byteStream(); RandomAccessFile file = new RandomAccessFile(destination, "rw")) {
            // A 206 reply holds only the requested range, so writing starts at the offset; any
            // other success holds the whole file and starts at 0.
            file.seek(response.code() == 206 ? startPoints : 0);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                file.write(buffer, 0, len);
            }
        }
    }
}
