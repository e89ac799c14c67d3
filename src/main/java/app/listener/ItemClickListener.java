/*
 * Single-method callback, so it can be given as a lambda, as HomeFragment does.
 */
package app.listener;

/**
 * Told which row of a list was tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
