/*
 * Immutable holder; AboutItemClickListener switches on id, where 1, 2 and 3 have their own actions
 * and every other id sends mail.
 */
package app.model;

/**
 * One row of the About list: the id that picks its action, its icon and its title.
 */
public final class MenuEntry {
    public final int id;
    public final int icon;
    public final String title;

    public MenuEntry(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
