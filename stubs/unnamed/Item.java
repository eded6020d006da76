// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode: an item of a lock-free list.
package unnamed;

public class Item {
}
