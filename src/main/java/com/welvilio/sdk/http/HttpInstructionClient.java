/*
 * Runs one HTTP or HTTPS request described by a caller and records timing, status, headers and
 * body in an HTTPInstructionResultBean. sendInstruction fills the request fields first, opens the
 * connection via createConnection and applies the caller's headers. It then measures DNS, connect,
 * request, first-byte and download phases from SystemClock.uptimeMillis readings. Each recorded
 * duration is the millisecond value times 1000, floored at MIN_MICROS. A throwable is logged and
 * classified into the bean's error process, and the bean is still returned.
 */
package com.welvilio.sdk.http;

import android.os.SystemClock;
import android.text.TextUtils;

import com.welvilio.sdk.agent.business.entity.NetworkCustomEventBean;
import com.welvilio.sdk.agent.business.entity.instruction.HTTPInstructionResultBean;
import com.welvilio.sdk.agent.engine.external.HttpFilterInstrumentation;
import com.welvilio.sdk.analysis.ErrorClassifier;
import com.welvilio.sdk.log.Logger;
import com.welvilio.sdk.log.LoggerProvider;
import com.welvilio.sdk.model.ErrorInfo;
import com.welvilio.sdk.util.HeaderFormatter;
import com.welvilio.sdk.util.NetworkUtil;
import com.welvilio.sdk.util.StringUtil2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpInstructionClient {

    private static final String TAG = "b";
    private static final int MILLIS_PER_SECOND = 1000;
    // lower bound for reported durations
    private static final int MIN_MICROS = 999;
    public static final String CONTENT_TYPE = "Content-Type";

    protected Logger logger = LoggerProvider.getLogger();

    /**
     * timeOutSecond is in seconds; downloadSize is the byte limit above which the body is not read
     * or stored.
     */
    public HTTPInstructionResultBean sendInstruction(String urlAddress, String method,
                                                     String requestBody, Map<String, Object> requestHeaderFields,
                                                     int timeOutSecond, int downloadSize) {

        HTTPInstructionResultBean result = new HTTPInstructionResultBean();
        result.setRequestUrl(urlAddress);
        result.setMethod(method);
        if (!TextUtils.isEmpty(requestBody)) {
            result.setRequestBody(requestBody);
        }
        if (requestHeaderFields != null) {
            result.setRequestHeader(HeaderFormatter.format(NetworkUtil.convertHeaders(requestHeaderFields)));
        }
        boolean isHttp = false;
        URLConnection connection = null;
        OutputStream os = null;
        InputStream is = null;
        ByteArrayOutputStream bodyStream = null;

        try {
            isHttp = urlAddress.startsWith("http://");
            // Caps the timeout at 120 seconds; zero or negative values leave createConnection's
            // timeouts unset.
            if (timeOutSecond > 120) {
                timeOutSecond = 120;
            }
            connection = createConnection(urlAddress, isHttp, method, timeOutSecond);
            if (requestHeaderFields != null && requestHeaderFields.size() > 0) {
                Set<Map.Entry<String, Object>> set = requestHeaderFields.entrySet();
                for (Map.Entry<String, Object> entry : set) {
                    // Values are sent via toString, so a null value throws and the request ends in
                    // the catch block.
                    connection.setRequestProperty(entry.getKey(), entry.getValue().toString());
                }
            }

            int dnsTime = 0;
            try {
                dnsTime = NetworkUtil.getDnsTime(new URL(urlAddress).getHost());
            } catch (MalformedURLException e) {
                // keep a DNS time of zero
            }
            // Example: a DNS time of 3 is stored as 3000; a time of 0 is stored as 999.
            result.setDnsTime(Math.max(dnsTime * MILLIS_PER_SECOND, MIN_MICROS));

            // This timer covers connect, writing the body and waiting for the status line.
            long startGetResponseConnectTime = SystemClock.uptimeMillis();
            connection.connect();
            long requestTime = 0;
            if (requestBody != null) {
                long startRequestTime = SystemClock.uptimeMillis();
                os = connection.getOutputStream();
                os.write(requestBody.getBytes());
                os.flush();
                requestTime = SystemClock.uptimeMillis() - startRequestTime;
            }
            int responseCode;
            if (isHttp) {
                responseCode = ((HttpURLConnection) connection).getResponseCode();
            } else {
                responseCode = ((HttpsURLConnection) connection).getResponseCode();
            }
            long endGetResponseConnectTime = SystemClock.uptimeMillis() - startGetResponseConnectTime;

            // ssl/tcp
            long connectTime = (long) (2 * endGetResponseConnectTime / (double) (1 + 2 + 4));
            long sslTime = endGetResponseConnectTime - connectTime;
            result.setConnectTime(Math.max(connectTime * 1000, MIN_MICROS));
            result.setSslTime(Math.max(sslTime * 1000, MIN_MICROS));

            // With a body, request time is just the write; without one it falls back to the whole
            // connect-to-status span.
            if (requestBody != null) {
                result.setRequestTime(Math.max(requestTime * 1000, MIN_MICROS));
            } else {
                result.setRequestTime(Math.max(endGetResponseConnectTime * 1000, MIN_MICROS));
            }

            // Statuses 400 through 600 inclusive are flagged as HTTP errors at process 4 with the
            // reason phrase; the status itself is stored for every response that gets here.
            if (400 <= responseCode && responseCode <= 600) {
                result.setErrorPlatform("http");
                result.setErrorOccurrentProcess(4);
                if (isHttp) {
                    result.setErrorMsg(((HttpURLConnection) connection).getResponseMessage());
                } else {
                    result.setErrorMsg(((HttpsURLConnection) connection).getResponseMessage());
                }
            }

            // Records the method as the connection reports it, replacing the one set from the
            // argument.
            result.setMethod(((HttpURLConnection) connection).getRequestMethod());
            result.setErrorCode(responseCode);

            NetworkUtil.HeaderResult headerResult = NetworkUtil.parseHeaders(connection.getHeaderFields());
            if (!TextUtils.isEmpty(headerResult.value)) {
                result.setResponseHeader(headerResult.value);
            }

            try {
                is = connection.getInputStream();
            } catch (IOException e) {
                // fall back to the error stream below
            }
            // getInputStream throws for error statuses, so the error stream is tried next; with
            // neither, no size or body is recorded.
            if (is == null) {
                try {
                    is = ((HttpURLConnection) connection).getErrorStream();
                } catch (Exception e) {
                    // no response body available
                }
            }
            if (null != is) {
                // getContentLength gives -1 when the length is unknown; the raw Content-Length
                // header is then parsed, and a non-numeric value throws into the catch block.
                int sizeLength = connection.getContentLength();
                if (sizeLength <= 0) {
                    List<String> contentLength = (List) connection.getHeaderFields().get("Content-Length");
                    if (null != contentLength && contentLength.size() > 0) {
                        sizeLength = Integer.parseInt(contentLength.get(0));
                    }
                }
                // When the declared length reaches the limit, only that length is recorded and the
                // body is never read. Example: downloadSize 1024 with Content-Length 2048 stores
                // size 2048 and no body; an unknown length stays -1 and the body is read.
                if (sizeLength >= downloadSize) {
                    result.setDownloadSize(sizeLength);
                } else {
                    bodyStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[512];
                    int length = 0;
                    long startTime = SystemClock.uptimeMillis();
                    while ((length = is.read(buffer)) != -1) {
                        // Set once, on the first chunk, while the bean still reports zero or less;
                        // measured from just before the first read.
                        if (result.getResponseTime() <= 0) {
                            long firstPackageTime = SystemClock.uptimeMillis();
                            long firstPackage = firstPackageTime - startTime;
                            result.setResponseTime(Math.max(firstPackage * 1000, MIN_MICROS));
                        }
                        bodyStream.write(buffer, 0, length);
                    }
                    long endTime = SystemClock.uptimeMillis();
                    long downLoadTime = endTime - startTime;
                    result.setDownloadTime(Math.max(downLoadTime * 1000, MIN_MICROS));
                    result.setDownloadSize(bodyStream.size());

                    // The body can still exceed the limit when no length was declared; then only
                    // its size is kept. Kept bytes are encoded by StringUtil2.encodeToString with
                    // flag 0.
                    if (bodyStream.size() <= downloadSize) {
                        result.setResponseBody(StringUtil2.encodeToString(bodyStream.toByteArray(), 0));
                    }
                }
            }
        } catch (Throwable t) {
            LoggerProvider.getLogger().logMessage(TAG + " URL: " + urlAddress + "    timeOut:" + timeOutSecond + "\r\n" + t.toString());
            result.setErrorMsg(t.toString());
            // ErrorClassifier fills errorInfo from the throwable; its process value overwrites any
            // set earlier.
            ErrorInfo errorInfo = new ErrorInfo();
            ErrorClassifier.classify(t, errorInfo);
            result.setErrorOccurrentProcess(errorInfo.getOccurrentProcess());
        } finally {
            // Closes buffer, input, output, then disconnects; a failing close is logged and skips
            // the rest.
            try {
                if (bodyStream != null) {
                    bodyStream.close();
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

        return result;
    }

    /**
     * Errors propagate to sendInstruction's catch. Input and output are enabled only for POST;
     * other methods are set as given.
     */
    private URLConnection createConnection(String urlAddress, boolean isHttp, String method, int timeOut) throws Exception {
        //创建URL
        URL url = new URL(urlAddress);
        //获取与此URL的连接。
        URLConnection urlConnection = HttpFilterInstrumentation.openConnectionFilter(url.openConnection());
        if (NetworkCustomEventBean.HttpMethod.POST.value().equals(method)) {
            //设置输入输出,对于post请求来说是必须要有输出的,默认是GET请求方式
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
        }
        //设置请求方式
        if (isHttp) {
            ((HttpURLConnection) urlConnection).setRequestMethod(method);
        } else {
            ((HttpsURLConnection) urlConnection).setRequestMethod(method);
        }

        // Seconds become milliseconds, so 30 sets 30000 for both connect and read.
        if (timeOut > 0) {
            urlConnection.setConnectTimeout(MILLIS_PER_SECOND * timeOut);
            urlConnection.setReadTimeout(MILLIS_PER_SECOND * timeOut);
        }

        return urlConnection;
    }
}
