// Stand-in for the app's backend (the servers behind https://*.example/...): the exam module's
// operations (papers, answering, scoring, self-rating, favourites of papers and questions).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Exams as the exam module reads them. Collections:
 * <pre>
 * examinations   an exam of a course: uuid, courseId, examinationName, examinationType ("1" formal,
 *                "2" mock paper), examinationDesc, paperUuid, duration (minutes), beginTime, endTime
 * examPapers     paperUuid, paperName
 * examQuestions  uuid, paperUuid, orderNo, questionType (10 single choice, 15 multiple choice,
 *                20 fill in the blanks, 30 true/false, 40 written answer), questionTypeName,
 *                questionName, questionScore, questionAnswer ("B", "A,B,C", "正确"), questionAnalysis,
 *                questionItem [{itemName "A", itemDesc}], questionAnswerList [{answerIndex, answerText}]
 *                for the blanks, allowAnswerFlag ("1": answered in text)
 * examAttempts   one sitting of a paper by a customer: studentPaperScoreUuid, customerUuid,
 *                examinationUuid, paperUuid, courseId, beginTime / submitTime (ms), status
 *                ("answering", "submitted"), paperScore, estimateFlag ("2" scored)
 * examAnswers    one answer of a sitting: uuid, studentPaperScoreUuid, questionUuid, questionAnswer,
 *                blanks [{answerIndex, answerText}], answerImages, answerResultFlag ("1" right,
 *                "2" wrong), score, selfScore, myselfAnalysis, estimateFlag ("1" rated)
 * examFavorites  favourites of papers (relationType "1") and questions ("2")
 * </pre>
 * Scoring (on hand-in, and again when a written answer is self-rated): single choice and
 * true/false score when the answer equals the key; multiple choice when the chosen set equals the
 * key's set (order, spaces and the trailing comma the app sends do not count); a fill-in question
 * scores its share for each blank whose answer contains the blank's key, the way the app marks it;
 * a written answer scores what the student gave it in self-rating (at most the question's score),
 * else 0. The paper score is the sum.
 */
final class Exams {

    static final String ANSWERING = "answering";
    static final String SUBMITTED = "submitted";

    private Exams() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("examPapers", Exams::examPapers);
        ops.put("examList", Exams::examList);
        ops.put("examPaperDetail", Exams::paperDetail);
        ops.put("examPaperDirectory", Exams::paperDirectory);
        ops.put("examStart", Exams::start);
        ops.put("examQuestion", Exams::question);
        ops.put("examSaveAnswer", Exams::saveAnswer);
        ops.put("examAnswerSheet", Exams::answerSheet);
        ops.put("examSubmit", Exams::submit);
        ops.put("examSelfRatingList", Exams::selfRatingList);
        ops.put("examSelfRate", Exams::selfRate);
        ops.put("examRecentScore", Exams::recentScore);
        ops.put("examMistakes", Exams::mistakes);
        ops.put("examHistory", Exams::history);
        ops.put("examAddFavorite", Exams::addFavorite);
    }

    // ---- lookups ----

    static String user(Request req) {
        return Ops.requireUser(req).getString("customerUuid");
    }

    static JSONObject examination(Store store, String uuid) {
        JSONObject e = store.find("examinations", "uuid", uuid);
        if (e == null) {
            throw new Fail("考试不存在");
        }
        return e;
    }

    static JSONObject paper(Store store, String paperUuid) {
        JSONObject p = store.find("examPapers", "paperUuid", paperUuid);
        if (p == null) {
            throw new Fail("试卷不存在");
        }
        return p;
    }

    /** The paper's questions in order. */
    static List<JSONObject> questions(Store store, String paperUuid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : store.items("examQuestions")) {
            if (paperUuid.equals(q.getString("paperUuid"))) {
                out.add(q);
            }
        }
        out.sort(Comparator.comparingInt(q -> q.getIntValue("orderNo")));
        return out;
    }

    /** The question types of a paper in the order they first appear, each with its questions. */
    static Map<String, List<JSONObject>> byType(List<JSONObject> questions) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject q : questions) {
            groups.computeIfAbsent(q.getString("questionType"), k -> new ArrayList<>()).add(q);
        }
        return groups;
    }

    static JSONObject attempt(Store store, Request req, String studentPaperScoreUuid) {
        JSONObject a = store.find("examAttempts", "studentPaperScoreUuid", studentPaperScoreUuid);
        if (a == null || !user(req).equals(a.getString("customerUuid"))) {
            throw new Fail("答题记录不存在");
        }
        return a;
    }

    /** The customer's sittings of a paper (of an exam when examinationUuid is given), newest first. */
    static List<JSONObject> attempts(Store store, String customer, String examinationUuid, String paperUuid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.items("examAttempts")) {
            if (customer.equals(a.getString("customerUuid")) && paperUuid.equals(a.getString("paperUuid"))
                    && (examinationUuid == null || examinationUuid.equals(a.getString("examinationUuid")))) {
                out.add(a);
            }
        }
        out.sort((x, y) -> Long.compare(y.getLongValue("beginTime"), x.getLongValue("beginTime")));
        return out;
    }

    static JSONObject latest(List<JSONObject> attempts, String status) {
        for (JSONObject a : attempts) {
            if (status.equals(a.getString("status"))) {
                return a;
            }
        }
        return null;
    }

    static JSONObject answer(Store store, String studentPaperScoreUuid, String questionUuid) {
        for (JSONObject a : store.items("examAnswers")) {
            if (studentPaperScoreUuid.equals(a.getString("studentPaperScoreUuid")) && questionUuid.equals(a.getString("questionUuid"))) {
                return a;
            }
        }
        return null;
    }

    static String favorite(Store store, String customer, String relationType, String relUuid) {
        for (JSONObject f : store.items("examFavorites")) {
            if (customer.equals(f.getString("customerUuid")) && relationType.equals(f.getString("relationType"))
                    && relUuid != null && relUuid.equals(f.getString("relObjectUuid"))) {
                return f.getString("favoritesUuid");
            }
        }
        return "";
    }

    /** The score of a finished sitting as PaperScoreBean reads it. */
    static JSONObject paperScoreView(Store store, JSONObject attempt) {
        JSONObject out = new JSONObject(true);
        out.put("studentPaperScoreUuid", attempt.getString("studentPaperScoreUuid"));
        out.put("studentUuid", attempt.getString("customerUuid"));
        out.put("examinationUuid", attempt.getString("examinationUuid"));
        out.put("paperUuid", attempt.getString("paperUuid"));
        out.put("courseId", attempt.getString("courseId"));
        out.put("paperScore", attempt.getString("paperScore"));
        out.put("estimateFlag", SUBMITTED.equals(attempt.getString("status")) ? attempt.getString("estimateFlag") : "0");
        int count = 0;
        for (JSONObject a : attempts(store, attempt.getString("customerUuid"), attempt.getString("examinationUuid"), attempt.getString("paperUuid"))) {
            if (SUBMITTED.equals(a.getString("status")) && a.getLongValue("beginTime") <= attempt.getLongValue("beginTime")) {
                count++;
            }
        }
        out.put("examCount", String.valueOf(count));
        return out;
    }

    static String typeName(String questionType) {
        switch (questionType) {
            case "10":
                return "单选题";
            case "15":
                return "多选题";
            case "20":
                return "填空题";
            case "30":
                return "判断题";
            default:
                return "问答题";
        }
    }

    static boolean subjective(JSONObject question) {
        String type = question.getString("questionType");
        return "40".equals(type) || "50".equals(type);
    }

    static BigDecimal score(Object value) {
        if (value == null || value.toString().trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String text(BigDecimal value) {
        return value.setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static BigDecimal total(List<JSONObject> questions) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject q : questions) {
            sum = sum.add(score(q.get("questionScore")));
        }
        return sum;
    }

    // ---- answer rules ----

    /** The chosen options of a choice answer: "A,B," and " b ,a" both give {A, B}. */
    static Set<String> choices(String answer) {
        Set<String> out = new TreeSet<>();
        if (answer != null) {
            for (String part : answer.split("[,，]")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim().toUpperCase());
                }
            }
        }
        return out;
    }

    /** The blanks of a fill-in answer by their 1-based index. */
    static Map<Integer, String> blanks(JSONArray blanks) {
        Map<Integer, String> out = new LinkedHashMap<>();
        if (blanks != null) {
            for (Object o : blanks) {
                JSONObject b = (JSONObject) o;
                int index = b.getIntValue("answerIndex");
                String text = b.getString("answerText");
                if (index > 0 && text != null && !text.trim().isEmpty()) {
                    out.put(index, text.trim());
                }
            }
        }
        return out;
    }

    /** Whether the question has an answer at all. */
    static boolean answered(JSONObject question, JSONObject answer) {
        if (answer == null) {
            return false;
        }
        if ("20".equals(question.getString("questionType"))) {
            return !blanks(answer.getJSONArray("blanks")).isEmpty();
        }
        String text = answer.getString("questionAnswer");
        String images = answer.getString("answerImages");
        return (text != null && !text.trim().isEmpty()) || (images != null && !images.trim().isEmpty());
    }

    /**
     * Marks an answer against the question's key: sets answerResultFlag ("1" right, "2" wrong) and
     * score. A written answer takes its self-rated score and counts as right with full marks.
     */
    static void mark(JSONObject question, JSONObject answer) {
        BigDecimal full = score(question.get("questionScore"));
        String type = question.getString("questionType");
        BigDecimal got = BigDecimal.ZERO;
        boolean right = false;
        switch (type) {
            case "10":
            case "30": {
                String given = answer.getString("questionAnswer");
                right = given != null && !given.trim().isEmpty() && choices(given).equals(choices(question.getString("questionAnswer")));
                got = right ? full : BigDecimal.ZERO;
                break;
            }
            case "15": {
                Set<String> given = choices(answer.getString("questionAnswer"));
                right = !given.isEmpty() && given.equals(choices(question.getString("questionAnswer")));
                got = right ? full : BigDecimal.ZERO;
                break;
            }
            case "20": {
                JSONArray keys = question.getJSONArray("questionAnswerList");
                Map<Integer, String> given = blanks(answer.getJSONArray("blanks"));
                int correct = 0;
                int count = keys == null ? 0 : keys.size();
                for (int i = 0; i < count; i++) {
                    JSONObject key = keys.getJSONObject(i);
                    String expected = key.getString("answerText");
                    String text = given.get(key.getIntValue("answerIndex"));
                    if (text != null && expected != null && !expected.trim().isEmpty() && text.contains(expected.trim())) {
                        correct++;
                    }
                }
                right = count > 0 && correct == count;
                got = count == 0 ? BigDecimal.ZERO : full.multiply(BigDecimal.valueOf(correct)).divide(BigDecimal.valueOf(count), 1, RoundingMode.HALF_UP);
                break;
            }
            default: {
                String self = answer.getString("selfScore");
                if (self != null && !self.trim().isEmpty()) {
                    got = score(self).min(full).max(BigDecimal.ZERO);
                    right = got.compareTo(full) == 0;
                }
                break;
            }
        }
        answer.put("answerResultFlag", right ? "1" : "2");
        answer.put("score", text(got));
    }

    /** Marks every answer of a finished sitting and writes the paper score. */
    static void scoreAttempt(Store store, JSONObject attempt) {
        String uuid = attempt.getString("studentPaperScoreUuid");
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject q : questions(store, attempt.getString("paperUuid"))) {
            JSONObject a = answer(store, uuid, q.getString("uuid"));
            if (a == null) {
                continue;
            }
            mark(q, a);
            sum = sum.add(score(a.get("score")));
        }
        attempt.put("paperScore", text(sum));
        attempt.put("estimateFlag", "2");
    }

    // ---- views ----

    /** A question as ExamBean reads it, with the sitting's answer when there is one. */
    static JSONObject questionView(Store store, String customer, JSONObject question, JSONObject attempt, int index, int count) {
        JSONObject paper = paper(store, question.getString("paperUuid"));
        JSONObject out = new JSONObject(true);
        out.put("uuid", question.getString("uuid"));
        out.put("questionUuid", question.getString("uuid"));
        out.put("paperUuid", question.getString("paperUuid"));
        out.put("paperName", paper.getString("paperName"));
        String type = question.getString("questionType");
        out.put("questionType", type);
        out.put("questionTypeName", question.getString("questionTypeName") != null ? question.getString("questionTypeName") : typeName(type));
        out.put("questionName", question.getString("questionName"));
        out.put("questionScore", question.getString("questionScore"));
        out.put("questionAnswer", question.getString("questionAnswer"));
        out.put("questionAnalysis", question.getString("questionAnalysis"));
        out.put("questionItem", question.getJSONArray("questionItem") != null ? question.getJSONArray("questionItem") : new JSONArray());
        out.put("questionAnswerList", question.getJSONArray("questionAnswerList"));
        out.put("allowAnswerFlag", question.getString("allowAnswerFlag") != null ? question.getString("allowAnswerFlag") : "1");
        out.put("questionIndexCount", String.valueOf(index));
        out.put("questionTotalCount", String.valueOf(count));
        out.put("orderNo", question.getIntValue("orderNo"));
        out.put("favoritesUuid", favorite(store, customer, "2", question.getString("uuid")));
        JSONObject exam = attempt != null ? store.find("examinations", "uuid", attempt.getString("examinationUuid")) : null;
        if (exam == null) {
            exam = examOfPaper(store, question.getString("paperUuid"));
        }
        String examinationType = exam != null ? exam.getString("examinationType") : "2";
        out.put("examinationUuid", exam != null ? exam.getString("uuid") : "");
        out.put("examinationType", examinationType);
        out.put("paperType", examinationType);
        out.put("courseId", exam != null ? exam.getString("courseId") : "");
        int minutes = exam != null ? exam.getIntValue("duration") : 0;
        out.put("duration", minutes > 0 ? minutes + "分钟" : "");
        if (attempt != null) {
            long begin = attempt.getLongValue("beginTime");
            long now = System.currentTimeMillis();
            out.put("answerUseTimePoorMsec", (int) Math.max(0, (now - begin) / 1000));
            if ("1".equals(examinationType) && minutes > 0) {
                out.put("onEndTimePoorMsec", Math.max(0, (begin + minutes * 60000L - now) / 1000));
            }
            JSONObject answer = answer(store, attempt.getString("studentPaperScoreUuid"), question.getString("uuid"));
            if (answer != null) {
                out.put("studentAnswer", answerView(question, answer));
            }
        }
        return out;
    }

    /** An answer as StudentAnswerBean reads it; a fill-in answer lists every blank in order. */
    static JSONObject answerView(JSONObject question, JSONObject answer) {
        JSONObject out = new JSONObject(true);
        out.put("uuid", answer.getString("uuid"));
        out.put("questionUuid", answer.getString("questionUuid"));
        out.put("questionAnswer", answer.getString("questionAnswer") != null ? answer.getString("questionAnswer") : "");
        out.put("answerImages", answer.getString("answerImages"));
        out.put("answerResultFlag", answer.getString("answerResultFlag"));
        out.put("questionScore", answer.getString("selfScore"));
        out.put("myselfAnalysis", answer.getString("myselfAnalysis"));
        out.put("estimateFlag", answer.getString("estimateFlag"));
        if ("20".equals(question.getString("questionType"))) {
            Map<Integer, String> given = blanks(answer.getJSONArray("blanks"));
            JSONArray keys = question.getJSONArray("questionAnswerList");
            JSONArray list = new JSONArray();
            for (int i = 1; i <= (keys == null ? 0 : keys.size()); i++) {
                JSONObject b = new JSONObject(true);
                b.put("answerIndex", String.valueOf(i));
                b.put("answerText", given.getOrDefault(i, ""));
                list.add(b);
            }
            out.put("questionAnswerList", list);
        }
        return out;
    }

    static JSONObject examOfPaper(Store store, String paperUuid) {
        return store.find("examinations", "paperUuid", paperUuid);
    }

    /** The question-type groups of a paper with counts and scores (paper detail and directory). */
    static JSONArray typeList(List<JSONObject> questions, JSONObject attempt, Store store, boolean withQuestions) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> group : byType(questions).entrySet()) {
            List<JSONObject> qs = group.getValue();
            JSONObject t = new JSONObject(true);
            t.put("questionType", group.getKey());
            t.put("questionTypeName", qs.get(0).getString("questionTypeName") != null ? qs.get(0).getString("questionTypeName") : typeName(group.getKey()));
            t.put("subQuestionCount", qs.size());
            BigDecimal sum = total(qs);
            t.put("subTotalScore", text(sum));
            t.put("subAverageScore", text(sum.divide(BigDecimal.valueOf(qs.size()), 1, RoundingMode.HALF_UP)));
            int answered = 0;
            JSONArray list = new JSONArray();
            for (JSONObject q : qs) {
                JSONObject a = attempt == null ? null : answer(store, attempt.getString("studentPaperScoreUuid"), q.getString("uuid"));
                boolean done = answered(q, a);
                if (done) {
                    answered++;
                }
                if (withQuestions) {
                    JSONObject item = new JSONObject(true);
                    item.put("questionUuid", q.getString("uuid"));
                    item.put("questionName", q.getString("questionName"));
                    item.put("questionType", q.getString("questionType"));
                    item.put("questionScore", q.getString("questionScore"));
                    item.put("answerFlag", done ? "1" : "0");
                    list.add(item);
                }
            }
            t.put("subQuestionAnswerCount", answered);
            if (withQuestions) {
                t.put("questionUuidList", list);
            }
            out.add(t);
        }
        return out;
    }

    // ---- operations ----

    /** Mock papers of a course (ExamImitateListBean), with the customer's latest sitting. */
    static Object examPapers(Route route, Request req, Store store) {
        String customer = user(req);
        String courseId = req.str("courseId");
        JSONArray out = new JSONArray();
        for (JSONObject e : store.items("examinations")) {
            if (!"2".equals(e.getString("examinationType")) || (courseId != null && !courseId.equals(e.getString("courseId")))) {
                continue;
            }
            JSONObject paper = paper(store, e.getString("paperUuid"));
            List<JSONObject> mine = attempts(store, customer, e.getString("uuid"), e.getString("paperUuid"));
            JSONObject answering = latest(mine, ANSWERING);
            JSONObject done = latest(mine, SUBMITTED);
            JSONObject item = new JSONObject(true);
            item.put("uuid", e.getString("uuid"));
            item.put("examinationName", e.getString("examinationName"));
            item.put("examinationDesc", e.getString("examinationDesc"));
            item.put("paperName", paper.getString("paperName"));
            item.put("paperUuid", e.getString("paperUuid"));
            item.put("courseId", e.getString("courseId"));
            item.put("examStatus", "2");
            // 2: a sitting is under way; 1: handed in before; 0: never sat
            item.put("studentExamFlag", answering != null ? "2" : done != null ? "1" : "0");
            item.put("paperScore", done != null ? done.getString("paperScore") : "");
            item.put("estimateFlag", done != null ? done.getString("estimateFlag") : "0");
            item.put("studentPaperScoreUuid", done != null ? done.getString("studentPaperScoreUuid") : "");
            out.add(item);
        }
        return page(route, req, out);
    }

    /**
     * Formal exams of a course (ExamListBean) with the customer's progress: examStatus "1" before
     * beginTime, "2" while open, "3" after endTime; studentExamFlag as for mock papers. Asked with
     * examStatus "3" the exams ended or handed in, with "4" the others.
     */
    static Object examList(Route route, Request req, Store store) {
        String customer = user(req);
        String courseId = req.str("courseId");
        String type = req.str("examinationType") != null ? req.str("examinationType") : "1";
        long now = System.currentTimeMillis();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONArray out = new JSONArray();
        for (JSONObject e : store.items("examinations")) {
            if (!type.equals(e.getString("examinationType")) || (courseId != null && !courseId.equals(e.getString("courseId")))) {
                continue;
            }
            long begin;
            long end;
            try {
                begin = format.parse(e.getString("beginTime")).getTime();
                end = format.parse(e.getString("endTime")).getTime();
            } catch (java.text.ParseException | NullPointerException x) {
                continue;
            }
            String status = now < begin ? "1" : now > end ? "3" : "2";
            List<JSONObject> mine = attempts(store, customer, e.getString("uuid"), e.getString("paperUuid"));
            JSONObject answering = latest(mine, ANSWERING);
            JSONObject done = latest(mine, SUBMITTED);
            String flag = done != null ? "1" : answering != null ? "2" : "0";
            boolean finished = "3".equals(status) || "1".equals(flag);
            if ("3".equals(req.str("examStatus")) != finished) {
                continue;
            }
            List<JSONObject> qs = questions(store, e.getString("paperUuid"));
            int answered = 0;
            for (JSONObject q : qs) {
                JSONObject a = answering != null ? answer(store, answering.getString("studentPaperScoreUuid"), q.getString("uuid")) : null;
                answered += a != null && answered(q, a) ? 1 : 0;
            }
            JSONObject info = new JSONObject(true);
            info.put("paperUuid", e.getString("paperUuid"));
            info.put("paperName", paper(store, e.getString("paperUuid")).getString("paperName"));
            info.put("questionTotalCount", String.valueOf(qs.size()));
            info.put("answerQuestionCount", String.valueOf(answered));
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"uuid", "examinationName", "examinationDesc", "examinationType", "courseId", "beginTime", "endTime", "duration"}) {
                item.put(key, e.getString(key));
            }
            item.put("examStatus", status);
            item.put("studentExamFlag", flag);
            item.put("showGradeFlag", "1");
            item.put("onbeginTimePoorMsec", "1".equals(status) ? (begin - now) / 1000 : 0);
            item.put("paperInfoMap", info);
            item.put("paperScore", done != null ? paperScoreView(store, done) : null);
            out.add(item);
        }
        return page(route, req, out);
    }

    /** One exam's paper (ExamDetailBean): question types, total, latest score, favourite. */
    static Object paperDetail(Route route, Request req, Store store) {
        String customer = user(req);
        JSONObject e = examination(store, req.str("examinationUuid"));
        JSONObject paper = paper(store, e.getString("paperUuid"));
        List<JSONObject> qs = questions(store, e.getString("paperUuid"));
        JSONObject done = latest(attempts(store, customer, e.getString("uuid"), e.getString("paperUuid")), SUBMITTED);
        JSONObject out = new JSONObject(true);
        out.put("paperUuid", e.getString("paperUuid"));
        out.put("paperName", paper.getString("paperName"));
        out.put("favoritesUuid", favorite(store, customer, "1", e.getString("paperUuid")));
        out.put("totalSumScore", text(total(qs)));
        out.put("paperScore", done != null ? paperScoreView(store, done) : null);
        out.put("questionTypeList", typeList(qs, null, store, false));
        return out;
    }

    /** The question directory of a paper (PaperDirectoryBean), marked with the open sitting's answers. */
    static Object paperDirectory(Route route, Request req, Store store) {
        String customer = user(req);
        JSONObject e = examination(store, req.str("examinationUuid"));
        String paperUuid = req.str("paperUuid") != null ? req.str("paperUuid") : e.getString("paperUuid");
        JSONObject paper = paper(store, paperUuid);
        List<JSONObject> qs = questions(store, paperUuid);
        List<JSONObject> mine = attempts(store, customer, e.getString("uuid"), paperUuid);
        JSONObject answering = latest(mine, ANSWERING);
        JSONObject done = latest(mine, SUBMITTED);
        JSONObject out = new JSONObject(true);
        out.put("paperUuid", paperUuid);
        out.put("paperName", paper.getString("paperName"));
        out.put("courseId", e.getString("courseId"));
        out.put("favoritesUuid", favorite(store, customer, "1", paperUuid));
        out.put("paperAnswerFlag", answering != null ? "1" : "0");
        out.put("estimateFlag", qs.stream().anyMatch(Exams::subjective) ? "1" : "0");
        out.put("totalSumScore", text(total(qs)));
        out.put("paperScore", done != null ? paperScoreView(store, done) : null);
        out.put("questionTypeList", typeList(qs, answering, store, true));
        return out;
    }

    /** Starts a sitting, or goes on with the one under way: {uuid: studentPaperScoreUuid}. */
    static Object start(Route route, Request req, Store store) {
        String customer = user(req);
        JSONObject e = examination(store, req.str("examinationUuid"));
        String paperUuid = req.str("paperUuid") != null ? req.str("paperUuid") : e.getString("paperUuid");
        paper(store, paperUuid);
        List<JSONObject> mine = attempts(store, customer, e.getString("uuid"), paperUuid);
        JSONObject attempt = latest(mine, ANSWERING);
        if (attempt == null) {
            if ("1".equals(e.getString("examinationType")) && latest(mine, SUBMITTED) != null) {
                throw new Fail("本场考试已交卷");
            }
            attempt = new JSONObject(true);
            attempt.put("studentPaperScoreUuid", Store.newId());
            attempt.put("customerUuid", customer);
            attempt.put("examinationUuid", e.getString("uuid"));
            attempt.put("paperUuid", paperUuid);
            attempt.put("courseId", e.getString("courseId"));
            attempt.put("beginTime", System.currentTimeMillis());
            attempt.put("status", ANSWERING);
            attempt.put("estimateFlag", "0");
            store.insert("examAttempts", attempt);
        }
        JSONObject out = new JSONObject(true);
        out.put("uuid", attempt.getString("studentPaperScoreUuid"));
        return out;
    }

    /** One question with the sitting's answer (ExamBean). */
    static Object question(Route route, Request req, Store store) {
        String customer = user(req);
        JSONObject q = store.find("examQuestions", "uuid", req.str("questionUuid"));
        if (q == null) {
            throw new Fail("试题不存在");
        }
        String sitting = req.str("studentPaperScoreUuid");
        JSONObject attempt = sitting == null ? null : store.find("examAttempts", "studentPaperScoreUuid", sitting);
        if (attempt != null && !customer.equals(attempt.getString("customerUuid"))) {
            attempt = null;
        }
        List<JSONObject> qs = questions(store, q.getString("paperUuid"));
        return questionView(store, customer, q, attempt, qs.indexOf(q) + 1, qs.size());
    }

    /** Saves the answer to one question of a sitting under way; {uuid: answer id}. */
    static Object saveAnswer(Route route, Request req, Store store) {
        JSONObject attempt = attempt(store, req, req.str("studentPaperScoreUuid"));
        if (!ANSWERING.equals(attempt.getString("status"))) {
            throw new Fail("试卷已提交");
        }
        JSONObject q = store.find("examQuestions", "uuid", req.str("questionUuid"));
        if (q == null || !q.getString("paperUuid").equals(attempt.getString("paperUuid"))) {
            throw new Fail("试题不存在");
        }
        JSONObject answer = answer(store, attempt.getString("studentPaperScoreUuid"), q.getString("uuid"));
        if (answer == null) {
            answer = new JSONObject(true);
            answer.put("uuid", Store.newId());
            answer.put("studentPaperScoreUuid", attempt.getString("studentPaperScoreUuid"));
            answer.put("questionUuid", q.getString("uuid"));
            store.insert("examAnswers", answer);
        }
        if (req.params.containsKey("questionAnswer")) {
            answer.put("questionAnswer", req.str("questionAnswer"));
        }
        Object blanks = req.params.get("blanksAnswerInfoJson");
        if (blanks != null) {
            answer.put("blanks", blanks instanceof JSONArray ? blanks : JSON.parseArray(blanks.toString()));
        }
        if (req.params.containsKey("answerImages")) {
            answer.put("answerImages", req.str("answerImages"));
        }
        answer.put("updateTime", Ops.now());
        JSONObject out = new JSONObject(true);
        out.put("uuid", answer.getString("uuid"));
        return out;
    }

    /** The answer sheet / score report of a sitting (AnswerSheetBean). */
    static Object answerSheet(Route route, Request req, Store store) {
        JSONObject attempt = attempt(store, req, req.str("studentPaperScoreUuid"));
        String uuid = attempt.getString("studentPaperScoreUuid");
        JSONObject paper = paper(store, attempt.getString("paperUuid"));
        JSONObject exam = store.find("examinations", "uuid", attempt.getString("examinationUuid"));
        List<JSONObject> qs = questions(store, attempt.getString("paperUuid"));
        boolean submitted = SUBMITTED.equals(attempt.getString("status"));
        JSONArray types = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> group : byType(qs).entrySet()) {
            JSONObject t = new JSONObject(true);
            t.put("questionType", group.getKey());
            t.put("questionTypeName", group.getValue().get(0).getString("questionTypeName") != null
                    ? group.getValue().get(0).getString("questionTypeName") : typeName(group.getKey()));
            t.put("subTotalScore", text(total(group.getValue())));
            BigDecimal got = BigDecimal.ZERO;
            JSONArray list = new JSONArray();
            for (JSONObject q : group.getValue()) {
                JSONObject a = answer(store, uuid, q.getString("uuid"));
                JSONObject item = new JSONObject(true);
                item.put("questionUuid", q.getString("uuid"));
                item.put("questionType", q.getString("questionType"));
                item.put("answerFlag", answered(q, a) ? "1" : "0");
                if ("20".equals(q.getString("questionType"))) {
                    item.put("childQuestionList", blankCells(q, a, submitted));
                }
                if (submitted) {
                    item.put("answerResultFlag", a != null ? a.getString("answerResultFlag") : "2");
                    if (subjective(q)) {
                        item.put("estimateFlag", a != null && a.getString("selfScore") != null ? "1" : "0");
                    }
                    if (a != null) {
                        got = got.add(score(a.get("score")));
                    }
                }
                list.add(item);
            }
            t.put("studentGetScore", got.doubleValue());
            t.put("questionUuidList", list);
            types.add(t);
        }
        JSONObject out = new JSONObject(true);
        out.put("paperName", paper.getString("paperName"));
        out.put("paperUuid", attempt.getString("paperUuid"));
        out.put("totalSumScore", text(total(qs)));
        out.put("studentGetTotalScore", submitted ? attempt.getString("paperScore") : "");
        out.put("haveSelfCheckFlag", qs.stream().anyMatch(Exams::subjective) ? "1" : "0");
        out.put("estimateFlag", attempt.getString("estimateFlag"));
        out.put("paperScore", paperScoreView(store, attempt));
        long end = submitted ? attempt.getLongValue("submitTime") : System.currentTimeMillis();
        out.put("studentAnswerDuration", Math.max(0, (end - attempt.getLongValue("beginTime")) / 1000));
        int minutes = exam != null ? exam.getIntValue("duration") : 0;
        out.put("duration", minutes > 0 ? minutes + "分钟" : "");
        out.put("questionTypeList", types);
        return out;
    }

    /**
     * The answer-sheet cells of a fill-in question, one per blank (ChildQuestionBean): filled or
     * not, and once handed in right or wrong by the blank's key. A cell names its question.
     */
    static JSONArray blankCells(JSONObject question, JSONObject answer, boolean submitted) {
        JSONArray keys = question.getJSONArray("questionAnswerList");
        Map<Integer, String> given = answer == null ? new LinkedHashMap<>() : blanks(answer.getJSONArray("blanks"));
        JSONArray cells = new JSONArray();
        for (int i = 0; keys != null && i < keys.size(); i++) {
            JSONObject key = keys.getJSONObject(i);
            String text = given.get(key.getIntValue("answerIndex"));
            String expected = key.getString("answerText");
            JSONObject cell = new JSONObject(true);
            cell.put("uuid", question.getString("uuid") + "_" + (i + 1));
            cell.put("questionUuid", question.getString("uuid"));
            cell.put("answerFlag", text != null ? "1" : "0");
            if (submitted) {
                cell.put("answerResultFlag", text != null && expected != null && text.contains(expected.trim()) ? "1" : "2");
            }
            cells.add(cell);
        }
        return cells;
    }

    /** Hands a sitting in and scores it; answers {studentPaperScoreUuid, paperScore, ...}. */
    static Object submit(Route route, Request req, Store store) {
        JSONObject attempt = attempt(store, req, req.str("studentPaperScoreUuid"));
        if (!ANSWERING.equals(attempt.getString("status"))) {
            throw new Fail("试卷已提交");
        }
        attempt.put("status", SUBMITTED);
        attempt.put("submitTime", System.currentTimeMillis());
        scoreAttempt(store, attempt);
        return paperScoreView(store, attempt);
    }

    /** The written-answer questions of a sitting for self-rating (SelfReatingBean). */
    static Object selfRatingList(Route route, Request req, Store store) {
        String customer = user(req);
        JSONObject attempt = attempt(store, req, req.str("studentPaperScoreUuid"));
        JSONObject paper = paper(store, attempt.getString("paperUuid"));
        List<JSONObject> qs = questions(store, attempt.getString("paperUuid"));
        JSONArray list = new JSONArray();
        for (JSONObject q : qs) {
            if (!subjective(q)) {
                continue;
            }
            if (answer(store, attempt.getString("studentPaperScoreUuid"), q.getString("uuid")) == null) {
                // A question left blank is rated too (its answer record starts empty)
                JSONObject blank = new JSONObject(true);
                blank.put("uuid", Store.newId());
                blank.put("studentPaperScoreUuid", attempt.getString("studentPaperScoreUuid"));
                blank.put("questionUuid", q.getString("uuid"));
                store.insert("examAnswers", blank);
            }
            list.add(questionView(store, customer, q, attempt, qs.indexOf(q) + 1, qs.size()));
        }
        JSONObject out = new JSONObject(true);
        out.put("paperName", paper.getString("paperName"));
        out.put("paperUuid", attempt.getString("paperUuid"));
        out.put("paperAnswerFlag", ANSWERING.equals(attempt.getString("status")) ? "1" : "2");
        out.put("totalSumScore", text(total(qs)));
        out.put("questionInfoList", list);
        return out;
    }

    /** Stores a self-rated score (and note) of a written answer; a finished sitting is re-scored. */
    static Object selfRate(Route route, Request req, Store store) {
        List<JSONObject> rated = new ArrayList<>();
        if (req.str("answerUuid") != null) {
            rated.add(rate(store, req, req.str("answerUuid"), req.str("questionScore"), req.str("myselfAnalysis")));
        }
        Object list = req.params.get("myselfCheckSynthesizeQuestionJson");
        if (list != null) {
            JSONArray items = list instanceof JSONArray ? (JSONArray) list : JSON.parseArray(list.toString());
            for (Object o : items) {
                JSONObject item = (JSONObject) o;
                rated.add(rate(store, req, item.getString("answerUuid"), item.getString("questionScore"), item.getString("myselfAnalysis")));
            }
        }
        if (rated.isEmpty()) {
            throw new Fail("请先评分");
        }
        Set<JSONObject> sittings = new LinkedHashSet<>();
        for (JSONObject a : rated) {
            sittings.add(store.find("examAttempts", "studentPaperScoreUuid", a.getString("studentPaperScoreUuid")));
        }
        for (JSONObject attempt : sittings) {
            if (SUBMITTED.equals(attempt.getString("status"))) {
                scoreAttempt(store, attempt);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("uuid", rated.get(0).getString("uuid"));
        out.put("questionScore", rated.get(0).getString("selfScore"));
        return out;
    }

    static JSONObject rate(Store store, Request req, String answerUuid, String questionScore, String analysis) {
        JSONObject answer = store.find("examAnswers", "uuid", answerUuid);
        if (answer == null) {
            throw new Fail("答题记录不存在");
        }
        attempt(store, req, answer.getString("studentPaperScoreUuid"));
        JSONObject q = store.find("examQuestions", "uuid", answer.getString("questionUuid"));
        if (q == null || !subjective(q)) {
            throw new Fail("本题不能自评");
        }
        BigDecimal given = score(questionScore);
        if (questionScore == null || given.signum() < 0 || given.compareTo(score(q.get("questionScore"))) > 0) {
            throw new Fail("自评得分应在0到" + text(score(q.get("questionScore"))) + "分之间");
        }
        answer.put("selfScore", text(given));
        answer.put("estimateFlag", "1");
        if (analysis != null) {
            answer.put("myselfAnalysis", analysis);
        }
        return answer;
    }

    /** The customer's latest sitting of a paper: {paperScore: {...}}. */
    static Object recentScore(Route route, Request req, Store store) {
        String customer = user(req);
        List<JSONObject> mine = attempts(store, customer, null, req.str("paperUuid"));
        if (mine.isEmpty()) {
            return new JSONArray();
        }
        JSONObject out = new JSONObject(true);
        out.put("paperScore", paperScoreView(store, mine.get(0)));
        return out;
    }

    /** Questions answered wrong in the customer's finished sittings, latest sitting of each (WrongQuestionBookBean). */
    static Object mistakes(Route route, Request req, Store store) {
        String customer = user(req);
        Map<String, JSONObject> latestWrong = new LinkedHashMap<>();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject a : store.items("examAttempts")) {
            if (customer.equals(a.getString("customerUuid")) && SUBMITTED.equals(a.getString("status"))) {
                mine.add(a);
            }
        }
        mine.sort((x, y) -> Long.compare(y.getLongValue("submitTime"), x.getLongValue("submitTime")));
        Set<String> seen = new LinkedHashSet<>();
        for (JSONObject attempt : mine) {
            for (JSONObject q : questions(store, attempt.getString("paperUuid"))) {
                if (!seen.add(q.getString("uuid"))) {
                    continue;
                }
                JSONObject a = answer(store, attempt.getString("studentPaperScoreUuid"), q.getString("uuid"));
                if (a == null || "2".equals(a.getString("answerResultFlag"))) {
                    JSONObject item = new JSONObject(true);
                    item.put("uuid", q.getString("uuid"));
                    item.put("studentPaperScoreUuid", attempt.getString("studentPaperScoreUuid"));
                    item.put("questionName", q.getString("questionName"));
                    latestWrong.put(q.getString("uuid"), item);
                }
            }
        }
        return page(route, req, new JSONArray(new ArrayList<>(latestWrong.values())));
    }

    /** The customer's finished sittings of an exam's paper, newest first (ExamHistoryBean). */
    static Object history(Route route, Request req, Store store) {
        String customer = user(req);
        JSONObject e = examination(store, req.str("examinationUuid"));
        String paperUuid = req.str("paperUuid") != null ? req.str("paperUuid") : e.getString("paperUuid");
        JSONArray out = new JSONArray();
        for (JSONObject a : attempts(store, customer, e.getString("uuid"), paperUuid)) {
            if (!SUBMITTED.equals(a.getString("status"))) {
                continue;
            }
            JSONObject view = paperScoreView(store, a);
            JSONObject item = new JSONObject(true);
            item.put("uuid", e.getString("uuid"));
            item.put("examinationName", e.getString("examinationName"));
            item.put("examinationType", e.getString("examinationType"));
            item.put("courseId", e.getString("courseId"));
            item.put("studentPaperScoreUuid", a.getString("studentPaperScoreUuid"));
            item.put("paperScore", a.getString("paperScore"));
            item.put("examCount", view.getString("examCount"));
            item.put("answerPaperEndTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(a.getLongValue("submitTime"))));
            item.put("showGradeFlag", "1");
            item.put("examStatus", "3");
            out.add(item);
        }
        return page(route, req, out);
    }

    /**
     * Adds a favourite as the generic add does and names what it points at: the paper's or the
     * question's name (relName, when it is one of the seeded papers or questions), its id (relUuid),
     * the exam's type (paperType); answers it with its
     * id also under "uuid", which is what the app reads.
     */
    static Object addFavorite(Route route, Request req, Store store) {
        String customer = user(req);
        String relationType = req.str("relationType");
        String rel = req.str("relObjectUuid");
        if (relationType == null || rel == null) {
            throw new Fail("收藏对象不能为空");
        }
        String existing = favorite(store, customer, relationType, rel);
        if (!existing.isEmpty()) {
            throw new Fail("已收藏");
        }
        JSONObject item = (JSONObject) Ops.add(route, req, store);
        JSONObject stored = store.find(route.collection(), route.idField(), item.getString(route.idField()));
        JSONObject target = "1".equals(relationType) ? store.find("examPapers", "paperUuid", rel) : store.find("examQuestions", "uuid", rel);
        String name = target == null ? null : target.getString("1".equals(relationType) ? "paperName" : "questionName");
        JSONObject exam = req.str("examinationUuid") != null ? store.find("examinations", "uuid", req.str("examinationUuid")) : null;
        stored.put("relUuid", rel);
        stored.put("relName", name);
        stored.put("paperType", exam != null ? exam.getString("examinationType") : "2");
        if (exam != null && stored.getString("courseUuid") == null) {
            stored.put("courseUuid", exam.getString("courseId"));
        }
        stored.put("uuid", stored.getString(route.idField()));
        return Ops.view(route, stored);
    }

    /** One page of a list the way Ops.list pages (pageNum/pageSize, the row's firstPage). */
    static JSONArray page(Route route, Request req, JSONArray all) {
        int size = intParam(req.str("pageSize"), 0);
        int firstPage = route.row.containsKey("firstPage") ? route.row.getIntValue("firstPage") : 1;
        int page = Math.max(1, intParam(req.str("pageNum", "pageNo"), firstPage) - firstPage + 1);
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
