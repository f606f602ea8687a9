/*
 * Immutable record of one guide item, shown as a row on the detail screen.
 */
package com.almerix.info;

/**
 * One item of a guide, a cell of AppConstant.biggerArray.
 */
public class ItemDataSubCat1 {

    /** Whether the item has an image. */
    public final boolean hasImage;
    /**
     * Asset file name, null when built with the three-argument constructor.
     */
    public final String image;
    public final String title;
    public final String body;

    public ItemDataSubCat1(boolean hasImage, String image, String title, String body) {
        this.hasImage = hasImage;
        this.image = image;
        this.title = title;
        this.body = body;
    }

    /** An item without an image. */
    public ItemDataSubCat1(boolean hasImage, String title, String body) {
        // hasImage is passed through as given. Only DetailActivity.showImage decides from it
        // whether this null name is ever read.
        this(hasImage, null, title, body);
    }
}
