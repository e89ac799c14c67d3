/*
 * Immutable holder; DetailFragment passes description through Html.fromHtml before showing it.
 */
package app.model;

/**
 * One Meaning row: the plant's description, which may hold HTML markup.
 */
public final class DetailItem {
    public final String description;

    public DetailItem(String description) {
        this.description = description;
    }
}
