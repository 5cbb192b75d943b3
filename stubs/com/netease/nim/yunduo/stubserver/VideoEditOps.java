// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// video editing endpoints (uploads, union accounts, releases to the accounts' platforms, AI scripts).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;

/**
 * Uploads are kept as {@link Accounts} keeps them and answered as the app's upload beans. Union
 * accounts are records of "spiderAccounts" {id, channelId, nickName, userName, password, mobile};
 * channels of "publishChannels" {id, name}. A release of a video (record of "videoMains", uuid) to
 * accounts makes one record of "publishRecords" per account {id, mediaUuid, accountId, channel,
 * state, code, remark, showButtonList} and moves the video to the published ones (queryType "1"); it waits for the account's login code ("2"), which is sent
 * to the account's mobile (collection "smsCodes", as {@link Accounts} keeps it); the right code
 * publishes it ("0"), a wrong one is refused.
 *
 * <p>The script of an AI task for one language model is a record of "videoScripts" {objectUuid,
 * llm, title, theme, cover, bgs, frame, bgMusic, script}; generating a video from it adds the video
 * to the task's videos ("aiRelVideos" {uuid, aiGenTaskUuid, title, content, duration, vidUrl,
 * thumbnail_url}), made of the first picture or video of the script (the demo video when there is
 * none). Picture creation (an image generator that can't be had here) answers a plain picture of
 * the asked size, as base64 PNG. A music track's file (a recording that can't be had) is a silent
 * WAV of the track's length; so is the speech of a text (a speech engine that can't be had), as long
 * as the text takes to say at four characters a second. A subtitle line's translation (a service
 * that can't be had) is the posted line marked with each language's code; the picture of a mark's
 * words (a renderer's work) is a plain picture of the words' size.
 */
final class VideoEditOps {

    private static final Random RANDOM = new Random();

