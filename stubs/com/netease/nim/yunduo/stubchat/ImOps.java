// Stand-in for the chat server (the socket server and chat endpoints behind the app's chat client):
// the operations of the chat's HTTP endpoints, as rows of the backend stand-in's table name them.
package com.netease.nim.yunduo.stubchat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.protobuf.MessageType;
import com.netease.nim.yunduo.stubserver.Fail;
import com.netease.nim.yunduo.stubserver.Ops;
import com.netease.nim.yunduo.stubserver.Request;
import com.netease.nim.yunduo.stubserver.Route;
import com.netease.nim.yunduo.stubserver.Store;

import java.util.List;
import java.util.Map;

/**
 * imConnect: the chat session of a customer (user id, nick, chat token, the socket's address);
 * imOpenConversation: the signed-in customer's conversation with a service team (or a user),
 * opened on first use; imHistory: a page of a conversation's messages, newest first, below
 * startSequence; imDesignationMessage: the service side's welcome text, posted into the
 * conversation and delivered over the socket.
 */
public final class ImOps {

    private ImOps() {
    }

    public static void register(Map<String, Ops.Op> ops) {
        ops.put("imConnect", ImOps::connect);
        ops.put("imOpenConversation", ImOps::openConversation);
        ops.put("imHistory", ImOps::history);
        ops.put("imDesignationMessage", ImOps::designationMessage);
    }

    /**
     * The row names the socket's address (socketAddress, socketPort); a chat stand-in running on
     * this store answers with its own port.
     */
    static Object connect(Route route, Request req, Store store) {
        String customerUuid = req.str("customerUuid");
        JSONObject account = store.find("accounts", "customerUuid", customerUuid);
        if (account == null) {
            throw new Fail("用户不存在");
        }
        JSONObject token = store.find(ChatData.TOKENS, "userId", customerUuid);
        if (token == null) {
            token = new JSONObject(true);
            token.put("userId", customerUuid);
            token.put("token", Store.newId());
            store.insert(ChatData.TOKENS, token);
        }
        int port = StubChatServer.portFor(store);
        JSONObject out = new JSONObject(true);
        out.put("userId", customerUuid);
        out.put("nick", account.getString("nickName"));
        out.put("onLine", true);
        out.put("usersig", token.getString("token"));
        out.put("socketAddress", route.str("socketAddress", "127.0.0.1"));
        out.put("socketPort", port > 0 ? String.valueOf(port) : route.str("socketPort", "9900"));
        return out;
    }

    static Object openConversation(Route route, Request req, Store store) {
        JSONObject user = signedIn(req);
        String customer = user.getString("customerUuid");
        String teamId = req.str("custSvcTeamId");
        String otherId = req.str("otherId", "customerOtherUuid");
        JSONObject found = null;
        for (JSONObject c : store.items(ChatData.CONVERSATIONS)) {
            if (!customer.equals(c.getString("myselfId"))) {
                continue;
            }
            if (teamId != null ? teamId.equals(c.getString("custSvcTeamId")) : otherId != null && otherId.equals(c.getString("otherId"))) {
                found = c;
                break;
            }
        }
        if (found == null) {
            found = newConversation(req, store, user, teamId, otherId);
        }
        JSONObject out = new JSONObject(true);
        out.put("conversationId", found.getString("conversationId"));
        out.put("conversationType", found.getIntValue("conversationType"));
        out.put("myselfRole", found.getString("myselfRole"));
        out.put("custSvcTeamId", ChatData.str(found.getString("custSvcTeamId")));
        out.put("nick", found.getString("nick"));
        out.put("avatar", found.getString("avatar"));
        return out;
    }

    private static JSONObject newConversation(Request req, Store store, JSONObject user, String teamId, String otherId) {
        JSONObject c = new JSONObject(true);
        c.put("conversationId", "conv_" + Store.newId());
        c.put("conversationType", parseInt(req.str("conversationType"), 3));
        c.put("myselfId", user.getString("customerUuid"));
        c.put("myselfRole", req.str("myselfRole") == null ? "1" : req.str("myselfRole"));
        c.put("customerNick", user.getString("nickName"));
        c.put("customerAvatar", ChatData.str(user.getString("imgUrl")));
        if (teamId != null) {
            JSONObject team = store.find(ChatData.TEAMS, "custSvcTeamId", teamId);
            if (team == null) {
                throw new Fail("客服团队不存在");
            }
            JSONArray agents = team.getJSONArray("custSvcUsers");
            if (agents == null || agents.isEmpty()) {
                throw new Fail("暂无客服");
            }
            c.put("otherId", agents.getJSONObject(0).getString("userId"));
            c.put("otherRole", agents.getJSONObject(0).getString("roleId"));
            c.put("custSvcTeamId", teamId);
            c.put("nick", team.getString("custSvcTeamName"));
            c.put("avatar", ChatData.str(team.getString("avatar")));
        } else if (otherId != null) {
            c.put("otherId", otherId);
            c.put("otherRole", req.str("otherRole") == null ? "" : req.str("otherRole"));
            c.put("custSvcTeamId", "");
            c.put("nick", otherId);
            c.put("avatar", "");
        } else {
            throw new Fail("缺少会话对象");
        }
        c.put("unread", 0);
        c.put("read", 0);
        c.put("top", false);
        c.put("friendship", false);
        c.put("dirty", false);
        c.put("closeMenu", false);
        c.put("lastSequenceId", 0);
        c.put("readSequenceId", 0);
        c.put("sortTime", System.currentTimeMillis());
        store.insert(ChatData.CONVERSATIONS, c);
        return c;
    }

    static Object history(Route route, Request req, Store store) {
        JSONObject user = signedIn(req);
        JSONObject c = ChatData.conversation(store, req.str("conversationId"));
        if (c == null || !ChatData.takesPart(c, user.getString("customerUuid"))) {
            throw new Fail("会话不存在");
        }
        long before = parseLong(req.str("startSequence"), 0);
        int length = (int) parseLong(req.str("length"), 20);
        List<JSONObject> page = ChatData.history(store, c.getString("conversationId"), before, length);
        return new JSONArray(new java.util.ArrayList<Object>(page));
    }

    static Object designationMessage(Route route, Request req, Store store) {
        JSONObject user = signedIn(req);
        JSONObject c = ChatData.conversation(store, req.str("conversationId"));
        if (c == null || !ChatData.takesPart(c, user.getString("customerUuid"))) {
            throw new Fail("会话不存在");
        }
        String text = req.str("text");
        if (text == null) {
            throw new Fail("欢迎语为空");
        }
        String sender = req.str("otherId");
        if (sender == null || !ChatData.takesPart(c, sender) || sender.equals(user.getString("customerUuid"))) {
            sender = c.getString("otherId");
        }
        JSONObject body = new JSONObject(true);
        body.put("text", text);
        JSONObject message = ChatData.addMessage(store, c, sender, null, 0,
                MessageType.MessageContentType.TEXT.getMsgContentType(), body.toJSONString());
        StubChatServer.deliver(store, c, message, null);
        return null;
    }

    private static JSONObject signedIn(Request req) {
        if (req.user == null) {
            throw new Fail("401", "请重新登录");
        }
        return req.user;
    }

    private static int parseInt(String s, int fallback) {
        return (int) parseLong(s, fallback);
    }

    private static long parseLong(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
