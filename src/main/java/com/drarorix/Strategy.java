/*
 * Holds one strategy entry exactly as the constructor received it. title, content, description and
 * path have getters, while the int image is stored but has no getter.
 */
package com.drarorix;

public class Strategy {
    private String title;
    private String content;
    private int image;
    private String description;
    private String path;

    public Strategy(String title, String content, int image, String description, String path) {
        this.title = title;
        this.content = content;
        this.image = image;
        this.description = description;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }
}
