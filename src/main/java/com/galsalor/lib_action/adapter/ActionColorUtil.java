/*
 * Resolves skin colours for activity pages, applies them to views and drawables, and holds the
 * activity's display style strings. initActionData copies the detail bean's skin and styles onto
 * the shared object from getInstance(). Each colour setter then asks getSkin for a module's
 * NORMAL, HIGH or BORDER value. When that value is empty, the setter uses a SharedPreferences
 * value instead. The result is applied only if PatternUtils.isColor accepts it; otherwise a
 * resource or literal colour is used. Translucent variants put a two-digit alpha after the '#',
 * either through withAlpha or through a plain replace. Anything read before initActionData sees
 * the field defaults.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.ActionDetailsBean;
import com.galsalor.lib_common.bean.action.ActionSkinBean;
import com.galsalor.lib_common.bean.action.ActionSkinModulesBean;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;

/**
 * One object per process through getInstance(), so a later initActionData replaces the skin and
 * styles that every screen reads.
 */
public class ActionColorUtil {
    /**
     * These style defaults hold until initActionData overwrites them. relAwardStyle starts as
     * 'word_list', which getRelAwardStyleModel maps to ACTIVITY.
     */
    private String agendaModel = "style1";
    private String orgModel = "style1";
    private String relAwardStyle = "word_list";
    private String voteType = "style1";
    private String voteBtnStyle = "style1";
    private String formulaModel = "style1";
    private String publicityStyle = "style1";
    /**
     * Only setActivityTip changes this value; initActionData never touches it.
     */
    private String activityTip = "";

    public String getActivityTip() {
        return activityTip;
    }

    public void setActivityTip(String activityTip) {
        this.activityTip = activityTip;
    }

    public String getPublicityStyle() {
        return publicityStyle;
    }

    public void setPublicityStyle(String publicityStyle) {
        this.publicityStyle = publicityStyle;
    }

    public String getFormulaModel() {
        return formulaModel;
    }

    public void setFormulaModel(String formulaModel) {
        this.formulaModel = formulaModel;
    }

    public String getVoteBtnStyle() {
        return voteBtnStyle;
    }

