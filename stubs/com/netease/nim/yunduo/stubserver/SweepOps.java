// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// last screens the host starts (real-name certification, the first password recovery) that the
// generic operations can't express.
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The first password recovery checks the mobile's sent code and the account's ID number, then
 * keeps a verified ticket in "recoverTickets" {uuid, customerUuid, verified} that the new password
 * uses up.
 */
final class SweepOps {

    private SweepOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("identityInfo", SweepOps::identityInfo);
        ops.put("forgetCheck", SweepOps::forgetCheck);
        ops.put("forgetReset", SweepOps::forgetReset);
    }

    /**
     * The signed-in user's certification as the real-name pages read it: the account, whether it
     * is certified (isIdentify) and the row's "set" fields (the tip, the agreement's address).
     */
    static Object identityInfo(Route route, Request req, Store store) {
        JSONObject account = Ops.requireUser(req);
        JSONObject out = Accounts.accountView(account);
        out.put("isIdentify", "true".equals(account.getString("isCertification")));
        out.put("showCode", false);
        JSONObject set = route.object("set");
        if (set != null) {
            out.putAll(set);
        }
        return out;
    }

    /** The mobile's sent code and the ID number of its account: a verified recovery ticket. */
    static Object forgetCheck(Route route, Request req, Store store) {
        String mobile = req.str("mobile");
        JSONObject account = Accounts.accountByName(store, mobile);
        if (account == null) {
            throw new Fail("该账号未注册");
        }
        Accounts.checkCode(store, mobile, req.str("checkMobileCode"));
        String idCard = String.valueOf(req.str("idCard"));
        if (!idCard.equalsIgnoreCase(account.getString("idCard"))) {
            throw new Fail("身份证号与账号不符");
        }
        JSONObject ticket = new JSONObject(true);
        ticket.put("uuid", Store.newId());
        ticket.put("customerUuid", account.getString("customerUuid"));
        ticket.put("verified", true);
        ticket.put("createTime", Ops.now());
        store.insert("recoverTickets", ticket);
        JSONObject out = new JSONObject(true);
        out.put("customerUuid", account.getString("customerUuid"));
        return out;
    }

    /** The new password (newpwd) of the customerUuid a verified ticket names; the ticket is used up. */
    static Object forgetReset(Route route, Request req, Store store) {
        JSONObject ticket = store.find("recoverTickets", "customerUuid", String.valueOf(req.str("customerUuid")));
        if (ticket == null || !ticket.getBooleanValue("verified")) {
            throw new Fail("请重新找回密码");
        }
        String pwd = req.str("newpwd");
        if (pwd == null || pwd.isEmpty()) {
            throw new Fail("请输入新密码");
        }
        store.find("accounts", "customerUuid", ticket.getString("customerUuid")).put("pwd", pwd);
        store.items("recoverTickets").remove(ticket);
        return null;
    }
}