    private VideoEditOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("saveAccount", VideoEditOps::saveAccount);
        ops.put("thenTrue", VideoEditOps::thenTrue);
        ops.put("publish", VideoEditOps::publish);
        ops.put("publishCode", VideoEditOps::publishCode);
        ops.put("submitPublishCode", VideoEditOps::submitPublishCode);
        ops.put("uploadMedia", VideoEditOps::uploadMedia);
        ops.put("saveScript", VideoEditOps::saveScript);
        ops.put("genVideo", VideoEditOps::genVideo);
        ops.put("picture", VideoEditOps::picture);
        ops.put("transition", VideoEditOps::transition);
        ops.put("saveCut", VideoEditOps::saveCut);
        ops.put("audio", VideoEditOps::audio);
        ops.put("myVideos", VideoEditOps::myVideos);
        ops.put("recall", VideoEditOps::recall);
        ops.put("tts", VideoEditOps::tts);
        ops.put("translate", VideoEditOps::translate);
        ops.put("wordPicture", VideoEditOps::wordPicture);
        ops.put("pictureFile", VideoEditOps::pictureFile);
    }

    /**
     * The user's videos (list), each with the buttons of its state: an unpublished one (queryType
     * "0") is edited, given subtitles, released or deleted; a published one shows its releases or
     * is called back.
     */
    static Object myVideos(Route route, Request req, Store store) {
        JSONArray videos = (JSONArray) Ops.list(route, req, store);
        for (Object o : videos) {
            JSONObject video = (JSONObject) o;
            JSONArray buttons = new JSONArray();
            String[] keys = "1".equals(video.getString("queryType"))
                    ? new String[]{"publishButtonKey", "已发布", "recallButtonKey", "撤回"}
                    : new String[]{"editButtonKey", "编辑", "captionButtonKey", "字幕", "doFaBuButtonKey", "发布", "deleteButtonKey", "删除"};
            for (int i = 0; i < keys.length; i += 2) {
                JSONObject button = new JSONObject(true);
                button.put("buttonKey", keys[i]);
                button.put("buttonName", keys[i + 1]);
                buttons.add(button);
            }
            video.put("buttonList", buttons);
        }
        return videos;
    }

    /** Calls a published video (videoMainUuid) back to the unpublished ones; answers true. */
    static Object recall(Route route, Request req, Store store) {
        JSONObject video = Ops.byId(route, req, store);
        video.put("queryType", "0");
        video.put("videoMainStatus", req.str("videoMainStatus"));
        return true;
    }

    /**
     * The audio file of a track of the collection whose url ends with the asked path: as the
     * recording can't be had, a silent WAV (8 kHz, 8 bit, mono) of the track's duration (seconds).
     */
    static Object audio(Route route, Request req, Store store) {
        String path = "/" + route.str("dir", "music") + "/" + req.pathVars.get("file");
        JSONObject track = store.items(route.collection()).stream()
                .filter(t -> t.getString("url") != null && t.getString("url").endsWith(path)).findFirst().orElse(null);
        if (track == null) {
            throw new Fail("404", "文件不存在");
        }
        int samples = 8000 * Math.max(1, track.getIntValue("duration"));
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        while (wav.hasRemaining()) {
            wav.put((byte) 128);
        }
        return new Ops.Binary("audio/wav", wav.array());
    }

    /**
     * The speech of the posted text in the asked voice: a track of the collection {id, url, text,
     * voice, duration} whose file the audio operation serves (dir "tts"); answers its url, length
     * and the span the text is spoken in.
     */
    static Object tts(Route route, Request req, Store store) {
        String text = req.str("text");
        if (text == null || text.isEmpty()) {
            throw new Fail("请输入文字");
        }
        int duration = Math.max(1, (text.length() + 3) / 4);
        JSONObject track = new JSONObject(true);
        track.put("id", Store.newId());
        track.put("url", "https://files.example/tts/" + track.getString("id") + ".wav");
        track.put("text", text);
        track.put("voice", req.str("voice"));
        track.put("duration", duration);
        store.insert(route.collection(), track);
        JSONObject span = new JSONObject(true);
        span.put("start", 0);
        span.put("end", duration);
        JSONObject out = new JSONObject(true);
        out.put("obsUrl", track.getString("url"));
        out.put("duration", duration);
        out.put("timeline", new JSONArray().fluentAdd(span));
        return out;
    }

    /**
     * The subtitle line (text) in each language of the row's list (langs, codes joined by commas),
     * as a map of code to line. Translating is a service that can't be had here: the line of the
     * posted language (fromLang) is the posted text, every other one is the posted text marked as
     * this stand-in's by its language code ("[en] ...").
     */
    static Object translate(Route route, Request req, Store store) {
        String text = req.str("text");
        if (text == null || text.isEmpty()) {
            throw new Fail("请输入文字");
        }
        String from = req.str("fromLang");
        JSONObject out = new JSONObject(true);
        for (String lang : route.str("langs", "zh").split(",")) {
            out.put(lang, lang.equals(from) ? text : "[" + lang + "] " + text);
        }
        return out;
    }

    /**
     * The picture of the posted words (text) for the mark template (templateId): a record of the
     * collection {id, url, text, templateId, width, height} whose file pictureFile serves (dir
     * "wordimg"), sized to the words (40 px a character, 80 px high); answers it as the app's
     * picture bean. Drawing the words is a renderer's work: the file is a plain picture.
     */
    static Object wordPicture(Route route, Request req, Store store) {
        String text = req.str("text");
        if (text == null || text.isEmpty()) {
            throw new Fail("请输入文字");
        }
        JSONObject picture = new JSONObject(true);
        picture.put("id", Store.newId());
        picture.put("url", "https://files.example/wordimg/" + picture.getString("id") + ".png");
        picture.put("text", text);
        picture.put("templateId", req.str("templateId"));
        picture.put("width", Math.min(2048, 40 * text.length()));
        picture.put("height", 80);
        store.insert(route.collection(), picture);
        JSONObject out = new JSONObject(true);
        out.put("uuid", picture.getString("id"));
        out.put("url", picture.getString("url"));
        out.put("fileType", "image");
        out.put("width", picture.getIntValue("width"));
        out.put("height", picture.getIntValue("height"));
        return out;
    }

    /** The file of a picture of the collection whose url ends with the asked path, as a plain PNG of its size. */
    static Object pictureFile(Route route, Request req, Store store) {
        String path = "/" + route.str("dir", "wordimg") + "/" + req.pathVars.get("file");
        JSONObject picture = store.items(route.collection()).stream()
                .filter(p -> p.getString("url") != null && p.getString("url").endsWith(path)).findFirst().orElse(null);
        if (picture == null) {
            throw new Fail("404", "文件不存在");
        }
        return new Ops.Binary("image/png", png(picture.getIntValue("width"), picture.getIntValue("height")));
    }

    /** A new account of the platform the request names (websiteId); answers true. */
    static Object saveAccount(Route route, Request req, Store store) {
        JSONObject account = (JSONObject) Ops.add(route, req, store);
        store.find(route.collection(), route.idField(), account.getString(route.idField())).put("channelId", req.str("websiteId"));
        return true;
    }

    /** The row's "then" operation (update, delete ...), answered as true. */
    static Object thenTrue(Route route, Request req, Store store) {
        Ops.OPS.get(route.str("then", "update")).run(route, req, store);
        return true;
    }

    /** Releases the video (videoMainUuid) to each account of spiderAccountUuids (ids joined by commas). */
    static Object publish(Route route, Request req, Store store) {
        String video = req.str("videoMainUuid");
        String ids = req.str("spiderAccountUuids");
        if (video == null || ids == null) {
            throw new Fail("请选择相关平台账户");
        }
        for (String id : ids.split(",")) {
            JSONObject account = store.find("spiderAccounts", "id", id.trim());
            if (account == null) {
                throw new Fail("账号不存在");
            }
            JSONObject channel = store.find("publishChannels", "id", account.getString("channelId"));
            store.items("publishRecords").removeIf(r -> video.equals(r.getString("mediaUuid")) && account.getString("id").equals(r.getString("accountId")));
            JSONObject record = new JSONObject(true);
            record.put("id", Store.newId());
            record.put("mediaUuid", video);
            record.put("accountId", account.getString("id"));
            record.put("channel", (channel == null ? "" : channel.getString("name")) + " " + account.getString("nickName"));
            waitForCode(record);
            record.put("createTime", Ops.now());
            store.insert("publishRecords", record);
        }
        JSONObject main = store.find("videoMains", "uuid", video);
        if (main != null) {
            main.put("queryType", "1");
        }
        return true;
    }

    private static void waitForCode(JSONObject record) {
        record.put("state", "待验证");
        record.put("code", "2");
        record.put("remark", "请完成平台账号的登录验证");
        JSONArray buttons = new JSONArray();
        JSONObject verify = new JSONObject(true);
        verify.put("buttonKey", "toVerification");
        verify.put("buttonName", "去验证");
        buttons.add(verify);
        record.put("showButtonList", buttons);
    }

    /** Sends a login code to the mobile of the account (accountId). */
    static Object publishCode(Route route, Request req, Store store) {
        JSONObject account = account(req, store);
        JSONObject sms = new JSONObject(true);
        sms.put("target", account.getString("mobile"));
        sms.put("code", String.valueOf(100000 + RANDOM.nextInt(900000)));
        sms.put("createTime", Ops.now());
        store.items("smsCodes").removeIf(s -> account.getString("mobile").equals(s.getString("target")));
        store.insert("smsCodes", sms);
        return null;
    }

    /** The account's login code (phoneCode): its waiting releases are published. */
    static Object submitPublishCode(Route route, Request req, Store store) {
        JSONObject account = account(req, store);
        JSONObject sms = store.find("smsCodes", "target", account.getString("mobile"));
        if (sms == null || !sms.getString("code").equals(req.str("phoneCode"))) {
            throw new Fail("验证码错误");
        }
        store.items("smsCodes").remove(sms);
        for (JSONObject record : store.items("publishRecords")) {
            if (account.getString("id").equals(record.getString("accountId")) && "2".equals(record.getString("code"))) {
                record.put("state", "发布成功");
                record.put("code", "0");
                record.put("remark", "");
                record.put("showButtonList", new JSONArray());
                record.put("updateTime", Ops.now());
            }
        }
        return true;
    }

    private static JSONObject account(Request req, Store store) {
        JSONObject account = store.find("spiderAccounts", "id", req.str("accountId"));
        if (account == null) {
            throw new Fail("账号不存在");
        }
        return account;
    }

    /** Keeps the uploaded files (see Accounts.upload) and answers them as the app's upload beans. */
    static Object uploadMedia(Route route, Request req, Store store) {
        Object kept = Accounts.upload(route, req, store);
        JSONArray files = kept instanceof JSONArray ? (JSONArray) kept : new JSONArray();
        if (!(kept instanceof JSONArray)) {
            files.add(kept);
        }
        JSONArray out = new JSONArray();
        for (Object o : files) {
            JSONObject file = (JSONObject) o;
            JSONObject bean = new JSONObject(true);
            bean.put("uuid", file.getString("id"));
            bean.put("remotePaths", file.getString("url"));
            bean.put("minRemotePaths", file.getString("url"));
            bean.put("realFileName", file.getString("fileName"));
            String name = file.getString("fileName") == null ? "" : file.getString("fileName");
            bean.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            bean.put("type", file.getString("contentType"));
            out.add(bean);
        }
        return route.flag("many") ? out : out.get(0);
    }

    /** Writes the posted script of the task (objectUuid) for the model (llm); JSON fields arrive as text. */
    static Object saveScript(Route route, Request req, Store store) {
        JSONObject script = script(req, store);
        for (String key : new String[]{"title", "theme", "cover", "dhModelType"}) {
            if (req.params.containsKey(key)) {
                script.put(key, req.params.get(key));
            }
        }
        for (String key : new String[]{"script", "bgs", "frame", "bgMusic"}) {
            String text = req.str(key);
            if (text != null) {
                script.put(key, com.alibaba.fastjson.JSON.parse(text));
            }
        }
        script.put("updateTime", Ops.now());
        return true;
    }

    /** Makes the task's video from its script. */
    static Object genVideo(Route route, Request req, Store store) {
        JSONObject script = script(req, store);
        String url = null;
        JSONArray lines = script.getJSONArray("script");
        for (int i = 0; lines != null && url == null && i < lines.size(); i++) {
            JSONArray inner = lines.getJSONObject(i).getJSONArray("lines");
            for (int j = 0; inner != null && url == null && j < inner.size(); j++) {
                JSONArray resources = inner.getJSONObject(j).getJSONArray("resources");
                if (resources != null && !resources.isEmpty()) {
                    url = resources.getJSONObject(0).getString("url");
                }
            }
        }
        JSONObject video = new JSONObject(true);
        video.put("uuid", Store.newId());
        video.put("aiGenTaskUuid", script.getString("objectUuid"));
        video.put("title", script.getString("title"));
        video.put("content", script.getString("theme"));
        video.put("duration", "00:12");
        video.put("vidUrl", url != null && url.endsWith(".mp4") ? url : "https://media.example/video/demo-edit.mp4");
        video.put("thumbnail_url", script.getString("cover"));
        video.put("createTime", Ops.now());
        store.insert("aiRelVideos", video);
        return true;
    }

    private static JSONObject script(Request req, Store store) {
        String task = req.str("objectUuid");
        String llm = req.str("llm");
        for (JSONObject s : store.items("videoScripts")) {
            if (s.getString("objectUuid").equals(task) && (llm == null || llm.equals(s.getString("llm")))) {
                return s;
            }
        }
        throw new Fail("脚本不存在");
    }

    /**
     * A saved draft: the posted project (data) becomes the editing data of the video (videoUrl),
     * which the editor loads when the video is opened again.
     */
    static Object saveCut(Route route, Request req, Store store) {
        JSONObject data = com.alibaba.fastjson.JSON.parseObject(req.str("data"));
        if (data == null || req.str("videoUrl") == null) {
            throw new Fail("保存失败");
        }
        JSONObject cut = store.find(route.collection(), "url", req.str("videoUrl"));
        if (cut == null) {
            cut = new JSONObject(true);
            cut.put("id", Store.newId());
            cut.put("url", req.str("videoUrl"));
            store.insert(route.collection(), cut);
        }
        cut.put("videoUuid", req.str("videoUuid"));
        cut.put("currentStatus", "1");
        cut.put("data", data);
        cut.put("updateTime", Ops.now());
        return true;
    }

    /**
     * The transition clip between two clips of the posted project (data.frameList: a clip, its
     * transition, the next clip). Rendering it is a renderer's work that can't be had here: the
     * clip is recorded (from, to, transition, duration) and answered by its id and address.
     */
    static Object transition(Route route, Request req, Store store) {
        JSONObject data = com.alibaba.fastjson.JSON.parseObject(req.str("data"));
        JSONArray frames = data == null ? null : data.getJSONArray("frameList");
        JSONArray out = new JSONArray();
        for (int i = 0; frames != null && i < frames.size(); i++) {
            JSONObject frame = frames.getJSONObject(i);
            if ("transition".equals(frame.getString("type")) && i > 0 && i < frames.size() - 1) {
                JSONObject clip = new JSONObject(true);
                clip.put("id", Store.newId());
                clip.put("from", frames.getJSONObject(i - 1).getString("url"));
                clip.put("to", frames.getJSONObject(i + 1).getString("url"));
                clip.put("transition", frame.getString("transition"));
                clip.put("duration", frame.get("duration"));
                clip.put("url", "https://media.example/transition/" + clip.getString("id") + ".mp4");
                store.insert(route.collection(), clip);
                JSONObject answer = new JSONObject(true);
                answer.put("id", clip.getString("id"));
                answer.put("url", clip.getString("url"));
                out.add(answer);
            }
        }
        if (out.isEmpty()) {
            throw new Fail("请选择转场");
        }
        return out;
    }

    /** A plain picture of the asked width and height (at most 2048 px each), base64 PNG. */
    static Object picture(Route route, Request req, Store store) {
        if (req.str("prompt") == null) {
            throw new Fail("请输入描述");
        }
        int width = Math.max(1, Math.min(2048, Integer.parseInt(req.str("width") == null ? "512" : req.str("width"))));
        int height = Math.max(1, Math.min(2048, Integer.parseInt(req.str("height") == null ? "512" : req.str("height"))));
        return java.util.Base64.getEncoder().encodeToString(png(width, height));
    }

    private static byte[] png(int width, int height) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x8FB8DE));
        g.fillRect(0, 0, width, height);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