    public void setVoteBtnStyle(String voteBtnStyle) {
        this.voteBtnStyle = voteBtnStyle;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    /**
     * A null skin makes getSkin return an empty string for every module, so every colour setter
     * falls through to the SharedPreferences values.
     */
    public void setSkin(ActionSkinModulesBean skin) {
        this.skin = skin;
    }

    public void setAgendaModel(String agendaModel) {
        this.agendaModel = agendaModel;
    }

    public void setOrgModel(String orgModel) {
        this.orgModel = orgModel;
    }

    public void setRelAwardStyle(String relAwardStyle) {
        this.relAwardStyle = relAwardStyle;
    }

    /**
     * Copies the bean's display settings onto the shared instance from getInstance(). A null bean
     * returns early and leaves every earlier setting in place.
     */
    public void initActionData(ActionDetailsBean actionDetailsBean) {
        // Every other setter below overwrites its field even when the bean returns null or empty,
        // and the vote type falls back to "style1" when it is blank.
        if (null == actionDetailsBean) return;
        // 设置皮肤
        getInstance().setSkin(actionDetailsBean.getSkin());
        // 日程显示
        getInstance().setAgendaModel(actionDetailsBean.getAgendaModel());
        // 投票模块
        if (actionDetailsBean.getVoteCount() <= 1) {
            // A vote count of one or less forces 'style1', whatever vote type the bean carries.
            getInstance().setVoteType("style1");
        } else if (!TextUtils.isEmpty(actionDetailsBean.getVoteType())) {
            // A blank vote type with more than one vote uses "style1", so a style from an earlier
            // activity on the shared instance is not kept.
            getInstance().setVoteType(actionDetailsBean.getVoteType());
        } else {
            getInstance().setVoteType("style1");
        }
        // 关联奖项样式
        getInstance().setRelAwardStyle(actionDetailsBean.getRelAwardStyle());
        // 机构风采
        getInstance().setOrgModel(actionDetailsBean.getOrgModel());
        // 投票按钮类型，投票详情
        getInstance().setVoteBtnStyle(actionDetailsBean.getVoteBtnStyle());
        // 评选规则
        getInstance().setFormulaModel(actionDetailsBean.getFormulaModel());
        // 活动宣传
        getInstance().setPublicityStyle(actionDetailsBean.getPublicityStyle());
    }

    //region 默认字体颜色
    public static final String NORMAL = "fontColor";
    //endregion
    //region 主色调
    public static final String HIGH = "fontHighColor";
    //endregion
    //region 边框 - 色调
    public static final String BORDER = "borderColor";
    //endregion

    //region 首页
    public static final String COVER = "Cover";
    //endregion
    //region 首页：导航
    public static final String FOOTER = "footer";
    //endregion
    //region 大赛首页：进度
    public static final String AWARD_PROCESS = "AwardProcess";
    //endregion
    //region 大赛首页：发布
    public static final String AWARD_PUB = "AwardPub";
    //endregion
    //region 参赛者
    public static final String CONTESTANT = "Contestant";
    //endregion
    //region 案例
    public static final String CASE = "Case";
    /**
     * getSkin matches module keys exactly and case-sensitively, so 'Case' and 'otherCase' select
     * two different skin modules.
     */
    public static final String OTHER_CASE = "otherCase";
    //endregion
    //region 大赛详情
    public static final String INTRO = "Intro";
    //endregion
    //region 奖项首页：嘉宾
    public static final String GUEST = "guest";
    public static final String AWARDS_GUEST = "awardsGuest";
    //endregion
    //region 奖项首页：奖项
    public static final String AWARDS = "awards";
    //endregion
    //region 奖项首页：资讯
    public static final String VIDEO = "video";
    /**
     * Each of these keys, from VIDEO down to REPORT, has its own case in getSkin and reads its own
     * ActionSkinBean.
     */
    public static final String IMAGE = "image";
    public static final String REVIEW = "review";
    public static final String TOPIC = "topic";
    public static final String ARTICLE = "article";
    public static final String VIDEO_LIVE = "videoLive";
    public static final String REPORT = "report";
    //endregion
    //region 日程
    public static final String AGENDA = "agenda";
    //endregion
    //region 活动详情
    public static final String ACTIVITY = "activity";
    //endregion
    //region 作品
    public static final String WORKS = "Works";
    //endregion
    //region 机构
    public static final String ORG = "org";
    //endregion
    //region 奖项列表
    public static final String AWARDS_LIST = "awardsList";
    //endregion

    private ActionSkinModulesBean skin;

    /**
     * Created on the first getInstance() call and kept for the rest of the process; every caller
     * shares its skin and style fields.
     */
    private static ActionColorUtil actionColorUtil;

    public static ActionColorUtil getInstance() {
        // The outer test skips the lock once the object exists. The inner test, under the class
        // lock, stops two first callers from each building one.
        if (null == actionColorUtil) {
            synchronized (ActionColorUtil.class) {
                if (null == actionColorUtil) {
                    actionColorUtil = new ActionColorUtil();
                }
            }
        }
        return actionColorUtil;
    }

    /**
     * Text takes the module's NORMAL skin colour. If that is empty, it takes the 'fontColor'
     * preference, which defaults to '#ffffff'. If the value fails isColor, it takes R.color.white.
     */
    public void setWhiteColor(Context mContext, TextView tv, String moduleName) {
        String textColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(textColor)) {
            // The preference key is NORMAL itself, the same 'fontColor' string that getColor uses
            // to pick the skin field.
            textColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        if (PatternUtils.isColor(textColor)) {
            tv.setTextColor(Color.parseColor(textColor));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    public void setWhiteColorTr(Context mContext, TextView tv, String moduleName, String tr) {
        String textColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(textColor)) {
            textColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        // tr is an alpha pair inserted after the '#', so '#ffffff' with tr '80' becomes
        // '#80ffffff'. isColor runs on this combined string, so a tr that yields an unusable value
        // sends the text to R.color.white.
        textColor = textColor.replace("#", "#" + tr);
        if (PatternUtils.isColor(textColor)) {
            tv.setTextColor(Color.parseColor(textColor));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    public void set333Color(TextView tv) {
        tv.setTextColor(Color.parseColor("#333333"));
    }

    public void setD6Color(TextView tv) {
        tv.setTextColor(Color.parseColor("#D6000F"));
    }

    /**
     * Uses the same colour lookup as setWhiteColor, but the text ends up about 70% opaque.
     */
    public void setWhiteColor70(Context mContext, TextView tv, String moduleName) {
        String textColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(textColor)) {
            textColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        if (PatternUtils.isColor(textColor)) {
            // The prefix is added only after isColor passes. 0xb3 is 179, about 70% of 255, so
            // '#ffffff' becomes '#b3ffffff'.
            textColor = textColor.replace("#", "#b3");
            tv.setTextColor(Color.parseColor(textColor));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * ImageView form: tints the image through setColorFilter instead of setting a text colour.
     */
    public void setWhiteColor(Context mContext, ImageView tv, String moduleName) {
        String textColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(textColor)) {
            textColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        if (PatternUtils.isColor(textColor)) {
            tv.setColorFilter(Color.parseColor(textColor));
        } else {
            tv.setColorFilter(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * setBackgroundColor replaces whatever background the view had before.
     */
    public void setWhiteBackground(Context mContext, View tv, String moduleName) {
        String bgColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        if (PatternUtils.isColor(bgColor)) {
            tv.setBackgroundColor(Color.parseColor(bgColor));
        } else {
            tv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * Only a GradientDrawable is tinted. Its fill gets alpha 15 and its 1-pixel stroke gets alpha
     * 88 over the NORMAL colour, so '#ffffff' gives fill '#15ffffff' and stroke '#88ffffff'. The
     * width passed to setStroke is in raw pixels, not dp.
     */
    public void setWhiteBackground(Context mContext, View tv, String moduleName, Drawable drawable) {
        String bgColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            if (PatternUtils.isColor(bgColor)) {
                // A plain replace always puts the alpha pair in front of the existing digits. Only
                // withAlpha swaps an alpha pair that is already present.
                String newColor = bgColor.replace("#", "#15");
                gradientDrawable.setColor(Color.parseColor(newColor));
                String strokeColor = bgColor.replace("#", "#88");
                gradientDrawable.setStroke(1, Color.parseColor(strokeColor));
            } else {
                gradientDrawable.setColor(Color.parseColor("#15ffffff"));
                gradientDrawable.setStroke(1, Color.parseColor("#88ffffff"));
            }
        }
        // setBackground runs even when the drawable was not tinted, so any other drawable type is
        // shown unchanged.
        tv.setBackground(drawable);
    }

    /**
     * Fixed grey tint that ignores the skin: fill '#15898989' and a 1-pixel stroke '#88898989'.
     */
    public void setWhite898989Background(View tv, Drawable drawable) {
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#15898989"));
            gradientDrawable.setStroke(1, Color.parseColor("#88898989"));
        }
        tv.setBackground(drawable);
    }

    /**
     * Sets a solid fill from the NORMAL colour on the drawable it was given and returns that same
     * drawable. A colour that fails isColor gives R.color.red_f2.
     */
    public GradientDrawable setWhiteGradientDrawable(Context mContext, GradientDrawable gradientDrawable, String moduleName) {
        String bgColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        if (PatternUtils.isColor(bgColor)) {
            gradientDrawable.setColor(Color.parseColor(bgColor));
        } else {
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.red_f2));
        }
        return gradientDrawable;
    }

    /**
     * Reads the HIGH skin colour. When that is empty, it falls back to the 'fontColor1'
     * preference, not to a key named HIGH. The default '#FFF25820' already carries the alpha FF.
     */
    public void setRedColor(Context mContext, TextView tv, String moduleName) {
        String textColor = getSkin(moduleName, HIGH);
        if (TextUtils.isEmpty(textColor)) {
            textColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor1", "#FFF25820");
        }
        if (PatternUtils.isColor(textColor)) {
            tv.setTextColor(Color.parseColor(textColor));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.red_f2));
        }
    }

    /**
     * ImageView form of setRedColor: tints the image through setColorFilter.
     */
    public void setRedColor(Context mContext, ImageView tv, String moduleName) {
        String textColor = getSkin(moduleName, HIGH);
        if (TextUtils.isEmpty(textColor)) {
            textColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor1", "#FFF25820");
        }
        if (PatternUtils.isColor(textColor)) {
            tv.setColorFilter(Color.parseColor(textColor));
        } else {
            tv.setColorFilter(mContext.getResources().getColor(R.color.red_f2));
        }
    }

    /**
     * HIGH-colour counterpart of the drawable-tinting setWhiteBackground: fill alpha 15 and a
     * 1-pixel stroke with alpha 88. A colour that fails isColor uses fixed F25820 values.
     */
    public void setRedBackground(Context mContext, View tv, String moduleName, Drawable drawable) {
        String bgColor = getSkin(moduleName, HIGH);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor1", "#FFF25820");
        }
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            if (PatternUtils.isColor(bgColor)) {
                // "#15" or "#88" is prefixed to the colour. An eight-digit value such as the
                // "#FFF25820" default has its own alpha byte replaced, so parseColor gets 8 digits.
                String newColor = withAlpha(bgColor, "15");
                gradientDrawable.setColor(Color.parseColor(newColor));
                String strokeColor = withAlpha(bgColor, "88");
                gradientDrawable.setStroke(1, Color.parseColor(strokeColor));
            } else {
                gradientDrawable.setColor(Color.parseColor("#15F25820"));
                gradientDrawable.setStroke(1, Color.parseColor("#88F25820"));
            }
        }
        tv.setBackground(drawable);
    }

    /**
     * Sets the fill only and leaves the stroke alone. tr is inserted by a plain replace after
     * isColor passes, so '#ffffff' with '33' gives '#33ffffff'. An unusable colour gives
     * '#15ffffff', whatever tr is.
     */
    public void setWhiteBackground(Context mContext, View tv, String moduleName, Drawable drawable, String tr) {
        String bgColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            if (PatternUtils.isColor(bgColor)) {
                bgColor = bgColor.replace("#", "#" + tr);
                gradientDrawable.setColor(Color.parseColor(bgColor));
            } else {
                gradientDrawable.setColor(Color.parseColor("#15ffffff"));
            }
        }
        tv.setBackground(drawable);
    }

    /**
     * Sets only a 1dp stroke, converted to pixels by SystemUtil.dp2px, in the NORMAL colour; the
     * fill is left as it was.
     */
    public void setWhiteBackgroundStroke(Context mContext, View tv, String moduleName, Drawable drawable) {
        String bgColor = getSkin(moduleName, NORMAL);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, NORMAL, "#ffffff");
        }
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            if (PatternUtils.isColor(bgColor)) {
                gradientDrawable.setStroke(SystemUtil.dp2px(mContext, 1), Color.parseColor(bgColor));
            } else {
                gradientDrawable.setStroke(SystemUtil.dp2px(mContext, 1), Color.parseColor("#ffffff"));
            }
        }
        tv.setBackground(drawable);
    }

