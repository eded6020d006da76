/*
 * Checks how PriorityTask orders itself in a PriorityBlockingQueue: the urgent task comes out
 * first, and the others follow in the order they were constructed.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import java.util.concurrent.PriorityBlockingQueue;
import org.junit.Test;

public class PriorityTaskTest {
    @Test
    public void prioritizedTasksRunFirstThenInCreationOrder() {
        TaskExecutor executor = new TaskExecutor(false);
        Runnable work = () -> { };
        PriorityTask first = new PriorityTask(executor, work, false, "first");
        PriorityTask urgent = new PriorityTask(executor, work, true, "urgent");
        PriorityTask second = new PriorityTask(executor, work, false, "second");
        PriorityBlockingQueue<PriorityTask> queue = new PriorityBlockingQueue<>();
        // Adding second before first shows that the order comes from creation, not from insertion.
        queue.add(second);
        queue.add(first);
        queue.add(urgent);
        assertSame(urgent, queue.poll());
        assertSame(first, queue.poll());
        assertSame(second, queue.poll());
    }
}
