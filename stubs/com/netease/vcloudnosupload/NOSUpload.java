// Stand-in for the video cloud upload SDK's NOSUpload (com.netease.vcloudnosupload), which no registry
// serves: posts the file with OkHttp to the object's upload address in the bucket (NOS direct-upload
// layout, token in x-nos-token) on its own thread, reporting progress and the service's answer, or
// the failure. Upload contexts are kept per file in preferences, as the code reads them back.
package com.netease.vcloudnosupload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.netease.cloud.nos.android.core.CallRet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class NOSUpload {
    private static final String UPLOAD_HOST = "https://nosup-eastchina1.127.net/";
    private static NOSUpload sInstance;

    private Context context;
    private SharedPreferences contexts;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private Config config = new Config();

    private NOSUpload(Context context) {
        this.context = context;
    }

    /** A screen asks for it while it is being constructed, so the context is used only later. */
    public static synchronized NOSUpload getInstace(Context context) {
        if (sInstance == null) {
            sInstance = new NOSUpload(context);
        }
        return sInstance;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getUploadContext(File file) {
        return contexts().getString(file.getAbsolutePath(), null);
    }

    public void setUploadContext(File file, String uploadContext) {
        contexts().edit().putString(file.getAbsolutePath(), uploadContext).apply();
    }

    private synchronized SharedPreferences contexts() {
        if (contexts == null) {
            contexts = context.getApplicationContext().getSharedPreferences("nos_upload_context", Context.MODE_PRIVATE);
            context = null;
        }
        return contexts;
    }

    public UploadExecutor putFileByHttps(final File file, final String uploadContext, String bucket, String object,
                                         final String nosToken, final NOSUploadHandler.UploadCallback callback) {
        // Each upload goes out whole in one request that starts at offset 0. The uploadContext
        // passed in does not resume anything here: it is only handed back to onUploadContextCreate
        // along with a new random context. The NOS SDK, by contrast, uploads in chunks and uses
        // that context to resume an upload that was broken off.
        final String url = UPLOAD_HOST + bucket + "/" + object + "?offset=0&complete=true&version=1.0";
        final UploadExecutor executor = new UploadExecutor();
        executor.thread = new Thread(() -> {
            final String newContext = UUID.randomUUID().toString();
            main.post(() -> callback.onUploadContextCreate(uploadContext, newContext));
            final long total = file.length();
            RequestBody body = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("application/octet-stream");
                }

                @Override
                public long contentLength() {
                    return total;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    byte[] buffer = new byte[64 * 1024];
                    long sent = 0;
                    try (InputStream in = new FileInputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            sink.write(buffer, 0, n);
                            sent += n;
                            final long done = sent;
                            main.post(() -> callback.onProcess(done, total));
                        }
                    }
                }
            };
            Request.Builder request = new Request.Builder().url(url).post(body)
                    .header("x-nos-token", nosToken == null ? "" : nosToken);
            if (config.accid != null) request.header("x-nos-accid", config.accid);
            try (Response response = client.newCall(request.build()).execute()) {
                String answer = response.body() == null ? "" : response.body().string();
                final CallRet ret = new CallRet(response.code(), answer, null);
                final boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(ret);
                    } else {
                        callback.onFailure(ret);
                    }
                });
            } catch (final IOException e) {
                final CallRet ret = new CallRet(0, null, e);
                main.post(() -> callback.onFailure(ret));
            }
        });
        executor.thread.start();
        return executor;
    }

    public static class Config {
        public String appKey;
        public String accid;
        public String token;
    }

    /** One running upload. */
    public static class UploadExecutor {
        private Thread thread;

        /** Waits until the upload has ended. */
        public void join() throws InterruptedException {
            thread.join();
        }
    }
}
