// Stand-in for the share SDK's UMWeb (com.umeng.socialize.media), not served: a web page to share, its
// url, title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The text a share of this page carries: title, description and url, one a line. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        if (title != null && !title.trim().isEmpty()) {
            text.append(title.trim()).append('\n');
        }
        if (description != null && !description.trim().isEmpty()) {
            text.append(description.trim()).append('\n');
        }
        if (url != null) {
            text.append(url);
        }
        return text.toString().trim();
    }

    public String getTitle() {
        return title;
    }
}
