/* Stand-in for Umeng share (com.umeng.socialize.media.UMWeb), which no registry serves here: a web link to share, with its title, description and thumbnail; ShareAction puts the link, the title and (when no text is given) the description into the platform share sheet. */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The text share sheet carries no picture. */
    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
