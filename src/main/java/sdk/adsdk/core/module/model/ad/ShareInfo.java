package sdk.adsdk.core.module.model.ad;

import java.io.Serializable;

/** What a web page asks to share: a title, a text, the link and an image url (each may be empty). */
public class ShareInfo implements Serializable {
    private String title;
    private String description;
    private String url;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
