// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// video editor's engine jobs (saving an edited video: its split upload, then its address on the video;
// a video's probe and its first project; the cloud export, rendered by the FFmpeg program).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A split upload: "before" (md5, name, size) opens a record of "splitUploads" {md5, name, size,
 * count}, parts of at most SPLICE bytes, or answers have=true with the address when a file of that
 * md5 was uploaded before; "upload" (md5, index, the part as "file") keeps the part; "afterUpload"
 * (md5) asks again for the first part missing, else joins the parts into a file kept as
 * {@link Accounts#keepFile} keeps an upload (collection "files", md5) and answers its address (remotePaths).
 * A video's address (updateVidUrl: uuid, targetUrl) becomes the vidUrl of the video of "videoMains".
 *
 * <p>The editor's cloud work, done in the background as the backend does it while the app polls:
 * videoInfo (url) answers the record of "videoInfos" {url, duration, width, height, currentStatus,
 * currentStatusStr, voiceUrl, voiceDuration, waveformList}; for an address it has none of (an
 * upload), the file is fetched from its address and probed by ffprobe ("解析中", currentStatus 0,
 * until then; 1 when done); a video's own sound is taken out by the FFmpeg program and kept as an
 * upload ("files"), its voiceUrl and voiceDuration (none: "" and 0). cutData (url) answers the
 * video's project of "videoCuts" {url, data}: the saved one, else a new one of one clip, the whole
 * probed video, with its sound as the voice. saveAndExport (videoUrl,
 * videoUuid, data) saves the posted project as the draft (saveCut on the row's collection) and
 * opens an export of "videoExports" {videoUrl, videoUuid, handlerStatus 1 "导出中"}, which the
 * FFmpeg program renders: the clips of the view line in order, each from its cutStart for its
 * timeLength (a picture for its timeLength), fitted into the project's width x height on its
 * colour background, with the music, sound and voice lines' files from their cutStart laid at
 * their start with their volume (a clip's own sound is the voice line's), as long as the view
 * line. The file is kept as an upload ("files") and is the export's resultUrl (handlerStatus 2
 * "导出完成"; 3 "导出失败") and the played address (videoUrl) of the video of "videoMains".
 * exportStep (videoUrl) answers the video's last export (handlerStatus 0 when there is none).
 * Words (no subtitles filter in the program), marks and transitions are not drawn.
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
        ops.put("videoInfo", EngineOps::videoInfo);
        ops.put("cutData", EngineOps::cutData);
        ops.put("saveAndExport", EngineOps::saveAndExport);
        ops.put("exportStep", EngineOps::exportStep);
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
        JSONObject file = Accounts.keepFile(store, req.host == null ? "upload.example" : req.host, upload.getString("name"),
                upload.getString("name").endsWith(".mp4") ? "video/mp4" : "application/octet-stream", joined.toByteArray());
        file.put("md5", md5);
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

    static Object videoInfo(Route route, Request req, Store store) {
        String url = required(req, "url");
        JSONObject info = store.find(route.collection(), "url", url);
        if (info == null) {
            JSONObject made = new JSONObject(true);
            made.put("id", Store.newId());
            made.put("url", url);
            made.put("currentStatus", 0);
            made.put("currentStatusStr", "解析中");
            store.insert(route.collection(), made);
            background(store, dir -> {
                File in = fetch(url, dir, "in");
                JSONObject probe = probe(in);
                File sound = sound(in, probe, dir, made.getString("id"));
                float voiceDuration = sound == null ? 0 : probe(sound).getJSONObject("format").getFloatValue("duration");
                byte[] voice = sound == null ? null : Files.readAllBytes(sound.toPath());
                synchronized (store) {
                    made.put("duration", probe.getJSONObject("format").getFloatValue("duration"));
                    for (Object o : probe.getJSONArray("streams")) {
                        if ("video".equals(((JSONObject) o).getString("codec_type"))) {
                            made.put("width", ((JSONObject) o).getIntValue("width"));
                            made.put("height", ((JSONObject) o).getIntValue("height"));
                        }
                    }
                    made.put("voiceUrl", voice == null ? "" : Accounts.keepFile(store, "files.example", sound.getName(), "audio/mp4", voice).getString("url"));
                    made.put("voiceDuration", voiceDuration);
                    made.put("waveformList", new JSONArray());
                    made.put("currentStatus", 1);
                    made.put("currentStatusStr", "");
                }
            }, e -> {
                made.put("currentStatus", 2);
                made.put("currentStatusStr", "文件无法解析");
            });
            info = made;
        }
        return info.clone();
    }

    static Object cutData(Route route, Request req, Store store) {
        String url = required(req, "url");
        JSONObject cut = store.find(route.collection(), "url", url);
        JSONObject info = store.find("videoInfos", "url", url);
        if (cut == null && info != null && info.getIntValue("currentStatus") == 1 && info.getIntValue("width") > 0) {
            cut = new JSONObject(true);
            cut.put("id", Store.newId());
            cut.put("url", url);
            cut.put("currentStatus", "1");
            cut.put("data", project(url, info.getFloatValue("duration"), info.getIntValue("width"), info.getIntValue("height"), info.getString("voiceUrl")));
            store.insert(route.collection(), cut);
        }
        if (cut == null) {
            throw new Fail("数据不存在");
        }
        return cut;
    }

    /** A project of one clip, the whole video, with its own sound as the voice (none: "") and empty words, in the saved projects' shape. */
    private static JSONObject project(String url, float duration, int width, int height, String voiceUrl) {
        JSONObject clip = span("video", duration);
        clip.put("x", "default");
        clip.put("y", "default");
        clip.put("url", url);
        clip.put("width", String.valueOf(width));
        clip.put("height", String.valueOf(height));
        clip.put("originWidth", width);
        clip.put("originHeight", height);
        clip.put("initCutStart", 0);
        clip.put("initCutEnd", duration);
        JSONObject voice = span("audio", duration);
        voice.put("url", voiceUrl);
        JSONObject word = span("text", duration);
        word.put("text", "");
        word.put("fontSize", 20);
        word.put("color", "#FFFFFF");
        JSONObject settings = JSON.parseObject("{\"langs\": [{\"name\": \"zh\", \"label\": \"中文\"}], \"active\": [\"zh\"],"
                + " \"fontSize\": \"20\", \"color\": \"#FFFFFF\", \"y\": \"bottom\", \"safetyWidth\": 0.9, \"safetyHeight\": 0.9}");
        JSONObject data = new JSONObject(true);
        data.put("id", Store.newId());
        data.put("fps", 25);
        data.put("width", width);
        data.put("height", height);
        data.put("originWidth", width);
        data.put("originHeight", height);
        int gcd = java.math.BigInteger.valueOf(width).gcd(java.math.BigInteger.valueOf(height)).intValue();
        data.put("ratio", width / gcd + ":" + height / gcd);
        for (String key : new String[]{"cover", "bgType", "bgValue", "bgBlur"}) {
            data.put(key, "");
        }
        data.put("settings", settings);
        data.put("frame", JSON.parseObject("{\"url\": \"\", \"isDefault\": \"0\", \"text\": \"\", \"color\": \"#FFFFFF\", \"fontSize\": 36, \"y\": -1}"));
        JSONArray lines = new JSONArray();
        lines.add(line("view", clip));
        lines.add(line("voice", voice));
        lines.add(line("word", word));
        data.put("lineList", lines);
        return data;
    }

    private static JSONObject span(String type, float duration) {
        JSONObject frame = new JSONObject(true);
        frame.put("type", type);
        frame.put("id", Store.newId());
        frame.put("cutStart", 0);
        frame.put("cutEnd", duration);
        frame.put("timeLength", duration);
        frame.put("start", 0);
        frame.put("end", duration);
        return frame;
    }

    private static JSONObject line(String type, JSONObject frame) {
        JSONObject line = new JSONObject(true);
        line.put("lang", "zh");
        line.put("lineType", type);
        line.put("frameList", new JSONArray().fluentAdd(frame));
        return line;
    }

    static Object saveAndExport(Route route, Request req, Store store) {
        String videoUrl = required(req, "videoUrl");
        JSONObject project = JSON.parseObject(required(req, "data"));
        VideoEditOps.saveCut(route, req, store);
        JSONObject export = new JSONObject(true);
        export.put("id", Store.newId());
        export.put("videoUrl", videoUrl);
        export.put("videoUuid", req.str("videoUuid"));
        export.put("handlerStatus", 1);
        export.put("handlerStatusStr", "导出中");
        export.put("resultUrl", "");
        export.put("createTime", Ops.now());
        store.insert("videoExports", export);
        background(store, dir -> {
            File out = render(project, dir);
            byte[] bytes = Files.readAllBytes(out.toPath());
            synchronized (store) {
                JSONObject file = Accounts.keepFile(store, "files.example", export.getString("id") + ".mp4", "video/mp4", bytes);
                JSONObject video = store.find("videoMains", "uuid", export.getString("videoUuid"));
                if (video != null) {
                    video.put("videoUrl", file.getString("url"));
                }
                export.put("resultUrl", file.getString("url"));
                export.put("handlerStatus", 2);
                export.put("handlerStatusStr", "导出完成");
            }
        }, e -> {
            export.put("handlerStatus", 3);
            export.put("handlerStatusStr", "导出失败");
            export.put("handlerError", String.valueOf(e.getMessage()));
        });
        return export.clone();
    }

    static Object exportStep(Route route, Request req, Store store) {
        String videoUrl = required(req, "videoUrl");
        List<JSONObject> exports = store.items(route.collection());
        for (int i = exports.size() - 1; i >= 0; i--) {
            if (videoUrl.equals(exports.get(i).getString("videoUrl"))) {
                return exports.get(i).clone();
            }
        }
        JSONObject none = new JSONObject(true);
        none.put("videoUrl", videoUrl);
        none.put("handlerStatus", 0);
        none.put("handlerStatusStr", "");
        return none;
    }

    /** The project rendered to dir/out.mp4 by the FFmpeg program (see the class's description). */
    private static File render(JSONObject project, File dir) throws IOException, InterruptedException {
        int width = Math.max(2, project.getIntValue("width") / 2 * 2);
        int height = Math.max(2, project.getIntValue("height") / 2 * 2);
        int fps = project.getIntValue("fps") > 0 ? project.getIntValue("fps") : 25;
        String bg = project.getString("bgValue");
        String colour = "color".equals(project.getString("bgType")) && bg != null && bg.matches("#[0-9a-fA-F]{6}") ? bg : "black";
        List<JSONObject> clips = new ArrayList<>();
        List<JSONObject> sounds = new ArrayList<>();
        for (Object o : project.getJSONArray("lineList")) {
            JSONObject line = (JSONObject) o;
            for (Object f : line.getJSONArray("frameList")) {
                JSONObject frame = (JSONObject) f;
                String type = line.getString("lineType");
                String url = frame.getString("url");
                if ("view".equals(type) && ("video".equals(frame.getString("type")) || "image".equals(frame.getString("type")))) {
                    clips.add(frame);
                } else if (("music".equals(type) || "sound".equals(type) || "voice".equals(type))
                        && url != null && !url.isEmpty() && frame.getFloatValue("volume") > 0) {
                    sounds.add(frame);
                }
            }
        }
        if (clips.isEmpty()) {
            throw new IllegalStateException("no clip");
        }
        clips.sort(Comparator.comparingDouble(c -> c.getFloatValue("start")));
        List<String> command = Media.ffmpeg();
        StringBuilder graph = new StringBuilder();
        StringBuilder joined = new StringBuilder();
        float total = 0;
        int input = 0;
        for (JSONObject clip : clips) {
            float length = clip.getFloatValue("timeLength");
            File file = fetch(clip.getString("url"), dir, "in" + input);
            if ("image".equals(clip.getString("type"))) {
                command.addAll(List.of("-loop", "1", "-framerate", String.valueOf(fps), "-t", String.valueOf(length), "-i", file.getPath()));
            } else {
                command.addAll(List.of("-ss", String.valueOf(clip.getFloatValue("cutStart")), "-t", String.valueOf(length), "-i", file.getPath()));
            }
            graph.append(String.format("[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:-1:-1:color=%s,setsar=1,fps=%d,format=yuv420p[v%d];",
                    input, width, height, width, height, colour, fps, input));
            joined.append("[v").append(input).append(']');
            total += length;
            input++;
        }
        graph.append(joined).append("concat=n=").append(clips.size()).append(":v=1:a=0[v]");
        StringBuilder mixed = new StringBuilder();
        for (JSONObject sound : sounds) {
            File file = fetch(sound.getString("url"), dir, "in" + input);
            command.addAll(List.of("-ss", String.valueOf(sound.getFloatValue("cutStart")), "-t", String.valueOf(sound.getFloatValue("timeLength")), "-i", file.getPath()));
            graph.append(String.format(";[%d:a]volume=%s,adelay=%d:all=1[a%d]", input, sound.getFloatValue("volume"),
                    Math.round(sound.getFloatValue("start") * 1000), input));
            mixed.append("[a").append(input).append(']');
            input++;
        }
        if (!sounds.isEmpty()) {
            graph.append(';').append(mixed).append("amix=inputs=").append(sounds.size()).append(":duration=longest:normalize=0[a]");
        }
        command.addAll(List.of("-filter_complex", graph.toString(), "-map", "[v]"));
        if (!sounds.isEmpty()) {
            command.addAll(List.of("-map", "[a]", "-c:a", "aac"));
        }
        File out = new File(dir, "out.mp4");
        command.addAll(List.of("-c:v", "libx264", "-preset", "ultrafast", "-t", String.valueOf(total), "-movflags", "+faststart", out.getPath()));
        Media.run(command);
        return out;
    }

    /**
     * The video's own sound, taken out by the FFmpeg program (AAC) as dir/name.m4a; null for a file
     * without both a picture and a sound.
     */
    private static File sound(File video, JSONObject probe, File dir, String name) throws IOException, InterruptedException {
        String types = "";
        for (Object o : probe.getJSONArray("streams")) {
            types += ((JSONObject) o).getString("codec_type") + " ";
        }
        if (!types.contains("video") || !types.contains("audio")) {
            return null;
        }
        File out = new File(dir, name + ".m4a");
        List<String> command = Media.ffmpeg();
        command.addAll(List.of("-i", video.getPath(), "-vn", "-c:a", "aac", out.getPath()));
        Media.run(command);
        return out;
    }

    /** The streams and format of the file, as ffprobe gives them (JSON). */
    private static JSONObject probe(File file) throws IOException, InterruptedException {
        return JSON.parseObject(Media.run(List.of(Media.program(org.bytedeco.ffmpeg.ffprobe.class), "-v", "error", "-print_format", "json",
                "-show_format", "-show_streams", file.getPath())));
    }

    /** The file at the address, fetched as the app fetches it, into dir as name (with the address's extension). */
    private static File fetch(String url, File dir, String name) throws IOException {
        String path = new URL(url).getPath();
        File file = new File(dir, name + (path.lastIndexOf('.') > path.lastIndexOf('/') ? path.substring(path.lastIndexOf('.')) : ""));
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    interface Work {
        void run(File dir) throws Exception;
    }

    /**
     * Runs the work in a folder of its own on a thread of its own, as the backend's workers do
     * (what it changes in the store it changes under the store's lock); a failure is handed on.
     */
    private static void background(Store store, Work work, java.util.function.Consumer<Exception> failed) {
        Thread thread = new Thread(() -> {
            File dir = null;
            try {
                dir = Files.createTempDirectory("stub-engine").toFile();
                work.run(dir);
            } catch (Exception e) {
                System.err.println("stub backend: " + e);
                synchronized (store) {
                    failed.accept(e);
                }
            } finally {
                if (dir != null) {
                    for (File f : dir.listFiles()) {
                        f.delete();
                    }
                    dir.delete();
                }
            }
        }, "stub-engine");
        thread.setDaemon(true);
        thread.start();
    }

    private static String required(Request req, String name) {
        String value = req.str(name);
        if (value == null || value.isEmpty()) {
            throw new Fail("缺少参数 " + name);
        }
        return value;
    }
}
