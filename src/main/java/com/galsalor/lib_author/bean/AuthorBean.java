package com.galsalor.lib_author.bean;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An author (a column, an organisation or a live anchor) as the author pages show it: its ids,
 * names, picture, introduction, fan count and whether the user follows it or it is live now; on
 * its detail page also its type name, tags (comma separated), chat session, the tabs of its works
 * and whether it is still online (online "0" with a message when taken down).
 */
public class AuthorBean implements Serializable {
    private String id;
    private String authorId;
    private String name;
    private String nickName;
    private String image;
    private String imageUrl;
    private String introduce;
    private int fansAmount;
    private int isFavoriteOn;
    private int isFocusOn;
    private int isLive;
    private int type;
    private String authorTypeName;
    private String tags;
    private String sessionId;
    private String online;
    private String message;
    private List<Tab> tabList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    /** The same nickname, as the author list reads it. */
    public String getNickname() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(int fansAmount) {
        this.fansAmount = fansAmount;
    }

    public int getIsFavoriteOn() {
        return isFavoriteOn;
    }

    public void setIsFavoriteOn(int isFavoriteOn) {
        this.isFavoriteOn = isFavoriteOn;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAuthorTypeName() {
        return authorTypeName;
    }

    public String getTags() {
        return tags;
    }

    /** The tags one by one, each once, in their order. */
    public Set<String> getTagsSet() {
        Set<String> set = new LinkedHashSet<>();
        if (tags != null) {
            for (String tag : tags.split("[,，]")) {
                if (!tag.trim().isEmpty()) {
                    set.add(tag.trim());
                }
            }
        }
        return set;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getOnline() {
        return online;
    }

    public String getMessage() {
        return message;
    }

    public List<Tab> getTabList() {
        return tabList;
    }

    /**
     * One tab of the works on the detail page: its title, the queryType its works are asked by
     * (recommended, article, vdo, live ...) and whether it opens first (select 1).
     */
    public static class Tab implements Serializable {
        private String title;
        private String queryType;
        private int select;

        public String getTitle() {
            return title;
        }

        public String getQueryType() {
            return queryType;
        }

        public int getSelect() {
            return select;
        }
    }
}
