/*
 * Immutable row holder; HomeFragment fills it from the ID, NameBn and AssetImg columns, and
 * DetailFragment reads name and image.
 */
package app.model;

/**
 * One HerbalPlant row: its ID, its name and the asset path of its image.
 */
public final class ContentItem {
    public final int id;
    public final String name;
    public final String image;

    public ContentItem(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
