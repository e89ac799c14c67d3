// Stand-in for the activity-result library's ActivityResultRegistry: the type ResultRegistration holds; ResultRegistration calls nothing on it.
package androidx.activity.result;

/**
 * Empty here; the library's registry registers launchers and dispatches results.
 */
public abstract class ActivityResultRegistry {
}
