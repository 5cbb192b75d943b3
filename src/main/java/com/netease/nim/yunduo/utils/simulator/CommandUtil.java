/*
 * Wraps two system-level lookups behind a lazily built singleton. One reads an Android system
 * property through reflection, and the other runs a command string in a child shell and returns
 * all it prints on standard output. Both swallow failures and return null instead of throwing, so
 * callers must test for null.
 */
package com.netease.nim.yunduo.utils.simulator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class CommandUtil {

    private CommandUtil() {

    }

    /**
     * The holder class loads only on the first call to getSingleInstance, so the instance is built
     * once, lazily, under the JVM's class-initialisation locking.
     */
    private static class SingletonHolder {
        private final static CommandUtil INSTANCE = new CommandUtil();
    }

    public static final CommandUtil getSingleInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取系统属性值
     */
    public String getProperty(String property) {
        String VERSION = null;
        try {
            // SystemProperties is a hidden platform class, so it is reached by name and its static
            // get(String) is invoked with a null receiver. Any failure, including a missing class,
            // leaves the result null.
            Class<?> system = Class.forName("android.os.SystemProperties");
            Method method = system.getMethod("get", String.class);
            Object object = method.invoke(null, property);
            if (object != null) {
                VERSION = (String) object;
            }
        } catch (Throwable e) {
        }

        return VERSION;
    }

    /**
     * 执行shell指令
     */
    public String exec(String command) {
        Process process = null;
        BufferedOutputStream outputStream = null;
        BufferedInputStream inputStream = null;
        try {
            // The command goes to a plain shell's stdin, followed by a newline. Closing stdin lets
            // the shell exit. The output is read before waitFor, so a full pipe cannot block the
            // shell.
            process = Runtime.getRuntime().exec("sh");
            outputStream = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());
            outputStream.write(command.getBytes());
            outputStream.write('\n');
            outputStream.flush();
            outputStream.close();
            String result = getStrFromBufferInputSteam(inputStream);
            process.waitFor();
            return result;
        } catch (Exception e) {
        } finally {
            // On success the stream is already closed, so this close mainly covers an exception
            // thrown before that point.
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                // destroy also runs after a normal exit, releasing the child process.
                process.destroy();
            }
        }
        return null;
    }

    /**
     * 从字节流中读取字符串
     */
    private static String getStrFromBufferInputSteam(BufferedInputStream bufferedInputStream) {
        if (null == bufferedInputStream) {
            return "";
        }
        int BUFFER_SIZE = 512;
        byte[] buffer = new byte[BUFFER_SIZE];
        StringBuilder result = new StringBuilder();
        try {
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read > 0) {
                    // Each chunk of up to 512 bytes is decoded on its own with the platform
                    // default charset.
                    result.append(new String(buffer, 0, read));
                }
                // The loop stops on end of stream (-1) only, as a running shell's reads can be short.
                if (read < 0) {
                    break;
                }
            }
        } catch (Exception e) {
            // On a read error the text gathered so far is still returned.
            e.printStackTrace();
        }
        return result.toString();
    }

}
