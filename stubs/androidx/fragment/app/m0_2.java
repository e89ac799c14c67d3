// Stand-in for AndroidX FragmentManager's pop-back-stack operation.
package androidx.fragment.app;

public final class m0_2 {
    public final n0_2 manager;
    // -1 pops the top entry; flags are kept as given.
    public final int id;
    public final int flags;

    public m0_2(n0_2 manager, int id, int flags) {
        this.manager = manager;
        this.id = id;
        this.flags = flags;
    }

    // Returns whether an entry was popped.
    final boolean a() {
        if (manager.d == null || manager.d.isEmpty()) {
            return false;
        }
        manager.d.remove(manager.d.size() - 1);
        return true;
    }
}
