// Stand-in for AndroidX Collection's ContainerHelpers: the binary search the array containers use.
package androidx.collection;

public final class ContainerHelpers {
    // Binary search among the first size entries of an ascending array: the index of value, or
    // ~insertion point when it is absent.
    public static int binarySearch(final int[] array, final int size, final int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            final int mid = (low + high) >>> 1;
            final int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
