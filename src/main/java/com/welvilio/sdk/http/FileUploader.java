/*
 * Uploads a file as the body of an HTTP or HTTPS POST and returns the server's reply as a string.
 * uploadFile reads the encryption key and method from ConfigProvider and gets a configured
 * connection from createConnection. It streams the file, encrypting chunk by chunk when both key
 * and method are set, then decrypts the reply with EncryptionManager. Both methods test the same
 * key-and-method condition. Failures are logged and become a null result.
 */
package com.welvilio.sdk.http;

import android.text.TextUtils;

import com.welvilio.sdk.agent.business.entity.NetworkCustomEventBean;
import com.welvilio.sdk.agent.business.entity.SSLSecurityBean;
import com.welvilio.sdk.agent.engine.external.HttpFilterInstrumentation;
import com.welvilio.sdk.config.ConfigProvider;
import com.welvilio.sdk.crypto.EncryptionManager;
import com.welvilio.sdk.log.Logger;
import com.welvilio.sdk.log.LoggerProvider;
import com.welvilio.sdk.util.CipherUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

public class FileUploader {

    private static final String TAG = "a";
    protected Logger logger = LoggerProvider.getLogger();

    public FileUploader() {

    }

    /**
     * Returns the decrypted reply text, or null when no connection could be built, the server
     * gives no readable body, or any step throws.
     */
    public String uploadFile(File file, String url) {
        InputStream is = null;
        OutputStream os = null;
        URLConnection connection = null;
        ByteArrayOutputStream result = null;

        boolean isHttp = false;
        // Milliseconds, used as both connect and read timeout.
        int timeOut = 5000;
        try (FileInputStream fis = new FileInputStream(file)) {

            // 获取加密密钥和加密方式
            byte[] key = ConfigProvider.getInstance().getEncryptionKey();
            String channel = ConfigProvider.getInstance().getEncryptionMethod();
            // 判断该url是http还是https
            isHttp = url.startsWith("http://");

            // 初始化connection
            connection = createConnection(url, isHttp, timeOut, key, channel, ConfigProvider.getInstance().getSslSecurityBean());
            // createConnection swallows its own errors, so null here means opening failed before a
            // connection object existed; a later setup error still returns the partly configured
            // object.
            if (connection == null) {
                return null;
            }

            connection.connect();

            // 获取输出流
            os = connection.getOutputStream();

            // 循环写入流，若需要加密，则进行加密
            byte[] buff = new byte[10240];
            // offset counts bytes read so far and total is the file size, so reaching total marks
            // the last chunk. Example: 25000 bytes read as 10240, 10240 and 4520 send only the
            // third through encryptFinal.
            long offset = 0;
            long total = file.length();
            if (key != null && !TextUtils.isEmpty(channel)) {
                int count;
                // An empty file never enters the loop, so neither encrypt call runs and an empty
                // body is sent.
                while ((count = fis.read(buff)) != -1) {
                    offset += count;
                    // Copies only the bytes actually read, since the buffer's tail may still hold
                    // data from the previous read.
                    byte[] chunk = Arrays.copyOf(buff, count);
                    byte[] encrypted;
                    if (offset >= total) {
                        encrypted = CipherUtil.getInstance().encryptFinal(chunk, key);
                    } else {
                        encrypted = CipherUtil.getInstance().encryptBlock(chunk, key);
                    }
                    os.write(encrypted);
                }
            } else {
                int count;
                while ((count = fis.read(buff)) != -1) {
                    os.write(buff, 0, count);
                }
            }
            os.flush();

            // The status code is discarded; asking for it makes the connection send the request
            // and wait for the reply before the body is read.
            if (isHttp) {
                ((HttpURLConnection) connection).getResponseCode();
            } else {
                ((HttpsURLConnection) connection).getResponseCode();
            }

            // 读取流
            try {
                is = connection.getInputStream();
            } catch (IOException e) {
                // no response body available
            }

            // 针对返回结果进行解密，并将结果返回
            if (null != is) {
                // The whole reply is buffered in memory because decrypt takes one complete byte
                // array.
                result = new ByteArrayOutputStream();
                byte[] buffer = new byte[512];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    result.write(buffer, 0, length);
                }

                // The server names its encryption method in this response header; it goes to
                // EncryptionManager together with the local key and channel.
                String encryptionMethod = connection.getHeaderField("BR-Encryption-Method");
                byte[] c = EncryptionManager.getInstance().decrypt(encryptionMethod, result.toByteArray(), key, channel);
                return new String(c);
            } else {
                return null;
            }

        } catch (Throwable e) {
            // Logs the URL and timeout, then falls through to the null return below.
            LoggerProvider.getLogger().logMessage(TAG + " URL: " + url + "    timeOut:" + timeOut + "\r\n" + e.toString());
        } finally {
            // Closes buffer, input, output, then disconnects; a failing close is logged and skips
            // the remaining steps.
            try {
                if (result != null) {
                    result.close();
                }
                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }
                if (connection != null) {
                    if (isHttp) {
                        ((HttpURLConnection) connection).disconnect();
                    } else {
                        ((HttpsURLConnection) connection).disconnect();
                    }
                }
            } catch (Throwable e) {
                logger.e(TAG, e);
            }
        }

        return null;
    }

    /**
     * Opens a POST connection through HttpFilterInstrumentation. Any throwable is logged and
     * whatever was built so far is returned, which is null if the URL could not be parsed or
     * opened.
     */
    private URLConnection createConnection(String urlAddress, boolean isHttp, int timeOut, byte[] key, String channel, SSLSecurityBean sslSecurityBean) {
        URLConnection urlConnection = null;
        try {
            URL url = new URL(urlAddress);
            urlConnection = HttpFilterInstrumentation.openConnectionFilter(url.openConnection());
            //设置输入输出,对于post请求来说是必须要有输出的,默认是GET请求方式
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            //设置请求方式为POST
            if (isHttp) {
                ((HttpURLConnection) urlConnection).setRequestMethod(NetworkCustomEventBean.HttpMethod.POST.value());
            } else {
                ((HttpsURLConnection) urlConnection).setRequestMethod(NetworkCustomEventBean.HttpMethod.POST.value());
                // The bean's socket factory and hostname verifier are applied only for HTTPS, each
                // only when present; otherwise the connection keeps its defaults.
                if (null != sslSecurityBean) {
                    if (sslSecurityBean.getSslSocketFactory() != null) {
                        ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSecurityBean.getSslSocketFactory());
                    }
                    if (sslSecurityBean.getHostnameVerifier() != null) {
                        ((HttpsURLConnection) urlConnection).setHostnameVerifier(sslSecurityBean.getHostnameVerifier());
                    }
                }
            }

            urlConnection.setConnectTimeout(timeOut);
            urlConnection.setReadTimeout(timeOut);

            // 判断是否需要添加加密header
            if (key != null && !TextUtils.isEmpty(channel)) {
                // Same condition as the upload loop, so this header is sent exactly when the body
                // is encrypted.
                urlConnection.setRequestProperty("BR-Encryption-Method", channel);
            }
        } catch (Throwable e) {
            LoggerProvider.getLogger().logThrowable(TAG, e);
        }

        return urlConnection;
    }
}
