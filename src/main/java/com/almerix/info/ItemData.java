/*
 * Immutable record of one guide, read by the main list and the detail screen.
 */
package com.almerix.info;

/**
 * One guide of AppConstant.Data_List.
 */
public class ItemData {

    /**
     * Passed to Color.parseColor for the list row, so it must be a format that accepts, such as
     * "#RRGGBB".
     */
    public final String color;
    /** Whether the guide has a content image. */
    public final boolean hasImage;
    /**
     * Asset file name, loaded only when hasImage is true.
     */
    public final String contentImage;
    /**
     * Asset file name of the list icon, always loaded.
     */
    public final String icon;
    public final String heading;
    public final String name;
    public final String url;
    public final String body;

    public ItemData(String color, boolean hasImage, String contentImage, String icon, String heading,
                    String name, String url, String body) {
        this.color = color;
        this.hasImage = hasImage;
        this.contentImage = contentImage;
        this.icon = icon;
        this.heading = heading;
        this.name = name;
        this.url = url;
        this.body = body;
    }
}