    /**
     * tr goes through withAlpha: '#FFF25820' with '40' becomes '#40F25820', and '#F25820' also
     * becomes '#40F25820'. An unusable colour gives '#15F25820' and ignores tr.
     */
    public void setRedBackground(Context mContext, View tv, String moduleName, Drawable drawable, String tr) {
        String bgColor = getSkin(moduleName, HIGH);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor1", "#FFF25820");
        }
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            if (PatternUtils.isColor(bgColor)) {
                bgColor = withAlpha(bgColor, tr);
                gradientDrawable.setColor(Color.parseColor(bgColor));
            } else {
                gradientDrawable.setColor(Color.parseColor("#15F25820"));
            }
        }
        tv.setBackground(drawable);
    }

    /**
     * Fixed tint that ignores the skin: fill '#15F25820' and a 1-pixel stroke '#88F25820'.
     */
    public void setRedDefBackground(View tv, Drawable drawable) {
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#15F25820"));
            gradientDrawable.setStroke(1, Color.parseColor("#88F25820"));
        }
        tv.setBackground(drawable);
    }

    /**
     * Solid HIGH-colour background, with the same 'fontColor1' fallback as setRedColor.
     */
    public void setRedBackground(Context mContext, View tv, String moduleName) {
        String bgColor = getSkin(moduleName, HIGH);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor1", "#FFF25820");
        }
        if (PatternUtils.isColor(bgColor)) {
            tv.setBackgroundColor(Color.parseColor(bgColor));
        } else {
            tv.setBackgroundColor(mContext.getResources().getColor(R.color.red_f2));
        }
    }

    public GradientDrawable setRedGradientDrawable(Context mContext, GradientDrawable gradientDrawable, String moduleName) {
        String bgColor = getSkin(moduleName, HIGH);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor1", "#FFF25820");
        }
        if (PatternUtils.isColor(bgColor)) {
            gradientDrawable.setColor(Color.parseColor(bgColor));
        } else {
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.red_f2));
        }
        return gradientDrawable;
    }

    /**
     * The fill comes from the module's BORDER colour. Its preference fallback uses the key
     * 'borderColor' and defaults to '#FFF25820'.
     */
    public GradientDrawable setBorderColor(Context mContext, GradientDrawable gradientDrawable, String moduleName) {
        String color = getSkin(moduleName, BORDER);
        if (TextUtils.isEmpty(color)) {
            color = SharedPreferencesUtil.getPrefString(mContext, BORDER, "#FFF25820");
        }
        if (PatternUtils.isColor(color)) {
            gradientDrawable.setColor(Color.parseColor(color));
        } else {
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.red_f2));
        }
        return gradientDrawable;
    }

    /**
     * Sets a 1dp stroke in the BORDER colour and leaves the fill untouched. The same drawable is
     * returned.
     */
    public GradientDrawable setBorderColorStroke(Context mContext, GradientDrawable gradientDrawable, String moduleName) {
        String bgColor = getSkin(moduleName, BORDER);
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = SharedPreferencesUtil.getPrefString(mContext, BORDER, "#FFF25820");
        }
        if (PatternUtils.isColor(bgColor)) {
            gradientDrawable.setStroke(SystemUtil.dp2px(mContext, 1), Color.parseColor(bgColor));
        } else {
            gradientDrawable.setStroke(SystemUtil.dp2px(mContext, 1), mContext.getResources().getColor(R.color.red_f2));
        }
        return gradientDrawable;
    }

    /**
     * type 0 puts the border colour at the start of the gradient and the fully transparent
     * '#00D8D8D8' at the end. Any other type reverses them. The direction comes from the
     * drawable's own orientation. An unusable colour sets a solid red_f2 fill instead of a
     * gradient.
     */
    public GradientDrawable setBorderColorShade(Context mContext, GradientDrawable gradientDrawable, String moduleName, int type) {
        String color = getSkin(moduleName, BORDER);
        if (TextUtils.isEmpty(color)) {
            color = SharedPreferencesUtil.getPrefString(mContext, BORDER, "#FFF25820");
        }
        if (PatternUtils.isColor(color)) {
            int[] colors = new int[2];
            if (type == 0) {
                colors[0] = Color.parseColor(color);
                colors[1] = Color.parseColor("#00D8D8D8");
            } else {
                colors[1] = Color.parseColor(color);
                colors[0] = Color.parseColor("#00D8D8D8");
            }
            gradientDrawable.setColors(colors);
        } else {
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.red_f2));
        }
        return gradientDrawable;
    }

    public String getAgendaModel() {
        return agendaModel;
    }

    public String getRelAwardStyle() {
        return relAwardStyle;
    }

    /**
     * 'group_list' maps to 'awardsGroupList', which has no case in getSkin, so that module gets an
     * empty string and the colour setters use the preference fallback. Every other style maps to
     * ACTIVITY.
     */
    public String getRelAwardStyleModel() {
        if (relAwardStyle.equals("group_list")) {
            return "awardsGroupList";
        } else {
            return ActionColorUtil.ACTIVITY;
        }
    }

    public String getOrgModel() {
        return orgModel;
    }

    /**
     * Returns an empty string when no skin is set or the module name matches no case. Any known
     * module passes its ActionSkinBean to getColor. moduleName must not be null, because a switch
     * on a null String throws NullPointerException.
     */
    public String getSkin(String moduleName, String skinName) {
        if (null == skin) return "";
        String skinStr = "";
        switch (moduleName) {
            case ActionColorUtil.COVER:
                return getColor(skin.getCover(), skinName);
            case ActionColorUtil.FOOTER:
                return getColor(skin.getFooter(), skinName);
            case ActionColorUtil.AWARD_PROCESS:
                return getColor(skin.getAwardProcess(), skinName);
            case ActionColorUtil.AWARD_PUB:
                return getColor(skin.getAwardPub(), skinName);
            case ActionColorUtil.CONTESTANT:
                return getColor(skin.getContestant(), skinName);
            case ActionColorUtil.CASE:
                return getColor(skin.getCase(), skinName);
            case ActionColorUtil.OTHER_CASE:
                return getColor(skin.getOtherCase(), skinName);
            case ActionColorUtil.INTRO:
                return getColor(skin.getIntro(), skinName);
            case ActionColorUtil.GUEST:
                return getColor(skin.getGuest(), skinName);
            case ActionColorUtil.VIDEO:
                return getColor(skin.getVideo(), skinName);
            case ActionColorUtil.IMAGE:
                return getColor(skin.getImage(), skinName);
            case ActionColorUtil.AWARDS:
                return getColor(skin.getAwards(), skinName);

            case ActionColorUtil.REVIEW:
                return getColor(skin.getReview(), skinName);
            case ActionColorUtil.TOPIC:
                return getColor(skin.getTopic(), skinName);
            case ActionColorUtil.ARTICLE:
                return getColor(skin.getArticle(), skinName);
            case AGENDA:
                return getColor(skin.getAgenda(), skinName);
            case ACTIVITY:
                return getColor(skin.getActivity(), skinName);
            case WORKS:
                return getColor(skin.getWorks(), skinName);
            case AWARDS_GUEST:
                return getColor(skin.getAwardsGuest(), skinName);
            case ORG:
                return getColor(skin.getOrg(), skinName);
            case AWARDS_LIST:
                return getColor(skin.getAwardsList(), skinName);
            case VIDEO_LIVE:
                return getColor(skin.getVideoLive(), skinName);
            case REPORT:
                return getColor(skin.getReport(), skinName);
        }
        return skinStr;
    }

    /**
     * Maps the selector to one of the bean's three colour getters; any other selector returns an
     * empty string. skinBean must not be null. Callers pass the result to TextUtils.isEmpty, so
     * null and an empty string both lead to the fallback.
     */
    private String getColor(ActionSkinBean skinBean, String skinName) {
        switch (skinName) {
            case NORMAL:
                return skinBean.getFontColor();
            case HIGH:
                return skinBean.getFontHighColor();
            case BORDER:
                return skinBean.getBorderColor();
        }
        return "";
    }

    /**
     * A 9-character '#AARRGGBB' keeps its colour digits and has its alpha replaced, so '#FFF25820'
     * with '15' gives '#15F25820'. Any other string gets the alpha after each '#', so '#f25820'
     * gives '#15f25820'.
     */
    private static String withAlpha(String color, String alpha) {
        if (color.length() == 9 && color.startsWith("#")) {
            return "#" + alpha + color.substring(3);
        }
        return color.replace("#", "#" + alpha);
    }
}
