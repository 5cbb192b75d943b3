/*
 * Exercises the StubBackend's scoring over HTTP with no screen at all. start() seeds a session
 * whose token post() sends on every request, then starts a sitting of paper pp_sec_01 and keeps
 * its uuid in a field. Each test saves answers with submitQuestionAnswer through answer(), hands
 * the paper in through handIn() and compares the paper score returned. The report and self-rating
 * calls read the same sitting field; the first test replaces it so that it can sit the paper a
 * second time.
 */
package com.galsalor.lib_exam;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.AESOperator;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The answer rules the exam rests on, as the backend stand-in applies them when a paper is handed
 * in (posted the way BaseHttpRequest posts): a multiple choice counts only with exactly the key's
 * options, whatever their order; a fill-in question scores its share per blank whose answer holds
 * the key; a self-rated score is capped at the question's score; a paper is handed in once.
 */
public class ExamScoringTest {

    private StubBackend backend;
    /**
     * One client serves every request of a test; each response is closed once its body is read.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Uuid of the current sitting, set by start() and replaced when a test sits the paper again.
     */
    private String sitting;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // A session under the token that post() adds to every request, linked to a customer uuid.
        JSONObject session = new JSONObject();
        session.put("tokenId", "scoring-token");
        session.put("customerUuid", "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60");
        backend.store().insert("sessions", session);
        // Starting a sitting returns it under data.uuid, and every later answer and hand-in refers
        // to it.
        sitting = post("startAnswerPaper", "examinationUuid", "ex_sec_mock_01", "paperUuid", "pp_sec_01")
                .getJSONObject("data").getString("uuid");
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void multipleChoiceCountsOnlyTheKeysExactSet() throws Exception {
        // The options are in another order than the key; with only this question answered, the
        // paper score of 20 is this question's full score.
        answer("q_sec_01_3", "questionAnswer", "C,A,B,");
        assertEquals("20", handIn());
        // A new sitting is started, since a paper is handed in only once; overwriting the field
        // makes answer() and handIn() use it.
        sitting = post("startAnswerPaper", "examinationUuid", "ex_sec_mock_01", "paperUuid", "pp_sec_01").getJSONObject("data").getString("uuid");
        answer("q_sec_01_3", "questionAnswer", "A,B,");
        // Two of the key's three options score nothing.
        assertEquals("0", handIn());
    }

    @Test
    public void fillInScoresEachBlankThatHoldsItsKey() throws Exception {
        // Two blanks, indexed from 1, each with its own answer text.
        JSONArray blanks = JSON.parseArray("[{\"answerIndex\":\"1\",\"answerText\":\"上海\"},{\"answerIndex\":\"2\",\"answerText\":\"1991\"}]");
        answer("q_sec_01_5", "blanksAnswerInfoJson", blanks);
        // Both blanks hold their keys, so the paper's score of 10 comes from this question alone.
        assertEquals("10", handIn());
        JSONObject report = post("getStudentAnswerInfoList", "studentPaperScoreUuid", sitting).getJSONObject("data");
        // The report's fourth question type group is taken as the fill-in group, and its first
        // question is the one answered here.
        JSONObject fillIn = report.getJSONArray("questionTypeList").getJSONObject(3).getJSONArray("questionUuidList").getJSONObject(0);
        assertEquals("2", fillIn.getString("answerResultFlag"));
    }

    @Test
    public void selfRatingIsCappedAndRescoresAHandedInPaper() throws Exception {
        // answer() returns the saved answer's uuid, which the self-rating endpoint needs.
        String answerUuid = answer("q_sec_01_6", "questionAnswer", "所有权与债权不同。");
        // Until it is rated, the written answer adds nothing to the hand-in score.
        assertEquals("0", handIn());
        // 31 is refused with code 1 and 18 is accepted with code 200, so the question's score lies
        // between 18 and 30.
        assertEquals("1", post("myselfCheckStudentAnswer", "answerUuid", answerUuid, "questionScore", "31").getString("code"));
        assertEquals("200", post("myselfCheckStudentAnswer", "answerUuid", answerUuid, "questionScore", "18").getString("code"));
        // The rating counts in the most recent paper score even though the paper was already
        // handed in.
        assertEquals("18", post("getStudentRecentlyPaperScoreByPaperUuid", "paperUuid", "pp_sec_01")
                .getJSONObject("data").getJSONObject("paperScore").getString("paperScore"));
        // A second hand-in of the same sitting is refused with code 1.
        assertEquals("1", post("submitAnswerPaper", "studentPaperScoreUuid", sitting).getString("code"));
    }

    /**
     * Saves one answer field, such as questionAnswer or blanksAnswerInfoJson, for a question of
     * the current sitting, and asserts code 200.
     */
    private String answer(String question, String key, Object value) throws Exception {
        JSONObject saved = post("submitQuestionAnswer", "questionUuid", question, "studentPaperScoreUuid", sitting, key, value);
        assertEquals("200", saved.getString("code"));
        return saved.getJSONObject("data").getString("uuid");
    }

    private String handIn() throws Exception {
        // The score comes back as text, so tests compare strings such as "20".
        return post("submitAnswerPaper", "studentPaperScoreUuid", sitting).getJSONObject("data").getString("paperScore");
    }

    /** Posts like BaseHttpRequest.sendPostData: one form field, requestStr, the encrypted JSON. */
    private JSONObject post(String endpoint, Object... kv) throws Exception {
        // LinkedHashMap keeps the pairs in call order; tokenId and loginType are put last and
        // would replace keys of the same name.
        Map<String, Object> params = new LinkedHashMap<>();
        // kv alternates key and value; with an odd count the last key has no value and indexing
        // past the end throws.
        for (int i = 0; i < kv.length; i += 2) {
            params.put((String) kv[i], kv[i + 1]);
        }
        params.put("tokenId", "scoring-token");
        params.put("loginType", "customer");
        // Whitespace and any asterisk are removed from the encrypted text before it is sent as the
        // single requestStr field.
        String requestStr = AESOperator.getInstance().encrypt(JSON.toJSONString(params)).replaceAll("[\\s*\t\n\r]", "");
        // Each endpoint name fills the same path, so submitAnswerPaper, for example, gives
        // /api/edu/student/v1/submitAnswerPaper/app.
        String path = "/api/edu/student/v1/" + endpoint + "/app";
        Request request = new Request.Builder().url("https://exam-api.example" + path).post(new FormBody.Builder().add("requestStr", requestStr).build()).build();
        // try-with-resources closes the response after its body has been parsed.
        try (Response response = client.newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }
}
