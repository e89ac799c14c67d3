// Stand-in for the activity-result registry type that e_2 holds; e_2 calls nothing on it.
package androidx.activity.result;

public abstract class c_2 {
}
