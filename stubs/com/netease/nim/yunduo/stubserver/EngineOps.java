// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// video editor's engine jobs (saving an edited video: its split upload, then its address on the video).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * A split upload: "before" (md5, name, size) opens a record of "splitUploads" {md5, name, size,
 * count}, parts of at most SPLICE bytes, or answers have=true with the address when a file of that
 * md5 was uploaded before; "upload" (md5, index, the part as "file") keeps the part; "afterUpload"
 * (md5) asks again for the first part missing, else joins the parts into a file kept as
 * {@link Accounts#upload} keeps one (collection "files", md5) and answers its address (remotePaths).
 * A video's address (updateVidUrl: uuid, targetUrl) becomes the vidUrl of the video of "videoMains".
 */
final class EngineOps {

    static final long SPLICE = 5L * 1024 * 1024;

    private EngineOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("splitBefore", EngineOps::splitBefore);
        ops.put("splitUpload", EngineOps::splitUpload);
        ops.put("splitAfter", EngineOps::splitAfter);
        ops.put("updateVidUrl", EngineOps::updateVidUrl);
    }

    static Object splitBefore(Route route, Request req, Store store) {
        String md5 = required(req, "md5");
        JSONObject answer = new JSONObject(true);
        JSONObject file = store.find("files", "md5", md5);
        if (file != null) {
            answer.put("have", true);
            answer.put("remotePaths", file.getString("url"));
            answer.put("realFileName", file.getString("fileName"));
            return answer;
        }
        long size = Long.parseLong(required(req, "size"));
        JSONObject upload = store.find("splitUploads", "md5", md5);
        if (upload == null) {
            upload = new JSONObject(true);
            upload.put("md5", md5);
            upload.put("name", required(req, "name"));
            upload.put("size", size);
            upload.put("count", (int) Math.max(1, (size + SPLICE - 1) / SPLICE));
            store.insert("splitUploads", upload);
        }
        JSONArray exists = new JSONArray();
        for (int i = 0; i < upload.getIntValue("count"); i++) {
            if (store.blob(md5 + "-" + i) != null) {
                exists.add(i);
            }
        }
        answer.put("have", false);
        answer.put("count", upload.getIntValue("count"));
        answer.put("spliceSize", SPLICE);
        answer.put("exists", exists);
        return answer;
    }

    static Object splitUpload(Route route, Request req, Store store) {
        String md5 = required(req, "md5");
        Request.Part part = req.files.get("file");
        if (store.find("splitUploads", "md5", md5) == null || part == null) {
            throw new Fail("请先开始上传");
        }
        store.putBlob(md5 + "-" + Integer.parseInt(required(req, "index")), part.bytes);
        return true;
    }

    static Object splitAfter(Route route, Request req, Store store) {
        String md5 = required(req, "md5");
        JSONObject upload = store.find("splitUploads", "md5", md5);
        if (upload == null) {
            throw new Fail("请先开始上传");
        }
        JSONObject answer = new JSONObject(true);
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int i = 0; i < upload.getIntValue("count"); i++) {
            byte[] part = store.blob(md5 + "-" + i);
            if (part == null) {
                answer.put("need", true);
                answer.put("index", i);
                return answer;
            }
            joined.write(part, 0, part.length);
        }
        JSONObject file = new JSONObject(true);
        file.put("id", Store.newId());
        file.put("md5", md5);
        file.put("fileName", upload.getString("name"));
        file.put("size", joined.size());
        file.put("contentType", upload.getString("name").endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        file.put("url", "https://" + (req.host == null ? "upload.example" : req.host) + "/stubfiles/" + file.getString("id") + "/" + upload.getString("name"));
        file.put("createTime", Ops.now());
        store.putBlob(file.getString("id"), joined.toByteArray());
        store.insert("files", file);
        answer.put("need", false);
        answer.put("transcode", 0);
        answer.put("remotePaths", file.getString("url"));
        answer.put("realFileName", upload.getString("name"));
        return answer;
    }

    static Object updateVidUrl(Route route, Request req, Store store) {
        JSONObject video = store.find("videoMains", "uuid", required(req, "uuid"));
        if (video == null) {
            throw new Fail("数据不存在");
        }
        video.put("vidUrl", required(req, "targetUrl"));
        return true;
    }

    private static String required(Request req, String name) {
        String value = req.str(name);
        if (value == null || value.isEmpty()) {
            throw new Fail("缺少参数 " + name);
        }
        return value;
    }
}
