// Stand-in for AndroidX FragmentManager's pop-back-stack operation.
package androidx.fragment.app;

public final class PopBackStackState {
    public final FragmentManager manager;
    // -1 pops the top entry; flags are kept as given.
    public final int id;
    public final int flags;

    public PopBackStackState(FragmentManager manager, int id, int flags) {
        this.manager = manager;
        this.id = id;
        this.flags = flags;
    }

    // Returns whether an entry was popped.
    final boolean execute() {
        if (manager.backStack == null || manager.backStack.isEmpty()) {
            return false;
        }
        // Always pops the top entry; the library honours id and flags.
        manager.backStack.remove(manager.backStack.size() - 1);
        return true;
    }
}
